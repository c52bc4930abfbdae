/*
 * Holds a menu item list supplied by the caller and exposes it through LiveData; the list is
 * published once in the constructor and nothing in the class changes it afterwards.
 */
package ir.valvirex.alarm.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.domain.model.MenuItemModel;

import java.util.ArrayList;

public class AlarmViewModel extends ViewModel {

    private Context context;
    private MutableLiveData<ArrayList<MenuItemModel>> arrayListMutableLiveData = new MutableLiveData<>();
    private ArrayList<MenuItemModel> menuItemModelArrayList;

    /**
     * Stores and publishes the caller's own list reference; setValue means the constructor must
     * run on the main thread.
     */
    public AlarmViewModel(Context context, ArrayList<MenuItemModel> menuItemModelArrayList) {
        this.context = context;
        this.menuItemModelArrayList = menuItemModelArrayList;
        arrayListMutableLiveData.setValue(menuItemModelArrayList);
    }


    public MutableLiveData<ArrayList<MenuItemModel>> getArrayListMutableLiveData() {
        return arrayListMutableLiveData;
    }



    public void onClick() {

    }
}
