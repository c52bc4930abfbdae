/*
 * Shows a bottom sheet with a horizontally scrolling list of items of a kind chosen by the caller,
 * and reports the item the user taps to a registered listener. The itemType given to the
 * constructor goes both to the view model factory and to getAllItems, so it decides which items
 * appear. onCreateView builds the list and adapter; onActivityCreated attaches the activity-scoped
 * view model, observes its items into the adapter and subscribes to the app event bus; onDestroy
 * drops that subscription and clears the activity's view model store.
 */
package ir.valvirex.alarm.ui.fragment.fragment;

import android.os.Bundle;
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
import ir.valvirex.alarm.adapter.AddDeviceSliderItemAdapter;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.databinding.SelectorItemsSliderBinding;
import ir.valvirex.alarm.domain.model.AddDeviceItemSlideModel;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel;

import java.util.ArrayList;

public class SelectorItemsSliderFragment extends BottomSheetDialogFragment {

    private SelectorItemsSliderBinding binding;

    private final String TAG = getClass().getName();
    private SelectorItemsSliderViewModel viewModel;
    private ObservableBack observableBack;
    RecyclerView recyclerView;
    AddDeviceSliderItemAdapter adapter;
    /**
     * Stays 0 when the framework uses the no-argument constructor; such a re-created sheet closes
     * in onActivityCreated before this value is used.
     */
    private byte itemType;
    private onListener onListener;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private int selectedItem = 0;


    /**
     * The framework re-creates a shown sheet through this constructor, for example after a
     * rotation.
     */
    public SelectorItemsSliderFragment() {
    }

    /**
     * itemType decides which items load. It is handed both to the view model factory and to
     * getAllItems.
     */
    public SelectorItemsSliderFragment(byte itemType) {
        this.itemType = itemType;
    }

    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }



    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.selector_items_slider,
                container,
                false);
        recyclerView = binding.getRoot().findViewById(R.id.recycler_view);
        // Must precede the click listener below, since initRecy is what creates adapter.
        initRecy();

        // The listener is read at tap time, so it may be registered after the view exists; taps
        // before then are dropped.
        adapter.setOnItemClickListener((item, position) -> {
            if (SelectorItemsSliderFragment.this.onListener != null)
                SelectorItemsSliderFragment.this.onListener.onSelected(item,position);
        });


        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // A sheet that the framework re-creates (rotation, process restore) has lost what its
        // owner passed, so it closes.
        if (bundle != null) {
            dismiss();
            return;
        }

        // The factory only runs when the activity has no view model of this class yet; otherwise
        // the existing one comes back with its earlier type, which is why onDestroy clears the
        // store so the next sheet is built with its own itemType.
        viewModel = ViewModelProviders.of(getActivity(), new ViewModelFactor(getActivity().getApplication(), itemType))
                .get(SelectorItemsSliderViewModel.class);
        binding.setSelector(viewModel);
        getData();

        // Close the sheet when a SelectorItemSheet event arrives on the bus
        disposables.add(((App) getActivity().getApplication())
                .bus()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Events of other types pass through without effect.
                        if (o instanceof Events.SelectorItemSheet)
                            dismiss();

                    }
                })
        );


    }



    private void initRecy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);

        adapter = new AddDeviceSliderItemAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void getData() {

        // itemType is passed here as well as to the factory; the cast requires the emitted list to
        // be an ArrayList, and observing with this fragment as owner stops updates after it is
        // destroyed.
        viewModel.getAllItems(itemType).observe(this, items -> {
            adapter.setItemList((ArrayList<AddDeviceItemSlideModel>) items);
        });
    }


    @Override
    public void onDestroy() {
        disposables.clear();
        // Empties the whole activity store, removing every view model it holds, so the next
        // getActivity lookup in a new sheet creates a fresh instance.
        getActivity().getViewModelStore().clear();
        // Once the state is saved (rotation, or the activity stopped and finishing) the framework
        // ends the sheet itself, and a dismiss transaction would throw.
        if (!isStateSaved())
            SelectorItemsSliderFragment.this.dismiss();
        super.onDestroy();
    }

    /**
     * Only one listener is kept; calling again replaces it, and null stops selection reports.
     */
    public void setOnListener(SelectorItemsSliderFragment.onListener onListener) {
        this.onListener = onListener;

    }

    public interface onListener {
        void onSelected(AddDeviceItemSlideModel model, int position);
    }

}
