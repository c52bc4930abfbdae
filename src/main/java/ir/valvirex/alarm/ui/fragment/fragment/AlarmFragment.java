/*
 * Shows the alarm screen: a grid of five items whose subtitles are part names read for the active
 * device. onCreateView reads the active device id from SharePrefManager and builds the
 * ControlUnitUseCase; onActivityCreated then fills the item list, obtains an activity-scoped
 * AlarmViewModel with that list and observes its LiveData. Each change builds a two-column grid
 * and a new AlarmAdapter over the fragment's own list. Building the list waits on a worker thread
 * that reads the part names, and every entry the use case returns is then logged.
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
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.adapter.AlarmAdapter;
import ir.valvirex.alarm.adapter.settings.ChangeSubSettingsAdapter;
import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;
import ir.valvirex.alarm.data.repository.ControlUnitImpl;
import ir.valvirex.alarm.databinding.AlarmFragmentBinding;
import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.domain.use_case.ControlUnitUseCase;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.AlarmViewModel;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.util.ArrayList;
import java.util.List;

public class AlarmFragment extends Fragment
{
    private final String TAG = getClass().getName();
    //binding
    private AlarmFragmentBinding binding;
    //ViewModel
    private AlarmViewModel alarmViewModel;
    private AlarmAdapter alarmAdapter;
    private ArrayList<MenuItemModel> menuItemModelArrayList;
    private RecyclerView recyclerView;
    private ObservableBack observableBack;
    /**
     * Sized from the alarm label array, which must hold at least five entries because setList and
     * getSubTitle index up to 4.
     */
    private String[] subtitle, lable;
    /**
     * Parallel to the items: 1 to 4 for the first four items and 0 for the fifth.
     */
    private Integer[] numberOfId, numberOfItem;
    /**
     * Stays 0 until onCreateView reads ACTIVE_DEVICE_ID; getSubTitle uses it, so setList must run
     * after onCreateView.
     */
    private int idDevice = 0;
    private SharePrefManager spm;
    private ControlUnitUseCase controlUnitUseCase;


    @Override
    public Lifecycle getLifecycle()
    {
        return super.getLifecycle();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.alarm_fragment, container, false);
        recyclerView = binding.getRoot().findViewById(R.id.rec_alarm);
        menuItemModelArrayList = new ArrayList<>();
        spm = SharePrefManager.getInstance(getContext());
        controlUnitUseCase = new ControlUnitUseCase(new ControlUnitImpl(getContext()));
        idDevice = spm.getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID);
        observableBack = ObservableBack.getObservableBack();
        observableBack.setObservable(this.getClass().getName());
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Runs before the factory call so the list handed to ViewModelFactor already holds all
        // five items.
        setList();
        alarmViewModel = ViewModelProviders.of(
                getActivity(),
                new ViewModelFactor(
                        getContext(),
                        menuItemModelArrayList)
        ).get(AlarmViewModel.class);

        binding.setAlarm(alarmViewModel);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, even
        // while the fragment lives on.
        alarmViewModel.getArrayListMutableLiveData().observe(getViewLifecycleOwner(), listObserver);
        logControlUnits();
    }

    private void setList()
    {
        lable = new String[getContext().getResources().getStringArray(R.array.menu_item_alarm_page_label).length];
        subtitle = new String[lable.length];
        // Called before the loop so the subtitles exist when the items are built; it returns only
        // after its thread ends.
        getSubTitle();
        numberOfId = new Integer[]{1, 2, 3, 4, 0};
        numberOfItem = new Integer[]{1, 2, 3, 4, 0};
        String[] title = getContext().getResources().getStringArray(R.array.menu_item_alarm_page_label);
        int[] drawableId = {
                R.drawable.ic_siren1,
                R.drawable.ic_siren2,
                R.drawable.ic_siren3,
                R.drawable.ic_siren4,
                R.drawable.ic_siren_all
        };
        // Always five items whatever the label array's length; item i takes the label, subtitle,
        // drawable and both numbers at index i, and i itself as its position.
        for (int i = 0; i < 5; i++)
        {
            menuItemModelArrayList.add(new MenuItemModel(
                    title[i],
                    subtitle[i],
                    i,
                    drawableId[i],
                    numberOfId[i],
                    numberOfItem[i]
            ));
        }
    }


    /**
     * The delivered list is not read; the adapter is built from menuItemModelArrayList.
     */
    Observer<ArrayList<MenuItemModel>> listObserver = new Observer<ArrayList<MenuItemModel>>()
    {
        @Override
        public void onChanged(ArrayList<MenuItemModel> list)
        {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
            {
                @Override
                public int getSpanSize(int position)
                {
                    // Position 4, the fifth item, spans both columns: the first four fill two rows
                    // of two and the fifth takes a whole row.
                    if (position == 4)
                    {
                        return 2;
                    }
                    return 1;
                }
            });
            alarmAdapter = new AlarmAdapter(getActivity(), getFragmentManager(), menuItemModelArrayList);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(alarmAdapter);
        }
    };


    /**
     * Runs the part-name lookup on a worker thread, then blocks on join until it ends. The rows fill
     * the subtitles in order; subtitles past the last row, or all when there is none, are empty.
     */
    private void getSubTitle()
    {
        Thread thread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // Asks the use case for this device's entries of the CHANGE_PARTS kind and casts
                // the result data to a list of ControlUnitEntitie.
                List<ControlUnitEntitie> list = (List<ControlUnitEntitie>) controlUnitUseCase.get(
                        idDevice,
                        ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_PARTS.toString()
                ).getData();
                if (list.size() > 0)
                {
                    subtitle[0] = list.get(0).getName();
                    subtitle[1] = list.size() > 1 ? list.get(1).getName() : "";
                    subtitle[2] = list.size() > 2 ? list.get(2).getName() : "";
                    subtitle[3] = list.size() > 3 ? list.get(3).getName() : "";
                    subtitle[4] = list.size() > 4 ? list.get(4).getName() : "";
                }
                else
                {
                    subtitle[0] = "";
                    subtitle[1] = "";
                    subtitle[2] = "";
                    subtitle[3] = "";
                    subtitle[4] = "";
                }
            }
        });
        thread.start();

        try
        {
            // join holds the calling thread until the lookup ends; if it is interrupted, the wait
            // is skipped and subtitles not yet written stay null.
            thread.join();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }


    private void logControlUnits()
    {
        // Uses the no-argument get, writing one Log.e line per returned entry on the calling
        // thread.
        List<ControlUnitEntitie> list = (List<ControlUnitEntitie>) controlUnitUseCase.get().getData();
        for (ControlUnitEntitie controlUnitEntitie : list)
        {
            Log.e(TAG, controlUnitEntitie.toString());
        }
    }


    /**
     * starting
     */
    @Override
    public void onStart()
    {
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

    /**
     * destroy
     */
    @Override
    public void onDestroy()
    {
        // Clears every ViewModel in the activity store, so the next AlarmFragment gets a new
        // AlarmViewModel built from a freshly read list.
        getActivity().getViewModelStore().clear();
        super.onDestroy();
    }
}
