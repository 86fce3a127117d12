/*
 * Handles the add button. It logs a new-note event and opens AddNote without an id extra, so the
 * editor starts a blank note.
 */
package co.welvinia.noteapp.views;

import android.content.Intent;
import android.view.View;

class OpenAddNoteListener implements View.OnClickListener {

    final AllNoteActivity activity;

    OpenAddNoteListener(AllNoteActivity allNoteActivity) {
        super();
        activity = allNoteActivity;
    }

    @Override
    public void onClick(View view) {
        activity.logSelectContent(true);
        activity.startActivity(new Intent(activity, AddNote.class));
    }
}
