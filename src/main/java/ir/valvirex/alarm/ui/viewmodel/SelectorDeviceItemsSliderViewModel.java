/*
 * Serves the device picker sheet. It exposes the stored devices from DeviceItemsSliderRepository
 * as LiveData and a header icon in imgR, and dismiss() posts Events.SelectorDeviceSheet on the App
 * event bus.
 */
package ir.valvirex.alarm.ui.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.domain.model.DeviceItemsSliderModel;
import ir.valvirex.alarm.ui.repository.DeviceItemsSliderRepository;

import java.util.List;

/**
 * <h1>CLASS</h1>
 * L:ir.valvirex.alarm.ui.viewmodel.SelectorDeviceItemsSliderViewModel
 */
public class SelectorDeviceItemsSliderViewModel extends ViewModel {
    private Context context;
    DeviceItemsSliderRepository repository;
    public MutableLiveData<Integer> imgR = new MutableLiveData<>();


    public SelectorDeviceItemsSliderViewModel(Application application) {
        context = application.getApplicationContext();
        repository = new DeviceItemsSliderRepository(application);
        // setValue must run on the main thread, so this view model has to be built there.
        imgR.setValue(R.drawable.gap_device);

    }

    /**
     * <h1>Method</h1>
     * L:ir.valvirex.alarm.ui.viewmodel.SelectorDeviceItemsSliderViewModel#dismiss
     */
    public void dismiss(){
        ((App) context.getApplicationContext()).bus().send(new Events.SelectorDeviceSheet());
    }

    /**
     * <h1>Methode</h1>
     * L:ir.valvirex.alarm.ui.viewmodel.SelectorDeviceItemsSliderViewModel#getAllDevice
     *
     * @return the stored devices
     */

    public LiveData<List<DeviceItemsSliderModel>> getAllDevice() {
        // Sets the icon to the same drawable on every call, which also needs the main thread,
        // before returning the repository's LiveData.
        imgR.setValue(R.drawable.gap_device);
        return repository.getDevices();
    }
}
