/*
 * Gives screens access to stored notes through a DAO taken from the app's database: a list of all
 * notes as LiveData fetched once at construction, a single note by id, and inserts and deletes.
 * Writes run as AsyncTasks so the caller does not block, and each task passes only its first
 * argument to the DAO. getSampleNotes builds three fixed notes whose colors are read from
 * resources and stored as decimal strings.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import co.welvinia.noteapp.R;
import co.welvinia.noteapp.repository.room.NoteDao;
import co.welvinia.noteapp.repository.room.NoteDatabase;
import co.welvinia.noteapp.repository.room.Note;

import java.util.List;

public class NoteViewModel extends AndroidViewModel {
    private NoteDao noteDao;

    private LiveData<List<Note>> allNotes;


    public NoteViewModel(Application app) {
        super(app);
        NoteDatabase noteDatabase = NoteDatabase.getDatabase(app);
        noteDao = noteDatabase.getNoteDao();
        // Fetched once here; every getAllNotes call returns this same LiveData instance.
        allNotes = noteDao.getAllNotes();
    }

    public static Note[] getSampleNotes(Context context) {
        // getColor returns an ARGB int, so String.valueOf gives its signed decimal form; any color
        // with the top alpha bit set, such as a fully opaque one, comes out negative.
        return new Note[]{new Note(3, "This is your first sample note", String.valueOf(context.getResources().getColor(R.color.note_color_5))),
                new Note(2, "This is your first sample color note", String.valueOf(context.getResources().getColor(R.color.note_color_2))),
                new Note(1, "You can long tap here for more options.", String.valueOf(context.getResources().getColor(R.color.note_color_5)))
        };
    }

    public LiveData<List<Note>> getAllNotes() {
        return allNotes;
    }

    public void deleteNote(int id) {
        // No result or completion callback reaches the caller; the delete runs later on a
        // background thread.
        new DeleteNoteTask(noteDao).execute(id);
    }

    public void insertNote(Note note) {
        new InsertNoteTask(noteDao).execute(note);
    }

    public LiveData<Note> getNote(int id) {
        return noteDao.getNote(id);
    }


    private static class DeleteNoteTask extends AsyncTask<Integer, Void, Void> {
        NoteDao noteDao;

        DeleteNoteTask(NoteDao noteDao) {
            this.noteDao = noteDao;
        }

        @Override
        protected Void doInBackground(Integer... integers) {
            // Only the first id is used; any extra ids passed to execute are ignored.
            noteDao.deleteNote(integers[0]);
            return null;
        }
    }

    private static class InsertNoteTask extends AsyncTask<Note, Void, Void> {
        NoteDao noteDao;

        InsertNoteTask(NoteDao noteDao) {
            this.noteDao = noteDao;
        }

        @Override
        protected Void doInBackground(Note... notes) {
            // Only the first note is used; any extra notes passed to execute are ignored.
            noteDao.insertNote(notes[0]);
            return null;
        }
    }
}
