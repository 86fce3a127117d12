/*
 * Holds the AddNote activity, which registers it to receive global layout callbacks on its
 * container view.
 */
package co.welvinia.noteapp.views;

import android.view.ViewTreeObserver;

class AddNoteLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final AddNote activity;

    AddNoteLayoutListener(AddNote addNote) {
        super();
        activity = addNote;
    }

    @Override
    public void onGlobalLayout() {
    }
}
