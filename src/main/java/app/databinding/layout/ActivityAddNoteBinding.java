/*
 * Abstract binding that holds typed references to the views of the add-note layout, including a
 * nested binding for the included color palette. The constructor runs the base setup and then
 * stores each reference.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddNoteBinding extends ViewDataBinding {
  public final RelativeLayout relativeContainer;

  public final LinearLayout linearContainer;

  public final CustomNoteColorPalletBinding colorPalletLayout;

  public final EditText etNote;

  public final AppCompatButton saveButton;

  protected ActivityAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeContainer, LinearLayout linearContainer,
      CustomNoteColorPalletBinding colorPalletLayout, EditText etNote, AppCompatButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeContainer = relativeContainer;
    this.linearContainer = linearContainer;
    this.colorPalletLayout = colorPalletLayout;
    // Registers the included palette binding with this binding as its container.
    setContainedBinding(this.colorPalletLayout);
    this.etNote = etNote;
    this.saveButton = saveButton;
  }
}
