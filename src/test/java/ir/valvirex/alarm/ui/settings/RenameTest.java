/*
 * Renames and clears the names of wired zones, remotes, outputs and parts through the Settings
 * tab, against a simulated AlarmUnit added as the owner's device. Each test checks that the name
 * lands on the unit, in the stored control-unit row, in the item's open sheet and in its grid row.
 * Each rename or clear goes out as a command, and unit.answer() returns the unit's reply, which
 * the app turns into an alert. A changed device password makes the unit answer Wrong code and
 * leaves the stored name as it was. setUp and tearDown together fail any test in which the app
 * threw past its handlers.
 */
package ir.valvirex.alarm.ui.settings;

import static ir.valvirex.alarm.Screens.OWNER;
import static ir.valvirex.alarm.Screens.controlUnits;
import static ir.valvirex.alarm.Screens.readAndCloseAlert;
import static ir.valvirex.alarm.Screens.spm;
import static ir.valvirex.alarm.Screens.tapSetting;
import static ir.valvirex.alarm.Screens.unit;
import static ir.valvirex.alarm.Screens.withText;
import static ir.valvirex.alarm.ui.settings.SettingsScreen.confirmName;
import static ir.valvirex.alarm.ui.settings.SettingsScreen.storedName;
import static ir.valvirex.alarm.ui.settings.SettingsScreen.tap;
import static ir.valvirex.alarm.ui.settings.SettingsScreen.tapRow;
import static ir.valvirex.alarm.ui.settings.SettingsScreen.topDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;
import ir.valvirex.alarm.domain.use_case.ControlUnitUseCase;
import ir.valvirex.alarm.host.AlarmUnit;
import ir.valvirex.alarm.ui.Control;
import ir.valvirex.alarm.utility.SharePrefManager;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Zones, remotes, outputs and parts are renamed and their names cleared on the unit and in the app. */
@RunWith(RobolectricTestRunner.class)
public class RenameTest {

    /** What the app throws past its handlers fails the test: on a phone it ends the app. */
    @Before
    public void setUp() {
        Screens.watchCrashes();
    }

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
        // Runs after the reset: any crash that watchCrashes recorded during the test fails it
        // here.
        assertNull(Screens.crash());
    }

    private static boolean shows(Dialog dialog, String text) {
        // Searches the dialog's whole window, so text in any view of the sheet counts.
        return withText(dialog.getWindow().getDecorView(), text) != null;
    }

    /** Opens the rename dialog from the item's sheet and confirms the given name. */
    private static Dialog rename(Activity main, String name) {
        tap(main.getString(R.string.change_sub_sheet_rename));
        return confirmName(name);
    }

    @Test
    public void aZoneAndARemoteAreRenamedOnTheUnitAndInTheApp() {
        AlarmUnit unit = unit();
        Activity main = SettingsScreen.mainWithDevice(unit, 0);
        tapSetting(main, "تغییر نام زون با سیم");
        // Item numbers line up with labels: 32 is wired zone 2 here, as 22 is output 2, 52 is part
        // 2 and 3 is remote 3 below.
        assertEquals("زون با سیم ۲", tapRow(main, 32));
        Dialog sheet = topDialog();
        // The sheet shows the item's label, a colon and its stored name, which is empty here.
        assertTrue(shows(sheet, "زون با سیم ۲ : "));
        Dialog dialog = rename(main, "K");
        // A one-character name is turned down with its own alert.
        assertEquals(main.getString(R.string.message_rename_zone_wire_one_char), readAndCloseAlert());
        // The rename dialog stays open after the one-character alert, so confirmName below types
        // into the same dialog.
        assertTrue(dialog.isShowing());
        confirmName("Kitchen");
        // The reply names the item number, and the success alert follows it.
        assertEquals("Your SMS Number 32 changed.", unit.answer());
        assertEquals(main.getString(R.string.zone_wire_successfuly), readAndCloseAlert());
        assertFalse(dialog.isShowing());
        assertEquals("Kitchen", unit.getName(32));
        assertEquals("Kitchen", storedName("CHANGE_ZONE_WIRE", 32));
        // The sheet that is already open shows the new name without being reopened.
        assertTrue(shows(sheet, "زون با سیم ۲ : Kitchen"));
        tap(main.getString(R.string.settings_sheet_close));
        assertEquals("Kitchen", SettingsScreen.rowText(main, 32));

        // The unit's owner password no longer matches the one the device was added with, so the
        // next command draws Wrong code.
        unit.setPassword(0, "654321");
        tapRow(main, 33);
        tap(main.getString(R.string.change_sub_sheet_rename));
        // An unrelated unit message arrives while the rename dialog is open. Cancelling the dialog
        // after it must not crash, which tearDown checks.
        Control.receive(Control.UNIT, "System Armed");
        topDialog().findViewById(R.id.btn_cancle).performClick();
        rename(main, "Hall");
        assertEquals("Wrong code.", unit.answer());
        assertEquals(main.getString(R.string.alert_dialog_message_wrong_code), readAndCloseAlert());
        // The failed rename leaves the stored name empty.
        assertEquals("", storedName("CHANGE_ZONE_WIRE", 33));
        unit.setPassword(0, OWNER);
        // After the failure the rename dialog is still on top, and it is cancelled here.
        topDialog().findViewById(R.id.btn_cancle).performClick();
        tap(main.getString(R.string.settings_sheet_close));

        main.findViewById(R.id.img_back).performClick();
        tapSetting(main, "تغییر نام ریموت");
        assertEquals("ریموت ۳", tapRow(main, 3));
        rename(main, "در ورودی");
        // Item 3 goes in the reply as 03, two digits.
        assertEquals("Your SMS Number 03 changed.", unit.answer());
        assertEquals(main.getString(R.string.zone_remote_successfuly), readAndCloseAlert());
        assertEquals("در ورودی", unit.getName(3));
        assertEquals("در ورودی", storedName("CHANGE_REMOTE", 3));
        assertTrue(shows(topDialog(), "ریموت ۳ : در ورودی"));

        // A remote past the zone screen's eight rows: only the open screen's grid takes the new name.
        tap(main.getString(R.string.settings_sheet_close));
        tapRow(main, 12);
        rename(main, "Garage");
        assertEquals("Your SMS Number 12 changed.", unit.answer());
        assertEquals(main.getString(R.string.zone_remote_successfuly), readAndCloseAlert());
        tap(main.getString(R.string.settings_sheet_close));
        // Once the sheet closes, the grid row shows the new name.
        assertEquals("Garage", SettingsScreen.rowText(main, 12));
    }

    @Test
    public void clearingANameEmptiesItOnTheUnitAndInTheApp() {
        AlarmUnit unit = unit();
        Activity main = SettingsScreen.mainWithDevice(unit, 0);
        int device = spm().getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID);
        ControlUnitUseCase units = controlUnits();
        // The names are put both in the app's control-unit rows and on the unit, so clearing has a
        // name to remove on each side.
        units.update(device, "CHANGE_OUTPUT", "Lamp", 22);
        unit.setName(22, "Lamp");
        units.update(device, "CHANGE_PARTS", "Shop", 51);
        unit.setName(51, "Shop");

        tapSetting(main, "تغییر نام خروجی");
        assertEquals("Lamp", tapRow(main, 22));
        Dialog sheet = topDialog();
        assertTrue(shows(sheet, "خروجی ۲ : Lamp"));
        tap(main.getString(R.string.change_sub_sheet_clear));
        topDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals("Your SMS Number 22 deleted.", unit.answer());
        assertEquals(main.getString(R.string.message_delete), readAndCloseAlert());
        // Clearing removes the name from the unit entirely, while the app keeps an empty string.
        assertNull(unit.getName(22));
        assertEquals("", storedName("CHANGE_OUTPUT", 22));
        assertTrue(shows(sheet, "خروجی ۲ : "));
        tap(main.getString(R.string.settings_sheet_close));
        // With no name, the row falls back to its label.
        assertEquals("خروجی ۲", SettingsScreen.rowText(main, 22));

        main.findViewById(R.id.img_back).performClick();
        tapSetting(main, "تغییر نام بخش ها");
        assertEquals("Shop", tapRow(main, 51));
        unit.setPassword(0, "654321");
        tap(main.getString(R.string.change_sub_sheet_clear));
        topDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals("Wrong code.", unit.answer());
        // The failed clear draws messge_not_delete, and the stored name stays.
        assertEquals(main.getString(R.string.messge_not_delete), readAndCloseAlert());
        assertEquals("Shop", storedName("CHANGE_PARTS", 51));
        unit.setPassword(0, OWNER);
        tap(main.getString(R.string.change_sub_sheet_clear));
        // A stray unit message arrives while the confirm dialog is open. No must still close it,
        // so that clear can be tapped again.
        Control.receive(Control.UNIT, "System Armed");
        topDialog().findViewById(R.id.btn_no).performClick();
        tap(main.getString(R.string.change_sub_sheet_clear));
        topDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals("Your SMS Number 51 deleted.", unit.answer());
        assertEquals(main.getString(R.string.message_delete), readAndCloseAlert());
        assertEquals("", storedName("CHANGE_PARTS", 51));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void zonesAndPartsPastTheStoredRowsShowTheirLabels() {
        Activity main = SettingsScreen.mainWithDevice(unit(), 0);
        int device = spm().getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID);
        ControlUnitUseCase units = controlUnits();
        // Deletes the eighth stored wired-zone row and the fifth stored part row, so the grid has
        // items with no stored row behind them.
        units.delete(((List<ControlUnitEntitie>) units.get(device, "CHANGE_ZONE_WIRE").getData()).get(7));
        units.delete(((List<ControlUnitEntitie>) units.get(device, "CHANGE_PARTS").getData()).get(4));

        tapSetting(main, "تغییر نام زون با سیم");
        // Item 38 still shows its label, wired zone 8, and item 55 below shows the all-parts
        // label.
        assertEquals("زون با سیم ۸", SettingsScreen.rowText(main, 38));
        main.findViewById(R.id.img_back).performClick();
        tapSetting(main, "تغییر نام بخش ها");
        assertEquals("همه بخش ها", SettingsScreen.rowText(main, 55));
    }

    @Test
    public void aRotationClosesAnItemsSheetAndItsRowOpensItAgain() {
        Activity main = SettingsScreen.mainWithDevice(unit(), 0);
        tapSetting(main, "تغییر نام بخش ها");
        tapRow(main, 52);
        Screens.controller().recreate();
        Screens.idle();
        // The recreate closes the sheet, so the row is tapped again on the new activity taken from
        // the controller.
        assertNull(topDialog());

        main = Screens.controller().get();
        assertEquals("بخش ۲", tapRow(main, 52));
        assertTrue(shows(topDialog(), "بخش ۲ : "));
    }
}
