// Stands in for androidx.sqlite's SupportSQLiteStatement: a compiled SQLite statement.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

/**
 * Here a class over SQLiteStatement; androidx.sqlite declares an interface.
 */
public final class SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
