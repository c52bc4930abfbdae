/*
 * Backs a bottom sheet for one saved device and handles its delete, edit and select actions.
 * Delete and dismiss post events on the app bus. Edit navigates to the add-device screen with the
 * device's data. Select texts a command to the device's SIM and shows a wait dialog. It then
 * registers observer with SmsReceiver, so each reply reaches analyzis, which parses it and, on
 * success, saves the device as the active one through setSpm and notifies listeners. The passed
 * Context must be an Activity, since it is cast for permissions, navigation, SMS and dialogs.
 */
package ir.valvirex.alarm.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.Navigation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.adapter.settings.ChangeSubSettingsAdapter;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.domain.model.AddDeviceModel;
import ir.valvirex.alarm.domain.model.DeviceItemsSliderModel;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;
import ir.valvirex.alarm.service.sms.SmsManager;
import ir.valvirex.alarm.service.sms.SmsModel;
import ir.valvirex.alarm.service.sms.SmsReceiver;
import ir.valvirex.alarm.ui.dialog.DeleteDevice;
import ir.valvirex.alarm.ui.dialog.InformationDialog;
import ir.valvirex.alarm.ui.fragment.fragment.WaitProgressFragment;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.Permission;
import ir.valvirex.alarm.utility.SharePrefManager;
import ir.valvirex.alarm.utility.Split;
import ir.valvirex.alarm.utility.ToastCompat;

public class ManageDeviceSheetViewModel extends ViewModel {

    private final String TAG =getClass().getName();
    /**
     * Header image resource id and device name for the sheet's bindings; both are set once in the
     * constructor.
     */
    public MutableLiveData<Integer> imageHead = new MutableLiveData<>();
    public MutableLiveData<String> deviceName =new MutableLiveData<>();
    private Context context;
    private OnListener onListener;
    private Permission permission;
    private DeviceItemsSliderModel device;
    private SharePrefManager spm ;
    private DeviceUseCase deviceUseCase;
    private ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings;
    /**
     * Filled by getNewVersion from the first "Ver:" section of a reply; each call overwrites both
     * values.
     */
    private String verCode="";
    private String verName="";
    /**
     * Created on the UI thread by initWaitDialog and dismissed after analyzis finishes; stays null
     * until a command has actually been sent.
     */
    private WaitProgressFragment waitProgressFragment ;
    private InformationDialog informationDialog;
    /**
     * MutableLiveData.setValue must run on the main thread, so the constructor must be called
     * there as well.
     */
    public ManageDeviceSheetViewModel(Context context,DeviceItemsSliderModel model,Integer image) {
        this.context=context;
        this.deviceUseCase=new DeviceUseCase(new DeviceRepositoryImpl(context));
        this.device=model;
        permission=new Permission((Activity) context);
        spm=SharePrefManager.getInstance(context);
        this.imageHead.setValue(image);
        this.deviceName.setValue(model.deviceName);

    }

    /**
     * Posts a ManageDeviceSheet event on the app bus instead of closing anything directly.
     */
    public void dismiss(){
        ((App)context.getApplicationContext()).bus().send(new Events.ManageDeviceSheet());
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    /**
     * Asks for confirmation in a dialog; only its onSuccess callback acts, by posting a
     * DeleteDevice event and closing the dialog.
     */
    public void onDelete(){
        DeleteDevice deleteDevice=new DeleteDevice(context,device.deviceName,device.avatar);
        deleteDevice.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDevice.setOnDeleteDeviceListener(new DeleteDevice.OnDeleteDeviceListener() {
            @Override
            public void onDelete() {
            }

            @Override
            public void onSuccess(DeleteDevice deleteDevice) {
                Log.e("tag", "msg ----> dialog delete");
                ((App)context.getApplicationContext()).bus().send(new Events.DeleteDevice());
                deleteDevice.dismiss();
            }
        });
        deleteDevice.show();
    }

    /**
     * Copies every device field into an AddDeviceModel and passes it under the key
     * "AddDeviceModel" to the navi_add destination. The optional listener is told only after
     * navigation has been requested.
     */
    public void onEdit(){
        AddDeviceModel addDeviceModel=new AddDeviceModel(
                device.deviceId,
                device.deviceName,
                device.userType,
                device.simNumber,
                device.devicePassword,
                device.simType,
                device.operator,
                device.templateCharge,
                device.versionCode,
                device.versionName,
                "messge",
                device.avatar,
                device.index_avatar
        );

        Bundle bundle=new Bundle();
        bundle.putSerializable("AddDeviceModel",addDeviceModel);
        Navigation.findNavController((Activity) context,R.id.nav_host_fragment).navigate(R.id.navi_add,bundle);
        if (onListener!=null){
            onListener.onEdit();
        }
    }

    public void onSelect(){
        sendSMS(device);

    }

    /**
     * In the common case the command is "*" + password + "*00#". For example, userType 1 with
     * password 1234 gives "*1234*00#".
     */
    private void sendSMS(DeviceItemsSliderModel deviceItem) {
        // The command depends on userType and simType. Only userType 0 with simType 1 includes the
        // charge template. Every other case sends the same short command.
        String message = "";
        if (deviceItem.userType == 0) {
            if (deviceItem.simType == 1 ) {
                message = "*" + deviceItem.devicePassword + "*99" + deviceItem.templateCharge + "99#";

            } else {
                message = "*" + deviceItem.devicePassword + "*00#";
            }
        } else {
            message = "*" + deviceItem.devicePassword + "*00#";
        }

        // Replaces the first two characters of the stored number with "+989" by keeping characters
        // 2 to 10, so an 11-character number beginning "09" becomes "+989" followed by its last
        // nine digits. A number shorter than 11 characters makes substring throw.
        String sendSmsNumber ="+989" + deviceItem.simNumber.substring(2, 4) + deviceItem.simNumber.substring(4, 11);
        // The target number is saved before the permission check, so it is stored even when
        // nothing is sent.
        spm.put(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS,sendSmsNumber);

        if (permission.Ispermission() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            SmsManager smsManager = new SmsManager((Activity) context);
            smsManager.sendSMS(sendSmsNumber, message);
            initWaitDialog();
            // The observer is registered after sending. Replies then flow through onNext into
            // analyzis.
            SmsReceiver.setObserver(observer);
        }
    }

    /**
     * Parsing runs on a new thread, but join() blocks the caller until it finishes, so the wait
     * dialog is dismissed only after the reply has been fully handled.
     */
    private void analyzis(String message){
        Thread thread=new Thread(new Runnable() {
            @Override
            public void run() {

                Split split=new Split();
                split.splitToArray(message);
               String mess=split.splitToString(message);
                // versions[1] is the text after the first "Ver:" and the last element is the text
                // after the final one. With no "Ver:" the array holds only the whole message.
                String versions[]=mess.split("Ver:");

                boolean gsm=mess.contains("GSM Dialer");
                boolean admin=mess.contains("Admin");
                boolean chargeChange=mess.contains("Your Charge Request Patern changed");
                boolean invalidInstruction=mess.contains("Invalid instruction");
                Log.e("analaysis ","admin: "+admin);
                Log.e("analaysis ","admin: "+chargeChange);

                for (int i=0;i<versions.length;i++){

                    Log.e("split ","version: "+versions[i]);
                }


                Log.e("analyzis","mess: "+mess);

                // A reply that is exactly "Wrong code." shows the password error. Any reply
                // containing "Invalid instruction" falls through without a message, and only the
                // wait dialog is closed.
                if (message.equals("Wrong code.") && message.contains("Wrong code.")) {

                    ToastCompat.makeText(context,context.getResources().getString(R.string.alert_dialog_message_user_type_password));

                } else if (!invalidInstruction) {

                    boolean check;
                    if (versions[versions.length - 1].length() > 1) {
                        Log.e("add device", "version: " + versions[versions.length - 1] + " ver: " + versions[versions.length - 1].substring(0, 1) + " ver: " + versions[versions.length - 1].substring(1, 2));
                    }

                    check=versions[versions.length - 1].contains(":V");
                    if (versions.length > 1) {
                        getNewVersion(versions[1]);
                    }

                    // An Admin or charge-pattern reply counts as success only when the device's
                    // userType is 0; for other user types it shows the password error.
                    if (admin || chargeChange){
                        if (device.userType==0){
                            setSpm();

                            showAlert(context.getString(R.string.message_successfuly_selected_device), InformationDialog.StatusImage.SUCCESSFULY);

                        }else {
                            ToastCompat.makeText(context,context.getResources().getString(R.string.alert_dialog_message_user_type_password));

                        }
                    }else {

                        boolean isSuccssed=false;

                        // For other replies, success means the device reported one of user slots 1
                        // to 4.
                        if (mess.contains("You Are User1")||mess.contains("You Are User2")||mess.contains("You Are User3")||mess.contains("You Are User4")){
                            isSuccssed=true;
                        }

                        if (isSuccssed){
                            setSpm();
                            showAlert(context.getString(R.string.message_successfuly_selected_device), InformationDialog.StatusImage.SUCCESSFULY);

                        }else {
                            ToastCompat.makeText(context,context.getResources().getString(R.string.alert_dialog_message_user_type_password));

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

        if(waitProgressFragment!=null){
            waitProgressFragment.dismiss();
        }

    }

    /**
     * Saves the device as both the active and the default device, including the version code as a
     * long. It marks the device with the yellow background, then announces the selection twice: a
     * local "DEVICE_SELECTED" broadcast and the device object on the app bus.
     */
    private void setSpm(){
        spm.put(SharePrefManager.Key.ACTIVE_USER_TYPE,device.userType);
        spm.put(SharePrefManager.Key.ACTIVE_SIM_TYPE,device.simType);
        spm.put(SharePrefManager.Key.ACTIVE_DEVICE_NAME,device.deviceName);
        spm.put(SharePrefManager.Key.ACTIVE_DEVICE_AVATAR,device.index_avatar);
        spm.put(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, device.devicePassword);
        spm.put(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, device.simNumber);
        spm.put(SharePrefManager.Key.ACTIVE_DEVICE_ID, device.deviceId);
        spm.put(SharePrefManager.Key.DEVICE_VERSION_CODE, device.versionCode.longValue());
        spm.put(SharePrefManager.Key.DEVICE_VERSION_NAME, device.versionName);
        spm.put(SharePrefManager.Key.DEFAULT_DEVICE_ID, device.deviceId);

        device.setBackground(R.drawable.circle_back_yellow);
        sendBroadCast();
        ((App) context.getApplicationContext()).bus().send(device);

    }

    private void sendBroadCast(){
        Intent intent = new Intent("DEVICE_SELECTED");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Keeps the whole section as verName and only its digits, in order, as verCode. For example,
     * "V2.3" gives verCode "23".
     */
    private void getNewVersion(String version){
        char[] verChar=version.toCharArray();
        verCode="";
        verName=version;

        for (char c:verChar){
            if (c=='0'||c=='1'||c=='2'||c=='3'||c=='4'||c=='5'||c=='6'||c=='7'||c=='8'||c=='9'){
                verCode=verCode+ String.valueOf(c);
            }
        }

        Log.e("getNewVersion","verCode: "+verCode+" versionName: "+verName);

    }

    /**
     * Dialogs must be created on the UI thread, so this posts to the Activity; the field is
     * assigned only when that runnable runs.
     */
    private void initWaitDialog() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                waitProgressFragment=new WaitProgressFragment(context);
                waitProgressFragment.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                waitProgressFragment.show();
            }
        });

    }

    private void showAlert(String message,InformationDialog.StatusImage image){
        // Nothing is shown while Config.APP_IN_BACKGROUND is true.
        if (!Config.APP_IN_BACKGROUND){
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    informationDialog=new InformationDialog(context,message,image);
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    informationDialog.show();

                }
            });
        }
    }

    /**
     * Receives each incoming SMS from SmsReceiver. Only onNext acts, and it hands the text to
     * analyzis; the other callbacks only log.
     */
    Observer<SmsModel> observer = new Observer<SmsModel>() {
        @Override
        public void onSubscribe(Disposable d) {
            Log.e(TAG, "d: " + d);
        }

        @Override
        public void onNext(SmsModel smsModel) {
            analyzis(smsModel.getText());
            Log.e(TAG, "phN: " + smsModel.getPhoneNumber() + "  text: " + smsModel.getText());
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
     * Callbacks for the hosting view; of these, only onEdit is invoked in this class.
     */
    public interface  OnListener{
        void onDelete();
        void onEdit();
        void onSelect();

    }
}
