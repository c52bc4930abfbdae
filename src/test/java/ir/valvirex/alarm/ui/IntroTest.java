/*
 * Checks that picking a language on the intro's first slide stores the language and restarts the
 * intro through a process exit. The restarted intro hides the language section, and its third
 * slide's button opens RegisterActivity. pick() briefly installs a security manager so that the
 * exit becomes an exception the test can check.
 */
package ir.valvirex.alarm.ui;

import static ir.valvirex.alarm.Screens.storedLanguage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.ui.activity.introduction.IntroActivity;
import ir.valvirex.alarm.ui.activity.register.RegisterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The intro's first slide picks the language and restarts the intro; slide 3 opens Register. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @After
    public void tearDown() throws Exception {
        // Resets the singletons so that the stored language and other state do not carry over to
        // other test classes.
        Singletons.reset();
    }

    /** Clicks a language box; the app then ends its process, which the test stops from ending the JVM. */
    @SuppressWarnings("removal")
    private static void pick(Activity intro, int box) {
        SecurityManager old = System.getSecurityManager();
        // This manager allows every permission check and turns System.exit into a
        // SecurityException carrying the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            intro.findViewById(box).performClick();
            // Reached only if the click returned without calling System.exit.
            fail("the pick did not end the process");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The old manager is restored even when an assertion fails, so later tests can exit
            // normally.
            System.setSecurityManager(old);
        }
    }

    @Test
    public void pickingALanguageRestartsTheIntroWhoseLastSlideOpensRegister() {
        Activity intro = Screens.launch();
        // Box 4 stores "ar" and box 3 stores "fa". The second pick is made on the same activity
        // object after the first exit.
        pick(intro, R.id.constraintLayout_box_4);
        assertEquals("ar", storedLanguage());
        pick(intro, R.id.constraintLayout_box_3);
        assertEquals("fa", storedLanguage());
        assertTrue(intro.isFinishing());

        Activity again = Screens.next(intro);
        assertTrue(again instanceof IntroActivity);
        // The restarted intro hides the language section, because a language is now stored.
        assertEquals(View.GONE, again.findViewById(R.id.constraintLayout_language).getVisibility());

        ((ViewPager) again.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        Screens.idle();
        Button start = again.findViewById(R.id.btn_start);
        // On the third slide the button shows this Farsi label, because Farsi is the stored
        // language.
        assertEquals("ادامه", start.getText().toString());
        start.performClick();
        assertEquals(RegisterActivity.class, Screens.next(again).getClass());
    }
}
