package ir.valvirex.alarm.utility;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The SMS permissions the app needs to talk to the unit.
 */
public class Permission {
    private static final int PERMISSION_REQUEST_CODE = 200;
    private static final String[] SMS_PERMISSIONS = {Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS};
    private Activity activity;

    public Permission(Activity activity) {
        this.activity = activity;
    }

    /** True when both SMS permissions are granted; otherwise asks the user for them and returns false. */
    public boolean Ispermission() {
        for (String permission : SMS_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, SMS_PERMISSIONS, PERMISSION_REQUEST_CODE);
                return false;
            }
        }
        return true;
    }
}
