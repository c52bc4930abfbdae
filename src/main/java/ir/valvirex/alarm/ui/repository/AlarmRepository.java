/*
 * Assembles the five entries of the alarm page menu and posts them through a MutableLiveData.
 * getItems first reads every control unit and logs it, then builds the entries. Titles come from a
 * string array, icons and id values are fixed, and subtitles come from the stored parts settings
 * of the device whose id was read from shared preferences at construction. Each database read runs
 * on a new thread that the caller joins, so the caller waits for the read to finish.
 */
package ir.valvirex.alarm.ui.repository;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.adapter.settings.ChangeSubSettingsAdapter;
import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;
import ir.valvirex.alarm.data.repository.ControlUnitImpl;
import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.domain.use_case.ControlUnitUseCase;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.util.ArrayList;
import java.util.List;

public class AlarmRepository {
    private final String TAG = getClass().getName();
    private SharePrefManager spm;
    private ControlUnitUseCase controlUnitUseCase;
    private ArrayList<MenuItemModel> menuItemModelArrayList;
    private MutableLiveData<List<MenuItemModel>> mutableLiveData = new MutableLiveData<>();
    private Context application;
    private String[] lable;
    private String[] subtitle;
    private Integer[] numberOfItem;
    private Integer[] numberOfId;
    /**
     * Read once in the constructor; later changes to the active device id are not seen by this
     * instance.
     */
    private int idDevice = 0;

    public AlarmRepository(Context application) {
        this.application = application;
        spm = SharePrefManager.getInstance(application);
        controlUnitUseCase = new ControlUnitUseCase(new ControlUnitImpl(application));
        menuItemModelArrayList = new ArrayList<>();
        idDevice = spm.getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID);
    }

    public MutableLiveData<List<MenuItemModel>> getItems() {
        getInitAlarmDataBase();
        setList();
        return mutableLiveData;
    }

    private void setList() {
        // Only the length of the label array is used, to size subtitle; the resource array needs
        // at least five entries, because getSubTitle and the loop below fill indices 0 to 4.
        lable = new String[application.getResources().getStringArray(R.array.menu_item_alarm_page_label).length];
        subtitle = new String[lable.length];
        getSubTitle();
        // Entry i pairs icon[i] with numberOfId[i] and numberOfItem[i], so the first entry carries
        // 2 for both and the last, ic_siren_all, carries 0.
        numberOfId = new Integer[]{2, 1, 4, 3, 0};
        numberOfItem = new Integer[]{2, 1, 4, 3, 0};
        int[] icon = {R.drawable.ic_siren2, R.drawable.ic_siren1, R.drawable.ic_siren4, R.drawable.ic_siren3, R.drawable.ic_siren_all};
        String[] title = application.getResources().getStringArray(R.array.menu_item_alarm_page_label);
        // The list is never cleared, so a second getItems call posts ten entries, the first five
        // repeated.
        for (int i = 0; i < 5; i++) {
            menuItemModelArrayList.add(new MenuItemModel(title[i], subtitle[i], i, icon[i], numberOfId[i], numberOfItem[i]));
        }
        mutableLiveData.setValue(menuItemModelArrayList);
    }

    private void getSubTitle() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                List<ControlUnitEntitie> list = (List<ControlUnitEntitie>) controlUnitUseCase.get(idDevice,
                        ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_PARTS.toString()).getData();
                // Rows are read in the order 1, 0, 3, 2, 4; a missing row, or an empty result,
                // gives a blank subtitle.
                if (list.size() > 0) {
                    subtitle[0] = list.size() > 1 ? list.get(1).getName() : "";
                    subtitle[1] = list.get(0).getName();
                    subtitle[2] = list.size() > 3 ? list.get(3).getName() : "";
                    subtitle[3] = list.size() > 2 ? list.get(2).getName() : "";
                    subtitle[4] = list.size() > 4 ? list.get(4).getName() : "";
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
        // If the wait is interrupted, the stack trace is printed and setList carries on with
        // whatever subtitle entries are set; any that were not set stay null.
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    private void getInitAlarmDataBase() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                List<ControlUnitEntitie> arrayList = (List<ControlUnitEntitie>) controlUnitUseCase.get().getData();
                for (ControlUnitEntitie entitie : arrayList) {
                    Log.e(TAG, entitie.toString());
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

}
