/*
 * Reports whether fingerprint login can be offered. It needs API 23 or higher, fingerprint
 * hardware and at least one enrolled fingerprint.
 */
package ir.valvirex.alarm.utility;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

public class FingerPrint {
    private Activity activity;
    private FingerprintManager fingerprintManager;

    public FingerPrint(Activity activity) {
        this.activity = activity;
    }

    public Boolean isVisible() {
        @SuppressLint("MissingPermission") Boolean value;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.fingerprintManager = (FingerprintManager) this.activity.getSystemService(Context.FINGERPRINT_SERVICE);
                if (!this.fingerprintManager.isHardwareDetected()) {
                    value = false;
                } else if (!this.fingerprintManager.hasEnrolledFingerprints()) {
                    value = false;
                } else
                    value = true;

            } else
                value = false;

            return value;
        } catch (Exception e) {
            return false;
        }
    }

}
