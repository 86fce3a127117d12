// Stands in for the shrunk Room entry point: starts a database builder.
package a.m;

import android.content.Context;

public class e_2 {
    public static f_2.a_2 a(Context context, Class<? extends f_2> databaseClass, String name) {
        return new f_2.a_2(context, databaseClass, name);
    }
}
