/*
 * Declares the view holder for the row_list_slide layout, exposing imgRowSlide and tvRowSlide and
 * a bindable AddDeviceItemSlideModel that a subclass writes into them through the abstract
 * setModel. The inflate overloads create the layout, the bind overloads wrap an existing view from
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
import ir.valvirex.alarm.domain.model.AddDeviceItemSlideModel;

public abstract class RowListSlideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRowSlide;

  @NonNull
  public final TextView tvRowSlide;

  /**
   * Set by the subclass's setModel; text edited in tvRowSlide is written back into whatever model
   * is held here at that moment.
   */
  @Bindable
  protected AddDeviceItemSlideModel mModel;

  protected RowListSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRowSlide, TextView tvRowSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRowSlide = imgRowSlide;
    this.tvRowSlide = tvRowSlide;
  }

  /**
   * Only records the model and schedules a rebind; views update at the next binding pass.
   */
  public abstract void setModel(@Nullable AddDeviceItemSlideModel model);

  @Nullable
  public AddDeviceItemSlideModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowListSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated row joins it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowListSlideBinding>inflateInternal(inflater, R.layout.row_list_slide, root, attachToRoot, component);
  }

  @NonNull
  public static RowListSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowListSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller adds binding.getRoot() to a container.
    return ViewDataBinding.<RowListSlideBinding>inflateInternal(inflater, R.layout.row_list_slide, null, false, component);
  }

  public static RowListSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowListSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_list_slide.
    return (RowListSlideBinding)bind(component, view, R.layout.row_list_slide);
  }
}
