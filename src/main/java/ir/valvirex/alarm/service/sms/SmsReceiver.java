/*
 * Receives incoming SMS broadcasts, rebuilds each part from its PDU and joins the bodies. When the
 * sender matches the saved number and an observer was registered through setObserver, it emits one
 * SmsModel to that observer. The observer and the last Disposable are static, so setObserver and
 * dispose() act across all receiver instances.
 */
package ir.valvirex.alarm.service.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import ir.valvirex.alarm.utility.SharePrefManager;

public class SmsReceiver extends BroadcastReceiver {


    public static final String SMS_BUNDLE = "pdus";
    Intent i;
    String smsBody = "";
    String address = "";
    /**
     * Bodies of all PDUs in one broadcast, joined without separators: parts "Hel" and "lo" give
     * "Hello". It is reset at the start of each onReceive.
     */
    String smsAllBoxy = "" ;
    private Context con;
    private SharePrefManager spm;
    private SmsModel smsModel;
    private static Observer<SmsModel> observer;
    private static Disposable disposable;
    private Observable<SmsModel> observable;
    private static String TAG = SmsReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        spm = SharePrefManager.getInstance(context);

        Bundle intentExtras = intent.getExtras();
        con = context;
        if (intentExtras != null) {
            Object[] sms = (Object[]) intentExtras.get(SMS_BUNDLE);
            String smsMessageStr = "";
            smsAllBoxy = "";
            for (int i = 0; i < sms.length; ++i) {

                SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) sms[i]);

                smsBody = smsMessage.getMessageBody().toString();
                // Overwritten by each PDU, so the last part's sender is the address compared and
                // stored in the model.
                address = smsMessage.getOriginatingAddress();
                smsAllBoxy += smsBody ;

                Log.e("smsRe", "smsBody: " + smsBody);
                smsMessageStr += "SMS From: " + address + "\n";
                smsMessageStr += smsBody + "\n";
            }

            Log.e("smsRe", "smsAllBoxy: " + smsAllBoxy);

            Log.e("TAG", "message: " + smsMessageStr + " PHONE_NUMBER_SEND_SMS : " + spm.getString(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, ""));
            smsModel = new SmsModel(address, smsAllBoxy);

            // Only forward messages sent from the configured number
            if (SmsReceiver.observer != null && spm.getString(SharePrefManager.Key.PHONE_NUMBER_SEND_SMS, "").equals(address)) {
                // Observable.just emits the model once; with observeOn newThread, the observer
                // gets onNext and onComplete on a new thread rather than the broadcast thread.
                observable = getObservable();
                observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(SmsReceiver.observer);
                // A second subscription with no consumer, whose Disposable is kept for dispose().
                SmsReceiver.disposable = observable.subscribe();
            }
        }
    }

    private Observable<SmsModel> getObservable() {
        return Observable.just(smsModel);
    }

    /**
     * Replaces any earlier observer, since only one is held at a time.
     */
    static public void setObserver(Observer<SmsModel> observer) {
        SmsReceiver.observer = null;
        SmsReceiver.observer = observer;
    }

    /**
     * Clears the observer, so later broadcasts are not forwarded until setObserver runs again, and
     * disposes the last stored Disposable.
     */
    static public void dispose() {
        if (SmsReceiver.observer != null)
            SmsReceiver.observer = null;

        if (SmsReceiver.disposable != null) {
            Log.e(TAG, "dispose: " + disposable.isDisposed());
            disposable.dispose();
        }

    }

}
