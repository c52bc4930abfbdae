/*
 * Opens main on the outputs tab for a device whose output names come from Control.addDevice, then
 * checks each tile's title: a stored name, or otherwise the label from the resource array. The
 * send helper taps a sheet button, checks the SMS command, runs a reply from an AlarmUnit or a raw
 * message, and returns the alert text while checking that the wait dialog closed. Tests also check
 * that an unrelated message arriving while a sheet is open causes no crash, and that a rotation
 * closes an open sheet.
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

/** The outputs grid; switching and checking outputs against the unit's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OutputTest {

    @After
    public void tearDown() throws Exception {
        // Clears shared state, so the next test's devices and preferences start empty.
        Singletons.reset();
    }

    /** Opens the output's sheet from the outputs tab's grid. */
    private static Dialog sheet(Activity main, int row) {
        // Rows are zero-based: row 0 is output 1, and row 2 is output 3.
        tapTile(row(main, R.id.rec_output, row));
        return latestDialog();
    }

    /** Taps a sheet button and checks the command; the wait dialog closes on the reply; returns the alert shown. */
    private static String send(Dialog sheet, int button, String command, Runnable reply) {
        // The button is found by its label text, read from the sheet's own context.
        tap(sheet, sheet.getContext().getString(button));
        Dialog wait = latestDialog();
        // A wait dialog must show between sending and the reply. The assertion below checks that
        // the reply closes it.
        assertTrue(wait.isShowing());
        // Commands follow the password: 21 switches on, 20 off and 22 checks, followed by the
        // output number. For example, *1234*20*3# switches output 3 off.
        assertEquals(command, sent());
        reply.run();
        // The alert text is read before closeAlert dismisses it.
        String shown = alertText();
        assertFalse(wait.isShowing());
        closeAlert();
        return shown;
    }

    @Test
    public void theOwnerSwitchesAndChecksOutputsOneAndThree() {
        // Only the third name is set, so outputs 1, 2, 4 and 5 fall back to the resource labels.
        Control.addDevice(0, Control.blank(), new String[]{"", "", "Gate", "", ""});
        // The unit has the device's SIM and password; passing unit::answer as the reply makes it
        // respond to what the app sent.
        AlarmUnit unit = new AlarmUnit(SIM, Control.PASSWORD, "V2.1.5");
        Activity main = openMain("fa");
        Control.tab(main, R.id.navi_out);
        String[] titles = main.getResources().getStringArray(R.array.menu_item_change_output_name_page_label_gap);
        assertEquals(titles[0], rowTitle(row(main, R.id.rec_output, 0)));
        assertEquals("Gate", rowTitle(row(main, R.id.rec_output, 2)));
        assertEquals(titles[4], rowTitle(row(main, R.id.rec_output, 4)));

        Dialog output1 = sheet(main, 0);
        // The banner is the stored name, " : ", then the label. With an empty name it starts with
        // " : ".
        assertEquals(" : " + titles[0], ((TextView) output1.findViewById(R.id.tv_baner)).getText().toString());
        assertEquals(" خروجی 1 فعال شد ", send(output1, R.string.output_sub_on, "*1234*21*1#", unit::answer));
        assertTrue(unit.isOutputOn(1));
        assertEquals("خروجی ۱ فعال است .", send(output1, R.string.output_sub_check, "*1234*22*1#", unit::answer));
        Control.close(output1);

        // Output 3 is turned on in the unit first, so the off command and the check that follows
        // both change what the unit reports.
        unit.setOutput(3, true);
        // Crash watching starts here, so the message that arrives while the Gate sheet is open is
        // covered by the null check at the end.
        Screens.watchCrashes();
        Dialog gate = sheet(main, 2);
        // A message from the unit that answers no output command arrives while the sheet is open.
        Control.receive(Control.UNIT, "System Armed");
        Control.close(gate);
        gate = sheet(main, 2);
        assertEquals("Gate : " + titles[2], ((TextView) gate.findViewById(R.id.tv_baner)).getText().toString());
        assertEquals(" خروجی 3 غیر فعال شد ", send(gate, R.string.output_sub_off, "*1234*20*3#", unit::answer));
        assertEquals("خروجی ۳ غیر فعال است .", send(gate, R.string.output_sub_check, "*1234*22*3#", unit::answer));
        assertNull(Screens.crash());
    }

    @Test
    public void outputsPastTheStoredRowsShowTheirLabels() {
        // The stored names hold only one entry followed by nulls, and outputs past it still show
        // their labels.
        Control.addDevice(0, Control.blank(), new String[]{"Gate", null, null, null, null});
        Activity main = openMain("fa");
        Control.tab(main, R.id.navi_out);

        String[] titles = main.getResources().getStringArray(R.array.menu_item_change_output_name_page_label_gap);
        assertEquals("Gate", rowTitle(row(main, R.id.rec_output, 0)));
        assertEquals(titles[1], rowTitle(row(main, R.id.rec_output, 1)));
        assertEquals(titles[4], rowTitle(row(main, R.id.rec_output, 4)));
    }

    @Test
    public void checkRepliesTellMomentaryOutputsAndAnInvalidOneAsRetry() {
        Control.addDevice(0, Control.blank(), Control.blank());
        Activity main = openMain("fa");
        Control.tab(main, R.id.navi_out);

        Dialog output4 = sheet(main, 3);
        // A momentary output is reported as such for a check.
        assertEquals("خروجی ۴ لحظه ای است .", send(output4, R.string.output_sub_check, "*1234*22*4#",
                () -> Control.receive(Control.UNIT, "Output4 Is Momentory")));
        // An invalid-instruction reply is shown as the retry alert.
        assertEquals(main.getString(R.string.alert_dialog_message_error_try), send(output4, R.string.output_sub_on, "*1234*21*4#",
                () -> Control.receive(Control.UNIT, "Invalid instruction.")));
    }

    @Test
    public void aRotationClosesAnOutputsSheetAndItsTileOpensItAgain() {
        Control.addDevice(0, Control.blank(), Control.blank());
        Activity main = openMain("fa");
        Control.tab(main, R.id.navi_out);
        sheet(main, 1);
        // Recreating main with a sheet open must leave no sheet showing.
        Screens.controller().recreate();
        Screens.idle();
        assertFalse(latestDialog().isShowing());

        // The replaced activity is stale. The grid is read again from the controller's new
        // instance.
        main = Screens.controller().get();
        String[] titles = main.getResources().getStringArray(R.array.menu_item_change_output_name_page_label_gap);
        assertEquals(" : " + titles[1], ((TextView) sheet(main, 1).findViewById(R.id.tv_baner)).getText().toString());
    }
}
