/*
 * Checks FingerPrintActivity: a failed scan only shows a toast, and a successful scan shows a
 * toast, finishes the screen and starts MainActivity, also after the screen is recreated. The
 * login button goes to LoginActivity. setUp puts in place a fingerprint shadow with hardware and
 * one enrolled finger, stores a login, and launches the app through a kept ActivityController
 * whose first screen must be the fingerprint screen. The tests then drive authentication through
 * the shadow and read the started activity with Screens.next.
 */
package ir.valvirex.alarm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.ui.activity.fingerprint.FingerPrintActivity;
import ir.valvirex.alarm.ui.activity.login.LoginActivity;
import ir.valvirex.alarm.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** The fingerprint screen (auto-login with fingerprint) opens Main for a known finger, or Login. */
@RunWith(RobolectricTestRunner.class)
public class FingerPrintTest {
    /**
     * Robolectric's shadow of the system FingerprintManager, through which the tests report a
     * failed or a successful scan.
     */
    private ShadowFingerprintManager fingerprints;
    /**
     * The controller is kept so that a test can recreate the activity. The screen field must then
     * be read again from it.
     */
    private ActivityController<Activity> kept;
    private Activity screen;

    @Before
    public void setUp() {
        fingerprints = Shadow.extract(Screens.context().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        // One enrolled fingerprint is set up before launch, together with detected hardware.
        fingerprints.setDefaultFingerprints(1);
        Screens.storeLogin("fa", true, true, true);
        kept = Screens.launchKept();
        screen = kept.get();
        // The stored login must send the launch to the fingerprint screen. Otherwise every test
        // below would be driving the wrong activity.
        assertTrue(screen instanceof FingerPrintActivity);
    }

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    @Test
    public void aRecognisedFingerOpensMain() {
        fingerprints.authenticationFails();
        Screens.idle();
        assertEquals(screen.getString(R.string.message_fingerprint_not_was_recognized), ShadowToast.getTextOfLatestToast());
        // After a failed scan no activity has been started, so the screen stays open.
        assertNull(shadowOf(screen).getNextStartedActivity());

        fingerprints.authenticationSucceeds();
        Screens.idle();
        assertEquals(screen.getString(R.string.message_fingerprint_was_recognized), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertTrue(Screens.next(screen) instanceof MainActivity);
    }

    @Test
    public void afterARotationARecognisedFingerClosesTheScreenShown() {
        // Recreating replaces the instance, so screen is read again and the assertions check the
        // new activity, not the destroyed one.
        kept.recreate();
        screen = kept.get();
        fingerprints.authenticationSucceeds();
        Screens.idle();
        assertTrue(screen.isFinishing());
        assertTrue(Screens.next(screen) instanceof MainActivity);
    }

    @Test
    public void theLoginButtonOpensLogin() {
        // No scan happens in this test. The click alone finishes the screen and opens
        // LoginActivity.
        screen.findViewById(R.id.btn_login).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(Screens.next(screen) instanceof LoginActivity);
    }
}
