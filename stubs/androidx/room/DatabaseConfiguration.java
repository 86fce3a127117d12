// Stands in for Room's DatabaseConfiguration: what a database is built with.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class DatabaseConfiguration {
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Context context;
    public final String name;

    DatabaseConfiguration(Context context, String name) {
        this.sqliteOpenHelperFactory = new SupportSQLiteOpenHelper.Factory();
        this.context = context;
        this.name = name;
    }
}
