/*
 * Declares the binding type for change_sub_fragment, which has no views with ids and so no view
 * fields. Its only state is the bindable ChangeSubViewModel slot set through the subclass's
 * setChange. The inflate and bind overloads resolve the layout through ViewDataBinding with
 * R.layout.change_sub_fragment, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.viewmodel.settings.ChangeSubViewModel;

/**
 * Binding for change_sub_fragment. No view has an id; the image, the title and the three buttons
 * are all driven by the change model.
 */
public abstract class ChangeSubFragmentBinding extends ViewDataBinding {
  /**
   * Null until setChange stores a model.
   */
  @Bindable
  protected ChangeSubViewModel mChange;

  /**
   * Only the observed-field count is passed up, since there are no view references to store.
   */
  protected ChangeSubFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and flags its dependent bindings for the next pass.
   */
  public abstract void setChange(@Nullable ChangeSubViewModel change);

  @Nullable
  public ChangeSubViewModel getChange() {
    // Returns the last model set, or null.
    return mChange;
  }

  @NonNull
  public static ChangeSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML and the binding class created for it.
    return ViewDataBinding.<ChangeSubFragmentBinding>inflateInternal(inflater, R.layout.change_sub_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeSubFragmentBinding>inflateInternal(inflater, R.layout.change_sub_fragment, null, false, component);
  }

  /**
   * For a view already inflated from change_sub_fragment.
   */
  public static ChangeSubFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeSubFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's layout maps to another binding type.
    return (ChangeSubFragmentBinding)bind(component, view, R.layout.change_sub_fragment);
  }
}
