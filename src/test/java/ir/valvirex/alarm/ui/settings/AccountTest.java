/*
 * Drives the Account screen of Settings under Robolectric. One test checks that its three switches
 * write the stored login row and decide which activity the launcher opens next. The other checks
 * that the change-app-password dialog turns down bad input and makes the new password the one the
 * login screen accepts. Both start from SettingsScreen.launch, a Farsi install with app password
 * 123456, and read the stored state through Screens.loginRow rather than from the switches or
 * fields.
 */
package ir.valvirex.alarm.ui.settings;

import static ir.valvirex.alarm.Screens.logIn;
import static ir.valvirex.alarm.Screens.loginRow;
import static ir.valvirex.alarm.Screens.readAndCloseAlert;
import static ir.valvirex.alarm.Screens.tapSetting;
import static ir.valvirex.alarm.Screens.withText;
import static ir.valvirex.alarm.ui.settings.SettingsScreen.topDialog;
import static ir.valvirex.alarm.ui.settings.SettingsScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.ui.activity.fingerprint.FingerPrintActivity;
import ir.valvirex.alarm.ui.activity.login.LoginActivity;
import ir.valvirex.alarm.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The Account screen's switches and the app password, which the next launch follows. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    /** The save-password, auto-login and fingerprint switches, in screen order. */
    private static List<SwitchCompat> switches(View root) {
        // Depth-first walk. A switch is collected without looking inside it, a ViewGroup's
        // children are visited in index order, and any other view adds nothing. The list therefore
        // follows layout order, which the test's indexes 0 to 2 rely on.
        List<SwitchCompat> found = new ArrayList<>();
        if (root instanceof SwitchCompat) {
            found.add((SwitchCompat) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(switches(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    private static void flip(SwitchCompat toggle) {
        // The click can post work, and idling lets it run, so a login row read right after
        // reflects the switch.
        toggle.performClick();
        Screens.idle();
    }

    @Test
    public void theSwitchesWriteTheLoginRowAndTheNextLaunchFollowsThem() {
        Activity main = SettingsScreen.launch(true);
        tapSetting(main, "حساب کاربری");
        List<SwitchCompat> toggles = switches(main.findViewById(R.id.nav_host_fragment));
        SwitchCompat savePassword = toggles.get(0), autoLogin = toggles.get(1), finger = toggles.get(2);
        // The starting state is the one launch(true) stored: password not saved, auto-login on,
        // fingerprint off.
        assertFalse(savePassword.isChecked());
        assertTrue(autoLogin.isChecked());
        assertFalse(finger.isChecked());

        flip(savePassword);
        flip(finger);
        assertTrue(loginRow().autoPassword);
        assertTrue(loginRow().fingerPrint);
        // With the fingerprint on, the launcher opens the fingerprint screen even though
        // auto-login is still on.
        assertTrue(Screens.launch() instanceof FingerPrintActivity);

        // LoginDAO's given SQL changes auto-login only while the fingerprint is on
        flip(autoLogin);
        assertFalse(loginRow().autoLogin);
        // With auto-login off and the saved password on, the launcher stops at Login with the
        // field already holding 123456.
        Activity login = Screens.launch();
        assertTrue(login instanceof LoginActivity);
        assertEquals("123456", ((EditText) login.findViewById(R.id.et_password)).getText().toString());

        // Auto-login is turned back on before the fingerprint is turned off, so its change is made
        // while the fingerprint is still on.
        flip(autoLogin);
        flip(finger);
        assertTrue(loginRow().autoLogin);
        assertFalse(loginRow().fingerPrint);
        // With the fingerprint off and auto-login on, the launcher goes straight to Main.
        assertTrue(Screens.launch() instanceof MainActivity);
    }

    /** Opens the change-password dialog from the Account screen, fills it in and confirms; returns the alert. */
    private static String changePassword(Activity main, String current, String fresh, String repeat) {
        // withText finds the label, and the click goes to its parent, the row that holds it.
        View label = withText(main.findViewById(R.id.nav_host_fragment), main.getString(R.string.profile_change_app_password));
        ((View) label.getParent()).performClick();
        type(R.id.et_old_password, current);
        type(R.id.et_new_password, fresh);
        type(R.id.et_new_password_repeat, repeat);
        topDialog().findViewById(R.id.btn_confirm).performClick();
        Screens.idle();
        return readAndCloseAlert();
    }

    @Test
    public void aChangedAppPasswordIsTheOneTheLoginScreenTakes() {
        Activity login = SettingsScreen.launch(false);
        logIn(login, "123456");
        Activity main = Screens.next(login);
        tapSetting(main, "حساب کاربری");

        // Five inputs are turned down, each with its own alert: a five-digit new password, an
        // empty repeat, a repeat that differs in its last digit, a five-digit current password,
        // and a six-digit current password that is not the stored one.
        assertEquals(main.getString(R.string.login_message_enter_password), changePassword(main, "123456", "65432", "65432"));
        assertEquals(main.getString(R.string.message_enter_re_password), changePassword(main, "123456", "654321", ""));
        assertEquals(main.getString(R.string.message_is_not_correct_password), changePassword(main, "123456", "654321", "654322"));
        assertEquals(main.getString(R.string.message_enter_current_password), changePassword(main, "12345", "654321", "654321"));
        assertEquals(main.getString(R.string.message_incorrect_now_password), changePassword(main, "111111", "654321", "654321"));
        // None of the turned-down attempts changed the stored password.
        assertEquals("123456", loginRow().password);
        assertEquals(main.getString(R.string.message_change_app_password_successfuly), changePassword(main, "123456", "654321", "654321"));
        assertEquals("654321", loginRow().password);
        // No dialog is left after the success alert closes, so a successful change closes the
        // form.
        assertEquals(null, topDialog());

        login = Screens.launch();
        // logIn returns the alert text, so the old password now draws the wrong-password message
        // and the new one draws none.
        assertEquals(main.getString(R.string.login_incorrect_entered_password), logIn(login, "123456"));
        assertEquals(null, logIn(login, "654321"));
        assertTrue(Screens.next(login) instanceof MainActivity);
    }
}
