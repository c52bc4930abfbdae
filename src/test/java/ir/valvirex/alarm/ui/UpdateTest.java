package ir.valvirex.alarm.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.adapter.SettingAdapter;
import ir.valvirex.alarm.data.db.entities.LoginEntitie;
import ir.valvirex.alarm.data.repository.LoginRepositoryImpl;
import ir.valvirex.alarm.domain.use_case.LoginUseCase;
import ir.valvirex.alarm.host.WebService;
import ir.valvirex.alarm.ui.dialog.InformationDialog;
import ir.valvirex.alarm.ui.dialog.UpdateDesDialog;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J26 and J27: the update check and download against the web service's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private WebService web;

    @Before
    public void setUp() throws Exception {
        web = new WebService(0).pointTheAppHere();
    }

    @After
    public void tearDown() throws Exception {
        web.close();
        Singletons.reset();
        // FileProvider keeps its roots in a static cache; each test has its own files folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void settingsUpdateSaysCurrentOffersANewerReleaseAndNeedsAConnection() {
        web.release().setProperty("versionCode", "3");
        Activity main = openMain();
        tapSetting(main, "بروزرسانی");
        assertEquals(main.getString(R.string.message_update_last_version), alertText());

        web.release().setProperty("versionCode", "4");
        tapSetting(main, "بروزرسانی");
        Dialog offer = waitForDialog(UpdateDesDialog.class);
        assertEquals(web.release().getProperty("whatsNew"), ((TextView) offer.findViewById(R.id.tv_describe)).getText().toString());
        offer.findViewById(R.id.btn_no).performClick();

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tapSetting(main, "بروزرسانی");
        assertEquals(main.getString(R.string.not_internet), alertText());
    }

    @Test
    public void yesDownloadsTheReleaseUnderItsServedNameAndOpensItsInstaller() throws Exception {
        Activity main = openMain();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        waitForDialog(UpdateDesDialog.class).findViewById(R.id.btn_yes).performClick();
        assertEquals(main.getString(R.string.not_internet), alertText());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        tapSetting(main, "بروزرسانی");
        waitForDialog(UpdateDesDialog.class).findViewById(R.id.btn_yes).performClick();
        Intent install = waitForStart(main);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        assertEquals("content://ir.valvirex.alarm.provider/external_files/alarm_1.0.14.apk", install.getData().toString());
        File landed = new File(main.getExternalFilesDir(null), "alarm_1.0.14.apk");
        assertArrayEquals(Files.readAllBytes(WebService.HOME.resolve("alarm_1.0.14.apk")), Files.readAllBytes(landed.toPath()));
    }

    @Test
    public void aNewerReleaseWithoutDownloadIsSilentAtStartAndDescribedOnRequestAndAFailedCheckSaysSo() {
        web.release().setProperty("allowDownload", "false");
        Activity main = openMain();
        Screens.waitFor(() -> web.requests().size() == 1);
        tapSetting(main, "بروزرسانی");
        assertEquals(web.release().getProperty("description"), alertText());
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof UpdateDesDialog);
        }

        web.stop();
        tapSetting(main, "بروزرسانی");
        assertEquals(main.getString(R.string.message_check_internet_try_again), alertText());
    }

    @Test
    public void theDownloadTakesItsNameAndLengthFromTheHeadersAndStopsWithoutThem() throws Exception {
        Path release = Files.createTempDirectory("release").resolve("alarm 1.0.15-beta.apk");
        Files.write(release, new byte[20000]);
        web.release().setProperty("file", release.toString());
        Activity main = openMain();
        waitForDialog(UpdateDesDialog.class).findViewById(R.id.btn_yes).performClick();
        assertTrue(waitForStart(main).getData().toString().endsWith("/alarm1.0.15_beta.apk"));
        assertEquals(20000, new File(main.getExternalFilesDir(null), "alarm1.0.15_beta.apk").length());
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(shown -> shown instanceof ProgressDialog).findFirst().get();
        assertEquals(100, progress.getProgress());

        System.setProperty("alarm.download.url", web.baseUrl() + "no/such/file");
        tapSetting(main, "بروزرسانی");
        waitForDialog(UpdateDesDialog.class).findViewById(R.id.btn_yes).performClick();
        assertEquals(main.getString(R.string.not_internet), alertText());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    static Activity openMain() {
        SharePrefManager.getInstance(Screens.context()).put(SharePrefManager.Key.LANGUAGE, "fa");
        new LoginUseCase(new LoginRepositoryImpl(Screens.context())).insert(new LoginEntitie("123456", true, true, false));
        return Screens.launch();
    }

    /** Opens the settings tab and taps the item with the given title. */
    static void tapSetting(Activity main, String title) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.navi_settings);
        Screens.idle();
        RecyclerView grid = main.findViewById(R.id.rec_setting);
        SettingAdapter adapter = (SettingAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getCurrentItemAt(i).getTitle().equals(title)) {
                grid.scrollToPosition(i);
                Screens.idle();
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no setting " + title);
    }

    static Intent waitForStart(Activity main) {
        Screens.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    static Dialog waitForDialog(Class<? extends Dialog> type) {
        Dialog[] found = new Dialog[1];
        Screens.waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            found[0] = latest;
            return type.isInstance(latest) && latest.isShowing();
        });
        return found[0];
    }

    /** The text of the next InformationDialog that shows; it is closed with its button. */
    static String alertText() {
        Dialog alert = waitForDialog(InformationDialog.class);
        String text = ((TextView) alert.findViewById(R.id.tv_text)).getText().toString();
        alert.findViewById(R.id.btn_dismiss).performClick();
        Screens.idle();
        return text;
    }
}
