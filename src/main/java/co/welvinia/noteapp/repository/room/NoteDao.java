/*
 * Contract for reading notes as observable LiveData and for inserting or deleting them.
 */
package co.welvinia.noteapp.repository.room;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface NoteDao {

  LiveData<List<Note>> getAllNotes();

  LiveData<Note> getNote(int noteId);

  void insertNote(Note note);

  void deleteNote(int noteId);

  void insertNotes(Note[] notes);
}
