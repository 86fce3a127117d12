/*
 * Concrete NoteDatabase that wires RoomOpenHelper to the schema delegate, tracks changes to the
 * note table, and lazily creates a single NoteDaoImpl.
 */
package co.welvinia.noteapp.repository.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class NoteDatabase_Impl extends NoteDatabase {
    private volatile NoteDao noteDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper checks these hashes against the file's master table; the first must equal
        // the one createAllTables writes.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new NoteDatabaseOpenCallback(this, 1), "4547306836a328f86dc1d40aaa3aaf25", "cf64af660aba5c28462f3b2bd2ee8744");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only tables named here can be observed, and the LiveData loaders watch note.
        return new InvalidationTracker(this, "note");
    }

    @Override
    public NoteDao getNoteDao() {
        // This is double-checked locking: the volatile read skips the lock once the DAO exists,
        // and the second check inside the lock keeps two threads from creating two DAOs.
        if (this.noteDao != null) {
            return this.noteDao;
        }
        synchronized (this) {
            if (this.noteDao == null) {
                this.noteDao = new NoteDaoImpl(this);
            }
            return this.noteDao;
        }
    }
}
