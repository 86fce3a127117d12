// Stands in for Room's SharedSQLiteStatement: a statement compiled from its SQL on the database.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement {
    final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        // Compiles anew on each call; the library reuses one cached statement.
        return new SupportSQLiteStatement(database.database().compileStatement(createQuery()));
    }

    public void release(SupportSQLiteStatement statement) {
        statement.statement.close();
    }
}
