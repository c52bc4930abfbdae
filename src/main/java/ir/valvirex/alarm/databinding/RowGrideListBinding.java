/*
 * Declares the typed view holder for the row_gride_list layout: one public final reference per
 * view it exposes, plus a bindable MenuItemModel that a subclass pushes into those views through
 * the abstract setModel. Callers get an instance from the static inflate overloads, which create
 * the layout, or from the bind overloads, which wrap a view already inflated from it. Each short
 * overload forwards the default binding component to its longer form.
 */
package ir.valvirex.alarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.domain.model.MenuItemModel;

public abstract class RowGrideListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout0;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline150;

  @NonNull
  public final Guideline guideline151;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgRow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setModel, which also schedules a rebind; getModel returns the last
   * value set, and a null model leads the subclass to bind a null title and icon id 0.
   */
  @Bindable
  protected MenuItemModel mModel;

  /**
   * Only stores references; the subclass resolves each view from its mapped bindings array and
   * casts it before calling this, and _localFieldCount is the number of observable fields it
   * watches.
   */
  protected RowGrideListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout0, Guideline guideline13, Guideline guideline14,
      Guideline guideline15, Guideline guideline150, Guideline guideline151, ImageView imgItem,
      ImageView imgRow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout0 = constraintLayout0;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline150 = guideline150;
    this.guideline151 = guideline151;
    this.imgItem = imgItem;
    this.imgRow = imgRow;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change at the next binding
   * pass, not during this call.
   */
  public abstract void setModel(@Nullable MenuItemModel model);

  @Nullable
  public MenuItemModel getModel() {
    return mModel;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated row is added to it or root only
   * supplies layout params.
   */
  @NonNull
  public static RowGrideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGrideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_gride_list and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<RowGrideListBinding>inflateInternal(inflater, R.layout.row_gride_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowGrideListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGrideListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the row detached, so the caller must add binding.getRoot() to
    // a container itself.
    return ViewDataBinding.<RowGrideListBinding>inflateInternal(inflater, R.layout.row_gride_list, null, false, component);
  }

  public static RowGrideListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowGrideListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from row_gride_list; a view from another layout
    // does not yield this type.
    return (RowGrideListBinding)bind(component, view, R.layout.row_gride_list);
  }
}
