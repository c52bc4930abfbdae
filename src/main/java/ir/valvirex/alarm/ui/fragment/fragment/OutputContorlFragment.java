/*
 * Shows five output controls in a two-column grid: four items with ids 1 to 4, then a full-width
 * fifth item with id 0. setList builds the items from a string array of titles, fixed ids and
 * icons, and subtitles read from the stored control-unit names for the active device. The filled
 * list goes into the activity-scoped view model, and the observer on that model's LiveData creates
 * the grid and the adapter. While a worker thread reads the names, setList blocks the calling
 * thread.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.adapter.OutputControlAdapter;
import ir.valvirex.alarm.adapter.settings.ChangeSubSettingsAdapter;
import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;
import ir.valvirex.alarm.data.repository.ControlUnitImpl;
import ir.valvirex.alarm.databinding.OutputControlFragmentBinding;
import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.domain.use_case.ControlUnitUseCase;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.OutputContorlViewModel;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.util.ArrayList;
import java.util.List;

public class OutputContorlFragment extends Fragment {

    private final String TAG = getClass().getName();

    /**
     * Created in onCreateView and filled by setList. The same list object goes to the view model
     * factory and to the adapter.
     */
    private ArrayList<MenuItemModel> menuItemModelArrayList;
    private Integer[] numberOfId;
    private Integer[] numberOfItem;
    private int[] icon;
    private String[] subtitle;
    private RecyclerView recyclerView;
    private ObservableBack observableBack;
    private OutputControlAdapter outputControlAdapter;
    private OutputControlFragmentBinding binding;
    private OutputContorlViewModel outputContorlViewModel;
    private String[] lable;

    private SharePrefManager spm;
    private ControlUnitUseCase controlUnitUseCase;
    /**
     * Device whose stored output names are loaded; read from shared preferences in onCreateView.
     */
    private int idDevice = 0;

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.output_control_fragment, container, false);

        menuItemModelArrayList = new ArrayList<>();
        recyclerView = binding.getRoot().findViewById(R.id.rec_output);
        spm = SharePrefManager.getInstance(getContext());
        controlUnitUseCase = new ControlUnitUseCase(new ControlUnitImpl(getContext()));
        idDevice = spm.getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID);

        observableBack = ObservableBack.getObservableBack();
        observableBack.setObservable(getClass().getName());

        return binding.getRoot();

    }

    /**
     * The list passed to onChanged is not used; the adapter receives this fragment's own
     * menuItemModelArrayList.
     */
    Observer<ArrayList<MenuItemModel>> listObserver = new Observer<ArrayList<MenuItemModel>>() {
        @Override
        public void onChanged(ArrayList<MenuItemModel> list) {

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 4, the fifth item, takes both spans, so the grid is two rows of two
                    // followed by one full-width row.
                    return (position == 4 ? 2 : 1);
                }
            });
            outputControlAdapter = new OutputControlAdapter(getActivity(), getFragmentManager(), menuItemModelArrayList);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(outputControlAdapter);

        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // setList runs first so that the list is already filled when it is handed to the factory.
        setList();
        outputContorlViewModel = ViewModelProviders.of(getActivity(), new ViewModelFactor(getContext(), menuItemModelArrayList)).get(OutputContorlViewModel.class);
        // Tied to the view's lifecycle, so the observer stops when the view is destroyed, even
        // though the model is scoped to the activity.
        outputContorlViewModel.getArrayListMutableLiveData().observe(getViewLifecycleOwner(), listObserver);

        binding.setOutput(outputContorlViewModel);

    }

    private void setList() {

        // The array needs at least five entries, because the loop reads titles[0] to
        // titles[4].
        String[] titles = getContext().getResources().getStringArray(R.array.menu_item_change_output_name_page_label_gap);
        lable = new String[titles.length];
        // Sized from the titles array; getSubTitle writes indices 0 to 4, so fewer than five
        // titles would overflow it.
        subtitle = new String[lable.length];
        // Must complete before the loop below, which reads subtitle.
        getSubTitle();

        // Five ids, so the loop below makes exactly five items; the item with id 0 comes last, at
        // the full-width grid position.
        numberOfId = new Integer[]{1, 2, 3, 4, 0};
        numberOfItem = new Integer[]{1, 2, 3, 4, 0};

        icon = new int[]{R.drawable.ic_out1, R.drawable.ic_out2, R.drawable.ic_out3, R.drawable.ic_out4, R.drawable.ic_out_all,};


        for (int i = 0; i < numberOfId.length; i++) {
            Log.e(TAG, "title: " + titles[i]);

            // The loop index i is passed as the item's third argument, alongside the matching
            // title, subtitle, icon, id and item number.
            menuItemModelArrayList.add(new MenuItemModel(titles[i], subtitle[i], i, icon[i], numberOfId[i], numberOfItem[i]));
        }


    }

    private void getSubTitle() {
        // Loads the saved output names on a worker thread and waits for it to finish
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {


                // Reads the rows saved for this device under the CHANGE_OUTPUT unit name and casts
                // the result to a list of ControlUnitEntitie.
                List<ControlUnitEntitie> outputUnits = (List<ControlUnitEntitie>) controlUnitUseCase.get(idDevice,
                        ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_OUTPUT.toString()).getData();
                // The rows fill the subtitles in order; subtitles past the last row stay blank.
                if (outputUnits.size() > 0) {

                    subtitle[0] = outputUnits.get(0).getName();
                    subtitle[1] = outputUnits.size() > 1 ? outputUnits.get(1).getName() : "";
                    subtitle[2] = outputUnits.size() > 2 ? outputUnits.get(2).getName() : "";
                    subtitle[3] = outputUnits.size() > 3 ? outputUnits.get(3).getName() : "";
                    // With three rows, subtitles 0 to 2 get their names and subtitles 3 and 4
                    // become empty.
                    subtitle[4] = outputUnits.size() > 4 ? outputUnits.get(4).getName() : "";

                } else {
                    subtitle[0] = "";
                    subtitle[1] = "";
                    subtitle[2] = "";
                    subtitle[3] = "";
                    subtitle[4] = "";
                }

            }
        });
        thread.start();

        try {
            // join makes the caller wait, so subtitle is filled before setList reads it. If the
            // wait is interrupted, the stack trace is printed and entries the worker has not yet
            // written are still null.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Drops every activity-scoped view model, so the next instance of this fragment builds its
        // model from a freshly filled list.
        getActivity().getViewModelStore().clear();
        super.onDestroy();
    }
}
