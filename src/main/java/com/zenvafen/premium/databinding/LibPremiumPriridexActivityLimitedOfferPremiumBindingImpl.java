/*
 * Binds a limited-offer premium screen layout to one PremiumOptionBinding and six
 * PremiumDetailBinding variables, writing their values into views that are located once at
 * construction. Setters and observable-change callbacks only set bits in the shared mDirtyFlags
 * word under the object lock and then ask for a rebind. executeBindings later takes and clears
 * that word, and it updates only the views whose masks match the bits that were set. Bits 0x1 to
 * 0x200 stand for the ten observed fields registered through updateRegistration, 0x400 to 0x10000
 * for the seven variables, and 0x20000 for a full invalidation that every view mask includes.
 * Clicks on the content row go through a single reused OnClickListenerImpl that forwards them to
 * the current option.
 */
package com.zenvafen.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sellevex.premium.visual.BindingAdaptersKt;
import com.priridex.premium.view.PriridexBindingAdaptersKt;
import com.zenvafen.premium.BR;
import com.zenvafen.premium.R;

/**
 * Every view field is final and assigned in the private constructor, so each view must sit in the
 * bindings slot its cast expects. Variable fields such as mDetail1 and mOption, and
 * linearLayoutContent and textViewTryFreeTrial, come from the parent binding class.
 */
public class LibPremiumPriridexActivityLimitedOfferPremiumBindingImpl extends LibPremiumPriridexActivityLimitedOfferPremiumBinding {

    /**
     * There are no included layouts, so mapBindings resolves plain views only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 25 to 37 of the bindings array for views that take no expression.
     * Slots 0 to 24 are found through the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the cast in the private constructor. For example, slot
        // 25 is read back as the close AppCompatImageView and slot 33 as the medal
        // AppCompatImageView.
        sViewsWithIds.put(R.id.imageViewClose, 25);
        sViewsWithIds.put(R.id.imageViewLogo, 26);
        sViewsWithIds.put(R.id.frameLayoutLimitedOfferInfo, 27);
        sViewsWithIds.put(R.id.relativeLayoutInfo, 28);
        sViewsWithIds.put(R.id.imageViewInfo, 29);
        sViewsWithIds.put(R.id.linearLayoutInfoMessage, 30);
        sViewsWithIds.put(R.id.imageViewInfoSymetry, 31);
        sViewsWithIds.put(R.id.relativeLayoutMedal, 32);
        sViewsWithIds.put(R.id.appCompatImageViewMedal, 33);
        sViewsWithIds.put(R.id.linearLayoutTable, 34);
        sViewsWithIds.put(R.id.textViewTermsOfUse, 35);
        sViewsWithIds.put(R.id.textViewPrivacyPolicy, 36);
        sViewsWithIds.put(R.id.textViewAutomaticallyRenews, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view whose content comes from setPremiumPanelMessage using the option's current Period
     * and Price together.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the Period's promotional duration string.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the Period's promotional time unit, passed to setText(int) as a string resource id.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Row containers 4, 7, 10, 13, 16 and 19 take the visibility of detail1 to detail6, in that
     * order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Icon views 5, 8, 11, 14, 17 and 20 receive the icon ints of detail1 to detail6 through
     * BindingAdaptersKt.setSrcCompat.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    /**
     * Text views 6, 9, 12, 15, 18 and 21 show the description resource of detail1 to detail6,
     * passed to setText(int).
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Progress bar that is visible only while the option's regular price string is null or has
     * length 0.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView24;
    /**
     * Created on first need in executeBindings and kept afterwards. Each pass re-points it at the
     * current option instead of allocating a new listener.
     */
    private OnClickListenerImpl mOptionOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and fills a 38-slot array, using tags for slots 0 to 24
     * and sViewsWithIds for slots 25 to 37.
     */
    public LibPremiumPriridexActivityLimitedOfferPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 10 to the parent as the number of observable local fields, which matches ids 0 to 9
     * handled in onFieldChange and registered in executeBindings.
     */
    private LibPremiumPriridexActivityLimitedOfferPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the id-mapped views and the three tagged parent fields (slots 22, 23 and 24 are
        // not all here; 22 and 23 are) to the parent in its parameter order. A view of another
        // type in any slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so they carry no leftover tag once binding is set up.
        this.linearLayoutContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.ProgressBar) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textViewTryFreeTrial.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones field initializer with the 0x20000 bit and schedules the first
        // pass, so every view gets a value before any variable is set. With all variables null,
        // each detail row becomes INVISIBLE, linearLayoutContent becomes INVISIBLE with no
        // listener, and the progress bar is VISIBLE.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, because 0x20000 is part of every mask tested in executeBindings,
     * so any narrower pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Called outside the lock so that scheduling never happens while the flags monitor is
        // held.
        requestRebind();
    }

    /**
     * There are no child bindings, so any nonzero bit means a pass is pending. The flags are read
     * under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to the matching typed setter and returns false for ids this layout does not
     * declare, leaving all state untouched. A non-null object of the wrong type for a known id
     * makes the cast throw ClassCastException, while null is accepted for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.detail1 == variableId) {
            setDetail1((com.sellevex.premium.visual.PremiumDetailBinding) variable);
        }
        else if (BR.detail6 == variableId) {
            setDetail6((com.sellevex.premium.visual.PremiumDetailBinding) variable);
        }
        else if (BR.detail4 == variableId) {
            setDetail4((com.sellevex.premium.visual.PremiumDetailBinding) variable);
        }
        else if (BR.detail5 == variableId) {
            setDetail5((com.sellevex.premium.visual.PremiumDetailBinding) variable);
        }
        else if (BR.detail3 == variableId) {
            setDetail3((com.sellevex.premium.visual.PremiumDetailBinding) variable);
        }
        else if (BR.option == variableId) {
            setOption((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else if (BR.detail2 == variableId) {
            setDetail2((com.sellevex.premium.visual.PremiumDetailBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new reference, then sets bit 0x400 under the lock. That bit reruns the detail1
     * row: visibility and icon for mboundView4 and mboundView5, plus the description text for
     * mboundView6. The listener on the old detail1's description is moved only when
     * executeBindings calls updateRegistration(9, ...).
     */
    @Override
    public void setDetail1(@Nullable com.sellevex.premium.visual.PremiumDetailBinding Detail1) {
        this.mDetail1 = Detail1;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the variable changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.detail1);
        super.requestRebind();
    }
    /**
     * Bit 0x800 reruns the detail6 row: mboundView19 visibility, mboundView20 icon and the
     * mboundView21 description, with the description re-registered under id 5.
     */
    @Override
    public void setDetail6(@Nullable com.sellevex.premium.visual.PremiumDetailBinding Detail6) {
        this.mDetail6 = Detail6;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.detail6);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 reruns the detail4 row in mboundView13, mboundView14 and mboundView15, with the
     * description re-registered under id 4.
     */
    @Override
    public void setDetail4(@Nullable com.sellevex.premium.visual.PremiumDetailBinding Detail4) {
        this.mDetail4 = Detail4;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.detail4);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 reruns the detail5 row in mboundView16, mboundView17 and mboundView18, with the
     * description re-registered under id 3.
     */
    @Override
    public void setDetail5(@Nullable com.sellevex.premium.visual.PremiumDetailBinding Detail5) {
        this.mDetail5 = Detail5;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.detail5);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 reruns the detail3 row in mboundView10, mboundView11 and mboundView12, with the
     * description re-registered under id 6.
     */
    @Override
    public void setDetail3(@Nullable com.sellevex.premium.visual.PremiumDetailBinding Detail3) {
        this.mDetail3 = Detail3;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.detail3);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is part of every option mask. A new option therefore rereads detailedPeriod,
     * enabled and detailedPrice, re-points the click listener, and recomputes the panel message,
     * duration, time unit and loading visibilities.
     */
    @Override
    public void setOption(@Nullable com.sellevex.premium.visual.PremiumOptionBinding Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 reruns the detail2 row in mboundView7, mboundView8 and mboundView9, with the
     * description re-registered under id 2.
     */
    @Override
    public void setDetail2(@Nullable com.sellevex.premium.visual.PremiumDetailBinding Detail2) {
        this.mDetail2 = Detail2;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.detail2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the first argument given to
     * updateRegistration in executeBindings. Returning true asks the parent to schedule a rebind,
     * and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptionDetailedPeriodPromotionalTimeUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeOptionDetailedPeriod((androidx.databinding.ObservableField<com.sellevex.premium.visual.Period>) object, fieldId);
            case 2 :
                return onChangeDetail2Description((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDetail5Description((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDetail4Description((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDetail6Description((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeDetail3Description((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeOptionEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeOptionDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
            case 9 :
                return onChangeDetail1Description((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, this one reacts only to BR._all, the id a plain ObservableInt,
     * ObservableField or ObservableBoolean reports when set changes its value. Any other id
     * returns false and causes no rebind. Bit 0x1 refreshes only mboundView3 through mask 0x28003.
     */
    private boolean onChangeOptionDetailedPeriodPromotionalTimeUnit(androidx.databinding.ObservableInt OptionDetailedPeriodPromotionalTimeUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in masks 0x28103, 0x28102, 0x28003 and 0x28002. A new Period therefore
     * updates the panel message, duration and time unit, and moves the time-unit listener to the
     * new Period's ObservableInt.
     */
    private boolean onChangeOptionDetailedPeriod(androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> OptionDetailedPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches 0x30004 but not 0x30000, so only the detail2 description text is refreshed
     * and the row's visibility and icon stay as they are.
     */
    private boolean onChangeDetail2Description(androidx.databinding.ObservableInt Detail2Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the detail5 description text through mask 0x22008.
     */
    private boolean onChangeDetail5Description(androidx.databinding.ObservableInt Detail5Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the detail4 description text through mask 0x21010.
     */
    private boolean onChangeDetail4Description(androidx.databinding.ObservableInt Detail4Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the detail6 description text through mask 0x20820.
     */
    private boolean onChangeDetail6Description(androidx.databinding.ObservableInt Detail6Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only the detail3 description text through mask 0x24040.
     */
    private boolean onChangeDetail3Description(androidx.databinding.ObservableInt Detail3Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches mask 0x28080 and affects only linearLayoutContent's visibility.
     */
    private boolean onChangeOptionEnabled(androidx.databinding.ObservableBoolean OptionEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reaches 0x28102 for the panel message and 0x28100 for the loading visibilities. It
     * is also part of 0x28103, so the Period is reread, because the panel message needs both
     * values in the same call.
     */
    private boolean onChangeOptionDetailedPrice(androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> OptionDetailedPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes only mboundView6 through mask 0x20600.
     */
    private boolean onChangeDetail1Description(androidx.databinding.ObservableInt Detail1Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules and writes computed values into the views.
     * Each input group is computed only when its mask overlaps the snapshot, and each view is
     * written only when its own mask does.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // written then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable once into locals, so a setter running during the pass cannot give
        // one update a mix of old and new objects.
        com.sellevex.premium.visual.PremiumDetailBinding detail1 = mDetail1;
        com.sellevex.premium.visual.PremiumDetailBinding detail6 = mDetail6;
        com.sellevex.premium.visual.PremiumDetailBinding detail4 = mDetail4;
        com.sellevex.premium.visual.PremiumDetailBinding detail5 = mDetail5;
        com.sellevex.premium.visual.PremiumDetailBinding detail3 = mDetail3;
        com.sellevex.premium.visual.PremiumOptionBinding option = mOption;
        com.sellevex.premium.visual.PremiumDetailBinding detail2 = mDetail2;
        // These defaults stand whenever a variable or observable is null: false visibility maps to
        // INVISIBLE, a 0 icon or description, and null strings and objects.
        boolean detail1Visible = false;
        int detail1Icon = 0;
        int detail1VisibleInt0 = 0;
        androidx.databinding.ObservableInt detail1Description = null;
        int detail1DescriptionDetail1GetDescription = 0;
        boolean detail6Visible = false;
        int detail6Icon = 0;
        int detail6VisibleInt0 = 0;
        androidx.databinding.ObservableInt detail6Description = null;
        int detail6DescriptionDetail6GetDescription = 0;
        boolean detail4Visible = false;
        int detail4Icon = 0;
        int detail4VisibleInt0 = 0;
        androidx.databinding.ObservableInt detail4Description = null;
        int detail4DescriptionDetail4GetDescription = 0;
        boolean detail5Visible = false;
        int detail5Icon = 0;
        int detail5VisibleInt0 = 0;
        androidx.databinding.ObservableInt detail5Description = null;
        int detail5DescriptionDetail5GetDescription = 0;
        boolean detail3Visible = false;
        int detail3Icon = 0;
        int detail3VisibleInt0 = 0;
        androidx.databinding.ObservableInt detail3Description = null;
        int detail3DescriptionDetail3GetDescription = 0;
        boolean detail2Visible = false;
        int detail2Icon = 0;
        int detail2VisibleInt0 = 0;
        androidx.databinding.ObservableInt detail2Description = null;
        int detail2DescriptionDetail2GetDescription = 0;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> optionDetailedPeriod = null;
        com.sellevex.premium.visual.Period optionDetailedPeriodGet = null;
        androidx.databinding.ObservableInt optionDetailedPeriodPromotionalTimeUnit = null;
        int optionDetailedPeriodPromotionalTimeUnitGet = 0;
        java.lang.String optionDetailedPeriodPromotionalDuration = null;
        android.view.View.OnClickListener optionAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean optionEnabled = null;
        boolean optionEnabledGet = false;
        int linearLayoutContentVisibility = 0;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> optionDetailedPrice = null;
        com.sellevex.premium.visual.Price optionDetailedPriceGet = null;
        java.lang.String optionDetailedPriceRegular = null;
        int optionDetailedPriceRegularLength = 0;
        boolean optionDetailedPriceRegularEmpty = false;
        boolean optionDetailedPriceRegularNotEmpty = false;
        int progressBarVisibility = 0;
        int textViewTryFreeTrialVisibility = 0;

        // Outer mask 0x20600 covers invalidation, a new detail1 and a description change, while
        // the inner mask 0x20400 leaves out the description bit. For example, if only 0x200 is
        // set, then 0x200 & 0x20400 is 0, so visibility and icon are neither reread nor written,
        // and only the description is refreshed.
        if ((dirtyFlags & 0x20600L) != 0) {
            if ((dirtyFlags & 0x20400L) != 0) {
                if (detail1 != null) {
                    // read detail1.visible
                    detail1Visible = detail1.getVisible();
                    // read detail1.icon
                    detail1Icon = detail1.getIcon();
                }
                if((dirtyFlags & 0x20400L) != 0) {
                    if(detail1Visible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read detail1.visible ? View.VISIBLE : View.INVISIBLE
                detail1VisibleInt0 = ((detail1Visible) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // This read sits outside the inner block because a change to the description
            // observable alone (0x200) still needs the current ObservableInt.
            if (detail1 != null) {
                // read detail1.description
                detail1Description = detail1.getDescription();
            }
            // Moves the id-9 listener from the previously registered ObservableInt to the current
            // one, or removes it when the value is null. onChangeDetail1Description then hears
            // only the current detail1's description.
            updateRegistration(9, detail1Description);
            if (detail1Description != null) {
                // read detail1.description.get()
                detail1DescriptionDetail1GetDescription = detail1Description.get();
            }
        }
        // Same structure as the detail1 block, with mask 0x20820 built from 0x20000, detail6
        // (0x800) and its description (0x20), and registration id 5.
        if ((dirtyFlags & 0x20820L) != 0) {
            if ((dirtyFlags & 0x20800L) != 0) {
                if (detail6 != null) {
                    // read detail6.visible
                    detail6Visible = detail6.getVisible();
                    // read detail6.icon
                    detail6Icon = detail6.getIcon();
                }
                if((dirtyFlags & 0x20800L) != 0) {
                    if(detail6Visible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read detail6.visible ? View.VISIBLE : View.INVISIBLE
                detail6VisibleInt0 = ((detail6Visible) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if (detail6 != null) {
                // read detail6.description
                detail6Description = detail6.getDescription();
            }
            updateRegistration(5, detail6Description);
            if (detail6Description != null) {
                // read detail6.description.get()
                detail6DescriptionDetail6GetDescription = detail6Description.get();
            }
        }
        // Same structure for detail4, with mask 0x21010 built from 0x20000, 0x1000 and 0x10, and
        // registration id 4.
        if ((dirtyFlags & 0x21010L) != 0) {
            if ((dirtyFlags & 0x21000L) != 0) {
                if (detail4 != null) {
                    // read detail4.visible
                    detail4Visible = detail4.getVisible();
                    // read detail4.icon
                    detail4Icon = detail4.getIcon();
                }
                if((dirtyFlags & 0x21000L) != 0) {
                    if(detail4Visible) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read detail4.visible ? View.VISIBLE : View.INVISIBLE
                detail4VisibleInt0 = ((detail4Visible) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if (detail4 != null) {
                // read detail4.description
                detail4Description = detail4.getDescription();
            }
            updateRegistration(4, detail4Description);
            if (detail4Description != null) {
                // read detail4.description.get()
                detail4DescriptionDetail4GetDescription = detail4Description.get();
            }
        }
        // Same structure for detail5, with mask 0x22008 built from 0x20000, 0x2000 and 0x8, and
        // registration id 3.
        if ((dirtyFlags & 0x22008L) != 0) {
            if ((dirtyFlags & 0x22000L) != 0) {
                if (detail5 != null) {
                    // read detail5.icon
                    detail5Icon = detail5.getIcon();
                    // read detail5.visible
                    detail5Visible = detail5.getVisible();
                }
                if((dirtyFlags & 0x22000L) != 0) {
                    if(detail5Visible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read detail5.visible ? View.VISIBLE : View.INVISIBLE
                detail5VisibleInt0 = ((detail5Visible) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if (detail5 != null) {
                // read detail5.description
                detail5Description = detail5.getDescription();
            }
            updateRegistration(3, detail5Description);
            if (detail5Description != null) {
                // read detail5.description.get()
                detail5DescriptionDetail5GetDescription = detail5Description.get();
            }
        }
        // Same structure for detail3, with mask 0x24040 built from 0x20000, 0x4000 and 0x40, and
        // registration id 6.
        if ((dirtyFlags & 0x24040L) != 0) {
            if ((dirtyFlags & 0x24000L) != 0) {
                if (detail3 != null) {
                    // read detail3.icon
                    detail3Icon = detail3.getIcon();
                    // read detail3.visible
                    detail3Visible = detail3.getVisible();
                }
                if((dirtyFlags & 0x24000L) != 0) {
                    if(detail3Visible) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read detail3.visible ? View.VISIBLE : View.INVISIBLE
                detail3VisibleInt0 = ((detail3Visible) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if (detail3 != null) {
                // read detail3.description
                detail3Description = detail3.getDescription();
            }
            updateRegistration(6, detail3Description);
            if (detail3Description != null) {
                // read detail3.description.get()
                detail3DescriptionDetail3GetDescription = detail3Description.get();
            }
        }
        // Mask 0x28183 joins invalidation, option (0x8000), price (0x100), enabled (0x80), period
        // (0x2) and time unit (0x1), so any option-related change enters this block.
        if ((dirtyFlags & 0x28183L) != 0) {
            // Mask 0x28103 also includes the price bit 0x100. A price change alone therefore
            // rereads the current Period, because setPremiumPanelMessage receives both values.
            if ((dirtyFlags & 0x28103L) != 0) {
                if (option != null) {
                    // read option.detailedPeriod
                    optionDetailedPeriod = option.detailedPeriod;
                }
                // Registration id 1 follows the current detailedPeriod field, so replacing the
                // option moves the listener to the new option's field.
                updateRegistration(1, optionDetailedPeriod);
                if (optionDetailedPeriod != null) {
                    // read option.detailedPeriod.get()
                    optionDetailedPeriodGet = optionDetailedPeriod.get();
                }
                // Mask 0x28003 reads the time unit when the option, the Period or the time-unit
                // value changes. Registration id 0 is attached to the ObservableInt inside the
                // current Period, so a new Period moves that listener too.
                if ((dirtyFlags & 0x28003L) != 0) {
                    if (optionDetailedPeriodGet != null) {
                        // read option.detailedPeriod.get().promotionalTimeUnit
                        optionDetailedPeriodPromotionalTimeUnit = optionDetailedPeriodGet.getPromotionalTimeUnit();
                    }
                    updateRegistration(0, optionDetailedPeriodPromotionalTimeUnit);
                    if (optionDetailedPeriodPromotionalTimeUnit != null) {
                        // read option.detailedPeriod.get().promotionalTimeUnit.get()
                        optionDetailedPeriodPromotionalTimeUnitGet = optionDetailedPeriodPromotionalTimeUnit.get();
                    }
                }
                // The promotional duration is a plain string read from the Period and is not
                // observed. It refreshes only on invalidation, a new option or a new Period (0x2).
                if ((dirtyFlags & 0x28002L) != 0) {
                    if (optionDetailedPeriodGet != null) {
                        // read option.detailedPeriod.get().promotionalDuration
                        optionDetailedPeriodPromotionalDuration = optionDetailedPeriodGet.getPromotionalDuration();
                    }
                }
            }
            // The listener is rebound only on invalidation or a new option. If the option is null,
            // this local stays null and the later setOnClickListener call removes any previous
            // listener.
            if ((dirtyFlags & 0x28000L) != 0) {
                if (option != null) {
                    // read (option)::onClick
                    optionAndroidViewViewOnClickListener = (((mOptionOnClickAndroidViewViewOnClickListener == null) ? (mOptionOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOptionOnClickAndroidViewViewOnClickListener).setValue(option));
                }
            }
            // Registration id 7 follows option.enabled. A false or missing value gives INVISIBLE,
            // so the content row keeps its layout space.
            if ((dirtyFlags & 0x28080L) != 0) {
                if (option != null) {
                    // read option.enabled
                    optionEnabled = option.enabled;
                }
                updateRegistration(7, optionEnabled);
                if (optionEnabled != null) {
                    // read option.enabled.get()
                    optionEnabledGet = optionEnabled.get();
                }
                if((dirtyFlags & 0x28080L) != 0) {
                    if(optionEnabledGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read option.enabled.get() ? View.VISIBLE : View.INVISIBLE
                linearLayoutContentVisibility = ((optionEnabledGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Mask 0x28102 includes the period bit 0x2, so a new Period also rereads the current
            // Price for the panel message call.
            if ((dirtyFlags & 0x28102L) != 0) {
                if (option != null) {
                    // read option.detailedPrice
                    optionDetailedPrice = option.detailedPrice;
                }
                updateRegistration(8, optionDetailedPrice);
                if (optionDetailedPrice != null) {
                    // read option.detailedPrice.get()
                    optionDetailedPriceGet = optionDetailedPrice.get();
                }
                // The regular price string decides the loading state. A null Price or null regular
                // string gives length 0, so the progress bar is VISIBLE and textViewTryFreeTrial
                // is GONE. A regular string of length 4, such as "9.99", gives the reverse, so
                // exactly one of the two is shown.
                if ((dirtyFlags & 0x28100L) != 0) {
                    if (optionDetailedPriceGet != null) {
                        // read option.detailedPrice.get().regular
                        optionDetailedPriceRegular = optionDetailedPriceGet.getRegular();
                    }
                    // A null regular string keeps length 0 and is treated exactly like an empty
                    // string.
                    if (optionDetailedPriceRegular != null) {
                        // read (option.detailedPrice.get().regular).length()
                        optionDetailedPriceRegularLength = optionDetailedPriceRegular.length();
                    }
                    // read (option.detailedPrice.get().regular).length() == 0
                    optionDetailedPriceRegularEmpty = optionDetailedPriceRegularLength == 0;
                    // read (option.detailedPrice.get().regular).length() > 0
                    optionDetailedPriceRegularNotEmpty = optionDetailedPriceRegularLength > 0;
                    if((dirtyFlags & 0x28100L) != 0) {
                        if(optionDetailedPriceRegularEmpty) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if((dirtyFlags & 0x28100L) != 0) {
                        if(optionDetailedPriceRegularNotEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read (option.detailedPrice.get().regular).length() > 0 ? View.VISIBLE : View.GONE
                    textViewTryFreeTrialVisibility = ((optionDetailedPriceRegularNotEmpty) ? (View.VISIBLE) : (View.GONE));
                    // read (option.detailedPrice.get().regular).length() == 0 ? View.VISIBLE : View.GONE
                    progressBarVisibility = ((optionDetailedPriceRegularEmpty) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // Same structure as the other detail blocks for detail2, with mask 0x30004 built from
        // 0x20000, detail2 (0x10000) and its description (0x4), and registration id 2.
        if ((dirtyFlags & 0x30004L) != 0) {
            if ((dirtyFlags & 0x30000L) != 0) {
                if (detail2 != null) {
                    // read detail2.visible
                    detail2Visible = detail2.getVisible();
                    // read detail2.icon
                    detail2Icon = detail2.getIcon();
                }
                if((dirtyFlags & 0x30000L) != 0) {
                    if(detail2Visible) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read detail2.visible ? View.VISIBLE : View.INVISIBLE
                detail2VisibleInt0 = ((detail2Visible) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if (detail2 != null) {
                // read detail2.description
                detail2Description = detail2.getDescription();
            }
            updateRegistration(2, detail2Description);
            if (detail2Description != null) {
                // read detail2.description.get()
                detail2DescriptionDetail2GetDescription = detail2Description.get();
            }
        }

        // From here on each view is written under the same mask that guarded computing its value,
        // so a view whose inputs did not change is left untouched.
        if ((dirtyFlags & 0x28000L) != 0) {
            this.linearLayoutContent.setOnClickListener(optionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28080L) != 0) {
            this.linearLayoutContent.setVisibility(linearLayoutContentVisibility);
        }
        if ((dirtyFlags & 0x28102L) != 0) {
            // Either argument may be null when the option, its Period or its Price is missing, and
            // the adapter receives the values as they are.
            PriridexBindingAdaptersKt.setPremiumPanelMessage(this.mboundView1, optionDetailedPeriodGet, optionDetailedPriceGet);
        }
        if ((dirtyFlags & 0x24000L) != 0) {
            // Visibility and icon use only the variable bit 0x24000. The description text below
            // also uses 0x40, because it can change without a new detail3.
            this.mboundView10.setVisibility(detail3VisibleInt0);
            BindingAdaptersKt.setSrcCompat(this.mboundView11, detail3Icon);
        }
        if ((dirtyFlags & 0x24040L) != 0) {
            // setText(int) resolves the value as a string resource id.
            this.mboundView12.setText(detail3DescriptionDetail3GetDescription);
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            this.mboundView13.setVisibility(detail4VisibleInt0);
            BindingAdaptersKt.setSrcCompat(this.mboundView14, detail4Icon);
        }
        if ((dirtyFlags & 0x21010L) != 0) {
            this.mboundView15.setText(detail4DescriptionDetail4GetDescription);
        }
        if ((dirtyFlags & 0x22000L) != 0) {
            this.mboundView16.setVisibility(detail5VisibleInt0);
            BindingAdaptersKt.setSrcCompat(this.mboundView17, detail5Icon);
        }
        if ((dirtyFlags & 0x22008L) != 0) {
            this.mboundView18.setText(detail5DescriptionDetail5GetDescription);
        }
        if ((dirtyFlags & 0x20800L) != 0) {
            this.mboundView19.setVisibility(detail6VisibleInt0);
            BindingAdaptersKt.setSrcCompat(this.mboundView20, detail6Icon);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a
            // null duration is passed through.
            TextViewBindingAdapter.setText(this.mboundView2, optionDetailedPeriodPromotionalDuration);
        }
        if ((dirtyFlags & 0x20820L) != 0) {
            this.mboundView21.setText(detail6DescriptionDetail6GetDescription);
        }
        if ((dirtyFlags & 0x28100L) != 0) {
            // The two visibilities are complementary and come from the same length check, so they
            // always change together.
            this.mboundView24.setVisibility(progressBarVisibility);
            this.textViewTryFreeTrial.setVisibility(textViewTryFreeTrialVisibility);
        }
        if ((dirtyFlags & 0x28003L) != 0) {
            // The time unit int is handed to setText(int) as a string resource id.
            this.mboundView3.setText(optionDetailedPeriodPromotionalTimeUnitGet);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            this.mboundView4.setVisibility(detail1VisibleInt0);
            BindingAdaptersKt.setSrcCompat(this.mboundView5, detail1Icon);
        }
        if ((dirtyFlags & 0x20600L) != 0) {
            this.mboundView6.setText(detail1DescriptionDetail1GetDescription);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            this.mboundView7.setVisibility(detail2VisibleInt0);
            BindingAdaptersKt.setSrcCompat(this.mboundView8, detail2Icon);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.mboundView9.setText(detail2DescriptionDetail2GetDescription);
        }
    }
    /**
     * Holds the option that clicks are forwarded to. setValue returns null for a null option, so
     * the caller never installs a listener without a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sellevex.premium.visual.PremiumOptionBinding value;
        public OnClickListenerImpl setValue(com.sellevex.premium.visual.PremiumOptionBinding value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current option's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
