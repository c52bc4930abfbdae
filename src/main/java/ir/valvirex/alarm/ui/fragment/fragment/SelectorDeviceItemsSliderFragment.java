/*
 * Shows a bottom sheet with a horizontally scrolling list of devices and reports the device the
 * user taps to a listener that the caller registers. onCreateView inflates the bound layout and
 * creates the list's adapter. onActivityCreated then attaches an activity-scoped view model,
 * observes its device list into the adapter, and subscribes to the app-wide event bus so an
 * outside event can close the sheet. Taps are only reported once setOnListener has been called,
 * and onDestroy drops the bus subscription and clears the activity's view model store.
 */
package ir.valvirex.alarm.ui.fragment.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.adapter.DeviceItemsSliderAdapter;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.databinding.SelectorDeviceSliderBinding;
import ir.valvirex.alarm.domain.model.DeviceItemsSliderModel;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.SelectorDeviceItemsSliderViewModel;

import java.util.ArrayList;

public class SelectorDeviceItemsSliderFragment extends BottomSheetDialogFragment {

    private SelectorDeviceSliderBinding binding;

    private final String TAG = getClass().getName();
    private SelectorDeviceItemsSliderViewModel viewModel;
    private ObservableBack observableBack;
    private RecyclerView recyclerView;
    private DeviceItemsSliderAdapter adapter;

    private onListener onListener;
    /**
     * Holds the bus subscription made in onActivityCreated; clearing it in onDestroy stops a
     * destroyed sheet from trying to dismiss itself.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }



    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.selector_device_slider,
                container,
                false);
        Log.e("TAG", "9999999999999999999999999999999999999999999999999 ");
        recyclerView = binding.getRoot().findViewById(R.id.recycler_view);
        // This must run before the click listener below is attached, because initRecy is what
        // creates adapter; in the other order the call would hit a null field.
        initRecy();

        // The listener field is read when a tap happens, not when this lambda is made, so
        // setOnListener can be called before or after the view is built, and taps before then are
        // ignored.
        adapter.setOnItemClickListener((device, position) -> {
            if (SelectorDeviceItemsSliderFragment.this.onListener != null)
                SelectorDeviceItemsSliderFragment.this.onListener.onSelected(device,position);
        });
        binding.getRoot().findViewById(R.id.view_close).setOnClickListener(v -> {
            SelectorDeviceItemsSliderFragment.this.dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // A sheet that the framework re-creates (rotation, process restore) has lost its owner's
        // listener, so it closes.
        if (bundle != null) {
            dismiss();
            return;
        }

        // Scoped to the activity, so the same instance is returned to anything in that activity
        // asking for this class until onDestroy clears the store.
        viewModel = ViewModelProviders.of(getActivity(), new ViewModelFactor(getActivity().getApplication()))
                .get(SelectorDeviceItemsSliderViewModel.class);
        // Relies on onCreateView having set binding already, which it has by the time
        // onActivityCreated runs.
        binding.setSelector(viewModel);
        getData();

        // Close the sheet when a SelectorDeviceSheet event arrives on the bus
        disposables.add(((App) getActivity().getApplication())
                .bus()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Log.e("TAG", "sssssssssssssssssssssssssss "+o.toString() );
                        // Any other event type on the bus is ignored.
                        if (o instanceof Events.SelectorDeviceSheet)
                            dismiss();

                    }
                })
        );


    }



    private void initRecy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);

        adapter = new DeviceItemsSliderAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void getData() {

        // With this fragment as lifecycle owner, updates stop once it is destroyed; the cast
        // requires the emitted list to be an ArrayList.
        viewModel.getAllDevice().observe(this, devices -> {
            adapter.setDeviceList((ArrayList<DeviceItemsSliderModel>) devices);
        });
    }


    @Override
    public void onDestroy() {
        disposables.clear();
        // Clears every view model of the activity, not only this sheet's, so the next sheet gets a
        // fresh one built by the factory.
        getActivity().getViewModelStore().clear();
        // Once the state is saved (rotation, or the activity stopped and finishing) the framework
        // ends the sheet itself, and a dismiss transaction would throw.
        if (!isStateSaved())
            SelectorDeviceItemsSliderFragment.this.dismiss();
        super.onDestroy();
    }

    /**
     * Holds a single listener; a later call replaces the earlier one and null turns off selection
     * reports.
     */
    public void setOnListener(SelectorDeviceItemsSliderFragment.onListener onListener) {
        this.onListener = onListener;
    }

    public interface onListener {
        void onSelected(DeviceItemsSliderModel model, int position);
    }

}
