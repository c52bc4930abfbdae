/*
 * Shows the settings menu as a two-column grid and routes each tapped item by its title text to a
 * sub-settings screen, a bottom sheet, a dialog or an alert. Before the click handler is attached,
 * onCreateView reads the stored device count and the active user type, and the handler checks both
 * on every tap. A device count of zero or less limits the menu to activation code, update,
 * language and account; any other item then shows an add-device-first alert. Sub-settings screens
 * are opened by publishing a UnitNameSettings name as the title through the shared ObservableBack,
 * putting the same value in a bundle and navigating to one shared destination. The item list
 * arrives later, in onActivityCreated, from an activity-scoped view model.
 */
package ir.valvirex.alarm.ui.fragment.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.adapter.SettingAdapter;
import ir.valvirex.alarm.adapter.settings.ChangeSubSettingsAdapter;
import ir.valvirex.alarm.data.repository.DeviceRepositoryImpl;
import ir.valvirex.alarm.databinding.SettingFragmentBinding;
import ir.valvirex.alarm.domain.model.LanguageModel;
import ir.valvirex.alarm.domain.model.MenuItemModel;
import ir.valvirex.alarm.domain.use_case.DeviceUseCase;
import ir.valvirex.alarm.ui.activity.main.observer.ObservableBack;
import ir.valvirex.alarm.ui.dialog.ActiveationCodeDescribeDialog;
import ir.valvirex.alarm.ui.dialog.ControlFingerPrintDialog;
import ir.valvirex.alarm.ui.dialog.InformationDialog;
import ir.valvirex.alarm.ui.factory.ViewModelFactor;
import ir.valvirex.alarm.ui.fragment.fragment.settings.SimCardSheetFragment;
import ir.valvirex.alarm.ui.viewmodel.SettingViewModel;
import ir.valvirex.alarm.utility.Config;
import ir.valvirex.alarm.utility.FingerPrint;
import ir.valvirex.alarm.utility.SharePrefManager;

import java.util.ArrayList;

public class SettingFragment extends Fragment {
    private SettingFragmentBinding binding;
    private RecyclerView recyclerView;
    private SettingViewModel settingViewModel;
    private SettingAdapter adapter;
    /**
     * Title of the most recently tapped item; overwritten at the start of every click before any
     * comparison is made.
     */
    private String item = "";
    private DeviceUseCase deviceUseCase;
    /**
     * Number of stored devices, written once by the worker thread in onCreateView; a value above
     * zero selects the full menu branch in the click handler.
     */
    private int deviceCount = 0;
    private InformationDialog informationDialog;
    private ObservableBack observableBack;
    /**
     * Active user type from shared preferences, -1 until onCreateView reads it. On the gated items
     * only 0 passes; for example a stored 1 gets the no-access alert.
     */
    private int usertype = -1;
    private SharePrefManager spm;
    /**
     * Separate from languageSheet so the no-device branch guards against showing its own sheet
     * twice without depending on the other branch's instance.
     */
    private ChangeLanguageSheetFragment noDeviceLanguageSheet;
    private ChangeLanguageSheetFragment languageSheet;
    /**
     * Kept so a repeated tap while the sheet is still visible does not show a second copy.
     */
    private SimCardSheetFragment simCardSheetFragment;

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment system adds the returned root view
        // to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.setting_fragment, container, false);
        recyclerView = binding.getRoot().findViewById(R.id.rec_setting);
        observableBack = ObservableBack.getObservableBack();
        // Registers this fragment's class name with the shared ObservableBack instance each time
        // the view is created.
        observableBack.setObservable(getClass().getName());
        deviceUseCase = new DeviceUseCase(new DeviceRepositoryImpl(getContext()));
        spm = SharePrefManager.getInstance(getContext());
        // usertype is only assigned here, so every click on this view sees the same value.
        usertype = spm.getInt(SharePrefManager.Key.ACTIVE_USER_TYPE);
//-------------------------------------- Getting The Device Count------------------------------------
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                deviceCount = (int) deviceUseCase.getCount().getData();
            }
        });
        thread.start();
        try {
            // join makes onCreateView wait until the worker has stored the count, so deviceCount
            // is already set when the handler below can first run. If the wait is interrupted, the
            // handler may still see the initial 0 and use the reduced menu.
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
//-------------------------------------- End Getting The Device Count------------------------------------
        initRecy();
        // initRecy must run before this line because it creates the adapter. Each tap compares the
        // title against a Persian label and an English label. A title matching no branch does
        // nothing when a device exists.
        adapter.setOnItemClickListener((model, position) -> {
            item = model.getTitle();
            Log.e("tag", "item tag --> " + item);
            if (deviceCount > 0) {
                if (item.equals("شارژ سیمکارت") || item.equals("Simcard")) {
                    // A new sheet is built only when none exists yet or the previous one is no
                    // longer visible, so quick repeated taps do not stack sheets.
                    if (simCardSheetFragment == null || !simCardSheetFragment.isVisible()) {
                        simCardSheetFragment = new SimCardSheetFragment();
                        simCardSheetFragment.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
                        simCardSheetFragment.show(getParentFragmentManager(), simCardSheetFragment.getTag());
                    }
                } else if (item.equals("دفترچه تلفن") || item.equals("PhoneBook")) {
                    if (usertype == 0) {
                        // The published title is the enum's name, e.g. "PHONEBOOK", matching the
                        // value put in the bundle below.
                        observableBack.setObservableTitle(ChangeSubSettingsAdapter.UnitNameSettings.PHONEBOOK.name());
                        Bundle bundle = new Bundle();
                        // Every sub-settings navigation uses this same key and destination, and
                        // differs only in the enum value stored under it.
                        bundle.putSerializable("unitNameSetting", ChangeSubSettingsAdapter.UnitNameSettings.PHONEBOOK);
                        Navigation.findNavController(getView()).navigate(R.id.navi_subSettingFragment, bundle);
                    } else {
                        showAlert(getString(R.string.message_managers_do_not_have_access) , InformationDialog.StatusImage.INFO);
                    }
                } else if (item.equals("تغییر رمز دستگاه") || item.equals("Device Password Change")) {
                    // Password change has no user-type check, so any user type can open it.
                    observableBack.setObservableTitle(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_DEVICE_PASSWORD.name());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("unitNameSetting", ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_DEVICE_PASSWORD);
                    Navigation.findNavController(getView()).navigate(R.id.navi_subSettingFragment, bundle);
                } else if (item.equals("تغییر نام زون با سیم") || item.equals("Rename Wire Zone")) {
                    if (usertype == 0) {
                        observableBack.setObservableTitle(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_ZONE_WIRE.name());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("unitNameSetting", ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_ZONE_WIRE);
                        Navigation.findNavController(getView()).navigate(R.id.navi_subSettingFragment, bundle);
                    } else {
                        showAlert(getString(R.string.message_managers_do_not_have_access), InformationDialog.StatusImage.INFO);
                    }
                } else if (item.equals("تغییر نام زون بی سیم") || item.equals("Rename Wireless Zone")) {
                    if (usertype == 0) {
                        observableBack.setObservableTitle(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_ZONE_WIRE_LESS.name());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("unitNameSetting", ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_ZONE_WIRE_LESS);
                        Navigation.findNavController(getView()).navigate(R.id.navi_subSettingFragment, bundle);
                    } else {
                        showAlert(getString(R.string.message_managers_do_not_have_access), InformationDialog.StatusImage.INFO);
                    }
                } else if (item.equals("تغییر نام ریموت") || item.equals("Rename Remote")) {
                    if (usertype == 0) {
                        observableBack.setObservableTitle(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_REMOTE.name());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("unitNameSetting", ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_REMOTE);
                        Navigation.findNavController(getView()).navigate(R.id.navi_subSettingFragment, bundle);
                    } else {
                        showAlert(getString(R.string.message_managers_do_not_have_access), InformationDialog.StatusImage.INFO);
                    }
                } else if (item.equals("تغییر نام خروجی") || item.equals("Rename Output")) {
                    if (usertype == 0) {
                        observableBack.setObservableTitle(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_OUTPUT.name());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("unitNameSetting", ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_OUTPUT);
                        Navigation.findNavController(getView()).navigate(R.id.navi_subSettingFragment, bundle);
                    } else {
                        showAlert(getString(R.string.message_managers_do_not_have_access) , InformationDialog.StatusImage.INFO);
                    }
                } else if (item.equals("تغییر نام کلید هوشمند") || item.equals("")) {
                    if (usertype == 0) {
                        // For user type 0 this item only shows the next-version message; no screen
                        // is opened.
                        showAlert(getContext().getResources().getString(R.string.next_version), InformationDialog.StatusImage.INFO);
                    } else {
                        showAlert(getString(R.string.message_managers_do_not_have_access), InformationDialog.StatusImage.INFO);
                    }
                } else if (item.equals("پاک کردن ریموت") || item.equals("")) {
                    if (usertype == 0) {
                        showAlert(getContext().getResources().getString(R.string.next_version), InformationDialog.StatusImage.INFO);
                    } else {
                        showAlert(getString(R.string.message_managers_do_not_have_access), InformationDialog.StatusImage.INFO);
                    }
                } else if (item.equals("تغییر نام بخش ها") || item.equals("Rename Parts")) {
                    if (usertype == 0) {
                        observableBack.setObservableTitle(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_PARTS.name());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("unitNameSetting", ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_PARTS);
                        Navigation.findNavController(getView()).navigate(R.id.navi_subSettingFragment, bundle);
                    } else {
                        showAlert(getString(R.string.message_managers_do_not_have_access), InformationDialog.StatusImage.INFO);
                    }
                } else if (item.equals("پاک کردن سنسور") || item.equals("")) {
                    if (usertype == 0) {
                        showAlert(getContext().getResources().getString(R.string.next_version) , InformationDialog.StatusImage.INFO);
                    } else {
                        showAlert(getString(R.string.message_managers_do_not_have_access) , InformationDialog.StatusImage.INFO);
                    }
                } else if (item.equals("پاک کردن کلید هوشمند") || item.equals("")) {
                    if (usertype == 0) {
                        showAlert(getContext().getResources().getString(R.string.next_version) , InformationDialog.StatusImage.INFO);
                    } else {
                        showAlert(getString(R.string.message_managers_do_not_have_access) , InformationDialog.StatusImage.INFO);
                    }
                } else if (item.equals("کنترل ورود") || item.equals("")) {
                    // this item has no action
                } else if (item.equals("کنترل اثر انگشت") || item.equals("")) {
                    FingerPrint fingerPrint = new FingerPrint(getActivity());
                    // The result of FingerPrint.isVisible chooses between the control dialog and
                    // the no-fingerprint alert.
                    if (fingerPrint.isVisible()) {
                        ControlFingerPrintDialog controlFingerPrintDialog = new ControlFingerPrintDialog(getContext());
                        // A transparent window background, so only the dialog's own layout is
                        // drawn, without the window's default background.
                        controlFingerPrintDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        controlFingerPrintDialog.show();
                    } else {
                        showAlert(getString(R.string.message_phone_has_not_fingerprint) , InformationDialog.StatusImage.ALERT);
                    }
                } else if (item.equals("کد فعال سازی") || item.equals("Activation Code")) {
                    ActiveationCodeDescribeDialog activeationCodeDescribeDialog = new ActiveationCodeDescribeDialog(getContext());
                    activeationCodeDescribeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    activeationCodeDescribeDialog.show();
                } else if (item.equals("نوع ارتباط") || item.equals("")) {
                    // this item has no action
                } else if (item.equals("بروزرسانی") || item.equals("Update")) {
                    // Nothing else happens on this tap; it only publishes "update" through
                    // ObservableBack's static setter.
                    ObservableBack.setObservableUpdate("update");
                } else if (item.equals("تغییر زبان") || item.equals("Change Language")) {
                    // This branch keeps its own sheet field, separate from noDeviceLanguageSheet in
                    // the no-device branch, so each guard checks only its own instance. The
                    // selection listener is empty, so nothing is done here with the chosen
                    // language.
                    if (languageSheet == null || !languageSheet.isVisible()) {
                        languageSheet = new ChangeLanguageSheetFragment();
                        languageSheet.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
                        languageSheet.setOnListener(new ChangeLanguageSheetFragment.onListener() {
                            @Override
                            public void onSelected(LanguageModel languageModel, int languagePosition) {

                            }
                        });
                        languageSheet.show(getParentFragmentManager(), languageSheet.getTag());
                    }
                } else if (item.equals("حساب کاربری") || item.equals("Account")) {
                    observableBack.setObservableTitle(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_REMOTE.name());
                    Navigation.findNavController(getView()).navigate(R.id.navi_profile);
                }
            }else {
                // Without devices, four titles are handled, each as in the device branch; the
                // language item uses its own sheet field.
                if (item.equals("کد فعال سازی") || item.equals("Activation Code")) {
                    ActiveationCodeDescribeDialog activeationCodeDescribeDialog = new ActiveationCodeDescribeDialog(getContext());
                    activeationCodeDescribeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    activeationCodeDescribeDialog.show();
                }else if (item.equals("بروزرسانی") || item.equals("Update")) {
                    ObservableBack.setObservableUpdate("update");
                } else if (item.equals("تغییر زبان") || item.equals("Change Language")) {
                    if (noDeviceLanguageSheet == null || !noDeviceLanguageSheet.isVisible()) {
                        noDeviceLanguageSheet = new ChangeLanguageSheetFragment();
                        noDeviceLanguageSheet.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
                        noDeviceLanguageSheet.setOnListener(new ChangeLanguageSheetFragment.onListener() {
                            @Override
                            public void onSelected(LanguageModel languageModel, int languagePosition) {

                            }
                        });
                        noDeviceLanguageSheet.show(getParentFragmentManager(), noDeviceLanguageSheet.getTag());
                    }
                } else if (item.equals("حساب کاربری") || item.equals("Account")) {
                    observableBack.setObservableTitle(ChangeSubSettingsAdapter.UnitNameSettings.CHANGE_REMOTE.name());
                    Navigation.findNavController(getView()).navigate(R.id.navi_profile);
                } else {
                    // Any other title, including every item that needs a device, gets this alert,
                    // whatever the user type.
                    showAlert(getResources().getString(R.string.message_first_add_device), InformationDialog.StatusImage.ALERT);
                }
            }
        });
        return binding.getRoot();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the same SettingViewModel instance is returned while the
        // activity's store keeps it, even across recreations of this fragment's view; onDestroy
        // clears that store.
        settingViewModel = ViewModelProviders.of(getActivity(), new ViewModelFactor(getActivity().getApplication())).get(SettingViewModel.class);
        binding.setSetting(settingViewModel);
        // Runs last because it needs both settingViewModel and the adapter created in
        // onCreateView.
        getData();

    }
    private void initRecy() {
        // Two columns, so the menu items are laid out in pairs per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Tells RecyclerView that adapter content changes do not change its own size, so it can
        // skip relaying itself out on item updates.
        recyclerView.setHasFixedSize(true);
        adapter = new SettingAdapter();
        recyclerView.setAdapter(adapter);
    }
    private void getData() {
        // Observed with the view lifecycle owner, so the observer is removed with the view. Each
        // emitted list replaces the adapter's items, and the cast expects the emitted list to be
        // an ArrayList.
        settingViewModel.getItems().observe(getViewLifecycleOwner(), list -> adapter.setItems((ArrayList<MenuItemModel>) list));
    }
    private void showAlert(String msg , InformationDialog.StatusImage type) {
        // While Config.APP_IN_BACKGROUND is true the message is dropped, not queued for later.
        if (!Config.APP_IN_BACKGROUND) {
            // Posted to the UI thread so callers on other threads can use it; when called on the
            // UI thread, runOnUiThread runs the block at once.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each call builds a new dialog and overwrites the field, so only the latest
                    // dialog stays referenced.
                    informationDialog = new InformationDialog(getActivity(), msg , type);
                    informationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    informationDialog.show();
                }
            });
        }
    }
    public SettingFragment() {
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onDestroy() {
        // Clears every ViewModel in the activity's store, not only SettingViewModel, so the next
        // onActivityCreated builds a fresh one. Other fragments of the same activity lose theirs
        // too.
        getActivity().getViewModelStore().clear();
        super.onDestroy();
    }
}
