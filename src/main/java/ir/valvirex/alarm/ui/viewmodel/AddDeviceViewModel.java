/*
 * Runs the add-device and edit-device screen. It collects the device name, SIM number, password,
 * user type, SIM type, operator, charge template and avatar through LiveData and ObservableField
 * values and four bottom-sheet selectors. On confirm it validates them and texts a setup command
 * to the device by SMS. The reply arrives through observerSms and is parsed in analyzis. On an
 * accepted reply, insertDevice writes or updates the device row and marks it active in shared
 * preferences; for a new device it also seeds its control-unit rows. Confirm can come from a
 * direct onClick call or from an EaddDevice event on the app bus, subscribed in onResume.
 */
package ir.valvirex.alarm.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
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

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.adapter.settings.ChangeSubSettingsAdapter;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;
import ir.valvirex.alarm.data.db.entities.DeviceEntitie;
import ir.valvirex.alarm.data.repository.ControlUnitImpl;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.domain.model.AddDeviceItemSlideModel;
import ir.valvirex.alarm.domain.model.AddDeviceModel;
import ir.valvirex.alarm.domain.use_case.ControlUnitUseCase;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;
import ir.valvirex.alarm.service.sms.SmsManager;
import ir.valvirex.alarm.service.sms.SmsModel;
import ir.valvirex.alarm.service.sms.SmsReceiver;
import ir.valvirex.alarm.ui.activity.main.MainActivity;
import ir.valvirex.alarm.ui.dialog.InformationDialog;
import ir.valvirex.alarm.ui.fragment.fragment.SelectorItemsSliderFragment;
import ir.valvirex.alarm.ui.fragment.fragment.WaitProgressFragment;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.ControlUnitNameEnum;
import ir.valvirex.alarm.utility.Permission;
import ir.valvirex.alarm.utility.SharePrefManager;
import ir.valvirex.alarm.utility.Split;
import ir.valvirex.alarm.utility.ToastCompat;

import java.util.Random;

/**
 * Both constructors cast the context to Activity, and showAlert casts it to MainActivity, so it
 * must be that activity. adModel is the one model that carries state across the SMS round trip:
 * onClick fills it, and analyzis, getNewVersion and insertDevice read it later.
 */
public class AddDeviceViewModel extends ViewModel implements LifecycleObserver {
    /**
     * Created in onResume and disposed in onStop, so it stays null until the first ON_RESUME
     * event.
     */
    public CompositeDisposable disposable;
    private final String TAG = getClass().getName();
    private InformationDialog informationDialog;
    /**
     * Called from the success dialog's button, after navigation to the device list and before the
     * dialog is dismissed.
     */
    public OnAddDeviceViewModelListener onAddDeviceViewModelListener;
    /**
     * Display texts for the three selector fields; the numeric choice behind each is kept
     * separately in userType, simType and operatorType.
     */
    public MutableLiveData<String> mutEtUserType = new MutableLiveData<>();
    public MutableLiveData<String> mutEtSimType = new MutableLiveData<>();
    public MutableLiveData<String> mutEtOperatorType = new MutableLiveData<>();
    public MutableLiveData<String> mutDeviceName = new MutableLiveData<>();
    /**
     * Holds a drawable resource id. Add mode starts it as the plus icon, and the avatar sheet
     * replaces it with the chosen image.
     */
    public MutableLiveData<Integer> imgAvatar = new MutableLiveData<>();
    public MutableLiveData<InformationDialog> informationDialogMutableLiveData = new MutableLiveData<>();
    private ArrayAdapter<String> dataAdapter;

    public MutableLiveData<String> mutSimNumber;
    public MutableLiveData<String> mutDevicePassword;
    /**
     * Filled by the edit model or by setTemplateChargeDefault when an operator is picked. onClick
     * copies it into adModel, and it is checked only for an owner on SIM type 1.
     */
    public ObservableField<String> mutTemplateCharge;
    /**
     * Visibility of the whole optional block, the operator row and the template row.
     * initOnSelectUserPosition and initOnSelectSimPosition are the only places they are set.
     */
    public ObservableField<Boolean> visibilityLayout = new ObservableField<>();
    public ObservableField<Boolean> visibilityLayoutOperator = new ObservableField<>();
    public ObservableField<Boolean> visibilityLayoutTemplet = new ObservableField<>();


    private SharePrefManager spm;


    /**
     * Each sheet is kept so that a second tap while it is visible does not open a second copy.
     */
    private SelectorItemsSliderFragment bottomSheetFragmentSim, bottomSheetFragmentavatar, bottomSheetFragmentOperator, bottomSheetFragmentuserPosition;


    private Context context;
    /**
     * Set by isDevice on each confirm; a non-null value is what triggers the duplicate-name check.
     */
    private DeviceEntitie sameNameDevice;
    private AddDeviceModel adModel;
    private Permission permission;
    private FragmentManager fragmentManager;
    private Fragment fragmentActive;

    public WaitProgressFragment waitProgressFragment;
    /**
     * nameNow is recorded from the edit model. verCode and verName are scratch values rebuilt on
     * each getNewVersion call.
     */
    private String verCode = "", verName = "", nameNow = "";
    private AddDeviceModel editDeviceModel = null;
    /**
     * Set to true only by the edit constructor. It selects which id is used, whether the
     * duplicate-name check runs, update versus insert, and which success text is shown.
     */
    private Boolean isUpdate = false;
    /**
     * -1 means "not chosen yet". Each selector writes the picked position here, and onClick copies
     * these values into adModel. cue_count receives the control-unit count in initControlUnit.
     */
    private int cue_count = 0, userType = -1, simType = -1, operatorType = -1, avatarType = -1;
    /**
     * Static, so every instance shares them. They hold the index range used by the loop in
     * initControlUnit.
     */
    private static int START_INDEX = 0, END_INDEX = 0;


    /**
     * Filled from ControlUnitNameEnum.getString() in initControlUnit; each name gets its own block
     * of rows.
     */
    private String[] unitName;


    private ControlUnitUseCase controlUnitUseCase;
    private DeviceUseCase deviceUseCase;

    /**
     * Add-mode constructor. It does not register the SMS observer; onClick does that after the
     * setup text is sent.
     */
    public AddDeviceViewModel(Context context, FragmentManager fragmentManager, Fragment fragmentActive, Object adModel) {


        this.context = context;
        this.adModel = (AddDeviceModel) adModel;
        permission = new Permission((Activity) context);
        this.fragmentManager = fragmentManager;
        this.fragmentActive = fragmentActive;
        mutSimNumber = new MutableLiveData<>();
        mutDevicePassword = new MutableLiveData<>();
        mutTemplateCharge = new ObservableField<>();
        spm = SharePrefManager.getInstance(context);
        deviceUseCase = new DeviceUseCase(new DeviceRepositoryImpl(context));
        controlUnitUseCase = new ControlUnitUseCase(new ControlUnitImpl(context));

        // avatarType stays -1 until a picture is chosen, so onClick rejects the form while the
        // plus icon is still showing.
        imgAvatar.setValue(R.drawable.ic_plus);


    }

    /**
     * Edit-mode constructor. It prefills every field from editDeviceModel and keeps that model for
     * its device id.
     */
    public AddDeviceViewModel(Context context, FragmentManager fragmentManager, Fragment fragmentActive, Object adModel, AddDeviceModel editDeviceModel) {

        this.context = context;
        this.adModel = (AddDeviceModel) adModel;
        permission = new Permission((Activity) context);
        this.fragmentManager = fragmentManager;
        this.fragmentActive = fragmentActive;
        this.editDeviceModel = editDeviceModel;
        mutSimNumber = new MutableLiveData<>();
        mutDevicePassword = new MutableLiveData<>();
        mutTemplateCharge = new ObservableField<>();
        spm = SharePrefManager.getInstance(context);
        deviceUseCase = new DeviceUseCase(new DeviceRepositoryImpl(context));
        controlUnitUseCase = new ControlUnitUseCase(new ControlUnitImpl(context));
        // Registered before any SMS is sent. onNext ignores texts until initWaitDialog has created
        // the wait dialog.
        SmsReceiver.setObserver(observerSms);

        isUpdate = true;
        Log.e(TAG, "device name: " + editDeviceModel.getDeviceName());
        Log.e(TAG, "device simNumber: " + editDeviceModel.getSimNumber());
        Log.e(TAG, "device templateCharge: " + editDeviceModel.getTemplateCharge());
        Log.e(TAG, "device getUsertype: " + editDeviceModel.getUserType());
        Log.e(TAG, "device simCardType: " + editDeviceModel.getSimCardType());
        Log.e(TAG, "device operator: " + editDeviceModel.getOperator());
        Log.e(TAG, "device avatar: " + editDeviceModel.getAvatar());
        Log.e(TAG, "device avatar: " + editDeviceModel.getAvatar());


        // The stored positions are copied so that confirming without reopening a selector keeps
        // the saved choices. Note that the avatar position comes from getIndex_avatar while the
        // preview image comes from getAvatar.
        nameNow = editDeviceModel.getDeviceName();
        simType = editDeviceModel.getSimCardType();
        avatarType = editDeviceModel.getIndex_avatar();
        userType = editDeviceModel.getUserType();
        operatorType = editDeviceModel.getOperator();


        mutDeviceName.setValue(editDeviceModel.getDeviceName());
        mutSimNumber.setValue(editDeviceModel.getSimNumber());
        mutDevicePassword.setValue(editDeviceModel.getDevicePassword());
        // The position-to-text helpers return an empty string for any position they do not map.
        mutEtUserType.setValue(getUserType(editDeviceModel.getUserType()));
        mutEtOperatorType.setValue(getOperatorType(editDeviceModel.getOperator()));
        mutEtSimType.setValue(getSimCardType(editDeviceModel.getSimCardType()));
        mutTemplateCharge.set(editDeviceModel.getTemplateCharge());
        imgAvatar.setValue(editDeviceModel.getAvatar());
        // Order matters here. The SIM call can turn the operator and template rows back on, so the
        // block below hides all three again for any user other than the owner (position 0).
        initOnSelectUserPosition(editDeviceModel.getUserType());
        initOnSelectSimPosition(editDeviceModel.getSimCardType());
        if (userType != 0) {

            visibilityLayout.set(false);
            visibilityLayoutOperator.set(false);
            visibilityLayoutTemplet.set(false);
        }


        Log.e(TAG, "edit: " + editDeviceModel.toString());
    }

    /**
     * Position 0 (owner) shows all three rows and any positive position hides them. A negative
     * position leaves them as they are.
     */
    private void initOnSelectUserPosition(int position) {
        if (position == 0) {

            visibilityLayout.set(true);
            visibilityLayoutOperator.set(true);
            visibilityLayoutTemplet.set(true);

        } else if (position > 0) {
            visibilityLayout.set(false);
            visibilityLayoutOperator.set(false);
            visibilityLayoutTemplet.set(false);
        }
    }


    /**
     * SIM positions 0 and 2 hide the operator and template rows, and every other position shows
     * them. visibilityLayout itself is not touched.
     */
    private void initOnSelectSimPosition(int position) {


        if (position == 0 || position == 2) {

            visibilityLayoutOperator.set(false);
            visibilityLayoutTemplet.set(false);

        } else {
            visibilityLayoutOperator.set(true);
            visibilityLayoutTemplet.set(true);

        }
    }


    /**
     * Opens the user-type sheet unless it is already visible. The selection stores the position
     * and its text, updates the row visibility and dismisses the sheet.
     */
    public void onUserPosition() {
        if (bottomSheetFragmentuserPosition == null || !bottomSheetFragmentuserPosition.isVisible()) {
            bottomSheetFragmentuserPosition = new SelectorItemsSliderFragment(SelectorItemsSliderViewModel.USER_TYPE);
            bottomSheetFragmentuserPosition.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    R.style.CustomBottomSheetDialogTheme
            );

            bottomSheetFragmentuserPosition.setOnListener(new SelectorItemsSliderFragment.onListener() {
                @Override
                public void onSelected(AddDeviceItemSlideModel model, int pos) {
                    System.out.println("pos " + pos);
                    userType = pos;
                    mutEtUserType.setValue(model.text);
                    initOnSelectUserPosition(pos);
                    bottomSheetFragmentuserPosition.dismiss();
                }
            });
            bottomSheetFragmentuserPosition.show(fragmentManager, bottomSheetFragmentuserPosition.getTag());


        }
    }

    /**
     * Same pattern as the user-type sheet. The picked SIM position decides both the row visibility
     * here and, in onClick, whether an operator and template are required.
     */
    public void onSimPosition() {
        if (bottomSheetFragmentSim == null || !bottomSheetFragmentSim.isVisible()) {
            bottomSheetFragmentSim = new SelectorItemsSliderFragment(SelectorItemsSliderViewModel.SIM_CARD_TYPE);
            bottomSheetFragmentSim.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    R.style.CustomBottomSheetDialogTheme
            );

            bottomSheetFragmentSim.setOnListener(new SelectorItemsSliderFragment.onListener() {
                @Override
                public void onSelected(AddDeviceItemSlideModel model, int pos) {
                    simType = pos;
                    mutEtSimType.setValue(model.text);
                    initOnSelectSimPosition(pos);
                    bottomSheetFragmentSim.dismiss();


                }
            });
            bottomSheetFragmentSim.show(fragmentManager, bottomSheetFragmentSim.getTag());


        }
    }


    /**
     * Picking an operator also calls setTemplateChargeDefault, which can overwrite a template the
     * user typed by hand.
     */
    public void onOperatorPosition() {
        if (bottomSheetFragmentOperator == null || !bottomSheetFragmentOperator.isVisible()) {
            bottomSheetFragmentOperator = new SelectorItemsSliderFragment(SelectorItemsSliderViewModel.OPERATOR_TYPE);
            bottomSheetFragmentOperator.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    R.style.CustomBottomSheetDialogTheme
            );

            bottomSheetFragmentOperator.setOnListener(new SelectorItemsSliderFragment.onListener() {
                @Override
                public void onSelected(AddDeviceItemSlideModel model, int pos) {
                    operatorType = pos;
                    mutEtOperatorType.setValue(model.text);
                    setTemplateChargeDefault(pos);
                    bottomSheetFragmentOperator.dismiss();
                }
            });
            bottomSheetFragmentOperator.show(fragmentManager, bottomSheetFragmentOperator.getTag());


        }
    }


    /**
     * The position is stored in avatarType, which onClick saves through setAvatar, while imgAvatar
     * only drives the preview.
     */
    public void onAvatarPic() {
        if (bottomSheetFragmentavatar == null || !bottomSheetFragmentavatar.isVisible()) {
            bottomSheetFragmentavatar = new SelectorItemsSliderFragment(SelectorItemsSliderViewModel.PICTURE_TYPE);
            bottomSheetFragmentavatar.setStyle(
                    DialogFragment.STYLE_NORMAL,
                    R.style.CustomBottomSheetDialogTheme
            );

            bottomSheetFragmentavatar.setOnListener(new SelectorItemsSliderFragment.onListener() {
                @Override
                public void onSelected(AddDeviceItemSlideModel model, int pos) {
                    avatarType = pos;
                    imgAvatar.setValue(model.image);
                    bottomSheetFragmentavatar.dismiss();
                }
            });
            bottomSheetFragmentavatar.show(fragmentManager, bottomSheetFragmentavatar.getTag());


        }
    }


    public void setOnAddDeviceViewModelListener(OnAddDeviceViewModelListener onAddDeviceViewModelListener) {
        this.onAddDeviceViewModelListener = onAddDeviceViewModelListener;
    }

    public InformationDialog getInformationDialog() {
        return informationDialog;
    }

    /**
     * Resets the three free-text fields to empty strings, which the validators in onClick see as
     * "not entered".
     */
    public void initView() {
        mutDeviceName.setValue("");
        mutSimNumber.setValue("");
        mutDevicePassword.setValue("");

    }

    /**
     * Once created, the dialog is what lets observerSms pass replies to analyzis. When its timer
     * ends, it calls SmsReceiver.dispose(), the same call onNext makes before analysing a reply.
     */
    private void initWaitDialog() {

        waitProgressFragment = new WaitProgressFragment(context);
        waitProgressFragment.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        waitProgressFragment.show();
        waitProgressFragment.setOnListener(new WaitProgressFragment.OnListener() {
            @Override
            public void timeFinish() {

                SmsReceiver.dispose();
            }
        });
    }

    /**
     * Confirm handler. It copies the form into adModel, runs the checks in a fixed order (avatar,
     * name, duplicate name, user type, SIM number, password, then owner-only SIM fields) and stops
     * at the first failure with a toast. If all checks pass, it builds and sends the setup SMS.
     */
    public void onClick() {

        if (isUpdate) {
            // Editing keeps the stored device id so that update hits the same row. Adding picks a
            // random id in the range 0 to 49999.
            adModel.setDeviceId(editDeviceModel.getDeviceId());

        } else {
            adModel.setDeviceId(new Random().nextInt(50000));
        }
        // The values are copied before validating because the isValid methods read them from
        // adModel, not from the LiveData.
        adModel.setDeviceName(mutDeviceName.getValue());
        adModel.setUserType(userType);
        adModel.setSimNumber(mutSimNumber.getValue());
        adModel.setDevicePassword(mutDevicePassword.getValue());
        adModel.setSimCardType(simType);
        adModel.setOperator(operatorType);
        adModel.setTemplateCharge(mutTemplateCharge.get());
        adModel.setAvatar(avatarType);


        if (avatarType == -1) {
            ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_not_selected_avatar));
            return;

        }

        // The name validator has two failure codes, 0 and -1, each with its own message. Any other
        // result passes.
        if (adModel.isValidDeviceName() == 0) {
            ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_less_3_device_name));
            return;

        } else if (adModel.isValidDeviceName() == -1) {
            ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_entered_device_name));
            return;

        }


        // Must run before the check below, which reads the field this call sets.
        isDevice(adModel.getDeviceName());

        // Only a new device is rejected for a name that already exists, so editing may keep the
        // device's own name.
        if (sameNameDevice != null) {
            Log.e("TAG++++", "START EQUELS");
            if (!isUpdate) {
                Log.e("TAG++++", "START EQUELS " + adModel.getDeviceName() + " <--->  d  " + sameNameDevice.deviceName);
                if (sameNameDevice.deviceName.equals(adModel.getDeviceName())) {

                    ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_repeat_device_name));
                    return;

                }
            }
        }


        if (!adModel.isValidUserType()) {

            ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_select_user_type));
            return;


        }

        // The SIM number and password validators use the same scheme: -1 and 0 are separate
        // failures with separate messages.
        if ((adModel.isValidsimNumber() == -1)) {

            ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_entered_sim_number));
            return;

        } else if (adModel.isValidsimNumber() == 0) {
            ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_incorrect_sim_number));
            return;
        }


        if (adModel.isValidatePassword() == -1) {

            ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_entered_device_password));
            return;

        } else if (adModel.isValidatePassword() == 0) {
            ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_less_6_device_password));
            return;
        }


        // Only the owner (user type 0) must pick a SIM type. SIM type 1 additionally requires a
        // valid operator and charge template, while other SIM types need neither.
        if (adModel.getUserType() == 0) {
            if (simType == -1) {
                ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_select_sim_card_type));
                return;
            } else if (simType == 1) {
                if (!adModel.isValidOperator()) {
                    ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_message_select_operator));
                    return;
                }

                if (!adModel.isValidateTemplateCharge()) {
                    ToastCompat.makeText(context, context.getResources().getString(R.string.add_device_text_entered_tempelate_charge));
                    return;

                }


            }


        }


        System.out.println("USER   " + adModel.getUserType());
        // Command text, built from the validated model. Example: an owner on SIM type 1 with
        // password 123456 and template *140# gets "*123456*99*140#99#". Every other case gets
        // "*123456*00#".
        if (adModel.getUserType() == 0) {


            if (adModel.getSimCardType() == 1) {
                adModel.setMessage("*" + adModel.getDevicePassword() + "*99" + adModel.getTemplateCharge() + "99#");

            } else {
                adModel.setMessage("*" + adModel.getDevicePassword() + "*00#");

            }

        } else {
            adModel.setMessage("*" + adModel.getDevicePassword() + "*00#");
        }


        // The SMS is sent only when permission is granted or the platform is below M. Otherwise
        // the method returns with no message and no wait dialog.
        if (permission.Ispermission() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Needs a SIM number of at least 11 characters. Characters 2 through 10 are appended
            // to "+989", so "0" + "9" followed by nine digits becomes "+989" followed by those
            // nine digits.
            String sendSmsNumber = "+989" + adModel.getSimNumber().substring(2, 4) + adModel.getSimNumber().substring(4, 11);
            spm.put(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, sendSmsNumber);
            SmsManager smsManager = new SmsManager((Activity) context);
            // The SMS goes to the number as typed, while the normalised form is what is stored
            // under PHONE_NUMBER_SEND_SMS.
            smsManager.sendSMS(adModel.getSimNumber(), adModel.getMessage());
            // Registered again for add mode, then the wait dialog is shown, which opens the guard
            // in onNext.
            SmsReceiver.setObserver(observerSms);
            initWaitDialog();
        }

    }

    /**
     * Operator positions 0, 1 and 2 set a fixed default template, and 4 clears it. Any other
     * position, including 3, leaves the current template as it was.
     */
    private void setTemplateChargeDefault(int operatorType) {
        Log.e("setTemplateCharge", operatorType + "");
        if (operatorType == 0) {
            mutTemplateCharge.set("*141*1#");

        } else if (operatorType == 1) {
            mutTemplateCharge.set("*140*11#");
        } else if (operatorType == 2) {

            mutTemplateCharge.set("*140#");

        } else if (operatorType == 4) {

            mutTemplateCharge.set("");

        }

    }


    /**
     * Queries the device use case by name and keeps the result in sameNameDevice.
     */
    private void isDevice(String dName) {
        // Stores the lookup result in sameNameDevice, which onClick reads right after. The field is
        // null when no device has this name.
        sameNameDevice = (DeviceEntitie) deviceUseCase.get(dName).getData();
        Log.e("TAG++++", "END METHODE");
    }


    /**
     * Parses one reply SMS and decides whether to store the device. Each early return or failed
     * branch leaves the database untouched. The wait dialog is dismissed first, but the field is
     * not cleared, so the guard in onNext stays open for later texts.
     */
    private void analyzis(String message) {
        waitProgressFragment.dismiss();

        // The work runs on a new thread that is joined at once, so the caller blocks until it
        // finishes. UI work inside goes through ToastCompat, or through showAlert, which switches
        // to the UI thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Split split = new Split();
                split.splitToArray(message);
                String mess = split.splitToString(message);

                Log.e("tag ", "mess ---->>>: " + message);
                // The text after the first "Ver:" is taken as the version. Without "Ver:" the
                // array has one element, versions[1] throws, and that exception is caught below, so
                // the version fields keep their previous values.
                String[] versions = message.split("Ver:");

                mess.contains("GSM Dialer");
                boolean admin = mess.contains("Admin");
                boolean chargeChange = mess.contains("Your Charge Request Patern changed");
                boolean invalidInstruction = mess.contains("Invalid instruction");
                Log.e("analaysis ", "admin: " + admin);
                Log.e("analaysis ", "admin: " + chargeChange);


                for (String s : versions) {
                    Log.e("ver ", "s ->" + s);


                }


                Log.e("analyzis", "mess: " + mess);
                // The first two checks test the raw message. The keyword flags above test mess,
                // the text produced by Split.
                if (message.contains("آنتن دهی شبکه")) {

                    ToastCompat.makeText(context, context.getResources().getString(R.string.message_weakـantenna));

                    return;


                } else if (message.equals("Wrong code.")) {
                    if (message.contains("Wrong code.")) {
                        ToastCompat.makeText(context, context.getResources().getString(R.string.alert_dialog_message_user_type_password));


                    }


                } else if (!invalidInstruction) {


                    Log.e("add device", "version: " + versions[versions.length - 1] + " ver: " + versions[versions.length - 1].substring(0, 1) + " ver: " + versions[versions.length - 1].substring(1, 2));
                    versions[versions.length - 1].contains(":V");

                    // The version is parsed before either success path so that insertDevice stores
                    // it with the device.
                    try {
                        getNewVersion(versions[1]);
                    } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {

                    }

                    // An "Admin" or charge-pattern reply is accepted only when the owner type was
                    // chosen. For any other type it gets the wrong-password toast.
                    if (admin || chargeChange) {
                        if (adModel.getUserType() == 0) {
                            insertDevice();
                            if (isUpdate) {


                                showAlert(context.getResources().getString(R.string.successfuly_edited), InformationDialog.StatusImage.SUCCESSFULY);

                            } else {


                                showAlert(context.getResources().getString(R.string.successfuly_added), InformationDialog.StatusImage.SUCCESSFULY);

                            }
                            return;

                        } else {
                            ToastCompat.makeText(context, context.getResources().getString(R.string.alert_dialog_message_user_type_password));

                            return;
                        }
                    }
                    // the reply must name the same user slot that was chosen
                    boolean user1 = mess.contains("You Are User1") && adModel.getUserType() == 1;
                    boolean user2 = mess.contains("You Are User2") && adModel.getUserType() == 2;
                    boolean user3 = mess.contains("You Are User3") && adModel.getUserType() == 3;
                    boolean user4 = mess.contains("You Are User4") && adModel.getUserType() == 4;

                    System.out.println("User1 " + user1);
                    System.out.println("User2 " + user2);
                    System.out.println("User3 " + user3);
                    System.out.println("User4 " + user4);

                    // For types 1 to 4, the device is stored only when the reply names the same
                    // user slot. Any other reply, including one for the owner type, shows the
                    // password toast.
                    if (user1 || user2 || user3 || user4) {

                        insertDevice();
                        if (isUpdate) {
                            showAlert(context.getResources().getString(R.string.successfuly_edited), InformationDialog.StatusImage.SUCCESSFULY);

                        } else {
                            showAlert(context.getResources().getString(R.string.successfuly_added), InformationDialog.StatusImage.SUCCESSFULY);

                        }


                    } else {
                        ToastCompat.makeText(context, context.getResources().getString(R.string.alert_dialog_message_user_type_password));


                    }


                }

            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shared by the edit constructor and onClick. Each reply that passes the guard first calls
     * SmsReceiver.dispose() and then goes to analyzis; errors and completion are only logged.
     */
    Observer<SmsModel> observerSms = new Observer<SmsModel>() {
        @Override
        public void onSubscribe(Disposable d) {
            Log.e(TAG, "d: " + d);
        }

        @Override
        public void onNext(SmsModel smsModel) {
            // Before confirm sends the setup SMS there is no wait dialog, and a text answers
            // nothing.
            if (waitProgressFragment == null) {
                return;
            }
            SmsReceiver.dispose();
            analyzis(smsModel.getText());
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "e: " + e.getMessage());
        }

        @Override
        public void onComplete() {
            Log.e(TAG, "complete ");
        }
    };

    /**
     * Keeps every digit of the text after "Ver:" in order and stores the whole text as the version
     * name. adModel receives both values only after parsing succeeds.
     */
    private void getNewVersion(String result) {
        Log.e("getNew", "ver format: " + result);
        char[] arayChar = result.toCharArray();
        verName = result;
        verCode = "";

        for (char c : arayChar) {
            if (c == '0' || c == '1' || c == '2' || c == '3' || c == '4' ||
                    c == '5' || c == '6' || c == '7' || c == '8' || c == '9') {
                verCode = verCode + String.valueOf(c);


            }


        }

        // Non-digits are dropped and a fixed suffix is appended before parsing. For example,
        // "1.2.3" gives "123" + "45879" = 12345879, and a reply with no digits gives 45879. More
        // than 14 digits overflows a long: parseLong throws NumberFormatException, which the
        // caller catches, so both version fields keep their previous values.
        verCode = verCode + "45879";
        verCode = verCode.trim();

        adModel.setVersionCode(Long.parseLong(verCode));
        adModel.setVersionName(verName);


    }


    /**
     * Called from analyzis on an accepted reply. In both branches the device becomes the active
     * and default device in shared preferences.
     */
    public void insertDevice() {


        if (isUpdate) {
            // The argument order differs from the DeviceEntitie constructor below: update takes
            // the SIM card type before the password, while the constructor takes the password
            // before the SIM card type.
            deviceUseCase.update(adModel.getDeviceId(),
                    adModel.getDeviceName(),
                    adModel.getUserType(),
                    adModel.getSimNumber(),
                    adModel.getSimCardType(),
                    adModel.getDevicePassword(),
                    adModel.getOperator(),
                    adModel.getTemplateCharge(),
                    adModel.getVersionCode(),
                    adModel.getVersionName(),
                    adModel.getAvatar());


            Log.e("updeate", adModel.toString());

            // The same ten keys are written in both branches. initControlUnit reads
            // ACTIVE_DEVICE_ID, so these writes must happen before it runs.
            spm.put(SharePrefManager.Key.ACTIVE_USER_TYPE, adModel.getUserType());
            spm.put(SharePrefManager.Key.ACTIVE_SIM_TYPE, adModel.getSimCardType());
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_NAME, adModel.getDeviceName());
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_AVATAR, adModel.getAvatar());
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, adModel.getDevicePassword());
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, adModel.getSimNumber());
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_ID, adModel.getDeviceId());
            spm.put(SharePrefManager.Key.DEVICE_VERSION_CODE, adModel.getVersionCode());
            spm.put(SharePrefManager.Key.DEVICE_VERSION_NAME, adModel.getVersionName());
            spm.put(SharePrefManager.Key.DEFAULT_DEVICE_ID, adModel.getDeviceId());


        } else {

            DeviceEntitie deviceEntitie = new DeviceEntitie(
                    adModel.getDeviceId(),
                    adModel.getDeviceName(),
                    adModel.getUserType(),
                    adModel.getSimNumber(),
                    adModel.getDevicePassword(),
                    adModel.getSimCardType(),
                    adModel.getOperator(),
                    adModel.getTemplateCharge(),
                    adModel.getVersionCode(),
                    adModel.getVersionName(),
                    adModel.getAvatar()
            );
            deviceUseCase.insert(deviceEntitie);

            spm.put(SharePrefManager.Key.ACTIVE_USER_TYPE, adModel.getUserType());
            spm.put(SharePrefManager.Key.ACTIVE_SIM_TYPE, adModel.getSimCardType());
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_NAME, adModel.getDeviceName());
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_AVATAR, adModel.getAvatar());
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, adModel.getDevicePassword());
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, adModel.getSimNumber());
            spm.put(SharePrefManager.Key.ACTIVE_DEVICE_ID, adModel.getDeviceId());
            spm.put(SharePrefManager.Key.DEVICE_VERSION_CODE, adModel.getVersionCode());
            spm.put(SharePrefManager.Key.DEVICE_VERSION_NAME, adModel.getVersionName());
            spm.put(SharePrefManager.Key.DEFAULT_DEVICE_ID, adModel.getDeviceId());


            // Control-unit rows are seeded only for a newly added device; an edited device keeps
            // its existing rows.
            initControlUnit();

        }
    }


    /**
     * Builds the success dialog on the UI thread because analyzis calls this from a worker thread.
     */
    private void showAlert(String msg, InformationDialog.StatusImage state_image) {

        // While the app is in the background, no dialog appears, so neither the navigation nor
        // onFinish happens.
        if (!Config.APP_IN_BACKGROUND) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    informationDialog = new InformationDialog(context, msg, state_image);
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    informationDialog.show();
                    informationDialog.setOnDialogButtonListener(new InformationDialog.OnDialogButtonListener() {
                        @Override
                        public void onButtonClick(InformationDialog informationDialog) {


                            // Navigates to the device list, then notifies the listener, then
                            // closes the dialog.
                            Navigation.findNavController((MainActivity) context, R.id.nav_host_fragment).navigate(R.id.navi_deviceList);

                            if (onAddDeviceViewModelListener != null) {
                                onAddDeviceViewModelListener.onFinish();

                            }
                            informationDialog.dismiss();
                        }
                    });

                }
            });


        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Drops the bus subscription made in onResume, so events sent while stopped do not trigger
        // onClick.
        disposable.dispose();
        disposable.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        System.out.println("FFFFFFFFFFFFFF");
        // A fresh container is created on each resume because onStop disposed the previous one. An
        // EaddDevice event runs onClick, the same path as the confirm button.
        disposable = new CompositeDisposable();
        disposable.add(((App) context.getApplicationContext()).bus()
                .toObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (o instanceof Events.EaddDevice) {
                            Log.e("TAG", "msg ---> ");

                            onClick();


                        }


                    }
                }));

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    /**
     * Inserts the default control-unit rows for the device id that insertDevice just stored,
     * reading it back from preferences with 0 as the fallback. It runs on a joined thread, so the
     * caller waits until all rows are inserted.
     */
    private void initControlUnit() {
        int device_id = spm.getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID, 0);
        unitName = new String[ChangeSubSettingsAdapter.UnitNameSettings.values().length];
        unitName = ControlUnitNameEnum.getString();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {


                    // Unboxing a null count throws NullPointerException, which is caught, so
                    // cue_count keeps its old value.
                    cue_count = (Integer) controlUnitUseCase.getCount().getData();


                } catch (NullPointerException exception) {

                }

                // Each name sets the half-open range [START_INDEX, END_INDEX). For example,
                // CHANGE_ZONE_WIRE gives indices 31 to 38, which is eight rows. PHONEBOOK and
                // CHANGE_DEVICE_PASSWORD give an empty range. A name matching no branch reuses the
                // range left by the previous name, or by an earlier call, since the fields are
                // static.
                for (int i = 0; i < unitName.length; i++) {


                    if (unitName[i].equals("CHANGE_ZONE_WIRE")) {
                        START_INDEX = 31;
                        END_INDEX = 39;

                    } else if (unitName[i].equals("CHANGE_ZONE_WIRE_LESS")) {
                        START_INDEX = 41;
                        END_INDEX = 49;

                    } else if (unitName[i].equals("CHANGE_OUTPUT")) {
                        START_INDEX = 21;
                        END_INDEX = 26;

                    } else if (unitName[i].equals("CHANGE_REMOTE") || unitName[i].equals("CLEAR_REMOET")) {
                        START_INDEX = 1;
                        END_INDEX = 21;
                    } else if (unitName[i].equals("CHANGE_SMART_KEY") || unitName[i].equals("CLEAR_SMART_KEY") || unitName[i].equals("CLEAR_SENSOR")) {
                        START_INDEX = 1;
                        END_INDEX = 65;

                    } else if (unitName[i].equals("CHANGE_PARTS")) {
                        START_INDEX = 51;
                        END_INDEX = 56;

                    } else if (unitName[i].equals("PHONEBOOK")) {
                        START_INDEX = 0;
                        END_INDEX = 0;

                    } else if (unitName[i].equals("CHANGE_DEVICE_PASSWORD")) {
                        START_INDEX = 0;
                        END_INDEX = 0;

                    }


                    // Inserts one row per index with empty values. For example, CHANGE_REMOTE
                    // gives indices 1 to 20, and CHANGE_SMART_KEY gives 1 to 64.
                    for (int c = START_INDEX; c < END_INDEX; c++) {

                        // For CHANGE_OUTPUT, the range 21 to 25 is stored as indices 21, 22, 23,
                        // 24 and 28, because index 25 is replaced by 28.
                        if (unitName[i].equals("CHANGE_OUTPUT")) {
                            if (c == 25) {
                                controlUnitUseCase.insert(new ControlUnitEntitie(device_id, unitName[i], 28, "", ""));

                            } else {
                                controlUnitUseCase.insert(new ControlUnitEntitie(device_id, unitName[i], c, "", ""));

                            }
                        } else {
                            controlUnitUseCase.insert(new ControlUnitEntitie(device_id, unitName[i], c, "", ""));

                        }
                    }
                }

            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps operator positions 0 to 3 to fixed display strings; any other position gives an empty
     * string.
     */
    private String getOperatorType(int position) {
        String stOperator = "";
        switch (position) {
            case 0:
                stOperator = "ایرانسل";
                break;
            case 1:
                stOperator = "همراه اول";
                break;
            case 2:
                stOperator = "رایتل";
                break;

            case 3:
                stOperator = "دیگر";
        }
        return stOperator;
    }

    /**
     * Only SIM positions 0 and 1 have display text; every other position gives an empty string.
     */
    private String getSimCardType(int position) {
        String simCard = "";
        switch (position) {
            case 0:
                simCard = "دائمی";
                break;
            case 1:
                simCard = "اعتباری";
                break;
        }
        return simCard;
    }


    /**
     * Maps user positions 0 to 4 to display text, where 0 is the owner type used throughout
     * onClick and analyzis; any other position gives an empty string.
     */
    private String getUserType(int position) {
        String textUserType = "";
        switch (position) {
            case 0:
                textUserType = "رئیس";
                break;
            case 1:
                textUserType = "مدیر ۱";
                break;
            case 2:
                textUserType = "مدیر ۲";
                break;
            case 3:
                textUserType = "مدیر ۳";
                break;
            case 4:
                textUserType = "مدیر ۴";
                break;
        }
        return textUserType;
    }


    /**
     * Implemented by the host to react once the success dialog's button has been pressed.
     */
    public interface OnAddDeviceViewModelListener {
        public void onFinish();
    }


}
