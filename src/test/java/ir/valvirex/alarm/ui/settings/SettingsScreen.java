package ir.valvirex.alarm.ui.settings;

import static ir.valvirex.alarm.Screens.SIM;
import static ir.valvirex.alarm.Screens.pick;
import static ir.valvirex.alarm.Screens.readAndCloseAlert;
import static ir.valvirex.alarm.Screens.rowTitle;
import static ir.valvirex.alarm.Screens.spm;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;
import ir.valvirex.alarm.host.AlarmUnit;
import ir.valvirex.alarm.utility.SharePrefManager;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The user's way to the settings screens: log in, add the unit as a device, tap rows, type into the dialog on top. */
final class SettingsScreen {

    private SettingsScreen() {
    }

    /**
     * A Farsi install with app password 123456, the password not saved, and the SMS permissions: the launcher
     * opens Main (auto-login) or Login.
     */
    static Activity launch(boolean autoLogin) {
        Screens.storeLogin("fa", false, autoLogin, false);
        Screens.allowSms();
        return Screens.launch();
    }

    /** MainActivity with the unit added as the active device of the given user slot (0 owner, 1-4 managers). */
    static Activity mainWithDevice(AlarmUnit unit, int userType) {
        Activity main = launch(true);
        addDevice(main, unit, userType);
        return main;
    }

    /** Adds the unit from the device list's add button: avatar, name, user type, SIM, password, SIM type, confirm. */
    static void addDevice(Activity main, AlarmUnit unit, int userType) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navi_deviceList);
        Screens.idle();
        main.findViewById(R.id.img_add).performClick();
        Screens.idle();
        pick(main, R.id.fl_add, 0);
        Screens.type(main, R.id.et_device_name, "Home");
        pick(main, R.id.et_user_type, userType);
        Screens.type(main, R.id.et_sim_number, SIM);
        Screens.type(main, R.id.et_device_password, unit.getPassword(userType));
        if (userType == 0) {
            pick(main, R.id.et_sim_type, 0);
        }
        main.findViewById(R.id.btn_add).performClick();
        Screens.idle();
        unit.answer();
        assertEquals(main.getString(R.string.successfuly_added), readAndCloseAlert());
    }

    /** The row of the sub-settings grid (rec_sub) for the given item number (unit, memory or slot). */
    private static View subRow(Activity main, int item) {
        RecyclerView grid = main.findViewById(R.id.rec_sub);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            Screens.idle();
            View row = grid.findViewHolderForAdapterPosition(i).itemView;
            TextView title = row.findViewById(R.id.tv_title);
            if (title != null && Integer.valueOf(item).equals(title.getTag())) {
                return row;
            }
        }
        throw new AssertionError("no row " + item);
    }

    /** The text the row of the given item shows. */
    static String rowText(Activity main, int item) {
        return rowTitle(subRow(main, item));
    }

    /** Taps the row of the given item; returns the text the row showed. */
    static String tapRow(Activity main, int item) {
        View row = subRow(main, item);
        Screens.tapTile(row);
        return rowTitle(row);
    }

    /** Taps the view with the given text in the dialog on top. */
    static void tap(String text) {
        Screens.tap(topDialog(), text);
    }

    /**
     * The dialog on top: the one shown last that still shows (null if none). Unlike Screens.latestDialog it
     * skips dialogs that have closed, such as an alert just closed over a form.
     */
    static Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Types into the field of the dialog on top. */
    static void type(int field, String text) {
        Screens.type(topDialog(), field, text);
    }

    /** Types the name into the rename dialog on top and confirms it; returns the dialog. */
    static Dialog confirmName(String name) {
        Dialog dialog = topDialog();
        type(R.id.et_remote_name, name);
        dialog.findViewById(R.id.btn_confirm).performClick();
        Screens.idle();
        return dialog;
    }

    /** The name stored in the active device's control-unit row of the given kind and item. */
    static String storedName(String kind, int item) {
        int device = spm().getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID);
        return ((ControlUnitEntitie) Screens.controlUnits().get(device, kind, item).getData()).getName();
    }
}
