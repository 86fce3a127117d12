package co.welvinia.noteapp.views;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final AllNoteActivity activity;
    /**
     * Holds the note id passed to onDeleteRequest, not an adapter position.
     */
    final int position;

    DeleteConfirmListener(AllNoteActivity allNoteActivity, int id) {
        super();
        activity = allNoteActivity;
        position = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The deletion is logged before the note is deleted.
        activity.logDeleteContent();
        activity.viewModel.deleteNote(position);
    }
}
