/*
 * Only afterTextChanged does any work; the other two callbacks are empty, so nothing happens while
 * an edit is still in progress.
 */
package co.welvinia.noteapp.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.util.Linkify;

/**
 * Links web addresses again after each edit, as setupEditor does once when the editor is set up.
 */
class NoteTextWatcher implements TextWatcher {

    final AddNote activity;

    NoteTextWatcher(AddNote addNote) {
        super();
        activity = addNote;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Rescans the whole Editable on each change, so an address typed or pasted anywhere
        // becomes a link alongside the links already there.
        Linkify.addLinks(s, Linkify.WEB_URLS);
    }
}
