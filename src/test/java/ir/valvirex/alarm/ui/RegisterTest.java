/*
 * Launches with a stored language but no login row, so the launcher opens register. The controller
 * is kept so a test can recreate the screen. submit fills both PIN fields, clicks the button found
 * by its label, and returns the latest toast. Toasts are reset first, so a null result means this
 * submit showed none. The tests check the order of the field checks, and that a good pair is
 * stored as the login row, finishes register and opens main.
 */
package ir.valvirex.alarm.ui;

import static ir.valvirex.alarm.Screens.loginRow;
import static ir.valvirex.alarm.Screens.spm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.ui.activity.main.MainActivity;
import ir.valvirex.alarm.ui.activity.register.RegisterActivity;
import ir.valvirex.alarm.utility.SharePrefManager.Key;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The app password is typed twice; a good pair is stored as the login row and opens Main. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Held so the rotation test can recreate the screen and then read the new instance through it.
     */
    private ActivityController<Activity> kept;
    private Activity register;

    @Before
    public void setUp() {
        // A language without a login row routes the launch to register, which setUp asserts.
        spm().put(Key.LANGUAGE, "en");
        kept = Screens.launchKept();
        register = kept.get();
        assertTrue(register instanceof RegisterActivity);
    }

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    /** Types both fields, taps register and returns the toast it showed (null if none). */
    private String submit(String password, String repeat) {
        // Clears earlier toasts, so the value returned belongs to this submit alone.
        ShadowToast.reset();
        ((EditText) register.findViewById(R.id.pinView)).setText(password);
        ((EditText) register.findViewById(R.id.pinView2)).setText(repeat);
        ArrayList<View> button = new ArrayList<>();
        // The button is located by its label text and the first match is clicked.
        register.getWindow().getDecorView().findViewsWithText(button, register.getString(R.string.register_button), View.FIND_VIEWS_WITH_TEXT);
        button.get(0).performClick();
        Screens.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aGoodPairIsStoredAndOpensMain() {
        // A short pair is refused first, then a mismatched pair, and neither stores a login row.
        assertEquals(register.getString(R.string.register_message_passowrd_less_6), submit("12345", "12345"));
        assertEquals(register.getString(R.string.register_message_not_same_passowrd), submit("123456", "654321"));
        assertNull(loginRow());

        // Letters are accepted: the password only needs six characters and a matching repeat.
        assertNull(submit("abc123", "abc123"));
        assertEquals("abc123", loginRow().password);
        assertTrue(register.isFinishing());
        assertTrue(Screens.next(register) instanceof MainActivity);
    }

    @Test
    public void aRotatedFormStillOpensMainAndCloses() {
        kept.recreate();
        register = kept.get();
        assertNull(submit("abc123", "abc123"));
        assertTrue(register.isFinishing());
        assertTrue(Screens.next(register) instanceof MainActivity);
    }

    @Test
    public void eachFieldIsCheckedInTurn() {
        // The checks run in turn: an empty password first, then an empty repeat, then a repeat
        // under six characters.
        assertEquals(register.getString(R.string.register_message_enter_password), submit("", "123456"));
        assertEquals(register.getString(R.string.register_message_enter_repeat_password), submit("123456", ""));
        assertEquals(register.getString(R.string.register_message_repeat_passowrd_less_6), submit("123456", "12345"));
        // None of the refused submits starts another screen.
        assertTrue(shadowOf(register).getNextStartedActivity() == null);
    }
}
