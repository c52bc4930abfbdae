/*
 * Drives the SIM card settings sheet against a simulated alarm unit: each tap sends a request,
 * unit.answer() makes the unit reply, and readAndCloseAlert returns the text the app then shows.
 * The steps run in order, and each relies on the unit state the previous step left.
 */
package ir.valvirex.alarm.ui.settings;

import static ir.valvirex.alarm.Screens.OWNER;
import static ir.valvirex.alarm.Screens.readAndCloseAlert;
import static ir.valvirex.alarm.Screens.tapSetting;
import static ir.valvirex.alarm.Screens.unit;
import static ir.valvirex.alarm.ui.settings.SettingsScreen.tap;
import static ir.valvirex.alarm.ui.settings.SettingsScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.host.AlarmUnit;
import ir.valvirex.alarm.ui.Control;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SIM card sheet checks the unit's credit and charges its SIM with a code. */
@RunWith(RobolectricTestRunner.class)
public class SimCardTest {

    @After
    public void tearDown() throws Exception {
        // Singletons keep state between tests, so clearing them stops one test's unit from leaking
        // into the next.
        Singletons.reset();
    }

    @Test
    public void theCreditIsShownAndACodeChargesTheSim() {
        AlarmUnit unit = unit();
        unit.setSim(true, 5000);
        // Only this card number is accepted; its 20000 added to the 5000 above gives the 25000
        // checked later.
        unit.addChargeCard("1111222233334444", 20000);
        Activity main = SettingsScreen.mainWithDevice(unit, 0);
        Screens.watchCrashes();
        tapSetting(main, "شارژ سیمکارت");
        // An unrelated unit message arrives while the sheet is open, before the sheet is closed
        // and reopened.
        Control.receive(Control.UNIT, "System Armed");
        tap(main.getString(R.string.settings_sheet_close));
        tapSetting(main, "شارژ سیمکارت");

        tap(main.getString(R.string.sim_card_sheet_check));
        unit.answer();
        assertEquals("Your credit is 5000 Rial.", readAndCloseAlert());
        // Null means nothing crashed since watchCrashes, including around that message and the
        // reopening.
        assertNull(Screens.crash());
        // The app's next request now carries a code that the unit rejects.
        unit.setPassword(0, "654321");
        tap(main.getString(R.string.sim_card_sheet_check));
        assertEquals("Wrong code.", unit.answer());
        assertEquals(main.getString(R.string.alert_dialog_message_error_try), readAndCloseAlert());
        // Restores the password that the remaining requests must match.
        unit.setPassword(0, OWNER);

        tap(main.getString(R.string.sim_card_sheet_charge));
        Dialog charge = SettingsScreen.topDialog();
        charge.findViewById(R.id.btn_confirm).performClick();
        // Confirming with an empty field is refused with the input-pattern hint.
        assertEquals(main.getString(R.string.message_input_sim_charge_pattern), readAndCloseAlert());
        type(R.id.et_charge, "5555666677778888");
        charge.findViewById(R.id.btn_confirm).performClick();
        assertEquals("Requet Failed .", unit.answer());
        assertEquals(main.getString(R.string.alert_dialog_message_error_try), readAndCloseAlert());
        // A rejected card keeps the dialog open for another try.
        assertTrue(charge.isShowing());
        type(R.id.et_charge, "1111222233334444");
        charge.findViewById(R.id.btn_confirm).performClick();
        unit.answer();
        assertEquals("Charge Done. Your credit is 25000 Rial.", readAndCloseAlert());
        // A successful charge closes the dialog.
        assertFalse(charge.isShowing());

        tap(main.getString(R.string.sim_card_sheet_check));
        unit.answer();
        assertEquals("Your credit is 25000 Rial.", readAndCloseAlert());
    }
}
