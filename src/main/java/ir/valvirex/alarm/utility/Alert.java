/*
 * Shows an InformationDialog with the given text and status icon. The dialog is posted to the
 * activity's UI thread, so background callers can use it. Unlike the private showAlert helpers, it
 * ignores Config.APP_IN_BACKGROUND.
 */
package ir.valvirex.alarm.utility;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import ir.valvirex.alarm.ui.dialog.InformationDialog;

public class Alert {
    public static void showAlert(Activity activity, String text, InformationDialog.StatusImage statusImage) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InformationDialog informationDialog = new InformationDialog(activity, text, statusImage);
                informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                informationDialog.show();
            }
        });
    }
}
