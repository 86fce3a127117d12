/*
 * Shows all notes in a two-column grid and keeps the adapter in step with the view model's note
 * list through NoteListObserver. Tapping a note opens AddNote with its id, and the add button
 * opens AddNote without one. A long press asks for confirmation before DeleteConfirmListener
 * deletes the note. Opening a note, adding a note and confirming a delete each log a
 * SELECT_CONTENT analytics event.
 */
package co.welvinia.noteapp.views;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.layout.ActivityAllNoteBinding;
import app.viewmodel.NoteViewModel;
import co.welvinia.noteapp.R;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AllNoteActivity extends AppCompatActivity implements NoteAdapter.NoteClickListener {

    ActivityAllNoteBinding binding;

    NoteAdapter adapter;
    NoteViewModel viewModel;
    private FirebaseAnalytics analytics;

    /**
     * isNewNote picks the new-note or the edit-note string resources for the event's item id and
     * name.
     */
    void logSelectContent(boolean isNewNote) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getResources().getString(isNewNote ? R.string.new_note_id : R.string.edit_note_id));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, getResources().getString(isNewNote ? R.string.new_note_name : R.string.edit_note_name));
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * A delete is logged as a SELECT_CONTENT event too, told apart only by its delete id and name
     * strings.
     */
    final void logDeleteContent() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getResources().getString(R.string.delete_note_id));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, getResources().getString(R.string.delete_note_name));
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_note);

        setupRecyclerView();
        setupViewModel();
        setupAddButton();

        analytics = FirebaseAnalytics.getInstance(this);
    }

    private void setupViewModel() {
        viewModel = ViewModelProviders.of(this).get(NoteViewModel.class);
        viewModel.getAllNotes().observe(this, new NoteListObserver(this));
    }

    private void setupAddButton() {
        binding.addNoteButton.setOnClickListener(new OpenAddNoteListener(this));

    }

    private void setupRecyclerView() {
        // The second argument sets the grid to two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.noteList.setLayoutManager(layoutManager);
        // The activity is both the context for inflating rows and the listener that receives note
        // ids from taps and long presses.
        adapter = new NoteAdapter(this, this);
        binding.noteList.setAdapter(adapter);
    }

    @Override
    public void onDeleteRequest(final int id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.delete_note);
        // The id is captured in the listener, so the positive button deletes exactly the note that
        // was long-pressed.
        builder.setPositiveButton(R.string.delete, new DeleteConfirmListener(this, id));
        // A null listener still dismisses the dialog, which leaves the note in place.
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    @Override
    public void onNoteClick(int id) {
        logSelectContent(false);
        Intent intent = new Intent(this, AddNote.class);
        // This "id" extra makes AddNote load this note for editing instead of starting a blank
        // one.
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
