/*
 * Edits one note. When started with an "id" extra, it observes that note through the view model
 * and loads its text and color into the editor; otherwise it starts a blank note. The palette
 * listener, the dialog listeners and the observer are separate classes that reach back into this
 * activity's binding, noteColor and noteId fields, so those fields are package-visible shared
 * state. Saving builds a new Note from the editor text and the current noteColor, passes it to the
 * view model, then leaves the screen. Going back with any text in the editor first asks whether to
 * save.
 */
package co.welvinia.noteapp.views;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.layout.ActivityAddNoteBinding;
import app.viewmodel.NoteViewModel;
import co.welvinia.noteapp.R;
import co.welvinia.noteapp.repository.room.Note;

public class AddNote extends AppCompatActivity implements View.OnClickListener {

    ActivityAddNoteBinding binding;
    /**
     * Stays -1 for a new note. Any other value is the id of the note being edited, and it decides
     * both the action bar title and whether saveNote sets an id.
     */
    int noteId = -1;
    /**
     * The current background as a resolved color int. It starts as note_color_5 and is replaced by
     * a palette tap or by the loaded note.
     */
    int noteColor;
    NoteViewModel viewModel;

    /**
     * One shared instance serves all five palette swatches and tells them apart by view id.
     */
    View.OnClickListener colorListener = new ColorPickerListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_note);

        noteColor = getResources().getColor(R.color.note_color_5);

        viewModel = ViewModelProviders.of(this).get(NoteViewModel.class);
        // Without the extra, observeNote is never called and the editor starts empty.
        if (getIntent().hasExtra("id")) {
            noteId = getIntent().getIntExtra("id", -1);
            observeNote(noteId);
        }

        binding.saveButton.setOnClickListener(this);

        setupEditor();
        setupActionBar();
        setupColorPicker();
    }

    private void observeNote(int noteId) {
        viewModel.getNote(noteId).observe(this, new AddNoteObserver(this));
    }

    private void showSaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Save Changes?");
        builder.setPositiveButton("Yes", new SaveChangesListener(this));
        builder.setNegativeButton("No", new DiscardChangesListener(this));
        builder.show();
    }

    /**
     * setAutoLinkMask keeps linking web URLs in text set later, addLinks marks those already
     * present, and LinkMovementMethod lets a tap on a link open it.
     */
    private void setupEditor() {
        binding.etNote.setLinksClickable(true);
        binding.etNote.setAutoLinkMask(Linkify.WEB_URLS);
        binding.etNote.setMovementMethod(LinkMovementMethod.getInstance());
        Linkify.addLinks(binding.etNote, Linkify.WEB_URLS);
        binding.etNote.addTextChangedListener(new NoteTextWatcher(this));
    }

    final void saveNote() {
        Note note = new Note();
        note.setData(binding.etNote.getText().toString());
        // With noteId -1 the id is left unset, so the view model receives a Note without an id.
        if (noteId != -1) {
            note.setId(noteId);
        }
        // The color is stored as the decimal text of the color int. For example, -1 becomes "-1",
        // and AddNoteObserver and NoteAdapter read it back with Integer.parseInt.
        note.setColor(String.valueOf(noteColor));
        viewModel.insertNote(note);
        // Closing through super rather than this class's onBackPressed avoids showing the save
        // prompt again after the note has been handed over.
        super.onBackPressed();
    }

    /**
     * Each swatch background must be a GradientDrawable, or the cast throws ClassCastException.
     */
    private void setupColorPicker() {
        ((GradientDrawable) binding.colorPalletLayout.color1.getBackground()).setColor(getResources().getColor(R.color.note_color_1));
        ((GradientDrawable) binding.colorPalletLayout.color2.getBackground()).setColor(getResources().getColor(R.color.note_color_2));
        ((GradientDrawable) binding.colorPalletLayout.color3.getBackground()).setColor(getResources().getColor(R.color.note_color_3));
        ((GradientDrawable) binding.colorPalletLayout.color4.getBackground()).setColor(getResources().getColor(R.color.note_color_4));
        ((GradientDrawable) binding.colorPalletLayout.color5.getBackground()).setColor(getResources().getColor(R.color.note_color_5));

        binding.colorPalletLayout.color1.setOnClickListener(colorListener);
        binding.colorPalletLayout.color2.setOnClickListener(colorListener);
        binding.colorPalletLayout.color3.setOnClickListener(colorListener);
        binding.colorPalletLayout.color4.setOnClickListener(colorListener);
        binding.colorPalletLayout.color5.setOnClickListener(colorListener);

        binding.etNote.requestFocus();
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title depends on noteId, which onCreate has already read from the intent before
            // calling this method.
            actionBar.setTitle(noteId == -1 ? R.string.new_note : R.string.edit_note);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        binding.linearContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AddNoteLayoutListener(this));
    }


    @Override
    public void onBackPressed() {
        // Any non-empty text opens the dialog, whether or not it was changed. An empty editor
        // closes at once without saving.
        if (binding.etNote.getText().length() > 0) {
            showSaveDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_note_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so it gets the same save prompt as the back
        // key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (item.getItemId() == R.id.share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = binding.etNote.getText().toString();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share Using.."));
        }

        // True is returned for every item, including items that match neither branch.
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.save) {
            // Empty text is refused with a toast, so this branch only reaches saveNote with at
            // least one character.
            if (binding.etNote.getText().length() > 0) {
                saveNote();
            } else {
                Toast.makeText(this, "Note Can Not Be Empty", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Leaves the screen without showing the save dialog
    void closeWithoutSaving() {
        // Calls the superclass directly because this class's onBackPressed would reopen the dialog
        // for non-empty text.
        super.onBackPressed();
    }
}
