package ir.valvirex.alarm.ui.activity.introduction.slides;

import androidx.lifecycle.ViewModel;

/**
 * Keeps the index of an introduction slide.
 */
public class PageViewModel extends ViewModel {
    private String index;

    public void setIndex(String index) {
        this.index = index;
    }
}
