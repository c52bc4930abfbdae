/*
 * Checks which screen the launcher opens, judged only from what is stored before launch. With
 * nothing stored it opens the intro. A language alone opens register. A login row without
 * auto-login opens login. Auto-login opens main, or the fingerprint screen when the fingerprint
 * flag is set. Two tests drive the splash's lifecycle by hand: one checks that back cancels any
 * later start, the other that a recreated splash still routes and finishes.
 */
package ir.valvirex.alarm.ui;

import static ir.valvirex.alarm.Screens.spm;
import static ir.valvirex.alarm.Screens.storeLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.ui.activity.fingerprint.FingerPrintActivity;
import ir.valvirex.alarm.ui.activity.introduction.IntroActivity;
import ir.valvirex.alarm.ui.activity.login.LoginActivity;
import ir.valvirex.alarm.ui.activity.main.MainActivity;
import ir.valvirex.alarm.ui.activity.register.RegisterActivity;
import ir.valvirex.alarm.ui.fragment.fragment.AlarmFragment;
import ir.valvirex.alarm.ui.fragment.fragment.ListDeviceFragment;
import ir.valvirex.alarm.ui.fragment.fragment.SettingFragment;
import ir.valvirex.alarm.utility.SharePrefManager.Key;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The splash routes by the stored login row and language. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void tearDown() throws Exception {
        // Runs after every test, so whatever the test put into the shared singletons through spm
        // or storeLogin is cleared before the next launch is routed.
        Singletons.reset();
    }

    @Test
    public void aFreshInstallOpensTheIntro() {
        assertTrue(Screens.launch() instanceof IntroActivity);
    }

    @Test
    public void aStoredLanguageWithoutLoginOpensRegister() {
        spm().put(Key.LANGUAGE, "en");
        assertTrue(Screens.launch() instanceof RegisterActivity);
    }

    @Test
    public void aLoginRowWithoutAutoLoginOpensLogin() {
        // The third flag is auto-login and the fourth is fingerprint, as the other tests vary
        // them. With auto-login off the splash stops at the login screen.
        storeLogin("fa", true, false, false);
        assertTrue(Screens.launch() instanceof LoginActivity);
    }

    @Test
    public void autoLoginOpensMainWhoseTabsSwitchFragments() {
        storeLogin("fa", true, true, false);
        Activity main = Screens.launch();
        assertTrue(main instanceof MainActivity);
        // The device list is the tab main shows first, before any bottom-navigation item is
        // selected.
        assertEquals(ListDeviceFragment.class, shownFragment(main).getClass());

        BottomNavigationView tabs = main.findViewById(R.id.bottom_nav);
        tabs.setSelectedItemId(R.id.navi_alarm);
        // The shown fragment is read only after Screens.idle, so the check sees the fragment that
        // follows the tab change.
        Screens.idle();
        assertEquals(AlarmFragment.class, shownFragment(main).getClass());
        tabs.setSelectedItemId(R.id.navi_settings);
        Screens.idle();
        assertEquals(SettingFragment.class, shownFragment(main).getClass());
    }

    @Test
    public void autoLoginWithFingerprintOpensTheFingerprintScreen() {
        storeLogin("fa", true, true, true);
        assertTrue(Screens.launch() instanceof FingerPrintActivity);
    }

    @Test
    public void backDuringTheSplashOpensNothingLater() {
        // The controller is kept so the test can press back and then tear the splash down step by
        // step.
        ActivityController<Activity> splash = Screens.build(Screens.launcher());
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Advances the main looper by three seconds, so any start the splash had posted would have
        // run before the check that nothing was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void aRotatedSplashStillRoutesAndCloses() {
        ActivityController<Activity> splash = Screens.build(Screens.launcher());
        // Recreate acts like a rotation. The new instance must still route and finish, and with
        // nothing stored its next screen is the intro.
        splash.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.get().isFinishing());
        assertTrue(Screens.next(splash.get()) instanceof IntroActivity);
    }

    /**
     * Finds the navigation host by id in the support fragment manager and returns its child
     * manager's primary navigation fragment, which is the tab on screen. The cast requires a
     * FragmentActivity, which the test only passes main as.
     */
    static Fragment shownFragment(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
