/*
 * Pushes each emitted note list into the adapter. It shows the empty-state layout when the list is
 * null or empty and hides it otherwise.
 */
package co.welvinia.noteapp.views;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import co.welvinia.noteapp.repository.room.Note;

import java.util.List;

class NoteListObserver implements Observer<List<Note>> {

    final AllNoteActivity activity;

    NoteListObserver(AllNoteActivity allNoteActivity) {
        super();
        activity = allNoteActivity;
    }

    @Override
    public void onChanged(List<Note> newNotes) {
        // The adapter is updated before the visibility check, and any exception in the check is
        // only logged.
        activity.adapter.setNotes(newNotes);
        try {
            if (newNotes != null && !newNotes.isEmpty()) {
                activity.binding.noNotesLayout.setVisibility(View.GONE);
            } else {
                activity.binding.noNotesLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("TAG", "onChanged: ", e);
        }

    }
}
