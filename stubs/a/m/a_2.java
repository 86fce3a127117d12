// Stands in for the shrunk DatabaseConfiguration: what a database is built with.
package a.m;

import android.content.Context;

import a.n.a.c_2;

public class a_2 {
    public final c_2.c_3 a;
    public final Context b;
    public final String c;

    a_2(Context context, String name) {
        this.a = new c_2.c_3();
        this.b = context;
        this.c = name;
    }
}
