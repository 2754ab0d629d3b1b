/*
 * Binding for the settings layout. It looks up 20 views and passes 19 of them to its base class,
 * but binds no data: executeBindings only clears mDirtyFlags, and setActivity only stores the
 * reference. The constructor's call to invalidateAll still schedules one pass, after which
 * hasPendingBindings returns false.
 */
package com.caltenor.fdmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.fdmanager.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers every slot from 1 to 19, so only the root at slot 0 is found through its layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appLanguageCard, 1);
        sViewsWithIds.put(R.id.appLanguage, 2);
        sViewsWithIds.put(R.id.languages, 3);
        sViewsWithIds.put(R.id.backupDataCard, 4);
        sViewsWithIds.put(R.id.backupData, 5);
        sViewsWithIds.put(R.id.lastBackupAt, 6);
        sViewsWithIds.put(R.id.currencySymbolCard, 7);
        sViewsWithIds.put(R.id.currencySymbol, 8);
        sViewsWithIds.put(R.id.currencyData, 9);
        sViewsWithIds.put(R.id.appLockCard, 10);
        sViewsWithIds.put(R.id.switchLock, 11);
        sViewsWithIds.put(R.id.appLockTxt, 12);
        sViewsWithIds.put(R.id.appLock, 13);
        sViewsWithIds.put(R.id.notificationCard, 14);
        sViewsWithIds.put(R.id.allowNotification, 15);
        sViewsWithIds.put(R.id.privacyPolicyCard, 16);
        sViewsWithIds.put(R.id.tvpolicy, 17);
        sViewsWithIds.put(R.id.aboutUsCard, 18);
        sViewsWithIds.put(R.id.aboutUs, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at index 0 plus the 19 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views over in the order the base constructor declares its parameters, which is
        // not slot order. For example, the first argument is slot 19 and the second is slot 18.
        // Reordering either side without the other puts a view in the wrong field or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // The root is the one view not passed to the base class, so it is held here and its lookup
        // tag is cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts the single pass. executeBindings never reads this bit; it only has to be
                // non-zero so hasPendingBindings reports true.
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
        // Accepts only variable id 1 and returns false for other ids, telling the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setActivity((com.caltenor.fdmanager.settings.SettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.caltenor.fdmanager.settings.SettingsActivity Activity) {
        // Sets no dirty bit and requests no rebind, because no binding expression reads the
        // activity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): activity.null
    flag mapping end*/
}
