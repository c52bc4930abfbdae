package ir.valvirex.alarm.ui.devices;

import static ir.valvirex.alarm.Screens.SIM;
import static ir.valvirex.alarm.Screens.devices;
import static ir.valvirex.alarm.Screens.latestDialog;
import static ir.valvirex.alarm.Screens.spm;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.data.db.entities.DeviceEntitie;
import ir.valvirex.alarm.utility.SharePrefManager.Key;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What the device tests share: stored devices, the device list and its sheets, alerts and toasts after an action. */
final class Devices {

    private Devices() {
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
        return latestDialog();
    }

    /**
     * Runs the action and returns the text of the alert the app shows after it, which stays open. Unlike
     * Screens.alertText it waits for a dialog newer than the one shown last before the action: these tests
     * leave alerts open.
     */
    static String alertAfter(Runnable action) {
        Dialog before = latestDialog();
        action.run();
        Screens.waitFor(() -> latestDialog() != before && latestDialog().findViewById(R.id.tv_text) != null);
        return ((TextView) latestDialog().findViewById(R.id.tv_text)).getText().toString();
    }

    /** Runs the action and returns the toast the app shows after it. */
    static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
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
