/*
 * Shows a bottom sheet bound to the activity's SimCardViewmodel and closes it when an
 * Events.SimCardSheet reaches the app bus. onCreateView inflates the layout and records this
 * class's name in the shared ObservableBack. onActivityCreated runs after it, gets the view model,
 * binds it to the layout and subscribes to the bus. onDestroy ends the subscription and empties
 * the activity's view model store.
 */
package ir.valvirex.alarm.ui.fragment.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.databinding.SimCardFragmentBinding;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.settings.SimCardViewmodel;

/**
 * Bottom sheet for the active device's SIM card: check its credit or charge it. It closes when an
 * Events.SimCardSheet is posted on the app bus.
 */
public class SimCardSheetFragment extends BottomSheetDialogFragment {
  private SimCardFragmentBinding binding;
  private SimCardViewmodel simCardViewmodel;
  private ObservableBack observableBack;
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.sim_card_fragment, container, false);
    observableBack = ObservableBack.getObservableBack();
    observableBack.setObservable(getClass().getName());
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Activity-scoped; the view model needs the activity as its context.
    simCardViewmodel = ViewModelProviders.of(getActivity(), new ViewModelFactor(getContext()))
        .get(SimCardViewmodel.class);
    binding.setSimcard(simCardViewmodel);
    // Bus events are delivered on the main thread, where dismiss has to run; events of any other
    // type are ignored.
    disposables.add(((App) getActivity().getApplication()).bus().toObservable()
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(Object event) throws Exception {
            if (event instanceof Events.SimCardSheet) {
              dismiss();
            }
          }
        }));
  }

  @Override
  public void onDestroy() {
    // clear disposes the subscription, so a destroyed sheet no longer calls dismiss, yet it leaves
    // the container reusable.
    disposables.clear();
    // Empties every view model in the activity's store, not only SimCardViewmodel, so the next
    // sheet starts from a fresh one.
    getActivity().getViewModelStore().clear();
    super.onDestroy();
  }
}
