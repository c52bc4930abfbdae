/*
 * Collects a device serial and two phone numbers in a dialog that cannot be cancelled, checks
 * them, and passes an encrypted JSON form of them to the shared ObservableBack. Pressing confirm
 * runs the checks in this order: network, serial length, owner number, SIM number, serial pattern.
 * The first check that fails shows an InformationDialog alert. When all of them pass, toJson
 * builds and encrypts the payload and getCodeActive publishes it. The dialog stays open after
 * publishing, and within this class only the cancel button dismisses it.
 */
package ir.valvirex.alarm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.utility.InternetConnection;
import ir.valvirex.alarm.utility.MCrypt;

import javax.inject.Inject;

import org.json.JSONObject;

public class ActivationCodeDialog extends Dialog {

    /**
     * This comes from a static getter, so whatever observes the same ObservableBack receives the
     * activation payload.
     */
    private ObservableBack observableBack;
    private EditText et_serial;
    private EditText et_simcard;
    private EditText et_owner;
    private Button btn_yes, btn_no;
    private Context context;
    private InformationDialog informationDialog;

    @Inject
    public ActivationCodeDialog(Context context) {
        super(context);
        this.context = context;
        observableBack = ObservableBack.getObservableBack();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither a touch outside nor the back key closes the dialog, so only the buttons end it.
        setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        setContentView(R.layout.activation_code_dialog);
        btn_yes = (Button) findViewById(R.id.btn_confirm);
        btn_no = (Button) findViewById(R.id.btn_cancle);
        et_serial = (EditText) findViewById(R.id.et_serial);
        et_owner = (EditText) findViewById(R.id.et_owner);
        et_simcard = (EditText) findViewById(R.id.et_simcard);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                et_serial.getText().toString().toCharArray();
                if (InternetConnection.checkConnection(getContext())) {
                    if (validationSerial(et_serial.getText().toString())) {
                        if (validationPhoneNumber(et_owner.getText().toString())) {
                            if (validationPhoneNumber(et_simcard.getText().toString())) {
                                // Combined with the 16-character check, the serial must be one
                                // letter followed by 15 digits. For example, "a123456789012345"
                                // passes, giving category "A", while "ab23456789012345" fails and
                                // shows the alert.
                                if (et_serial.getText().toString().toString().matches("([a-zA-Z][0-9]+)")) {

                                    // The leading letter of the serial is sent as the category
                                    String category = et_serial.getText().toString().substring(0,1);
                                    category = category.toUpperCase();

                                    // substring(1, 16) drops the leading letter and keeps the
                                    // remaining 15 characters, which are sent as imei.
                                    getCodeActive(toJson(et_serial.getText().toString().substring(1, 16), et_owner.getText().toString(), et_simcard.getText().toString(),category));
                                } else {
                                    showAlert("شماره سریال دستگاه باید با یک حرف انگلیسی شروع شود .", InformationDialog.StatusImage.ALERT);
                                }
                            } else {
                                showAlert("شماره سیمکارت دستگاه را وارد کنید .", InformationDialog.StatusImage.ALERT);
                            }
                        } else {
                            showAlert("شماره همراه رئیس را وارد کنید .", InformationDialog.StatusImage.ALERT);
                        }

                    } else {
                        showAlert("شماره سریال دستگاه را وارد کنید .", InformationDialog.StatusImage.ALERT);
                    }
                } else {
                    showAlert("لطفا ارتباط خود با اینترنت را بررسی کنید .", InformationDialog.StatusImage.ALERT);
                }

            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    //********************* Functions Of Class ****************************//
    private Boolean validationPhoneNumber(String phone) {

        // Only the length is checked, not the characters. A 10-character entry fails and one of 11
        // or more passes, and an empty field fails.
        if (phone.length() >= 11) {
            return true;
        } else {
            return false;
        }
    }

    private Boolean validationSerial(String serial) {
        // The length must be exactly 16, so a longer or shorter serial fails before the pattern is
        // tested.
        if (serial.length() == 16) {
            return true;
        } else {
            return false;
        }
    }

    private void getCodeActive(String json) {
        observableBack.setObservableActivationCode(json);
    }

    /**
     * The JSON carries the keys imei, adminPhone, devicePhone and category, and MCrypt encrypts
     * its text form. On any exception the method returns null, and getCodeActive then publishes
     * that null as it is.
     */
    private String toJson(String imei, String admin, String devicePhoneNumber, String category) {
        JSONObject object = new JSONObject();
        try {
            object.put("imei", imei);
            object.put("adminPhone", admin);
            object.put("devicePhone", devicePhoneNumber);
            object.put("category",category);
            return MCrypt.encrypt(object.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Each alert is a new InformationDialog that replaces the one held in the field. Its window
     * background is made transparent, which removes the default dialog frame so only the layout is
     * drawn.
     */
    private void showAlert(String message, InformationDialog.StatusImage status) {
        informationDialog = new InformationDialog(context, message, status);
        informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        informationDialog.show();
    }
}
