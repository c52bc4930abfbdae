/*
 * Empty view model that holds no state; its constructor does nothing.
 */
package ir.valvirex.alarm.ui.activity.aboutme;

import androidx.lifecycle.ViewModel;

public class AboutMeViewModel extends ViewModel {

    public AboutMeViewModel() {

    }
}
