/*
 * Implements NoteDao on a RoomDatabase. Reads return self-refreshing LiveData loaders that use
 * this object's database. Writes run inside explicit transactions through a reusable insert
 * adapter and a shared delete statement.
 */
package co.welvinia.noteapp.repository.room;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class NoteDaoImpl implements NoteDao {
    final RoomDatabase database;
    private final SharedSQLiteStatement deletionAdapter;
    private final EntityInsertionAdapter<Note> insertionAdapter;

    public NoteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new NoteInsertionAdapter(this, database);
        this.deletionAdapter = new NoteDeleteStatement(this, database);
    }

    @Override
    public LiveData<List<Note>> getAllNotes() {
        // Each call creates a new LiveData with its own pooled query, which has no arguments.
        return new AllNotesLiveData(this, this.database.getQueryExecutor(), RoomSQLiteQuery.acquire("select * from note order by noteId desc", 0)).getLiveData();
    }

    @Override
    public void insertNote(Note note) {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(note);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteNote(int id) {
        // The shared statement is compiled once and reused, and it is released after the
        // transaction ends, even on failure.
        SupportSQLiteStatement statement = this.deletionAdapter.acquire();
        this.database.beginTransaction();
        try {
            // Placeholder indices start at 1.
            statement.bindLong(1, id);
            // Deleting an id that does not exist changes no rows and raises no error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deletionAdapter.release(statement);
        }
    }

    @Override
    public void insertNotes(Note[] notes) {
        this.database.beginTransaction();
        try {
            // All notes go in one transaction, so either every note is stored or none is.
            this.insertionAdapter.insert(notes);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<Note> getNote(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from note where noteId=?", 1);
        // Binds the id to the single placeholder; getNote(7), for example, loads the row with
        // NoteId 7, or null if there is none.
        query.bindLong(1, id);
        return new NoteLiveData(this, this.database.getQueryExecutor(), query).getLiveData();
    }
}
