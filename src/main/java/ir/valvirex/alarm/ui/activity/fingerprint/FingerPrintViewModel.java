/*
 * Runs a fingerprint login as soon as it is built: the constructor calls onClickFingerPrint, which
 * calls loginWithFingerPrint. That method builds a Finger helper on the held context, generates a
 * key and registers a listener. A match shows a toast, opens MainActivity and finishes the screen;
 * a failed match only shows a toast. onClickLogin leaves for LoginActivity instead. The single
 * context field is shared by every path and is cast to Activity, so it must always be an activity.
 */
package ir.valvirex.alarm.ui.activity.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.activity.login.LoginActivity;
import ir.valvirex.alarm.ui.activity.main.MainActivity;
import ir.valvirex.alarm.utility.Finger;
import ir.valvirex.alarm.utility.ToastCompat;

public class FingerPrintViewModel extends ViewModel {
    private Boolean isClickFingerPrint=false;
    private Finger finger;
    /**
     * Must be an Activity: loginWithFingerPrint, the success callback and onClickLogin all cast
     * it.
     */
    private Context context;

    public FingerPrintViewModel(Context context) {
        this.context=context;
        // Scanning starts with no user action, before the screen has bound this model.
        onClickFingerPrint();

    }


    /**
     * A recreated (rotated) screen hands itself again, so a recognised finger or the login button
     * finishes the screen shown, not the destroyed one.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    //فعال سازی اثر انگشت
    public void onClickFingerPrint(){
        isClickFingerPrint=true;
        loginWithFingerPrint();
    }
    public void loginWithFingerPrint() {
        Log.e("loginWithFingerPrint", "ssss12312");
        // Each call replaces the previous helper in the field and generates a new key.
        finger=new Finger((Activity)context);
        finger.keyGenarate();
        finger.setOnFingerListener(new Finger.FingerListener() {
            @Override
            public void Success() {
                ToastCompat.makeText(context,context.getString(R.string.message_fingerprint_was_recognized));
                // Finishing after starting MainActivity keeps Back from returning to this screen.
                context.startActivity(new Intent(context, MainActivity.class));
                ((Activity)context).finish();

            }

            // An error leaves the screen open with no message.
            @Override
            public void Error() {
            }

            @Override
            public void Faile() {
                // A failed match keeps the screen open, so the user can try again or use the login
                // button.
                ToastCompat.makeText(context,context.getString(R.string.message_fingerprint_not_was_recognized));
            }
        });
    }

    /**
     * when click Login in FingerPrint
     */
    public void onClickLogin(){
        // Finishing drops this screen from the back stack once the login screen opens.
        context.startActivity(new Intent(context, LoginActivity.class));
        ((Activity)context).finish();
    }


}
