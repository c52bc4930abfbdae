/*
 * Shows the smart-page menu as a vertical list built from a string-array resource.
 * onActivityCreated fills menuItemModelArrayList with one MenuItemModel per label, passes it to
 * the factory for an activity-scoped SmartViewModel, and observes that view model's list. On each
 * emission the observer rebuilds the adapter and layout manager, using the fragment's own list
 * rather than the one it receives.
 */
package ir.valvirex.alarm.ui.fragment.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.adapter.SmartAdapter;
import ir.valvirex.alarm.databinding.SmartFragmentBinding;
import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.SmartViewModel;

import java.util.ArrayList;

public class SmartFragment extends Fragment {
    private SmartFragmentBinding binding;
    private RecyclerView recyclerView;
    /**
     * Refilled by setList, then given to the view model factory and to every new adapter.
     */
    private ArrayList<MenuItemModel> menuItemModelArrayList = new ArrayList<>();
    private SmartAdapter smartAdapter;
    private SmartViewModel smartViewModel;

    public SmartFragment() {
        // Required empty public constructor
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.smart_fragment, container, false);
        // Looked up here, but it only gets an adapter once the view model's list first emits.
        recyclerView = binding.getRoot().findViewById(R.id.rec_smart);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before the factory is built, since the factory receives this list. setList
        // empties it first, so a second onActivityCreated on this instance does not add the labels
        // again.
        setList();
        // With activity scope, a SmartViewModel already in the activity's store is returned, and
        // this factory and its list are used only when none exists yet.
        smartViewModel = ViewModelProviders.of(getActivity(), new ViewModelFactor(getContext(), menuItemModelArrayList)).get(SmartViewModel.class);
        binding.setSmart(smartViewModel);
        // Observes with the view's lifecycle, so the observer is removed with the view and can be
        // added again when the view is created anew.
        smartViewModel.getArrayListMutableLiveData().observe(getViewLifecycleOwner(), listObserver);
    }

    private void setList() {
        String[] dataArray = getContext().getResources().getStringArray(R.array.menu_item_smart_page_label);
        menuItemModelArrayList.clear();
        for (String menuItem : dataArray) {
            // Only the label comes from the resource; the other five arguments are the fixed
            // values "" and four zeros, the same for every item.
            menuItemModelArrayList.add(new MenuItemModel(menuItem, "", 0, 0, 0, 0));
        }
    }

    Observer<ArrayList<MenuItemModel>> listObserver = new Observer<ArrayList<MenuItemModel>>() {
        @Override
        public void onChanged(ArrayList<MenuItemModel> menuItemModels) {
            // The received list is ignored; the adapter is rebuilt from menuItemModelArrayList,
            // and a new layout manager is set on every emission.
            smartAdapter = new SmartAdapter(getActivity(), menuItemModelArrayList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(smartAdapter);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
