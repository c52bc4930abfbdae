/*
 * Handles the language buttons. Farsi and English call setLocale with "fa" or "en"; Chinese and
 * Arabic only show a toast. setLocale makes the locale the default, applies it and its layout
 * direction to the activity's resources, saves the code, then replaces this screen with
 * IntroActivity without transition animations. The handlers cast the shared context to
 * LanguageActivity, so it must be one.
 */
package ir.valvirex.alarm.ui.activity.language;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.activity.introduction.IntroActivity;
import ir.valvirex.alarm.utility.SharePrefManager;
import ir.valvirex.alarm.utility.ToastCompat;

import java.util.Locale;

public class LanguageViewModel extends ViewModel {
    /**
     * Cast to LanguageActivity by onSubmitFarsi and onSubmitEnglish and used by the toasts, so it
     * must be that activity.
     */
    private Context context;
    private SharePrefManager spm;

    public LanguageViewModel(Context context) {
        this.context = context;
        // Taken from the first context only; setContext replaces the context but not this.
        this.spm=SharePrefManager.getInstance(context);
    }

    /**
     * A recreated (rotated) screen hands itself again, so a pick finishes the screen shown, not the
     * destroyed one.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void onSubmitFarsi() {
        setLocale((LanguageActivity) context, "fa");
    }

    public void onSubmitChinese() {
        // Shows a message and changes nothing; no locale is applied or stored.
        ToastCompat.makeText(context,context.getString(R.string.messge_next_version));
    }

    public void onSubmitEnglish() {
        setLocale((LanguageActivity) context, "en");
    }

    public void onSubmitArabian() {
        ToastCompat.makeText(context,context.getString(R.string.messge_next_version));
    }

    //تنظیم زبان انتخاب شده
    public void setLocale(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        // Layout direction follows the locale: "fa" gives right-to-left, "en" left-to-right.
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
        // The saved code is what SlideFrg1 and SlideFrg3 read once IntroActivity opens.
        spm.put(SharePrefManager.Key.LANGUAGE,languageCode);
        final Intent intent = new Intent(activity, IntroActivity.class);
        // The calls with (0, 0) around finish suppress this screen's closing animation, and
        // FLAG_ACTIVITY_NO_ANIMATION suppresses the new screen's opening one.
        activity.overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.finish();
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);

    }
}
