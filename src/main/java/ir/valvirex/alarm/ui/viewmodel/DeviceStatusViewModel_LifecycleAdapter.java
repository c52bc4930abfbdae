/*
 * Forwards lifecycle events to DeviceStatusViewModel: ON_STOP calls onStop and ON_DESTROY calls
 * OnDestroy, while other events and the on-any pass do nothing.
 */
package ir.valvirex.alarm.ui.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DeviceStatusViewModel_LifecycleAdapter implements GeneratedAdapter {
    final DeviceStatusViewModel mReceiver;

    DeviceStatusViewModel_LifecycleAdapter(DeviceStatusViewModel receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            // When a logger is passed, the call runs only if approveCall accepts the method name
            // with call type 1; without a logger it runs every time.
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                mReceiver.onStop();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("OnDestroy", 1)) {
                mReceiver.OnDestroy();
            }
            return;
        }
    }
}
