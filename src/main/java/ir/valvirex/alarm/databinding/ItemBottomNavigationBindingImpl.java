package ir.valvirex.alarm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the item's image and title. A tap on the item calls
 * itemClickListener.onItemClicked(view, model, itemPosition).
 */
public class ItemBottomNavigationBindingImpl extends ItemBottomNavigationBinding implements ir.valvirex.alarm.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no view is mapped by id, so
     * mapBindings finds all three views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback13;

    public ItemBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so changes inside a MenuItem are not watched; only a new setModel
        // call redraws the item.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgMenuItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMenuItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ir.valvirex.alarm.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value of mDirtyFlags with the initial bit 0x8 and
        // schedules the first pass, which is the pass that attaches the click wrapper.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((ir.valvirex.alarm.ui.menu.loop.MenuItem) variable);
        }
        else if (7 == variableId) {
            setItemClickListener((ir.valvirex.alarm.ui.menu.loop.MenuItemClickListener) variable);
        }
        else if (8 == variableId) {
            // The cast result is unboxed for the int parameter, so the value must be a non-null
            // Integer; null throws NullPointerException.
            setItemPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ir.valvirex.alarm.ui.menu.loop.MenuItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Only stored; the click callback reads it when it fires.
     */
    public void setItemClickListener(@Nullable ir.valvirex.alarm.ui.menu.loop.MenuItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
    }
    /**
     * Only stored; the click callback reads it when it fires.
     */
    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed inside the lock, so a setModel that lands during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelImage = 0;
        java.lang.String modelTitle = null;
        ir.valvirex.alarm.ui.menu.loop.MenuItem model = mModel;

        // 0x9 is the model bit 0x1 plus the initial bit 0x8. After setModel alone the flags are
        // 0x1: 0x1 & 0x9 is nonzero, so image and title are redrawn, while 0x1 & 0x8 is zero, so
        // the listener is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null model, image stays 0 and title stays null, and these values are
                // still passed to the view adapters below.
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ir.valvirex.alarm.ui.menu.loop.RecyclerViewLoopMenuAdapter.setImageViewResource(this.imgMenuItem, modelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuItem, modelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener
        ir.valvirex.alarm.ui.menu.loop.MenuItemClickListener itemClickListener = mItemClickListener;
        // model
        ir.valvirex.alarm.ui.menu.loop.MenuItem model = mModel;
        // itemPosition
        int itemPosition = mItemPosition;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // A null listener makes the tap do nothing; otherwise the model may still be null, and the
        // position is whatever was last set, 0 by default.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {



            // This binding has only one click source, id 1, so sourceId is not checked.
            itemClickListener.onItemClicked(callbackArg_0, model, itemPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): itemClickListener
        flag 2 (0x4L): itemPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
