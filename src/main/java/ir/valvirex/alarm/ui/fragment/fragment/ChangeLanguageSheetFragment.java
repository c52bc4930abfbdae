/*
 * Shows a bottom sheet with a horizontal list of languages supplied by
 * ChangeLanguageSheetViewModel. onCreateView sets up the RecyclerView and the click handling;
 * onActivityCreated obtains the activity-scoped ViewModel and observes its language list, which
 * fills the adapter. A tap on Farsi or English calls the matching ViewModel method, a tap on
 * Arabic or Chinese shows a next-version toast, and any tap then dismisses the sheet and sends
 * Events.EchangeLan on the app bus.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.adapter.ChangeLanguageAdapter;
import ir.valvirex.alarm.app.App;
import ir.valvirex.alarm.bus.Events;
import ir.valvirex.alarm.databinding.ChangeLanguageSheetFragmentBinding;
import ir.valvirex.alarm.domain.model.LanguageModel;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.viewmodel.ChangeLanguageSheetViewModel;
import ir.valvirex.alarm.utility.ToastCompat;

import java.util.ArrayList;

public class ChangeLanguageSheetFragment extends BottomSheetDialogFragment
{

    private final String TAG = getClass().getName();
    private ChangeLanguageSheetFragmentBinding binding;
    private ChangeLanguageSheetViewModel viewModel;
    ChangeLanguageAdapter adapter;
    RecyclerView recyclerView;
    private onListener onListener;
    private ObservableBack observableBack;



    @Override
    public Lifecycle getLifecycle()
    {
        return super.getLifecycle();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.change_language_sheet_fragment, container, false);
        recyclerView = binding.getRoot().findViewById(R.id.recycler_view);
        // Must come before setOnItemClickListener, because initRecy is what creates the adapter.
        initRecy();
        adapter.setOnItemClickListener((model, position) ->
        {
            // The tapped item's text is compared with these exact labels; text that matches none
            // of them still leads to the dismiss and the EchangeLan event below.
            if (model.getText().equals("العربیه"))
            {
                ToastCompat.makeText(getContext(), getString(R.string.messge_next_version));
            }
            else if (model.getText().equals("فارسی"))
            {
                // viewModel is assigned in onActivityCreated, not here, so this handler depends on
                // that step having run.
                viewModel.onSubmitFarsi();
            }
            else if (model.getText().equals("English"))
            {
                viewModel.onSubmitEnglish();
            }
            else if (model.getText().equals("中国人"))
            {
                ToastCompat.makeText(getContext(), getString(R.string.messge_next_version));
            }
            // Runs for every tap, after any ViewModel call or toast.
            dismiss();

            ((App) getActivity().getApplication()).bus().send(new Events.EchangeLan());
        });
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(
                getActivity(),
                new ViewModelFactor(getActivity().getApplication())
        ).get(ChangeLanguageSheetViewModel.class);
        getData();
    }

    private void initRecy()
    {
        // Horizontal and not reversed; setHasFixedSize tells the RecyclerView that adapter changes
        // do not change its own size.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        adapter = new ChangeLanguageAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void getData()
    {
        // Observes with the fragment as owner; each emission hands the adapter the list, cast to
        // ArrayList.
        viewModel.getAllLanguages().observe(this, languageModels -> adapter.setLanguaes((ArrayList<LanguageModel>) languageModels));
    }

    @Override
    public void onDestroy()
    {
        // Removes every ViewModel in the activity store, so the next sheet gets a new ViewModel
        // that loads the languages again.
        getActivity().getViewModelStore().clear();
        // Once the state is saved (rotation, or the activity stopped and finishing) the framework
        // ends the sheet itself, and a dismiss transaction would throw.
        if (!isStateSaved())
        {
            dismiss();
        }
        super.onDestroy();
    }

    public interface onListener
    {
        /**
         * Callback for a chosen language and its position in the list.
         */
        void onSelected(LanguageModel model, int position);
    }

    public void setOnListener(onListener onListener)
    {
        this.onListener = onListener;
    }
}
