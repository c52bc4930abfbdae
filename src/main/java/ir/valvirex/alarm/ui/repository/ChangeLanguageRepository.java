/*
 * Posts a fixed list of four languages through a MutableLiveData, each entry a drawable paired
 * with a literal name rather than a string resource.
 */
package ir.valvirex.alarm.ui.repository;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.domain.model.LanguageModel;

import java.util.ArrayList;
import java.util.List;

public class ChangeLanguageRepository {

    private Application application;
    private ArrayList<LanguageModel> languageArrayList = new ArrayList<>();
    private MutableLiveData<List<LanguageModel>> mutableLiveData = new MutableLiveData<>();

    public ChangeLanguageRepository(Application application) {
        this.application = application;
    }

    /**
     * Appends to the same list each time, so a second call posts eight entries; it uses setValue,
     * so it must be called on the main thread.
     */
    public MutableLiveData<List<LanguageModel>> getLan() {
        languageArrayList.add(new LanguageModel(R.drawable.icon_lan_arabia, "العربیه"));
        languageArrayList.add(new LanguageModel(R.drawable.icon_lan_afghanistan, "فارسی"));
        languageArrayList.add(new LanguageModel(R.drawable.icon_lan_china, "中国人"));
        languageArrayList.add(new LanguageModel(R.drawable.icon_lan_en, "English"));
        mutableLiveData.setValue(languageArrayList);
        return mutableLiveData;
    }

}
