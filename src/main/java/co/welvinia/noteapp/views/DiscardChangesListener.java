package co.welvinia.noteapp.views;

import android.content.DialogInterface;

/**
 * "No" button of the save dialog; closes the editor without saving and without asking again.
 */
class DiscardChangesListener implements DialogInterface.OnClickListener {

    final AddNote note;

    DiscardChangesListener(AddNote addNote) {
        super();
        note = addNote;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        note.closeWithoutSaving();
    }
}
