/*
 * Checks that the app's data-binding mapper turns each inflated layout into its generated binding.
 * The binding's fields point at the inflated views, at nested include bindings and at the root
 * itself. The mapper gives null for a layout it does not bind and throws when the root's tag names
 * another layout.
 */
package co.welvinia.noteapp;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;

import app.databinding.DataBinderMapperImpl;
import app.databinding.layout.ActivityAddNoteBinding;
import app.databinding.layout.ActivityAllNoteBinding;
import app.databinding.layout.CustomNoteColorPalletBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    View inflate(int layout) {
        // A null parent makes the layout's own root the returned view, which is what getDataBinder
        // is given.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void layoutsBindTheirViewsAndWrongTagsAreRefused() {
        View allNote = inflate(R.layout.activity_all_note);
        ActivityAllNoteBinding list = (ActivityAllNoteBinding) mapper.getDataBinder(null, allNote, R.layout.activity_all_note);
        assertSame(allNote.findViewById(R.id.rv_note_list), list.noteList);
        assertSame(allNote.findViewById(R.id.no_notes_layout), list.noNotesLayout);
        assertSame(allNote.findViewById(R.id.new_note), list.addNoteButton);

        View addNote = inflate(R.layout.activity_add_note);
        ActivityAddNoteBinding editor = (ActivityAddNoteBinding) mapper.getDataBinder(null, addNote, R.layout.activity_add_note);
        // The editor layout's root view is itself exposed as relativeContainer.
        assertSame(addNote, editor.relativeContainer);
        assertSame(addNote.findViewById(R.id.et_note), editor.etNote);
        assertSame(addNote.findViewById(R.id.save), editor.saveButton);
        assertSame(addNote.findViewById(R.id.color_5), editor.colorPalletLayout.color5);
        // The included palette's root sits directly inside linearContainer.
        assertSame(editor.linearContainer, editor.colorPalletLayout.colorLayout.getParent());

        View pallet = inflate(R.layout.custom_note_color_pallet);
        CustomNoteColorPalletBinding colors = (CustomNoteColorPalletBinding) mapper.getDataBinder(null, pallet, R.layout.custom_note_color_pallet);
        assertSame(pallet.findViewById(R.id.color_1), colors.color1);

        // child_note_grid is not a layout this mapper binds, so the result is null rather than an
        // exception.
        assertNull(mapper.getDataBinder(null, inflate(R.layout.child_note_grid), R.layout.child_note_grid));
        View wrong = inflate(R.layout.activity_all_note);
        // Overwriting the root's tag makes the generated check fail. The message names the
        // expected layout and echoes the tag it received.
        wrong.setTag("layout/other_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, wrong, R.layout.activity_all_note));
        assertEquals("The tag for activity_all_note is invalid. Received: layout/other_0", e.getMessage());
    }
}
