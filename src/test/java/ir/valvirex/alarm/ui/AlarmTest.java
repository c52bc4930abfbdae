/*
 * Drives the alarm and output tabs of MainActivity against an AlarmUnit, with Control helpers to
 * store a device, switch tabs, find grid rows and feed in replies. Each test stores a device with
 * part names and opens MainActivity in a language. send taps a sheet button, checks the command
 * the app sent, lets the unit answer and returns the alert that the reply produced.
 */
package ir.valvirex.alarm.ui;

import static ir.valvirex.alarm.Screens.SIM;
import static ir.valvirex.alarm.Screens.alertText;
import static ir.valvirex.alarm.Screens.closeAlert;
import static ir.valvirex.alarm.Screens.latestDialog;
import static ir.valvirex.alarm.Screens.openMain;
import static ir.valvirex.alarm.Screens.rowTitle;
import static ir.valvirex.alarm.Screens.tap;
import static ir.valvirex.alarm.Screens.tapTile;
import static ir.valvirex.alarm.ui.Control.row;
import static ir.valvirex.alarm.ui.Control.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.host.AlarmUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The alarm parts grid; arming, disarming and checking parts against the unit's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    /** Opens the part's sheet from the alarm tab's grid (row 4 is all parts). */
    private static Dialog sheet(Activity main, int row) {
        tapTile(row(main, R.id.rec_alarm, row));
        // The tile opens the part's sheet as a dialog, so the latest dialog is that sheet.
        return latestDialog();
    }

    private static String header(Dialog sheet) {
        return ((TextView) sheet.findViewById(R.id.tv_baner)).getText().toString();
    }

    /** Taps a sheet button; the wait dialog shows until the unit answers; returns the alert then shown. */
    private static String send(Dialog sheet, int button, AlarmUnit unit, String command) {
        tap(sheet, sheet.getContext().getString(button));
        // The tap shows a wait dialog before any reply, so at this point the wait dialog is the
        // latest dialog.
        Dialog wait = latestDialog();
        assertTrue(wait.isShowing());
        // The command is checked before the unit answers, so a wrong command fails here rather
        // than at the alert.
        assertEquals(command, sent());
        unit.answer();
        String shown = alertText();
        // The reply closes the wait dialog as well as opening the alert.
        assertFalse(wait.isShowing());
        closeAlert();
        return shown;
    }

    @Test
    public void theGridTitlesEachPartWithItsSavedName() {
        // Empty names fall back to the label array, so rows 0 and 3 show their labels and rows 1
        // and 4 show Kitchen and Whole house; a sheet header joins the name and the label with " :
        // ".
        Control.addDevice(0, new String[]{"", "Kitchen", "", "", "Whole house"}, Control.blank());
        Activity main = openMain("fa");
        Control.tab(main, R.id.navi_alarm);

        String[] titles = main.getResources().getStringArray(R.array.menu_item_alarm_page_label);
        assertEquals(titles[0], rowTitle(row(main, R.id.rec_alarm, 0)));
        assertEquals("Kitchen", rowTitle(row(main, R.id.rec_alarm, 1)));
        assertEquals(titles[3], rowTitle(row(main, R.id.rec_alarm, 3)));
        assertEquals("Whole house", rowTitle(row(main, R.id.rec_alarm, 4)));
        Dialog kitchen = sheet(main, 1);
        assertEquals("Kitchen : " + titles[1], header(kitchen));
        Control.close(kitchen);
        assertEquals("Whole house : " + titles[4], header(sheet(main, 4)));
    }

    @Test
    public void partsPastTheStoredRowsShowTheirLabels() {
        // Null names fall back to the labels as empty names do.
        Control.addDevice(0, new String[]{"", "Kitchen", null, null, null}, Control.blank());
        Activity main = openMain("fa");
        Control.tab(main, R.id.navi_alarm);

        String[] titles = main.getResources().getStringArray(R.array.menu_item_alarm_page_label);
        assertEquals("Kitchen", rowTitle(row(main, R.id.rec_alarm, 1)));
        assertEquals(titles[2], rowTitle(row(main, R.id.rec_alarm, 2)));
        assertEquals(titles[4], rowTitle(row(main, R.id.rec_alarm, 4)));
    }

    @Test
    public void theOwnerArmsAPartChecksItAndDisarmsAllParts() {
        Control.addDevice(0, Control.blank(), Control.blank());
        AlarmUnit unit = new AlarmUnit(SIM, Control.PASSWORD, "V2.1.5");
        Activity main = openMain("fa");
        Control.tab(main, R.id.navi_alarm);

        Dialog part2 = sheet(main, 1);
        // Arming part 2 as the owner sends a command that ends in the part number, *2#, and
        // checking the same part also reports it armed.
        assertEquals(" بخش 2 فعال شد", send(part2, R.string.alarm_sub_arm, unit, "*1234*11*2#"));
        assertTrue(unit.isArmed(2));
        assertEquals(" بخش 2 فعال شد", send(part2, R.string.alarm_sub_check, unit, "*1234*12*2#"));
        Control.close(part2);

        // Part 4 is armed on the unit only, and an unprompted System Armed reply arrives while the
        // all-parts sheet is open; the assertNull at the end shows that no thread died handling
        // it.
        unit.setArmed(4, true);
        Screens.watchCrashes();
        Dialog all = sheet(main, 4);
        Control.receive(Control.UNIT, "System Armed");
        Control.close(all);
        all = sheet(main, 4);
        // Disarming from the all-parts sheet sends no part number and clears both part 2 and part
        // 4 on the unit.
        assertEquals(main.getString(R.string.message_alarm_disabled), send(all, R.string.alarm_sub_disarm, unit, "*1234*10#"));
        assertFalse(unit.isArmed(2) || unit.isArmed(4));
        assertNull(Screens.crash());
    }

    @Test
    public void aUserReachesOnlyTheirOwnPartAndOutputThroughTheAllForm() {
        Control.addDevice(2, Control.blank(), Control.blank());
        // The unit's owner password differs from the stored one; user 2 holds the stored password,
        // matching the device stored with 2.
        AlarmUnit unit = new AlarmUnit(SIM, "0000", "V2.1.5");
        unit.setPassword(2, Control.PASSWORD);
        Activity main = openMain("fa");
        Control.tab(main, R.id.navi_alarm);

        // Other parts' tiles and the all-parts tile refuse with an alert naming part 2.
        tapTile(row(main, R.id.rec_alarm, 2));
        assertEquals("شما فقط به بخش 2 دسترسی دارید.", alertText());
        closeAlert();
        tapTile(row(main, R.id.rec_alarm, 4));
        assertEquals("شما فقط به بخش 2 دسترسی دارید.", alertText());
        closeAlert();
        // From part 2's own sheet, arming sends no part number, yet the unit arms part 2.
        assertEquals(" بخش 2 فعال شد", send(sheet(main, 1), R.string.alarm_sub_arm, unit, "*1234*11#"));
        assertTrue(unit.isArmed(2));

        Control.tab(main, R.id.navi_out);
        tapTile(row(main, R.id.rec_output, 0));
        assertEquals("شما فقط به خروجی 2 دسترسی دارید.", alertText());
        closeAlert();
        tapTile(row(main, R.id.rec_output, 1));
        assertEquals(" خروجی 2 فعال شد ", send(latestDialog(), R.string.output_sub_on, unit, "*1234*21#"));
        assertTrue(unit.isOutputOn(2));
    }

    @Test
    public void withoutADeviceTheControlTabsAskForOne() {
        Activity main = openMain("fa");
        String addOne = main.getString(R.string.message_first_add_device);
        Control.tab(main, R.id.navi_alarm);
        assertEquals("", rowTitle(row(main, R.id.rec_alarm, 0)));
        tapTile(row(main, R.id.rec_alarm, 0));
        assertEquals(addOne, alertText());
        closeAlert();

        Control.tab(main, R.id.navi_out);
        tapTile(row(main, R.id.rec_output, 4));
        assertEquals(addOne, alertText());
        closeAlert();

        Control.tab(main, R.id.navi_status);
        // The status tab asks first; confirming with no device gives the same alert and sends
        // nothing.
        latestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(addOne, alertText());
        assertNull(sent());
    }

    @Test
    public void partRepliesReadInEnglishAnInvalidOneAsRetryAndOthersAreIgnored() {
        Control.addDevice(0, Control.blank(), Control.blank());
        AlarmUnit unit = new AlarmUnit(SIM, Control.PASSWORD, "V2.1.5");
        Activity main = openMain("en");
        Control.tab(main, R.id.navi_alarm);
        Dialog part2 = sheet(main, 1);

        assertEquals("Part 2 was enabled via(SMS:Manager).", send(part2, R.string.alarm_sub_arm, unit, "*1234*11*2#"));
        assertEquals("Part 2 was disabled via(SMS:Manager).", send(part2, R.string.alarm_sub_disarm, unit, "*1234*10*2#"));

        tap(part2, main.getString(R.string.alarm_sub_check));
        Dialog wait = latestDialog();
        // A reply from another number is ignored: the wait dialog stays the latest dialog and is
        // still showing.
        Control.receive("+989350000000", "بخش 2 فعال شد");
        assertSame(wait, latestDialog());
        assertTrue(wait.isShowing());
        // An Invalid instruction. reply from the unit closes the wait dialog and shows the retry
        // message.
        Control.receive(Control.UNIT, "Invalid instruction.");
        assertEquals(main.getString(R.string.alert_dialog_message_error_try), alertText());
        assertFalse(wait.isShowing());
        closeAlert();
        Control.close(part2);

        tap(sheet(main, 4), main.getString(R.string.alarm_sub_disarm));
        // The unit's Persian all-parts reply is shown as English text when the app runs in
        // English.
        Control.receive(Control.UNIT, "بخش ها: 1,2,3,4 غیر فعال شد");
        assertEquals("All parts was disabled via (SMS: Boss).", alertText());
    }

    @Test
    public void aRotationClosesAPartsSheetAndItsTileOpensItAgain() {
        Control.addDevice(0, Control.blank(), Control.blank());
        Activity main = openMain("fa");
        Control.tab(main, R.id.navi_alarm);
        sheet(main, 1);
        // recreate stands in for a rotation; the sheet is closed afterwards, and the new activity
        // is read from the same controller.
        Screens.controller().recreate();
        Screens.idle();
        assertFalse(latestDialog().isShowing());

        main = Screens.controller().get();
        String[] titles = main.getResources().getStringArray(R.array.menu_item_alarm_page_label);
        // The tile opens the sheet again; with a blank stored name, the header starts with " : ".
        assertEquals(" : " + titles[1], header(sheet(main, 1)));
    }
}
