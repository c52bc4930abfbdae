/*
 * Maps the app's layout resources to their data-binding classes for the androidx data binding
 * library. At view binding time the library passes an R.layout id. INTERNAL_LAYOUT_ID_LOOKUP turns
 * that id into a small local number, the switch in getDataBinder checks the root view's tag, and
 * the matching binding class is built. getLayoutId runs the other way, from a tag string back to
 * an R.layout id. convertBrIdToString turns binding-variable ids into their names. All three
 * tables are static and filled once, so their entries must stay in step with one another and with
 * the layout resources.
 */
package ir.valvirex.alarm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.valvirex.alarm.databinding.ActivationCodeDialogBindingImpl;
import ir.valvirex.alarm.databinding.ActivationDescribeDialogBindingImpl;
import ir.valvirex.alarm.databinding.AddDeviceFragmentBindingImpl;
import ir.valvirex.alarm.databinding.AlarmFragmentBindingImpl;
import ir.valvirex.alarm.databinding.AlarmSubFragmentBindingImpl;
import ir.valvirex.alarm.databinding.ChagneRemoteNameDialogBindingImpl;
import ir.valvirex.alarm.databinding.ChangeAppPasswordDialogBindingImpl;
import ir.valvirex.alarm.databinding.ChangeLanguageSheetFragmentBindingImpl;
import ir.valvirex.alarm.databinding.ChangeSubFragmentBindingImpl;
import ir.valvirex.alarm.databinding.ChargeSimCardDialogBindingImpl;
import ir.valvirex.alarm.databinding.DeleteItemDialogBindingImpl;
import ir.valvirex.alarm.databinding.DevicePasswordDialogBindingImpl;
import ir.valvirex.alarm.databinding.DeviceStatusFragmentBindingImpl;
import ir.valvirex.alarm.databinding.FingerAutoLoginActivityBindingImpl;
import ir.valvirex.alarm.databinding.InformationDialogBindingImpl;
import ir.valvirex.alarm.databinding.ItemBottomNavigationBindingImpl;
import ir.valvirex.alarm.databinding.ListDeviceFragmentBindingImpl;
import ir.valvirex.alarm.databinding.LoginActivityBindingImpl;
import ir.valvirex.alarm.databinding.MainActivityBindingImpl;
import ir.valvirex.alarm.databinding.ManageDeviceSheetFragmentBindingImpl;
import ir.valvirex.alarm.databinding.OutputControlFragmentBindingImpl;
import ir.valvirex.alarm.databinding.OutputSubControlFragmentBindingImpl;
import ir.valvirex.alarm.databinding.ProfileFragmentBindingImpl;
import ir.valvirex.alarm.databinding.QuestionGetDeviceStatusDialogBindingImpl;
import ir.valvirex.alarm.databinding.RegisterActivityBindingImpl;
import ir.valvirex.alarm.databinding.RowDeviceListBindingImpl;
import ir.valvirex.alarm.databinding.RowDeviceListLoginBindingImpl;
import ir.valvirex.alarm.databinding.RowGrideListBindingImpl;
import ir.valvirex.alarm.databinding.RowLanguageListBindingImpl;
import ir.valvirex.alarm.databinding.RowListSlideBindingImpl;
import ir.valvirex.alarm.databinding.SavePhoneNumberDialogBindingImpl;
import ir.valvirex.alarm.databinding.SelectLanguageActivityBindingImpl;
import ir.valvirex.alarm.databinding.SelectorDeviceSliderBindingImpl;
import ir.valvirex.alarm.databinding.SelectorItemsSliderBindingImpl;
import ir.valvirex.alarm.databinding.SettingFragmentBindingImpl;
import ir.valvirex.alarm.databinding.SimCardFragmentBindingImpl;
import ir.valvirex.alarm.databinding.SmartFragmentBindingImpl;
import ir.valvirex.alarm.databinding.SplashActivityBindingImpl;
import ir.valvirex.alarm.databinding.SubPhoneBookFragmentBindingImpl;
import ir.valvirex.alarm.databinding.SubSettingFragmentBindingImpl;
import ir.valvirex.alarm.databinding.TestBindingImpl;
import ir.valvirex.alarm.databinding.UpdateAppFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Dispatches binding creation for the 42 layouts listed below. Any layout id not in the tables
 * makes this mapper return null or 0 rather than fail. collectDependencies names the one further
 * mapper it relies on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 42, and 0 is never used. SparseIntArray.get returns
   * 0 for a missing key, so 0 serves as the "not one of ours" result in getDataBinder. A new
   * layout needs the next free number, a put in the static block, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVATIONCODEDIALOG = 1;

  private static final int LAYOUT_ACTIVATIONDESCRIBEDIALOG = 2;

  private static final int LAYOUT_ADDDEVICEFRAGMENT = 3;

  private static final int LAYOUT_ALARMFRAGMENT = 4;

  private static final int LAYOUT_ALARMSUBFRAGMENT = 5;

  private static final int LAYOUT_CHAGNEREMOTENAMEDIALOG = 6;

  private static final int LAYOUT_CHANGEAPPPASSWORDDIALOG = 7;

  private static final int LAYOUT_CHANGELANGUAGESHEETFRAGMENT = 8;

  private static final int LAYOUT_CHANGESUBFRAGMENT = 9;

  private static final int LAYOUT_CHARGESIMCARDDIALOG = 10;

  private static final int LAYOUT_DELETEITEMDIALOG = 11;

  private static final int LAYOUT_DEVICEPASSWORDDIALOG = 12;

  private static final int LAYOUT_DEVICESTATUSFRAGMENT = 13;

  private static final int LAYOUT_FINGERAUTOLOGINACTIVITY = 14;

  private static final int LAYOUT_INFORMATIONDIALOG = 15;

  private static final int LAYOUT_ITEMBOTTOMNAVIGATION = 16;

  private static final int LAYOUT_LISTDEVICEFRAGMENT = 17;

  private static final int LAYOUT_LOGINACTIVITY = 18;

  private static final int LAYOUT_MAINACTIVITY = 19;

  private static final int LAYOUT_MANAGEDEVICESHEETFRAGMENT = 20;

  private static final int LAYOUT_OUTPUTCONTROLFRAGMENT = 21;

  private static final int LAYOUT_OUTPUTSUBCONTROLFRAGMENT = 22;

  private static final int LAYOUT_PROFILEFRAGMENT = 23;

  private static final int LAYOUT_QUESTIONGETDEVICESTATUSDIALOG = 24;

  private static final int LAYOUT_REGISTERACTIVITY = 25;

  private static final int LAYOUT_ROWDEVICELIST = 26;

  private static final int LAYOUT_ROWDEVICELISTLOGIN = 27;

  private static final int LAYOUT_ROWGRIDELIST = 28;

  private static final int LAYOUT_ROWLANGUAGELIST = 29;

  private static final int LAYOUT_ROWLISTSLIDE = 30;

  private static final int LAYOUT_SAVEPHONENUMBERDIALOG = 31;

  private static final int LAYOUT_SELECTLANGUAGEACTIVITY = 32;

  private static final int LAYOUT_SELECTORDEVICESLIDER = 33;

  private static final int LAYOUT_SELECTORITEMSSLIDER = 34;

  private static final int LAYOUT_SETTINGFRAGMENT = 35;

  private static final int LAYOUT_SIMCARDFRAGMENT = 36;

  private static final int LAYOUT_SMARTFRAGMENT = 37;

  private static final int LAYOUT_SPLASHACTIVITY = 38;

  private static final int LAYOUT_SUBPHONEBOOKFRAGMENT = 39;

  private static final int LAYOUT_SUBSETTINGFRAGMENT = 40;

  private static final int LAYOUT_TEST = 41;

  private static final int LAYOUT_UPDATEAPPFRAGMENT = 42;

  /**
   * Keyed by R.layout resource id, with each value being one of the LAYOUT_ constants above. The
   * initial capacity of 42 equals the number of puts, so the array does not grow while the static
   * block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each R.layout id must be put only once, because a second put with the same key would
    // overwrite the first. The order of the puts does not matter, since SparseIntArray keeps its
    // keys sorted for binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activation_code_dialog, LAYOUT_ACTIVATIONCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activation_describe_dialog, LAYOUT_ACTIVATIONDESCRIBEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_device_fragment, LAYOUT_ADDDEVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_fragment, LAYOUT_ALARMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_sub_fragment, LAYOUT_ALARMSUBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chagne_remote_name_dialog, LAYOUT_CHAGNEREMOTENAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_app_password_dialog, LAYOUT_CHANGEAPPPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_language_sheet_fragment, LAYOUT_CHANGELANGUAGESHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_sub_fragment, LAYOUT_CHANGESUBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.charge_sim_card_dialog, LAYOUT_CHARGESIMCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_item_dialog, LAYOUT_DELETEITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_password_dialog, LAYOUT_DEVICEPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_status_fragment, LAYOUT_DEVICESTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.finger_auto_login_activity, LAYOUT_FINGERAUTOLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_dialog, LAYOUT_INFORMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_navigation, LAYOUT_ITEMBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_device_fragment, LAYOUT_LISTDEVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_device_sheet_fragment, LAYOUT_MANAGEDEVICESHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.output_control_fragment, LAYOUT_OUTPUTCONTROLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.output_sub_control_fragment, LAYOUT_OUTPUTSUBCONTROLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_get_device_status_dialog, LAYOUT_QUESTIONGETDEVICESTATUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_activity, LAYOUT_REGISTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_list, LAYOUT_ROWDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_device_list_login, LAYOUT_ROWDEVICELISTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gride_list, LAYOUT_ROWGRIDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_language_list, LAYOUT_ROWLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_slide, LAYOUT_ROWLISTSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_phone_number_dialog, LAYOUT_SAVEPHONENUMBERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_language_activity, LAYOUT_SELECTLANGUAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selector_device_slider, LAYOUT_SELECTORDEVICESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selector_items_slider, LAYOUT_SELECTORITEMSSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sim_card_fragment, LAYOUT_SIMCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.smart_fragment, LAYOUT_SMARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_phone_book_fragment, LAYOUT_SUBPHONEBOOKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_setting_fragment, LAYOUT_SUBSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test, LAYOUT_TEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_app_fragment, LAYOUT_UPDATEAPPFRAGMENT);
  }

  /**
   * Builds the binding for a layout whose inflated root is the given view. It returns null for
   * layouts this mapper does not know, and it throws for a known layout whose root tag is missing
   * or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id into a local number. For example, R.layout.main_activity gives
    // LAYOUT_MAINACTIVITY, which is 19. An unregistered id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skips all tag checks for unknown layouts and drops to the final return null. As a result, an
    // unrelated view without a tag does not throw here.
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout file the view came from. It is compared with an
      // exact string per layout below, so the view must already be tagged by the time this is
      // called.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has one accepted tag of the form "layout/<name>_0". The layout constant picks
      // the case, and the tag must then match exactly or an IllegalArgumentException quoting the
      // received tag is thrown. Tracing main_activity: 19 selects LAYOUT_MAINACTIVITY, tag
      // "layout/main_activity_0" matches, and a MainActivityBindingImpl is returned. Tag
      // "layout/main_activity_1" would throw.
      switch(localizedLayoutId) {
        // Every case returns a new binding object on each call, so no binding instance is shared
        // between views.
        case  LAYOUT_ACTIVATIONCODEDIALOG: {
          if ("layout/activation_code_dialog_0".equals(tag)) {
            return new ActivationCodeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activation_code_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVATIONDESCRIBEDIALOG: {
          if ("layout/activation_describe_dialog_0".equals(tag)) {
            return new ActivationDescribeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activation_describe_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDDEVICEFRAGMENT: {
          if ("layout/add_device_fragment_0".equals(tag)) {
            return new AddDeviceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_device_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMFRAGMENT: {
          if ("layout/alarm_fragment_0".equals(tag)) {
            return new AlarmFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMSUBFRAGMENT: {
          if ("layout/alarm_sub_fragment_0".equals(tag)) {
            return new AlarmSubFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_sub_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAGNEREMOTENAMEDIALOG: {
          if ("layout/chagne_remote_name_dialog_0".equals(tag)) {
            return new ChagneRemoteNameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chagne_remote_name_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEAPPPASSWORDDIALOG: {
          if ("layout/change_app_password_dialog_0".equals(tag)) {
            return new ChangeAppPasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_app_password_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGELANGUAGESHEETFRAGMENT: {
          if ("layout/change_language_sheet_fragment_0".equals(tag)) {
            return new ChangeLanguageSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_language_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGESUBFRAGMENT: {
          if ("layout/change_sub_fragment_0".equals(tag)) {
            return new ChangeSubFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_sub_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARGESIMCARDDIALOG: {
          if ("layout/charge_sim_card_dialog_0".equals(tag)) {
            return new ChargeSimCardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for charge_sim_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEITEMDIALOG: {
          if ("layout/delete_item_dialog_0".equals(tag)) {
            return new DeleteItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICEPASSWORDDIALOG: {
          if ("layout/device_password_dialog_0".equals(tag)) {
            return new DevicePasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_password_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICESTATUSFRAGMENT: {
          if ("layout/device_status_fragment_0".equals(tag)) {
            return new DeviceStatusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_status_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FINGERAUTOLOGINACTIVITY: {
          if ("layout/finger_auto_login_activity_0".equals(tag)) {
            return new FingerAutoLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for finger_auto_login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORMATIONDIALOG: {
          if ("layout/information_dialog_0".equals(tag)) {
            return new InformationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for information_dialog is invalid. Received: " + tag);
        }
        // This layout is the only one whose accepted tag begins with "layout-mdpi/" rather than
        // "layout/". A root tagged with the plain "layout/item_bottom_navigation_0" form would
        // throw. The same key is used in InnerLayoutIdLookup, so the two strings must change
        // together.
        case  LAYOUT_ITEMBOTTOMNAVIGATION: {
          if ("layout-mdpi/item_bottom_navigation_0".equals(tag)) {
            return new ItemBottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTDEVICEFRAGMENT: {
          if ("layout/list_device_fragment_0".equals(tag)) {
            return new ListDeviceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_device_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEDEVICESHEETFRAGMENT: {
          if ("layout/manage_device_sheet_fragment_0".equals(tag)) {
            return new ManageDeviceSheetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manage_device_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTPUTCONTROLFRAGMENT: {
          if ("layout/output_control_fragment_0".equals(tag)) {
            return new OutputControlFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for output_control_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OUTPUTSUBCONTROLFRAGMENT: {
          if ("layout/output_sub_control_fragment_0".equals(tag)) {
            return new OutputSubControlFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for output_sub_control_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENT: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONGETDEVICESTATUSDIALOG: {
          if ("layout/question_get_device_status_dialog_0".equals(tag)) {
            return new QuestionGetDeviceStatusDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_get_device_status_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_REGISTERACTIVITY: {
          if ("layout/register_activity_0".equals(tag)) {
            return new RegisterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for register_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDEVICELIST: {
          if ("layout/row_device_list_0".equals(tag)) {
            return new RowDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_device_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDEVICELISTLOGIN: {
          if ("layout/row_device_list_login_0".equals(tag)) {
            return new RowDeviceListLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_device_list_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGRIDELIST: {
          if ("layout/row_gride_list_0".equals(tag)) {
            return new RowGrideListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gride_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLANGUAGELIST: {
          if ("layout/row_language_list_0".equals(tag)) {
            return new RowLanguageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_language_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTSLIDE: {
          if ("layout/row_list_slide_0".equals(tag)) {
            return new RowListSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEPHONENUMBERDIALOG: {
          if ("layout/save_phone_number_dialog_0".equals(tag)) {
            return new SavePhoneNumberDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for save_phone_number_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTLANGUAGEACTIVITY: {
          if ("layout/select_language_activity_0".equals(tag)) {
            return new SelectLanguageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_language_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTORDEVICESLIDER: {
          if ("layout/selector_device_slider_0".equals(tag)) {
            return new SelectorDeviceSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selector_device_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTORITEMSSLIDER: {
          if ("layout/selector_items_slider_0".equals(tag)) {
            return new SelectorItemsSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selector_items_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENT: {
          if ("layout/setting_fragment_0".equals(tag)) {
            return new SettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMCARDFRAGMENT: {
          if ("layout/sim_card_fragment_0".equals(tag)) {
            return new SimCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sim_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTFRAGMENT: {
          if ("layout/smart_fragment_0".equals(tag)) {
            return new SmartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smart_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBPHONEBOOKFRAGMENT: {
          if ("layout/sub_phone_book_fragment_0".equals(tag)) {
            return new SubPhoneBookFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_phone_book_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSETTINGFRAGMENT: {
          if ("layout/sub_setting_fragment_0".equals(tag)) {
            return new SubSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_setting_fragment is invalid. Received: " + tag);
        }
        // The test layout gets no special handling and is bound like every other entry.
        case  LAYOUT_TEST: {
          if ("layout/test_0".equals(tag)) {
            return new TestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEAPPFRAGMENT: {
          if ("layout/update_app_fragment_0".equals(tag)) {
            return new UpdateAppFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_app_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not registered, because every local number from 1 to 42
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Handles layouts given as an array of root views. Only the first view's tag is checked, and
   * only for a registered layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns null before any lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so an unregistered id skips the tag check
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A registered layout whose first root has no tag still fails with a RuntimeException, as in
      // the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this method yields null for all layouts in this
    // mapper, whatever the tag holds.
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, reversing the tag check in getDataBinder. For
   * example, "layout/login_activity_0" gives R.layout.login_activity. An unknown tag, or a correct
   * name with the wrong prefix or suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 straight away, so the HashMap lookup is never made with a null
    // key.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get returns null for a missing key. The null check before
    // unboxing keeps an unknown tag from causing a NullPointerException and turns it into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its variable name. For example, 12 gives "main" and 0 gives
   * "_all". SparseArray.get returns null for an id outside 0 to 22, and that null is passed
   * straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the further mapper this one depends on, which is the baseAdapters mapper from the
   * androidx data binding library. A new list is built on each call, with capacity 1 for its
   * single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialised by the JVM only on its first use, so this table is filled
   * the first time convertBrIdToString runs rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 23 matches the puts below, which use keys 0 through 22 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0, named "_all", is the first key. The remaining names follow in alphabetical order
      // with consecutive ids, so inserting a name in the middle would shift every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "addDevice");
      sKeys.put(3, "alarm");
      sKeys.put(4, "change");
      sKeys.put(5, "deviceStatus");
      sKeys.put(6, "finger");
      sKeys.put(7, "itemClickListener");
      sKeys.put(8, "itemPosition");
      sKeys.put(9, "language");
      sKeys.put(10, "listDevice");
      sKeys.put(11, "login");
      sKeys.put(12, "main");
      sKeys.put(13, "model");
      sKeys.put(14, "output");
      sKeys.put(15, "phonebook");
      sKeys.put(16, "register");
      sKeys.put(17, "selector");
      sKeys.put(18, "setting");
      sKeys.put(19, "simcard");
      sKeys.put(20, "smart");
      sKeys.put(21, "splash");
      sKeys.put(22, "sub");
    }
  }

  /**
   * Also a lazily initialised holder, loaded on the first getLayoutId call. Each key here must be
   * character-for-character the same as the tag string accepted in the matching getDataBinder
   * case. Otherwise a tag that getDataBinder accepts would map to 0 here, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 42 gives a 64-slot table with a
     * resize threshold of 48. The 42 entries below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each value is an R.layout id that also appears as a key in INTERNAL_LAYOUT_ID_LOOKUP, so
      // getLayoutId followed by getDataBinder reaches the same layout case.
      sKeys.put("layout/activation_code_dialog_0", R.layout.activation_code_dialog);
      sKeys.put("layout/activation_describe_dialog_0", R.layout.activation_describe_dialog);
      sKeys.put("layout/add_device_fragment_0", R.layout.add_device_fragment);
      sKeys.put("layout/alarm_fragment_0", R.layout.alarm_fragment);
      sKeys.put("layout/alarm_sub_fragment_0", R.layout.alarm_sub_fragment);
      sKeys.put("layout/chagne_remote_name_dialog_0", R.layout.chagne_remote_name_dialog);
      sKeys.put("layout/change_app_password_dialog_0", R.layout.change_app_password_dialog);
      sKeys.put("layout/change_language_sheet_fragment_0", R.layout.change_language_sheet_fragment);
      sKeys.put("layout/change_sub_fragment_0", R.layout.change_sub_fragment);
      sKeys.put("layout/charge_sim_card_dialog_0", R.layout.charge_sim_card_dialog);
      sKeys.put("layout/delete_item_dialog_0", R.layout.delete_item_dialog);
      sKeys.put("layout/device_password_dialog_0", R.layout.device_password_dialog);
      sKeys.put("layout/device_status_fragment_0", R.layout.device_status_fragment);
      sKeys.put("layout/finger_auto_login_activity_0", R.layout.finger_auto_login_activity);
      sKeys.put("layout/information_dialog_0", R.layout.information_dialog);
      // This is the one key with the "layout-mdpi/" prefix, mirroring the tag accepted for
      // item_bottom_navigation in getDataBinder. A lookup of "layout/item_bottom_navigation_0"
      // returns 0.
      sKeys.put("layout-mdpi/item_bottom_navigation_0", R.layout.item_bottom_navigation);
      sKeys.put("layout/list_device_fragment_0", R.layout.list_device_fragment);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/manage_device_sheet_fragment_0", R.layout.manage_device_sheet_fragment);
      sKeys.put("layout/output_control_fragment_0", R.layout.output_control_fragment);
      sKeys.put("layout/output_sub_control_fragment_0", R.layout.output_sub_control_fragment);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/question_get_device_status_dialog_0", R.layout.question_get_device_status_dialog);
      sKeys.put("layout/register_activity_0", R.layout.register_activity);
      sKeys.put("layout/row_device_list_0", R.layout.row_device_list);
      sKeys.put("layout/row_device_list_login_0", R.layout.row_device_list_login);
      sKeys.put("layout/row_gride_list_0", R.layout.row_gride_list);
      sKeys.put("layout/row_language_list_0", R.layout.row_language_list);
      sKeys.put("layout/row_list_slide_0", R.layout.row_list_slide);
      sKeys.put("layout/save_phone_number_dialog_0", R.layout.save_phone_number_dialog);
      sKeys.put("layout/select_language_activity_0", R.layout.select_language_activity);
      sKeys.put("layout/selector_device_slider_0", R.layout.selector_device_slider);
      sKeys.put("layout/selector_items_slider_0", R.layout.selector_items_slider);
      sKeys.put("layout/setting_fragment_0", R.layout.setting_fragment);
      sKeys.put("layout/sim_card_fragment_0", R.layout.sim_card_fragment);
      sKeys.put("layout/smart_fragment_0", R.layout.smart_fragment);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/sub_phone_book_fragment_0", R.layout.sub_phone_book_fragment);
      sKeys.put("layout/sub_setting_fragment_0", R.layout.sub_setting_fragment);
      // The last two entries follow the same "_0" suffix pattern as the rest. Duplicate keys would
      // overwrite earlier values, so each tag string appears once.
      sKeys.put("layout/test_0", R.layout.test);
      sKeys.put("layout/update_app_fragment_0", R.layout.update_app_fragment);
    }
  }
}
