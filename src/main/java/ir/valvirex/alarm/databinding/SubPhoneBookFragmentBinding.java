/*
 * Defines the binding type for sub_phone_book_fragment. It exposes the layout's outer and inner
 * containers, six guidelines, an image view and the banner text view as public final fields, plus
 * a nullable SubPhoneBookViewModel variable. The static inflate and bind factories all pass
 * R.layout.sub_phone_book_fragment to ViewDataBinding and return the concrete subclass as this
 * type. setPhonebook is abstract so the subclass can record what changed and rebind.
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
import ir.valvirex.alarm.ui.viewmodel.settings.SubPhoneBookViewModel;

public abstract class SubPhoneBookFragmentBinding extends ViewDataBinding {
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
  public final ImageView imageView8;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView tvBaner;

  /**
   * The view model that supplies phoneTitle and image and receives the click actions. It stays
   * null until setPhonebook runs.
   */
  @Bindable
  protected SubPhoneBookViewModel mPhonebook;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The view
   * arguments arrive already located by the subclass and are stored once.
   */
  protected SubPhoneBookFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout4, Guideline guideline17,
      Guideline guideline18, Guideline guideline19, Guideline guideline20, Guideline guideline21,
      Guideline guideline22, ImageView imageView8, ConstraintLayout innerLayout, TextView tvBaner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.imageView8 = imageView8;
    this.innerLayout = innerLayout;
    this.tvBaner = tvBaner;
  }

  public abstract void setPhonebook(@Nullable SubPhoneBookViewModel phonebook);

  @Nullable
  public SubPhoneBookViewModel getPhonebook() {
    return mPhonebook;
  }

  /**
   * attachToRoot true adds the inflated views to root. root may be null.
   */
  @NonNull
  public static SubPhoneBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed straight through to inflateInternal. The overloads without it use
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static SubPhoneBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubPhoneBookFragmentBinding>inflateInternal(inflater, R.layout.sub_phone_book_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static SubPhoneBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubPhoneBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubPhoneBookFragmentBinding>inflateInternal(inflater, R.layout.sub_phone_book_fragment, null, false, component);
  }

  /**
   * Expects a view that was inflated from sub_phone_book_fragment.
   */
  public static SubPhoneBookFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubPhoneBookFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubPhoneBookFragmentBinding)bind(component, view, R.layout.sub_phone_book_fragment);
  }
}
