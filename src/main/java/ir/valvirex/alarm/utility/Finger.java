package ir.valvirex.alarm.utility;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Fingerprint authentication: keyGenarate prepares a key-store cipher, and setOnFingerListener
 * starts listening for a finger and reports the outcome to the listener.
 */
@TargetApi(Build.VERSION_CODES.M)
public class Finger {
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String KEY_NAME = "finger_key";
    private Activity activity;
    private FingerprintManager fingerprintManager;
    private Cipher cipher;
    private FingerListener fingerListener;

    public Finger(Activity activity) {
        this.activity = activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
        }
    }

    /**
     * Makes an AES key in the Android key store, usable only after a fingerprint match, and a
     * cipher on it for the authentication. Where the key store cannot make one, the cipher stays
     * null and the fingerprint is checked without it.
     */
    public void keyGenarate() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey(KEY_NAME, null));
        } catch (Exception e) {
            e.printStackTrace();
            cipher = null;
        }
    }

    /**
     * Starts listening for a finger. Without fingerprint support the listener gets Error at once.
     */
    @SuppressLint("MissingPermission")
    public void setOnFingerListener(FingerListener fingerListener) {
        this.fingerListener = fingerListener;
        if (fingerprintManager == null) {
            fingerListener.Error();
            return;
        }
        FingerprintManager.CryptoObject cryptoObject = cipher == null ? null : new FingerprintManager.CryptoObject(cipher);
        fingerprintManager.authenticate(cryptoObject, new CancellationSignal(), 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                Finger.this.fingerListener.Success();
            }

            @Override
            public void onAuthenticationFailed() {
                Finger.this.fingerListener.Faile();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                Finger.this.fingerListener.Error();
            }
        }, null);
    }

    public String getString(int resId) {
        return activity.getString(resId);
    }

    public interface FingerListener {
        void Success();

        void Error();

        void Faile();
    }
}
