/*
 * Abstract binding that holds typed references to the five color swatch text views and the linear
 * layout that encloses them; the add-note binding holds one as its nested palette. The constructor
 * stores the views after the base setup.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomNoteColorPalletBinding extends ViewDataBinding {
  public final TextView color1;

  public final TextView color2;

  public final TextView color3;

  public final TextView color4;

  public final TextView color5;

  public final LinearLayout colorLayout;

  protected CustomNoteColorPalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView color1, TextView color2, TextView color3, TextView color4, TextView color5,
      LinearLayout colorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.colorLayout = colorLayout;
  }
}
