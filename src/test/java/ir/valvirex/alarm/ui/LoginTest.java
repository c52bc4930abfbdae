/*
 * Drives the login screen that the splash opens for a stored login row without auto-login. Helpers
 * store devices and the login row, launch, and answer the SMS permission request that a correct
 * password starts; main opens only once that request is granted. The tests cover the password
 * checks, the device picker sheet and how the picked device is written into preferences, the
 * fingerprint path with and without its flag, and rotations of the screen and of an open sheet.
 */
package ir.valvirex.alarm.ui;

import static ir.valvirex.alarm.Screens.devices;
import static ir.valvirex.alarm.Screens.latestDialog;
import static ir.valvirex.alarm.Screens.logIn;
import static ir.valvirex.alarm.Screens.spm;
import static ir.valvirex.alarm.Screens.storeLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.data.db.entities.DeviceEntitie;
import ir.valvirex.alarm.ui.activity.login.LoginActivity;
import ir.valvirex.alarm.ui.activity.main.MainActivity;
import ir.valvirex.alarm.utility.SharePrefManager.Key;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

import java.util.Arrays;

/** Log in with the app password, pick the active device, log in with a finger. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @After
    public void tearDown() throws Exception {
        // Clears state kept in the shared singletons, so the next test's login row, devices and
        // preferences start empty.
        Singletons.reset();
    }

    /** A login row without auto-login: the splash opens the login screen. */
    private static Activity launch(boolean fingerPrint) {
        // The third flag off keeps auto-login off, so the splash stops at login. The fourth flag
        // is the fingerprint flag that shows or hides the finger button.
        storeLogin("fa", false, false, fingerPrint);
        Activity login = Screens.launch();
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    private static void addDevice(int deviceId, String name, int userType, String sim, String password, int avatar) {
        // Only the id, name, user type, SIM, password and avatar vary between calls. The fields
        // between them are the same for every device these tests insert.
        devices().insert(new DeviceEntitie(deviceId, name, userType, sim, password, 1, 0, "", 3L, "2.1", avatar));
    }

    /** The system asks for the SMS permissions that the login requested, the user answers and the system replies. */
    private static void answerPermission(Activity login, boolean grant) {
        // The permission request shows up as a started activity. Reading it with
        // getNextStartedActivity removes it from the queue, so later checks of the next started
        // activity only see what comes after.
        Intent request = shadowOf(login).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        // Every requested name gets the same answer. For example, two names denied give {DENIED,
        // DENIED}.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            // On a grant the application shadow is granted the names too, so later permission
            // checks agree with the result delivered below.
            shadowOf(login.getApplication()).grantPermissions(names);
        }
        // Hands the answer back to the activity as the result of that request, with the names and
        // the per-name results in the same extras the request used.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        Screens.idle();
    }

    @Test
    public void withoutDevicesTheRightPasswordOpensMainOnceSmsIsAllowed() {
        Activity login = launch(false);
        // With no stored devices the device row is hidden.
        assertEquals(View.GONE, login.findViewById(R.id.layout_device).getVisibility());
        // logIn returns the text the screen showed, or null when it showed none. 654321 is
        // refused, while 123456 below is accepted as the stored password.
        assertEquals(login.getString(R.string.login_incorrect_entered_password), logIn(login, "654321"));

        assertNull(logIn(login, "123456"));
        // A denied permission leaves the login screen in place with nothing started. The second
        // try, granted, is the one that opens main.
        answerPermission(login, false);
        assertNull(shadowOf(login).getNextStartedActivity());
        logIn(login, "123456");
        answerPermission(login, true);
        assertTrue(Screens.next(login) instanceof MainActivity);
    }

    @Test
    public void aRotatedScreenLogsInAndCloses() {
        storeLogin("fa", false, false, false);
        // Grants SMS before launch, so the correct password opens main at once without a
        // permission round.
        Screens.allowSms();
        ActivityController<Activity> kept = Screens.launchKept();
        // Recreate replaces the activity, so the login is done on the instance the kept controller
        // hands back.
        kept.recreate();
        Activity login = kept.get();
        assertNull(logIn(login, "123456"));
        assertTrue(login.isFinishing());
        assertTrue(Screens.next(login) instanceof MainActivity);
    }

    @Test
    public void thePickedDeviceBecomesActiveAndLogsIn() {
        addDevice(1001, "Home", 0, "09121234567", "1234", 0);
        addDevice(1002, "Shop", 2, "09351112233", "5678", 2);
        // Device 1001 is made active, so the login row shows Home before anything is picked.
        spm().put(Key.ACTIVE_DEVICE_ID, 1001);
        Activity login = launch(false);
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_device).getVisibility());
        assertEquals("Home", ((TextView) login.findViewById(R.id.tv_device_name)).getText().toString());

        login.findViewById(R.id.layout_device).performClick();
        Screens.idle();
        RecyclerView list = sheet().findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 holds Shop, as the name check on the next line confirms.
        View shop = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Shop", ((TextView) shop.findViewById(R.id.tv_device_name)).getText().toString());
        shop.performClick();
        Screens.idle();
        // Picking a device closes the sheet and writes the device's id (as both active and
        // default), name, password, SIM, avatar and user type into preferences, as the checks
        // below show.
        assertFalse(sheet().isShowing());
        assertEquals(1002, spm().getInt(Key.ACTIVE_DEVICE_ID));
        assertEquals(1002, spm().getInt(Key.DEFAULT_DEVICE_ID));
        assertEquals("Shop", spm().getString(Key.ACTIVE_DEVICE_NAME));
        assertEquals("5678", spm().getString(Key.ACTIVE_DEVICE_PASSWORD));
        assertEquals("09351112233", spm().getString(Key.ACTIVE_DEVICE_PHONE_NUMBER));
        assertEquals(2, spm().getInt(Key.ACTIVE_DEVICE_AVATAR));
        assertEquals(2, spm().getInt(Key.ACTIVE_USER_TYPE));
        assertEquals("Shop", ((TextView) login.findViewById(R.id.tv_device_name)).getText().toString());

        login.findViewById(R.id.layout_device).performClick();
        Screens.idle();
        sheet().findViewById(R.id.view_close).performClick();
        // After the close button the test waits until the sheet no longer shows, and only then
        // goes on to the password checks.
        Screens.waitFor(() -> !sheet().isShowing());

        // The length is checked before the match: 5 characters give the under-six message and 7
        // give the incorrect one. The picked device's password 5678 plays no part in logging in.
        assertEquals(login.getString(R.string.register_message_passowrd_less_6), logIn(login, "12345"));
        assertEquals(login.getString(R.string.login_incorrect_entered_password), logIn(login, "1234567"));
        logIn(login, "123456");
        answerPermission(login, true);
        assertTrue(Screens.next(login) instanceof MainActivity);
    }

    @Test
    public void aRecognisedFingerOpensMain() {
        ShadowFingerprintManager fingerprints = enrolledFinger();
        Activity login = launch(true);
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_finger_print).getVisibility());

        // A failed finger shows the not-recognised toast and starts nothing.
        fingerprints.authenticationFails();
        Screens.idle();
        assertEquals(login.getString(R.string.message_fingerprint_not_was_recognized), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // The finger button is pressed again before the success is reported, and the success then
        // opens main.
        login.findViewById(R.id.btn_finger_print).performClick();
        fingerprints.authenticationSucceeds();
        Screens.idle();
        assertEquals(login.getString(R.string.message_fingerprint_was_recognized), ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.next(login) instanceof MainActivity);
    }

    @Test
    public void withTheFingerprintFlagOffTheFingerSaysItIsNotEnabled() {
        // The sensor has a finger enrolled, but the login row's fingerprint flag is off.
        enrolledFinger();
        Activity login = launch(false);
        View finger = login.findViewById(R.id.btn_finger_print);
        assertEquals(View.GONE, finger.getVisibility());
        // The button is hidden, yet a click on it still runs its handler, which shows the dialog
        // saying fingerprint is not enabled.
        finger.performClick();
        Screens.idle();
        TextView text = latestDialog().findViewById(R.id.tv_text);
        assertEquals(login.getString(R.string.message_not_enable_fingerprint), text.getText().toString());
    }

    /** The device picker sheet, the latest dialog shown. */
    private static Dialog sheet() {
        // Returns whatever dialog was shown last, so it is only the picker when called right after
        // the picker was opened.
        return latestDialog();
    }

    /** A fingerprint sensor with one finger enrolled. */
    private static ShadowFingerprintManager enrolledFinger() {
        // The shadow of the platform fingerprint service is set to report hardware and one
        // enrolled finger, and is returned so the test can report authentication results.
        ShadowFingerprintManager fingerprints = Shadow.extract(Screens.context().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        return fingerprints;
    }

    @Test
    public void aRotationClosesTheDevicePickerAndTheDeviceRowOpensItAgain() {
        addDevice(1001, "Home", 0, "09121234567", "1234", 0);
        addDevice(1002, "Shop", 2, "09351112233", "5678", 2);
        spm().put(Key.ACTIVE_DEVICE_ID, 1001);
        launch(false).findViewById(R.id.layout_device).performClick();
        Screens.idle();
        // Recreates while the picker is open. The sheet must not still show on the new screen.
        Screens.controller().recreate();
        Screens.idle();
        assertFalse(sheet().isShowing());

        // Takes the new instance from the controller. The activity returned by launch was replaced
        // by recreate.
        Activity login = Screens.controller().get();
        login.findViewById(R.id.layout_device).performClick();
        Screens.idle();
        ((RecyclerView) sheet().findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second row, Shop, is picked on the sheet reopened after the rotation, and the new
        // screen's device row shows it.
        Screens.idle();
        assertEquals("Shop", ((TextView) login.findViewById(R.id.tv_device_name)).getText().toString());
    }
}
