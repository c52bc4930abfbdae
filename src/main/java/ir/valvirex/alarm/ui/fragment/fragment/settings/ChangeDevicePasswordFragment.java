/*
 * Declares an empty class with no fields or methods.
 */
package ir.valvirex.alarm.ui.fragment.fragment.settings;

public class ChangeDevicePasswordFragment {
}
