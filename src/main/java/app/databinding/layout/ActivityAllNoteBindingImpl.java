/*
 * Concrete binding for the all-notes layout, with no included layouts. mapBindings fills a 5-slot
 * array: slots 0 and 1 are the root coordinator and an inner linear layout, and slots 2 to 4 are
 * the empty-state view, the list and the add button found by id. The constructor passes slots 4, 2
 * and 3 to the parent in that order to match its parameter list. No expressions are bound, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAllNoteBindingImpl extends ActivityAllNoteBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(co.welvinia.noteapp.R.id.no_notes_layout, 2);
    sViewsWithIds.put(co.welvinia.noteapp.R.id.rv_note_list, 3);
    sViewsWithIds.put(co.welvinia.noteapp.R.id.new_note, 4);
  }

  private long mDirtyFlags = -1L;

  private final CoordinatorLayout mboundView0;
  private final LinearLayout mboundView1;

  public ActivityAllNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAllNoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4], (android.view.View) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Each view stored in a field has its tag cleared after mapping; setRootTag then sets the
    // root's tag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag bit; requestRebind schedules executeBindings, which sets it back
        // to zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
