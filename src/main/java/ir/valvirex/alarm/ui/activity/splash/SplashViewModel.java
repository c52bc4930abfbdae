package ir.valvirex.alarm.ui.activity.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.data.db.entities.LoginEntitie;
import ir.valvirex.alarm.data.repository.LoginRepositoryImpl;
import ir.valvirex.alarm.domain.model.SplashModel;
import ir.valvirex.alarm.domain.use_case.LoginUseCase;
import ir.valvirex.alarm.ui.activity.fingerprint.FingerPrintActivity;
import ir.valvirex.alarm.ui.activity.introduction.IntroActivity;
import ir.valvirex.alarm.ui.activity.login.LoginActivity;
import ir.valvirex.alarm.ui.activity.main.MainActivity;
import ir.valvirex.alarm.ui.activity.register.RegisterActivity;
import ir.valvirex.alarm.utility.SharePrefManager;

/**
 * Loads the stored login record at construction and, three seconds later, routes to the
 * fingerprint, main, login, register or intro screen.
 */
public class SplashViewModel extends ViewModel {
    public MutableLiveData<String> tagVersion = new MutableLiveData<>();
    private Context context;
    private SplashModel splashModel;
    private LoginUseCase loginUseCase;
    private SharePrefManager spm;
    private LoginEntitie loginEntitie;
    private Handler handler;

    public SplashViewModel(Context context, Object model) {
        this.context = context;
        this.splashModel = (SplashModel) model;
        loginUseCase = new LoginUseCase(new LoginRepositoryImpl(context));
        spm = SharePrefManager.getInstance(context);
        tagVersion.setValue("1.0.13");
        // ver holds the same version string as tagVersion, as a plain field.
        ver = "1.0.13";
        // getData runs before init so loginEntitie is loaded before the delayed routing reads it.
        getData();
        init();
    }



    public String ver;


    // Route to the next screen after a short splash delay
    private void init() {
        // A Handler built with no looper binds to the constructing thread's looper, so the
        // constructor must run on a thread that has one. onCleared cancels it when the splash is left.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }, 3000);
    }


    /**
     * A recreated (rotated) splash hands itself again, so the routing acts on the screen shown, not
     * on the destroyed one.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /** The splash was left (back): the routing still pending must open no screen. */
    @Override
    protected void onCleared() {
        handler.removeCallbacksAndMessages(null);
    }

    private void initData() {
        if (loginEntitie != null) {
            // Fingerprint takes precedence: autoLogin together with fingerPrint opens the
            // fingerprint screen whatever the id.
            if (loginEntitie.autoLogin && loginEntitie.fingerPrint){
                context.startActivity(new Intent(context,FingerPrintActivity.class));
                ((Activity)context).finish();
            }
            else
            if (loginEntitie.id >0) {
                //user is login
                if (loginEntitie.autoLogin){
                    context.startActivity(new Intent(context, MainActivity.class));
                    ((Activity) context).finish();
                }else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    ((Activity) context).finish();
                }
            } else {
                //user is not login
                Log.e("tag", spm.getString(SharePrefManager.Key.LANGUAGE));
                // A non-empty stored language sends the user to registration; otherwise the intro
                // screen opens.
                if (!spm.getString(SharePrefManager.Key.LANGUAGE).equals("") && spm.getString(SharePrefManager.Key.LANGUAGE) != null) {
                    context.startActivity(new Intent(context, RegisterActivity.class));
                    ((Activity) context).finish();
                } else {
                    context.startActivity(new Intent(context, IntroActivity.class));
                    ((Activity) context).finish();
                }


            }
        } else {
            // With no record, the "IS NOT" default marks a missing language key and leads to the
            // intro screen.
            if (spm.getString(SharePrefManager.Key.LANGUAGE, "IS NOT").equals("IS NOT")) {
                context.startActivity(new Intent(context, IntroActivity.class));
                ((Activity) context).finish();
            } else {
                context.startActivity(new Intent(context, RegisterActivity.class));
                ((Activity) context).finish();
            }
        }
    }


    private void getData() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The result is cast to LoginEntitie; a null result is handled by initData as the
                // no-record case.
                loginEntitie = (LoginEntitie) loginUseCase.get().getData();
                if (loginEntitie != null) {
                    Log.e("tag", "lg: " + loginEntitie.toString());
                }
            }
        });
        thread.start();
        try {
            // Joining blocks until loginEntitie is assigned, so the routing scheduled in init
            // sees the loaded value.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
