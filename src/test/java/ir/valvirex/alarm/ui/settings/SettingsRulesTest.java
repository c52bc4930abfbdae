/*
 * Checks rules the settings jobs depend on, through the same screens and simulated AlarmUnit as
 * the other settings tests. Renames are read as the text Robolectric's SmsManager shadow recorded,
 * which shows how a name is encoded and cut. Phone-book checks show the reply labelled by memory
 * group, and failed replies map to their alerts. A device added in a manager slot is refused the
 * unit's items but can still check the SIM credit.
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.telephony.SmsManager;
import android.widget.TextView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.host.AlarmUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the settings jobs rest on: name encoding and lengths, phone-book replies, access by user type. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    /** Opens the rename dialog of the open sheet; returns its title. */
    private static String openRename(Activity main) {
        tap(main.getString(R.string.change_sub_sheet_rename));
        return ((TextView) topDialog().findViewById(R.id.tv_name)).getText().toString();
    }

    /** Confirms the name in the rename dialog; returns the SMS the app sent. */
    private static String sendName(String name) {
        SettingsScreen.confirmName(name);
        // Reads the last text message recorded on the default SmsManager's shadow. It must run
        // before anything else sends.
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText();
    }

    @Test
    public void namesGoAsThreeHexDigitsACharacterCutToTenOrTwentyForAll() {
        AlarmUnit unit = unit();
        Activity main = SettingsScreen.mainWithDevice(unit, 0);
        tapSetting(main, "تغییر نام بخش ها");

        assertEquals("همه بخش ها", tapRow(main, 55));
        // Item 55, the all-parts row, has its own dialog title, while part 51's title is the part
        // title followed by its number.
        assertEquals(main.getString(R.string.rename_parts), openRename(main));
        // After the fixed prefix and the item number 55, each character goes as its Unicode code
        // point in three hex digits. سلام becomes 633 644 627 645, the space 020, A 041 and b 062.
        // The name is cut to 20 characters, so the digits end at v (076) and w to z are dropped,
        // 60 hex digits in all.
        assertEquals("*123456*71*55*63364462764502004106206A06B06C06D06E06F070071072073074075076#",
                sendName("سلام Abjklmnopqrstuvwxyz"));
        unit.answer();
        assertEquals(main.getString(R.string.part_successfuly), readAndCloseAlert());
        // The unit and the app both store the same 20-character name.
        assertEquals("سلام Abjklmnopqrstuv", unit.getName(55));
        assertEquals("سلام Abjklmnopqrstuv", SettingsScreen.storedName("CHANGE_PARTS", 55));
        tap(main.getString(R.string.settings_sheet_close));

        tapRow(main, 51);
        assertEquals(main.getString(R.string.rename_part) + "1", openRename(main));
        // A single part is cut to ten characters: 1234567890 goes as 031 to 039 then 030, and the
        // trailing 1234 is dropped.
        assertEquals("*123456*71*51*031032033034035036037038039030#", sendName("12345678901234"));
        unit.answer();
        assertEquals(main.getString(R.string.part_successfuly), readAndCloseAlert());
        assertEquals("1234567890", unit.getName(51));
    }

    /** Opens the save dialog of the open memory sheet, types the number and confirms. */
    private static void save(Activity main, String number) {
        tap(main.getString(R.string.phone_book_sheet_save));
        type(R.id.et_phone_number, number);
        topDialog().findViewById(R.id.btn_confirm).performClick();
        Screens.idle();
    }

    @Test
    public void phoneBookRepliesAreReadByMemoryGroupAndFailuresAreSaid() {
        AlarmUnit unit = unit();
        unit.setMemory(22, "09120001122");
        unit.setMemory(10, "09351112233");
        Activity main = SettingsScreen.mainWithDevice(unit, 0);
        tapSetting(main, "دفترچه تلفن");

        // Memory 22 falls in the hidden group and memory 10 in the SMS group; the banner and the
        // check reply both name the group.
        tapRow(main, 22);
        assertEquals("حافظه 22:مخفی", ((TextView) topDialog().findViewById(R.id.tv_baner)).getText().toString());
        tap(main.getString(R.string.phone_book_sheet_check));
        unit.answer();
        assertEquals("حافظه  22\nمخفی : 09120001122", readAndCloseAlert());
        tap(main.getString(R.string.settings_sheet_close));

        tapRow(main, 10);
        tap(main.getString(R.string.phone_book_sheet_check));
        unit.answer();
        assertEquals("حافظه  10\nپیامک : 09351112233", readAndCloseAlert());
        // A number with a dash still goes out, and the unit's Invalid instruction reply becomes
        // the general not-confirmed alert.
        save(main, "0912-345");
        assertEquals("Invalid instruction.", unit.answer());
        assertEquals("تایید نشد . اطلاعات را بررسی و دوباره امتحان کنید .", readAndCloseAlert());
        // With the owner password changed, the delete is answered Wrong code and the memory stays
        // on the unit.
        unit.setPassword(0, "654321");
        tap(main.getString(R.string.phone_book_sheet_delete));
        topDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals("Wrong code.", unit.answer());
        assertEquals(main.getString(R.string.messge_not_delete), readAndCloseAlert());
        assertEquals("09351112233", unit.getMemory(10));
    }

    @Test
    public void withoutADeviceTheUnitsItemsAskForOneAndManagersReachOnlyTheSimCard() {
        AlarmUnit unit = unit();
        unit.setPassword(2, "222222");
        unit.setSim(false, 120000);
        Activity main = SettingsScreen.launch(true);
        tapSetting(main, "شارژ سیمکارت");
        // With no device added, both the SIM item and the phone book only ask for one.
        assertEquals(main.getString(R.string.message_first_add_device), readAndCloseAlert());
        tapSetting(main, "دفترچه تلفن");
        assertEquals(main.getString(R.string.message_first_add_device), readAndCloseAlert());

        // Added in manager slot 2 with that slot's password; addDevice picks a SIM type only for
        // the owner slot.
        SettingsScreen.addDevice(main, unit, 2);
        String noAccess = main.getString(R.string.message_managers_do_not_have_access);
        for (String item : new String[]{"دفترچه تلفن", "تغییر نام ریموت", "تغییر نام زون بی سیم", "تغییر نام زون با سیم", "تغییر نام بخش ها", "تغییر نام خروجی"}) {
            tapSetting(main, item);
            // The item is passed as the assertion message, so a failure names the item.
            assertEquals(item, noAccess, readAndCloseAlert());
        }
        tapSetting(main, "شارژ سیمکارت");
        // The SIM credit check still reaches the unit for a manager, and its reply carries the
        // amount set above.
        tap(main.getString(R.string.sim_card_sheet_check));
        unit.answer();
        assertEquals("Your bill is 120000 Rial.", readAndCloseAlert());
    }
}
