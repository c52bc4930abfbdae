/*
 * Backs a settings sub-list screen. It publishes the given menu items through LiveData and picks a
 * hover background drawable that matches the unit setting category. Everything is computed once in
 * the constructor; afterwards the object only hands out its LiveData.
 */
package ir.valvirex.alarm.ui.viewmodel.settings;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.adapter.settings.ChangeSubSettingsAdapter;
import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.util.ArrayList;

public class SubSettingViewModel extends ViewModel {

    public MutableLiveData<Integer> imgHover = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    private final String TAG = getClass().getName();
    private Context context;
    private SharePrefManager spm;
    private ArrayList<MenuItemModel> menuItemModelArrayList;
    private ChangeSubSettingsAdapter.UnitNameSettings nameSettings;
    /**
     * Holds the same list reference passed to the constructor. Changes made to that list are not
     * re-emitted unless setValue is called again.
     */
    private MutableLiveData<ArrayList<MenuItemModel>> arrayListMutableLiveData = new MutableLiveData<>();

    public SubSettingViewModel(Context context, ArrayList<MenuItemModel> menuItemModelArrayList, ChangeSubSettingsAdapter.UnitNameSettings nameSettings) {
        this.context = context;
        this.nameSettings = nameSettings;
        this.menuItemModelArrayList = menuItemModelArrayList;
        spm = SharePrefManager.getInstance(context);
        arrayListMutableLiveData.setValue(this.menuItemModelArrayList);
        Log.e(TAG, "name fff: " + nameSettings);
        // Switching on a null nameSettings throws NullPointerException. For a value with no case,
        // imgHover is never set and observers receive nothing.
        switch (this.nameSettings) {

            case CHANGE_ZONE_WIRE:
                imgHover.setValue(R.drawable.ic_zone_wire_back_hover);
                break;
            case CHANGE_ZONE_WIRE_LESS:
                imgHover.setValue(R.drawable.ic_wifi_back_hover);
                break;
            case CHANGE_OUTPUT:
                imgHover.setValue(R.drawable.ic_back_out_hover);
                break;
            case CHANGE_REMOTE:
                imgHover.setValue(R.drawable.ic_remote_back_hover);
                break;
            case CHANGE_PARTS:
                imgHover.setValue(R.drawable.ic_background_cover_alarm);
                break;
            case PHONEBOOK:
                imgHover.setValue(R.drawable.ic_phonebook_back_hover);
                break;
            case CHANGE_DEVICE_PASSWORD:
                imgHover.setValue(R.drawable.ic_secure_back_hover);
                break;
        }

    }

    /**
     * Returns the single LiveData instance created with this view model, so every observer sees
     * the same stream.
     */
    public MutableLiveData<ArrayList<MenuItemModel>> getArrayListMutableLiveData() {
        return this.arrayListMutableLiveData;
    }
}
