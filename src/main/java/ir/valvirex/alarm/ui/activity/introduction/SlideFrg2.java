/*
 * Second slide: inflates its layout and, on creation, gets a PageViewModel scoped to this fragment
 * and sets its index to the TAG string.
 */
package ir.valvirex.alarm.ui.activity.introduction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.ui.activity.introduction.slides.PageViewModel;

public class SlideFrg2 extends Fragment {

    private static final String TAG = "SpeedDial";
    private PageViewModel pageViewModel;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(this) ties the model to this fragment, so it survives recreation
        // of the fragment but is not shared with the other slides.
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel.class);
        pageViewModel.setIndex(TAG);
    }

    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.slide_frg2, container, false);
    }
}
