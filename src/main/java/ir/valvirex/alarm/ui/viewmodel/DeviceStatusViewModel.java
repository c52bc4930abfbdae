/*
 * Drives a device-status screen: on creation it asks whether to query the active alarm device, and
 * on Yes sends a status request by SMS to the stored phone number with the stored password.
 * Replies arrive through the observer registered on SmsReceiver. analysis splits the reply text
 * into sentences and posts the telephone, power, battery, GSM, system and speaker states into the
 * public LiveData fields, along with an HTML list of armed units. The progress dialog shown before
 * sending is dismissed after each reply is parsed, and the static binding adapter renders the HTML
 * strings in TextViews.
 */
package ir.valvirex.alarm.ui.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.domain.model.DeviceStatusModel;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;
import ir.valvirex.alarm.service.sms.SmsManager;
import ir.valvirex.alarm.service.sms.SmsModel;
import ir.valvirex.alarm.service.sms.SmsReceiver;
import ir.valvirex.alarm.ui.dialog.DeviceStatusQuestionDialog;
import ir.valvirex.alarm.ui.dialog.InformationDialog;
import ir.valvirex.alarm.ui.fragment.fragment.WaitProgressFragment;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.SharePrefManager;

public class DeviceStatusViewModel extends ViewModel implements LifecycleObserver {
    private final String TAG = getClass().getName();
    private Context context;
    private SharePrefManager spm;
    private DeviceUseCase deviceUseCase;
    public WaitProgressFragment ProgressWaitDialog;
    private DeviceStatusModel deviceStatusModel;
    private InformationDialog informationDialog;
    /**
     * Bound from the layout; each field holds display text. mutunits holds an HTML string of the
     * four unit labels, with armed ones wrapped in green font tags.
     */
    public MutableLiveData<String> mutBattery = new MutableLiveData<>(), mutPower = new MutableLiveData<>(),
            mutTrige = new MutableLiveData<>(), mutTelephone = new MutableLiveData<>(),
            mutSpeaker = new MutableLiveData<>(), mutGsm = new MutableLiveData<>(),mutunits= new MutableLiveData<>();
    /**
     * Number of stored devices, read once in the constructor; sendSMS refuses to send while it is
     * zero or less.
     */
    private int deviceCount = 0;
    private DeviceStatusQuestionDialog deviceStatusQuestionDialog;
    private String number = "";

    public DeviceStatusViewModel(Context context, Object model) {
        this.context = context;
        deviceStatusModel = (DeviceStatusModel) model;

        ProgressWaitDialog = new WaitProgressFragment(context);
        deviceUseCase = new DeviceUseCase(new DeviceRepositoryImpl(context));
        spm = SharePrefManager.getInstance(context);

        // Registered before the question dialog is shown, so the observer is already set when Yes
        // triggers a send.
        SmsReceiver.setObserver(observer);

        // Device count is read off the main thread, but waited for before continuing
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                deviceCount = (Integer) deviceUseCase.getCount().getData();
            }
        });
        thread.start();
        try {
            // join blocks the constructor until the count is read, so deviceCount is settled
            // before Yes can call sendSMS. An interrupt only prints the trace and leaves the count
            // at 0, which makes sendSMS show the add-device alert.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        deviceStatusQuestionDialog = new DeviceStatusQuestionDialog(context);
        deviceStatusQuestionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        deviceStatusQuestionDialog.show();
        // Yes sends the request and then dismisses; No only dismisses, so nothing is sent and no
        // progress dialog appears.
        deviceStatusQuestionDialog.setOnClickButtonListener(new DeviceStatusQuestionDialog.OnClickButtonListener() {
            @Override
            public void onYes() {
                sendSMS();
                if (deviceStatusQuestionDialog != null)
                    deviceStatusQuestionDialog.dismiss();
            }

            @Override
            public void onNo() {
                if (deviceStatusQuestionDialog != null)
                    deviceStatusQuestionDialog.dismiss();
            }
        });

    }

    Observer<SmsModel> observer = new Observer<SmsModel>() {
        @Override
        public void onSubscribe(Disposable d) {
            Log.e(TAG, "d: " + d);
        }

        @Override
        public void onNext(SmsModel smsModel) {
            // The reply is parsed first and the progress dialog dismissed afterwards, even when
            // analysis recognised nothing or caught an exception.
            analysis(smsModel.getText(), smsModel.getPhoneNumber());
            Log.e(TAG, "phN: " + smsModel.getPhoneNumber() + "  " + "text: " + smsModel.getText());
            ProgressWaitDialog.dismiss();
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

    private void sendSMS() {

        // Checked before showDialog, so with no devices only the alert appears and no progress
        // dialog is left open.
        if (deviceCount <= 0) {
            showAlert(context.getResources().getString(R.string.message_first_add_device), InformationDialog.StatusImage.ALERT);
            return;
        }
        showDialog();

        String password = spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "");
        String phoneNumber = spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, "");

        StringBuilder message = new StringBuilder();
        // The request is the password between asterisks followed by 00#; for example, password
        // 1234 gives *1234*00#.
        message.append("*").append(password).append("*00#");

        StringBuilder smsNumber = new StringBuilder();
        // Keeps characters 2-3 and 4-10 of the stored number behind the fixed prefix, so
        // 09121234567 gives +989 + 12 + 1234567 = +989121234567. A stored number shorter than 11
        // characters throws StringIndexOutOfBoundsException here, after the progress dialog is
        // already showing.
        smsNumber.append("+989").append(phoneNumber.substring(2, 4)).append(phoneNumber.substring(4, 11));

        spm.put(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, smsNumber.toString());

        // The constructor's context must be an Activity, because it is cast here and again in
        // showAlert.
        SmsManager smsManager = new SmsManager((Activity) context);
        smsManager.sendSMS(smsNumber.toString(), message.toString());

    }

    private void showDialog() {
        ProgressWaitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ProgressWaitDialog.show();
    }

    private void analysis(String text, String phoneNumber) {
        // Inserts 1 between two capitals, between a lowercase letter and a capital, and at the end
        // when the text ends in a non-digit; for example, AllArm becomes All1Arm1 and then splits
        // into All, 1, Arm, 1.
        String regex = "(?<=[A-Z])(?=[A-Z])|(?<=[a-z])(?=[A-Z])|(?<=\\D)$";
        // tokens only gates on the size of the reply: at least 26 digit/non-digit runs are needed
        // before any field is read.
        String tokens[] = text.replaceAll(regex, "1").split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");

        // A reply equal to "Invalid instruction.", with or without one leading space, is ignored
        // and leaves every LiveData unchanged.
        if (text.compareTo("Invalid instruction.") != 0 && text.compareTo(" Invalid instruction.") != 0) {
            // Any exception, such as a reply with fewer than eight sentences or a non-numeric GSM
            // value, is caught below. Fields posted before the failure keep their new values, and
            // later fields are skipped.
            try {
                //status All Part1 Part2 Part3 Part4 Arm Disarm User1 User2 User3 User4
                if (tokens.length >= 26) {
                    // Splitting on periods gives the sentence indexes used below: 1 names the
                    // parts, 2 the telephone, 3 power, 4 battery, 5 GSM, 6 system and 7 speaker.
                    // Comparisons are exact, so any space left after a period must match too.
                    String sentences[] = text.split("\\.");
                    String gsmFields[] = sentences[5].split("\\:");
                    // The text after the colon is split on spaces; for a sentence ending in ": ON"
                    // this gives an empty string then ON, so index 1 is the word after the colon.
                    String powerWords[] = sentences[3].split("\\:")[1].split("\\ ");

                    String paliz = sentences[0] + "." + sentences[1] + ".";
                    paliz = paliz.replaceAll(regex, "1");
                    String statusTokens[] = paliz.split("(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)");

                    // Admin is tested first, so a reply naming both Admin and User takes the admin
                    // branch; with neither, the unit list keeps its previous value.
                    boolean admin = text.contains("Admin");
                    boolean user = text.contains("User");

                    Log.e(TAG, "admin :" + admin + " user : " + user);
                    if (admin) {
                        boolean all = text.contains("All");
                        boolean part = text.contains("Part");
                        if (all) {
                            // contains is case-sensitive, so Disarm does not match Arm, and a
                            // reply with only Disarm falls through to the second test.
                            boolean arm = text.contains("Arm");
                            boolean disarm = text.contains("Disarm");
                            if (arm) {
                                // Status 6 renders all four units green; status 5 renders them
                                // plain.
                                setAllValueToView(0, 6);
                            } else if (disarm) {
                                setAllValueToView(0, 5);
                            }
                        } else if (part) {
                            // The digits 1 to 4 in the second sentence mark the armed parts; for
                            // example, a second sentence containing 1 and 3 colours units 1 and 3.
                            boolean part1 = sentences[1].contains("1");
                            boolean part2 = sentences[1].contains("2");
                            boolean part3 = sentences[1].contains("3");
                            boolean part4 = sentences[1].contains("4");

                            setAllValuePart(part1, part2, part3, part4);
                        }
                    } else if (user) {
                        boolean arm = text.contains("Arm");
                        boolean disarm = text.contains("Disarm");

                        boolean user1 = text.contains("User1");
                        boolean user2 = text.contains("User2");
                        boolean user3 = text.contains("User3");
                        boolean user4 = text.contains("User4");
                        // Defaults to 1 when no User1 to User4 appears; when several appear, the
                        // lowest-numbered match wins.
                        int who_user = 1;
                        if (user1) {
                            who_user = 1;
                        } else if (user2) {
                            who_user = 2;
                        } else if (user3) {
                            who_user = 3;
                        } else if (user4) {
                            who_user = 4;
                        }

                        // Arm colours only that user's unit green and Disarm posts all four plain;
                        // with neither, the list is left unchanged.
                        if (arm)
                            setValuePart(1, who_user);
                        else if (disarm)
                            setValuePart(0, who_user);
                    }

                    if (sentences[2].compareTo("Tel is: Disconnect") == 0) {
                        setTel(0);
                    } else if (sentences[2].compareTo("Tel is: Connect") == 0) {
                        setTel(1);
                    }
                    if (powerWords[1].compareTo("OFF") == 0) {
                        setAcc(0);
                    } else if (powerWords[1].compareTo("Low") == 0) {
                        setAcc(1);
                    } else if (powerWords[1].compareTo("ON") == 0) {
                        setAcc(2);
                    }
                    if (sentences[4].compareTo(" BAT is: OFF") == 0) {
                        setBat(0);
                    } else if (sentences[4].compareTo(" BAT is: Low") == 0) {
                        setBat(1);
                    } else if (sentences[4].compareTo(" BAT is: Full") == 0) {
                        setBat(2);
                    } else if (sentences[4].compareTo(" BAT is: Empty") == 0) {
                        setBat(3);
                    } else if (sentences[4].compareTo(" BAT is: Charging") == 0) {
                        setBat(4);
                    }

                    // Takes the text between the first colon and the percent sign; for example, ":
                    // 85%" yields " 85", which setGsm trims only for parsing.
                    String gsm = gsmFields[1].split("\\%")[0];

                    setGsm(gsm);

                    if (sentences[6].compareTo(" System is: Normal") == 0) {
                        setTrige(0);
                    } else if (sentences[6].compareTo(" System is: Trige") == 0) {
                        setTrige(1);
                    }
                    if (sentences[7].compareTo(" SPK is: Connect") == 0) {
                        setSpeaker(0);
                    } else if (sentences[7].compareTo(" SPK is: Disconnect") == 0) {
                        setSpeaker(1);
                    }
                }
            }
            catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }


    /**
     * Only value 1 colours anything, and only the unit matching index; value 0 or an index outside
     * 1 to 4 posts the four labels plain. For example, (1, 3) greens only the third.
     */
    private void setValuePart(int value, int index) {
        Log.e(TAG, "status: " + value + "  position: " + index);
        // One text for the four units: the user's own unit is green when armed.
        String s1 = "۱", s2 = "۲", s3 = "۳", s4 = "۴";
        if (index == 1 && value == 1)
            s1 = "<font color=#009900>"+s1+"</font>";

        if (index == 2 && value == 1)
            s2 = "<font color=#009900>"+s2+"</font>";

        if (index == 3 && value == 1)
            s3 = "<font color=#009900>"+s3+"</font>";

        if (index == 4 && value == 1)
            s4 = "<font color=#009900>"+s4+"</font>";

        mutunits.postValue(s1 + "," + s2 + "," + s3 + "," + s4);

    }

    /**
     * Only value 0 with a status from 1 to 11 builds the list; any other pair leaves txt empty, so
     * the posted text shows no units.
     */
    private void setAllValueToView(int value, final int status) {
        String txt = "";
        String s1 = "۱", s2 = "۲", s3 = "۳", s4 = "۴";
        if (value == 0) {
            if (status == 1 || status == 2 || status == 3 || status == 4 || status == 5 || status == 6 ||
                    status == 7 || status == 8 || status == 9 || status == 10 || status == 11)
                txt = s1 + "," + s2 + "," + s3 + "," + s4;
        }
        // Status 6 is all parts armed: the list shows green, as armed parts do elsewhere.
        if (status == 6)
            txt = "<font color=#009900>" + txt + "</font>";

        final String finalTxt = txt;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                mutunits.postValue(finalTxt);
            }
        });
        thread.start();
        try {
            // The caller waits for the posting thread, but postValue hands the value to the main
            // thread, so observers see it later either way.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike setValuePart, any combination of the four flags can be green at once.
     */
    private void setAllValuePart(boolean part1, boolean part2, boolean part3, boolean part4) {
        // One text for the four parts: the armed ones are green.
        String s1 = "۱", s2 = "۲", s3 = "۳", s4 = "۴";

        if (part1) {
            s1 = "<font color=#009900>" + s1 + "</font>";
        }
        if (part2) {
            s2 = "<font color=#009900>" + s2 + "</font>";
        }
        if (part3) {
            s3 = "<font color=#009900>" + s3 + "</font>";
        }
        if (part4) {
            s4 = "<font color=#009900>" + s4 + "</font>";
        }
        mutunits.postValue(s1 + "," + s2 + "," + s3 + "," + s4);
    }

    /**
     * A code outside the handled values posts nothing, so the previous text stays; setAcc, setBat,
     * setTrige and setSpeaker behave the same way.
     */
    private void setTel(int val) {
        if (val == 0)
            mutTelephone.postValue(context.getString(R.string.message_status_off));
        else if (val == 1) {
            mutTelephone.postValue(context.getString(R.string.message_status_on));
        }
    }

    private void setAcc(int val) {
        if (val == 0)
            mutPower.postValue(context.getString(R.string.message_status_off));
        else if (val == 1) {
            mutPower.postValue(context.getString(R.string.message_status_weak));
        } else if (val == 2) {
            mutPower.postValue(context.getString(R.string.message_status_on));
        }
    }

    private void setBat(int val) {
        if (val == 0)
            mutBattery.postValue(context.getString(R.string.message_status_off));
        else if (val == 1) {
            mutBattery.postValue(context.getString(R.string.message_status_weak));
        } else if (val == 2) {
            mutBattery.postValue(context.getString(R.string.message_status_full));
        } else if (val == 3) {
            mutBattery.postValue(context.getString(R.string.message_status_empty));
        } else if (val == 4) {
            mutBattery.postValue(context.getString(R.string.message_status_charge));
        }
    }

    /**
     * Integer.valueOf parses the trimmed text and throws NumberFormatException on anything
     * non-numeric, which analysis catches. Both branches post the untrimmed value with a percent
     * sign, so " 85" becomes " 85%".
     */
    private void setGsm(String val) {
        int percent = Integer.valueOf(val.trim());
        if (percent >= 70)
            mutGsm.postValue(val + "%");
        else
            mutGsm.postValue(val + "%");
    }

    private void setTrige(int val) {
        if (val == 0)
            mutTrige.postValue(context.getString(R.string.message_status_normal));
        else if (val == 1) {
            mutTrige.postValue(context.getString(R.string.message_status_trige));
        }
    }

    /**
     * Code 0, from a Connect reply, shows the on text; code 1, from Disconnect, shows the off
     * text.
     */
    private void setSpeaker(int val) {
        if (val == 0)
            mutSpeaker.postValue(context.getString(R.string.message_status_on));
        else if (val == 1) {
            mutSpeaker.postValue(context.getString(R.string.message_status_off));
        }
    }

    /**
     * Both lifecycle handlers only log; they are reached through
     * DeviceStatusViewModel_LifecycleAdapter once this object observes a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        Log.e("onStart", " device status view msg Start");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void OnDestroy() {
        Log.e("onStart", " device status vieww msg OnDestroy");
    }

    private void showAlert(final String text, final InformationDialog.StatusImage statusImage) {

        // Nothing is shown while Config.APP_IN_BACKGROUND is true. Otherwise the dialog is built
        // on the UI thread, so the method can be called from any thread.
        if (!Config.APP_IN_BACKGROUND) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    informationDialog = new InformationDialog(context, text, statusImage);
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    informationDialog.show();
                }
            });

        }
    }

    @BindingAdapter({"android:text"})
    public static void setHtmlTextValue(TextView textView, String value) {
        // A null value is ignored and the view keeps its previous text. Otherwise the string is
        // parsed as HTML so font tags show as colour: API 24 and up passes the legacy mode flag,
        // and older versions use the one-argument form.
        if (value == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(value));
        }
    }


}
