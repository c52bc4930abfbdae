/*
 * Shows the add-device screen, which either adds a new device or edits one passed in the arguments
 * under the key AddDeviceModel. onCreateView decides the mode, obtains an activity-scoped
 * AddDeviceViewModel through ViewModelFactor, binds it to the layout and registers it as an
 * observer of this fragment's lifecycle. It also records this screen on ObservableBack and sends
 * an EhideMenu event on the app bus at each start. Both onDestroyView and onDestroy clear the
 * whole activity ViewModelStore, which removes every ViewModel held there, not only this one.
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
import ir.valvirex.alarm.adapter.settings.ChangeSubSettingsAdapter;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.databinding.AddDeviceFragmentBinding;
import ir.valvirex.alarm.domain.model.AddDeviceModel;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.AddDeviceViewModel;

public class AddDeviceFragment extends Fragment
{
    private final String TAG = getClass().getName();
    private AddDeviceFragmentBinding binding;
    private AddDeviceViewModel addDeviceViewModel;
    private ObservableBack observableBack;
    /**
     * onCreateView recomputes this from the arguments, so the value passed to the two-argument
     * constructor does not decide the mode.
     */
    private Boolean isEdit = false;
    private AddDeviceModel editDeviceModel;


    public AddDeviceFragment()
    {
    }


    /**
     * Sets the edit model and flag directly, but without an AddDeviceModel argument onCreateView
     * resets isEdit to false and the fragment ends in add mode.
     */
    public AddDeviceFragment(AddDeviceModel editDeviceModel, Boolean isEdit)
    {
        this.editDeviceModel = editDeviceModel;
        this.isEdit = isEdit;
    }


    @Override
    public Lifecycle getLifecycle()
    {
        return super.getLifecycle();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_device_fragment, container, false);

        try
        {
            // getArguments() returns null when no Bundle was set; the NullPointerException that
            // follows is caught below and treated as add mode.
            if (getArguments().getSerializable("AddDeviceModel") != null)
            {
                isEdit = true;
                editDeviceModel = (AddDeviceModel) getArguments().getSerializable("AddDeviceModel");
            }
            else
            {
                isEdit = false;
            }
        }
        catch (NullPointerException e)
        {
            isEdit = false;
        }
        // The ViewModel is scoped to the activity, so the factory only runs if the store holds no
        // AddDeviceViewModel. Clearing the store in onDestroyView and onDestroy is what lets the
        // next visit build a new one with the right model.
        if (isEdit)
        {
            Log.e("tag", "  -------------------> ooo");
            // Edit mode hands the factory a blank AddDeviceModel plus the one being edited; only
            // the add branch below calls initView.
            addDeviceViewModel = ViewModelProviders.of(
                    getActivity(),
                    new ViewModelFactor(
                            getContext(),
                            getFragmentManager(),
                            this,
                            new AddDeviceModel(),
                            editDeviceModel
                    )
            ).get(AddDeviceViewModel.class);
        }
        else
        {
            Log.e("tag", "  -------------------> NNN");
            addDeviceViewModel = ViewModelProviders.of(
                    getActivity(),
                    new ViewModelFactor(
                            getContext(),
                            getFragmentManager(),
                            this,
                            new AddDeviceModel()
                    )
            ).get(AddDeviceViewModel.class);
            addDeviceViewModel.initView();
        }

        binding.setAddDevice(addDeviceViewModel);
        // Lets LiveData bound in the layout update while this fragment is active.
        binding.setLifecycleOwner(this);
        // Requires AddDeviceViewModel to be a LifecycleObserver; it then receives this fragment's
        // lifecycle events.
        getLifecycle().addObserver(addDeviceViewModel);
        observableBack = ObservableBack.getObservableBack();
        observableBack.setObservable(this.getClass().getName());
        // The stored title is the enum constant name CHANGE_REMOTE, not a display string.
        observableBack.setObservableTitle(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_REMOTE.name());
        // The listener's onFinish body is empty, so a finish reported by the ViewModel causes
        // nothing in this fragment.
        addDeviceViewModel.setOnAddDeviceViewModelListener(new AddDeviceViewModel.OnAddDeviceViewModelListener()
        {
            @Override
            public void onFinish()
            {

            }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * starting
     */
    @Override
    public void onStart()
    {
        ((App) getActivity().getApplication()).bus().send(new Events.EhideMenu());
        super.onStart();
    }

    /**
     * resume
     */
    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    /**
     * Runs when the screen is left, not when the app only goes to the background.
     */
    @Override
    public void onDestroyView()
    {
        // ViewModelStore.clear calls onCleared on every ViewModel in the activity, including ones
        // other fragments use; each is rebuilt by its factory on its next get.
        getActivity().getViewModelStore().clear();
        super.onDestroyView();
    }

    /**
     * destroy
     */
    @Override
    public void onDestroy()
    {
        Log.e("tag", "msg onDestroy");
        getActivity().getViewModelStore().clear();
        super.onDestroy();
    }

}
