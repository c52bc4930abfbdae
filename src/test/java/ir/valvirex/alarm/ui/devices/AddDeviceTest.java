/*
 * Drives the add-device form on main's device list and the unit's reply to what it sends. openForm
 * opens the form from the list header. confirm returns the toast a confirm leads to, and send
 * returns the SMS it leads to as "number: text". The tests walk every check in order, then confirm
 * that a reply for the chosen user type stores the device and makes it active. For an owner, the
 * reply also seeds its control-unit rows. They also cover the device limit, editing a stored
 * device through the unit, and a rotation with a picker open.
 */
package ir.valvirex.alarm.ui.devices;

import static ir.valvirex.alarm.Screens.OWNER;
import static ir.valvirex.alarm.Screens.SIM;
import static ir.valvirex.alarm.Screens.closeAlert;
import static ir.valvirex.alarm.Screens.latestDialog;
import static ir.valvirex.alarm.Screens.openMain;
import static ir.valvirex.alarm.Screens.pick;
import static ir.valvirex.alarm.Screens.spm;
import static ir.valvirex.alarm.Screens.tap;
import static ir.valvirex.alarm.Screens.type;
import static ir.valvirex.alarm.Screens.unit;
import static ir.valvirex.alarm.ui.devices.Devices.activate;
import static ir.valvirex.alarm.ui.devices.Devices.alertAfter;
import static ir.valvirex.alarm.ui.devices.Devices.device;
import static ir.valvirex.alarm.ui.devices.Devices.manage;
import static ir.valvirex.alarm.ui.devices.Devices.name;
import static ir.valvirex.alarm.ui.devices.Devices.row;
import static ir.valvirex.alarm.ui.devices.Devices.store;
import static ir.valvirex.alarm.ui.devices.Devices.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;
import ir.valvirex.alarm.data.db.entities.DeviceEntitie;
import ir.valvirex.alarm.host.AlarmUnit;
import ir.valvirex.alarm.ui.Control;
import ir.valvirex.alarm.utility.SharePrefManager.Key;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** Add a device, edit a device: the form, its checks and the handshake with the unit. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest {

    @After
    public void tearDown() throws Exception {
        // Open dialogs are closed first, then shared state is cleared for the next test.
        Devices.closeDialogs();
        Singletons.reset();
    }

    /** The header's "+" on the device list opens the form. */
    private static void openForm(Activity main) {
        main.findViewById(R.id.img_add).performClick();
        // The confirm button becoming visible is the sign that the form is open.
        Screens.waitFor(() -> main.findViewById(R.id.btn_add).getVisibility() == View.VISIBLE);
    }

    /** The header's confirm button; returns the toast it leads to. */
    private static String confirm(Activity main) {
        // Returns the toast the click leads to. The form's checks report each failure as a toast,
        // as the tests show.
        return toastAfter(() -> main.findViewById(R.id.btn_add).performClick());
    }

    /** Confirms a good form and returns the text it sent, as "number: text". */
    private static String send(Activity main) {
        main.findViewById(R.id.btn_add).performClick();
        Screens.idle();
        // Reads the last message handed to the default SMS manager. A good form sends one there.
        ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        return sent.getDestinationAddress() + ": " + sent.getText();
    }

    private static List<Integer> units(int deviceId, String type) {
        // Reads the stored control-unit rows for a device and type, and keeps only their unit ids,
        // in the order returned.
        List<ControlUnitEntitie> rows = (List<ControlUnitEntitie>) Screens.controlUnits().get(deviceId, type).getData();
        return rows.stream().map(ControlUnitEntitie::getUnitId).collect(Collectors.toList());
    }

    private static List<Integer> range(int from, int to) {
        // Both ends are included: range(31, 38) gives the eight ids 31 to 38.
        return IntStream.rangeClosed(from, to).boxed().collect(Collectors.toList());
    }

    @Test
    public void anOwnerAndAUserAddTheirDevicesAndTheUnitsReplyStoresThem() {
        AlarmUnit unit = unit();
        // Sets the unit's password for user type 2 to 222222, the password the second device is
        // added with.
        unit.setPassword(2, "222222");
        Activity main = openMain("fa");

        openForm(main);
        // Picks avatar 7 from the form's grid. It becomes the stored avatar, as the checks below
        // show.
        pick(main, R.id.fl_add, 7);
        type(main, R.id.et_device_name, "Villa");
        pick(main, R.id.et_user_type, 0);
        type(main, R.id.et_sim_number, SIM);
        type(main, R.id.et_device_password, "12345");
        pick(main, R.id.et_sim_type, 1);
        pick(main, R.id.et_operator_type, 0);
        // SIM type 1 and operator 0 fill the charge template with *141*1#.
        assertEquals("*141*1#", ((TextView) main.findViewById(R.id.et_template_charge_request)).getText().toString());
        // The 5-character password 12345 is refused as under six.
        assertEquals(main.getString(R.string.add_device_message_less_6_device_password), confirm(main));
        type(main, R.id.et_device_password, OWNER);
        // An owner with SIM type 1 sends the password, 99, the charge template and 99#. For
        // example, *123456*99*141*1#99#.
        assertEquals(SIM + ": *123456*99*141*1#99#", send(main));
        // The unit's answer to that message leads to the success alert.
        assertEquals(main.getString(R.string.successfuly_added), alertAfter(unit::answer));

        DeviceEntitie villa = device("Villa");
        assertEquals(0, villa.userType);
        assertEquals(OWNER, villa.devicePassword);
        assertEquals(1, villa.simType);
        assertEquals("*141*1#", villa.templateCharge);
        assertEquals(7, villa.avatar);
        // The version name comes from the unit's reply, and the unit now holds the charge template
        // it was sent.
        assertEquals("V2.1.5", villa.versionName);
        assertEquals("*141*1#", unit.getChargeTemplate());
        // The new device becomes both the active and the default device.
        assertEquals(villa.deviceId, spm().getInt(Key.ACTIVE_DEVICE_ID));
        assertEquals(villa.deviceId, spm().getInt(Key.DEFAULT_DEVICE_ID));
        assertEquals("Villa", spm().getString(Key.ACTIVE_DEVICE_NAME));
        assertEquals(OWNER, spm().getString(Key.ACTIVE_DEVICE_PASSWORD));
        assertEquals(SIM, spm().getString(Key.ACTIVE_DEVICE_PHONE_NUMBER));
        assertEquals(7, spm().getInt(Key.ACTIVE_DEVICE_AVATAR));
        // Owner devices get these seeded rows: zones 31 to 38 and 41 to 48, outputs 21 to 24 and
        // 28, remotes 1 to 20, keys and sensors 1 to 64, and parts 51 to 55.
        assertEquals(range(31, 38), units(villa.deviceId, "CHANGE_ZONE_WIRE"));
        assertEquals(range(41, 48), units(villa.deviceId, "CHANGE_ZONE_WIRE_LESS"));
        assertEquals(List.of(21, 22, 23, 24, 28), units(villa.deviceId, "CHANGE_OUTPUT"));
        assertEquals(range(1, 20), units(villa.deviceId, "CHANGE_REMOTE"));
        assertEquals(range(1, 64), units(villa.deviceId, "CHANGE_SMART_KEY"));
        assertEquals(range(1, 64), units(villa.deviceId, "CLEAR_SENSOR"));
        assertEquals(range(51, 55), units(villa.deviceId, "CHANGE_PARTS"));
        closeAlert();
        assertEquals("Villa", name(row(main, 0)));

        openForm(main);
        pick(main, R.id.fl_add, 2);
        type(main, R.id.et_device_name, "Shop");
        pick(main, R.id.et_user_type, 2);
        type(main, R.id.et_sim_number, SIM);
        type(main, R.id.et_device_password, "222222");
        // For user type 2, with no SIM type picked, the message is just the password then 00#.
        assertEquals(SIM + ": *222222*00#", send(main));
        assertEquals(main.getString(R.string.successfuly_added), alertAfter(unit::answer));
        assertEquals(2, device("Shop").userType);
        assertEquals("Shop", spm().getString(Key.ACTIVE_DEVICE_NAME));
        assertEquals(2, spm().getInt(Key.ACTIVE_USER_TYPE));
        closeAlert();
        // Both added devices are listed.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rec_list_device)).getAdapter().getItemCount());
    }

    @Test
    public void eachCheckOfTheFormShowsItsToastAndNothingIsSentUntilAllPass() {
        // A stored Home exists, so the duplicate-name check can fire.
        store(11, "Home", 0, OWNER, 0, "", 0);
        Activity main = openMain("fa");
        openForm(main);

        // Each confirm reports the first failing check: avatar, name, name length, duplicate name,
        // user type, SIM, password, SIM type, operator, then template.
        assertEquals(main.getString(R.string.add_device_message_not_selected_avatar), confirm(main));
        pick(main, R.id.fl_add, 1);
        assertEquals(main.getString(R.string.add_device_message_entered_device_name), confirm(main));
        type(main, R.id.et_device_name, "ab");
        assertEquals(main.getString(R.string.add_device_message_less_3_device_name), confirm(main));
        type(main, R.id.et_device_name, "Home");
        assertEquals(main.getString(R.string.add_device_message_repeat_device_name), confirm(main));
        type(main, R.id.et_device_name, "Farm");
        assertEquals(main.getString(R.string.add_device_message_select_user_type), confirm(main));
        pick(main, R.id.et_user_type, 0);
        assertEquals(main.getString(R.string.add_device_message_entered_sim_number), confirm(main));
        // Ten digits are refused, and so are eleven digits starting with 1.
        type(main, R.id.et_sim_number, "0912123456");
        assertEquals(main.getString(R.string.add_device_message_incorrect_sim_number), confirm(main));
        type(main, R.id.et_sim_number, "19121234567");
        assertEquals(main.getString(R.string.add_device_message_incorrect_sim_number), confirm(main));
        type(main, R.id.et_sim_number, SIM);
        assertEquals(main.getString(R.string.add_device_message_entered_device_password), confirm(main));
        type(main, R.id.et_device_password, OWNER);
        assertEquals(main.getString(R.string.add_device_message_select_sim_card_type), confirm(main));
        pick(main, R.id.et_sim_type, 1);
        assertEquals(main.getString(R.string.add_device_message_select_operator), confirm(main));
        // Operator 3 leaves the template empty, so the template must be typed.
        pick(main, R.id.et_operator_type, 3);
        assertEquals(main.getString(R.string.add_device_text_entered_tempelate_charge), confirm(main));
        // No message is sent while any check fails.
        assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());

        // Switching to SIM type 0 drops the template requirement and sends *123456*00#.
        pick(main, R.id.et_sim_type, 0);
        assertEquals(SIM + ": *123456*00#", send(main));
    }

    @Test
    public void thePlusOpensTheFormUpToFourDevicesAndRefusesAFifth() {
        // Four stored devices still let the form open.
        for (int i = 1; i <= 4; i++) {
            store(i, "Device " + i, 0, OWNER, 0, "", 0);
        }
        Activity main = openMain("fa");
        openForm(main);
        main.findViewById(R.id.img_back).performClick();
        Screens.idle();
        // A fifth stored device makes the header plus refuse with a toast, and the form stays
        // closed.
        store(5, "Device 5", 0, OWNER, 0, "", 0);
        assertEquals(main.getString(R.string.add_device_more_than_5), toastAfter(() -> main.findViewById(R.id.img_add).performClick()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_add).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_add).getVisibility());
    }

    @Test
    public void onlyTheReplyForTheChosenUserTypeStoresTheDevice() {
        AlarmUnit unit = unit();
        // Only user type 3 has 333333 set on the unit.
        unit.setPassword(3, "333333");
        Activity main = openMain("fa");
        openForm(main);
        pick(main, R.id.fl_add, 4);
        type(main, R.id.et_device_name, "Depot");
        // Pick index matches user type, as the stored types show: 0 gives 0 and 2 gives 2.
        pick(main, R.id.et_user_type, 1);
        type(main, R.id.et_sim_number, SIM);
        String wrongType = main.getString(R.string.alert_dialog_message_user_type_password);

        type(main, R.id.et_device_password, "999999");
        send(main);
        // A wrong password gets the reply "Wrong code.", and the app shows the wrong-type toast.
        assertEquals(wrongType, toastAfter(() -> assertEquals("Wrong code.", unit.answer())));
        type(main, R.id.et_device_password, OWNER);
        send(main);
        // The owner password and the type-3 password, both sent while type 1 is picked, each get
        // the same toast, and no device is stored.
        assertEquals(wrongType, toastAfter(unit::answer));
        type(main, R.id.et_device_password, "333333");
        send(main);
        assertEquals(wrongType, toastAfter(unit::answer));
        assertNull(device("Depot"));

        // Only with type 3 picked does the reply store the device, with the version name and code
        // the unit reports.
        pick(main, R.id.et_user_type, 3);
        send(main);
        assertEquals(main.getString(R.string.successfuly_added), alertAfter(unit::answer));
        DeviceEntitie depot = device("Depot");
        assertEquals(3, depot.userType);
        assertEquals("V2.1.5", depot.versionName);
        assertEquals(Long.valueOf(21545879L), depot.versionCode);
    }

    @Test
    public void editingADeviceUpdatesItsRowThroughTheUnit() {
        AlarmUnit unit = unit();
        unit.setPassword(2, "222222");
        store(11, "Home", 0, OWNER, 1, "*141*1#", 0);
        store(12, "Shop", 2, "222222", -1, "", 2);
        // Shop is made the active device before main opens.
        activate(12, "Shop", 2, "222222", 2);
        Activity main = openMain("fa");

        // Opens row 0's manage dialog and taps edit. The form opens filled with Home's values.
        tap(manage(main, 0), main.getString(R.string.manage_device_edit));
        assertEquals("Home", ((TextView) main.findViewById(R.id.et_device_name)).getText().toString());
        type(main, R.id.et_device_name, "Ho");
        assertEquals(main.getString(R.string.add_device_message_less_3_device_name), confirm(main));
        type(main, R.id.et_device_name, "House");
        pick(main, R.id.fl_add, 7);
        // Home's stored SIM type and template give the same owner message as adding.
        assertEquals(SIM + ": *123456*99*141*1#99#", send(main));
        assertEquals(main.getString(R.string.successfuly_edited), alertAfter(unit::answer));
        // The row is renamed in place: it keeps id 11, takes the new avatar, and becomes the
        // active device.
        assertNull(device("Home"));
        DeviceEntitie house = device("House");
        assertEquals(11, house.deviceId);
        assertEquals(7, house.avatar);
        assertEquals("V2.1.5", house.versionName);
        assertEquals(11, spm().getInt(Key.ACTIVE_DEVICE_ID));
        closeAlert();

        // This unit reports a longer version string, and the edit must still be stored.
        AlarmUnit dated = new AlarmUnit(SIM, OWNER, "V2.1.5.20240315.1042");
        dated.setPassword(2, "222222");
        Screens.watchCrashes();
        tap(manage(main, 1), main.getString(R.string.manage_device_edit));
        // An unrelated message arrives while the edit form is open, before leaving and reopening
        // it. The crash check below covers this.
        Control.receive(Control.UNIT, "System Armed");
        main.findViewById(R.id.img_back).performClick();
        Screens.idle();
        tap(manage(main, 1), main.getString(R.string.manage_device_edit));
        type(main, R.id.et_device_name, "Shop 2");
        assertEquals(SIM + ": *222222*00#", send(main));
        assertEquals(main.getString(R.string.successfuly_edited), alertAfter(dated::answer));
        assertEquals(12, device("Shop 2").deviceId);
        assertNull(Screens.crash());
        // Editing changed rows in place, so two devices remain.
        assertEquals(2, ((List<?>) Screens.devices().get().getData()).size());
    }

    @Test
    public void aRotationClosesAPickerAndItsFieldOpensItAgain() {
        Activity main = openMain("fa");
        openForm(main);
        // Opens the user-type picker.
        main.findViewById(R.id.et_user_type).performClick();
        Screens.idle();
        // Recreating with the picker open must leave it closed.
        Screens.controller().recreate();
        Screens.idle();
        assertFalse(latestDialog().isShowing());

        // The field on the new instance opens the picker again, and index 1 fills it.
        main = Screens.controller().get();
        pick(main, R.id.et_user_type, 1);
        assertEquals("مدیر ۱", ((TextView) main.findViewById(R.id.et_user_type)).getText().toString());
    }
}
