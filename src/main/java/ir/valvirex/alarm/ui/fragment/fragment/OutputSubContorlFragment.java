/*
 * Bottom sheet for a single output. It passes the selected item number and an optional title,
 * subtitle and header image to an activity-scoped OutputSubContorlViewModel bound to the layout.
 * It closes itself when an OutputSubSheetFragment event reaches the application bus. The
 * subscription is made in onActivityCreated; onDestroy clears it together with the activity's
 * ViewModelStore.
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
import ir.valvirex.alarm.databinding.OutputSubControlFragmentBinding;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel;

public class OutputSubContorlFragment extends BottomSheetDialogFragment {

    private ObservableBack observableBack;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private OutputSubControlFragmentBinding binding;
    private OutputSubContorlViewModel outputSubContorlViewModel;
    /**
     * Stays 0 when the empty constructor is used.
     */
    private int selectedItem = 0;

    private String title, subTitle;
    private int imageHead;

    /**
     * The framework re-creates a shown sheet through this constructor, for example after a
     * rotation.
     */
    public OutputSubContorlFragment() {
    }

    /**
     * Only the item number is set: title and subTitle stay null and imageHead stays 0.
     */
    public OutputSubContorlFragment(int selectedItem){
        this.selectedItem = selectedItem;
    }

    public OutputSubContorlFragment(int selectedItem, String title, String subTitle, int imageHead) {

        this.selectedItem = selectedItem;
        this.title = title;
        this.subTitle = subTitle;
        this.imageHead = imageHead;
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.output_sub_control_fragment, container, false);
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
        // Scoped to the activity: if an earlier model were still in the store, get would return it
        // with that model's item. onDestroy clears the store so the next sheet gets its own model.
        outputSubContorlViewModel = ViewModelProviders.of(getActivity(), new ViewModelFactor(getContext(), selectedItem, title, subTitle, imageHead)).get(OutputSubContorlViewModel.class);
        binding.setOutput(outputSubContorlViewModel);
        // Subscribed once per shown sheet; the subscription lasts until onDestroy clears it.
        disposables.add(((App) getActivity().getApplication()).bus().toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        if(o instanceof Events.OutputSubSheetFragment){
                            dismiss();
                        }

                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Clearing the store drops this sheet's model along with every other activity-scoped
        // model, so later lookups create new ones.
        getActivity().getViewModelStore().clear();
        disposables.clear();
        super.onDestroy();
    }
}
