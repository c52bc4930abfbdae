/*
 * Gives typed access to the RecyclerView of change_language_sheet_fragment and a bindable
 * ChangeLanguageSheetViewModel slot. The inflate and bind overloads resolve the layout through
 * ViewDataBinding with R.layout.change_language_sheet_fragment and return the concrete subclass.
 * The overloads without a component argument pass DataBindingUtil's default component to the ones
 * that take it. setLanguage is left to the subclass, and getLanguage returns whatever was last
 * stored.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.viewmodel.ChangeLanguageSheetViewModel;

/**
 * View references and the language variable for the change_language_sheet_fragment layout; the
 * language list is filled by ChangeLanguageSheetFragment.
 */
public abstract class ChangeLanguageSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setLanguage runs.
   */
  @Bindable
  protected ChangeLanguageSheetViewModel mLanguage;

  protected ChangeLanguageSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view with an id in the layout; the list content is set from outside the binding.
    this.recyclerView = recyclerView;
  }

  /**
   * Matched by the variable id check in setVariable, so a generic setVariable call reaches it too.
   */
  public abstract void setLanguage(@Nullable ChangeLanguageSheetViewModel language);

  @Nullable
  public ChangeLanguageSheetViewModel getLanguage() {
    // Returns the stored model without any rebinding.
    return mLanguage;
  }

  @NonNull
  public static ChangeLanguageSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeLanguageSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses both the XML and the binding class that is created.
    return ViewDataBinding.<ChangeLanguageSheetFragmentBinding>inflateInternal(inflater, R.layout.change_language_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeLanguageSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated with no container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeLanguageSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false match the single-argument overload.
    return ViewDataBinding.<ChangeLanguageSheetFragmentBinding>inflateInternal(inflater, R.layout.change_language_sheet_fragment, null, false, component);
  }

  /**
   * For a view already inflated from change_language_sheet_fragment.
   */
  public static ChangeLanguageSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeLanguageSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view's layout maps to another binding type.
    return (ChangeLanguageSheetFragmentBinding)bind(component, view, R.layout.change_language_sheet_fragment);
  }
}
