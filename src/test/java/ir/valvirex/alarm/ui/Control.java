package ir.valvirex.alarm.ui;

import static ir.valvirex.alarm.Screens.spm;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.data.db.entities.ControlUnitEntitie;
import ir.valvirex.alarm.data.db.entities.DeviceEntitie;
import ir.valvirex.alarm.domain.use_case.ControlUnitUseCase;
import ir.valvirex.alarm.utility.SharePrefManager.Key;

import com.android.internal.telephony.gsm.SmsMessage;

import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;

/** The control tabs' common steps: an active device as adding it leaves it, the tabs, their grids and sheets, the SMS. */
public final class Control {
    static final String PASSWORD = "1234";
    public static final String UNIT = "+989121234567";
    static final int DEVICE_ID = 7;

    private Control() {
    }

    /**
     * Stores what adding a device leaves behind (the device row, its control-unit rows and the
     * active-device preferences) with the app's own use cases; names: parts 1-4 and all, outputs 1-4 and all
     * (a null name stores no row).
     */
    static void addDevice(int userType, String[] partNames, String[] outputNames) {
        Screens.devices().insert(
                new DeviceEntitie(DEVICE_ID, "Home", userType, Screens.SIM, PASSWORD, 1, 0, "", 21L, "V2.1.5", 0));
        ControlUnitUseCase units = Screens.controlUnits();
        int[] parts = {51, 52, 53, 54, 55};
        int[] outputs = {21, 22, 23, 24, 28};
        for (int i = 0; i < 5; i++) {
            if (partNames[i] != null) {
                units.insert(new ControlUnitEntitie(DEVICE_ID, "CHANGE_PARTS", parts[i], partNames[i], ""));
            }
            if (outputNames[i] != null) {
                units.insert(new ControlUnitEntitie(DEVICE_ID, "CHANGE_OUTPUT", outputs[i], outputNames[i], ""));
            }
        }
        spm().put(Key.ACTIVE_DEVICE_ID, DEVICE_ID);
        spm().put(Key.DEFAULT_DEVICE_ID, DEVICE_ID);
        spm().put(Key.ACTIVE_DEVICE_NAME, "Home");
        spm().put(Key.ACTIVE_DEVICE_PASSWORD, PASSWORD);
        spm().put(Key.ACTIVE_DEVICE_PHONE_NUMBER, Screens.SIM);
        spm().put(Key.ACTIVE_USER_TYPE, userType);
        spm().put(Key.ACTIVE_SIM_TYPE, 1);
        spm().put(Key.ACTIVE_DEVICE_AVATAR, 0);
    }

    static String[] blank() {
        return new String[]{"", "", "", "", ""};
    }

    /** Taps a bottom-navigation tab. */
    static void tab(Activity main, int id) {
        main.findViewById(id).performClick();
        Screens.idle();
    }

    /** Row i of a grid, once laid out. */
    static View row(Activity main, int grid, int i) {
        RecyclerView list = main.findViewById(grid);
        list.scrollToPosition(i);
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(i) != null);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The value shown under a label of a screen (the view after it). */
    static String value(Activity activity, int label) {
        View shown = Screens.withText(activity.getWindow().getDecorView(), activity.getString(label));
        ViewGroup parent = (ViewGroup) shown.getParent();
        return ((TextView) parent.getChildAt(parent.indexOfChild(shown) + 1)).getText().toString();
    }

    /** An SMS with the given text arrives from the given number (a reply the unit's stand-in does not give). */
    public static void receive(String from, String text) {
        byte[] message = SmsMessage.getDeliverPdu(null, from, text, System.currentTimeMillis()).encodedMessage;
        byte[] pdu = new byte[message.length + 1];
        System.arraycopy(message, 0, pdu, 1, message.length);
        Screens.context().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu}).putExtra("format", "3gpp"));
        Screens.idle();
    }

    /** The command the app sent last (to the unit's international number), or null. */
    static String sent() {
        ShadowSmsManager.TextSmsParams last = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        if (last == null) {
            return null;
        }
        assertEquals(UNIT, last.getDestinationAddress());
        return last.getText();
    }

    /** Closes a sheet with its handle. */
    static void close(Dialog sheet) {
        ArrayList<View> handle = new ArrayList<>();
        sheet.getWindow().getDecorView().findViewsWithText(handle, sheet.getContext().getString(R.string.sub_sheet_close),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        handle.get(0).performClick();
        Screens.waitFor(() -> !sheet.isShowing());
    }
}
