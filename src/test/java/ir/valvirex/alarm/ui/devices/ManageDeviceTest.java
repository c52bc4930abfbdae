/*
 * Exercises the main screen's device list under Robolectric: its rows, the manage sheet a row
 * opens, selecting a device by SMS and deleting one. Each test stores device rows, may mark one
 * active through preferences, opens the main activity in the "fa" locale, then taps through the
 * sheet while a simulated alarm unit replies through unit.answer. Assertions read preferences,
 * database rows, row drawables as resource ids and the last SMS sent. A sheet must be closed
 * before another row is tapped, because the list opens no new sheet while the old one counts as
 * visible.
 */
package ir.valvirex.alarm.ui.devices;

import static ir.valvirex.alarm.Screens.OWNER;
import static ir.valvirex.alarm.Screens.closeAlert;
import static ir.valvirex.alarm.Screens.latestDialog;
import static ir.valvirex.alarm.Screens.openMain;
import static ir.valvirex.alarm.Screens.spm;
import static ir.valvirex.alarm.Screens.tap;
import static ir.valvirex.alarm.Screens.unit;
import static ir.valvirex.alarm.Screens.withText;
import static ir.valvirex.alarm.ui.devices.Devices.activate;
import static ir.valvirex.alarm.ui.devices.Devices.alertAfter;
import static ir.valvirex.alarm.ui.devices.Devices.device;
import static ir.valvirex.alarm.ui.devices.Devices.manage;
import static ir.valvirex.alarm.ui.devices.Devices.name;
import static ir.valvirex.alarm.ui.devices.Devices.resource;
import static ir.valvirex.alarm.ui.devices.Devices.row;
import static ir.valvirex.alarm.ui.devices.Devices.store;
import static ir.valvirex.alarm.ui.devices.Devices.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.host.AlarmUnit;
import ir.valvirex.alarm.ui.activity.login.LoginActivity;
import ir.valvirex.alarm.utility.SharePrefManager.Key;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** List, select over SMS and delete the devices, from the device list and its manage sheet. */
@RunWith(RobolectricTestRunner.class)
public class ManageDeviceTest {

    /**
     * Leftover dialogs and sheets are dismissed before the singletons are reset, so no test
     * inherits a visible sheet that would stop the list from opening a new one.
     */
    @After
    public void tearDown() throws Exception {
        Devices.closeDialogs();
        Singletons.reset();
    }

    /**
     * This reader and the two below return the resource id a row drawable was loaded from: the
     * avatar image, the role image, and the avatar's background, which marks the active row.
     */
    private static int avatar(View row) {
        return resource(((ImageView) row.findViewById(R.id.img_avatar)).getDrawable());
    }

    private static int role(View row) {
        return resource(((ImageView) row.findViewById(R.id.img_role)).getDrawable());
    }

    private static int background(View row) {
        return resource(row.findViewById(R.id.img_avatar).getBackground());
    }

    /** Taps select on the sheet and returns the text it sent, as "number: text". */
    private static String select(Activity main, Dialog sheet) {
        // The sheet button is found by its label. The returned string joins the SMS destination
        // and text, so one assertion covers both.
        tap(sheet, main.getString(R.string.manage_device_select));
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress() + ": "
                + shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText();
    }

    private static int count(Activity main) {
        // Counts adapter items rather than child views, so rows that are not laid out still count.
        return ((RecyclerView) main.findViewById(R.id.rec_list_device)).getAdapter().getItemCount();
    }

    @Test
    public void theListShowsEveryDeviceWithItsAvatarAndRoleAndMarksTheActiveOne() {
        // The store arguments are id, name, user type, password, SIM type, charge template and
        // avatar index. Here avatars 0, 2 and 3 yield house, stores and gym, and user types 0, 2
        // and 4 yield the matching boss icons.
        store(11, "Home", 0, OWNER, 1, "*141*1#", 0);
        store(12, "Shop", 2, "222222", -1, "", 2);
        store(13, "Gym", 4, "444444", -1, "", 3);
        activate(12, "Shop", 2, "222222", 2);
        Activity main = openMain("fa");

        assertEquals(3, count(main));
        assertEquals("Home", name(row(main, 0)));
        assertEquals("Shop", name(row(main, 1)));
        assertEquals("Gym", name(row(main, 2)));
        assertEquals(R.drawable.ic_house, avatar(row(main, 0)));
        assertEquals(R.drawable.ic_stores, avatar(row(main, 1)));
        assertEquals(R.drawable.ic_gym, avatar(row(main, 2)));
        assertEquals(R.drawable.ic_boss, role(row(main, 0)));
        assertEquals(R.drawable.ic_boss2, role(row(main, 1)));
        assertEquals(R.drawable.ic_boss4, role(row(main, 2)));
        // Only Shop, the active device with user type 2, gets the red background; the inactive
        // rows keep add_circle_background.
        assertEquals(R.drawable.add_circle_background, background(row(main, 0)));
        assertEquals(R.drawable.circle_back_red, background(row(main, 1)));
        assertEquals(R.drawable.add_circle_background, background(row(main, 2)));
    }

    @Test
    public void theUnitsReplyToSelectMakesADeviceActive() {
        // The unit must hold 222222 for user 2, or its reply to the Shop select would be refused,
        // as in the wrong-password test.
        AlarmUnit unit = unit();
        unit.setPassword(2, "222222");
        store(11, "Home", 0, OWNER, 1, "*141*1#", 0);
        store(12, "Shop", 2, "222222", -1, "", 2);
        activate(11, "Home", 0, OWNER, 0);
        Activity main = openMain("fa");

        Dialog sheet = manage(main, 1);
        // Selecting Shop sends its stored password in the text, addressed to the SIM number that
        // every stored row carries.
        assertEquals("+989121234567: *222222*00#", select(main, sheet));
        assertEquals(main.getString(R.string.message_successfuly_selected_device), alertAfter(unit::answer));
        // Only after the unit replies do the active and default ids, user type, password and
        // avatar switch to Shop, and the header name and image follow.
        assertEquals(12, spm().getInt(Key.ACTIVE_DEVICE_ID));
        assertEquals(12, spm().getInt(Key.DEFAULT_DEVICE_ID));
        assertEquals(2, spm().getInt(Key.ACTIVE_USER_TYPE));
        assertEquals("222222", spm().getString(Key.ACTIVE_DEVICE_PASSWORD));
        assertEquals(2, spm().getInt(Key.ACTIVE_DEVICE_AVATAR));
        assertEquals("Shop", ((TextView) main.findViewById(R.id.tv_device_active)).getText().toString());
        assertEquals(R.drawable.ic_stores, resource(((ImageView) main.findViewById(R.id.img_active_devaice)).getDrawable()));
        assertEquals(R.drawable.circle_back_red, background(row(main, 1)));
        assertEquals(R.drawable.add_circle_background, background(row(main, 0)));
        // The alert and then the sheet are closed, because the list opens no new sheet while the
        // old one counts as visible.
        closeAlert();
        tap(sheet, main.getString(R.string.sub_sheet_close));

        // Home's select text carries its stored charge template, and the unit keeps that template
        // after replying. The active owner row is marked yellow rather than red.
        assertEquals("+989121234567: *123456*99*141*1#99#", select(main, manage(main, 0)));
        assertEquals(main.getString(R.string.message_successfuly_selected_device), alertAfter(unit::answer));
        assertEquals("*141*1#", unit.getChargeTemplate());
        assertEquals(11, spm().getInt(Key.ACTIVE_DEVICE_ID));
        assertEquals("Home", ((TextView) main.findViewById(R.id.tv_device_active)).getText().toString());
        assertEquals(R.drawable.circle_back_yellow, background(row(main, 0)));
    }

    @Test
    public void selectingADeviceWhileNoneIsActiveMarksItsRow() {
        // No activate call is made, so no active device is set when the select reply arrives; the
        // reply alone must mark row 1.
        AlarmUnit unit = unit();
        unit.setPassword(2, "222222");
        store(11, "Home", 0, OWNER, 0, "", 0);
        store(12, "Shop", 2, "222222", -1, "", 2);
        Activity main = openMain("fa");

        select(main, manage(main, 1));
        assertEquals(main.getString(R.string.message_successfuly_selected_device), alertAfter(unit::answer));
        assertEquals(12, spm().getInt(Key.ACTIVE_DEVICE_ID));
        assertEquals(R.drawable.circle_back_red, background(row(main, 1)));
        assertEquals(R.drawable.add_circle_background, background(row(main, 0)));
    }

    @Test
    public void afterDeletingTheDeviceActiveAtStartTheSelectedRowStaysMarked() {
        AlarmUnit unit = unit();
        unit.setPassword(2, "222222");
        unit.setPassword(3, "333333");
        store(11, "Home", 0, OWNER, 0, "", 0);
        store(12, "Shop", 2, "222222", -1, "", 2);
        store(13, "Gym", 3, "333333", -1, "", 3);
        activate(11, "Home", 0, OWNER, 0);
        Activity main = openMain("fa");

        // Gym, at position 2, is selected first, then Home, which was active when the activity
        // opened, is deleted. The remaining rows shift up, so Shop becomes position 0 and Gym
        // position 1.
        Dialog sheet = manage(main, 2);
        select(main, sheet);
        alertAfter(unit::answer);
        closeAlert();
        tap(sheet, main.getString(R.string.sub_sheet_close));
        tap(manage(main, 0), main.getString(R.string.manage_device_delete));
        alertAfter(() -> latestDialog().findViewById(R.id.btn_yes).performClick());
        closeAlert();
        assertEquals(2, count(main));

        // Selecting Shop must move the mark to it and leave Gym's row, selected earlier, unmarked.
        select(main, manage(main, 0));
        assertEquals(main.getString(R.string.message_successfuly_selected_device), alertAfter(unit::answer));
        assertEquals(12, spm().getInt(Key.ACTIVE_DEVICE_ID));
        assertEquals(R.drawable.circle_back_red, background(row(main, 0)));
        assertEquals(R.drawable.add_circle_background, background(row(main, 1)));
    }

    @Test
    public void aWrongPasswordOrAnOwnersReplyToAUserDeviceLeavesTheActiveDevice() {
        // No passwords are set on the unit. Shop's stored 999999 draws the reply "Wrong code.",
        // and Gym pairs user type 3 with the owner password.
        AlarmUnit unit = unit();
        store(11, "Home", 0, OWNER, 0, "", 0);
        store(12, "Shop", 2, "999999", -1, "", 2);
        store(13, "Gym", 3, OWNER, -1, "", 3);
        activate(11, "Home", 0, OWNER, 0);
        Activity main = openMain("fa");
        String refused = main.getString(R.string.alert_dialog_message_user_type_password);

        Dialog sheet = manage(main, 1);
        select(main, sheet);
        // Both refusals show a toast rather than an alert. toastAfter clears earlier toasts first,
        // so each assertion sees only its own.
        assertEquals(refused, toastAfter(() -> assertEquals("Wrong code.", unit.answer())));
        tap(sheet, main.getString(R.string.sub_sheet_close));
        select(main, manage(main, 2));
        assertEquals(refused, toastAfter(unit::answer));
        // Neither refusal changes the active device, which stays Home with user type 0.
        assertEquals(11, spm().getInt(Key.ACTIVE_DEVICE_ID));
        assertEquals(0, spm().getInt(Key.ACTIVE_USER_TYPE));
    }

    @Test
    public void deletingADeviceRemovesItsRowAndDeletingTheActiveOneLeadsToLogin() {
        store(11, "Home", 0, OWNER, 0, "", 0);
        store(12, "Shop", 2, "222222", -1, "", 2);
        activate(11, "Home", 0, OWNER, 0);
        Activity main = openMain("fa");

        Dialog sheet = manage(main, 1);
        tap(sheet, main.getString(R.string.manage_device_delete));
        // The confirmation dialog names the device. btn_no dismisses it, and the device stays
        // stored.
        Dialog delete = latestDialog();
        assertEquals("Shop", ((TextView) delete.findViewById(R.id.tv_dec)).getText().toString());
        delete.findViewById(R.id.btn_no).performClick();
        Screens.idle();
        assertNotNull(device("Shop"));
        tap(sheet, main.getString(R.string.manage_device_delete));
        // Deleting an inactive device removes its database row and its list row, but Home stays
        // the active id.
        assertEquals(main.getString(R.string.message_delete_device),
                alertAfter(() -> latestDialog().findViewById(R.id.btn_yes).performClick()));
        closeAlert();
        assertNull(device("Shop"));
        assertEquals(1, count(main));
        assertEquals("Home", name(row(main, 0)));
        assertEquals(11, spm().getInt(Key.ACTIVE_DEVICE_ID));

        // Deleting the active device, now the only one, sets the active name to empty and the
        // default id to -1, starts LoginActivity and finishes the main activity.
        tap(manage(main, 0), main.getString(R.string.manage_device_delete));
        alertAfter(() -> latestDialog().findViewById(R.id.btn_yes).performClick());
        closeAlert();
        assertNull(device("Home"));
        assertEquals("", spm().getString(Key.ACTIVE_DEVICE_NAME));
        assertEquals(-1, spm().getInt(Key.DEFAULT_DEVICE_ID));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void afterTheAppReturnsFromTheBackgroundADeletedDeviceStillLeavesTheListAndClosesItsSheet() {
        store(11, "Home", 0, OWNER, 0, "", 0);
        store(12, "Shop", 2, "222222", -1, "", 2);
        activate(11, "Home", 0, OWNER, 0);
        Activity main = openMain("fa");
        // Takes the activity through the background and back before any sheet is opened; in that
        // state the delete must still close the sheet and drop the row.
        Screens.controller().pause().stop().restart().start().resume();
        Screens.idle();

        Dialog sheet = manage(main, 1);
        tap(sheet, main.getString(R.string.manage_device_delete));
        alertAfter(() -> latestDialog().findViewById(R.id.btn_yes).performClick());
        closeAlert();
        assertFalse(sheet.isShowing());
        assertEquals(1, count(main));
    }

    @Test
    public void aRotationClosesTheManageSheetAndTheRowOpensItAgain() {
        store(11, "Home", 0, OWNER, 0, "", 0);
        activate(11, "Home", 0, OWNER, 0);
        openMain("fa");
        // The activity is read from the controller because recreate below replaces it, and this
        // sheet belongs to the first instance.
        Dialog sheet = manage(Screens.controller().get(), 0);
        assertTrue(sheet.isShowing());
        Screens.controller().recreate();
        Screens.idle();
        // The sheet that was shown before the rotation is no longer showing.
        assertFalse(latestDialog().isShowing());

        // The new instance comes from the controller. Tapping its row opens a sheet again, and
        // that sheet's window shows the device name.
        Activity main = Screens.controller().get();
        assertTrue(withText(manage(main, 0).getWindow().getDecorView(), "Home") != null);
    }
}
