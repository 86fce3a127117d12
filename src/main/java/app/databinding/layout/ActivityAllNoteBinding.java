/*
 * Abstract binding that holds typed references to the all-notes layout's add button, empty-state
 * view and note list; the constructor passes the base arguments up and stores the three views.
 */
package app.databinding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityAllNoteBinding extends ViewDataBinding {
  public final FloatingActionButton addNoteButton;

  public final View noNotesLayout;

  public final RecyclerView noteList;

  protected ActivityAllNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addNoteButton, View noNotesLayout, RecyclerView noteList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNoteButton = addNoteButton;
    this.noNotesLayout = noNotesLayout;
    this.noteList = noteList;
  }
}
