// Stands in for Room's RoomOpenHelper: runs the generated delegate as the database is created and opened.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private final Delegate delegate;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        // The configuration and both hashes are ignored; the library records the identity hash on
        // create and checks it on open.
        super(delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        delegate.validateMigration(db);
        delegate.onOpen(db);
    }

    public abstract static class Delegate {
        final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract void dropAllTables(SupportSQLiteDatabase db);

        /** The database was created. */
        protected abstract void onCreate(SupportSQLiteDatabase db);

        /** The database was opened. */
        public abstract void onOpen(SupportSQLiteDatabase db);

        /** Checks the schema on disk; throws when it differs. */
        protected abstract void validateMigration(SupportSQLiteDatabase db);
    }
}
