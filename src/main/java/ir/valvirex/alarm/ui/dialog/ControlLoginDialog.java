/*
 * Declares an empty public class with no fields or methods.
 */
package ir.valvirex.alarm.ui.dialog;

public class ControlLoginDialog {
}
