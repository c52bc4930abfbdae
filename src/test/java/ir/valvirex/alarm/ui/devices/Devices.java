package ir.valvirex.alarm.ui.devices;

import static org.junit.Assert.assertTrue;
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

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.data.db.entities.DeviceEntitie;
import ir.valvirex.alarm.data.db.entities.LoginEntitie;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.data.repository.LoginRepositoryImpl;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;
import ir.valvirex.alarm.domain.use_case.LoginUseCase;
import ir.valvirex.alarm.host.AlarmUnit;
import ir.valvirex.alarm.ui.activity.main.MainActivity;
import ir.valvirex.alarm.utility.SharePrefManager;
import ir.valvirex.alarm.utility.SharePrefManager.Key;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the device tests share: the unit, stored devices, the main screen and its sheets and dialogs. */
final class Devices {
    static final String SIM = "09121234567";
    static final String OWNER = "123456";

    private Devices() {
    }

    /** The unit behind SIM: owner password OWNER, firmware V2.1.5. */
    static AlarmUnit unit() {
        return new AlarmUnit(SIM, OWNER, "V2.1.5");
    }

    static SharePrefManager spm() {
        return SharePrefManager.getInstance(Screens.context());
    }

    static DeviceUseCase devices() {
        return new DeviceUseCase(new DeviceRepositoryImpl(Screens.context()));
    }

    static DeviceEntitie device(String name) {
        return (DeviceEntitie) devices().get(name).getData();
    }

    /** A device row on SIM, as adding it would have stored it. */
    static void store(int deviceId, String name, int userType, String password, int simType, String template, int avatar) {
        devices().insert(new DeviceEntitie(deviceId, name, userType, SIM, password, simType, 0, template, 2145879L, "V2.1", avatar));
    }

    /** The preferences that adding or selecting the device leaves. */
    static void activate(int deviceId, String name, int userType, String password, int avatar) {
        spm().put(Key.ACTIVE_DEVICE_ID, deviceId);
        spm().put(Key.DEFAULT_DEVICE_ID, deviceId);
        spm().put(Key.ACTIVE_DEVICE_NAME, name);
        spm().put(Key.ACTIVE_USER_TYPE, userType);
        spm().put(Key.ACTIVE_DEVICE_PASSWORD, password);
        spm().put(Key.ACTIVE_DEVICE_PHONE_NUMBER, SIM);
        spm().put(Key.ACTIVE_DEVICE_AVATAR, avatar);
    }

    /** A login row with auto-login and the SMS permissions granted: the launcher opens the device list. */
    static MainActivity launchMain() {
        spm().put(Key.LANGUAGE, "fa");
        new LoginUseCase(new LoginRepositoryImpl(Screens.context())).insert(new LoginEntitie("111111", true, true, false));
        shadowOf((Application) Screens.context().getApplicationContext())
                .grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS);
        Activity main = Screens.launch();
        assertTrue(main instanceof MainActivity);
        return (MainActivity) main;
    }

    static void type(Activity main, int field, String text) {
        ((EditText) main.findViewById(field)).setText(text);
    }

    static void type(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
    }

    /** Taps a picker field of the add-device form and the item at position in the sheet it opens. */
    static void pick(Activity main, int field, int position) {
        main.findViewById(field).performClick();
        Screens.idle();
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        items.scrollToPosition(position);
        Screens.idle();
        items.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.idle();
    }

    /** The row of the device list at position. */
    static View row(Activity main, int position) {
        RecyclerView list = main.findViewById(R.id.rec_list_device);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_device_name)).getText().toString();
    }

    /** Taps a device row and returns the manage sheet it opens. */
    static Dialog manage(Activity main, int position) {
        row(main, position).performClick();
        Screens.idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the view in the dialog whose text or content description is the given string. */
    static void tap(Dialog dialog, String label) {
        View view = find(dialog.getWindow().getDecorView(), label);
        assertTrue("no view " + label, view != null);
        view.performClick();
        Screens.idle();
    }

    private static View find(View view, String label) {
        if ((view instanceof TextView && label.contentEquals(((TextView) view).getText()))
                || label.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the action and returns the text of the information dialog the app shows after it. */
    static String alertAfter(Runnable action) {
        Dialog before = ShadowDialog.getLatestDialog();
        action.run();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_text) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).getText().toString();
    }

    /** Runs the action and returns the toast the app shows after it. */
    static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the button of the information dialog on top. */
    static void closeAlert() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dismiss).performClick();
        Screens.idle();
    }

    /**
     * Closes every dialog still shown: the list keeps its manage sheet in a static field and opens
     * no new one while the old one counts as visible, and Robolectric keeps the old activity alive.
     */
    static void closeDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        Screens.idle();
    }

    /** The resource a drawable was loaded from. */
    static int resource(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
