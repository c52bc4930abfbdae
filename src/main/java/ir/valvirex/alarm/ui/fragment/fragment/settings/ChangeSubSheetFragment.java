/*
 * Shows a bottom sheet for changing one settings entry, built from the entry kind, title,
 * subtitle, image and two numbers passed to its constructor. onCreateView inflates the layout and
 * sends the entry kind's name to the shared ObservableBack. onActivityCreated then builds the view
 * model from the same values through ViewModelFactor and binds it. The sheet closes when a
 * ChangeSubSheet event arrives on the app bus, and onDestroy ends that subscription.
 */
package ir.valvirex.alarm.ui.fragment.fragment.settings;

import android.os.Bundle;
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
import ir.valvirex.alarm.databinding.ChangeSubFragmentBinding;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.settings.ChangeSubViewModel;

public class ChangeSubSheetFragment extends BottomSheetDialogFragment {
  private ChangeSubFragmentBinding binding;
  private ChangeSubViewModel changeSubViewModel;
  private ObservableBack observableBack;
  private final String TAG = getClass().getName();
  private final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Null when the framework used the no-argument constructor.
   */
  private ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings;
  private String title;
  private String subTitle;
  private int image;
  /**
   * This and numberOfId go to the view model factory unchanged.
   */
  private int numberOfItem;
  private int numberOfId;

  /**
   * The framework re-creates a shown sheet through this constructor, for example after a rotation.
   */
  public ChangeSubSheetFragment() {
  }

  public ChangeSubSheetFragment(ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings, String title, String subTitle, int numberOfItem, int numberOfId, int image) {
    this.unitNameSettings = unitNameSettings;
    this.title = title;
    this.subTitle = subTitle;
    this.numberOfItem = numberOfItem;
    this.numberOfId = numberOfId;
    this.image = image;
  }

  @NonNull
  @Override
  public Lifecycle getLifecycle() {
    return super.getLifecycle();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.change_sub_fragment, container, false);
    binding.setLifecycleOwner(this);
    // A sheet that the framework re-creates (rotation, process restore) has lost what its owner
    // passed, so it closes.
    if (savedInstanceState != null) {
      dismiss();
      return binding.getRoot();
    }
    observableBack = ObservableBack.getObservableBack();
    // Needs a non-null unitNameSettings, which only the six-argument constructor sets.
    observableBack.setObservable(unitNameSettings.name());
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The model is scoped to the activity, so if a ChangeSubViewModel is already in the store, get
    // returns it and the factory's arguments go unused.
    changeSubViewModel = ViewModelProviders
        .of(getActivity(), new ViewModelFactor(getContext(), unitNameSettings, title,
            subTitle, numberOfItem, numberOfId, image))
        .get(ChangeSubViewModel.class);

    binding.setChange(changeSubViewModel);

    // Bus events are handled on the main thread, where dismiss must run. Any event other than
    // ChangeSubSheet is ignored. The subscription is kept in disposables so that onDestroy can end
    // it.
    disposables.add(((App) getActivity().getApplication()).bus().toObservable()
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(Object event) throws Exception {
            if (event instanceof Events.ChangeSubSheet) {
              dismiss();
            }
          }
        }));

  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public void onDestroy() {
    // Clearing the activity store means the next sheet builds a fresh view model with its own
    // arguments instead of reusing this one. It also clears every other view model in that
    // activity. Not done on stop, where the open sheet still uses its view model.
    getActivity().getViewModelStore().clear();
    disposables.clear();
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Detach comes after onDestroy, so this clears the store a second time; clearing a store that
    // is already empty changes nothing.
    getActivity().getViewModelStore().clear();
  }


}
