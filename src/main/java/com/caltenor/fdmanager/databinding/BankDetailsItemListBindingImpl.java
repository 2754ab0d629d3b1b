/*
 * Binds one BankTable row to its list item. The constructor finds twelve views, and each
 * executeBindings pass copies the row's bank name and formatted maturity date into bankName and
 * dateTime. setData stores the row, sets a dirty bit and requests a rebind. The constructor's
 * invalidateAll sets the other bit, so the first pass runs even before any row is set.
 */
package com.caltenor.fdmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.fdmanager.R;

public class BankDetailsItemListBindingImpl extends BankDetailsItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 11 are found by id. Slot 0 (the root card) and slots 1 and 2 (bankName and
     * dateTime) are found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llBankData, 3);
        sViewsWithIds.put(R.id.viewDetails, 4);
        sViewsWithIds.put(R.id.llAmount, 5);
        sViewsWithIds.put(R.id.amount, 6);
        sViewsWithIds.put(R.id.maturityAmount, 7);
        sViewsWithIds.put(R.id.percentage, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.completedField, 10);
        sViewsWithIds.put(R.id.remainingField, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;

    public BankDetailsItemListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BankDetailsItemListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the lookup tags on the views found by tag.
        this.bankName.setTag(null);
        this.dateTime.setTag(null);
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 2 is the only one accepted, and it matches the id setData passes to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setData((com.caltenor.fdmanager.roomDatabase.BankTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.caltenor.fdmanager.roomDatabase.BankTable Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after construction the flags are 0x2. A setData before the first pass
            // raises them to 0x3, and one pass then handles both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock before reading mData means a setData arriving mid-pass sets a
            // fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataMaturityDateFormatted = null;
        com.caltenor.fdmanager.roomDatabase.BankTable data = mData;
        java.lang.String dataBank_name = null;

        // Mask 0x3 fires for a new row or a full invalidation. With a null row, both strings stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    dataMaturityDateFormatted = data.getMaturityDateFormatted();
                    dataBank_name = data.getBank_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null strings leave both views empty, so a cleared row shows no stale text. The
            // adapter also skips the call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankName, dataBank_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, dataMaturityDateFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.null
    flag mapping end*/
}
