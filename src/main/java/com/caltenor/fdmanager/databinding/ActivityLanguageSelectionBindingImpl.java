/*
 * Binds activity_language_selection so that each of ten text views, when clicked, calls
 * setLocalPref on the bound LanguageSelectionActivity with a fixed language code. The constructor
 * maps an eleven-slot array (slot 0 the ScrollView root, slots 1 to 3 the three named buttons,
 * slots 4 to 10 unnamed text views), creates ten listeners with source ids 1 to 10 and calls
 * invalidateAll. executeBindings attaches the listeners when the 0x2 flag is set, and
 * _internalCallbackOnClick switches on the source id to pick the code. mDirtyFlags is guarded by
 * synchronizing on this: setters set bits and executeBindings reads and clears them.
 */
package com.caltenor.fdmanager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLanguageSelectionBindingImpl extends ActivityLanguageSelectionBinding implements com.caltenor.fdmanager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, so mapBindings finds all eleven views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityLanguageSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the size of the bindings array, slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: btnEinglish is slot 1, btnHinglish slot 2 and
        // btnHindi slot 3, so the indices 1, 3, 2 match the parameters btnEinglish, btnHindi,
        // btnHinglish.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each setTag(null) clears the binding tag once that view has been mapped into its slot.
        this.btnEinglish.setTag(null);
        this.btnHindi.setTag(null);
        this.btnHinglish.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties the root view to this binding so later lookups on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback14 = new com.caltenor.fdmanager.generated.callback.OnClickListener(this, 10);
        mCallback12 = new com.caltenor.fdmanager.generated.callback.OnClickListener(this, 8);
        mCallback13 = new com.caltenor.fdmanager.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.caltenor.fdmanager.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.caltenor.fdmanager.generated.callback.OnClickListener(this, 7);
        mCallback9 = new com.caltenor.fdmanager.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.caltenor.fdmanager.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.caltenor.fdmanager.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.caltenor.fdmanager.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.caltenor.fdmanager.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2 so the first executeBindings attaches all ten listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 3 (language) belongs to this layout; any other id returns false.
        if (3 == variableId) {
            setLanguage((com.caltenor.fdmanager.LanguageSelectionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLanguage(@Nullable com.caltenor.fdmanager.LanguageSelectionActivity Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Marks the language bit, then notifyPropertyChanged(3) informs property listeners and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so a setter running at the same time sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltenor.fdmanager.LanguageSelectionActivity language = mLanguage;

        // Pairing keeps slot number equal to source id: btnEinglish (slot 1) gets id 1,
        // btnHinglish (slot 2) id 2, btnHindi (slot 3) id 3, and mboundView4 to mboundView10 get
        // ids 4 to 10. Setting a new language does not reattach them, since each click reads
        // mLanguage at that moment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnEinglish.setOnClickListener(mCallback5);
            this.btnHindi.setOnClickListener(mCallback7);
            this.btnHinglish.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView6.setOnClickListener(mCallback10);
            this.mboundView7.setOnClickListener(mCallback11);
            this.mboundView8.setOnClickListener(mCallback12);
            this.mboundView9.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // language
        com.caltenor.fdmanager.LanguageSelectionActivity language = mLanguage;
        // language != null
        boolean languageJavaLangObjectNull = false;



        // Reads mLanguage once into a local so the null check and the call in this click use the
        // same reference even if setLanguage runs meanwhile.
        languageJavaLangObjectNull = (language) != (null);
        // The source id picks the code; for example a click on the view in slot 10 arrives with id
        // 10 and passes "ml". An id outside 1 to 10 matches no case, so nothing happens.
        switch(sourceId) {
            case 10: {
                if (languageJavaLangObjectNull) {






                    language.setLocalPref("ml");
                }
                break;
            }
            // Id 1 comes from btnEinglish through mCallback5.
            case 1: {
                if (languageJavaLangObjectNull) {






                    language.setLocalPref("en");
                }
                break;
            }
            case 8: {
                if (languageJavaLangObjectNull) {






                    language.setLocalPref("te");
                }
                break;
            }
            case 5: {
                if (languageJavaLangObjectNull) {






                    language.setLocalPref("gu");
                }
                break;
            }
            case 6: {
                if (languageJavaLangObjectNull) {






                    language.setLocalPref("bn");
                }
                break;
            }
            // Id 2 comes from btnHinglish through mCallback6.
            case 2: {
                if (languageJavaLangObjectNull) {






                    language.setLocalPref("pa");
                }
                break;
            }
            case 7: {
                if (languageJavaLangObjectNull) {






                    language.setLocalPref("ta");
                }
                break;
            }
            // Id 3 comes from btnHindi through mCallback7.
            case 3: {
                if (languageJavaLangObjectNull) {






                    language.setLocalPref("hi");
                }
                break;
            }
            case 9: {
                if (languageJavaLangObjectNull) {






                    language.setLocalPref("kn");
                }
                break;
            }
            // Id 4 comes from mboundView4 through mCallback8; as in every case, a null activity
            // turns the click into a no-op.
            case 4: {
                if (languageJavaLangObjectNull) {






                    language.setLocalPref("mr");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
