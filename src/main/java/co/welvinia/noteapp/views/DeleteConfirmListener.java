/*
 * Positive button of the delete dialog. It logs the delete event, then asks the view model to
 * delete the note whose id was captured when the dialog was built.
 */
package co.welvinia.noteapp.views;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final AllNoteActivity activity;
    final int noteId;

    DeleteConfirmListener(AllNoteActivity allNoteActivity, int id) {
        super();
        activity = allNoteActivity;
        noteId = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.logDeleteContent();
        activity.viewModel.deleteNote(noteId);
    }
}
