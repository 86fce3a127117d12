package co.welvinia.noteapp.repository.room;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class NoteDaoImpl implements NoteDao {
    final a.m.f_2 database;
    private final a.m.j deletionAdapter;
    private final a.m.b_2 insertionAdapter;

    public NoteDaoImpl(a.m.f_2 database) {
        this.database = database;
        this.insertionAdapter = new NoteInsertionAdapter(this, database);
        this.deletionAdapter = new NoteDeleteStatement(this, database);
    }

    @Override
    public LiveData<List<Note>> getAllNotes() {
        // Ordered by id descending, so the newest note comes first.
        return new AllNotesLiveData(this, this.database.h(), a.m.i.a("select * from note order by noteId desc", 0)).b();
    }

    @Override
    public void insertNote(Note note) {
        // The calls before try and in finally always pair up. The call after the write is reached
        // only if the write did not throw.
        this.database.b();
        try {
            this.insertionAdapter.a(note);
            this.database.k();
        } finally {
            this.database.d();
        }
    }

    @Override
    public void deleteNote(int id) {
        // The statement taken here is handed back in finally, even if binding or executing throws.
        a.n.a.f_2 statement = this.deletionAdapter.a();
        this.database.b();
        try {
            // Placeholder indices start at 1, and the id is widened to long for binding.
            statement.a(1, (long) id);
            statement.l();
            this.database.k();
        } finally {
            this.database.d();
            this.deletionAdapter.a(statement);
        }
    }

    @Override
    public void insertNotes(Note[] notes) {
        this.database.b();
        try {
            // The whole array is written inside one bracket of calls, as a single batch.
            this.insertionAdapter.a(notes);
            this.database.k();
        } finally {
            this.database.d();
        }
    }

    @Override
    public LiveData<Note> getNote(int id) {
        // One placeholder, bound below at index 1.
        a.m.i query = a.m.i.a("select * from note where noteId=?", 1);
        query.a(1, id);
        return new NoteLiveData(this, this.database.h(), query).b();
    }
}
