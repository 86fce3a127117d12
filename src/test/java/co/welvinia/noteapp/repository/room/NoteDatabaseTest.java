/*
 * Room tests of the notes database on fresh files. One test shows that a note table of another
 * shape, already on disk, makes the first query fail. The other drives inserts, replace-by-id and
 * deletes through the DAO and waits for the observed LiveData list and the single-note query to
 * settle.
 */
package co.welvinia.noteapp.repository.room;

import static co.welvinia.noteapp.views.NoteScreensTest.await;
import static org.junit.Assert.*;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import co.welvinia.noteapp.views.AddNote;
import co.welvinia.noteapp.views.NoteScreensTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoteDatabaseTest {

    @Before
    public void newDatabase() throws Exception {
        // Clears the process-wide instance, so this test's first getDatabase call builds a new
        // database.
        NoteScreensTest.forgetDatabase();
    }

    @Test
    public void noteTableOfAnotherShapeFailsTheOpen() {
        Application app = RuntimeEnvironment.getApplication();
        // The notes file exists before Room opens it, so Room finds a note table whose columns
        // differ and rejects it on first use.
        SQLiteDatabase old = app.openOrCreateDatabase("notes", 0, null);
        old.execSQL("CREATE TABLE note (NoteId INTEGER PRIMARY KEY, body TEXT)");
        old.close();
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> NoteDatabase.getDatabase(app).getNoteDao().insertNote(new Note(0, "x", null)));
        assertTrue(e.getMessage(), e.getMessage().startsWith("Migration didn't properly handle note"));
        assertTrue(e.getMessage(), e.getMessage().contains("body"));
    }

    static List<Integer> ids(List<Note> notes) {
        List<Integer> ids = new ArrayList<>();
        notes.forEach(note -> ids.add(note.getId()));
        return ids;
    }

    @Test
    public void insertsReplaceByIdDeletesAndReadsFollowTheRules() throws Exception {
        // A screen that does not show the list, which cannot show a note without a colour.
        LifecycleOwner owner = Robolectric.buildActivity(AddNote.class).setup().get();
        NoteDao dao = NoteDatabase.getDatabase(RuntimeEnvironment.getApplication()).getNoteDao();
        LiveData<List<Note>> all = dao.getAllNotes();
        all.observe(owner, notes -> { });
        // A new database starts with three notes, so the list settles at size 3.
        await(() -> all.getValue() != null && all.getValue().size() == 3);

        // Id 0 gets a generated id, 4 here, and null text and colour are kept as null; the list is
        // sorted by id, highest first.
        dao.insertNote(new Note(0, null, null));
        await(() -> all.getValue().size() == 4);
        assertEquals(List.of(4, 3, 2, 1), ids(all.getValue()));
        assertNull(all.getValue().get(0).getData());
        assertNull(all.getValue().get(0).getColor());

        // Reusing id 2 replaces that row, so ids and order stay as they were.
        dao.insertNote(new Note(2, "replaced", "-1"));
        await(() -> "replaced".equals(all.getValue().get(2).getData()));
        assertEquals(List.of(4, 3, 2, 1), ids(all.getValue()));
        assertEquals("-1", all.getValue().get(2).getColor());

        // Deleting an unknown id changes nothing; only id 4 goes.
        dao.deleteNote(99);
        dao.deleteNote(4);
        await(() -> all.getValue().size() == 3);
        assertEquals(List.of(3, 2, 1), ids(all.getValue()));

        List<Note> missing = new ArrayList<>();
        // A query for a missing id emits a single null.
        dao.getNote(99).observe(owner, missing::add);
        await(() -> missing.size() == 1);
        assertNull(missing.get(0));
    }
}
