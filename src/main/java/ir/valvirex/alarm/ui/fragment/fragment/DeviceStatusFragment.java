/*
 * Shows the device status screen bound to an activity-scoped DeviceStatusViewModel, built from a
 * new DeviceStatusModel and registered as an observer of this fragment's lifecycle. Each lifecycle
 * step logs its name under the class-name tag. Unlike the other fragments in this package,
 * onDestroy leaves the activity ViewModelStore alone, so a later visit gets the same
 * DeviceStatusViewModel unless something else has cleared the store.
 */
package ir.valvirex.alarm.ui.fragment.fragment;

import android.os.Bundle;
import android.util.Log;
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
import ir.valvirex.alarm.databinding.DeviceStatusFragmentBinding;
import ir.valvirex.alarm.domain.model.DeviceStatusModel;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.DeviceStatusViewModel;

public class DeviceStatusFragment extends Fragment
{
    private DeviceStatusFragmentBinding binding;
    private DeviceStatusViewModel deviceStatusViewModel;
    private ObservableBack observableBack;
    private String TAG = getClass().getName();

    @Override
    public Lifecycle getLifecycle()
    {
        return super.getLifecycle();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_status_fragment, container, false);
        // Set before the ViewModel exists; the ViewModel bound in onActivityCreated still drives
        // the layout's LiveData while this fragment is active.
        binding.setLifecycleOwner(this);
        observableBack = ObservableBack.getObservableBack();
        observableBack.setObservable(this.getClass().getName());
        Log.e(TAG,"onCreateView");
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // If the store still holds a DeviceStatusViewModel, this call returns it and the factory
        // with its new DeviceStatusModel goes unused.
        deviceStatusViewModel = ViewModelProviders.of(
                getActivity(),
                new ViewModelFactor(
                        getContext(),
                        new DeviceStatusModel()
                )
        ).get(DeviceStatusViewModel.class);
        binding.setDeviceStatus(deviceStatusViewModel);
        getLifecycle().addObserver(deviceStatusViewModel);
        Log.e(TAG,"onActivityCreated");
    }

    @Override
    public void onStart()
    {
        super.onStart();
        Log.e(TAG,"onStart");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Log.e(TAG,"onResume");
    }

    @Override
    public void onDestroy()
    {
        Log.e(TAG,"onDestroy");
        super.onDestroy();
    }
}
