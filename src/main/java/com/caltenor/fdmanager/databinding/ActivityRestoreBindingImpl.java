/*
 * Connects the restore screen's two buttons to a RestoreActivity. The constructor looks up six
 * views and creates two click listeners. invalidateAll then triggers an executeBindings pass that
 * sets those listeners on btnRestore and btnSkip. A click is routed through
 * _internalCallbackOnClick to activity.restore() or activity.skip(). mDirtyFlags, guarded by the
 * object lock, records which parts need rebinding.
 */
package com.caltenor.fdmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.fdmanager.R;

public class ActivityRestoreBindingImpl extends ActivityRestoreBinding implements com.caltenor.fdmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 are found by id. Slots 0 to 2, which hold the root and the two buttons, are
     * found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlProgress, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.tvLoader, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private final android.view.View.OnClickListener mCallback20;
    /**
     * The numbers in these field names differ from the switch ids: mCallback20 carries id 2 for
     * btnRestore, and mCallback19 carries id 1 for btnSkip.
     */
    private final android.view.View.OnClickListener mCallback19;

    public ActivityRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears lookup tags on the views found by tag. rootLayout is kept as its own field
        // because the base class holds no reference to the root.
        this.btnRestore.setTag(null);
        this.btnSkip.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.caltenor.fdmanager.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.caltenor.fdmanager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 drives executeBindings, which attaches the listeners. This
                // assignment replaces the all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the only one accepted, and setActivity sends the same id to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setActivity((com.caltenor.fdmanager.backup.restore.RestoreActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.caltenor.fdmanager.backup.restore.RestoreActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings never tests it, since the listeners read
            // mActivity on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a concurrent setActivity from
            // being lost between the two.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltenor.fdmanager.backup.restore.RestoreActivity activity = mActivity;
        // Runs only after invalidateAll. The first pass gives both buttons their listeners even
        // when no activity has been set yet.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnRestore.setOnClickListener(mCallback20);
            this.btnSkip.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies mActivity into a local before the null check, so the check and the call see the
        // same reference. With no activity set, a tap does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.caltenor.fdmanager.backup.restore.RestoreActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.restore();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.caltenor.fdmanager.backup.restore.RestoreActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.skip();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): activity.null
    flag mapping end*/
}
