/*
 * Concrete binding for the add/update deposit form: it finds the layout's 25 views once, stores
 * them in the base class fields and wires the back, delete, submit and renew views to the fragment
 * held in mActivity. Each of the four click listeners carries a small source id, and every click
 * comes back through _internalCallbackOnClick, which reads mActivity at that moment and calls the
 * matching fragment method. A long bit mask, dirtyFlags, guarded by synchronized(this), records
 * what needs rebinding: invalidateAll sets bit 0x2, setActivity sets bit 0x1, and executeBindings
 * takes and clears the mask. Listeners are attached only on a pass with bit 0x2 set, and the
 * constructor arranges that first pass.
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
import com.caltenor.fdmanager.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets one method serve all four clickable views, told apart
 * by the source id given to each OnClickListener.
 */
public class FragmentAddFDServiceBindingImpl extends FragmentAddFDServiceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view ids to slots 5–24 of the bindings array; slot 0 (the root) and slots
        // 1–4 (the clickable views) are not listed here and are found by the library through their
        // layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llActionbar, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.enterYourDetails, 7);
        sViewsWithIds.put(R.id.bankNameLayout, 8);
        sViewsWithIds.put(R.id.bankNameField, 9);
        sViewsWithIds.put(R.id.accountNoLayout, 10);
        sViewsWithIds.put(R.id.accountNoField, 11);
        sViewsWithIds.put(R.id.principleAmountLayout, 12);
        sViewsWithIds.put(R.id.principleAmountField, 13);
        sViewsWithIds.put(R.id.maturityAmountLayout, 14);
        sViewsWithIds.put(R.id.maturityAmountField, 15);
        sViewsWithIds.put(R.id.interestRateLayout, 16);
        sViewsWithIds.put(R.id.interestRateField, 17);
        sViewsWithIds.put(R.id.issueDateLayout, 18);
        sViewsWithIds.put(R.id.issueDateField, 19);
        sViewsWithIds.put(R.id.maturityDateLayout, 20);
        sViewsWithIds.put(R.id.maturityDateField, 21);
        sViewsWithIds.put(R.id.dateValidation, 22);
        sViewsWithIds.put(R.id.depositType, 23);
        sViewsWithIds.put(R.id.llButtons, 24);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener submitCallback;
    @Nullable
    private final View.OnClickListener backCallback;
    @Nullable
    private final View.OnClickListener deleteCallback;
    @Nullable
    private final View.OnClickListener renewCallback;
    /**
     * Bit 0x1 marks a new mActivity and bit 0x2 marks a full rebind; all reads and writes happen
     * under the lock on this.
     */
    private long dirtyFlags;

    public FragmentAddFDServiceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one slot for each index 0 through 24 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentAddFDServiceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast must read the slot that holds that view, e.g. btnSubmit comes from slot 3 and
        // tvTitle from slot 6; a wrong index fails with ClassCastException or wires the wrong
        // view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // All bits set until invalidateAll narrows the mask, so the binding never reports itself
        // clean before its first pass.
        this.dirtyFlags = -1L;
        // These views and the root were found by tag, so the tag is cleared once the lookup is
        // done.
        this.btnSubmit.setTag(null);
        this.deleteButton.setTag(null);
        this.imgViewBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.renewButton.setTag(null);
        // Links the binding to its root view so that later lookups of that view return this same
        // binding.
        setRootTag(root);
        // listeners
        this.submitCallback = new OnClickListener(this, 3);
        this.backCallback = new OnClickListener(this, 1);
        this.deleteCallback = new OnClickListener(this, 2);
        this.renewCallback = new OnClickListener(this, 4);
        // Must come after the listeners are created, because the pass it schedules installs them
        // on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings has
                // nothing to do for 0x1 alone, so nothing is lost.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work as long as any bit is still set, i.e. until executeBindings has
            // run after the last invalidate or setActivity.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity variable, the same id setActivity passes to notifyPropertyChanged;
        // any other id returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.caltenor.fdmanager.dashboard.AddUpdateFDServiceFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.caltenor.fdmanager.dashboard.AddUpdateFDServiceFragment Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not reattach listeners for it; the
            // listeners need no update because they read mActivity at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the mask under the lock means a setActivity or
            // invalidateAll arriving during this pass sets fresh bits and gets its own later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.caltenor.fdmanager.dashboard.AddUpdateFDServiceFragment activity = mActivity;
        // The listeners are installed only when a full rebind was asked for, which the
        // constructor's invalidateAll guarantees for the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(this.submitCallback);
            this.deleteButton.setOnClickListener(this.deleteCallback);
            this.imgViewBack.setOnClickListener(this.backCallback);
            this.renewButton.setOnClickListener(this.renewCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;

        // Each case reads mActivity once into a local and checks that copy, so a setActivity(null)
        // racing with the click cannot null it between the check and the call; a null fragment
        // makes the click a no-op. For example, tapping renewButton fires listener id 4 and calls
        // onRenewClicked, while the back image (id 1) calls onBackPressed.
        switch(sourceId) {
            case 1: {
                com.caltenor.fdmanager.dashboard.AddUpdateFDServiceFragment activity1 = mActivity;
                activityJavaLangObjectNull = (activity1) != (null);
                if (activityJavaLangObjectNull) {
                    activity1.onBackPressed();
                }
                break;
            }
            case 2: {
                com.caltenor.fdmanager.dashboard.AddUpdateFDServiceFragment activity2 = mActivity;
                activityJavaLangObjectNull = (activity2) != (null);
                if (activityJavaLangObjectNull) {
                    activity2.onDeleteClicked();
                }
                break;
            }
            case 3: {
                com.caltenor.fdmanager.dashboard.AddUpdateFDServiceFragment activity3 = mActivity;
                activityJavaLangObjectNull = (activity3) != (null);
                if (activityJavaLangObjectNull) {
                    activity3.onSaveClicked();
                }
                break;
            }
            case 4: {
                com.caltenor.fdmanager.dashboard.AddUpdateFDServiceFragment activity4 = mActivity;
                activityJavaLangObjectNull = (activity4) != (null);
                if (activityJavaLangObjectNull) {
                    activity4.onRenewClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observable fields in this layout, no field change ever forces a rebind.
        return false;
    }
}
