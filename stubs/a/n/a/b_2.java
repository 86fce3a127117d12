// Stands in for the shrunk SupportSQLiteDatabase: an open SQLite database.
package a.n.a;

import android.database.sqlite.SQLiteDatabase;

public final class b_2 {
    public final SQLiteDatabase database;

    public b_2(SQLiteDatabase database) {
        this.database = database;
    }

    public void b(String sql) {
        database.execSQL(sql);
    }
}
