/*
 * Maps a layout resource id to the binding class for that layout, checking the root view's tag
 * before building one. layoutIds turns the three layout resources into internal ids 1 to 3, and
 * the switch picks the binding by that id. collectDependencies adds the base adapters mapper from
 * the data binding library.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout.ActivityAddNoteBindingImpl;
import app.databinding.layout.ActivityAllNoteBindingImpl;
import app.databinding.layout.CustomNoteColorPalletBindingImpl;

import co.welvinia.noteapp.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal ids used below.
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    // Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
    // never match a layout.
    layoutIds.put(R.layout.activity_add_note, 1);
    layoutIds.put(R.layout.activity_all_note, 2);
    layoutIds.put(R.layout.custom_note_color_pallet, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layoutId yields 0, so the test below fails and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this string exactly; a known layout whose root carries any other
          // tag throws instead of returning null.
          if("layout/activity_add_note_0".equals(tag)) {
            return new ActivityAddNoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_note is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_all_note_0".equals(tag)) {
            return new ActivityAllNoteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_note is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/custom_note_color_pallet_0".equals(tag)) {
            return new CustomNoteColorPalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_note_color_pallet is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null. For a known layout the first view must have a tag or
    // this throws; in every case null is then returned, since no case here builds a binding from
    // several views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
