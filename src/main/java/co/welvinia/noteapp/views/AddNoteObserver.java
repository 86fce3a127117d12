package co.welvinia.noteapp.views;

import androidx.lifecycle.Observer;

import co.welvinia.noteapp.R;
import co.welvinia.noteapp.repository.room.Note;

/**
 * Fills AddNote's editor and colours from the loaded note.
 */
class AddNoteObserver implements Observer<Note> {

    final AddNote note;

    AddNoteObserver(AddNote addNote) {
        super();
        note = addNote;
    }

    @Override
    public void onChanged(Note newNote) {
        // A null value leaves the editor text and default colour unchanged.
        if (newNote != null) {
            note.binding.etNote.setText(newNote.getData());
            // Puts the cursor at the end of the loaded text.
            note.binding.etNote.setSelection(newNote.getData().length());

            // The colour is a decimal int string. A non-numeric value throws
            // NumberFormatException.
            note.noteColor = Integer.parseInt(newNote.getColor());
            note.binding.relativeContainer.setBackgroundColor(note.noteColor);

            // Only note_color_5 gets black text; every other colour gets white, matching
            // ColorPickerListener.
            if (note.getResources().getColor(R.color.note_color_5) == Integer.parseInt(newNote.getColor())) {
                note.binding.etNote.setTextColor(note.getResources().getColor(R.color.note_text_color_black));
            } else {
                note.binding.etNote.setTextColor(note.getResources().getColor(R.color.note_text_color_white));
            }
        }
    }
}
