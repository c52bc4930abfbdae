/*
 * Hands the settings menu items from SettingRepository to the screen as LiveData. The repository
 * is built once per view model, and getItems() returns whatever it supplies.
 */
package ir.valvirex.alarm.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.ui.repository.SettingRepository;

import java.util.List;

/**
 * <h1>CLASS</h1>
 * L:ir.valvirex.alarm.ui.viewmodel.SettingViewModel
 */
public class SettingViewModel extends ViewModel {
    private SettingRepository repository ;


    /**
     * This extends plain ViewModel, so a custom factory has to supply the Application.
     */
    public SettingViewModel(Application application) {
        repository = new SettingRepository(application);
    }

    public LiveData<List<MenuItemModel>> getItems(){

        return repository.getItems();
    }
}
