/*
 * Holds the language screen's spinner and toolbar for a concrete binding; it declares no variables
 * and watches no observable fields, since it passes 0 to the superclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageBaseBinding extends ViewDataBinding {
  public final AppCompatSpinner languageSpinner;

  public final Toolbar toolbar;

  public LanguageBaseBinding(Object _bindingComponent, View _root, AppCompatSpinner languageSpinner,
      Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.languageSpinner = languageSpinner;
    this.toolbar = toolbar;
  }
}
