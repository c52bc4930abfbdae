/*
 * Builds the app's ViewModels with constructor arguments that the default no-argument factory
 * cannot supply. Each constructor stores one subset of the fields, and create() picks a ViewModel
 * by comparing the requested class name down an if-else chain, passing whichever stored fields
 * that ViewModel's constructor takes. Fields a constructor leaves unset stay null, 0 or -1 and are
 * passed on as they are. So a caller must build the factory with the constructor that fills what
 * the target ViewModel reads. After the class-name checks, two final branches test the stored name
 * instead.
 */
package ir.valvirex.alarm.ui.factory;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ir.valvirex.alarm.adapter.settings.ChangeSubSettingsAdapter;
import ir.valvirex.alarm.domain.model.AddDeviceModel;
import ir.valvirex.alarm.domain.model.DeviceItemsSliderModel;
import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.ui.activity.fingerprint.FingerPrintActivity;
import ir.valvirex.alarm.ui.activity.fingerprint.FingerPrintViewModel;
import ir.valvirex.alarm.ui.activity.language.LanguageActivity;
import ir.valvirex.alarm.ui.activity.language.LanguageViewModel;
import ir.valvirex.alarm.ui.activity.login.LoginViewModel;
import ir.valvirex.alarm.ui.activity.register.RegisterViewModel;
import ir.valvirex.alarm.ui.activity.splash.SplashViewModel;
import ir.valvirex.alarm.ui.fragment.dialogfragment.viewmodel.InformationViewModel;
import ir.valvirex.alarm.ui.viewmodel.AddDeviceViewModel;
import ir.valvirex.alarm.ui.viewmodel.AlarmSubViewModel;
import ir.valvirex.alarm.ui.viewmodel.AlarmViewModel;
import ir.valvirex.alarm.ui.viewmodel.ChangeLanguageSheetViewModel;
import ir.valvirex.alarm.ui.viewmodel.DeviceStatusViewModel;
import ir.valvirex.alarm.ui.viewmodel.ListDeviceViewModel;
import ir.valvirex.alarm.ui.viewmodel.ManageDeviceSheetViewModel;
import ir.valvirex.alarm.ui.viewmodel.OutputContorlViewModel;
import ir.valvirex.alarm.ui.viewmodel.OutputSubContorlViewModel;
import ir.valvirex.alarm.ui.viewmodel.SelectorDeviceItemsSliderViewModel;
import ir.valvirex.alarm.ui.viewmodel.SelectorItemsSliderViewModel;
import ir.valvirex.alarm.ui.viewmodel.SettingViewModel;
import ir.valvirex.alarm.ui.viewmodel.SmartViewModel;
import ir.valvirex.alarm.ui.viewmodel.WaitProgressViewModel;
import ir.valvirex.alarm.ui.viewmodel.settings.ChangeSubViewModel;
import ir.valvirex.alarm.ui.viewmodel.settings.PhoneBookViewModel;
import ir.valvirex.alarm.ui.viewmodel.settings.ProfileViewModel;
import ir.valvirex.alarm.ui.viewmodel.settings.SimCardViewmodel;
import ir.valvirex.alarm.ui.viewmodel.settings.SubPhoneBookViewModel;
import ir.valvirex.alarm.ui.viewmodel.settings.SubSettingViewModel;

import java.util.ArrayList;

/**
 * ViewModelProvider calls create() only when its store has no instance for the requested class, so
 * the fields captured here affect only that first construction.
 */
public class ViewModelFactor extends ViewModelProvider.NewInstanceFactory {
    /**
     * Payload handed unchanged to the AddDevice, DeviceStatus, Register, Login, OutputSubContorl,
     * AlarmSub and Information ViewModels; each of them decides its real type.
     */
    private Object model;
    /**
     * Every ViewModel built here receives it, and for the Setting, SelectorItemsSlider,
     * SelectorDeviceItemsSlider and ChangeLanguageSheet branches it must be an Application,
     * because create() casts it.
     */
    private Context context;
    private FragmentManager fragmentManager;
    /**
     * Defaults to -1 unless the (Context, byte) constructor sets it.
     */
    private byte itemType = -1;
    private Fragment fragment;
    /**
     * Set only by the five-argument fragment constructor; when non-null it selects the edit form
     * of AddDeviceViewModel.
     */
    private AddDeviceModel editDeviceModel;
    private View view;
    private Activity activity;
    /**
     * Read by the Alarm, OutputContorl, Smart, ListDevice, Splash, PhoneBook and SubSetting
     * ViewModels, and set only by the (Context, ArrayList) constructor, so a factory built another
     * way gives those ViewModels null.
     */
    private ArrayList<MenuItemModel> menuItemModels;

    private ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings;
    private String title;
    private String subTitle;
    /**
     * These ints default to 0 when a constructor omits them: the (Context, Object,
     * UnitNameSettings, String, String) form leaves itemNumber, numberOfId and image at 0, and
     * ChangeSubViewModel would then receive those zeros.
     */
    private int itemNumber;
    private int numberOfId;
    private String name;
    private int image;
    private DeviceItemsSliderModel device;



    /**
     * Only context is set, which fits ViewModels built from context alone, such as
     * SimCardViewmodel or ProfileViewModel.
     */
    public ViewModelFactor(Context context) {
        this.context = context;
    }



    public ViewModelFactor(Context context, byte itemType) {
        this.context = context;
        this.itemType = itemType;
    }

    public ViewModelFactor(Context context, FragmentManager fragmentManager, Object model) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.model = model;
    }

    public ViewModelFactor(Context context, FragmentManager fragmentManager, Fragment fragment, Object model) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.model = model;
        this.fragment = fragment;
    }

    /**
     * The only constructor that sets editDeviceModel, which makes create() build
     * AddDeviceViewModel in its edit form when the value is non-null.
     */
    public ViewModelFactor(Context context, FragmentManager fragmentManager, Fragment fragment, Object model, AddDeviceModel editDeviceModel) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.model = model;
        this.fragment = fragment;
        this.editDeviceModel = editDeviceModel;
    }


    public ViewModelFactor(Context context, ArrayList<MenuItemModel> menuItemModels) {
        this.context = context;
        this.menuItemModels = menuItemModels;
    }

    public ViewModelFactor(Context context, View view) {
        this.context = context;
        this.view = view;
    }


    public ViewModelFactor(Context context, Activity activity, FragmentManager fragmentManager, Object model) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.model = model;
        this.activity = activity;
    }

    public ViewModelFactor(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    /**
     * Sets name, which create() compares with the FingerPrintActivity and LanguageActivity class
     * names only after every modelClass check has failed.
     */
    public ViewModelFactor(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Fills every field that ChangeSubViewModel and SubPhoneBookViewModel read, except model,
     * which stays null.
     */
    public ViewModelFactor(Context context, ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings, String title, String subTitle, int itemNumber, int numberOfId, int image) {
        this.context = context;
        this.unitNameSettings = unitNameSettings;
        this.title = title;
        this.subTitle = subTitle;
        this.itemNumber = itemNumber;
        this.numberOfId = numberOfId;
        this.image = image;
    }

    public ViewModelFactor(Context context, Object model, ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings) {
        this.context = context;
        this.model = model;
        this.unitNameSettings = unitNameSettings;
    }

    public ViewModelFactor(Context context, Object model, ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings, String title, String subTitle) {
        this.context = context;
        this.model = model;
        this.unitNameSettings = unitNameSettings;
        this.title = title;
        this.subTitle = subTitle;
    }

    public ViewModelFactor(Context context, Object model, ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings, String title, String subTitle, int itemNumber) {
        this.context = context;
        this.model = model;
        this.unitNameSettings = unitNameSettings;
        this.title = title;
        this.subTitle = subTitle;
        this.itemNumber = itemNumber;
    }

    public ViewModelFactor(Context context, Object model, ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings, String title, String subTitle, int itemNumber, int image) {
        this.context = context;
        this.model = model;
        this.unitNameSettings = unitNameSettings;
        this.title = title;
        this.subTitle = subTitle;
        this.itemNumber = itemNumber;
        this.image = image;
    }

    public ViewModelFactor(Context context, Object model, ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings, String title, String subTitle, int itemNumber, int numberOfId, int image) {
        this.context = context;
        this.model = model;
        this.unitNameSettings = unitNameSettings;
        this.title = title;
        this.subTitle = subTitle;
        this.itemNumber = itemNumber;
        this.numberOfId = numberOfId;
        this.image = image;
    }

    public ViewModelFactor(Context context, Object model, String title, String subTitle, int image) {
        this.context = context;
        this.model = model;
        this.title = title;
        this.subTitle = subTitle;
        this.image = image;
    }

    /**
     * Same as the previous constructor plus a FragmentManager, which gives the full set of values
     * AlarmSubViewModel's constructor takes.
     */
    public ViewModelFactor(Context context, Object model, String title, String subTitle, int image,FragmentManager fragmentManager) {
        this.context = context;
        this.model = model;
        this.title = title;
        this.subTitle = subTitle;
        this.image = image;
        this.fragmentManager=fragmentManager;
    }


    /**
     * Stores the selected device and an image value for ManageDeviceSheetViewModel; everything
     * else stays unset.
     */
    public ViewModelFactor(Context context, DeviceItemsSliderModel device, int image) {
        this.context = context;
        this.device = device;
        this.image = image;
    }

    /**
     * Matches modelClass by fully qualified name from top to bottom and returns the first
     * ViewModel whose name matches. Each (T) cast is unchecked, but it holds because the object
     * built in a branch is of the class whose name was just matched. The Log.e calls only trace
     * which class was requested and which AddDevice branch was taken.
     */
    @androidx.annotation.NonNull
    @Override
    public <T extends ViewModel> T create(@androidx.annotation.NonNull Class<T> modelClass) {
        Log.e("tag"," msg msg msg msg msg msg "+modelClass.getName());
        if (modelClass.getName().equals(AddDeviceViewModel.class.getName())) {
            // Example: a factory from the five-argument fragment constructor with a non-null edit
            // model takes this branch. One from the four-argument constructor leaves
            // editDeviceModel null and falls to the else.
            if (editDeviceModel != null) {
                Log.e("tag"," ------------------>  edit");

                return (T) new AddDeviceViewModel(context, fragmentManager, fragment, model, editDeviceModel);
            } else {
                Log.e("tag"," ------------------>  no edit ");
                return (T) new AddDeviceViewModel(context, fragmentManager, fragment, model);
            }
        } else if (modelClass.getName().equals(AlarmViewModel.class.getName())) {
            // menuItemModels is null here unless the factory came from the (Context, ArrayList)
            // constructor.
            return (T) new AlarmViewModel(context, menuItemModels);
        } else if (modelClass.getName().equals(DeviceStatusViewModel.class.getName())) {
            return (T) new DeviceStatusViewModel(context, model);
        } else if (modelClass.getName().equals(OutputContorlViewModel.class.getName())) {
            return (T) new OutputContorlViewModel(context, menuItemModels);
        } else if (modelClass.getName().equals(SettingViewModel.class.getName())) {
            // The cast needs context to be the Application object itself, for example from
            // getApplication(); an Activity context here throws ClassCastException.
            return (T) new SettingViewModel((Application) context);
        } else if (modelClass.getName().equals(SmartViewModel.class.getName())) {
            return (T) new SmartViewModel(context, menuItemModels);
        } else if (modelClass.getName().equals(ListDeviceViewModel.class.getName())) {
            return (T) new ListDeviceViewModel(context, fragmentManager, menuItemModels);
        } else if (modelClass.getName().equals(SplashViewModel.class.getName())) {
            return (T) new SplashViewModel(context, menuItemModels);
        } else if (modelClass.getName().equals(RegisterViewModel.class.getName())) {
            return (T) new RegisterViewModel(context, model);
        } else if (modelClass.getName().equals(LoginViewModel.class.getName())) {
            // activity is set only by the (Context, Activity, FragmentManager, Object)
            // constructor; other constructors pass null.
            return (T) new LoginViewModel(context, activity, fragmentManager, model);
        }  else if (modelClass.getName().equals(WaitProgressViewModel.class.getName())) {
            return (T) new WaitProgressViewModel(context, view);
        } else if (modelClass.getName().equals(LoginViewModel.class.getName())) {
            return (T) new LoginViewModel(context, activity, fragmentManager, model);
        } else if (modelClass.getName().equals(OutputSubContorlViewModel.class.getName())) {
            // title, subTitle and image come from the (Context, Object, String, String, int)
            // constructors; with any other constructor they arrive as null, null and the value of
            // whichever constructor set image, else 0.
            return (T) new OutputSubContorlViewModel(context, model, title,subTitle,image);
        } else if (modelClass.getName().equals(AlarmSubViewModel.class.getName())) {
            // fragmentManager is non-null here only if the factory came from the constructor that
            // ends with a FragmentManager, or from one of the fragment or login constructors.
            return (T) new AlarmSubViewModel(context, model, title,subTitle,image,fragmentManager);
        } else if (modelClass.getName().equals(InformationViewModel.class.getName())) {
            return (T) new InformationViewModel(context, model);
        } else if (modelClass.getName().equals(PhoneBookViewModel.class.getName())) {
            return (T) new PhoneBookViewModel(context, menuItemModels);
        } else if (modelClass.getName().equals(ChangeSubViewModel.class.getName())) {
            // numberOfId is non-zero only if set by one of the two constructors that take it
            // explicitly; every other constructor passes 0 here.
            return (T) new ChangeSubViewModel(context, unitNameSettings, title, subTitle, itemNumber, numberOfId,image);
        } else if (modelClass.getName().equals(SubPhoneBookViewModel.class.getName())) {
            // model is not passed, so the constructor without a model at the start of the
            // UnitNameSettings group is enough for this branch.
            return (T) new SubPhoneBookViewModel(context, unitNameSettings, itemNumber, numberOfId,image);
        } else if (modelClass.getName().equals(SimCardViewmodel.class.getName())) {
            return (T) new SimCardViewmodel(context);
        } else if (modelClass.getName().equals(SubSettingViewModel.class.getName())) {
            // Needs both menuItemModels and unitNameSettings, but no single constructor sets both,
            // so one of them always arrives null.
            return (T) new SubSettingViewModel(context, menuItemModels, unitNameSettings);
        } else if (modelClass.getName().equals(SelectorItemsSliderViewModel.class.getName())) {
            return (T) new SelectorItemsSliderViewModel((Application) context);
        } else if (modelClass.getName().equals(SelectorDeviceItemsSliderViewModel.class.getName())) {
            return (T) new SelectorDeviceItemsSliderViewModel((Application) context);
        } else if (modelClass.getName().equals(ChangeLanguageSheetViewModel.class.getName())) {
            // The same context goes in twice, once cast to Application and once as a plain
            // Context.
            return (T) new ChangeLanguageSheetViewModel((Application) context, context);
        } else if (modelClass.getName().equals(ProfileViewModel.class.getName()))
        {
            return (T) new ProfileViewModel(context);
        } else if (modelClass.getName().equals(ManageDeviceSheetViewModel.class.getName()))
    {
        // device and image come from the (Context, DeviceItemsSliderModel, int) constructor.
        return (T) new ManageDeviceSheetViewModel(context, device, image);
    } else if (name.equals(FingerPrintActivity.class.getName())) {
            return (T) new FingerPrintViewModel(context);
        } else if (name.equals(LanguageActivity.class.getName())) {
            return (T) new LanguageViewModel(context);
        }
        // Reached when neither modelClass nor name matches any listed class, despite the NonNull
        // annotation on the method.
        return null;
    }


}
