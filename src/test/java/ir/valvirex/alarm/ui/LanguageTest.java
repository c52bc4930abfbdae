/*
 * Checks LanguageActivity: boxes 1 and 3 store and apply English and Farsi, then finish the screen
 * and open IntroActivity. Boxes 2 and 4 only show the next-version toast. open() starts a fresh
 * screen, and click() idles after each tap so that toasts and started activities can be read. The
 * second test runs a pick on a recreated instance.
 */
package ir.valvirex.alarm.ui;

import static ir.valvirex.alarm.Screens.storedLanguage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.ui.activity.introduction.IntroActivity;
import ir.valvirex.alarm.ui.activity.language.LanguageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The language screen stores and applies English or Farsi; Chinese and Arabic come later. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    private static Activity open() {
        // Each call starts a new LanguageActivity, so the Farsi pick below does not run on the
        // screen that the English pick finished.
        return Screens.start(new Intent(Screens.context(), LanguageActivity.class));
    }

    private static void click(Activity activity, int box) {
        activity.findViewById(box).performClick();
        Screens.idle();
    }

    @Test
    public void englishAndFarsiAreStoredAndAppliedOthersAreForANextVersion() {
        Activity screen = open();
        String nextVersion = screen.getString(R.string.messge_next_version);
        click(screen, R.id.constraintLayout_box_2);
        assertEquals(nextVersion, ShadowToast.getTextOfLatestToast());
        // Clears the first toast, so the next assertion proves that box 4 showed a toast of its
        // own.
        ShadowToast.reset();
        click(screen, R.id.constraintLayout_box_4);
        assertEquals(nextVersion, ShadowToast.getTextOfLatestToast());
        // The two unsupported boxes leave storedLanguage reading empty.
        assertEquals("", storedLanguage());

        click(screen, R.id.constraintLayout_box_1);
        assertEquals("en", storedLanguage());
        // Besides storing the language, the pick changes the locale of the screen's own resources.
        assertEquals("en", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(screen.isFinishing());
        assertTrue(Screens.next(screen) instanceof IntroActivity);

        screen = open();
        click(screen, R.id.constraintLayout_box_3);
        assertEquals("fa", storedLanguage());
        assertEquals("fa", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(Screens.next(screen) instanceof IntroActivity);
    }

    @Test
    public void aRotatedScreenClosesOnAPick() {
        // Built through Screens.build rather than Screens.start, so the controller stays available
        // for recreate.
        ActivityController<Activity> kept = Screens.build(new Intent(Screens.context(), LanguageActivity.class));
        kept.recreate();
        // The click goes to kept.get() after the recreate, so it is the new instance that must
        // store the language, finish and start IntroActivity.
        click(kept.get(), R.id.constraintLayout_box_1);
        assertEquals("en", storedLanguage());
        assertTrue(kept.get().isFinishing());
        assertTrue(Screens.next(kept.get()) instanceof IntroActivity);
    }
}
