/*
 * Holds a menu item list given at construction and exposes it as LiveData for observers. It
 * publishes the list once, from the constructor.
 */
package ir.valvirex.alarm.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.domain.model.MenuItemModel;

import java.util.ArrayList;

public class OutputContorlViewModel extends ViewModel {

    private ArrayList<MenuItemModel> menuItemModelArrayList;
    private Context context;
    private MutableLiveData<ArrayList<MenuItemModel>> arrayListMutableLiveData=new MutableLiveData<>();
    public OutputContorlViewModel(Context context, ArrayList<MenuItemModel> menuItemModelArrayList) {
        this.context=context;
        this.menuItemModelArrayList=menuItemModelArrayList;
        // setValue requires the main thread, so construction must happen there.
        arrayListMutableLiveData.setValue(menuItemModelArrayList);
    }

    public MutableLiveData<ArrayList<MenuItemModel>> getArrayListMutableLiveData() {
        return arrayListMutableLiveData;
    }

    public void onClick(){

    }
}
