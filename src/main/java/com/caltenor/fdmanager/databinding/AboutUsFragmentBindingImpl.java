/*
 * Ties the about-us layout to a binding object: mapBindings walks the inflated tree once and fills
 * an array of views, the constructor hands those views to the base class, and the dirty-flag
 * methods keep the usual rebind cycle going although a rebind changes no view. The only state
 * shared between instances is the two static tables.
 */
package com.caltenor.fdmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.fdmanager.R;

/**
 * About-us dialog binding. Nothing is bound from variables, so this binding only holds the views.
 */
public class AboutUsFragmentBindingImpl extends AboutUsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets a fixed slot in the bindings array; slot 0 is reserved for the root, so
        // these five ids take slots 1 to 5.
        sViewsWithIds.put(R.id.crossImg, 1);
        sViewsWithIds.put(R.id.about_us_logo, 2);
        sViewsWithIds.put(R.id.cashManagerTxt, 3);
        sViewsWithIds.put(R.id.appVersion, 4);
        sViewsWithIds.put(R.id.planMessage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AboutUsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the bindings array: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AboutUsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the first is bindings[2],
        // the about_us_logo image, and the last is bindings[5], planMessage; the 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one rebind pass is scheduled; that pass only clears the
        // flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as accepted and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
