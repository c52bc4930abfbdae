/*
 * Shows a bottom sheet for one phone book entry, built from the entry kind, title, subtitle, image
 * and two numbers passed to its constructor. onCreateView sends the entry kind's name to the
 * shared ObservableBack. onActivityCreated then builds a SubPhoneBookViewModel from the same
 * values through ViewModelFactor, binds it and subscribes to the app bus, closing the sheet on a
 * SubPhoneBookSheet event. A sheet that the framework re-creates dismisses itself and skips both
 * steps. onDestroy ends the subscription and clears the activity view model store.
 */
package ir.valvirex.alarm.ui.fragment.fragment.settings;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.adapter.settings.ChangeSubSettingsAdapter;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.databinding.SubPhoneBookFragmentBinding;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.settings.SubPhoneBookViewModel;

public class SubPhoneBookFragment extends BottomSheetDialogFragment {
private SubPhoneBookFragmentBinding binding;
private SubPhoneBookViewModel subPhoneBookViewModel;
private ObservableBack observableBack;

private int numberOfItem = 0;
private int numberOfId = 0;
private final CompositeDisposable disposables = new CompositeDisposable();

private ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings;
private String title, subTitle;
/**
 * Must be non-null by the time onActivityCreated unboxes it with intValue.
 */
private Integer image;


/**
 * The framework re-creates a shown sheet through this constructor, for example after a rotation.
 */
public SubPhoneBookFragment() {
}

public SubPhoneBookFragment(ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings, String title, String subTitle,
    int numberOfItem, int numberOfId, Integer image) {
  this.numberOfItem = numberOfItem;
  this.numberOfId = numberOfId;
  this.unitNameSettings = unitNameSettings;
  this.title = title;
  this.subTitle = subTitle;
  this.image = image;
  Log.e("ChangeSubFragment",
      "item: " + this.numberOfItem + " unitSettings: " + unitNameSettings);

}

@NonNull
@Override
public Lifecycle getLifecycle() {
  return super.getLifecycle();
}

@Nullable
@Override
public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
  binding = DataBindingUtil.inflate(inflater, R.layout.sub_phone_book_fragment, container, false);
  // A sheet that the framework re-creates (rotation, process restore) has lost what its owner
  // passed, so it closes.
  if (savedInstanceState != null) {
    dismiss();
    return binding.getRoot();
  }
  observableBack = ObservableBack.getObservableBack();
  observableBack.setObservable(unitNameSettings.name());
  return binding.getRoot();
}

@Override
public void onActivityCreated(@Nullable Bundle savedInstanceState) {
  super.onActivityCreated(savedInstanceState);
  // This is the same re-created case as in onCreateView: the fields are unset, so the view model
  // and the bus subscription are skipped for a sheet that is already being dismissed.
  if (savedInstanceState != null) {
    return;
  }
  // Activity-scoped: if a SubPhoneBookViewModel is still in the store, get returns it and these
  // arguments are ignored, which is why onDestroy clears the store.
  subPhoneBookViewModel = ViewModelProviders
      .of(getActivity(),
          new ViewModelFactor(getContext(), unitNameSettings, title, subTitle, numberOfItem,
              numberOfId, image.intValue())).get(SubPhoneBookViewModel.class);
  binding.setPhonebook(subPhoneBookViewModel);
  // Events are handled on the main thread so that dismiss runs there; any other event type is
  // ignored.
  disposables.add(((App) getActivity().getApplication()).bus().toObservable()
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Consumer<Object>() {
        @Override
        public void accept(Object event) throws Exception {
          if (event instanceof Events.SubPhoneBookSheet) {
            dismiss();
          }
        }
      }));
}

@Override
public void onDestroy() {
  disposables.clear();
  // Clears every view model of the activity, ChangeSub and Profile ones included, not just this
  // sheet's.
  getActivity().getViewModelStore().clear();
  super.onDestroy();
}
}
