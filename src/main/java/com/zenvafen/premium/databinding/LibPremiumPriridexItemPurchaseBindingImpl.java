/*
 * Binds one plan row to a PremiumOptionBinding: the price text comes from its detailedPeriod and
 * detailedPrice, the row's visibility from enabled, and a click on the row is forwarded to the
 * option. Changes arrive two ways: setOption sets bit 0x8, and listeners on the three observables
 * set bits 0x1, 0x2 and 0x4, all in mDirtyFlags. executeBindings then updates only the views whose
 * inputs changed and re-registers the observables of the current option.
 */
package com.zenvafen.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.premium.view.PriridexBindingAdaptersKt;
import com.zenvafen.premium.BR;

public class LibPremiumPriridexItemPurchaseBindingImpl extends LibPremiumPriridexItemPurchaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row has no includes and no id-only views, so mapBindings finds just the tagged root
        // and price text, slots 0 and 1 of the two it is asked for.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One listener object is created on first need and reused across rebinds, with only its target
     * option swapped.
     */
    private OnClickListenerImpl mOptionOnClickAndroidViewViewOnClickListener;

    public LibPremiumPriridexItemPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LibPremiumPriridexItemPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 detailedPeriod, 1 detailedPrice, 2 enabled.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewPrice.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-inputs flag; every mask in executeBindings includes it, so all
                // three views are rewritten.
                mDirtyFlags = 0x10L;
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
        if (BR.option == variableId) {
            setOption((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.sellevex.premium.visual.PremiumOptionBinding Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x8 marks the option object itself as replaced. Masks 0x1b, 0x18 and 0x1c all
            // include it, so a new option refreshes text, listener and visibility and re-registers
            // its observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings; a notification sets its
        // bit only when it concerns the whole value (BR._all).
        switch (localFieldId) {
            case 0 :
                return onChangeOptionDetailedPeriod((androidx.databinding.ObservableField<com.sellevex.premium.visual.Period>) object, fieldId);
            case 1 :
                return onChangeOptionDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
            case 2 :
                return onChangeOptionEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionDetailedPeriod(androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> OptionDetailedPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionDetailedPrice(androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> OptionDetailedPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionEnabled(androidx.databinding.ObservableBoolean OptionEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask under the lock keeps any bit set during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> optionDetailedPeriod = null;
        com.sellevex.premium.visual.Period optionDetailedPeriodGet = null;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> optionDetailedPrice = null;
        com.sellevex.premium.visual.Price optionDetailedPriceGet = null;
        androidx.databinding.ObservableBoolean optionEnabled = null;
        boolean optionEnabledGet = false;
        int optionEnabledViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener optionAndroidViewViewOnClickListener = null;
        com.sellevex.premium.visual.PremiumOptionBinding option = mOption;

        // 0x1f covers every flag, so with a zero mask nothing is read; the view updates below also
        // skip, because each of their masks is a subset.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a new price alone gives mask 0x2. 0x2 & 0x1b is 0x2, so period and price
            // are re-read and the text is reset, while 0x2 & 0x18 and 0x2 & 0x1c are 0, leaving
            // listener and visibility untouched.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (option != null) {
                        // read option.detailedPeriod
                        optionDetailedPeriod = option.detailedPeriod;
                        // read option.detailedPrice
                        optionDetailedPrice = option.detailedPrice;
                    }
                    // Registration follows the current option: the observable put in slot 0 or 1
                    // replaces the one watched before, and a null option leaves the slot with
                    // nothing registered.
                    updateRegistration(0, optionDetailedPeriod);
                    updateRegistration(1, optionDetailedPrice);


                    if (optionDetailedPeriod != null) {
                        // read option.detailedPeriod.get()
                        optionDetailedPeriodGet = optionDetailedPeriod.get();
                    }
                    if (optionDetailedPrice != null) {
                        // read option.detailedPrice.get()
                        optionDetailedPriceGet = optionDetailedPrice.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null option no listener is built, and the row's click listener is
                    // cleared below.
                    if (option != null) {
                        // read (option)::onClick
                        optionAndroidViewViewOnClickListener = (((mOptionOnClickAndroidViewViewOnClickListener == null) ? (mOptionOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOptionOnClickAndroidViewViewOnClickListener).setValue(option));
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (option != null) {
                        // read option.enabled
                        optionEnabled = option.enabled;
                    }
                    // A null option or null enabled field leaves enabledGet false, so the row is
                    // set to GONE.
                    updateRegistration(2, optionEnabled);


                    if (optionEnabled != null) {
                        // read option.enabled.get()
                        optionEnabledGet = optionEnabled.get();
                    }
                // read option.enabled.get() ? View.VISIBLE : View.GONE
                optionEnabledViewVISIBLEViewGONE = ((optionEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(optionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView0.setVisibility(optionEnabledViewVISIBLEViewGONE);
        }
        // setButtonPrice gets both values, either of which is null when the option or its field is
        // absent.
        if ((dirtyFlags & 0x1bL) != 0) {
            // api target 1

            PriridexBindingAdaptersKt.setButtonPrice(this.textViewPrice, optionDetailedPeriodGet, optionDetailedPriceGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sellevex.premium.visual.PremiumOptionBinding value;
        /**
         * Returns null for a null option, so setOnClickListener receives null and the row has no
         * handler.
         */
        public OnClickListenerImpl setValue(com.sellevex.premium.visual.PremiumOptionBinding value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the option stored by the last
            // setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option.detailedPeriod
        flag 1 (0x2L): option.detailedPrice
        flag 2 (0x4L): option.enabled
        flag 3 (0x8L): option
        flag 4 (0x10L): null
    flag mapping end*/
}
