/*
 * Adapts the platform CompoundButton check-change callback into a call on a shared Listener. Each
 * event is tagged with the source id fixed at construction, so one listener can tell many widgets
 * apart.
 */
package ir.valvirex.alarm.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;

    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton view, boolean isChecked) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, view, isChecked);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton view,
                boolean isChecked);
    }
}
