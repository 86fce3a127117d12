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
        // The table observer is registered only once, on the first load, and then reused.
        if (this.observer == null) {
            this.observer = new NoteObserver(this, "note");
            this.noteDao.database.getInvalidationTracker().addObserver(this.observer);
        }
        // The cursor is closed in finally, even if a column lookup throws.
        Cursor query = this.noteDao.database.query(this.query);
        try {
            int idIndex = query.getColumnIndexOrThrow("NoteId");
            int dataIndex = query.getColumnIndexOrThrow("note_data");
            int colorIndex = query.getColumnIndexOrThrow("note_color");
            // Only the first row is read. An unknown id yields null rather than an error.
            Note note = null;
            if (query.moveToFirst()) {
                note = new Note();
                note.setId(query.getInt(idIndex));
                note.setData(query.getString(dataIndex));
                note.setColor(query.getString(colorIndex));
            }
            return note;
        } finally {
            query.close();
        }
    }

    @Override
    protected void finalize() {
        this.query.release();
    }
}
