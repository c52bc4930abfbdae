/*
 * First slide. It offers four language boxes and hides them once a language has been stored. Each
 * box calls setLocale with a code. setLocale makes that locale the default and applies it, with
 * its layout direction, to the activity's resources. It then saves the code, asks for a new
 * IntroActivity in a new task, finishes the current one and ends the process.
 */
package ir.valvirex.alarm.ui.activity.introduction;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.activity.introduction.slides.PageViewModel;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.util.Locale;

public class SlideFrg1 extends Fragment {
    /**
     * Assigned in onCreateView, so setLocale can only run after the view exists; it writes the
     * chosen code through this.
     */
    private SharePrefManager spm;
    private static final String TAG = "SpeedDial";
    private PageViewModel pageViewModel;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.slide_frg1, container, false);
        spm = SharePrefManager.getInstance(root.getContext());
        // "IS NOT" is the fallback when nothing is stored. Any saved value, such as "fa", hides
        // the chooser, so it shows only before a first choice.
        final String language = spm.getString(SharePrefManager.Key.LANGUAGE, "IS NOT");
        if (!language.equals("IS NOT"))
            root.findViewById(R.id.constraintLayout_language).setVisibility(View.GONE);
        root.findViewById(R.id.constraintLayout_box_1).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The root view's context is cast to IntroActivity; hosted by any other
                        // activity, a tap would throw ClassCastException.
                        setLocale((IntroActivity) root.getContext(), "en");
                    }
                });

        root.findViewById(R.id.constraintLayout_box_2).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setLocale((IntroActivity) root.getContext(), "zh");

                    }
                });

        root.findViewById(R.id.constraintLayout_box_3).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setLocale((IntroActivity) root.getContext(), "fa");
                    }
                });
        root.findViewById(R.id.constraintLayout_box_4).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setLocale((IntroActivity) root.getContext(), "ar");

                    }
                });
        return root;
    }

    public void setLocale(Activity activity, String languageCode) {
        // Built from a bare language code with no country, e.g. "fa"; setLayoutDirection then
        // gives right-to-left layout for "fa" and "ar" and left-to-right for "en" and "zh".
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
        // Saving the code lets the check in onCreateView, and SlideFrg3's button text, see the
        // choice.
        spm.put(SharePrefManager.Key.LANGUAGE, languageCode);
        Intent intent = new Intent(activity, IntroActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("KEY_RESTART_INTENT", 11);
        activity.startActivity(intent);
        // The activity is finished only when it is an IntroActivity.
        if (activity instanceof IntroActivity)
            activity.finish();

        // Ends the whole process right after the start request. Nothing after this runs, and all
        // in-memory state, including this fragment and its activity, is lost.
        Runtime.getRuntime().exit(0);
    }
}
