/*
 * Drives the activation form from the Settings grid and checks what the app sends to the
 * WebService on a loopback port. Each test opens MainActivity in Persian, taps the activation-code
 * setting, confirms the describe dialog and fills the form through send; the alert that follows
 * shows which check stopped the form or what came back. lastRequest reverses the request path's
 * encoding so its JSON can be compared.
 */
package ir.valvirex.alarm.ui;

import static ir.valvirex.alarm.Screens.openMain;
import static ir.valvirex.alarm.Screens.readAndCloseAlert;
import static ir.valvirex.alarm.Screens.tapSetting;
import static ir.valvirex.alarm.Screens.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.host.WebService;
import ir.valvirex.alarm.ui.dialog.ActivationCodeDialog;
import ir.valvirex.alarm.ui.dialog.ActiveationCodeDescribeDialog;
import ir.valvirex.alarm.utility.Config;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The activation form sends its encrypted request to the maker's service, whose stand-in refuses it. */
@RunWith(RobolectricTestRunner.class)
public class ActivationCodeTest {
    private static final String CODE_REQUEST = "/webService/getActivationCode/";
    private WebService web;

    @Before
    public void setUp() throws Exception {
        web = new WebService(0).pointTheAppHere();
        web.release().setProperty("versionCode", "3");
    }

    @After
    public void tearDown() throws Exception {
        web.close();
        Singletons.reset();
    }

    @Test
    public void aGoodFormIsEncryptedAndSentAndTheRefusalIsShown() throws Exception {
        Activity main = openMain("fa");
        tapSetting(main, "کد فعال سازی");
        waitForDialog(ActiveationCodeDescribeDialog.class).findViewById(R.id.btn_show_dialog).performClick();
        Dialog form = waitForDialog(ActivationCodeDialog.class);

        send(form, "A12345678901234", "09121234567", "09351234567");
        // A serial one character short of the accepted 16 gets the serial alert and sends no
        // request.
        assertEquals("شماره سریال دستگاه را وارد کنید .", readAndCloseAlert());

        send(form, "A123456789012345", "09121234567", "09351234567");
        assertEquals("کد فعال سازی null می باشد .", readAndCloseAlert()); // a refusal has no body
        // The serial's leading letter becomes category and its other 15 characters the imei:
        // A123456789012345 gives category A and imei 123456789012345.
        assertEquals("{\"imei\":\"123456789012345\",\"adminPhone\":\"09121234567\",\"devicePhone\":\"09351234567\",\"category\":\"A\"}",
                lastRequest());

        // A lower-case b passes the checks and is sent as category B.
        send(form, "b987654321098765", "09127654321", "09129876543");
        readAndCloseAlert();
        assertEquals("{\"imei\":\"987654321098765\",\"adminPhone\":\"09127654321\",\"devicePhone\":\"09129876543\",\"category\":\"B\"}",
                lastRequest());
        // Only the two forms that passed the checks reached the service; the short serial sent
        // nothing.
        assertEquals(2, web.requests().stream().filter(path -> path.startsWith(CODE_REQUEST)).count());
    }

    @Test
    public void theFormChecksItsFieldsInOrderAndTheConnection() {
        Activity main = openMain("fa");
        tapSetting(main, "کد فعال سازی");
        waitForDialog(ActiveationCodeDescribeDialog.class).findViewById(R.id.btn_show_dialog).performClick();
        Dialog form = waitForDialog(ActivationCodeDialog.class);

        // Each send breaks one field while the others stay valid: a ten-digit phone number, a
        // serial with no leading letter or one with two, and each gets that field's alert.
        send(form, "A123456789012345", "0912123456", "09351234567");
        assertEquals("شماره همراه رئیس را وارد کنید .", readAndCloseAlert());
        send(form, "A123456789012345", "09121234567", "0935123456");
        assertEquals("شماره سیمکارت دستگاه را وارد کنید .", readAndCloseAlert());
        send(form, "1234567890123456", "09121234567", "09351234567");
        assertEquals("شماره سریال دستگاه باید با یک حرف انگلیسی شروع شود .", readAndCloseAlert());
        send(form, "AB23456789012345", "09121234567", "09351234567");
        assertEquals("شماره سریال دستگاه باید با یک حرف انگلیسی شروع شود .", readAndCloseAlert());

        // With no active network the form stops at the connectivity alert, and the final assertion
        // confirms that no activation request reached the service.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        send(form, "A123456789012345", "09121234567", "09351234567");
        assertEquals("لطفا ارتباط خود با اینترنت را بررسی کنید .", readAndCloseAlert());
        assertTrue(web.requests().stream().noneMatch(path -> path.startsWith(CODE_REQUEST)));
    }

    /**
     * Sets the three fields and taps confirm without idling; callers read the result through
     * readAndCloseAlert, which runs the looper until the alert shows.
     */
    private static void send(Dialog form, String serial, String owner, String sim) {
        ((TextView) form.findViewById(R.id.et_serial)).setText(serial);
        ((TextView) form.findViewById(R.id.et_owner)).setText(owner);
        ((TextView) form.findViewById(R.id.et_simcard)).setText(sim);
        form.findViewById(R.id.btn_confirm).performClick();
    }

    /** The JSON of the last activation request the stand-in got, decrypted with the app's key. */
    private String lastRequest() throws Exception {
        // The last recorded path must be an activation request, so a later request of any other
        // kind fails here.
        String path = web.requests().get(web.requests().size() - 1);
        assertTrue(path, path.startsWith(CODE_REQUEST));
        // The path's tail is URL-decoded first, then decoded as URL-safe Base64 into the cipher
        // bytes.
        byte[] sealed = Base64.getUrlDecoder().decode(URLDecoder.decode(path.substring(CODE_REQUEST.length()), StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // AES in CBC mode with PKCS5 padding, keyed with the UTF-8 bytes of Config.CRYPT_KEY and
        // CRYPT_IV.
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(Config.CRYPT_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(Config.CRYPT_IV.getBytes(StandardCharsets.UTF_8)));
        // Passing the text through JSONObject gives a compact form, and because that form is
        // compared as a string, key order matters.
        return new JSONObject(new String(cipher.doFinal(sealed), StandardCharsets.UTF_8)).toString();
    }
}
