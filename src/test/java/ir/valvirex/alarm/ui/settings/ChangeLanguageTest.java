/*
 * Checks the language item of the Settings tab. Picking English or Farsi stores that language and
 * restarts MainActivity in it, while Arabic and Chinese only show a toast and keep the stored
 * language. choose works the language sheet, takes the restart intent Robolectric recorded and
 * starts it through Screens.start. settingsTab reads the bottom navigation's settings title to
 * tell which language Main was built in. Other tests cover a destroyed earlier Main, no stored
 * language, and a rotation with the sheet open.
 */
package ir.valvirex.alarm.ui.settings;

import static ir.valvirex.alarm.Screens.storedLanguage;
import static ir.valvirex.alarm.Screens.tapSetting;
import static ir.valvirex.alarm.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Settings changes the language to English or Farsi and restarts Main in it; Arabic and Chinese come later. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest {

    @After
    public void tearDown() throws Exception {
        Singletons.reset();
    }

    /** Taps the language with the given name in the sheet and returns the restarted MainActivity. */
    private static Activity choose(Activity main, String label, String language) {
        tapSetting(main, label);
        RecyclerView list = SettingsScreen.topDialog().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A row off screen has no view holder until the list lays it out. Each position is
            // therefore scrolled to and idled before findViewHolderForAdapterPosition, which would
            // otherwise return null.
            list.scrollToPosition(i);
            Screens.idle();
            if (withText(list.findViewHolderForAdapterPosition(i).itemView, language) != null) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                Screens.idle();
                // The sheet must already be closed before the restart intent is looked for.
                assertNull(SettingsScreen.topDialog());
                Intent restart = shadowOf(main).getNextStartedActivity();
                assertEquals("OK", restart.getStringExtra("Change_Language"));
                // Robolectric only records the intent, so the caller continues with the
                // MainActivity that Screens.start builds from it.
                return Screens.start(restart);
            }
        }
        // This is reached only when no row shows the text, so a missing language fails with its
        // name rather than a null pointer.
        throw new AssertionError("no language " + language);
    }

    private static String settingsTab(Activity main) {
        return ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).getMenu().findItem(R.id.navi_settings).getTitle().toString();
    }

    @Test
    public void englishAndFarsiAreStoredAndMainRestartsInThemOthersComeLater() {
        Activity main = SettingsScreen.launch(true);
        assertEquals("تنظیمات", settingsTab(main));

        main = choose(main, "تغییر زبان", "English");
        assertTrue(main instanceof MainActivity);
        assertEquals("en", storedLanguage());
        assertEquals("Settings", settingsTab(main));

        // choose still requires a restart intent carrying Change_Language OK for these two. Main
        // restarts, but the toast and the unchanged stored en show that nothing switched.
        for (String later : new String[]{"العربیه", "中国人"}) {
            ShadowToast.reset();
            main = choose(main, "Change Language", later);
            assertEquals(main.getString(R.string.messge_next_version), ShadowToast.getTextOfLatestToast());
            assertEquals("en", storedLanguage());
        }

        main = choose(main, "Change Language", "فارسی");
        assertEquals("fa", storedLanguage());
        assertEquals("تنظیمات", settingsTab(main));
        tapSetting(main, "حساب کاربری");
        assertTrue(withText(main.findViewById(R.id.nav_host_fragment), "ورود خودکار") != null);
    }

    @Test
    public void theMainThatARestartClosedRestartsNothingLater() {
        Screens.storeLogin("fa", false, true, false);
        ActivityController<Activity> first = Screens.launchKept();
        // The first Main is kept alive through its controller while English is chosen, then
        // destroyed. The Farsi choice is then made from the Main that the restart built.
        Activity main = choose(first.get(), "تغییر زبان", "English");
        first.pause().stop().destroy();
        main = choose(main, "Change Language", "فارسی");
        // choose already took the one restart intent for Farsi, and no further start may follow
        // it.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withNoLanguageStoredTheSettingsTabStillShowsItsTwelveItems() {
        Activity main = Screens.openMain("");
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navi_settings);
        // Idling lets the selected settings fragment show before its grid is counted.
        Screens.idle();
        assertEquals(12, ((RecyclerView) main.findViewById(R.id.rec_setting)).getAdapter().getItemCount());
    }

    @Test
    public void theLanguageSheetStaysThroughARotationAndStillChangesTheLanguage() {
        Activity main = SettingsScreen.launch(true);
        tapSetting(main, "تغییر زبان");
        // Recreates the activity while the sheet is open; topDialog below must find the sheet
        // again, or the test fails on null.
        Screens.controller().recreate();
        Screens.idle();

        RecyclerView list = SettingsScreen.topDialog().findViewById(R.id.recycler_view);
        // Unlike choose, this loop does not scroll, so every row must already have a view holder
        // after the recreate.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (withText(list.findViewHolderForAdapterPosition(i).itemView, "English") != null) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        Screens.idle();
        assertEquals("en", storedLanguage());
    }
}
