/*
 * Turns a MenuItem into the item's image and title, and passes a tap on to the click listener.
 * Changes are tracked in the mDirtyFlags bits under this object's lock. setModel sets bit 0x1 and
 * invalidateAll sets bit 0x8, and each then asks for a rebind. executeBindings takes and clears
 * the bits, re-reads image and title when either bit is set, and attaches the click wrapper only
 * on a 0x8 pass. The listener and the position never set a bit; the click handler reads them, with
 * the model, at the moment of the tap.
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
import ir.valvirex.alarm.ui.menu.loop.MenuItem;
import ir.valvirex.alarm.ui.menu.loop.MenuItemClickListener;

/**
 * One item of the looping menu: the item's image and title. A tap goes to itemClickListener with
 * the item and its adapter position.
 */
public abstract class ItemBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMenuItem;

  @NonNull
  public final TextView tvMenuItem;

  @Bindable
  protected MenuItem mModel;

  @Bindable
  protected MenuItemClickListener mItemClickListener;

  /**
   * Primitive, so it reads 0 until setItemPosition is called.
   */
  @Bindable
  protected int mItemPosition;

  /**
   * The subclass looks up the two views and passes them in; _localFieldCount is the number of
   * observable fields the subclass watches, which is zero for this layout.
   */
  protected ItemBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMenuItem, TextView tvMenuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMenuItem = imgMenuItem;
    this.tvMenuItem = tvMenuItem;
  }

  public abstract void setModel(@Nullable MenuItem model);

  @Nullable
  public MenuItem getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(@Nullable MenuItemClickListener itemClickListener);

  @Nullable
  public MenuItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setItemPosition(int itemPosition);

  public int getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static ItemBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomNavigationBinding>inflateInternal(inflater, R.layout.item_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBottomNavigationBinding>inflateInternal(inflater, R.layout.item_bottom_navigation, null, false, component);
  }

  public static ItemBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_bottom_navigation.
    return (ItemBottomNavigationBinding)bind(component, view, R.layout.item_bottom_navigation);
  }
}
