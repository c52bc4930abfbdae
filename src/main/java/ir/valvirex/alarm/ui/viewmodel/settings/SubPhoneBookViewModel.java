/*
 * Backs the sheet for one phone-book memory slot of the alarm device. The constructor builds the
 * slot title from the slot number. The buttons open the delete or save dialogs, or query the slot
 * by SMS. A check shows a wait dialog and sends a command text to the active device. SmsReceiver
 * then hands the reply to the registered observer, whose onReceive closes the wait dialog and
 * shows the result. The context must be an Activity, because the dialogs and every runOnUiThread
 * call cast it to one.
 */
package ir.valvirex.alarm.ui.viewmodel.settings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.adapter.settings.ChangeSubSettingsAdapter;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.service.sms.SmsManager;
import ir.valvirex.alarm.service.sms.SmsModel;
import ir.valvirex.alarm.service.sms.SmsReceiver;
import ir.valvirex.alarm.ui.dialog.DeleteItemDialog;
import ir.valvirex.alarm.ui.dialog.InformationDialog;
import ir.valvirex.alarm.ui.dialog.PhoneBookDialog;
import ir.valvirex.alarm.ui.fragment.fragment.WaitProgressFragment;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.SharePrefManager;

public class SubPhoneBookViewModel extends ViewModel {

    public MutableLiveData<String> phoneTitle = new MutableLiveData<>();
    public MutableLiveData<Integer> image = new MutableLiveData<>();
    private final String TAG = getClass().getName();
    private Context context;
    private String title;
    /**
     * Drawable id of the sheet header. It is forwarded unchanged to the delete and save dialogs.
     * The constructor's Integer argument is unboxed here, so a null image throws
     * NullPointerException.
     */
    private int imageHead = 0;
    /**
     * Memory slot number. Its range (1–4, 5–10, 11–20, 21–22) picks the label in the title and in
     * the reply alert, and it is also sent in the SMS command.
     */
    private int numberOfItem = 0;
    /**
     * Only forwarded to DeleteItemDialog.
     */
    private int numberOfId = 0;
    private SharePrefManager spm;
    /**
     * Assigned only inside the runnable posted by initWaitDialog and dismissed in onReceive. It
     * stays null until the first check has shown its dialog.
     */
    private WaitProgressFragment waitProgressFragment;
    private InformationDialog informationDialog;
    private ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings;

    public SubPhoneBookViewModel(Context context, ChangeSubSettingsAdapter.UnitNameSettings unitNameSettings, int numberOfItem, int numberOfId, Integer image) {
        this.context = context;
        this.numberOfItem = numberOfItem;
        this.numberOfId = numberOfId;
        this.unitNameSettings = unitNameSettings;
        this.imageHead = image;
        spm = SharePrefManager.getInstance(context);
        // Registered at construction so that a reply arriving for this sheet reaches onReceive.
        SmsReceiver.setObserver(observermodel);
        this.image.setValue(image);

        // Builds the title as the memory label plus number and colon plus the range's label; slot
        // 7, for example, gives the memory text, "7:" and the sms text. A slot outside 1–22 leaves
        // title null, so phoneTitle is set to null.
        if (this.numberOfItem >= 1 && this.numberOfItem <= 4)
            title = context.getResources().getString(R.string.memory) + this.numberOfItem + ":" + context.getResources().getString(R.string.boss_ti);
        else if (this.numberOfItem >= 5 && this.numberOfItem <= 10)
            title = context.getResources().getString(R.string.memory) + this.numberOfItem + ":" + context.getResources().getString(R.string.sms);
        else if (this.numberOfItem >= 11 && this.numberOfItem <= 20)
            title = context.getResources().getString(R.string.memory) + this.numberOfItem + ":" + context.getResources().getString(R.string.call);
        else if (this.numberOfItem >= 21 && this.numberOfItem <= 22)
            title = context.getResources().getString(R.string.memory) + this.numberOfItem + ":" + context.getResources().getString(R.string.hidden);

        phoneTitle.setValue(title);
    }

    /**
     * Only onNext does work: it passes the reply text to onReceive. The other callbacks just log.
     */
    Observer<SmsModel> observermodel = new Observer<SmsModel>() {
        @Override
        public void onSubscribe(Disposable d) {
            Log.e(TAG, "d: " + d);
        }

        @Override
        public void onNext(SmsModel smsModel) {
            onReceive(smsModel.getText());
            Log.e(TAG, "phN PHONE DEL OR CHECK: " + smsModel.getPhoneNumber() + "  text: " + smsModel.getText());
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
     * Closing is left to whatever listens for the SubPhoneBookSheet event on the application bus;
     * this method only posts the event.
     */
    public void dismiss() {
        ((App) context.getApplicationContext()).bus().send(new Events.SubPhoneBookSheet());
    }

    public void onClickCheck() {
        // Registers again before sending, so the reply to this request is delivered to this view
        // model's observer.
        SmsReceiver.setObserver(observermodel);

        sendSMS();
    }

    public void onClickDelete() {

        // The dialog gets the slot's unit type, number, id and header image so it can act on this
        // slot. The transparent window background leaves only the dialog's own layout visible.
        DeleteItemDialog deleteItemDialog = new DeleteItemDialog(context, unitNameSettings, numberOfItem, numberOfId, imageHead);
        deleteItemDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteItemDialog.show();
    }

    public void onClickSave() {
        // Opens the edit dialog for this slot with the same transparent window treatment as the
        // delete dialog.
        PhoneBookDialog phoneBookDialog = new PhoneBookDialog(context, numberOfItem, unitNameSettings, imageHead);
        phoneBookDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        phoneBookDialog.show();
    }

    private void initWaitDialog() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                waitProgressFragment = new WaitProgressFragment(context);
                waitProgressFragment.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                waitProgressFragment.show();
            }
        });
    }

    private void sendSMS() {
        initWaitDialog();
        String activeNumber = spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PHONE_NUMBER, "");
        // Drops the first two characters and prefixes "+989". For an 11-character "09" followed by
        // nine digits d1…d9, substring(2,4) and substring(4,11) give d1…d9, and the result is
        // "+989d1…d9". A stored number shorter than 11 characters throws
        // StringIndexOutOfBoundsException.
        String number = "+989" + activeNumber.substring(2, 4) + activeNumber.substring(4, 11);
        // Records the address the command was sent to, before sending.
        spm.put(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, number);

        SmsManager smsManager = new SmsManager((Activity) context);
        smsManager.sendSMS(number, message());
    }

    private void showAlert(String text, InformationDialog.StatusImage statusImage) {
        // No dialog is created while Config.APP_IN_BACKGROUND is true; the alert is then simply
        // dropped.
        if (!Config.APP_IN_BACKGROUND) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    informationDialog = new InformationDialog(context, text, statusImage);
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    informationDialog.show();
                }
            });
        }
    }

    private String message() {
        String pass = spm.getString(SharePrefManager.Key.ACTIVE_DEVICE_PASSWORD, "");
        // Command layout: password "1234" and slot 7 give "*1234*55*7#".
        return "*" + pass + "*" + "55" + "*" + "" + numberOfItem + "#";
    }

    private void onReceive(String message) {
        try {

            // The reply is classified by substrings. Text containing "is" without "Empty" is shown
            // as slot contents. Any other text shows the cleared message if it contains "Deleted",
            // and otherwise the slot-is-empty message.
            boolean deleted = message.contains("Deleted");
            boolean isCheck = message.contains("is");
            boolean isEmpty = message.contains("Empty");

            // If no wait dialog has been assigned yet, this dereference throws, and the catch
            // below shows the error alert instead of the result.
            waitProgressFragment.dismiss();

            if (isCheck && !isEmpty) {
                makeMessage(message);
            } else {
                if (deleted)
                    showAlert(context.getString(R.string.message_memory_cleared), InformationDialog.StatusImage.SUCCESSFULY);
                else
                    showAlert(context.getString(R.string.memory_this_memory_is_empty), InformationDialog.StatusImage.SUCCESSFULY);
            }
        } catch (Exception e) {
            // Any exception in parsing or display, including a null message, ends in the generic
            // error alert.
            showAlert(context.getResources().getString(R.string.alert_dialog_message_error_try), InformationDialog.StatusImage.ALERT);
            e.printStackTrace();
        }
    }

    private void makeMessage(String message) {
        String memoryLine = "", numberLine = "";
        // keep only the digits; the leading ones repeat the memory number and are skipped
        message = message.replaceAll("\\D+", "");
        if (this.numberOfItem >= 1 && this.numberOfItem <= 4) {
            memoryLine = context.getResources().getString(R.string.memory) + " " + this.numberOfItem;
            // Example: slot 3 and reply "M3 is 09120001122" give the digits "309120001122".
            // Dropping the one digit of "3" leaves "09120001122". The other three branches cut the
            // digits the same way.
            numberLine = context.getResources().getString(R.string.boss_ti) + " : " + message.substring(String.valueOf(this.numberOfItem).length(), message.length());
        } else if (this.numberOfItem >= 5 && this.numberOfItem <= 10) {
            memoryLine = context.getResources().getString(R.string.memory) + " " + this.numberOfItem;
            numberLine = context.getResources().getString(R.string.sms) + " : " + message.substring(String.valueOf(this.numberOfItem).length(), message.length());
        } else if (this.numberOfItem >= 11 && this.numberOfItem <= 20) {
            memoryLine = context.getResources().getString(R.string.memory) + " " + this.numberOfItem;
            numberLine = context.getResources().getString(R.string.call) + " : " + message.substring(String.valueOf(this.numberOfItem).length(), message.length());
        } else if (this.numberOfItem >= 21 && this.numberOfItem <= 22) {
            memoryLine = context.getResources().getString(R.string.memory) + " " + this.numberOfItem;
            numberLine = context.getResources().getString(R.string.hidden) + " : " + message.substring(String.valueOf(this.numberOfItem).length(), message.length());
        }


        // For a slot outside 1–22 both lines stay empty, and the alert text is only a line break.
        showAlert(memoryLine + "\n" + numberLine, InformationDialog.StatusImage.SUCCESSFULY);
    }

}
