/*
 * Shows a bottom sheet for one alarm item, chosen by selectedItem with an optional title, subtitle
 * and header image passed through the constructors. onActivityCreated builds an activity-scoped
 * AlarmSubViewModel from these values and the child FragmentManager, binds it, and subscribes to
 * the app event bus, dismissing the sheet when an Events.AlarmSubSheetFragment event arrives.
 * onDestroy clears the activity ViewModelStore and the bus subscription.
 */
package ir.valvirex.alarm.ui.fragment.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.databinding.AlarmSubFragmentBinding;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.AlarmSubViewModel;

public class AlarmSubSheetFragment extends BottomSheetDialogFragment
{
    private final String TAG = getClass().getName();
    //binding
    private AlarmSubFragmentBinding binding;
    private AlarmSubViewModel alarmSubViewModel;
    private ObservableBack observableBack;
    // RXJava
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Stays 0 when the sheet is built with the no-argument constructor.
     */
    private int selectedItem = 0;
    private String title;
    private String subTitle;
    /**
     * Stays 0 unless the four-argument constructor is used.
     */
    private int imageHead;


    /**
     * The framework re-creates a shown sheet through this constructor, for example after a
     * rotation.
     */
    public AlarmSubSheetFragment()
    {
    }

    /**
     * Leaves title and subTitle null and imageHead 0.
     */
    public AlarmSubSheetFragment(int selectedItem)
    {
        this.selectedItem = selectedItem;
    }

    public AlarmSubSheetFragment(int selectedItem, String title, String subTitle, int imageHead)
    {
        this.selectedItem = selectedItem;
        this.title = title;
        this.subTitle = subTitle;
        this.imageHead = imageHead;
    }


    @Override
    public Lifecycle getLifecycle()
    {
        return super.getLifecycle();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.alarm_sub_fragment, container, false);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // A sheet that the framework re-creates (rotation, process restore) has lost what its
        // owner passed, so it closes.
        if (savedInstanceState != null)
        {
            dismiss();
            return;
        }

        // With an activity-scoped ViewModel the factory values apply only when the store holds no
        // AlarmSubViewModel; onDestroy clears the store so the next sheet gets one built from its
        // own values.
        alarmSubViewModel = ViewModelProviders.of(
                getActivity(),
                new ViewModelFactor(
                        getContext(),
                        selectedItem,
                        title,
                        subTitle,
                        imageHead,
                        getChildFragmentManager()
                )).get(AlarmSubViewModel.class);
        binding.setAlarm(alarmSubViewModel);

        // Every event on the bus reaches this consumer and only Events.AlarmSubSheetFragment acts;
        // observeOn mainThread makes dismiss run on the main thread, where fragment transactions
        // must run.
        disposables.add(
                ((App) getActivity().getApplication()).bus().toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>()
                        {
                            @Override
                            public void accept(Object o) throws Exception
                            {
                                if (o instanceof Events.AlarmSubSheetFragment)
                                {
                                    AlarmSubSheetFragment.this.dismiss();
                                }
                            }
                        })
        );

    }

    /**
     * destroy
     */
    @Override
    public void onDestroy()
    {
        // Removes every ViewModel in the activity store, not only AlarmSubViewModel.
        getActivity().getViewModelStore().clear();
        // clear disposes the bus subscription so no dismiss is attempted after destroy, while
        // leaving the composite able to take new subscriptions.
        disposables.clear();
        super.onDestroy();
    }
}
