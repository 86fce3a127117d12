/*
 * Loads one note by id as LiveData that reloads itself. The first compute registers a NoteObserver
 * on the note table, and any change there invalidates this object so compute runs again on the
 * query executor.
 */
package co.welvinia.noteapp.repository.room;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Executor;

class NoteLiveData extends ComputableLiveData<Note> {
    private InvalidationTracker.Observer observer;
    final NoteDaoImpl noteDao;
    final RoomSQLiteQuery query;

    NoteLiveData(NoteDaoImpl noteDao, Executor executor, RoomSQLiteQuery query) {
        super(executor);
        this.noteDao = noteDao;
        this.query = query;
    }

    @Override
    protected Note compute() {
        if (this.observer == null) {
            this.observer = new NoteObserver(this, "note");
            this.noteDao.database.getInvalidationTracker().addObserver(this.observer);
        }
        // NoteDaoImpl.getNote has already bound the query to the id.
        Cursor cursor = this.noteDao.database.query(this.query);
        try {
            int idIndex = cursor.getColumnIndexOrThrow("NoteId");
            int dataIndex = cursor.getColumnIndexOrThrow("note_data");
            int colorIndex = cursor.getColumnIndexOrThrow("note_color");
            Note note = null;
            // The id is the primary key, so at most one row is read, and no row gives null.
            if (cursor.moveToFirst()) {
                note = new Note();
                note.setId(cursor.getInt(idIndex));
                note.setData(cursor.getString(dataIndex));
                note.setColor(cursor.getString(colorIndex));
            }
            return note;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // Returns the pooled query to Room when this object is collected.
        this.query.release();
    }
}
