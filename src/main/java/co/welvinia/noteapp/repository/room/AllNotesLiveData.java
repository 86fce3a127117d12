/*
 * Loads every note, highest id first, as LiveData that reloads itself. The first compute registers
 * an AllNotesObserver on the note table, and each change to that table invalidates this object so
 * compute runs again on the query executor.
 */
package co.welvinia.noteapp.repository.room;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

class AllNotesLiveData extends ComputableLiveData<List<Note>> {
    private InvalidationTracker.Observer observer;
    final NoteDaoImpl noteDao;
    final RoomSQLiteQuery query;

    AllNotesLiveData(NoteDaoImpl noteDao, Executor executor, RoomSQLiteQuery query) {
        super(executor);
        this.noteDao = noteDao;
        this.query = query;
    }

    @Override
    protected List<Note> compute() {
        // Registering only once keeps later recomputes from adding duplicate observers.
        if (this.observer == null) {
            this.observer = new AllNotesObserver(this, "note");
            this.noteDao.database.getInvalidationTracker().addObserver(this.observer);
        }
        Cursor cursor = this.noteDao.database.query(this.query);
        try {
            // Columns are found by name, so the column order of select * does not matter; a
            // missing column throws.
            int idIndex = cursor.getColumnIndexOrThrow("NoteId");
            int dataIndex = cursor.getColumnIndexOrThrow("note_data");
            int colorIndex = cursor.getColumnIndexOrThrow("note_color");
            List<Note> notes = new ArrayList<>(cursor.getCount());
            // An empty table yields an empty list, not null.
            while (cursor.moveToNext()) {
                Note note = new Note();
                note.setId(cursor.getInt(idIndex));
                note.setData(cursor.getString(dataIndex));
                note.setColor(cursor.getString(colorIndex));
                notes.add(note);
            }
            return notes;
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
