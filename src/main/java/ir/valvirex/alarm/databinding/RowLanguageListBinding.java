/*
 * Declares the view holder for the row_language_list layout, exposing imageView9 and textView4 and
 * a bindable LanguageModel that a subclass writes into them through the abstract setModel. The
 * static inflate overloads create the layout, the bind overloads wrap a view already inflated from
 * it, and each short overload forwards the default binding component to its longer form.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.domain.model.LanguageModel;

public abstract class RowLanguageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView4;

  /**
   * Set through the subclass's setModel; getModel returns whatever was last set, including null.
   */
  @Bindable
  protected LanguageModel mModel;

  protected RowLanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView9, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView9 = imageView9;
    this.textView4 = textView4;
  }

  /**
   * Schedules rather than performs the view update; the views reflect the model after the next
   * binding pass.
   */
  public abstract void setModel(@Nullable LanguageModel model);

  @Nullable
  public LanguageModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; attachToRoot decides whether the new row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLanguageListBinding>inflateInternal(inflater, R.layout.row_language_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row without a parent, so the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<RowLanguageListBinding>inflateInternal(inflater, R.layout.row_language_list, null, false, component);
  }

  public static RowLanguageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLanguageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from row_language_list; the result is cast to this type.
    return (RowLanguageListBinding)bind(component, view, R.layout.row_language_list);
  }
}
