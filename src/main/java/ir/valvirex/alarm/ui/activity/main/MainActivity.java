/*
 * Hosts the app's bottom-tab screen and keeps its chrome in step with whichever page is showing.
 * Fragments post page names through ObservableBack. The listener stores the name in page and shows
 * or hides the back arrow, bottom bar, add icon and active-device header. The back arrow and the
 * system back key read page to choose the tab to return to. The activity also runs update checks
 * and activation-code requests through ApiRest, restarts itself on a language event from the app
 * bus, and keeps Config.APP_IN_BACKGROUND in step with its lifecycle callbacks.
 */
package ir.valvirex.alarm.ui.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.adapter.RecyclerViewAdapter;
import ir.valvirex.alarm.adapter.settings.ChangeSubSettingsAdapter;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.app.BaseActivity;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.databinding.MainActivityBinding;
import ir.valvirex.alarm.di.component.ApplicationComponent;
import ir.valvirex.alarm.di.component.DaggerMainActivityComponent;
import ir.valvirex.alarm.di.component.MainActivityComponent;
import ir.valvirex.alarm.di.module.MainActivityContextModule;
import ir.valvirex.alarm.domain.model.DeviceItemsSliderModel;
import ir.valvirex.alarm.service.http.ApiRest;
import ir.valvirex.alarm.service.http.RestApi;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.dialog.InformationDialog;
import ir.valvirex.alarm.ui.dialog.UpdateDesDialog;
import ir.valvirex.alarm.ui.fragment.fragment.AddDeviceFragment;
import ir.valvirex.alarm.ui.fragment.fragment.AlarmFragment;
import ir.valvirex.alarm.ui.fragment.fragment.AlarmSubSheetFragment;
import ir.valvirex.alarm.ui.fragment.fragment.DeviceStatusFragment;
import ir.valvirex.alarm.ui.fragment.fragment.ListDeviceFragment;
import ir.valvirex.alarm.ui.fragment.fragment.OutputContorlFragment;
import ir.valvirex.alarm.ui.fragment.fragment.OutputSubContorlFragment;
import ir.valvirex.alarm.ui.fragment.fragment.SettingFragment;
import ir.valvirex.alarm.ui.fragment.fragment.WaitProgressFragment;
import ir.valvirex.alarm.ui.fragment.fragment.settings.ProfileFragment;
import ir.valvirex.alarm.ui.fragment.fragment.settings.SimCardSheetFragment;
import ir.valvirex.alarm.ui.fragment.fragment.settings.SubSettingFragment;
import ir.valvirex.alarm.ui.menu.loop.MenuItemClickListener;
import ir.valvirex.alarm.ui.menu.loop.MiddleItemFinder;
import ir.valvirex.alarm.ui.menu.loop.RecyclerViewLoopMenuAdapter;
import ir.valvirex.alarm.utility.Alert;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.ImageRes;
import ir.valvirex.alarm.utility.InternetConnection;
import ir.valvirex.alarm.utility.SharePrefManager;
import ir.valvirex.alarm.utility.UpdateModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles both click interfaces itself. The shown loop-menu handler, onItemClicked, only logs, and
 * launchIntent has an empty body.
 */
public class MainActivity extends BaseActivity implements RecyclerViewAdapter.ClickListener, MenuItemClickListener {



        MainActivityComponent mainActivityComponent;
        @Inject
        public RestApi apiInterface;
        @Inject
        public Context activityContext;
        /**
         * Both Context fields are filled by the same injection call. activityContext is read by
         * checkUpdate, initD and apiActivationCode, so none of these may run before injection.
         */
        @Inject
        public Context mContext;
        /**
         * Starts as a dialog built in onCreate and is replaced by a fresh one each time initD
         * runs. A later dismiss() therefore closes the newest one.
         */
        public WaitProgressFragment ProgressWaitDialog;
        private ImageView img_back, img_add;
        private MainActivityBinding binding;
        private LinearSnapHelper linearSnapHelper;
        private LinearLayoutManager layoutManager;
        private RecyclerViewLoopMenuAdapter adapter;
        private List<View> viewList = new ArrayList<>();
        private static MainActivity mainActivity;
        BottomNavigationView navView;
        /**
         * Holds the last name received by the page listener. It is either a fragment's class name
         * or an UnitNameSettings constant name. It stays null until the first name arrives, and
         * both back handlers call page.equals on it, so they rely on a page having reported first.
         */
        private String pageName = "";
        private String page;
        /**
         * Set by setAlpha to the view it processed most recently.
         */
        View view;
        private RelativeLayout relativeLayout;
        private ObservableBack observableBack;
        private MainActivityViewModel mainActivityViewModel;
        private ImageView img_device_active;
        private TextView tv_device_active;
        private SharePrefManager spm;
        private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateStarted=true;
        // The "DEVICE_SELECTED" local broadcast only refreshes the device header. The receiver is
        // unregistered in onDestroy, so each activity instance holds exactly one registration.
        LocalBroadcastManager.getInstance(MainActivity.this).registerReceiver(broadcastReceiver, new IntentFilter("DEVICE_SELECTED"));
        // ObservableBack is a shared instance. Setting listeners here replaces whatever the
        // previous MainActivity instance had set, for example after a language restart. It is set
        // before setContentView, because the start page sends its name while the layout inflates.
        observableBack = ObservableBack.getObservableBack();

        // Fragments emit their name here when they appear. page is assigned on the emitting
        // thread, and the view changes are posted to the UI thread.
        observableBack.setOnObserverListener(new ObservableBack.OnObserverListener() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                Log.e("onSubscribe", "d: "+d.toString());
            }

            @Override
            public void onNext(@NonNull String s) {
                Log.e("onNext", "back downs: "+s);
                page = s;

                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Sub pages show the back arrow and hide the device header. The bottom bar
                        // is left as the title listener set it. A name matching neither this nor
                        // the next branch, PHONEBOOK for one, changes none of these three views
                        // here.
                        if(s.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_PARTS.name()) || s.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_DEVICE_PASSWORD.name()) || s.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_OUTPUT.name()) || s.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_REMOTE.name()) ||
                                s.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_SMART_KEY.name()) || s.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_ZONE_WIRE.name()) || s.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_ZONE_WIRE_LESS.name()) || s.equals(ChangeSubSettingsAdapter.UnitNameSettings.CLEAR_REMOET.name()) ||
                                s.equals(ChangeSubSettingsAdapter.UnitNameSettings.CLEAR_SENSOR.name()) || s.equals(ChangeSubSettingsAdapter.UnitNameSettings.CLEAR_SMART_KEY.name()) ||
                                s.equals(OutputSubContorlFragment.class.getName())|| s.equals(SubSettingFragment.class.getName())|| s.equals(AlarmSubSheetFragment.class.getName())|| s.equals(AddDeviceFragment.class.getName())|| s.equals(ProfileFragment.class.getName())|| s.equals(SimCardSheetFragment.class.getName())){
                            img_back.setVisibility(View.VISIBLE);
                            relativeLayout.setVisibility(View.GONE);
                        }else if(s.equals(SettingFragment.class.getName()) ||s.equals(AlarmFragment.class.getName())||s.equals(DeviceStatusFragment.class.getName())||s.equals(OutputContorlFragment.class.getName()) || s.equals(ListDeviceFragment.class.getName())){
                            navView.setVisibility(View.VISIBLE);
                            img_back.setVisibility(View.GONE);
                            relativeLayout.setVisibility(View.GONE);
                         }

                        // This second test runs after the first, whatever it decided. Example:
                        // AlarmFragment is hidden-header in the block above, then lands in the
                        // else branch, which makes the header visible again. The net result is a
                        // visible header with no add icon. For ListDeviceFragment the header stays
                        // gone and the logo and add icon appear.
                        if(page.equals(ListDeviceFragment.class.getName())) {
                            navView.setVisibility(View.VISIBLE);
                            img_add.setVisibility(View.VISIBLE);
                            relativeLayout.setVisibility(View.GONE);
                            binding.imgLogo.setVisibility(View.VISIBLE);
                            binding.btnAdd.setVisibility(View.GONE);

                        }else {
                            Log.e("onNext", "ggg gone paddfsdlkfjlksdjflskdjflksjd page: "+page);
                                img_add.setVisibility(View.GONE);
                            // The literal equals AddDeviceFragment's class name. That page keeps
                            // the header hidden by the first block, while every other non-list
                            // page gets it back.
                            if(!page.equals("ir.valvirex.alarm.ui.fragment.fragment.AddDeviceFragment")) relativeLayout.setVisibility(View.VISIBLE);
                        }
                        // Re-reads the active device's name and avatar from preferences after each
                        // page change.
                        setDeviceActive();
                    }
                });
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });

        // Inflates the layout and returns the generated binding. The nav host's start page is
        // created during this call.
        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.main_activity);
        MainActivityViewModelFactory factory = new MainActivityViewModelFactory(this, getSupportFragmentManager());
        // The factory hands the view model this activity and the fragment manager.
        // ViewModelProviders keeps one instance per activity scope, so a recreated activity may
        // get an existing one.
        mainActivityViewModel = ViewModelProviders.of(MainActivity.this, factory).get(MainActivityViewModel.class);
        // A view model kept from before a recreation (rotation) holds the destroyed activity; it
        // acts through this one.
        mainActivityViewModel.context = MainActivity.this;
        mainActivityViewModel.fm = getSupportFragmentManager();
        // Exposes the view model to the layout as "main". The lifecycle owner lets LiveData bound
        // in the layout update the views.
        binding.setMain(mainActivityViewModel);
        binding.setLifecycleOwner(MainActivity.this);
        // Lets the view model receive this activity's lifecycle events.
        getLifecycle().addObserver(mainActivityViewModel);
        adapter = new RecyclerViewLoopMenuAdapter(this);
        // The adapter is created first, so the observer's null check passes. Each list the view
        // model publishes replaces the loop menu items.
        mainActivityViewModel.getItemLiveData().observe(this, initList());
        // Must be set before setDeviceActive reads preferences.
        spm = SharePrefManager.getInstance(MainActivity.this);
        img_back = findViewById(R.id.img_back);
        img_add = findViewById(R.id.img_add);
        img_device_active = findViewById(R.id.img_active_devaice);
        relativeLayout = findViewById(R.id.rl_device_active);
        tv_device_active = findViewById(R.id.tv_device_active);
        // Starting state until the first page name arrives: no back arrow, header shown.
        img_back.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.VISIBLE);
        // Gives the dismiss() calls a target even before initD has built one.
        ProgressWaitDialog=new WaitProgressFragment(MainActivity.this);

            navView = findViewById(R.id.bottom_nav);
            // A null tint list lets each menu icon keep its own colours instead of a uniform tint.
            navView.setItemIconTintList(null);

        navView.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        final AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navi_alarm, R.id.navi_out,  R.id.navi_status,R.id.navi_add,R.id.navi_settings).build();

        NavController navController = Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment);
        // Selecting a bottom item navigates to the nav graph destination with the same id.
        NavigationUI.setupWithNavController(navView, navController);
        // Reselecting a tab only logs, and only for the device-list item. Reselection does not
        // navigate again.
        navView.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {

            @Override
            public void onNavigationItemReselected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.navi_deviceList ) {
                    Log.e("tag/*-", "onNavigationItemSelected   " );
                }
            }
        });

        // Maps the current page to the tab it belongs to. Example: CLEAR_SENSOR gives
        // navi_settings, AlarmSubSheetFragment gives navi_alarm, and AddDeviceFragment gives
        // navi_deviceList. Tab pages and unknown names leave -1, and the tap does nothing.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int bottomNavigationMenuItemToSelect =-1;

                // Settings sub pages, profile and the SIM card sheet land in this branch; the alarm
                // and output sub sheets and the add device page go back to their tabs below.
                if(page.equals(SubSettingFragment.class.getName()) ||page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_PARTS.name  ()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_DEVICE_PASSWORD.name()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_OUTPUT.name  ()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_REMOTE.name  ()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_SMART_KEY.name    ()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_ZONE_WIRE.name()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_ZONE_WIRE_LESS.name()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CLEAR_REMOET.name ()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CLEAR_SENSOR.name()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CLEAR_SMART_KEY.name())  || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.PHONEBOOK.name())  || page.equals(ProfileFragment.class.getName())|| page.equals(SimCardSheetFragment.class.getName()) ){
                    // Every inner branch picks navi_settings. The split only changes what is
                    // logged.
                    if(page.equals(SubSettingFragment.class.getName()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_PARTS.name  ()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_DEVICE_PASSWORD.name()) ||  page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_OUTPUT.name  ()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_REMOTE.name()) ){
                        bottomNavigationMenuItemToSelect = R.id.navi_settings;
                    }else if(page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_SMART_KEY.name())){
                        bottomNavigationMenuItemToSelect = R.id.navi_settings;
                    }else if( page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_ZONE_WIRE.name()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_ZONE_WIRE_LESS.name())|| page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CLEAR_REMOET.name())|| page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CLEAR_SENSOR.name()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CLEAR_SMART_KEY.name()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.PHONEBOOK.name()) ||page.equals(SimCardSheetFragment.class.getName())){
                        bottomNavigationMenuItemToSelect = R.id.navi_settings;
                    }else if(page.equals(ProfileFragment.class.getName())){
                        Log.e("sfsdf", "sfdsd*******************************************    "+page);
                        bottomNavigationMenuItemToSelect = R.id.navi_settings;
                    }
                }
                else {

                    if(page.equals(AlarmSubSheetFragment.class.getName())){
                        bottomNavigationMenuItemToSelect = R.id.navi_alarm;
                    }else if(page.equals(OutputSubContorlFragment.class.getName())){
                        bottomNavigationMenuItemToSelect = R.id.navi_out;
                    }else if(page.equals(AddDeviceFragment.class.getName())){
                        Log.e("sfsdf", "sfdsd*******************************************" );
                        bottomNavigationMenuItemToSelect = R.id.navi_deviceList;
                    }
                }
                // -1 means no mapping was found. Otherwise the nav controller jumps to that tab's
                // destination and the header is refreshed.
                if(bottomNavigationMenuItemToSelect != -1) {
                    if (!page.equals(ListDeviceFragment.class.getName()))
                     Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(bottomNavigationMenuItemToSelect);
                    setDeviceActive();
                }
            }
        });

        // A title event hides the bottom bar. The page listener shows it again only for the
        // top-level tab names.
        observableBack.setOnObserverTitleListener(new ObservableBack.OnObserverTitleListener() {
            @Override
            public void onNext(@NonNull String s) {
                Log.e("onNext", "sss: "+s);
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        navView.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Any emitted value starts a manual update check. The string itself is ignored.
        observableBack.setOnObserverUpdateListener(new ObservableBack.OnObserverUpdateListener() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull String s) {
                checkUpdate("manual");
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // Registered through a static method, unlike the listeners above. The emitted string is
        // sent to the server as the code to look up.
        ObservableBack.setOnObserverActivationCodeListener(new ObservableBack.OnObserverActivationCodeListener() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull String s) {
                apiActivationCode(s);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // Fills the header from stored preferences before any page has reported.
        setDeviceActive();
        final ApplicationComponent applicationComponent = App.get(this).getApplicationComponent();
        // Combines the application-wide component with an activity module built from this
        // activity. The result injects RestApi and the two Context fields.
        mainActivityComponent = DaggerMainActivityComponent.builder().mainActivityContextModule(new MainActivityContextModule(this))
                .applicationComponent(applicationComponent).build();
        mainActivityComponent.injectMainActivity(this);
        // Runs silently at every creation, including a language restart. It must come after
        // injection because it reads activityContext.
        checkUpdate("auto");
        // Called last in this setup, after the binding, lifecycle observer and injection.
        mainActivityViewModel.init();
        // The bus is read off the main thread and delivered on it. A language event relaunches
        // this activity's own intent with Change_Language set to "OK" and clears the task. onStop
        // later reads that extra.
        disposables.add(((App) getApplication()).bus().toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                if (event instanceof Events.EchangeLan) {
                    Intent intent = getIntent();
                    intent.putExtra("Change_Language", "OK");
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }
        }));

        // Avatar changes from the device slider apply the event's resource id directly to the
        // header image, without going through ImageRes.
        disposables.add(((App)getApplicationContext()).bus().toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) throws Exception {
                if (event instanceof DeviceItemsSliderModel) {
                    img_device_active.setImageResource(((DeviceItemsSliderModel) event).avatar);
                }
            }
        }));
    }

    /**
     * Wraps the adapter update in a LiveData observer. A null list is passed to setItems as it is.
     */
    private Observer<List<ir.valvirex.alarm.ui.menu.loop.MenuItem>> initList() {
        return new Observer<List<ir.valvirex.alarm.ui.menu.loop.MenuItem>>() {
            @Override
            public void onChanged(@Nullable List<ir.valvirex.alarm.ui.menu.loop.MenuItem> items) {
                if (adapter != null) adapter.setItems(items);
            }
        };
    }

    /**
     * Fades and scales each visible item by its distance from the screen centre. pro is that
     * distance over half the screen width, 0 at the centre and 1 at an edge. Example: width 1080
     * puts the centre at 540. An item at x=0 with width 360 has its centre at 180, distance 360,
     * so pro is about 0.667. Items partly past the edge give pro above 1.
     */
    private void snapMode(RecyclerView recyclerView) {
        int width = getViewWidth();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        for (int i = firstItem; i <= lastItem; i++) {
            View view = linearLayoutManager.findViewByPosition(i);
            float x = view.getX();
            float view_width = view.getWidth();
            float view_center = x + (view_width / 2);
            float Center = width / 2f;
            float new_distance = Math.abs(Center - view_center);
            float pro = new_distance / Center;
            setAlpha(pro, view);
            setScale(pro, view);
        }
    }

    /**
     * Uses the full display width, not the RecyclerView's width, as the reference for centring.
     */
    public int getViewWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Scale runs from 1.5 at the centre (pro 0) down to 1.0 at pro 1. Example: pro 0.667 gives 1 +
     * 0.5 × 0.333 ≈ 1.17.
     */
    private void setScale(float pro, View view) {
        float scale = 1 + 0.5f * (1 - pro);
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    /**
     * Alpha runs from 1.0 at the centre down to 0.2 at pro 1. Example: pro 0.667 gives 0.2 + 0.8 ×
     * 0.333 ≈ 0.47.
     */
    private void setAlpha(float pro, View view) {
        float alpha = 0.2f + (1 - 0.2f) * (1 - pro);
        view.setAlpha(alpha);
        this.view=view;
    }

    @Override
    public void onItemClicked(View view, ir.valvirex.alarm.ui.menu.loop.MenuItem menuItem, int position) {
        // Calls toString on the tag, so the clicked view must carry a non-null tag.
        Log.e("onItemClicked", "aaaaaaaaaa      " + view.getTag().toString());
    }

    int position=-2;
    String title="";
    /**
     * When scrolling ends, takes the midpoint of the visible range. Example: first 3 and last 7
     * give 7 − 3 = 4, 4 / 2 = 2, 2 + 3 = 5. Both values are only logged. middleElement/5 is
     * integer division.
     */
    MiddleItemFinder.MiddleItemCallback middleItemCallback=new MiddleItemFinder.MiddleItemCallback() {
        @Override
        public void scrollFinished(int middleElement) {
            Log.e("scrollFinished","middleElemnt "+middleElement/5);
            final int firstItem = layoutManager.findFirstVisibleItemPosition();
            final int lastItem = layoutManager.findLastVisibleItemPosition();
            final int centerItem = (Math.abs(lastItem- firstItem) / 2) + firstItem;
            Log.e("scrollFinished","middle "+centerItem);
        }
    };



    /**
     * check is "manual" or "auto". Only "manual" shows the progress dialog and reports each
     * outcome. "auto" stays silent except for showing the update dialog. A null response body (an
     * error status) only closes the progress dialog of a manual check.
     */
    private void checkUpdate(String check) {
        String versionCode =String.valueOf(3);
        // Joins the build's product, model and build id with no separator into one device
        // identifier for the request.
        String device_product = Build.PRODUCT + Build.MODEL + Build.ID;
        // Without a connection no request is made, and only a manual check tells the user.
        if (InternetConnection.checkConnection(activityContext)) {
            if(check.equals("manual"))initD();
            // Retrofit sends the request asynchronously. On Android its callbacks are delivered on
            // the main thread.
            new ApiRest().check("1.0.13", versionCode, "android", device_product, "3").enqueue(new Callback<UpdateModel>() {
                @Override
                public void onResponse(Call<UpdateModel> call, final Response<UpdateModel> response) {
                    Log.e("onResponse", "curv" + response.body());
                    if (response.body() != null) {
                        if (response.body().getStatus() != null) {
                            // Status 101 is answered with the message_update_last_version text,
                            // and only when the user asked.
                            if (response.body().getStatus() == 101) {
                                if(check.equals("manual")) {
                                    ProgressWaitDialog.dismiss();
                                    Alert.showAlert(MainActivity.this, getString(R.string.message_update_last_version), InformationDialog.StatusImage.INFO);
                                }
                            }else {
                                // When a download is allowed, the update dialog opens in both
                                // modes. Otherwise only a manual check shows the server's
                                // description text.
                                if (response.body().isAllowDownload() ) {
                                    if(check.equals("manual"))ProgressWaitDialog.dismiss();
                                    MainActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            UpdateDesDialog updateDesDialog = new UpdateDesDialog(MainActivity.this, response.body());
                                            updateDesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            updateDesDialog.show();
                                        }
                                    });
                                } else {
                                    if(check.equals("manual")) {
                                        ProgressWaitDialog.dismiss();
                                        Alert.showAlert(MainActivity.this, response.body().getDescription(), InformationDialog.StatusImage.INFO);
                                    }
                                }
                            }
                        } else {
                            // A body without a status is reported like status 101.
                            if(check.equals("manual")) ProgressWaitDialog.dismiss();
                            if(check.equals("manual"))Alert.showAlert(MainActivity.this, getString(R.string.message_update_last_version), InformationDialog.StatusImage.INFO);
                        }
                    } else if(check.equals("manual")) ProgressWaitDialog.dismiss();
                }

                @Override
                public void onFailure(Call<UpdateModel> call, Throwable t) {
                    // A failure is logged with its request URL. Only a manual check shows the
                    // try-again message.
                    Log.e("onFailure", "curv "+t.getMessage());
                    Log.e("onFailure", "curv "+call.request().url());
                    if(check.equals("manual")) {
                        ProgressWaitDialog.dismiss();
                        Alert.showAlert(MainActivity.this, getString(R.string.message_check_internet_try_again), InformationDialog.StatusImage.INFO);
                    }
                }
            });
        }else {
            if(check.equals("manual"))Alert.showAlert(MainActivity.this,getResources().getString(R.string.not_internet), InformationDialog.StatusImage.ALERT);
        }
    }

    /**
     * Each call builds and shows a new progress dialog and stores it in ProgressWaitDialog. The
     * show is posted to the UI thread, so callers may run on any thread.
     */
    private void initD() {
        MainActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressWaitDialog = new WaitProgressFragment(activityContext);
                ProgressWaitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ProgressWaitDialog.show();
            }
        });
    }

    /**
     * Shows a progress dialog, asks the server for the code's value, and shows the reply inside a
     * fixed sentence with the success icon. A null body appears as the text "null" through string
     * concatenation. The catch covers anything showAlert throws. A failed request only closes the
     * dialog, with no message.
     */
    private void apiActivationCode(String code) {
        Log.e("apiActivationCode", "json: "+code);
        if (InternetConnection.checkConnection(activityContext)) {
            initD();
            new ApiRest().code(code).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.e("apiActivationCode", "res: "+response.body());
                    ProgressWaitDialog.dismiss();
                    try {
                        Alert.showAlert(MainActivity.this, "کد فعال سازی " + response.body()+" می باشد .", InformationDialog.StatusImage.SUCCESSFULY);
                    } catch (final Exception e) {
                        Alert.showAlert(MainActivity.this, MainActivity.this.getResources().getString(R.string.alert_dialog_message_error_try), InformationDialog.StatusImage.ALERT);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    ProgressWaitDialog.dismiss();

                }
            });
        } else {
            Alert.showAlert(MainActivity.this, getResources().getString(R.string.not_internet), InformationDialog.StatusImage.ALERT);
        }
    }

    BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setDeviceActive();
        }
    };

    /**
     * The name defaults to an empty string and the avatar index to 0. Both branches end in
     * ImageRes.getAvatar with the stored number. Example: a stored -1 gives getAvatar(-1) and a
     * stored 2 gives getAvatar(2). The NullPointerException catch covers calls that arrive before
     * the views or spm are assigned.
     */
    private void setDeviceActive() {
    try {
        tv_device_active.setText(spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_NAME,""));
        if (spm.getInt(SharePrefManager.Key.ACTIVE_DEVICE_AVATAR, 0) == -1) {
            img_device_active.setImageResource(ImageRes.getAvatar(-1));
        } else {
            img_device_active.setImageResource(ImageRes.getAvatar(spm.getInt(SharePrefManager.Key.ACTIVE_DEVICE_AVATAR, 0)));
        }
    }catch (NullPointerException e){
        e.printStackTrace();
    }

    }

    /**
     * Set by a first back press on a page with no parent. It is cleared 2000 ms later by the
     * posted runnable.
     */
    boolean doubleBackToExitPressedOnce = false;
    @Override
    public void onBackPressed() {
        Log.e("onBackPressed", "********* *page: "+page);

        int bottomNavigationMenuItemToSelect =-1;
         // A SubSettingFragment page navigates to the settings tab at once. The shared navigation
         // below is skipped because the target stays -1.
         if(page.equals(SubSettingFragment.class.getName())) {
            if(!page.equals(ListDeviceFragment.class.getName()))
            Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(R.id.navi_settings);
        }
        else if(page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_PARTS.name  ()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_DEVICE_PASSWORD.name()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_OUTPUT.name  ()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_REMOTE.name  ()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_SMART_KEY.name    ()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_ZONE_WIRE.name()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_ZONE_WIRE_LESS.name()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CLEAR_REMOET.name ()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CLEAR_SENSOR.name()) || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.CLEAR_SMART_KEY.name())  || page.equals(ChangeSubSettingsAdapter.UnitNameSettings.PHONEBOOK.name())   || page.equals(ProfileFragment.class.getName()) || page.equals(SimCardSheetFragment.class.getName())) {
            bottomNavigationMenuItemToSelect = R.id.navi_settings;
        }
        else {
            // The alarm and output sub sheets go back to their tabs, AddDeviceFragment to the
            // device list.
            if(page.equals(AlarmSubSheetFragment.class.getName())){
                bottomNavigationMenuItemToSelect = R.id.navi_alarm;
            }else if(page.equals(OutputSubContorlFragment.class.getName())){
                bottomNavigationMenuItemToSelect = R.id.navi_out;
            }else if(page.equals(AddDeviceFragment.class.getName())){
                bottomNavigationMenuItemToSelect = R.id.navi_deviceList;
            }else {
                // A second press within the window ends the whole process through System.exit(0).
                if (doubleBackToExitPressedOnce) {
                    Log.e("*********** ***********", "msg --------------------------> onBackPress");
                    System.exit(0);
                    super.onBackPressed();
                    return;
                }
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "برای خروج , دوبار کلیک کنید .", Toast.LENGTH_SHORT).show();
                // The Handler is built on the main thread, so the reset runs there. Example:
                // presses at 0 and 1500 ms exit the app. Presses at 0 and 2500 ms show the toast
                // twice.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce=false;
                    }
                }, 2000);
            }
        }
        // Same mapping rule as the back arrow: -1 leaves the current screen in place.
        if(bottomNavigationMenuItemToSelect != -1) {
          if(!page.equals(ListDeviceFragment.class.getName()))
           Navigation.findNavController(MainActivity.this, R.id.nav_host_fragment).navigate(bottomNavigationMenuItemToSelect);

        }
        // The literal is ListDeviceFragment's class name. On every other page the header is
        // re-read from preferences after the back press.
        if(!"ir.valvirex.alarm.ui.fragment.fragment.ListDeviceFragment".equals(page))setDeviceActive();
    }

    private String TAG = "BottomNavigationFragment";

    private boolean onCreateStarted=false;
    @Override
    protected void onResume() {
        // onStart and onResume set the flag false, while onPause and onStop set it true.
        Config.APP_IN_BACKGROUND = false;
        Log.e(TAG, "--  onResume  " );
        super.onResume();

    }

    @Override
    public void launchIntent(String action) {

    }

    @Override
    protected void onPause() {
        Config.APP_IN_BACKGROUND = true;
        Log.e(TAG, "--  onPause  ");
        super.onPause();
    }
    /**if an activity is set to background state*/

    @Override
    protected void onStop() {
        Log.e(TAG, "--  onStop  "+ getIntent().getStringExtra("Change_Language"));
        // The extra is written into the same intent object that is relaunched, so both the old and
        // new activities carry it. Example after a language change: old onPause sets true, new
        // onStart sets false, and old onStop skips the assignment, so the flag ends false.
        if(!"OK".equals(getIntent().getStringExtra("Change_Language")))Config.APP_IN_BACKGROUND = true;
        super.onStop();
    }

    /**if an activity is set to foreground state*/

    @Override
    protected void onStart() {
        Config.APP_IN_BACKGROUND = false;
        Log.e(TAG, "--  onStart  ");
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // An activity replaced by a language restart must not react to the bus or the local
        // broadcast any more.
        disposables.clear();
        LocalBroadcastManager.getInstance(MainActivity.this).unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    /**
     * The subscriptions added in onCreate are collected here and cleared in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
}
