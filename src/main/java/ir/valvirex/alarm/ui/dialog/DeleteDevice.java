/*
 * Confirms and deletes the stored device whose name is passed in, then reacts according to whether
 * it was the active device. A yes click runs isDevice and then deleteDevice. Each makes a database
 * call on a worker thread that the UI thread joins, and each reports back through the isDevice,
 * isDeviceActive and deleted fields. On success an alert is shown. Its button either resets the
 * active-device preferences and opens LoginActivity, or notifies the OnDeleteDeviceListener.
 * canDelete keeps repeated clicks from starting a second deletion.
 */
package ir.valvirex.alarm.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.data.db.entities.DeviceEntitie;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;
import ir.valvirex.alarm.ui.activity.login.LoginActivity;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.SharePrefManager;

public class DeleteDevice extends Dialog {

    private final String TAG = this.getClass().getName();

    private Context context;
    private Button btn_yes, btn_no;
    private ImageView img_head;
    private TextView tv_title;

    private String deviceName;
    private SharePrefManager spm;
    private InformationDialog informationDialog;
    private DeviceUseCase deviceUseCase;
    /**
     * Set by isDevice when the matched record's id equals the stored ACTIVE_DEVICE_ID; it decides
     * what the alert button does.
     */
    private boolean isDeviceActive = false;

    private boolean isDevice = false;
    private boolean deleted = false;

    private int imageHead;
    /**
     * Cleared when a delete attempt starts and restored only on failure, so after a success
     * further yes clicks do nothing.
     */
    private boolean canDelete = true;


    public OnDeleteDeviceListener onDeleteDeviceListener;


    /**
     * imageHead is a drawable resource id for the header; deviceName is both the title and the
     * database lookup key.
     */
    public DeleteDevice(Context context, String deviceName, int imageHead) {
        super(context);
        this.context = context;
        this.deviceName = deviceName;
        this.imageHead = imageHead;
        deviceUseCase = new DeviceUseCase(new DeviceRepositoryImpl(context));
        spm = SharePrefManager.getInstance(this.context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setContentView(R.layout.delete_item_dialog);

        btn_yes = findViewById(R.id.btn_yes);
        btn_no = findViewById(R.id.btn_no);
        tv_title = findViewById(R.id.tv_dec);
        img_head = findViewById(R.id.img_head);

        img_head.setImageResource(imageHead);

        tv_title.setText(deviceName);


        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();


            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A failed lookup or delete sets canDelete back to true so the user can retry; a
                // success leaves it false.
                if (canDelete) {

                    canDelete = false;

                    // Must run before deleteDevice, which runs only when a record with exactly
                    // this name exists.
                    isDevice();

                    Log.e(TAG, "");
                    if (isDevice) {
                        deleteDevice();
                        if (deleted) {
                            showAlert(context.getString(R.string.message_delete_device), InformationDialog.StatusImage.SUCCESSFULY);

                        } else
                            canDelete = true;
                    }else
                        canDelete = true;

                }
            }


        });

    }


    /**
     * isDevice becomes true only for a non-null record whose deviceName equals the requested name
     * exactly. isDeviceActive reflects the id comparison. The join blocks the UI thread until both
     * fields are written.
     */
    private void isDevice() {

        try {

            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {

                    DeviceEntitie deviceEntitie = (DeviceEntitie) deviceUseCase.get(deviceName).getData();

                    isDevice = false;
                    if (deviceEntitie != null) {
                        Log.e(TAG, "de: " + deviceEntitie.toString());
                        if (deviceEntitie.deviceName.equals(deviceName))
                            isDevice = true;
                    }

                    if (deviceEntitie != null && deviceEntitie.deviceId == spm.getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID))
                        isDeviceActive = true;
                    else
                        isDeviceActive = false;


                }
            });
            thread.start();
            thread.join();

        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }


    /**
     * Deletes the record, then queries the same name again. deleted is true when the second query
     * returns null or a record with a different name. Example: the delete succeeds, the requery
     * returns null, and deleted stays true.
     */
    private void deleteDevice() {

        try {

            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {


                    DeviceEntitie deviceEntitie = (DeviceEntitie) deviceUseCase.get(deviceName).getData();

                    deviceUseCase.delete(deviceEntitie);

                    DeviceEntitie newDevice = (DeviceEntitie) deviceUseCase.get(deviceName).getData();


                    deleted = true;
                    if (newDevice != null) {
                        if (newDevice.deviceName.equals(deviceName))
                            deleted = false;
                    }


                }
            });
            thread.start();

            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


    }

    /**
     * While Config.APP_IN_BACKGROUND is true no alert appears, so neither the preference reset nor
     * the listener call runs.
     */
    private void showAlert(String description, final InformationDialog.StatusImage statusImage) {

        if (!Config.APP_IN_BACKGROUND) {

            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    informationDialog = new InformationDialog(context, description, statusImage);
                    informationDialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));
                    informationDialog.show();
                    informationDialog.setOnDialogButtonListener(new InformationDialog.OnDialogButtonListener() {
                        @Override
                        public void onButtonClick(InformationDialog informationDialog) {

                            // Deleting the active device resets the active and default device
                            // preferences to fixed values, then opens LoginActivity and finishes
                            // the current Activity.
                            if (isDeviceActive) {

                                spm.put(SharePrefManager.Key.DEFAULT_DEVICE_ID, -1);

                                spm.put(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, -1);
                                spm.put(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, -1);
                                spm.put(SharePrefManager.Key.ACTIVE_DEVICE_ID, 1001);
                                spm.put(SharePrefManager.Key.ACTIVE_DEVICE_NAME, "");
                                spm.put(SharePrefManager.Key.ACTIVE_DEVICE_AVATAR, -1);
                                spm.put(SharePrefManager.Key.DEFAULT_DEVICE_ID, -1);
                                startLogin();
                                ((Activity) context).finish();
                            }else {
                                // Only the alert closes here; this dialog is passed to onSuccess
                                // and is not dismissed by this code.
                                informationDialog.dismiss();

                                if (onDeleteDeviceListener!=null)
                                    onDeleteDeviceListener.onSuccess(DeleteDevice.this);

                            }

                        }
                    });


                }
            });

        }

    }



    /**
     * The context must be an Activity; it is finished right after LoginActivity is started.
     */
    private void startLogin() {

        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
        ((Activity) context).finish();

    }



    /**
     * onSuccess receives this dialog after a non-active device is deleted and the user presses the
     * alert button.
     */
    public interface OnDeleteDeviceListener {


        void onSuccess(DeleteDevice dialog);
        void onDelete();

    }

    public void setOnDeleteDeviceListener(OnDeleteDeviceListener onDeleteDeviceListener){

        this.onDeleteDeviceListener = onDeleteDeviceListener;
    }

}
