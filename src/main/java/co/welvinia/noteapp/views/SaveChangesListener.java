/*
 * Positive button of AddNote's save dialog. saveNote stores the editor content and then closes the
 * screen.
 */
package co.welvinia.noteapp.views;

import android.content.DialogInterface;

class SaveChangesListener implements DialogInterface.OnClickListener {

    final AddNote activity;

    SaveChangesListener(AddNote addNote) {
        super();
        activity = addNote;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.saveNote();
    }
}
