/*
 * Drives the phone book of the Settings tab against a simulated AlarmUnit added as the owner's
 * device. Each action on a memory's sheet sends a command. unit.answer() has the unit reply, and
 * readAndCloseAlert reads the alert made from that reply. The tests therefore check both the
 * unit's stored memories and the text shown. A second test checks that rotating the screen closes
 * a memory's sheet.
 */
package ir.valvirex.alarm.ui.settings;

import static ir.valvirex.alarm.Screens.readAndCloseAlert;
import static ir.valvirex.alarm.Screens.tapSetting;
import static ir.valvirex.alarm.Screens.unit;
import static ir.valvirex.alarm.ui.settings.SettingsScreen.tap;
import static ir.valvirex.alarm.ui.settings.SettingsScreen.tapRow;
import static ir.valvirex.alarm.ui.settings.SettingsScreen.topDialog;
import static ir.valvirex.alarm.ui.settings.SettingsScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.host.AlarmUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone book checks, saves and deletes the unit's memories. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBookTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    /** Checks the open memory on the unit; returns the alert. */
    private static String check(Activity main, AlarmUnit unit) {
        tap(main.getString(R.string.phone_book_sheet_check));
        // The alert comes from the unit's reply, so answer has to run before the alert is read.
        unit.answer();
        return readAndCloseAlert();
    }

    @Test
    public void theOwnerSavesChecksAndDeletesMemories() {
        AlarmUnit unit = unit();
        Activity main = SettingsScreen.mainWithDevice(unit, 0);
        tapSetting(main, "دفترچه تلفن");
        RecyclerView grid = main.findViewById(R.id.rec_sub);
        // Of the 26 positions, four are section headers at 0, 5, 12 and 23. Memory rows are
        // reached through tapRow by the item number tagged on their title, not by position.
        assertEquals(26, grid.getAdapter().getItemCount());
        int[] headers = {0, 5, 12, 23};
        int[] sections = {R.string.boss_memory, R.string.sms_memory, R.string.call_memory, R.string.hidden_memory};
        for (int i = 0; i < headers.length; i++) {
            grid.scrollToPosition(headers[i]);
            Screens.idle();
            TextView header = grid.findViewHolderForAdapterPosition(headers[i]).itemView.findViewById(R.id.tv_section);
            assertEquals(main.getString(sections[i]), header.getText().toString());
        }

        // The row shows the memory number in Persian digits, while the sheet's banner uses a Latin
        // digit and adds the section name.
        assertEquals("حافظه ۱", tapRow(main, 1));
        assertEquals("حافظه 1:رئیس", ((TextView) topDialog().findViewById(R.id.tv_baner)).getText().toString());
        assertEquals(main.getString(R.string.memory_this_memory_is_empty), check(main, unit));
        tap(main.getString(R.string.phone_book_sheet_save));
        Dialog save = topDialog();
        save.findViewById(R.id.btn_confirm).performClick();
        // An empty number draws an alert.
        assertEquals("شماره تلفن را وارد کنید .", readAndCloseAlert());
        // The empty number also closes the save form, so the next save has to be reopened from the
        // sheet.
        assertFalse(save.isShowing());
        tap(main.getString(R.string.phone_book_sheet_save));
        type(R.id.et_phone_number, "09351234567");
        topDialog().findViewById(R.id.btn_confirm).performClick();
        unit.answer();
        assertEquals("شماره تلفن ذخیره شد .", readAndCloseAlert());
        assertEquals("09351234567", unit.getMemory(1));
        // The check reply puts two spaces before the number and a line break before the section
        // name, unlike the banner.
        assertEquals("حافظه  1\nرئیس : 09351234567", check(main, unit));

        tap(main.getString(R.string.phone_book_sheet_delete));
        topDialog().findViewById(R.id.btn_yes).performClick();
        unit.answer();
        assertEquals(main.getString(R.string.message_delete), readAndCloseAlert());
        assertNull(unit.getMemory(1));
        assertEquals(main.getString(R.string.memory_this_memory_is_empty), check(main, unit));
        tap(main.getString(R.string.settings_sheet_close));
        assertNull(topDialog());

        // The number is put on the unit directly, not through the app, so the check below shows
        // the memory as the unit reports it.
        unit.setMemory(12, "02188776655");
        assertEquals("حافظه ۱۲", tapRow(main, 12));
        assertEquals("حافظه  12\nتماس : 02188776655", check(main, unit));
    }

    @Test
    public void aRotationClosesAMemorysSheetAndItsRowOpensItAgain() {
        Activity main = SettingsScreen.mainWithDevice(unit(), 0);
        tapSetting(main, "دفترچه تلفن");
        tapRow(main, 1);
        Screens.controller().recreate();
        Screens.idle();
        // Unlike the language sheet, a memory's sheet does not survive the recreate.
        assertNull(topDialog());

        // The recreate replaced the activity, so the new one is taken from the controller before
        // tapping.
        main = Screens.controller().get();
        tapRow(main, 1);
        assertEquals("حافظه 1:رئیس", ((TextView) topDialog().findViewById(R.id.tv_baner)).getText().toString());
    }
}
