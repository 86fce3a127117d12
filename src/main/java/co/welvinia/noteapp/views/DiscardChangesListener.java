/*
 * Negative button of AddNote's save dialog. It closes the screen through closeWithoutSaving, so
 * nothing is stored.
 */
package co.welvinia.noteapp.views;

import android.content.DialogInterface;

class DiscardChangesListener implements DialogInterface.OnClickListener {

    final AddNote activity;

    DiscardChangesListener(AddNote addNote) {
        super();
        activity = addNote;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.closeWithoutSaving();
    }
}
