/*
 * Handles taps on AddNote's five palette swatches. Each case paints the note area with the swatch
 * color, sets the text color for contrast, and records the color int in the activity's noteColor,
 * which saveNote later stores. Swatches 1 to 4 use white text and swatch 5 uses black, the same
 * rule AddNoteObserver and NoteAdapter apply to stored notes.
 */
package co.welvinia.noteapp.views;

import android.view.View;

import co.welvinia.noteapp.R;

class ColorPickerListener implements View.OnClickListener {

    final AddNote activity;

    ColorPickerListener(AddNote addNote) {
        super();
        activity = addNote;
    }

    @Override
    public void onClick(View view) {
        // A view id outside the five swatches matches no case and changes nothing.
        switch (view.getId()) {
            case R.id.color_1:
                activity.binding.relativeContainer.setBackgroundColor(activity.getResources().getColor(R.color.note_color_1));
                activity.binding.etNote.setTextColor(activity.getResources().getColor(R.color.note_text_color_white));
                activity.noteColor = activity.getResources().getColor(R.color.note_color_1);
                break;
            case R.id.color_2:
                activity.binding.relativeContainer.setBackgroundColor(activity.getResources().getColor(R.color.note_color_2));
                activity.binding.etNote.setTextColor(activity.getResources().getColor(R.color.note_text_color_white));
                activity.noteColor = activity.getResources().getColor(R.color.note_color_2);
                break;
            case R.id.color_3:
                activity.binding.relativeContainer.setBackgroundColor(activity.getResources().getColor(R.color.note_color_3));
                activity.binding.etNote.setTextColor(activity.getResources().getColor(R.color.note_text_color_white));
                activity.noteColor = activity.getResources().getColor(R.color.note_color_3);
                break;
            case R.id.color_4:
                activity.binding.relativeContainer.setBackgroundColor(activity.getResources().getColor(R.color.note_color_4));
                activity.binding.etNote.setTextColor(activity.getResources().getColor(R.color.note_text_color_white));
                activity.noteColor = activity.getResources().getColor(R.color.note_color_4);
                break;
            // This is the only black-text case. Other classes detect this color by comparing
            // against note_color_5, so changing the pairing here alone would make loaded notes
            // differ from freshly picked ones.
            case R.id.color_5:
                activity.binding.relativeContainer.setBackgroundColor(activity.getResources().getColor(R.color.note_color_5));
                activity.binding.etNote.setTextColor(activity.getResources().getColor(R.color.note_text_color_black));
                activity.noteColor = activity.getResources().getColor(R.color.note_color_5);
                break;
        }

    }
}
