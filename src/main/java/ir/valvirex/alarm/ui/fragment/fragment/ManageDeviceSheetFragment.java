/*
 * Bottom sheet for one device. It passes the device and its image to an activity-scoped
 * ManageDeviceSheetViewModel and turns that model's edit, select and delete callbacks into the
 * single onEnd callback of its owner's listener. It also closes itself when a ManageDeviceSheet
 * event reaches the application bus. The owner must call setOnListener before the view model fires
 * a callback, or that callback does nothing.
 */
package ir.valvirex.alarm.ui.fragment.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.databinding.ManageDeviceSheetFragmentBinding;
import ir.valvirex.alarm.domain.model.DeviceItemsSliderModel;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.ManageDeviceSheetViewModel;

public class ManageDeviceSheetFragment extends BottomSheetDialogFragment {

    private ManageDeviceSheetFragmentBinding binding;
    private ObservableBack observableBack;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ManageDeviceSheetViewModel viewModel;
    /**
     * Set only by the two-argument constructor, so a sheet built with the empty constructor has a
     * null device and image 0.
     */
    private DeviceItemsSliderModel device ;
    private OnListener onListener;
    private int image;

    /**
     * The framework re-creates a shown sheet through this constructor, for example after a
     * rotation.
     */
    public ManageDeviceSheetFragment() {
    }

    /**
     * The Integer is unboxed into the int field, so a null image throws here.
     */
    public ManageDeviceSheetFragment(DeviceItemsSliderModel deviceItemsSliderModel,Integer image) {
        this.device = deviceItemsSliderModel;
        this.image = image;
    }

    /**
     * Single callback through which the sheet tells its owner that an action has finished.
     */
    public interface OnListener {
        void onEnd();
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.manage_device_sheet_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A sheet that the framework re-creates (rotation, process restore) has lost what its
        // owner passed, so it closes.
        if (savedInstanceState != null) {
            dismiss();
            return;
        }

        // Scoped to the activity: if a model from an earlier sheet were still in the store, get
        // would return it and ignore this factory's device. onDestroy clears the store so that the
        // next sheet gets a new model.
        viewModel = ViewModelProviders.of(getActivity(), new ViewModelFactor(getContext(),device ,image)).get(ManageDeviceSheetViewModel.class);
        binding.setModel(viewModel);
        // All three actions end the same way, with the owner's onEnd; ListDeviceFragment's onEnd
        // dismisses this sheet.
        viewModel.setOnListener(new ManageDeviceSheetViewModel.OnListener() {
            @Override
            public void onEdit() {
                if(onListener != null){
                    onListener.onEnd();
                }
            }


            @Override
            public void onSelect() {
                if(onListener != null){
                    onListener.onEnd();
                }
            }

            @Override
            public void onDelete() {
                if(onListener != null){
                    onListener.onEnd();
                }
            }
        });
        // Subscribed here rather than in onResume, so the sheet can be closed by bus events until
        // onDestroy clears the subscription.
        disposables.add(((App) getActivity().getApplication()).bus().toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        if(o instanceof Events.ManageDeviceSheet){
                            dismiss();
                        }

                    }
                }));
    }

    public void setOnListener(OnListener onListener){
        this.onListener = onListener;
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
    public void onDestroy() {
        getActivity().getViewModelStore().clear();
        // Ends the bus subscription so that a destroyed sheet no longer reacts to
        // ManageDeviceSheet events.
        disposables.clear();
        super.onDestroy();
    }

    public void Dismiss(){
        this.dismiss();
    }

}
