/*
 * Holds the menu items for a device list screen and exposes the stored devices. The menu list
 * passed to the constructor is published at once through a MutableLiveData, and getAllDevice
 * returns the LiveData of a repository built from the application context.
 */
package ir.valvirex.alarm.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.domain.model.DeviceItemsSliderModel;
import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.ui.repository.DeviceItemsSliderRepository;

import java.util.ArrayList;
import java.util.List;

public class ListDeviceViewModel extends ViewModel {
    private Context context;
    private FragmentManager fragmentManager;
    private MutableLiveData<ArrayList<MenuItemModel>> arrayListMutableLiveData = new MutableLiveData<>();

    private ArrayList<MenuItemModel> menuItemModelArrayList;
    DeviceItemsSliderRepository repository;

    public ListDeviceViewModel(Context context, FragmentManager fragmentManager, ArrayList<MenuItemModel> menuItemModelArrayList) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.menuItemModelArrayList = menuItemModelArrayList;

        // setValue must run on the main thread, so this view model has to be constructed there.
        arrayListMutableLiveData.setValue(menuItemModelArrayList);

        // The context's application context is cast to Application, so the context passed in must
        // belong to an Android application.
        repository = new DeviceItemsSliderRepository(((Application) context.getApplicationContext()));
    }

    public MutableLiveData<ArrayList<MenuItemModel>> getArrayListMutableLiveData() {
        return arrayListMutableLiveData;
    }



    public LiveData<List<DeviceItemsSliderModel>> getAllDevice() {
        return repository.getDevices();
    }

    public void onClickAddDevice() {

    }

}
