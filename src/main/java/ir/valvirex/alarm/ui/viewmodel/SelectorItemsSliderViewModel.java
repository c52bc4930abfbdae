/*
 * Serves the add-device item picker. getAllItems() sets the header icon for the requested item
 * type and returns that type's items from AddDeviceSliderRepository as LiveData. dismiss() posts
 * Events.SelectorItemSheet on the App event bus. The byte constants are the type values that
 * callers pass in.
 */
package ir.valvirex.alarm.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.domain.model.AddDeviceItemSlideModel;
import ir.valvirex.alarm.ui.repository.AddDeviceSliderRepository;

import java.util.List;

/**
 * <h1>CLASS</h1>
 * L:ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel
 */
public class SelectorItemsSliderViewModel extends AndroidViewModel {
    /**
     * Application context, kept so dismiss() can reach the App instance through
     * getApplicationContext().
     */
    private Context context;
    AddDeviceSliderRepository repository;
    public MutableLiveData<Integer> mutImageHead = new MutableLiveData<>();
    /**
     * <h1>Constant</h1>
     * {@link Byte}
     * Type of ITEM
     */
    public static final byte SIM_CARD_TYPE = 0;
    /**
     * These are the item types passed to getAllItems(), where each one selects a header icon.
     */
    public static final byte USER_TYPE = 1;
    public static final byte PICTURE_TYPE = 2;
    public static final byte OPERATOR_TYPE = 3;

    public SelectorItemsSliderViewModel(Application application) {
        super(application);
        context = application.getApplicationContext();
        repository = new AddDeviceSliderRepository(application);

    }

    /**
     * <h1>Method</h1>
     * L:ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel#dismiss
     */
    public void dismiss(){
        ((App) context.getApplicationContext()).bus().send(new Events.SelectorItemSheet());
    }

    /**
     * <h1>Methode</h1>
     * L:ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel#getAllItems
     *
     * @param itemType {@link Byte} <p>{item-type}</p>
     * @see #USER_TYPE
     * @see #SIM_CARD_TYPE
     * @see #PICTURE_TYPE
     * @see #OPERATOR_TYPE
     */
    public LiveData<List<AddDeviceItemSlideModel>> getAllItems(byte itemType) {
        Log.e("tag", "item: " + itemType );
        // For example, type 2 selects ic_plus. A type outside 0 to 3 leaves mutImageHead at its
        // previous value, or unset, but is still passed to the repository.
        if (itemType == SIM_CARD_TYPE) {
            mutImageHead.setValue(R.drawable.ic_simcard_plus);

        } else if (itemType == USER_TYPE) {
            mutImageHead.setValue(R.drawable.ic_user_plus);

        } else if (itemType == PICTURE_TYPE) {
            mutImageHead.setValue(R.drawable.ic_plus);

        } else if (itemType == OPERATOR_TYPE) {
            mutImageHead.setValue(R.drawable.ic_simcard_white);
        }

        return repository.getItems(itemType);
    }


    /**
     * <h1>Method</h1>
     * L:ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel#setImageViewResource
     *
     * @param imageView {@link ImageView} source
     * @param resId     {@link Integer}
     */
    public static void setImageViewResource(ImageView imageView, int resId) {
        // Static helper, so it needs no view model instance. Like any view change, it must run on
        // the UI thread.
        imageView.setImageResource(resId);
    }

}
