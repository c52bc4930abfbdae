/*
 * Supplies MainActivityViewModel to ViewModelProvider, using the context and FragmentManager given
 * at construction.
 */
package ir.valvirex.alarm.ui.activity.main;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class MainActivityViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private Context context;
    private FragmentManager fm;

    public MainActivityViewModelFactory(Context context, FragmentManager fm) {
        this.context = context;
        this.fm = fm;
    }

    /**
     * Ignores modelClass: any requested class gets a MainActivityViewModel through an unchecked
     * cast.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new MainActivityViewModel(context, fm);
    }
}
