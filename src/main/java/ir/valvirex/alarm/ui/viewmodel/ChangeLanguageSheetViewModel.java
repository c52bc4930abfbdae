/*
 * Backs the language-picker sheet: getAllLanguages hands out the list from
 * ChangeLanguageRepository. The Farsi and English handlers switch the app language by first
 * updating the default Locale and the application's resource configuration, then passing the code
 * to App.localeManager.
 */
package ir.valvirex.alarm.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.domain.model.LanguageModel;
import ir.valvirex.alarm.ui.repository.ChangeLanguageRepository;

import java.util.List;
import java.util.Locale;

public class ChangeLanguageSheetViewModel extends ViewModel {


    ChangeLanguageRepository repository;
    private Context context;
    private Application application;

    public ChangeLanguageSheetViewModel(Application application, Context context) {
        this.context = context;
        this.application = application;
        repository = new ChangeLanguageRepository(application);
    }

    public LiveData<List<LanguageModel>> getAllLanguages() {
        return repository.getLan();
    }

    /**
     * Data binding calls this static adapter for any view using the android:setImage attribute,
     * passing the bound drawable resource id straight to setImageResource.
     */
    @BindingAdapter("android:setImage")
    public static void setImageViewResource(ImageView imageView, int mResource) {
        Log.e("setImageViewResource", "null resoure ");
        imageView.setImageResource(mResource);
    }


    public void onSubmitArabian() {

    }


    public void onSubmitFarsi() {
        setLocale("fa");
        setNewLocale("fa", false);
    }

    public void onSubmitEnglish() {
        setLocale("en");
        setNewLocale("en", false);
    }

    public void onSubmitChinese() {

    }


    /**
     * Updates the JVM default locale and the application's resources, including layout direction,
     * so "fa" turns layouts right-to-left while "en" keeps them left-to-right.
     */
    public void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Resources res = application.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(myLocale);
        conf.setLayoutDirection(myLocale);
        res.updateConfiguration(conf, dm);
        application.getResources().updateConfiguration(conf,
                application.getResources().getDisplayMetrics());
    }


    /**
     * Delegates to App.localeManager with the application context and reports true.
     */
    private boolean setNewLocale(String language, boolean restartProcess) {
        App.localeManager.setNewLocale(application, language);
        return true;
    }

}
