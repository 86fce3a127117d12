/*
 * Concrete binding for the add-note layout. The static tables tell mapBindings where each view
 * goes in a 5-slot array: slot 2 is the included palette layout inside slot 1, and slots 3 and 4
 * are the note field and save button found by id. The constructor casts the slots into the
 * parent's fields, clears tags and marks everything dirty. No expressions are bound, so
 * executeBindings only clears the flags and forwards to the palette binding.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityAddNoteBindingImpl extends ActivityAddNoteBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The view in slot 1 includes custom_note_color_pallet, and its binding goes into slot 2.
    sIncludes.setIncludes(1, 
    new String[]{"custom_note_color_pallet"},
    new int[]{2},
    new int[]{co.welvinia.noteapp.R.layout.custom_note_color_pallet});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(co.welvinia.noteapp.R.id.et_note, 3);
    sViewsWithIds.put(co.welvinia.noteapp.R.id.save, 4);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with the single
   * invalidate-all bit.
   */
  private long mDirtyFlags = -1L;

  public ActivityAddNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAddNoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (android.widget.RelativeLayout) bindings[0], (android.widget.LinearLayout) bindings[1], (
      CustomNoteColorPalletBinding) bindings[2], (android.widget.EditText) bindings[3], (androidx.appcompat.widget.AppCompatButton) bindings[4]
      );
    this.relativeContainer.setTag(null);
    this.linearContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(colorPalletLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (colorPalletLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L is this binding's invalidate-all bit; the palette binding is invalidated too, and
        // hasPendingBindings checks it as well.
        mDirtyFlags = 0x4L;
    }
    colorPalletLayout.invalidateAll();
    requestRebind();
  }

}
