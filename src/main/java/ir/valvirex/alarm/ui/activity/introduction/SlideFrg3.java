/*
 * Last slide. It reads the stored language and, for "fa" or "ar", replaces the start button's text
 * with a fixed string. Tapping the button opens RegisterActivity and finishes the hosting
 * activity, which ends the introduction.
 */
package ir.valvirex.alarm.ui.activity.introduction;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.activity.introduction.slides.PageViewModel;
import ir.valvirex.alarm.ui.activity.register.RegisterActivity;
import ir.valvirex.alarm.utility.SharePrefManager;

public class SlideFrg3 extends Fragment {
    private SharePrefManager spm;
    private PageViewModel pageViewModel;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.slide_frg3, container, false);
        spm = SharePrefManager.getInstance(root.getContext());
        String language = spm.getString(SharePrefManager.Key.LANGUAGE);
        // Both reads use the same key, so this is true for the codes "fa" and "ar" only; for every
        // other code the layout's own text is kept.
        if (language.equals("fa") || spm.getString(SharePrefManager.Key.LANGUAGE).equals("ar")) {
            Button button = root.findViewById(R.id.btn_start);
            // A fixed string set in code, so it does not follow string resources for other
            // languages.
            button.setText("ادامه");
        }
        root.findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getActivity(), RegisterActivity.class));
                // Finishing the host removes the introduction from the back stack, so Back from
                // registration does not return to the slides.
                getActivity().finish();
            }
        });
        return root;
    }
}
