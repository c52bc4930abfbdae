/*
 * Keeps a menu list passed in by the caller and publishes it once through MutableLiveData in the
 * constructor. The same list object is held in the field and published.
 */
package ir.valvirex.alarm.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.domain.model.MenuItemModel;

import java.util.ArrayList;

public class SmartViewModel extends ViewModel {
    private Context context;
    private MutableLiveData<ArrayList<MenuItemModel>> arrayListMutableLiveData = new MutableLiveData<>();
    private ArrayList<MenuItemModel> menuItemModelArrayList;


    public SmartViewModel(Context context, ArrayList<MenuItemModel> menuItemModelArrayList) {
        this.context = context;
        this.menuItemModelArrayList = menuItemModelArrayList;
        // setValue must be called on the main thread. Later changes to the list reach observers
        // only if setValue is called again.
        arrayListMutableLiveData.setValue(menuItemModelArrayList);


    }

    /**
     * Returns the mutable holder itself, so callers can also replace the published list.
     */
    public MutableLiveData<ArrayList<MenuItemModel>> getArrayListMutableLiveData(){
       return arrayListMutableLiveData;
    }

    public void onClick(){

    }
}
