// Stands in for Room's EntityInsertionAdapter: binds each entity to the insert statement and runs it.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public final void insert(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            // Runs through executeUpdateDelete; the library runs executeInsert.
            statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    public final void insert(T[] entities) {
        for (T entity : entities) {
            insert(entity);
        }
    }
}
