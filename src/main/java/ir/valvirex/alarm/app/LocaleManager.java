/*
 * Reads or saves the chosen language and applies it. Both public methods end in updateResources,
 * which sets the JVM default locale, writes the locale and its layout direction into the context's
 * resources and returns a context built from that configuration. setLocale leaves the context
 * unchanged when the stored value is empty.
 */
package ir.valvirex.alarm.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import ir.valvirex.alarm.utility.SharePrefManager;

import java.util.Locale;

/**
 * Stores the chosen language under Key.LANGUAGE and applies it to a context's resources.
 */
public class LocaleManager {

    /** Applies the stored language, if one was chosen. */
    public Context setLocale(Context context) {
        String language = SharePrefManager.getInstance(context).getString(SharePrefManager.Key.LANGUAGE);
        return language.isEmpty() ? context : updateResources(context, language);
    }

    public Context setNewLocale(Context context, String language) {
        SharePrefManager.getInstance(context).put(SharePrefManager.Key.LANGUAGE, language);
        return updateResources(context, language);
    }

    private Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        // updateConfiguration changes this context's resources in place, while the returned
        // context carries the same configuration for callers such as attachBaseContext.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return context.createConfigurationContext(config);
    }
}
