package ir.valvirex.alarm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import ir.valvirex.alarm.data.db.entities.LoginEntitie;
import ir.valvirex.alarm.data.repository.LoginRepositoryImpl;
import ir.valvirex.alarm.domain.use_case.LoginUseCase;
import ir.valvirex.alarm.host.WebService;
import ir.valvirex.alarm.utility.SharePrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start under Robolectric, its host here (not a test; surefire runs it only by name):
 * launches the activity of the manifest's MAIN/LAUNCHER intent, lets the 3-second splash pass,
 * prints the screen that opened and writes a PNG of it to target/start.png. The app's web service is
 * the stand-in WebService, on a free loopback port.
 *   mvn -q test -Dtest=AppStart                      a fresh install: the intro
 *   mvn -q test -Dtest=AppStart -Dstart.login=123456 a stored login row with auto-login: MainActivity
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        try (WebService web = new WebService(0).pointTheAppHere()) {
            start(web);
        }
    }

    private void start(WebService web) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String password = System.getProperty("start.login");
        if (password != null) {
            SharePrefManager.getInstance(context).put(SharePrefManager.Key.LANGUAGE, "fa");
            new LoginUseCase(new LoginRepositoryImpl(context)).insert(new LoginEntitie(password, true, true, false));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Opened: " + screen.getClass().getSimpleName());
        for (String request : web.requests()) {
            System.out.println("Web service: " + request);
        }

        Bitmap shot = InstrumentationRegistry.getInstrumentation().getUiAutomation().takeScreenshot();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
