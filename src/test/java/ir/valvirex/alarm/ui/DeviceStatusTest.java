/*
 * Drives the status tab of MainActivity against an AlarmUnit and checks the readings it shows.
 * question() opens the tab and returns the dialog that asks whether to query the unit. askStatus()
 * answers yes, checks the SMS that was sent, lets the unit answer and waits for the wait dialog to
 * close. green() reads the armed parts from the colour spans in the parts value. The device and
 * its preferences come from Control.addDevice. Every test ends with a reset of the singletons.
 */
package ir.valvirex.alarm.ui;

import static ir.valvirex.alarm.Screens.SIM;
import static ir.valvirex.alarm.Screens.latestDialog;
import static ir.valvirex.alarm.Screens.openMain;
import static ir.valvirex.alarm.ui.Control.sent;
import static ir.valvirex.alarm.ui.Control.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.host.AlarmUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The device status screen asks the unit's stand-in and shows its readings. */
@RunWith(RobolectricTestRunner.class)
public class DeviceStatusTest {

    @After
    public void tearDown() throws Exception {
        // Clears the state that Control.addDevice and openMain leave behind, so the next test
        // starts empty.
        Singletons.reset();
    }

    /** Opens the status tab from the device list; it asks whether to ask the unit. */
    private static Dialog question(Activity main) {
        // Switches to the device list first, so that the status tab is always entered fresh and
        // shows its question.
        Control.tab(main, R.id.navi_deviceList);
        Control.tab(main, R.id.navi_status);
        assertTrue(latestDialog().isShowing());
        return latestDialog();
    }

    /** Answers the status question yes; the wait dialog shows until the unit answers. */
    private static void askStatus(Activity main, AlarmUnit unit) {
        question(main).findViewById(R.id.btn_yes).performClick();
        Screens.idle();
        Dialog wait = latestDialog();
        assertTrue(wait.isShowing());
        // The sent command contains Control.PASSWORD, "1234". The unit only answers after it is
        // told to on the next line.
        assertEquals("*1234*00#", sent());
        unit.answer();
        // The wait dialog closes only once the reply has been handled, so the assertions after
        // askStatus see the updated screen.
        Screens.waitFor(() -> !wait.isShowing());
    }

    /** The parts the screen shows green (armed): the text of each green span, joined by ",". */
    private static String green(Activity main) {
        // Finds the parts label by its text. The value is the next child of the same parent, the
        // same layout rule that Control.value relies on.
        View label = Screens.withText(main.getWindow().getDecorView(), main.getString(R.string.status_parts_label));
        ViewGroup parent = (ViewGroup) label.getParent();
        CharSequence text = ((TextView) parent.getChildAt(parent.indexOfChild(label) + 1)).getText();
        List<String> green = new ArrayList<>();
        // A value without spans is not Spanned, and gives an empty result.
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Every ForegroundColorSpan is collected whatever its colour, in the order getSpans
            // returns them. For example, spans over "۱" and "۳" give "۱,۳".
            for (ForegroundColorSpan span : spanned.getSpans(0, text.length(), ForegroundColorSpan.class)) {
                green.add(text.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString());
            }
        }
        return String.join(",", green);
    }

    @Test
    public void yesAsksTheUnitAndItsReadingsFillTheScreen() {
        // Uses user type 0 and empty names for every part and output, so every control-unit row is
        // stored.
        Control.addDevice(0, Control.blank(), Control.blank());
        AlarmUnit unit = new AlarmUnit(SIM, Control.PASSWORD, "V2.1.5");
        Activity main = openMain("fa");
        Dialog question = question(main);
        // Answering no closes the question and sends nothing, which assertNull(sent()) checks.
        question.findViewById(R.id.btn_no).performClick();
        Screens.idle();
        assertFalse(question.isShowing());
        assertNull(sent());

        for (int part = 1; part <= 4; part++) {
            // Arms parts 1 through 4 on the unit before the first query, so all four should appear
            // green.
            unit.setArmed(part, true);
        }
        askStatus(main, unit);
        assertEquals(main.getString(R.string.message_status_full), value(main, R.string.status_battery_label));
        assertEquals("80%", value(main, R.string.status_gsm_label).trim());
        assertEquals(main.getString(R.string.message_status_on), value(main, R.string.status_telephone_label));
        assertEquals(main.getString(R.string.message_status_on), value(main, R.string.status_power_label));
        assertEquals(main.getString(R.string.message_status_normal), value(main, R.string.status_system_label));
        assertEquals(main.getString(R.string.message_status_on), value(main, R.string.status_speaker_label));
        // The parts line always lists all four parts in Persian digits. Only the colouring tracks
        // which parts are armed.
        assertEquals("۱,۲,۳,۴", value(main, R.string.status_parts_label));
        assertEquals("۱,۲,۳,۴", green(main));
        // Disarming parts 2 and 4 leaves 1 and 3 green after the next query, while the list text
        // stays the same.
        unit.setArmed(2, false);
        unit.setArmed(4, false);
        askStatus(main, unit);
        assertEquals("۱,۲,۳,۴", value(main, R.string.status_parts_label));
        assertEquals("۱,۳", green(main));

        unit.setArmed(1, false);
        unit.setArmed(3, false);
        // New readings are paired with the second set of expected messages below, for battery,
        // signal, telephone, power, system and speaker.
        unit.setReadings(false, "OFF", "Charging", 40, true, false);
        askStatus(main, unit);
        assertEquals("۱,۲,۳,۴", value(main, R.string.status_parts_label));
        assertEquals("", green(main));
        assertEquals(main.getString(R.string.message_status_charge), value(main, R.string.status_battery_label));
        assertEquals("40%", value(main, R.string.status_gsm_label).trim());
        assertEquals(main.getString(R.string.message_status_off), value(main, R.string.status_telephone_label));
        assertEquals(main.getString(R.string.message_status_off), value(main, R.string.status_power_label));
        assertEquals(main.getString(R.string.message_status_trige), value(main, R.string.status_system_label));
        assertEquals(main.getString(R.string.message_status_off), value(main, R.string.status_speaker_label));
    }

    @Test
    public void aStatusTextShorterThanTwentySixPiecesLeavesTheScreenAsItWas() {
        Control.addDevice(0, Control.blank(), Control.blank());
        Activity main = openMain("fa");
        // A unit built with version "2.1" gives a reply that leaves the battery and telephone
        // values empty, as they were before the query.
        askStatus(main, new AlarmUnit(SIM, Control.PASSWORD, "2.1"));
        assertEquals("", value(main, R.string.status_battery_label));
        assertEquals("", value(main, R.string.status_telephone_label));

        // This unit's own password differs from PASSWORD, and PASSWORD is set for slot 2 instead.
        // The app still sends PASSWORD.
        AlarmUnit asUser = new AlarmUnit(SIM, "0000", "2.1");
        asUser.setPassword(2, Control.PASSWORD);
        asUser.setArmed(2, true);
        askStatus(main, asUser);
        assertEquals(main.getString(R.string.message_status_full), value(main, R.string.status_battery_label));
        assertEquals(main.getString(R.string.message_status_on), value(main, R.string.status_telephone_label));
        assertEquals("۱,۲,۳,۴", value(main, R.string.status_parts_label));
        // Only part 2 is armed, so only "۲" is coloured.
        assertEquals("۲", green(main));
    }
}
