/*
 * Shows the devices from the activity-scoped ListDeviceViewModel in a vertical list and opens a
 * ManageDeviceSheetFragment bottom sheet for the tapped row. The tapped index goes into a static
 * field, so later bus events (an update or either delete event) act on that row of the adapter and
 * close the sheet. The bus subscription lasts from onResume to onPause. Pause, stop and destroy
 * each also clear the activity's ViewModelStore, so the next onActivityCreated builds a fresh view
 * model. onCreateView must run before onActivityCreated, which uses the binding and the
 * RecyclerView found there.
 */
package ir.valvirex.alarm.ui.fragment.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.adapter.ListDeviceAdapter;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.databinding.ListDeviceFragmentBinding;
import ir.valvirex.alarm.domain.model.DeviceItemsSliderModel;
import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.ListDeviceViewModel;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.util.ArrayList;

public class ListDeviceFragment extends Fragment {

    private SharePrefManager spm;
    private RecyclerView recyclerView;
    private ListDeviceViewModel viewModel;
    private ListDeviceFragmentBinding binding;
    /**
     * Handed to the view model factory; this fragment never adds to it, so the factory receives an
     * empty list.
     */
    private ArrayList<MenuItemModel> menuItemModelArrayList = new ArrayList<>();
    private ObservableBack observableBack;
    private CompositeDisposable disposable = new CompositeDisposable();
    private ListDeviceAdapter adapter;
    /**
     * Index of the last tapped row, -1 before any tap. It is static, so every instance shares it
     * and it survives a re-created fragment; the bus handler in onResume updates or removes the
     * row at this index.
     */
    private static int position = -1;
    /**
     * Static, so a tap while an earlier sheet is still visible opens no second sheet.
     */
    static ManageDeviceSheetFragment manageDeviceSheetFragment;

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_device_fragment, container, false);

        recyclerView = binding.getRoot().findViewById(R.id.rec_list_device);
        observableBack = ObservableBack.getObservableBack();
        // Records this fragment's class name in the shared ObservableBack instance.
        observableBack.setObservable(getClass().getName());
        spm = SharePrefManager.getInstance(getActivity());

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity rather than the fragment, so the model lives until one of the
        // lifecycle methods below clears the activity's ViewModelStore.
        viewModel = ViewModelProviders.of(getActivity(), new ViewModelFactor(getContext(), getFragmentManager(), menuItemModelArrayList)).get(ListDeviceViewModel.class);
        binding.setListDevice(viewModel);
        // initRecy runs before getData because the data observer writes into the adapter that
        // initRecy creates.
        initRecy();
        getData();

    }

    private void initRecy() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);

        adapter = new ListDeviceAdapter();
        recyclerView.setAdapter(adapter);

        // Tapping row 3 sets position to 3, so a later delete event removes row 3. A new sheet is
        // built only when none exists or the last one is no longer visible.
        adapter.setOnItemClickListener((deviceItemsSliderModel, clickedPosition) -> {
            Log.e("ttttttttttttttttttttt", "po: " + clickedPosition);
            position = clickedPosition;
            Log.e("ttttttttttttttttttttt", "po: " + position);

            if (manageDeviceSheetFragment == null || !manageDeviceSheetFragment.isVisible()) {
               manageDeviceSheetFragment = new ManageDeviceSheetFragment(deviceItemsSliderModel, deviceItemsSliderModel.avatar);
                manageDeviceSheetFragment.setStyle(ManageDeviceSheetFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
                manageDeviceSheetFragment.setOnListener(new ManageDeviceSheetFragment.OnListener() {
                    @Override
                    public void onEnd() {
                       // The sheet's edit, select and delete callbacks all end here and close the
                       // sheet.
                       manageDeviceSheetFragment.dismiss();
                    }
                });
               manageDeviceSheetFragment.show(getParentFragmentManager(), manageDeviceSheetFragment.getTag());
            }
        });
    }

    private void getData() {

        // Each emission replaces the adapter's whole list; the cast requires the LiveData to hold
        // an ArrayList.
        viewModel.getAllDevice().observe(this::getLifecycle, sliderModelList -> {

            Log.e("TAG", "msg ------> ");
            adapter.setDeviceList((ArrayList<DeviceItemsSliderModel>) sliderModelList);

        });

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed on every resume, because onPause ends the subscription.
        // Handlers observe on the main thread because they change the adapter and dismiss a
        // dialog.
        disposable.add(((App) getActivity().getApplicationContext()).bus().
                toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o instanceof DeviceItemsSliderModel) {
                    // A device object on the bus refreshes the row at the last tapped index.
                    adapter.update(position);
                } else if (o instanceof Events.EdeletedDevice) {
                    // Both delete events remove the row at the last tapped index and close the
                    // sheet if one was ever opened.
                    adapter.remove(position);
                    if (manageDeviceSheetFragment != null) {
                        manageDeviceSheetFragment.dismiss();
                    }
                }else if (o instanceof Events.DeleteDevice) {
                    adapter.remove(position);
                    if (manageDeviceSheetFragment != null) {
                        manageDeviceSheetFragment.dismiss();
                    }
                }
            }
        }));
    }

    @Override
    public void onPause() {
        // clear ends the bus subscription but keeps the container usable, so onResume can
        // subscribe again.
        disposable.clear();
        // Clearing the store drops every view model scoped to the activity, not just this
        // fragment's, so the next ViewModelProviders lookup builds new ones.
        getActivity().getViewModelStore().clear();
        super.onPause();
    }

    @Override
    public void onStop() {
        disposable.clear();
        getActivity().getViewModelStore().clear();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Unlike clear, dispose leaves the container unusable: anything added afterwards is
        // disposed at once.
        disposable.dispose();
        getActivity().getViewModelStore().clear();
        super.onDestroy();
    }


}
