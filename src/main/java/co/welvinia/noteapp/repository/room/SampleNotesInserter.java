/*
 * Runnable queued by NoteDatabaseCallback that inserts NoteViewModel's sample notes in one
 * transaction through the singleton database.
 */
package co.welvinia.noteapp.repository.room;

import app.viewmodel.NoteViewModel;

class SampleNotesInserter implements Runnable {
    final NoteDatabaseCallback callback;

    SampleNotesInserter(NoteDatabaseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        NoteDatabase.getDatabase(this.callback.context).getNoteDao().insertNotes(NoteViewModel.getSampleNotes(this.callback.context));
    }
}
