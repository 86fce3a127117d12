/*
 * Receives the stored note for AddNote and copies its text and color into the activity's editor
 * and its shared noteColor field each time the observed data emits.
 */
package co.welvinia.noteapp.views;

import androidx.lifecycle.Observer;

import co.welvinia.noteapp.R;
import co.welvinia.noteapp.repository.room.Note;

class AddNoteObserver implements Observer<Note> {

    final AddNote activity;

    AddNoteObserver(AddNote addNote) {
        super();
        activity = addNote;
    }

    @Override
    public void onChanged(Note newNote) {
        // A null emission leaves the editor and noteColor unchanged.
        if (newNote != null) {
            activity.binding.etNote.setText(newNote.getData());
            // Places the cursor at the end of the loaded text.
            activity.binding.etNote.setSelection(newNote.getData().length());

            activity.noteColor = Integer.parseInt(newNote.getColor());
            activity.binding.relativeContainer.setBackgroundColor(activity.noteColor);

            // This is the palette's rule: note_color_5 gets black text and every other stored
            // color gets white text.
            if (activity.getResources().getColor(R.color.note_color_5) == Integer.parseInt(newNote.getColor())) {
                activity.binding.etNote.setTextColor(activity.getResources().getColor(R.color.note_text_color_black));
            } else {
                activity.binding.etNote.setTextColor(activity.getResources().getColor(R.color.note_text_color_white));
            }
        }
    }
}
