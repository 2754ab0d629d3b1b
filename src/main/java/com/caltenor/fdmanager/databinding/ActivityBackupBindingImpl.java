/*
 * Concrete binding for activity_backup that wires the sign-in/out button to
 * BackupActivity.googleAuth through a single click listener. The constructor maps the layout's
 * views into a nine-slot array (slot 0 the root RelativeLayout, slot 1 the button, slots 2 to 8
 * the views in sViewsWithIds), creates the listener with source id 1 and calls invalidateAll.
 * Dirty state lives in mDirtyFlags, guarded by synchronizing on this: setters and invalidateAll
 * set bits, and executeBindings reads and clears them. On a click the current mActivity is read,
 * so an activity set after binding is still used.
 */
package com.caltenor.fdmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenor.fdmanager.R;

public class ActivityBackupBindingImpl extends ActivityBackupBinding implements com.caltenor.fdmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 2 to 8; slots 0 and 1 are filled by mapBindings from the
        // layout's binding tags, which is why those two get setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainSignout, 2);
        sViewsWithIds.put(R.id.signouttxt1, 3);
        sViewsWithIds.put(R.id.signouttxt2, 4);
        sViewsWithIds.put(R.id.signouttxt3, 5);
        sViewsWithIds.put(R.id.llAuthData, 6);
        sViewsWithIds.put(R.id.tvLastModifiedDate, 7);
        sViewsWithIds.put(R.id.tvGoogleAccount, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the size of the bindings array, slots 0 to 8, matching the highest index
        // put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the binding tag once the button has been mapped into its slot.
        this.btnSingInOut.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so later lookups on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.caltenor.fdmanager.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the bit executeBindings tests before attaching
                // mCallback4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 maps to activity and 4 to viewModel; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.caltenor.fdmanager.backup.BackupActivity) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.caltenor.fdmanager.backup.BackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.caltenor.fdmanager.backup.BackupActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks the activity bit, then notifyPropertyChanged(1) informs property listeners and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.caltenor.fdmanager.backup.BackupViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock so a setter running at the same time sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltenor.fdmanager.backup.BackupActivity activity = mActivity;

        // Only the 0x4 bit installs the listener; a new activity does not need it reattached,
        // because the listener reads mActivity at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSingInOut.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.caltenor.fdmanager.backup.BackupActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Reads mActivity once into a local so the null check and the call use the same reference
        // even if setActivity runs meanwhile.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // A click before setActivity, or after it is set to null, does nothing; sourceId is
            // not checked because mCallback4, with id 1, is the only listener.
            activity.googleAuth();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
