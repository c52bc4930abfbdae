/*
 * Holds a list of MenuItemModel handed in by its creator and exposes it to the screen through a
 * single LiveData. The LiveData is filled once in the constructor with the very list reference it
 * was given.
 */
package ir.valvirex.alarm.ui.viewmodel.settings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.ui.dialog.InformationDialog;
import ir.valvirex.alarm.ui.fragment.fragment.WaitProgressFragment;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.util.ArrayList;

public class PhoneBookViewModel extends ViewModel {
    private final String TAG = getClass().getName();
    private Context context;
    private SharePrefManager spm;
    private ArrayList<MenuItemModel> menuItemModelArrayList;
    private MutableLiveData<ArrayList<MenuItemModel>> arrayListMutableLiveData = new MutableLiveData<>();
    private WaitProgressFragment waitProgressFragment;
    private InformationDialog informationDialog;

    /**
     * setValue is called here, so the view model must be built on the main thread. Observers
     * receive the caller's own list object, which means later changes the caller makes to it are
     * shared.
     */
    public PhoneBookViewModel(Context mContext, ArrayList<MenuItemModel> mArrayList) {
        context = mContext;
        menuItemModelArrayList = mArrayList;
        spm = SharePrefManager.getInstance(context);
        arrayListMutableLiveData.setValue(menuItemModelArrayList);
    }

    /**
     * Returns the mutable LiveData itself, so callers can both observe it and replace its value.
     */
    public MutableLiveData<ArrayList<MenuItemModel>> getArrayListMutableLiveData() {
        return arrayListMutableLiveData;
    }

    private void showAlert(final String text, final InformationDialog.StatusImage statusImage) {
        if (!Config.APP_IN_BACKGROUND)
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    informationDialog = new InformationDialog(context,
                            text,
                            statusImage);
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    informationDialog.show();
                }
            });
    }
}
