/*
 * Stand-in for the androidx data-binding runtime (not served by any registry): the base class of
 * the generated *Binding classes. It collects the views of an inflated layout, keeps the binding on
 * its root view, observes the LiveData and Observable fields the generated code registers, and runs
 * the pending bindings on the main thread once the lifecycle owner, if any, is started.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding extends BaseObservable {
    /**
     * Key of the view tag that holds the binding on its root view. View.setTag(int, Object) takes
     * any key whose package byte is 2 or more; 0x7e is used neither by the framework (0x01) nor by
     * the app's resources (0x7f).
     */
    private static final int BINDING_TAG_KEY = 0x7e000001;

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;

    /** The observer of each local field, indexed by the generated code's localFieldId. */
    private final FieldListener[] mLocalFieldObservers;

    private final Handler mUiThreadHandler = new Handler(Looper.getMainLooper());

    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    private boolean mPendingRebind;

    /** True while a LiveData is being observed for the first time; its current value was just read. */
    private boolean mInLiveDataRegisterObserver;

    private LifecycleOwner mLifecycleOwner;

    private LifecycleEventObserver mOnStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Called when an observed local field changed; true means the views must be bound again. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /** Binds the views now if anything is pending. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Schedules executePendingBindings on the main thread, once. While the lifecycle owner is not
     * yet started nothing is posted: the owner's ON_START runs the pending bindings.
     */
    protected void requestRebind() {
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiThreadHandler.post(mRebindRunnable);
    }

    /**
     * Sets the owner whose lifecycle the LiveData fields are observed with. Without an owner LiveData
     * fields are registered but not observed.
     */
    @MainThread
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null && listener.mTarget instanceof LiveData) {
                listener.observeLiveData();
            }
        }
    }

    /** Observes liveData as local field localFieldId, replacing what that field observed; null stops. */
    protected void updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (!replaceRegistration(localFieldId, liveData)) {
            return;
        }
        mInLiveDataRegisterObserver = true;
        try {
            mLocalFieldObservers[localFieldId].observeLiveData();
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    /** Observes observable as local field localFieldId, replacing what that field observed; null stops. */
    protected void updateRegistration(int localFieldId, Observable observable) {
        if (replaceRegistration(localFieldId, observable)) {
            observable.addOnPropertyChangedCallback(mLocalFieldObservers[localFieldId]);
        }
    }

    /** Drops the field's old listener unless it observes target; true when a new one was stored. */
    private boolean replaceRegistration(int localFieldId, Object target) {
        FieldListener old = mLocalFieldObservers[localFieldId];
        if (old != null) {
            if (old.mTarget == target) {
                return false;
            }
            old.stop();
            mLocalFieldObservers[localFieldId] = null;
        }
        if (target == null) {
            return false;
        }
        mLocalFieldObservers[localFieldId] = new FieldListener(localFieldId, target);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Stores this binding on its root view, where DataBindingUtil.bind finds it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        return (ViewDataBinding) view.getTag(BINDING_TAG_KEY);
    }

    /**
     * Walks the view tree of root and returns its views by binding index: the root by the number at
     * the end of its "layout/..._N" tag, a view tagged "binding_N" at N, and any other view whose id
     * is a key of viewsWithIds at that key's value.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** The value, or false for null. */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    /** The value, or 0 for null. */
    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /** Layouts included with a binding of their own; none of the app's layouts have any. */
    protected static class IncludedLayouts {
    }

    /** Observes one local field, a LiveData or an Observable, for the generated onFieldChange. */
    private class FieldListener extends Observable.OnPropertyChangedCallback implements Observer<Object> {
        final int mLocalFieldId;
        final Object mTarget;

        FieldListener(int localFieldId, Object target) {
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        /** (Re)observes the LiveData target with the current lifecycle owner, if there is one. */
        void observeLiveData() {
            LiveData<?> liveData = (LiveData<?>) mTarget;
            liveData.removeObserver(this);
            if (mLifecycleOwner != null) {
                liveData.observe(mLifecycleOwner, this);
            }
        }

        void stop() {
            if (mTarget instanceof LiveData) {
                ((LiveData<?>) mTarget).removeObserver(this);
            } else {
                ((Observable) mTarget).removeOnPropertyChangedCallback(this);
            }
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(mLocalFieldId, mTarget, 0);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(mLocalFieldId, sender, propertyId);
        }
    }
}
