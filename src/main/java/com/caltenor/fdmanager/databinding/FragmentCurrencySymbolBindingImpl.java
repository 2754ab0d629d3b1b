/*
 * Concrete binding for the currency-symbol layout: the constructor has the library find the root
 * and six views in one walk of the hierarchy and hands the six to the base class. No variables or
 * listeners are bound, so the dirty-flag machinery only tracks the initial pass, which changes no
 * views. Callers read the views and wire any behaviour themselves.
 */
package com.caltenor.fdmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltenor.fdmanager.R;

public class FragmentCurrencySymbolBindingImpl extends FragmentCurrencySymbolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 1–6 for the views, slot 0 for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.currencySymbolLayout, 2);
        sViewsWithIds.put(R.id.currencySymbolField, 3);
        sViewsWithIds.put(R.id.llButtons, 4);
        sViewsWithIds.put(R.id.cancelButton, 5);
        sViewsWithIds.put(R.id.saveButton, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Only bit 0x1 is used, meaning a full rebind has been requested; it is read and written under
     * the lock on this.
     */
    private long dirtyFlags;

    public FragmentCurrencySymbolBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCurrencySymbolBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // All bits set at first; invalidateAll then narrows the mask to 0x1 and schedules the
        // first pass, which clears it.
        this.dirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the mask under the lock, which makes hasPendingBindings report
        // false afterwards; no view needs updating.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
