/*
 * Concrete binding for the palette layout. mapBindings fills six slots, with slot 0 the root
 * linear layout and slots 1 to 5 the swatches found by id; the constructor hands slots 1 to 5 and
 * then slot 0 to the parent. No expressions are bound, so the dirty flag only records
 * invalidation, and the add-note binding forwards its executeBindings and invalidateAll here.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CustomNoteColorPalletBindingImpl extends CustomNoteColorPalletBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(co.welvinia.noteapp.R.id.color_1, 1);
    sViewsWithIds.put(co.welvinia.noteapp.R.id.color_2, 2);
    sViewsWithIds.put(co.welvinia.noteapp.R.id.color_3, 3);
    sViewsWithIds.put(co.welvinia.noteapp.R.id.color_4, 4);
    sViewsWithIds.put(co.welvinia.noteapp.R.id.color_5, 5);
  }

  private long mDirtyFlags = -1L;

  public CustomNoteColorPalletBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots cover the root plus the five ids; a null sIncludes means this layout includes no
    // other layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CustomNoteColorPalletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[0]
      );
    this.colorLayout.setTag(null);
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
        // Any nonzero value, including the initial -1, counts as pending until executeBindings
        // runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
