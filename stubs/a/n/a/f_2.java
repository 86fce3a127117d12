// Stands in for the shrunk SupportSQLiteStatement: a compiled SQLite statement.
package a.n.a;

import android.database.sqlite.SQLiteStatement;

public final class f_2 {
    public final SQLiteStatement statement;

    public f_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    public void a(int index) {
        statement.bindNull(index);
    }

    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    public int l() {
        return statement.executeUpdateDelete();
    }
}
