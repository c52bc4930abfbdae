/*
 * Holds typed handles for the items selector slider's views, a RecyclerView among them, plus a
 * SelectorItemsSliderViewModel variable. Unlike the device slider there is no viewClose field. The
 * static inflate overloads build it from R.layout.selector_items_slider, and the bind overloads
 * wrap an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel;

/**
 * Abstract: a subclass supplies setSelector and the slot mapping, and callers use the static
 * factories.
 */
public abstract class SelectorItemsSliderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ConstraintLayout innerLayout;

  /**
   * Handle for the list view. Its adapter is set elsewhere, since nothing here binds it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until setSelector is called. Nothing in this class reads it except getSelector.
   */
  @Bindable
  protected SelectorItemsSliderViewModel mSelector;

  /**
   * Stores the handles in the order given. The six Guideline and two ConstraintLayout arguments
   * must be passed in exactly this sequence.
   */
  protected SelectorItemsSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout4, Guideline guideline17, Guideline guideline18,
      Guideline guideline19, Guideline guideline20, Guideline guideline21, Guideline guideline22,
      ImageView imgHead, ConstraintLayout innerLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.imgHead = imgHead;
    this.innerLayout = innerLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract because an implementation must also flag the change and request a rebind.
   */
  public abstract void setSelector(@Nullable SelectorItemsSliderViewModel selector);

  @Nullable
  public SelectorItemsSliderViewModel getSelector() {
    return mSelector;
  }

  @NonNull
  public static SelectorItemsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectorItemsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the inflated view.
    return ViewDataBinding.<SelectorItemsSliderBinding>inflateInternal(inflater, R.layout.selector_items_slider, root, attachToRoot, component);
  }

  @NonNull
  public static SelectorItemsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectorItemsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectorItemsSliderBinding>inflateInternal(inflater, R.layout.selector_items_slider, null, false, component);
  }

  public static SelectorItemsSliderBinding bind(@NonNull View view) {
    // Binds a view already inflated from selector_items_slider.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectorItemsSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout tag matching selector_items_slider.
    return (SelectorItemsSliderBinding)bind(component, view, R.layout.selector_items_slider);
  }
}
