/*
 * Shows a profile screen. onCreateView inflates the data-bound layout and sends this class's name
 * to the shared ObservableBack. onActivityCreated then gets a ProfileViewModel from the activity's
 * store and binds it to the layout. Detaching clears the whole activity view model store, so the
 * next profile screen starts with a new view model.
 */
package ir.valvirex.alarm.ui.fragment.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.databinding.ProfileFragmentBinding;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.settings.ProfileViewModel;

public class ProfileFragment extends Fragment {
private ProfileFragmentBinding binding;
private ProfileViewModel viewModel;
private ObservableBack observableBack;

@NonNull
@Override
public Lifecycle getLifecycle() {
  return super.getLifecycle();
}

@Nullable
@Override
public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
  binding = DataBindingUtil
      .inflate(inflater, R.layout.profile_fragment, container, false);
  binding.setLifecycleOwner(this);
  observableBack = ObservableBack.getObservableBack();
  // ObservableBack gets the full class name here, not an enum name as the settings sheets send.
  observableBack.setObservable(getClass().getName());
  return binding.getRoot();
}

@Override
public void onActivityCreated(@Nullable Bundle savedInstanceState) {
  super.onActivityCreated(savedInstanceState);
  viewModel = ViewModelProviders.of(getActivity(), new ViewModelFactor(getContext())).get(
      ProfileViewModel.class);
  binding.setModel(viewModel);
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
public void onDetach() {
  super.onDetach();
  // This also drops every other view model the activity holds, not only ProfileViewModel.
  getActivity().getViewModelStore().clear();
}
}
