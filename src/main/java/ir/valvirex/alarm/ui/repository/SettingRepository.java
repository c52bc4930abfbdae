/*
 * Builds the settings-page menu: each getItems call rebuilds a list of MenuItemModel entries that
 * pair labels from the menu_item_setting_page_label_gap string array with twelve drawable icons.
 * The list is then published through one MutableLiveData. The language stored in SharePrefManager
 * is read to choose the icon array before the labels are attached.
 */
package ir.valvirex.alarm.ui.repository;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.util.ArrayList;
import java.util.List;

public class SettingRepository {

    /**
     * One LiveData instance lives as long as the repository, so each getItems call pushes the
     * fresh list to observers already attached to it.
     */
    private MutableLiveData<List<MenuItemModel>> mutableLiveData = new MutableLiveData<>();
    private ArrayList<MenuItemModel> settingArrayList;
    private Context application;
    private SharePrefManager spm;
    int[] icon;

    public SettingRepository(Context application) {
        this.application = application;
        spm = SharePrefManager.getInstance(application);

    }

    /**
     * Rebuilds the list before publishing it; setValue has to run on the main thread, as LiveData
     * requires.
     */
    public MutableLiveData<List<MenuItemModel>> getItems() {
        setList();
        mutableLiveData.setValue(settingArrayList);
        return mutableLiveData;
    }

    private void setList() {
        settingArrayList = new ArrayList<>();
        Log.e("TAG", "msg array ---> " + spm.getString(SharePrefManager.Key.LANGUAGE));
        // Both language branches pick the same twelve icons in the same order; the second serves
        // "en", "zh" and a language that is unset or unknown. The order must match the labels in
        // menu_item_setting_page_label_gap.
        if (spm.getString(SharePrefManager.Key.LANGUAGE).equals("fa") || spm.getString(SharePrefManager.Key.LANGUAGE).equals("ar")) {
            icon = new int[]{R.drawable.ic_simcard, R.drawable.ic_phonebook, R.drawable.ic_secure,
                    R.drawable.ic_remote, R.drawable.ic_wifi_zone, R.drawable.ic_zone,
                    R.drawable.ic_setting_sections_2, R.drawable.ic_setting_out_2, R.drawable.ic_setting_profile_2,
                    R.drawable.ic_setting_refresh, R.drawable.ic_language, R.drawable.ic_log_in};
        } else {
            icon = new int[]{R.drawable.ic_simcard, R.drawable.ic_phonebook, R.drawable.ic_secure,
                    R.drawable.ic_remote, R.drawable.ic_wifi_zone, R.drawable.ic_zone,
                    R.drawable.ic_setting_sections_2, R.drawable.ic_setting_out_2, R.drawable.ic_setting_profile_2,
                    R.drawable.ic_setting_refresh, R.drawable.ic_language, R.drawable.ic_log_in};
        }
        String[] msgArray = application.getResources().getStringArray(R.array.menu_item_setting_page_label_gap);
        // The loop is driven by the icon count, so the string array needs at least twelve entries
        // or msgArray[i] throws ArrayIndexOutOfBoundsException; extra labels are left out.
        for (int i = 0; i < icon.length; i++) {
            settingArrayList.add(new MenuItemModel(msgArray[i], "", 0, icon[i], 0, 0));
        }
    }


}
