package ir.valvirex.alarm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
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
import ir.valvirex.alarm.data.db.entities.LoginEntitie;
import ir.valvirex.alarm.data.repository.ControlUnitImpl;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.data.repository.LoginRepositoryImpl;
import ir.valvirex.alarm.domain.use_case.ControlUnitUseCase;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;
import ir.valvirex.alarm.domain.use_case.LoginUseCase;
import ir.valvirex.alarm.ui.activity.main.MainActivity;
import ir.valvirex.alarm.utility.SharePrefManager;
import ir.valvirex.alarm.utility.SharePrefManager.Key;

import com.android.internal.telephony.gsm.SmsMessage;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;

/** The control tabs' common steps: an active device as adding it leaves it, the main screen, its grids and dialogs. */
final class Control {
    static final String SIM = "09121234567";
    static final String PASSWORD = "1234";
    static final String UNIT = "+989121234567";
    static final int DEVICE_ID = 7;

    private Control() {
    }

    static SharePrefManager spm() {
        return SharePrefManager.getInstance(Screens.context());
    }

    /**
     * Stores what adding a device leaves behind (the device row, its control-unit rows and the
     * active-device preferences) with the app's own use cases; names: parts 1-4 and all, outputs 1-4 and all.
     */
    static void addDevice(int userType, String[] partNames, String[] outputNames) {
        new DeviceUseCase(new DeviceRepositoryImpl(Screens.context())).insert(
                new DeviceEntitie(DEVICE_ID, "Home", userType, SIM, PASSWORD, 1, 0, "", 21L, "V2.1.5", 0));
        ControlUnitUseCase units = new ControlUnitUseCase(new ControlUnitImpl(Screens.context()));
        int[] parts = {51, 52, 53, 54, 55};
        int[] outputs = {21, 22, 23, 24, 28};
        for (int i = 0; i < 5; i++) {
            units.insert(new ControlUnitEntitie(DEVICE_ID, "CHANGE_PARTS", parts[i], partNames[i], ""));
            units.insert(new ControlUnitEntitie(DEVICE_ID, "CHANGE_OUTPUT", outputs[i], outputNames[i], ""));
        }
        spm().put(Key.ACTIVE_DEVICE_ID, DEVICE_ID);
        spm().put(Key.DEFAULT_DEVICE_ID, DEVICE_ID);
        spm().put(Key.ACTIVE_DEVICE_NAME, "Home");
        spm().put(Key.ACTIVE_DEVICE_PASSWORD, PASSWORD);
        spm().put(Key.ACTIVE_DEVICE_PHONE_NUMBER, SIM);
        spm().put(Key.ACTIVE_USER_TYPE, userType);
        spm().put(Key.ACTIVE_SIM_TYPE, 1);
        spm().put(Key.ACTIVE_DEVICE_AVATAR, 0);
    }

    static String[] blank() {
        return new String[]{"", "", "", "", ""};
    }

    /** A login row with auto-login and SMS allowed: the launcher opens the main screen. */
    static Activity openMain(String language) {
        spm().put(Key.LANGUAGE, language);
        new LoginUseCase(new LoginRepositoryImpl(Screens.context())).insert(new LoginEntitie("123456", true, true, false));
        Application app = (Application) Screens.context();
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS);
        Activity main = Screens.launch();
        assertTrue(main instanceof MainActivity);
        return main;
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

    static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Taps a grid row (its panel image). */
    static void tap(View row) {
        View panel = row.findViewById(R.id.img_row);
        (panel != null ? panel : row.findViewById(R.id.img_row_two)).performClick();
        Screens.idle();
    }

    /** The view under root whose text is the given one. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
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

    /** The value shown under a label of a screen (the view after it). */
    static String value(Activity activity, int label) {
        View shown = withText(activity.getWindow().getDecorView(), activity.getString(label));
        ViewGroup parent = (ViewGroup) shown.getParent();
        return ((TextView) parent.getChildAt(parent.indexOfChild(shown) + 1)).getText().toString();
    }

    /** Taps the view with that text in the dialog. */
    static void press(Dialog dialog, int text) {
        withText(dialog.getWindow().getDecorView(), dialog.getContext().getString(text)).performClick();
        Screens.idle();
    }

    /** An SMS with the given text arrives from the given number (a reply the unit's stand-in does not give). */
    static void receive(String from, String text) {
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

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the information dialog shown last, once it shows. */
    static String alert() {
        Screens.waitFor(() -> latestDialog() != null && latestDialog().isShowing()
                && latestDialog().findViewById(R.id.tv_text) != null);
        return ((TextView) latestDialog().findViewById(R.id.tv_text)).getText().toString();
    }

    /** Closes the information dialog shown last with its button. */
    static void closeAlert() {
        latestDialog().findViewById(R.id.btn_dismiss).performClick();
        Screens.idle();
    }
}
