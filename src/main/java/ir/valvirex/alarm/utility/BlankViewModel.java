/*
 * An empty ViewModel that adds no state or behaviour.
 */
package ir.valvirex.alarm.utility;

import androidx.lifecycle.ViewModel;

public class BlankViewModel extends ViewModel {

}
