/*
 * Shows one settings sub-screen as a grid of menu items, chosen by the UnitNameSettings value
 * passed in the fragment arguments. When the view is created, the fragment reads that value and
 * the active device id. Once the activity exists, setList picks the label, icon and number tables
 * for that setting, and getSubTitle fills in subtitles and unit ids from the control-unit store on
 * a worker thread that the caller waits for. The finished list goes to the factory of an
 * activity-scoped SubSettingViewModel and straight to a ChangeSubSettingsAdapter, which the
 * LiveData observer installs with a span layout that depends on the setting. Leaving the view
 * clears the activity's view model store, so the next sub-screen builds a new view model from its
 * own list.
 */
package ir.valvirex.alarm.ui.fragment.fragment.settings;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import ir.valvirex.alarm.adapter.settings.ChangeSubSettingsAdapter;
import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;
import ir.valvirex.alarm.data.repository.ControlUnitImpl;
import ir.valvirex.alarm.databinding.SubSettingFragmentBinding;
import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.domain.use_case.ControlUnitUseCase;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.settings.SubSettingViewModel;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be created with arguments holding a UnitNameSettings under "unitNameSetting". Every call of
 * onActivityCreated rebuilds the item list for that setting from resources and the database.
 */
public class SubSettingFragment extends Fragment {

    /**
     * The full class name, used as the log tag in most messages here.
     */
    private final String TAG = getClass().getName();
    private SubSettingFragmentBinding binding;
    private SubSettingViewModel subSettingViewModel;
    /**
     * Parallel arrays: index i of lable, subtitle, itemNumbers, icon, numberOfId and numberOfItem
     * together describe the i-th menu item, and setList reads all of them up to lable.length.
     */
    private String[] lable, subtitle;
    /**
     * Written only by getSubTitle's general branch, with the unit id of the row at each index. All
     * other settings, and slots past the last row, keep 0.
     */
    private int[] itemNumbers;
    private RecyclerView recyclerView;
    private TextView tv_title;
    private ChangeSubSettingsAdapter changeSubSettingsAdapter;
    private ChangeSubSettingsAdapter.UnitNameSettings nameSettings;
    private ControlUnitUseCase controlUnitUseCase;
    private ObservableBack observableBack;
    /**
     * Fixed per setting in setList and passed with each item. For CLEAR_SENSOR and both smart-key
     * settings, this field and numberOfItem name one shared array.
     */
    private Integer[] numberOfId;
    private Integer[] numberOfItem;

    /**
     * Drawable ids by slot. The settings numbered only by label use a fresh array, so every icon
     * there is 0.
     */
    int[] icon;

    private SharePrefManager spm;

    /**
     * One list object kept for the fragment's life: cleared and refilled by setList, then handed
     * to the view model factory and to every adapter the observer creates.
     */
    private ArrayList<MenuItemModel> menuItemModelArrayList = new ArrayList<>();
    /**
     * Active device id from preferences; it selects whose control units getSubTitle loads. It
     * stays 0 until onCreateView runs.
     */
    private int idDevice = 0;

    /**
     * The setting given here is replaced in onCreateView by the one in the arguments, so the
     * arguments must still carry it.
     */
    public SubSettingFragment(ChangeSubSettingsAdapter.UnitNameSettings nameSettings) {
        this.nameSettings = nameSettings;
    }

    /**
     * Android recreates fragments through the public no-argument constructor, so the setting has
     * to travel in the arguments rather than only through the other constructor.
     */
    public SubSettingFragment() {
    }

    /**
     * Only delegates to Fragment's own lifecycle.
     */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must not be null and must hold a UnitNameSettings under this key. A
        // missing key leaves nameSettings null, and the switch in setList then throws
        // NullPointerException.
        nameSettings = (ChangeSubSettingsAdapter.UnitNameSettings) getArguments().get("unitNameSetting");
        Log.e(TAG, "*** unitNameSettings: "+nameSettings );
        binding = DataBindingUtil.inflate(inflater, R.layout.sub_setting_fragment, container, false);
        // Lets LiveData bound in the layout update the views while this fragment's lifecycle is
        // active.
        binding.setLifecycleOwner(this);
        recyclerView = binding.getRoot().findViewById(R.id.rec_sub);
        // Built here so it exists before onActivityCreated calls setList, whose worker thread
        // queries through it.
        controlUnitUseCase = new ControlUnitUseCase(new ControlUnitImpl(getContext()));
        spm = SharePrefManager.getInstance(getContext());

        observableBack = ObservableBack.getObservableBack();
        // Records this fragment's class name in the shared ObservableBack instance each time its
        // view is created.
        observableBack.setObservable(getClass().getName());
        // Read here, before onActivityCreated, so that getSubTitle queries the device that is
        // active now.
        idDevice = spm.getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID);
        return binding.getRoot();

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list must be complete before the factory below captures it; setList does not return
        // until the subtitle query has ended.
        setList();

        // Scoped to the activity, so the factory runs only when the activity's store holds no
        // SubSettingViewModel yet.
        subSettingViewModel = ViewModelProviders.of(getActivity(), new ViewModelFactor(getContext(), menuItemModelArrayList, nameSettings)).get(SubSettingViewModel.class);

        binding.setSub(subSettingViewModel);

        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed and
        // added again for the next view.
        subSettingViewModel.getArrayListMutableLiveData().observe(getViewLifecycleOwner(), listObserver);
    }


    /**
     * Fills the parallel arrays for the current setting, loads the subtitles, then builds one
     * MenuItemModel per label. Example for CHANGE_OUTPUT: labels 0 to 3 get icons ic_out1 to
     * ic_out4 with ids 1 to 4 paired with item numbers 21 to 24, and the fifth label gets
     * ic_out_all with id 5 and item number 28.
     */
    private void setList() {
        // Built again each time the view is created, so the items are not added twice.
        menuItemModelArrayList.clear();
        switch (nameSettings) {
            case CHANGE_ZONE_WIRE:
                // Sizing subtitle from the label resource gives each label one slot for
                // getSubTitle to fill.
                subtitle = new String[getContext().getResources().getStringArray(R.array.menu_item_zone_wire_page_label).length];
                lable = subtitle;
                itemNumbers = new int[subtitle.length];
                lable = getContext().getResources().getStringArray(R.array.menu_item_zone_wire_page_label);
                // Ids 1 to 8 pair with item numbers 31 to 38. The label resource may hold at most
                // eight entries, since the loop indexes these tables by label position.
                numberOfId = new Integer[]{1, 2, 3, 4, 5, 6, 7, 8};
                numberOfItem = new Integer[]{31, 32, 33, 34, 35, 36, 37, 38};
                icon = new int[]{R.drawable.ic_zone_wire1, R.drawable.ic_zone_wire2, R.drawable.ic_zone_wire3, R.drawable.ic_zone_wire4,
                        R.drawable.ic_zone_wire5, R.drawable.ic_zone_wire6, R.drawable.ic_zone_wire7, R.drawable.ic_zone_wire8};
                break;
            case CHANGE_ZONE_WIRE_LESS:
                subtitle = new String[getContext().getResources().getStringArray(R.array.menu_item_zone_wire_less_page_label).length];
                lable = subtitle;
                itemNumbers = new int[subtitle.length];
                lable = getContext().getResources().getStringArray(R.array.menu_item_zone_wire_less_page_label);
                numberOfId = new Integer[]{1, 2, 3, 4, 5, 6, 7, 8};
                // Same layout as the wired zones, but with item numbers 41 to 48 and the wireless
                // icons.
                numberOfItem = new Integer[]{41, 42, 43, 44, 45, 46, 47, 48};
                icon = new int[]{R.drawable.ic_zone_wireless1, R.drawable.ic_zone_wireless2, R.drawable.ic_zone_wireless3, R.drawable.ic_zone_wireless4,
                        R.drawable.ic_zone_wireless5, R.drawable.ic_zone_wireless6, R.drawable.ic_zone_wireless7, R.drawable.ic_zone_wireless8};
                break;
            case CHANGE_OUTPUT:
                subtitle = new String[getContext().getResources().getStringArray(R.array.menu_item_change_output_name_page_label_gap).length];
                lable = subtitle;
                itemNumbers = new int[subtitle.length];
                lable = getContext().getResources().getStringArray(R.array.menu_item_change_output_name_page_label_gap);
                icon = new int[]{R.drawable.ic_out1, R.drawable.ic_out2, R.drawable.ic_out3, R.drawable.ic_out4, R.drawable.ic_out_all};
                numberOfId = new Integer[]{1, 2, 3, 4, 5};
                numberOfItem = new Integer[]{21, 22, 23, 24, 28};
                break;
            case CHANGE_PARTS:
                subtitle = new String[getContext().getResources().getStringArray(R.array.menu_item_alarm_page_label).length];
                lable = subtitle;
                itemNumbers = new int[subtitle.length];
                lable = getContext().getResources().getStringArray(R.array.menu_item_alarm_page_label);
                // Five entries, the last pairing id 5 with item number 55. getSubTitle fills the
                // subtitles of these five slots from the first five rows.
                icon = new int[]{R.drawable.ic_siren1, R.drawable.ic_siren2, R.drawable.ic_siren3, R.drawable.ic_siren4, R.drawable.ic_siren_all};
                numberOfId = new Integer[]{1, 2, 3, 4, 5};
                numberOfItem = new Integer[]{51, 52, 53, 54, 55};
                break;
            case CLEAR_SENSOR:
                subtitle = new String[getContext().getResources().getStringArray(R.array.menu_item_clear_sensor_select_page_label).length];
                lable = subtitle;
                itemNumbers = new int[subtitle.length];
                lable = getContext().getResources().getStringArray(R.array.menu_item_clear_sensor_select_page_label);
                // No icons for these items; each is numbered from 1 in label order.
                icon = new int[lable.length];
                // Both names point at one array, so filling numberOfId also fills numberOfItem:
                // item i gets i + 1 for both.
                numberOfId = numberOfItem = new Integer[lable.length];
                for (int i = 0; i < lable.length; i++) {
                    numberOfId[i] = i + 1;
                }
                break;
            case CHANGE_SMART_KEY:
                subtitle = new String[getContext().getResources().getStringArray(R.array.menu_item_change_name_smart_select_page_label).length];
                lable = subtitle;
                itemNumbers = new int[subtitle.length];
                lable = getContext().getResources().getStringArray(R.array.menu_item_change_name_smart_select_page_label);
                // No icons for these items; each is numbered from 1 in label order.
                icon = new int[lable.length];
                numberOfId = numberOfItem = new Integer[lable.length];
                for (int i = 0; i < lable.length; i++) {
                    numberOfId[i] = i + 1;
                }
                break;
            case CLEAR_SMART_KEY:
                // Same label resource as CHANGE_SMART_KEY, so both screens list the same keys.
                subtitle = new String[getContext().getResources().getStringArray(R.array.menu_item_change_name_smart_select_page_label).length];
                lable = subtitle;
                itemNumbers = new int[subtitle.length];
                lable = getContext().getResources().getStringArray(R.array.menu_item_change_name_smart_select_page_label);
                // No icons for these items; each is numbered from 1 in label order.
                icon = new int[lable.length];
                numberOfId = numberOfItem = new Integer[lable.length];
                for (int i = 0; i < lable.length; i++) {
                    numberOfId[i] = i + 1;
                }
                break;
            case CHANGE_REMOTE:
                subtitle = new String[getContext().getResources().getStringArray(R.array.menu_item_remote_page_label).length];
                lable = subtitle;
                itemNumbers = new int[subtitle.length];
                lable = getContext().getResources().getStringArray(R.array.menu_item_remote_page_label);
                // Twenty remotes, each with an item number equal to its id.
                numberOfId = new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
                numberOfItem = new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
                icon = new int[]{R.drawable.ic_remote1, R.drawable.ic_remote2, R.drawable.ic_remote3, R.drawable.ic_remote4,
                        R.drawable.ic_remote5, R.drawable.ic_remote6, R.drawable.ic_remote7, R.drawable.ic_remote8,
                        R.drawable.ic_remote9, R.drawable.ic_remote10, R.drawable.ic_remote11, R.drawable.ic_remote12,
                        R.drawable.ic_remote13, R.drawable.ic_remote14, R.drawable.ic_remote15, R.drawable.ic_remote16,
                        R.drawable.ic_remote17, R.drawable.ic_remote18, R.drawable.ic_remote19, R.drawable.ic_remote20};
                break;
            case CLEAR_REMOET:
                subtitle = new String[getContext().getResources().getStringArray(R.array.menu_item_remote_page_label).length];
                lable = subtitle;
                itemNumbers = new int[subtitle.length];
                lable = getContext().getResources().getStringArray(R.array.menu_item_remote_page_label);
                // The same remotes, numbers and icons as CHANGE_REMOTE.
                numberOfId = new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
                numberOfItem = new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
                icon = new int[]{R.drawable.ic_remote1, R.drawable.ic_remote2, R.drawable.ic_remote3, R.drawable.ic_remote4,
                        R.drawable.ic_remote5, R.drawable.ic_remote6, R.drawable.ic_remote7, R.drawable.ic_remote8,
                        R.drawable.ic_remote9, R.drawable.ic_remote10, R.drawable.ic_remote11, R.drawable.ic_remote12,
                        R.drawable.ic_remote13, R.drawable.ic_remote14, R.drawable.ic_remote15, R.drawable.ic_remote16,
                        R.drawable.ic_remote17, R.drawable.ic_remote18, R.drawable.ic_remote19, R.drawable.ic_remote20};
                break;

            case PHONEBOOK:
                subtitle = new String[getContext().getResources().getStringArray(R.array.menu_item_phonebook_page_label).length];
                lable = subtitle;
                // One slot longer than the labels; setList's loop never reads the extra slot.
                itemNumbers = new int[subtitle.length + 1];
                lable = getContext().getResources().getStringArray(R.array.menu_item_phonebook_page_label);
                // The 26 entries run in display order rather than numeric order, and some numbers
                // repeat. Each icon below carries the same number as the id at its position, for
                // example ic_boss2 with 2 and ic_hidden21 with 21.
                numberOfId = new Integer[]{2, 2, 1, 4, 3, 5, 6, 5, 8, 7, 10, 9,
                        11, 12, 11, 14, 13, 16, 15, 18, 17, 20, 19, 22, 22, 21}; // This value is for get id from arrayList
                numberOfItem = new Integer[]{2, 2, 1, 4, 3, 5, 6, 5, 8, 7, 10, 9,
                        11, 12, 11, 14, 13, 16, 15, 18, 17, 20, 19, 22, 22, 21};
                icon = new int[]{R.drawable.ic_boss2, R.drawable.ic_boss2, R.drawable.ic_boss1, R.drawable.ic_boss4, R.drawable.ic_boss3,
                        R.drawable.ic_sms5, R.drawable.ic_sms6, R.drawable.ic_sms5, R.drawable.ic_sms8, R.drawable.ic_sms7,
                        R.drawable.ic_sms10, R.drawable.ic_sms9,
                        R.drawable.ic_phone11, R.drawable.ic_phone12, R.drawable.ic_phone11, R.drawable.ic_phone14,
                        R.drawable.ic_phone13, R.drawable.ic_phone16, R.drawable.ic_phone15, R.drawable.ic_phone18,
                        R.drawable.ic_phone17, R.drawable.ic_phone20, R.drawable.ic_phone19,
                        R.drawable.ic_hidden22, R.drawable.ic_hidden22, R.drawable.ic_hidden21};
                break;
            case CHANGE_DEVICE_PASSWORD:
                subtitle = new String[getContext().getResources().getStringArray(R.array.menu_item_changedeviepassword_page_label).length];

                // These five writes need a label array of at least five entries. getSubTitle's
                // general branch then writes every slot again, with names or blanks.
                subtitle[0] = "";
                subtitle[1] = "";
                subtitle[2] = "";
                subtitle[3] = "";
                subtitle[4] = "";

                lable = subtitle;
                itemNumbers = new int[subtitle.length];
                lable = getContext().getResources().getStringArray(R.array.menu_item_changedeviepassword_page_label);
                icon = new int[]{R.drawable.ic_boss2, R.drawable.ic_boss1, R.drawable.ic_boss4, R.drawable.ic_boss3, R.drawable.ic_boss};
                // The last item pairs id 0 with ic_boss, and the grid gives it a full row.
                numberOfId = new Integer[]{2, 1, 4, 3, 0}; // This value is for get id from arrayList
                numberOfItem = new Integer[]{2, 1, 4, 3, 0};
                break;
            default:
                break;
        }
        // Returns only after the worker thread has written subtitle and itemNumbers, unless the
        // wait is interrupted.
        getSubTitle();
        // subtitle, itemNumbers, icon, numberOfId and numberOfItem must each be at least as long
        // as lable, or this loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < lable.length; i++) {
            Log.e("-------->   sub ++ ", subtitle[i]);
            menuItemModelArrayList.add(new MenuItemModel(lable[i], subtitle[i], itemNumbers[i], icon[i], numberOfId[i], numberOfItem[i]));
        }
        Log.e("TAG", "add: " + menuItemModelArrayList.get(1).getTitle());
    }


    /**
     * Runs the control-unit query on a new thread and joins it at once, so the caller waits as if
     * the query ran inline. The join also makes the worker's writes to subtitle and itemNumbers
     * visible to the caller. If the wait is interrupted, the stack trace is printed and the caller
     * continues without waiting for the query to end.
     */
    private void getSubTitle() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "subTitle: " + subtitle.length + " lable: " + lable.length);
                // Loads the rows stored for the active device under the setting's enum name, for
                // example "CHANGE_REMOTE". The value of getData is cast to a list of
                // ControlUnitEntitie.
                List<ControlUnitEntitie> controlUnitEntities = (List<ControlUnitEntitie>) controlUnitUseCase.get(idDevice, nameSettings.name()).getData();
                // Output and part screens take the first five entities; a slot past the last row is
                // blank. itemNumbers stays all zero here.
                if (nameSettings == ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_OUTPUT ||
                        nameSettings == ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_PARTS) {
                    // Example: with three rows, the five slots become the three names followed by
                    // two blanks.
                    subtitle[0] = controlUnitEntities.size() > 0 ? controlUnitEntities.get(0).getName() : "";
                    subtitle[1] = controlUnitEntities.size() > 1 ? controlUnitEntities.get(1).getName() : "";
                    subtitle[2] = controlUnitEntities.size() > 2 ? controlUnitEntities.get(2).getName() : "";
                    subtitle[3] = controlUnitEntities.size() > 3 ? controlUnitEntities.get(3).getName() : "";
                    subtitle[4] = controlUnitEntities.size() > 4 ? controlUnitEntities.get(4).getName() : "";
                } else if (nameSettings == ChangeSubSettingsAdapter.UnitNameSettings.PHONEBOOK)
                    for (int i = 0; i < subtitle.length; i++) {
                        subtitle[i] = "";
                    }
                else {
                    Log.e(TAG, "nameS " + nameSettings.name() + "   size : " + controlUnitEntities.size());
                    // Each entity fills the slot at its list index, so the query must return no
                    // more rows than there are labels. Slots past the last row stay blank.
                    for (int i = controlUnitEntities.size(); i < subtitle.length; i++) {
                        subtitle[i] = "";
                    }
                    for (int i = 0; i < controlUnitEntities.size(); i++) {
                        subtitle[i] = controlUnitEntities.get(i).getName();
                        itemNumbers[i] = controlUnitEntities.get(i).getUnitId();
                    }
                }
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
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
    public void onPause() {
        // Only logs under a fixed tag and passes the pause on; nothing is saved here.
        Log.e("TAg", "akjsdfksdkfj --------------------");
        super.onPause();
    }

    @Override
    public void onStop() {
        // Only logs and passes the stop on.
        Log.e("TAg", "akjsdfksdkfj ++++");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The SubSettingViewModel is fetched from the activity's store, and its factory captures
        // this fragment's list and setting. Clearing the store when the screen is left (not when
        // the app only goes to the background) makes the next SubSettingFragment get a fresh view
        // model instead of the cached one with the old list. The clear also drops every other
        // view model scoped to this activity.
        getActivity().getViewModelStore().clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The store is cleared again in case onDestroyView was skipped. Clearing an already empty
        // store does nothing.
        getActivity().getViewModelStore().clear();
        super.onDestroy();
    }

    /**
     * Runs each time the view model's list changes and builds a new grid and adapter. It shows the
     * fragment's own menuItemModelArrayList, not the list it is handed.
     */
    Observer<ArrayList<MenuItemModel>> listObserver = new Observer<ArrayList<MenuItemModel>>() {
        @Override
        public void onChanged(ArrayList<MenuItemModel> modelArrayList) {

            // Two columns: an item of span 1 fills half a row, and an item of span 2 fills a whole
            // row.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (nameSettings) {
                        case CHANGE_ZONE_WIRE:
                        case CHANGE_ZONE_WIRE_LESS:
                        case CHANGE_REMOTE:
                            return 1;
                        case PHONEBOOK:
                            // Positions 0, 5, 12 and 23 fill a row. With 26 items, the rows are 0
                            // alone, then 1–2 and 3–4, then 5 alone, then 6 to 11 in three pairs,
                            // then 12 alone, then 13 to 22 in five pairs, then 23 alone, and
                            // finally 24–25.
                            return (position != 0 && position != 23 && position != 12 && position != 5) ? 1 : 2;
                        case CHANGE_OUTPUT:
                        case CHANGE_PARTS:
                        case CHANGE_DEVICE_PASSWORD:
                            // Positions 0 to 3 form two rows of pairs, and the fifth item, at
                            // position 4, fills the row below them.
                            return position == 4 ? 2 : 1;
                        default:
                            // Any other setting, including CLEAR_SENSOR, CHANGE_SMART_KEY,
                            // CLEAR_SMART_KEY and CLEAR_REMOET, shows one item per row.
                            return 2;
                    }
                }
            });

            // Each case passes the adapter the same setting as nameSettings. A setting with no
            // case leaves the previous adapter, or null, in place.
            switch (nameSettings) {
                case CHANGE_ZONE_WIRE:
                    changeSubSettingsAdapter = new ChangeSubSettingsAdapter(getActivity(), ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_ZONE_WIRE, getFragmentManager(), menuItemModelArrayList);
                    break;
                case CHANGE_ZONE_WIRE_LESS:
                    changeSubSettingsAdapter = new ChangeSubSettingsAdapter(getActivity(), ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_ZONE_WIRE_LESS, getFragmentManager(), menuItemModelArrayList);
                    break;
                case CHANGE_REMOTE:
                    changeSubSettingsAdapter = new ChangeSubSettingsAdapter(getActivity(), ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_REMOTE, getFragmentManager(), menuItemModelArrayList);
                    break;
                case CHANGE_SMART_KEY:
                    changeSubSettingsAdapter = new ChangeSubSettingsAdapter(getActivity(), ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_SMART_KEY, getFragmentManager(), menuItemModelArrayList);
                    break;
                case CLEAR_SMART_KEY:
                    changeSubSettingsAdapter = new ChangeSubSettingsAdapter(getActivity(), ChangeSubSettingsAdapter.UnitNameSettings.CLEAR_SMART_KEY, getFragmentManager(), menuItemModelArrayList);
                    break;
                case CLEAR_REMOET:
                    changeSubSettingsAdapter = new ChangeSubSettingsAdapter(getActivity(), ChangeSubSettingsAdapter.UnitNameSettings.CLEAR_REMOET, getFragmentManager(), menuItemModelArrayList);
                    break;
                case CLEAR_SENSOR:
                    changeSubSettingsAdapter = new ChangeSubSettingsAdapter(getActivity(), ChangeSubSettingsAdapter.UnitNameSettings.CLEAR_SENSOR, getFragmentManager(), menuItemModelArrayList);
                    break;
                case PHONEBOOK:
                    changeSubSettingsAdapter = new ChangeSubSettingsAdapter(getActivity(), ChangeSubSettingsAdapter.UnitNameSettings.PHONEBOOK, getFragmentManager(), menuItemModelArrayList);
                    break;
                case CHANGE_OUTPUT:
                    changeSubSettingsAdapter = new ChangeSubSettingsAdapter(getActivity(), ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_OUTPUT, getFragmentManager(), menuItemModelArrayList);
                    break;
                case CHANGE_PARTS:
                    changeSubSettingsAdapter = new ChangeSubSettingsAdapter(getActivity(), ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_PARTS, getFragmentManager(), menuItemModelArrayList);
                    break;
                case CHANGE_DEVICE_PASSWORD:
                    changeSubSettingsAdapter = new ChangeSubSettingsAdapter(getActivity(), ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_DEVICE_PASSWORD, getFragmentManager(), menuItemModelArrayList);
                    break;
                default:
                    break;
            }
            // Both branches install the same grid manager.
            if (nameSettings.name().equals(ChangeSubSettingsAdapter.UnitNameSettings.PHONEBOOK.name())) {
                recyclerView.setLayoutManager(layoutManager);
            } else {
                recyclerView.setLayoutManager(layoutManager);
            }

            // A new adapter is set on every change, so the grid binds all items again.
            recyclerView.setAdapter(changeSubSettingsAdapter);
        }
    };
}
