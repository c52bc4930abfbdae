/*
 * Backs the main screen. It builds the five-entry menu from DataMenu and exposes LiveData flags
 * for the logo gap, the add button and the device layout. It also allows adding a device only
 * while the count from DeviceUseCase is under five. While subscribed to the App bus, an EhideMenu
 * event hides the logo gap and shows the add button, the same change the unused-looking observer
 * field would make.
 */
package ir.valvirex.alarm.ui.activity.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;
import androidx.navigation.Navigation;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;
import ir.valvirex.alarm.ui.menu.DataMenu;
import ir.valvirex.alarm.ui.menu.loop.MenuItem;
import ir.valvirex.alarm.utility.ToastCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Also a LifecycleObserver, so onStart runs on ON_START of the owner it is registered with. The
 * context must be a MainActivity, because onAddClick and application() cast it. onStop runs on
 * the owner's ON_STOP.
 */
public class MainActivityViewModel extends ViewModel implements LifecycleObserver {
    /**
     * Rebuilt on each populateList call; init then publishes this same list object through
     * itemLiveData.
     */
    List<MenuItem> itemList;
    MutableLiveData<List<MenuItem>> itemLiveData;
    MutableLiveData<String> selectItem;
    FragmentManager fm;
    private CompositeDisposable disposable = new CompositeDisposable();
    private DeviceUseCase deviceUseCase;
    public MutableLiveData<Boolean> showDevicelayout = new MutableLiveData<>();
    Context context;
    public MutableLiveData<Boolean> logoGap = new MutableLiveData<>();
    public MutableLiveData<Boolean> buttonAdd = new MutableLiveData<>();
    /**
     * Starts at -1 and keeps its last value, so if getCount is interrupted before the worker
     * writes, the stale value is returned.
     */
    private int deviceCount = -1;
    DataMenu dataMenu = new DataMenu();

    public MutableLiveData<String> getSelectItem() {
        return selectItem;
    }

    public MainActivityViewModel(Context context, FragmentManager fm) {
        this.context = context;
        this.itemLiveData = new MutableLiveData<>();
        this.fm = fm;
        // postValue may run off the main thread; the true value reaches observers later, on the
        // main thread.
        logoGap.postValue(true);
        deviceUseCase = new DeviceUseCase(new DeviceRepositoryImpl(context));
    }

    /**
     * Uses setValue, so it must run on the main thread.
     */
    public void init() {
        populateList();
        itemLiveData.setValue(itemList);

    }

    public MutableLiveData<List<MenuItem>> getItemLiveData() {
        return itemLiveData;
    }

    /**
     * Takes entries 0 to 4 from DataMenu's label, image and active-image lists, so each list needs
     * at least five items.
     */
    private void populateList() {
        itemList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            MenuItem item = new MenuItem(dataMenu.getMenuItemLable().get(i), dataMenu.getMenuItemImage().get(i), dataMenu.getMenuItemImageActive().get(i));
            itemList.add(item);
        }
    }

    /**
     * Runs the count query on a new thread and blocks the caller with join until it ends, so the
     * query leaves the calling thread but the call stays synchronous.
     */
    private int getCount() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The result is cast to int, so getData must hold an Integer; otherwise the worker
                // thread throws and deviceCount keeps its old value.
                deviceCount = (int) deviceUseCase.getCount().getData();
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return deviceCount;
    }

    /**
     * Five devices is the cap: a count of 5 shows the toast, while a count of 4 opens the
     * add-device destination in the nav host.
     */
    public void onAddClick(View view) {
        if (getCount() >= 5) {
            ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_more_than_5));
        } else {
            Navigation.findNavController((Activity) context, R.id.nav_host_fragment).navigate(R.id.navi_add);
        }
    }

    public void onAddrxBus() {
        ((App) context.getApplicationContext()).bus().send(new Events.EaddDevice());
    }

    public void onAboutmePage(boolean show) {
        if (show) {
            showDevicelayout.setValue(true);

        } else {
            showDevicelayout.setValue(false);
        }


    }

    Observer<String> observer = new Observer<String>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(String string) {
            logoGap.postValue(false);
            buttonAdd.postValue(true);
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    };

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Only EhideMenu events act; any other event on the bus is ignored.
        disposable.add(((App) application()).bus().toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                if (event instanceof Events.EhideMenu) {
                    logoGap.postValue(false);
                    buttonAdd.postValue(true);
                }
            }
        }));
    }

    /** Ends the bus subscription of onStart, so each start keeps one and a stopped owner none. */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        disposable.clear();
    }

    private Application application() {
        // Throws ClassCastException if the context is not a MainActivity.
        return ((MainActivity) context).getApplication();
    }
}
