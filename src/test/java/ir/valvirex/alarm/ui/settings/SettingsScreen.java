package ir.valvirex.alarm.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.adapter.SettingAdapter;
import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;
import ir.valvirex.alarm.data.db.entities.LoginEntitie;
import ir.valvirex.alarm.data.repository.ControlUnitImpl;
import ir.valvirex.alarm.data.repository.LoginRepositoryImpl;
import ir.valvirex.alarm.domain.use_case.ControlUnitUseCase;
import ir.valvirex.alarm.domain.use_case.LoginUseCase;
import ir.valvirex.alarm.host.AlarmUnit;
import ir.valvirex.alarm.ui.dialog.InformationDialog;
import ir.valvirex.alarm.utility.SharePrefManager;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The user's way to the settings screens: log in, add the unit as a device, tap, type and read alerts. */
final class SettingsScreen {
    static final String SIM = "09121234567";
    static final String OWNER = "123456";

    private SettingsScreen() {
    }

    /** A Farsi install with app password 123456 and the SMS permissions: the launcher opens Main (auto-login) or Login. */
    static Activity launch(boolean autoLogin) {
        SharePrefManager.getInstance(Screens.context()).put(SharePrefManager.Key.LANGUAGE, "fa");
        new LoginUseCase(new LoginRepositoryImpl(Screens.context())).insert(new LoginEntitie("123456", false, autoLogin, false));
        shadowOf((Application) Screens.context().getApplicationContext())
                .grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS);
        return Screens.launch();
    }

    /** MainActivity with the unit added (J9) as the active device of the given user slot (0 owner, 1-4 managers). */
    static Activity mainWithDevice(AlarmUnit unit, int userType) {
        Activity main = launch(true);
        addDevice(main, unit, userType);
        return main;
    }

    /** Adds the unit from the device list's add button (J9): avatar, name, user type, SIM, password, SIM type, confirm. */
    static void addDevice(Activity main, AlarmUnit unit, int userType) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navi_deviceList);
        Screens.idle();
        main.findViewById(R.id.img_add).performClick();
        Screens.idle();
        main.findViewById(R.id.fl_add).performClick();
        pick(0);
        ((EditText) main.findViewById(R.id.et_device_name)).setText("Home");
        main.findViewById(R.id.et_user_type).performClick();
        pick(userType);
        ((EditText) main.findViewById(R.id.et_sim_number)).setText(SIM);
        ((EditText) main.findViewById(R.id.et_device_password)).setText(unit.getPassword(userType));
        if (userType == 0) {
            main.findViewById(R.id.et_sim_type).performClick();
            pick(0);
        }
        main.findViewById(R.id.btn_add).performClick();
        Screens.idle();
        unit.answer();
        assertEquals(main.getString(R.string.successfuly_added), alertText());
    }

    /** Taps an item of the horizontal picker sheet shown last. */
    private static void pick(int index) {
        Screens.idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        Screens.idle();
    }

    /** Opens the Settings tab and taps the grid item with the given label. */
    static void tapSetting(Activity main, String label) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navi_settings);
        Screens.idle();
        RecyclerView grid = main.findViewById(R.id.rec_setting);
        SettingAdapter adapter = (SettingAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getCurrentItemAt(i).getTitle().equals(label)) {
                grid.scrollToPosition(i);
                Screens.idle();
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no setting " + label);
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
        return ((TextView) subRow(main, item).findViewById(R.id.tv_title)).getText().toString();
    }

    /** Taps the row of the given item; returns the text the row showed. */
    static String tapRow(Activity main, int item) {
        View row = subRow(main, item);
        View tile = row.findViewById(R.id.img_row) != null ? row.findViewById(R.id.img_row) : row.findViewById(R.id.img_row_two);
        tile.performClick();
        Screens.idle();
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    /** The view whose text (or content description) is the given one, under root. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                || text.equals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with the given text in the dialog shown last. */
    static void tap(String text) {
        View view = withText(latest().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view " + text + " in " + latest());
        }
        view.performClick();
        Screens.idle();
    }

    /** The dialog shown last that is still showing (null if none). */
    static Dialog latest() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Types into the field of the dialog shown last. */
    static void type(int field, String text) {
        ((EditText) latest().findViewById(field)).setText(text);
    }

    /** Types the name into the rename dialog shown last and confirms it; returns the dialog. */
    static Dialog confirmName(String name) {
        Dialog dialog = latest();
        type(R.id.et_remote_name, name);
        dialog.findViewById(R.id.btn_confirm).performClick();
        Screens.idle();
        return dialog;
    }

    /** The name stored in the active device's control-unit row of the given kind and item. */
    static String storedName(String kind, int item) {
        int device = SharePrefManager.getInstance(Screens.context()).getInt(SharePrefManager.Key.ACTIVE_DEVICE_ID);
        return ((ControlUnitEntitie) new ControlUnitUseCase(new ControlUnitImpl(Screens.context())).get(device, kind, item).getData()).getName();
    }

    /** Waits for the next alert (InformationDialog), closes it with its button and returns its text. */
    static String alertText() {
        Screens.waitFor(() -> latest() instanceof InformationDialog);
        Dialog alert = latest();
        String text = ((TextView) alert.findViewById(R.id.tv_text)).getText().toString();
        alert.findViewById(R.id.btn_dismiss).performClick();
        Screens.idle();
        return text;
    }
}
