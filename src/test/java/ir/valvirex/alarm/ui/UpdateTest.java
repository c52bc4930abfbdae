/*
 * Runs the update check and download against a local WebService that setUp points the app at.
 * Tests change the release properties it serves, system properties that redirect the base or
 * download URL, and the shadow network state. Opening main already runs one check. A newer,
 * downloadable release then offers UpdateDesDialog, and yes downloads the file into the external
 * files folder and starts the installer through FileProvider. Refusals, a missing connection,
 * failed answers and a stopped server each end in their own message.
 */
package ir.valvirex.alarm.ui;

import static ir.valvirex.alarm.Screens.openMain;
import static ir.valvirex.alarm.Screens.readAndCloseAlert;
import static ir.valvirex.alarm.Screens.tapSetting;
import static ir.valvirex.alarm.Screens.waitForDialog;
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

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.Screens;
import ir.valvirex.alarm.Singletons;
import ir.valvirex.alarm.host.WebService;
import ir.valvirex.alarm.ui.dialog.UpdateDesDialog;
import ir.valvirex.alarm.ui.fragment.fragment.WaitProgressFragment;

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

/** The update check and download against the web service's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private WebService web;

    @Before
    public void setUp() throws Exception {
        // The returned server is kept, so tests can change what it serves, count its requests and
        // stop it.
        web = new WebService(0).pointTheAppHere();
    }

    @After
    public void tearDown() throws Exception {
        // Closes the server before the shared state is reset.
        web.close();
        Singletons.reset();
        // FileProvider keeps its roots in a static cache; each test has its own files folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache is a private static field, so it is made accessible before it is cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void settingsUpdateSaysCurrentOffersANewerReleaseAndNeedsAConnection() {
        // With versionCode 3 the app reports it is on the latest version. The next step serves 4,
        // which the app treats as newer.
        web.release().setProperty("versionCode", "3");
        Activity main = openMain("fa");
        // The settings row is found by its shown text.
        tapSetting(main, "بروزرسانی");
        assertEquals(main.getString(R.string.message_update_last_version), readAndCloseAlert());

        web.release().setProperty("versionCode", "4");
        tapSetting(main, "بروزرسانی");
        Dialog offer = waitForDialog(UpdateDesDialog.class);
        assertEquals(web.release().getProperty("whatsNew"), ((TextView) offer.findViewById(R.id.tv_describe)).getText().toString());
        // No closes the offer without downloading, so the connectivity step that follows starts
        // with no dialog open.
        offer.findViewById(R.id.btn_no).performClick();

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, and the check then reports no internet.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tapSetting(main, "بروزرسانی");
        assertEquals(main.getString(R.string.not_internet), readAndCloseAlert());
    }

    @Test
    public void yesDownloadsTheReleaseUnderItsServedNameAndOpensItsInstaller() throws Exception {
        Activity main = openMain("fa");
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the offline attempt.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The check run while main opened still offers the release. Yes pressed while offline
        // shows the no-internet alert instead of downloading.
        waitForDialog(UpdateDesDialog.class).findViewById(R.id.btn_yes).performClick();
        assertEquals(main.getString(R.string.not_internet), readAndCloseAlert());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        tapSetting(main, "بروزرسانی");
        waitForDialog(UpdateDesDialog.class).findViewById(R.id.btn_yes).performClick();
        Intent install = waitForStart(main);
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // The file keeps the name the server gave it and is handed to the installer as a content
        // URI under the provider's external_files root.
        assertEquals("content://ir.valvirex.alarm.provider/external_files/alarm_1.0.14.apk", install.getData().toString());
        File landed = new File(main.getExternalFilesDir(null), "alarm_1.0.14.apk");
        // The saved file must match the served file byte for byte.
        assertArrayEquals(Files.readAllBytes(WebService.HOME.resolve("alarm_1.0.14.apk")), Files.readAllBytes(landed.toPath()));
    }

    @Test
    public void aNewerReleaseWithoutDownloadIsSilentAtStartAndDescribedOnRequestAndAFailedCheckSaysSo() {
        // With downloads disallowed, no offer appears while main opens. Asking for an update shows
        // the release description as an alert instead.
        web.release().setProperty("allowDownload", "false");
        Activity main = openMain("fa");
        // Waits for exactly one request, the check made while main opened, before asking for an
        // update by hand.
        Screens.waitFor(() -> web.requests().size() == 1);
        tapSetting(main, "بروزرسانی");
        assertEquals(web.release().getProperty("description"), readAndCloseAlert());
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof UpdateDesDialog);
        }

        System.setProperty("alarm.base.url", web.baseUrl() + "no/such/service/"); // answered 404, no body
        tapSetting(main, "بروزرسانی"); // its progress dialog shows, and closes at the answer
        Screens.waitFor(() -> Screens.latestDialog() instanceof WaitProgressFragment && !Screens.latestDialog().isShowing());

        // With the server stopped the check cannot connect and asks the user to check the
        // connection and try again.
        web.stop();
        tapSetting(main, "بروزرسانی");
        assertEquals(main.getString(R.string.message_check_internet_try_again), readAndCloseAlert());
    }

    @Test
    public void theDownloadTakesItsNameAndLengthFromTheHeadersAndStopsWithoutThem() throws Exception {
        // The served name contains a space and a hyphen. It lands as alarm1.0.15_beta.apk: the
        // space is dropped and the hyphen becomes an underscore.
        Path release = Files.createTempDirectory("release").resolve("alarm 1.0.15-beta.apk");
        Files.write(release, new byte[20000]);
        web.release().setProperty("file", release.toString());
        Activity main = openMain("fa");
        waitForDialog(UpdateDesDialog.class).findViewById(R.id.btn_yes).performClick();
        assertTrue(waitForStart(main).getData().toString().endsWith("/alarm1.0.15_beta.apk"));
        assertEquals(20000, new File(main.getExternalFilesDir(null), "alarm1.0.15_beta.apk").length());
        // When the length is known, the download's progress dialog ends at 100.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(shown -> shown instanceof ProgressDialog).findFirst().get();
        assertEquals(100, progress.getProgress());

        // Without a length header the download still completes, under the same name.
        web.release().setProperty("lengthHeader", "false");
        tapSetting(main, "بروزرسانی");
        waitForDialog(UpdateDesDialog.class).findViewById(R.id.btn_yes).performClick();
        assertTrue(waitForStart(main).getData().toString().endsWith("/alarm1.0.15_beta.apk"));

        // A download URL the server answers with 404 ends in the no-internet alert, and no
        // installer is started.
        System.setProperty("alarm.download.url", web.baseUrl() + "no/such/file");
        tapSetting(main, "بروزرسانی");
        waitForDialog(UpdateDesDialog.class).findViewById(R.id.btn_yes).performClick();
        assertEquals(main.getString(R.string.not_internet), readAndCloseAlert());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Waits until a start is queued. peek leaves it in the queue and get then removes it, so later
     * checks of the next start begin empty.
     */
    private static Intent waitForStart(Activity main) {
        Screens.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }
}
