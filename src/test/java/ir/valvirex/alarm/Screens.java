package ir.valvirex.alarm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.valvirex.alarm.adapter.SettingAdapter;
import ir.valvirex.alarm.data.db.entities.LoginEntitie;
import ir.valvirex.alarm.data.repository.ControlUnitImpl;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.data.repository.LoginRepositoryImpl;
import ir.valvirex.alarm.domain.use_case.ControlUnitUseCase;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;
import ir.valvirex.alarm.domain.use_case.LoginUseCase;
import ir.valvirex.alarm.host.AlarmUnit;
import ir.valvirex.alarm.ui.activity.main.MainActivity;
import ir.valvirex.alarm.ui.dialog.InformationDialog;
import ir.valvirex.alarm.utility.SharePrefManager;
import ir.valvirex.alarm.utility.SharePrefManager.Key;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the app as its user would under Robolectric: from the launcher, screen by screen. */
public final class Screens {
    /** The SIM number of the unit's stand-in. */
    public static final String SIM = "09121234567";
    /** The unit's owner password. */
    public static final String OWNER = "123456";

    private static ActivityController<Activity> controller;

    private Screens() {
    }

    public static Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Starts the manifest's launcher activity and lets the 3-second splash pass. */
    public static Activity launch() {
        return launchKept().get();
    }

    /** As launch, keeping the controller of the screen the splash opened: to rotate or close that screen. */
    public static ActivityController<Activity> launchKept() {
        Activity splash = start(launcher());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return build(intent);
    }

    /** The intent of the manifest's launcher activity. */
    public static Intent launcher() {
        return context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
    }

    /** Builds and shows the activity that the given one started last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        return start(intent);
    }

    public static Activity start(Intent intent) {
        return build(intent).get();
    }

    /** Builds and shows the intent's activity; its controller recreates (rotates) or destroys it. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> build(Intent intent) {
        try {
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The controller of the activity built last: to send it to the background and back, or recreate it. */
    public static ActivityController<Activity> controller() {
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static volatile Throwable crash;

    /** From now on records an exception that ends a thread of the app: on a device it ends the app. */
    public static void watchCrashes() {
        crash = null;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash = e);
    }

    /** The exception that ended a thread since watchCrashes, or null. */
    public static Throwable crash() {
        return crash;
    }

    /** Runs the main looper until the condition holds: work that the app hands to other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // The stored state the app starts from.

    public static SharePrefManager spm() {
        return SharePrefManager.getInstance(context());
    }

    public static String storedLanguage() {
        return spm().getString(Key.LANGUAGE);
    }

    /** Stores the language and a login row with app password 123456 and the Account screen's three switches as given. */
    public static void storeLogin(String language, boolean savePassword, boolean autoLogin, boolean fingerPrint) {
        spm().put(Key.LANGUAGE, language);
        new LoginUseCase(new LoginRepositoryImpl(context())).insert(new LoginEntitie("123456", savePassword, autoLogin, fingerPrint));
    }

    /** The stored login row (null if none). */
    public static LoginEntitie loginRow() {
        return (LoginEntitie) new LoginUseCase(new LoginRepositoryImpl(context())).get().getData();
    }

    /** Grants the SMS permissions the app asks for before it talks to the unit. */
    public static void allowSms() {
        shadowOf((Application) context()).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS);
    }

    /** A login row with the password saved and auto-login, SMS allowed: the launcher opens MainActivity in the language. */
    public static MainActivity openMain(String language) {
        storeLogin(language, true, true, false);
        allowSms();
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        return (MainActivity) main;
    }

    /** Types the password on the login screen, taps log in and returns the toast it showed (null if none). */
    public static String logIn(Activity login, String password) {
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    public static DeviceUseCase devices() {
        return new DeviceUseCase(new DeviceRepositoryImpl(context()));
    }

    public static ControlUnitUseCase controlUnits() {
        return new ControlUnitUseCase(new ControlUnitImpl(context()));
    }

    /** The unit behind SIM: owner password OWNER, firmware V2.1.5. */
    public static AlarmUnit unit() {
        return new AlarmUnit(SIM, OWNER, "V2.1.5");
    }

    // Views and taps.

    /** The view under root whose text (or content description) is the given one, or null. */
    public static View withText(View root, String text) {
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

    /** Taps the view in the dialog whose text (or content description) is the given one. */
    public static void tap(Dialog dialog, String text) {
        View view = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no view " + text + " in " + dialog, view);
        view.performClick();
        idle();
    }

    public static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    public static void type(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
    }

    /** Taps a picker field of the add-device form and the item at position in the sheet it opens. */
    public static void pick(Activity main, int field, int position) {
        main.findViewById(field).performClick();
        idle();
        RecyclerView items = latestDialog().findViewById(R.id.recycler_view);
        items.scrollToPosition(position);
        idle();
        items.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Opens the Settings tab and taps the grid item with the given title. */
    public static void tapSetting(Activity main, String title) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navi_settings);
        idle();
        RecyclerView grid = main.findViewById(R.id.rec_setting);
        SettingAdapter adapter = (SettingAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getCurrentItemAt(i).getTitle().equals(title)) {
                grid.scrollToPosition(i);
                idle();
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no setting " + title);
    }

    /** The title of a row of the alarm, output and sub-settings grids. */
    public static String rowTitle(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Taps the tile of such a row (img_row; img_row_two on a row of its own). */
    public static void tapTile(View row) {
        View tile = row.findViewById(R.id.img_row);
        (tile != null ? tile : row.findViewById(R.id.img_row_two)).performClick();
        idle();
    }

    // Dialogs and the app's alert (InformationDialog).

    /** The dialog shown last, even if it has closed since. */
    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the dialog shown last is one of the given type and still shows; returns it. */
    public static Dialog waitForDialog(Class<? extends Dialog> type) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            found[0] = latestDialog();
            return type.isInstance(found[0]) && found[0].isShowing();
        });
        return found[0];
    }

    /** Waits for the alert to show and returns its text; the alert stays open. */
    public static String alertText() {
        return ((TextView) waitForDialog(InformationDialog.class).findViewById(R.id.tv_text)).getText().toString();
    }

    /** Closes the alert shown last with its button. */
    public static void closeAlert() {
        latestDialog().findViewById(R.id.btn_dismiss).performClick();
        idle();
    }

    /** Waits for the alert to show, closes it with its button and returns its text. */
    public static String readAndCloseAlert() {
        String text = alertText();
        closeAlert();
        return text;
    }
}
