/*
 * Backs a sheet for one item of a settings list. It publishes a heading built as "title :
 * subTitle" and a header image through LiveData, and it opens a rename dialog and a delete dialog
 * for the item. Both dialogs receive the same UnitNameSettings, item number, id number and image.
 * Their callbacks rebuild the heading on the UI thread: a rename sets "title : newName" and a
 * delete sets "title : ". Closing the sheet works by sending an event on the application bus.
 */
package ir.valvirex.alarm.ui.viewmodel.settings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.adapter.settings.ChangeSubSettingsAdapter;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.ui.dialog.ChangeNameDialog;
import ir.valvirex.alarm.ui.dialog.DeleteItemDialog;
import ir.valvirex.alarm.ui.dialog.InformationDialog;

public class ChangeSubViewModel extends ViewModel {
    private final String TAG = getClass().getName();
    private Context context;
    private String title, subTitle;
    private int numberOfItem;
    private int numberOfId;
    private int imageHead;
    public MutableLiveData<String> mutaTitle = new MutableLiveData<>();
    public MutableLiveData<Integer> mutaImage = new MutableLiveData<>();
    /**
     * Handed unchanged to both the rename and the delete dialog, together with the item number,
     * the id number and the image.
     */
    private ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings;
    private InformationDialog informationDialog;

    public ChangeSubViewModel(Context mContext, ChangeSubSettingsAdapter.UnitNameSettings mUnitNameSettings, String mTitle, String mSubTitle, int mNumberOfItem, int mNumberOfId, int mImageHead) {
        context = mContext;
        unitNameSettings = mUnitNameSettings;
        title = mTitle;
        subTitle = mSubTitle;
        imageHead = mImageHead;
        numberOfItem = mNumberOfItem;
        numberOfId = mNumberOfId;
        Log.e("ChangeSubViewModel", "numberOfItem " + numberOfItem);
        // For example, title "Zone" and subTitle "Kitchen" give "Zone : Kitchen", and both dialog
        // callbacks keep the same title prefix.
        mutaTitle.setValue(title + " : " + subTitle);
        mutaImage.setValue(imageHead);
    }

    /**
     * The sheet does not close itself: whatever handles ChangeSubSheet on the bus does. The
     * application context must be App, or the cast fails.
     */
    public void dismiss() {
        ((App) context.getApplicationContext()).bus().send(new Events.ChangeSubSheet());
    }

    public void onClickChange() {
        ChangeNameDialog changeNameDialog = new ChangeNameDialog(context, unitNameSettings, numberOfItem, numberOfId, imageHead);
        changeNameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        changeNameDialog.show();
        changeNameDialog.setOnChangeNameDialogListener(new ChangeNameDialog.OnChangeNameDialogListener() {
            @Override
            public void onChagne(String name) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mutaTitle.setValue(title + " : " + name);
                    }
                });
            }
        });
    }

    public void onClickClear() {
        DeleteItemDialog deleteItemDialog = new DeleteItemDialog(context, unitNameSettings, numberOfItem, numberOfId, imageHead);
        deleteItemDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteItemDialog.show();
        deleteItemDialog.setOnDeleteNameDialogListener(new DeleteItemDialog.OnDeleteNameDialogListener() {
            @Override
            public void onDelete(Boolean delete) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mutaTitle.setValue(title + " : ");
                    }
                });
            }
        });
    }
}
