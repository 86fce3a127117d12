/*
 * Robolectric tests that drive the note screens end to end. The list is launched as the launcher
 * would launch it, the editor is built from the intents the list starts, and the shared database
 * is reset before each test. Helpers idle the main looper until LiveData updates arrive, read the
 * shown notes from the grid's children, and compare card and editor colours with resources. The
 * tests cover the samples' order, the empty view, saving, editing, discard prompts, deletion,
 * sharing, swatches, links, analytics logging and saved state.
 */
package co.welvinia.noteapp.views;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import co.welvinia.noteapp.R;
import co.welvinia.noteapp.repository.room.Note;
import co.welvinia.noteapp.repository.room.NoteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class NoteScreensTest {
    static final String FIRST = "This is your first sample note";
    static final String COLOR_NOTE = "This is your first sample color note";
    static final String LONG_TAP = "You can long tap here for more options.";

    /** Runs the main looper until the condition holds, for five seconds at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of idling and sleeping 10 ms give the five seconds. The sleep leaves time for
        // background database work to post its results. The final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void newDatabase() throws Exception {
        forgetDatabase();
    }

    /** The database is one per process, and each test has new files. */
    public static void forgetDatabase() throws Exception {
        // Nulls the private static field named instance by reflection, so the next getDatabase
        // call builds a new database; renaming that field breaks every test here.
        Field instance = NoteDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    public static ActivityController<AllNoteActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the launch intent the package manager resolves for this package, so the list starts
        // as its launcher entry.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(AllNoteActivity.class, intent);
    }

    /** The launcher screen, once it shows the sample notes. */
    public static AllNoteActivity startList() throws InterruptedException {
        // setup takes the activity through create, start and resume; the three sample notes then
        // arrive asynchronously.
        AllNoteActivity list = launch().setup().get();
        await(() -> shown(list).size() == 3);
        return list;
    }

    static List<String> shown(AllNoteActivity list) {
        List<String> texts = new ArrayList<>();
        // Reads only the grid's laid-out children, not the adapter, so it gives what is on screen.
        for (int i = 0; i < list.binding.noteList.getChildCount(); i++) {
            texts.add(((TextView) card(list, i).findViewById(R.id.tv_note)).getText().toString());
        }
        return texts;
    }

    static View card(AllNoteActivity list, int position) {
        return list.binding.noteList.getChildAt(position);
    }

    static AddNote open(Activity from) {
        // Takes the next intent the given activity started, so each call pairs with the click just
        // before it.
        return Robolectric.buildActivity(AddNote.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    static AddNote openNew(AllNoteActivity list) {
        list.binding.addNoteButton.performClick();
        return open(list);
    }

    static int color(int id) {
        return RuntimeEnvironment.getApplication().getColor(id);
    }

    static void assertCard(AllNoteActivity list, int position, int background, int text) {
        // Cards carry a ColorDrawable background, and the cast fails if they get any other
        // drawable.
        assertEquals(color(background), ((ColorDrawable) card(list, position).getBackground()).getColor());
        assertEquals(color(text), ((TextView) card(list, position).findViewById(R.id.tv_note)).getCurrentTextColor());
    }

    static AlertDialog latestDialog() {
        // Finds framework dialogs, which the AlertDialog stub's builder produces.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void startShowsSampleNotesHighestIdFirstInTwoColumns() throws Exception {
        AllNoteActivity list = startList();
        System.out.println("Notes shown: " + shown(list));
        // The list is ordered by id, highest first, so FIRST is the sample with the highest id.
        assertEquals(List.of(FIRST, COLOR_NOTE, LONG_TAP), shown(list));
        assertEquals(2, list.binding.noteList.getNumColumns());
    }

    @Test
    public void noNotesViewShowsOnlyWhileTheListIsEmpty() throws Exception {
        AllNoteActivity list = startList();
        assertEquals(View.GONE, list.binding.noNotesLayout.getVisibility());
        // Deletes the sample ids 1 to 3 through the view model, without any dialog.
        for (int id = 1; id <= 3; id++) {
            list.viewModel.deleteNote(id);
        }
        // The empty view shows only after the LiveData delivers the empty list, so the test waits
        // for it.
        await(() -> list.binding.noNotesLayout.getVisibility() == View.VISIBLE);
        // Colours are stored as the colour int written as a decimal string.
        list.viewModel.insertNote(new Note(0, "back again", String.valueOf(color(R.color.note_color_1))));
        await(() -> list.binding.noNotesLayout.getVisibility() == View.GONE);
        assertEquals(List.of("back again"), shown(list));
    }

    @Test
    public void newNoteIsSavedWithItsColourAndComesFirst() throws Exception {
        AllNoteActivity list = startList();
        AddNote empty = openNew(list);
        // Saving with no text shows a toast and keeps the editor open.
        empty.binding.saveButton.performClick();
        assertEquals("Note Can Not Be Empty", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());

        AddNote editor = openNew(list);
        assertEquals("New Note", editor.getActionBar().getTitle());
        editor.binding.etNote.setText("Buy milk");
        editor.binding.colorPalletLayout.color2.performClick();
        editor.binding.saveButton.performClick();
        assertTrue(editor.isFinishing());
        await(() -> shown(list).size() == 4);
        // The new note gets the next generated id, which is the highest, so it shows first.
        assertEquals(List.of("Buy milk", FIRST, COLOR_NOTE, LONG_TAP), shown(list));
        // Colour 2 pairs with white text.
        assertCard(list, 0, R.color.note_color_2, R.color.note_text_color_white);
    }

    @Test
    public void tappingANoteEditsItUnderTheSameId() throws Exception {
        AllNoteActivity list = startList();
        // Position 1 holds COLOR_NOTE, the sample with colour 2.
        card(list, 1).performClick();
        AddNote editor = open(list);
        // The text comes from an asynchronous single-note query, so the test waits before
        // asserting.
        await(() -> editor.binding.etNote.getText().toString().equals(COLOR_NOTE));
        assertEquals("Edit Note", editor.getActionBar().getTitle());
        assertEquals(color(R.color.note_color_2), ((ColorDrawable) editor.binding.relativeContainer.getBackground()).getColor());
        assertEquals(color(R.color.note_text_color_white), editor.binding.etNote.getCurrentTextColor());

        editor.binding.etNote.setText("Changed");
        editor.binding.saveButton.performClick();
        await(() -> shown(list).contains("Changed"));
        // Saved under its own id, the note keeps its place between the samples instead of moving
        // to the top.
        assertEquals(List.of(FIRST, "Changed", LONG_TAP), shown(list));
        assertCard(list, 1, R.color.note_color_2, R.color.note_text_color_white);
    }

    @Test
    public void leavingTheEditorAsksToSaveOnlyWhenThereIsText() throws Exception {
        AllNoteActivity list = startList();
        AddNote discarded = openNew(list);
        discarded.binding.etNote.setText("Drop me");
        shadowOf(discarded).clickMenuItem(android.R.id.home);
        assertEquals("Save Changes?", shadowOf(latestDialog()).getTitle());
        // The negative button finishes the editor without saving.
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        await(discarded::isFinishing);

        AddNote kept = openNew(list);
        kept.binding.etNote.setText("Keep me");
        // Back press leads to the same prompt as the home button.
        kept.onBackPressed();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(kept::isFinishing);
        // Inserts run one after another, so a saved "Drop me" would show by now.
        await(() -> shown(list).size() == 4);
        assertEquals(List.of("Keep me", FIRST, COLOR_NOTE, LONG_TAP), shown(list));

        // Keeps the current dialog, so any new prompt would replace it as the latest.
        AlertDialog asked = latestDialog();
        AddNote blank = openNew(list);
        blank.onBackPressed();
        assertTrue(blank.isFinishing());
        // A blank editor finishes at once and shows no prompt.
        assertSame(asked, latestDialog());
    }

    @Test
    public void longPressDeletesOnlyAfterConfirming() throws Exception {
        AllNoteActivity list = startList();
        card(list, 0).performLongClick();
        assertEquals(list.getString(R.string.delete_note), shadowOf(latestDialog()).getMessage());
        // Declining keeps the note; the second long press shows a new dialog.
        latestDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        card(list, 0).performLongClick();
        // Confirming deletes the card at position 0, which is FIRST.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> shown(list).size() == 2);
        assertEquals(List.of(COLOR_NOTE, LONG_TAP), shown(list));
    }

    @Test
    public void shareSendsTheTextAsPlainTextThroughAChooser() throws Exception {
        AddNote editor = openNew(startList());
        editor.binding.etNote.setText("Share this");
        shadowOf(editor).clickMenuItem(R.id.share);
        // Share starts a chooser that wraps an ACTION_SEND intent with the typed text as plain
        // text.
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Share this", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void swatchesShowTheirColoursAndColourTheNote() throws Exception {
        AllNoteActivity list = startList();
        AddNote editor = openNew(list);
        TextView[] swatches = {editor.binding.colorPalletLayout.color1, editor.binding.colorPalletLayout.color2,
                editor.binding.colorPalletLayout.color3, editor.binding.colorPalletLayout.color4,
                editor.binding.colorPalletLayout.color5};
        int[] colors = {R.color.note_color_1, R.color.note_color_2, R.color.note_color_3, R.color.note_color_4, R.color.note_color_5};
        for (int i = 0; i < 5; i++) {
            // Each swatch's GradientDrawable fill is checked before the swatch is clicked.
            assertEquals(color(colors[i]), ((GradientDrawable) swatches[i].getBackground()).getColor().getDefaultColor());
            swatches[i].performClick();
            assertEquals(color(colors[i]), ((ColorDrawable) editor.binding.relativeContainer.getBackground()).getColor());
            // Only colour 5 gets black text; colours 1 to 4 get white.
            int text = i == 4 ? R.color.note_text_color_black : R.color.note_text_color_white;
            assertEquals(color(text), editor.binding.etNote.getCurrentTextColor());
        }
        // The loop left colour 5 selected, so colour 4 is picked again before saving.
        swatches[3].performClick();
        editor.binding.etNote.setText("Purple");
        editor.binding.saveButton.performClick();
        await(() -> shown(list).size() == 4);
        assertCard(list, 0, R.color.note_color_4, R.color.note_text_color_white);
        // Position 1 is sample FIRST, which carries colour 5 with black text.
        assertCard(list, 1, R.color.note_color_5, R.color.note_text_color_black);
    }

    @Test
    public void webAddressesAreLinksOnLoadAndAsTyped() throws Exception {
        AllNoteActivity list = startList();
        // Explicit id 7 is higher than every sample id, so this note becomes card 0.
        list.viewModel.insertNote(new Note(7, "see https://example.com", String.valueOf(color(R.color.note_color_3))));
        await(() -> shown(list).size() == 4);
        card(list, 0).performClick();
        AddNote editor = open(list);
        await(() -> editor.binding.etNote.length() > 0);
        // The address is already a link when the editor loads the text.
        URLSpan[] links = editor.binding.etNote.getText().getSpans(0, editor.binding.etNote.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("https://example.com", links[0].getURL());

        // Appending through the Editable triggers the watcher, which relinks the whole text and
        // finds two addresses.
        editor.binding.etNote.getText().append(" and www.example.org");
        links = editor.binding.etNote.getText().getSpans(0, editor.binding.etNote.length(), URLSpan.class);
        assertEquals(2, links.length);
    }

    @Test
    public void openingEditingAndDeletingAreLogged() throws Exception {
        AllNoteActivity list = startList();
        // The add click is logged by the list screen alone; the editor it starts is never built
        // here.
        list.binding.addNoteButton.performClick();
        card(list, 0).performClick();
        card(list, 0).performLongClick();
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> shown(list).size() == 2);
        List<String> events = new ArrayList<>();
        // Robolectric's ShadowLog captures Log calls, so the analytics events are read back by
        // tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(item.msg);
        }
        // Exactly three events in click order, each a select_content carrying the matching item_id
        // and item_name.
        assertEquals(3, events.size());
        String[] ids = {"new_note", "edit_note", "delete_note"};
        String[] names = {"New note", "Edit note", "Delete note"};
        for (int i = 0; i < 3; i++) {
            assertTrue(events.get(i), events.get(i).startsWith("select_content "));
            assertTrue(events.get(i), events.get(i).contains("item_id=" + ids[i]));
            assertTrue(events.get(i), events.get(i).contains("item_name=" + names[i]));
        }
    }

    @Test
    public void recreatedScreenHandsRestoredStateOutOnceAndCarriesTheRest() {
        Bundle components = new Bundle();
        Bundle taken = new Bundle();
        taken.putInt("scroll", 12);
        components.putBundle("taken", taken);
        components.putBundle("left", new Bundle());
        Bundle saved = new Bundle();
        // Builds saved state in the shape the registry stores it: one bundle per component key,
        // under a single key.
        saved.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);

        ActivityController<AllNoteActivity> controller = launch().setup(saved);
        // The first consume hands out the bundle and the second gives null.
        assertEquals(12, controller.get().getSavedStateRegistry().consumeRestoredStateForKey("taken").getInt("scroll"));
        assertNull(controller.get().getSavedStateRegistry().consumeRestoredStateForKey("taken"));
        Bundle next = new Bundle();
        controller.saveInstanceState(next);
        Bundle carried = next.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        // Saving carries forward only the bundle that was never consumed; taken was handed out and
        // has no provider, so it is dropped.
        assertEquals(java.util.Set.of("left"), carried.keySet());
    }
}
