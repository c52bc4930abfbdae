/*
 * Stand-in for the androidx data-binding runtime (not served by any registry): a value holder that
 * notifies its callbacks when set to a different object. Only what the app calls.
 */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
