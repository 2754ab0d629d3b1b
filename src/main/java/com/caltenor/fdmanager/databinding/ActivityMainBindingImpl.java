/*
 * Binds the main screen layout to a MainViewModel. The constructor looks up the layout's views,
 * and invalidateAll schedules a first executeBindings pass that attaches three click listeners.
 * Each listener is a com.caltenor.fdmanager.generated.callback.OnClickListener that holds a source
 * id, and a click comes back into _internalCallbackOnClick. That method forwards the clicked view
 * to whatever view model is set at that moment. The shared state is mDirtyFlags: setters and
 * invalidateAll set bits under the object lock, and executeBindings reads and clears them in one
 * locked step.
 */
package com.caltenor.fdmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenor.fdmanager.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.caltenor.fdmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 are absent, so mapBindings finds
     * those views through their layout tags instead of their ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.homePage, 4);
        sViewsWithIds.put(R.id.homePageHreadr, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.textViewStatus, 7);
        sViewsWithIds.put(R.id.cardTotalView, 8);
        sViewsWithIds.put(R.id.totalFdsText, 9);
        sViewsWithIds.put(R.id.totalFDS, 10);
        sViewsWithIds.put(R.id.totalPrincipalText, 11);
        sViewsWithIds.put(R.id.totalPrincipalAmt, 12);
        sViewsWithIds.put(R.id.totalMaturityText, 13);
        sViewsWithIds.put(R.id.totalMaturityAmt, 14);
        sViewsWithIds.put(R.id.emptyView, 15);
        sViewsWithIds.put(R.id.homeRecycler, 16);
        sViewsWithIds.put(R.id.viewAddFirstEntry, 17);
        sViewsWithIds.put(R.id.textAddFirstEntry, 18);
        sViewsWithIds.put(R.id.animationView, 19);
    }
    // variables
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener's case in the switch of _internalCallbackOnClick is the id passed at
     * construction, not the digit in the field name. For example, mCallback1 carries id 1 and goes
     * on shortBy.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots cover indexes 0 to 19, and 19 is the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since no observable field is tracked, then the views in the order
        // the base constructor declares them. Each cast must match the view type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            );
        // Clears the lookup tags on the four views that mapBindings found by tag rather than by
        // id.
        this.addFD.setTag(null);
        this.fragmentPlace.setTag(null);
        this.settings.setTag(null);
        this.shortBy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.caltenor.fdmanager.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.caltenor.fdmanager.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.caltenor.fdmanager.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value. Only bit 0x2
                // is read back, in executeBindings, to attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, for example 0x3 when setViewModel follows
            // construction, and false once executeBindings has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            setViewModel((com.caltenor.fdmanager.dashboard.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.caltenor.fdmanager.dashboard.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, so the flags go from 0x2 to 0x3 if no pass has run yet.
            // executeBindings ignores this bit because the listeners read mViewModel at click
            // time, so a new view model needs no reattachment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltenor.fdmanager.dashboard.MainViewModel viewModel = mViewModel;
        // Listeners are attached only when 0x2 is set, which happens after invalidateAll, so
        // swapping the view model alone leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addFD.setOnClickListener(mCallback3);
            this.settings.setOnClickListener(mCallback2);
            this.shortBy.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three source ids call the same onViewClicked with the clicked view, so the view
        // model tells the buttons apart by that view.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.caltenor.fdmanager.dashboard.MainViewModel viewModel = mViewModel;



                // With no view model set, a click is silently dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.caltenor.fdmanager.dashboard.MainViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClicked(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.caltenor.fdmanager.dashboard.MainViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onViewClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
