package ir.valvirex.alarm.ui.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.data.db.entities.DeviceEntitie;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.domain.model.DeviceItemsSliderModel;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;
import ir.valvirex.alarm.utility.ImageRes;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the stored devices into slider models and posts them through a MutableLiveData. getDevices
 * calls getList, which reads all devices on a new thread and waits for it to finish. getList
 * builds one model per row, with a user-type icon, a SIM-type icon, an avatar and a background
 * chosen by the helper methods. A device counts as active only when its id equals the default
 * device id read from shared preferences at construction.
 */
public class DeviceItemsSliderRepository {

    private Application application;
    private DeviceUseCase deviceUseCase;
    private ArrayList<DeviceItemsSliderModel> deviceArrayList;
    private MutableLiveData<List<DeviceItemsSliderModel>> mutableLiveData = new MutableLiveData<>();
    private SharePrefManager spm;
    private int deviceId = -1;
    /**
     * Shared with the worker thread and overwritten for each row, so after getList ends its value
     * only reflects the last row.
     */
    boolean isActive = false;

    public DeviceItemsSliderRepository(Application application) {
        this.application = application;
        deviceUseCase = new DeviceUseCase(new DeviceRepositoryImpl(application));
        spm = SharePrefManager.getInstance();
        deviceId = spm.getInt(SharePrefManager.Key.DEFAULT_DEVICE_ID, -1);
    }

    public MutableLiveData<List<DeviceItemsSliderModel>> getDevices() {
        Log.e("tag", "msg 1");
        // getList blocks the caller until the query finishes, and setValue must be called on the
        // main thread.
        mutableLiveData.setValue(getList());

        return mutableLiveData;

    }

    private ArrayList<DeviceItemsSliderModel> getList() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // A new list is made on each call, so repeated calls replace the entries rather
                // than append to them.
                deviceArrayList = new ArrayList<>();
                List<DeviceEntitie> response = (List<DeviceEntitie>) deviceUseCase.get().getData();
                for (DeviceEntitie entitie : response) {
                    // With a default id of 7, only the row with deviceId 7 is active; with the
                    // fallback of -1, a row is active only if its own id is -1.
                    if (deviceId == entitie.deviceId) {
                        isActive = true;
                    } else {
                        isActive = false;
                    }
                    Log.e("tag", "device " + entitie.toString());
                    deviceArrayList.add(new DeviceItemsSliderModel(getImageType(entitie.userType), entitie.deviceId, entitie.deviceName,
                            entitie.userType, entitie.numberSim,
                            entitie.devicePassword, entitie.simType, getSimTypeImage(entitie.simType),
                            entitie.operator, entitie.templateCharge, entitie.versionCode, entitie.versionName,
                            getImageBackground(isActive, entitie.avatar),
                            ImageRes.getAvatar(entitie.avatar), entitie.avatar, isActive));
                    // Builds a second, identical model only to log it; the model added to the list
                    // is a separate object.
                    Log.e("tag", "device " + new DeviceItemsSliderModel(getImageType(entitie.userType), entitie.deviceId, entitie.deviceName,
                            entitie.userType, entitie.numberSim,
                            entitie.devicePassword, entitie.simType, getSimTypeImage(entitie.simType),
                            entitie.operator, entitie.templateCharge, entitie.versionCode, entitie.versionName,
                            getImageBackground(isActive, entitie.avatar),
                            ImageRes.getAvatar(entitie.avatar), entitie.avatar, isActive).toString());

                }
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return deviceArrayList;
    }

    /**
     * User types 0 to 4 map to the five ic_boss drawables; any other type yields 0, which is no
     * resource.
     */
    int getImageType(int type) {
        Log.e("tag", "msg  -->>  " + type);
        int res = 0;

        if (type == 0) {
            res = R.drawable.ic_boss;
        } else if (type == 1) {
            res = R.drawable.ic_boss1;
        } else if (type == 2) {
            res = R.drawable.ic_boss2;
        } else if (type == 3) {
            res = R.drawable.ic_boss3;
        } else if (type == 4) {
            res = R.drawable.ic_boss4;
        }
        return res;
    }

    /**
     * Only active devices get a coloured circle: avatar 0 or 7 gives yellow, 1 blue, 2 or 6 red, 3
     * pink, and 4 or 5 orange. Any other avatar gives add_circle_background, the same as every
     * inactive device. For example, an active device with avatar 6 gets circle_back_red.
     */
    int getImageBackground(boolean isActive, int imagePosition) {
        if (isActive) {
            if (imagePosition == 0 || imagePosition == 7)
                return R.drawable.circle_back_yellow;
            else if (imagePosition == 1)
                return R.drawable.circle_back_blue;
            else if (imagePosition == 3)
                return R.drawable.circle_back_pink;
            else if (imagePosition == 2 || imagePosition == 6)
                return R.drawable.circle_back_red;
            else if (imagePosition == 4 || imagePosition == 5)
                return R.drawable.circle_back_orange;
            else
                return R.drawable.add_circle_background;
        } else
            return R.drawable.add_circle_background;


    }

    /**
     * SIM type 0 gives ic_simcard_c, 1 gives ic_simcard, and every other value, negatives
     * included, gives ic_simcard_red.
     */
    int getSimTypeImage(int type) {
        int res = 0;

        if (type == 0) {
            res = R.drawable.ic_simcard_c;
        } else if (type == 1) {
            res = R.drawable.ic_simcard;
        } else {
            res = R.drawable.ic_simcard_red;
        }
        return res;
    }

}
