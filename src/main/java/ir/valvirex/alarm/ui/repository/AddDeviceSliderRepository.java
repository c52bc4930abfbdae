/*
 * Builds the icon-and-label entries for one of four slider groups and posts them through one
 * MutableLiveData held by the repository. The byte code passed to getItems picks the group, and
 * the labels are read from string resources through the Application given at construction. The
 * backing list and the LiveData live as long as the repository, so every call works on the same
 * objects.
 */
package ir.valvirex.alarm.ui.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.domain.model.AddDeviceItemSlideModel;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceSliderRepository {

    private Application application;
    private ArrayList<AddDeviceItemSlideModel> itemArrayList = new ArrayList<>();
    private MutableLiveData<List<AddDeviceItemSlideModel>> mutableLiveData = new MutableLiveData<>();

    public AddDeviceSliderRepository(Application application) {
        this.application = application;
    }

    /**
     * Codes 0, 1, 2 and 3 add two, five, eight and four entries; any other code adds nothing and
     * just posts the list again. The list is never cleared, so calling with 0 and then with 1
     * posts seven entries, and calling with 0 twice posts four. setValue must run on the main
     * thread.
     */
    public MutableLiveData<List<AddDeviceItemSlideModel>> getItems(byte item) {
        Log.e("sic card","item: "+item);
        if (item == 0) {
            itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.ic_simcard, application.getString(R.string.permanent_ti)));
            itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.ic_simcard_c, application.getString(R.string.prepaid_ti)));
        } else if (item == 1) {
            itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.ic_boss, application.getString(R.string.boss_ti)));
            itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.ic_boss1, application.getString(R.string.manager1_ti)));
            itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.ic_boss2, application.getString(R.string.manager2_ti)));
            itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.ic_boss3, application.getString(R.string.manager3_ti)));
            itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.ic_boss4, application.getString(R.string.manager4_ti)));
        } else if (item == 2) {
            itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.ic_house, application.getString(R.string.house_ti)));
            itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.ic_factory, application.getString(R.string.factory_ti)));
            itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.ic_stores, application.getString(R.string.stores_ti)));
            itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.ic_gym, application.getString(R.string.gym_ti)));
            itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.ic_safebox, application.getString(R.string.safebox_ti)));
            itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.ic_storage, application.getString(R.string.storage_ti)));
            itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.ic_office, application.getString(R.string.office_ti)));
            itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.ic_villa, application.getString(R.string.villa_ti)));
        }else if (item == 3){
                // getResources().getString returns the same text as the Application's getString
                // used elsewhere.
                itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.irancel, application.getResources().getString(R.string.irancel_ti)));
                itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.hamrahaval, application.getString(R.string.hamrahaval_ti)));
                itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.rightel, application.getString(R.string.rightel_ti)));
                itemArrayList.add(new AddDeviceItemSlideModel(R.drawable.icon_arrow, application.getString(R.string.other_ti)));
        }
        // The same list instance is posted on every call, so observers see one object that grows
        // rather than a fresh list.
        mutableLiveData.setValue(itemArrayList);
        return mutableLiveData;
    }

}
