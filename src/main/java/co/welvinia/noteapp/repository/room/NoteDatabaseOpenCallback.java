/*
 * RoomOpenHelper calls this delegate to create, drop, open and check the note schema.
 * createAllTables builds the note table and Room's master table. onCreate and onOpen forward to
 * the callbacks registered on the database, with onOpen first setting up invalidation tracking.
 * validateMigration compares the table on disk with the expected columns.
 */
package co.welvinia.noteapp.repository.room;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

class NoteDatabaseOpenCallback extends RoomOpenHelper.Delegate {
    final NoteDatabase_Impl database;

    NoteDatabaseOpenCallback(NoteDatabase_Impl database, int version) {
        // The version passed to the superclass is the schema version that RoomOpenHelper compares
        // with the file.
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Columns here must match the check in validateMigration() and the names the LiveData
        // loaders read.
        // AUTOINCREMENT gives a new id when an insert binds NULL for NoteId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`NoteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `note_data` TEXT, `note_color` TEXT)");
        // Room's master table stores the schema identity that RoomOpenHelper checks when the file
        // is opened; INSERT OR REPLACE keeps one row for the fixed id.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4547306836a328f86dc1d40aaa3aaf25\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `note`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        // mCallbacks is null when none were registered. Otherwise each callback, such as
        // NoteDatabaseCallback, gets onCreate in list order.
        if (this.database.mCallbacks != null) {
            int size = this.database.mCallbacks.size();
            for (int i = 0; i < size; i++) {
                this.database.mCallbacks.get(i).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database is stored before the other calls run, so they already see it set.
        this.database.mDatabase = db;
        // The invalidation tracker is set up before the callbacks run, so LiveData observers on
        // note receive change notifications.
        this.database.internalInitInvalidationTracker(db);
        if (this.database.mCallbacks != null) {
            int size = this.database.mCallbacks.size();
            for (int i = 0; i < size; i++) {
                this.database.mCallbacks.get(i).onOpen(db);
            }
        }
    }

    // Checks that the table on disk matches the expected schema
    @Override
    protected void validateMigration(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        // The Column arguments are name, type, not-null and primary-key position. NoteId is the
        // only key column, at position 1, and the two text columns may be null.
        columns.put("NoteId", new TableInfo.Column("NoteId", "INTEGER", true, 1));
        columns.put("note_data", new TableInfo.Column("note_data", "TEXT", false, 0));
        columns.put("note_color", new TableInfo.Column("note_color", "TEXT", false, 0));
        TableInfo expected = new TableInfo("note", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo existing = TableInfo.read(db, "note");
        // Any difference, such as a missing column or a changed type, throws with both
        // descriptions.
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle note(" + "co.welvinia.noteapp.repository.room.NoteModel).\n" + " Expected:\n" + expected + "\n" + " Found:\n" + existing);
        }
    }
}
