/*
 * Drives the device-password screen end to end under Robolectric. The settings item opens a grid
 * of user slots, a tapped slot opens a dialog, and confirming that dialog sends an SMS that a
 * simulated alarm unit answers. The private helpers chain in that order: passwordGrid, then slot,
 * then enter or send, each returning what the next step or assertion needs. Each test first sets
 * the unit's stored passwords, the device rows and the preferences, then opens the main activity.
 * After every test the shown dialogs and the shared state are cleared.
 */
package ir.valvirex.alarm.ui.devices;

import static ir.valvirex.alarm.Screens.OWNER;
import static ir.valvirex.alarm.Screens.latestDialog;
import static ir.valvirex.alarm.Screens.openMain;
import static ir.valvirex.alarm.Screens.spm;
import static ir.valvirex.alarm.Screens.tapSetting;
import static ir.valvirex.alarm.Screens.type;
import static ir.valvirex.alarm.Screens.unit;
import static ir.valvirex.alarm.ui.devices.Devices.activate;
import static ir.valvirex.alarm.ui.devices.Devices.alertAfter;
import static ir.valvirex.alarm.ui.devices.Devices.device;
import static ir.valvirex.alarm.ui.devices.Devices.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.telephony.SmsManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.host.AlarmUnit;
import ir.valvirex.alarm.utility.SharePrefManager.Key;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings -> Device Password Change -> a user's slot -> DevicePasswordDialog -> the unit. */
@RunWith(RobolectricTestRunner.class)
public class DevicePasswordTest {
    /** The slots of the password grid: managers 2, 1, 4, 3, then the owner on a row of its own. */
    private static final int MANAGER_2 = 0, MANAGER_1 = 1, OWNER_SLOT = 4;

    /**
     * Runs after every test. Shown dialogs are dismissed first and the shared singletons reset
     * second, so the next test starts with neither.
     */
    @After
    public void tearDown() throws Exception {
        Devices.closeDialogs();
        Singletons.reset();
    }

    /** Settings tab, then its "Device Password Change" item. */
    private static RecyclerView passwordGrid(Activity main) {
        // The item is found by its label text in the "fa" locale that each test opens with
        // openMain, so the label must match that locale.
        tapSetting(main, "تغییر رمز دستگاه");
        return main.findViewById(R.id.rec_sub);
    }

    /** Taps a slot of the grid; returns the dialog on top afterwards. */
    private static Dialog slot(RecyclerView grid, int position) {
        // The owner slot sits on a row of its own, so its clickable image has the id img_row_two,
        // while every other slot uses img_row. The view holder must already be laid out, or
        // findViewHolderForAdapterPosition returns null.
        grid.findViewHolderForAdapterPosition(position).itemView
                .findViewById(position == OWNER_SLOT ? R.id.img_row_two : R.id.img_row).performClick();
        // Idling lets the click's work finish, so latestDialog returns the dialog it opened rather
        // than an earlier one.
        Screens.idle();
        return latestDialog();
    }

    /** Types the new password and its repeat and confirms; returns the alert shown before any reply. */
    private static String enter(Dialog dialog, String password, String repeat) {
        // The repeat goes into the field with the id et_old_password; the dialog compares it with
        // the new password before anything is sent.
        type(dialog, R.id.et_new_password, password);
        type(dialog, R.id.et_old_password, repeat);
        // alertAfter waits for a dialog newer than the current one. The validation alert is
        // therefore returned while the password dialog stays open beneath it and can be reused.
        return alertAfter(() -> dialog.findViewById(R.id.btn_confirm).performClick());
    }

    /** Types and confirms a valid password; returns the text sent to the unit. */
    private static String send(Dialog dialog, String password) {
        type(dialog, R.id.et_new_password, password);
        type(dialog, R.id.et_old_password, password);
        dialog.findViewById(R.id.btn_confirm).performClick();
        Screens.idle();
        // Only the last SMS is read, because no reply has come yet; the caller drives the reply
        // with unit.answer.
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText();
    }

    @Test
    public void theOwnerSetsAManagersPasswordAndHisOwn() {
        AlarmUnit unit = unit();
        unit.setPassword(2, "222222");
        store(11, "Home", 0, OWNER, 0, "", 0);
        store(12, "Shop", 2, "222222", -1, "", 2);
        activate(11, "Home", 0, OWNER, 0);
        Activity main = openMain("fa");
        RecyclerView grid = passwordGrid(main);

        // Slot 0 is manager 2, so the dialog title ends with the manager-2 label.
        Dialog dialog = slot(grid, MANAGER_2);
        assertTrue(((TextView) dialog.findViewById(R.id.tv_name)).getText().toString().endsWith(main.getString(R.string.manager2_ti)));
        // First a five-digit password, then a repeat that differs in its last digit. Both are
        // refused with an alert before any SMS, and the same dialog stays open for the valid try
        // that follows.
        assertEquals(main.getString(R.string.add_device_message_less_6_device_password), enter(dialog, "33333", "33333"));
        assertEquals(main.getString(R.string.register_message_not_same_passowrd), enter(dialog, "333333", "333334"));
        // The new password ends the SMS text. Only the unit's answer applies it, both to unit slot
        // 2 and to the stored Shop row, which holds user 2.
        assertEquals("*123456*82*333333*#", send(dialog, "333333"));
        assertEquals(main.getString(R.string.message_successfuly_chagne_password), alertAfter(unit::answer));
        assertEquals("333333", unit.getPassword(2));
        assertEquals("333333", device("Shop").devicePassword);
        // The active device is still Home, which belongs to the owner, so a change to user 2
        // leaves the active password preference untouched.
        assertEquals(OWNER, spm().getString(Key.ACTIVE_DEVICE_PASSWORD));

        // The owner slot changes the active user's own password. Unit slot 0, the Home row and the
        // active password preference therefore all take the new value.
        assertEquals("*123456*80*654321*#", send(slot(grid, OWNER_SLOT), "654321"));
        assertEquals(main.getString(R.string.message_successfuly_chagne_password), alertAfter(unit::answer));
        assertEquals("654321", unit.getPassword(0));
        assertEquals("654321", device("Home").devicePassword);
        assertEquals("654321", spm().getString(Key.ACTIVE_DEVICE_PASSWORD));
    }

    @Test
    public void aManagerMaySetOnlyItsOwnPasswordAndNotOneTheUnitHolds() {
        // Shop is active with user type 2 and its password held in unit slot 2. Slot 1 holds
        // 111111 so that this value can later be offered as a duplicate.
        AlarmUnit unit = unit();
        unit.setPassword(1, "111111");
        unit.setPassword(2, "222222");
        store(12, "Shop", 2, "222222", -1, "", 2);
        activate(12, "Shop", 2, "222222", 2);
        Activity main = openMain("fa");
        RecyclerView grid = passwordGrid(main);

        // Tapping another manager's slot only raises an alert whose text includes 2, the active
        // user type, and no SMS is sent at all.
        assertTrue(alertAfter(() -> slot(grid, MANAGER_1)).contains("2"));
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());

        // The manager's own stored password 222222 leads the text. Offering 111111, which the unit
        // already holds for user 1, draws a duplicate reply and leaves the unit and the Shop row
        // unchanged.
        assertEquals("*222222*88*111111*#", send(slot(grid, MANAGER_2), "111111"));
        assertEquals(main.getString(R.string.message_password_was_dublicate), alertAfter(unit::answer));
        assertEquals("222222", unit.getPassword(2));
        assertEquals("222222", device("Shop").devicePassword);

        // A fresh slot tap gives a new dialog. A password the unit does not hold succeeds, and
        // because Shop is active it also updates the active password preference.
        assertEquals("*222222*88*444444*#", send(slot(grid, MANAGER_2), "444444"));
        assertEquals(main.getString(R.string.message_successfuly_chagne_password), alertAfter(unit::answer));
        assertEquals("444444", unit.getPassword(2));
        assertEquals("444444", device("Shop").devicePassword);
        assertEquals("444444", spm().getString(Key.ACTIVE_DEVICE_PASSWORD));
    }
}
