/*
 * Checks the toolbar back arrow and the system back key against MainActivity's fragments: the
 * add-device page, the profile and sub-setting pages and the recharge sheet each return to their
 * own tab, and on a tab two back presses close the app. Each test first calls setUp, which starts
 * a WebService and installs NoExit, and ends with tearDown, which puts both back in reverse order.
 * Screens drives the activity and waits on view visibility. shown() reads which fragment is
 * current. The exit is seen as the SecurityException that NoExit throws from System.exit.
 */
package ir.valvirex.alarm.ui;

import static ir.valvirex.alarm.Screens.devices;
import static ir.valvirex.alarm.Screens.latestDialog;
import static ir.valvirex.alarm.Screens.openMain;
import static ir.valvirex.alarm.Screens.tapSetting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.data.db.entities.DeviceEntitie;
import ir.valvirex.alarm.host.WebService;
import ir.valvirex.alarm.ui.fragment.fragment.AddDeviceFragment;
import ir.valvirex.alarm.ui.fragment.fragment.ListDeviceFragment;
import ir.valvirex.alarm.ui.fragment.fragment.SettingFragment;
import ir.valvirex.alarm.ui.fragment.fragment.settings.ProfileFragment;
import ir.valvirex.alarm.ui.fragment.fragment.settings.SubSettingFragment;

import java.security.Permission;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** MainActivity's back arrow and back key. */
@RunWith(RobolectricTestRunner.class)
public class BackNavigationTest {
    /**
     * The exact toast text that the first back press on a tab must show. Both tests compare the
     * latest toast against it.
     */
    private static final String PRESS_TWICE = "برای خروج , دوبار کلیک کنید .";
    private WebService web;
    /**
     * The security manager that was installed before setUp, kept so that tearDown can restore it.
     */
    private SecurityManager before;

    /** System.exit is the app's own behaviour; here it throws instead of ending the test JVM. */
    private static final class NoExit extends SecurityManager {
        /**
         * Every permission check passes, so installing this manager blocks nothing except exit.
         */
        @Override
        public void checkPermission(Permission permission) {
        }

        @Override
        public void checkPermission(Permission permission, Object context) {
        }

        /**
         * The app's exit path therefore ends in a SecurityException, which the tests assert with
         * assertThrows.
         */
        @Override
        public void checkExit(int status) {
            throw new SecurityException("System.exit(" + status + ")");
        }
    }

    @Before
    public void setUp() throws Exception {
        // The WebService is created and configured before the security manager goes in. Its
        // release properties get versionCode 3.
        web = new WebService(0).pointTheAppHere();
        web.release().setProperty("versionCode", "3");
        before = System.getSecurityManager();
        // This must happen before any test calls onBackPressed, because without it the second back
        // press would end the test JVM.
        System.setSecurityManager(new NoExit());
    }

    @After
    public void tearDown() throws Exception {
        // The previous manager is restored first, so that closing the service and resetting the
        // singletons run under the normal manager.
        System.setSecurityManager(before);
        web.close();
        Singletons.reset();
    }

    @Test
    public void subPagesGoBackToTheirTabAndASecondBackOnATabExits() {
        // Stores one device so that the device list has a row and the add button appears.
        devices().insert(new DeviceEntitie(11, "Home", 0, "09121234567", "123456", 1, 0, "", 21L, "2.1", 3));
        Activity main = openMain("fa");
        View back = main.findViewById(R.id.img_back);
        Screens.waitFor(() -> main.findViewById(R.id.img_add).getVisibility() == View.VISIBLE);

        main.findViewById(R.id.img_add).performClick();
        // The back arrow becomes visible only on a sub-page, so waiting on it tells the test that
        // the navigation has finished.
        Screens.waitFor(() -> back.getVisibility() == View.VISIBLE);
        assertEquals(AddDeviceFragment.class, shown(main));
        main.onBackPressed();
        assertEquals(ListDeviceFragment.class, shown(main));

        tapSetting(main, "حساب کاربری");
        Screens.waitFor(() -> back.getVisibility() == View.VISIBLE);
        assertEquals(ProfileFragment.class, shown(main));
        back.performClick();
        Screens.waitFor(() -> back.getVisibility() == View.GONE);
        assertEquals(SettingFragment.class, shown(main));

        tapSetting(main, "شارژ سیمکارت");
        Screens.waitFor(() -> back.getVisibility() == View.VISIBLE);
        // The back key is sent to the sheet's dialog, which closes only the sheet. The arrow stays
        // visible until it is clicked on the next line.
        latestDialog().onBackPressed(); // the back key closes the sheet itself
        back.performClick();
        Screens.waitFor(() -> back.getVisibility() == View.GONE);
        assertEquals(SettingFragment.class, shown(main));
        tapSetting(main, "شارژ سیمکارت");
        Screens.waitFor(() -> back.getVisibility() == View.VISIBLE);
        latestDialog().onBackPressed();
        // Here the sheet is closed by the back key again, and then the activity's back key does
        // what the arrow did in the previous block.
        main.onBackPressed(); // a second back key returns to Settings as the arrow does
        Screens.waitFor(() -> back.getVisibility() == View.GONE);

        tapSetting(main, "تغییر رمز دستگاه");
        Screens.waitFor(() -> back.getVisibility() == View.VISIBLE);
        assertEquals(SubSettingFragment.class, shown(main));
        main.onBackPressed();
        Screens.waitFor(() -> back.getVisibility() == View.GONE);
        assertEquals(SettingFragment.class, shown(main));

        // Settings is a tab, so the first back press only shows the toast.
        main.onBackPressed();
        assertEquals(PRESS_TWICE, ShadowToast.getTextOfLatestToast());
        // The second press comes within the time window, so the activity calls System.exit and
        // NoExit throws.
        assertThrows(SecurityException.class, main::onBackPressed);
    }

    @Test
    public void aSecondBackAfterTwoSecondsOnlyWarnsAgain() {
        Activity main = openMain("fa");
        Screens.waitFor(() -> main.findViewById(R.id.img_add).getVisibility() == View.VISIBLE);
        main.onBackPressed();
        // Moves the main looper's clock forward by two seconds. At exactly two seconds the window
        // for the first press has already ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Clears the earlier toast, so the next assertion proves that the second press showed a
        // new one.
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals(PRESS_TWICE, ShadowToast.getTextOfLatestToast());
        assertThrows(SecurityException.class, main::onBackPressed);
    }

    private static Class<? extends Fragment> shown(Activity main) {
        // Runs Screens.idle first so that queued work has run before LaunchTest.shownFragment is
        // asked for the current fragment.
        Screens.idle();
        return LaunchTest.shownFragment(main).getClass();
    }
}
