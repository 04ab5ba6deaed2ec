/*
 * Keeps a premium-offer panel's views in step with nine bound variables: five detail rows, each
 * with a visibility flag, an icon and an observable description resource, and four plan options
 * whose observable fields drive a trial row, an other-plans row and an upgrade message. Setters
 * and observable-change callbacks only OR bits into mDirtyFlags under the object's lock and then
 * ask for a rebind. executeBindings later takes and clears those bits, reads just the affected
 * values, re-registers observables and writes to the views whose masks match. The constructor ends
 * with invalidateAll, so the first pass sets every view.
 */
package com.zenvafen.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium.visual.BindingAdaptersKt;
import com.priridex.premium.view.PriridexBindingAdaptersKt;
import com.zenvafen.premium.BR;
import com.zenvafen.premium.R;

public class LibPremiumPriridexContentConversationPanelBindingImpl extends LibPremiumPriridexContentConversationPanelBinding  {

    /**
     * No other layouts are included in this one, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids imageViewClose, imageViewLogo, viewUpgradePremium, textViewPremium and
     * relativeLayoutBorderDetails to slots 19 to 23 of the bindings array. These views have an id
     * but no bound expression, and the private constructor passes those slots on to the base
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewClose, 19);
        sViewsWithIds.put(R.id.imageViewLogo, 20);
        sViewsWithIds.put(R.id.viewUpgradePremium, 21);
        sViewsWithIds.put(R.id.textViewPremium, 22);
        sViewsWithIds.put(R.id.relativeLayoutBorderDetails, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views are reached only by their slot index. For detail row n, the image in slot 3, 6,
     * 9, 12 or 15 gets the icon, and the text in slot 4, 7, 10, 13 or 16 gets the description
     * resource.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    private OnClickListenerImpl mOptionClickListener;

    // Dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding from an inflated root: mapBindings walks the tree and fills a 24-slot
     * array, indexes 0 to 23, from the tagged views plus the id table above.
     */
    public LibPremiumPriridexContentConversationPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the slots to the base constructor, where 11 is the number of observable slots,
     * matching local field ids 0 to 10 in onFieldChange. It then clears the views' tags, stores
     * this binding on the root and marks everything dirty.
     */
    private LibPremiumPriridexContentConversationPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[21]
            );
        this.linearLayoutDetail1.setTag(null);
        this.linearLayoutDetail2.setTag(null);
        this.linearLayoutDetail3.setTag(null);
        this.linearLayoutDetail4.setTag(null);
        this.linearLayoutDetail5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayoutFreeTrial.setTag(null);
        this.relativeLayoutOtherPlans.setTag(null);
        this.textViewUpgrade.setTag(null);
        setRootTag(root);
        // No setter has run yet, so the full-refresh bit makes the first executeBindings write
        // every view from default or null-guarded values.
        invalidateAll();
    }

    /**
     * Assigns 0x100000 rather than ORing it. Every mask tested in executeBindings contains that
     * bit, so the next pass recomputes and writes all views and no earlier pending bit is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts as -1, and the constructor's invalidateAll leaves 0x100000, so a fresh
     * binding reports pending work until its first executeBindings clears the flags to zero.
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
     * Dispatches a BR variable id to the matching typed setter and returns false for ids this
     * layout does not declare. A value of the wrong type for a known id throws ClassCastException
     * from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.detail1 == variableId) {
                setDetail1((com.sellevex.premium.visual.PremiumDetailBinding) variable);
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
            else if (BR.optionMonth == variableId) {
                setOptionMonth((com.sellevex.premium.visual.PremiumOptionBinding) variable);
            }
            else if (BR.option == variableId) {
                setOption((com.sellevex.premium.visual.PremiumOptionBinding) variable);
            }
            else if (BR.optionYear == variableId) {
                setOptionYear((com.sellevex.premium.visual.PremiumOptionBinding) variable);
            }
            else if (BR.detail2 == variableId) {
                setDetail2((com.sellevex.premium.visual.PremiumDetailBinding) variable);
            }
            else if (BR.optionWeek == variableId) {
                setOptionWeek((com.sellevex.premium.visual.PremiumOptionBinding) variable);
            }
            else {
                // An unknown id leaves every field and dirty bit untouched.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each setter runs in the same order: store the field, OR its own bit under the lock, notify
     * observers of this binding, then request a rebind. Bit 0x800 is in masks 0x100800 and
     * 0x100a00, so a new detail1 rereads its visibility, icon and description observable and
     * rewrites row 1's visibility, icon and text.
     */
    @Override
    public void setDetail1(@Nullable com.sellevex.premium.visual.PremiumDetailBinding Detail1) {
        this.mDetail1 = Detail1;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.detail1);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in masks 0x101000 and 0x101020, refreshing row 4's visibility, icon and text
     * in the same way.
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
     * Bit 0x2000 feeds masks 0x102000 and 0x102010, which refresh row 5.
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
     * Bit 0x4000 feeds masks 0x104000 and 0x104040, which refresh row 3.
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
     * Bit 0x8000 appears only in the plan mask 0x1a840a, so a new month option only recomputes the
     * other-plans row visibility.
     */
    @Override
    public void setOptionMonth(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionMonth) {
        this.mOptionMonth = OptionMonth;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.optionMonth);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is in every option mask (0x110181, 0x110101, 0x110080 and 0x110000), so a new
     * option rebuilds the click listener, the trial row visibility and the upgrade message.
     */
    @Override
    public void setOption(@Nullable com.sellevex.premium.visual.PremiumOptionBinding Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 is only in the plan mask 0x1a840a, like the week and month options.
     */
    @Override
    public void setOptionYear(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionYear) {
        this.mOptionYear = OptionYear;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.optionYear);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 feeds masks 0x140000 and 0x140004, which refresh row 2.
     */
    @Override
    public void setDetail2(@Nullable com.sellevex.premium.visual.PremiumDetailBinding Detail2) {
        this.mDetail2 = Detail2;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.detail2);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 is only in the plan mask 0x1a840a, which starts the week, month and year chain.
     */
    @Override
    public void setOptionWeek(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionWeek) {
        this.mOptionWeek = OptionWeek;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.optionWeek);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. The local field id is the slot given to
     * updateRegistration in executeBindings, 0 to 10, and selects the handler that turns the
     * change into a dirty bit. A true result means a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptionDetailedPeriod((androidx.databinding.ObservableField<com.sellevex.premium.visual.Period>) object, fieldId);
            case 1 :
                return onChangeOptionMonthEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDetail2Description((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeOptionWeekEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDetail5Description((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDetail4Description((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeDetail3Description((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeOptionEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeOptionDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
            case 9 :
                return onChangeDetail1Description((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeOptionYearEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit, here 0x1 for the option's period, only for BR._all, the id
     * an observable reports for a whole-value change. Any other field id is ignored and returns
     * false.
     */
    private boolean onChangeOptionDetailedPeriod(androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> OptionDetailedPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is in 0x1a840a, so a change to the month option's enabled flag recomputes the
     * other-plans visibility.
     */
    private boolean onChangeOptionMonthEnabled(androidx.databinding.ObservableBoolean OptionMonthEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 matches only the outer detail2 block, so just row 2's text is rewritten and its
     * visibility and icon are left as they are.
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
     * 0x8 is in 0x1a840a and starts the plan chain from the week flag.
     */
    private boolean onChangeOptionWeekEnabled(androidx.databinding.ObservableBoolean OptionWeekEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 matches 0x102010, so only row 5's text is rewritten.
     */
    private boolean onChangeDetail5Description(androidx.databinding.ObservableInt Detail5Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 matches 0x101020, so only row 4's text is rewritten.
     */
    private boolean onChangeDetail4Description(androidx.databinding.ObservableInt Detail4Description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 matches 0x104040, so only row 3's text is rewritten.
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
     * 0x80 matches 0x110080, so only the trial row's visibility is recomputed.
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
     * 0x100 matches 0x110101, so the upgrade message is rebuilt, rereading the period together
     * with the price.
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
     * 0x200 matches 0x100a00, so only row 1's text is rewritten.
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
     * 0x400 is in 0x1a840a, so a change to the year flag reruns the plan chain.
     */
    private boolean onChangeOptionYearEnabled(androidx.databinding.ObservableBoolean OptionYearEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests a mask built from a variable's bit, its observables' bits and the
     * full-refresh bit 0x100000. Values are read behind null checks, so a missing variable yields
     * false, 0 or null. The write section then touches only the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable field is read once, so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        com.sellevex.premium.visual.PremiumDetailBinding detail1 = mDetail1;
        com.sellevex.premium.visual.PremiumDetailBinding detail4 = mDetail4;
        com.sellevex.premium.visual.PremiumDetailBinding detail5 = mDetail5;
        com.sellevex.premium.visual.PremiumDetailBinding detail3 = mDetail3;
        com.sellevex.premium.visual.PremiumOptionBinding optionMonth = mOptionMonth;
        com.sellevex.premium.visual.PremiumOptionBinding option = mOption;
        com.sellevex.premium.visual.PremiumOptionBinding optionYear = mOptionYear;
        com.sellevex.premium.visual.PremiumDetailBinding detail2 = mDetail2;
        com.sellevex.premium.visual.PremiumOptionBinding optionWeek = mOptionWeek;

        boolean detail1Visible = false;
        int detail1Icon = 0;
        int detail1VisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt detail1Description = null;
        int detail1DescriptionGet = 0;

        boolean detail4Visible = false;
        int detail4Icon = 0;
        int detail4VisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt detail4Description = null;
        int detail4DescriptionGet = 0;

        boolean detail5Visible = false;
        int detail5Icon = 0;
        int detail5VisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt detail5Description = null;
        int detail5DescriptionGet = 0;

        boolean detail3Visible = false;
        int detail3Icon = 0;
        int detail3VisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt detail3Description = null;
        int detail3DescriptionGet = 0;

        boolean detail2Visible = false;
        int detail2Icon = 0;
        int detail2VisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt detail2Description = null;
        int detail2DescriptionGet = 0;

        androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> optionDetailedPeriod = null;
        androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> optionDetailedPrice = null;
        com.sellevex.premium.visual.Period optionDetailedPeriodGet = null;
        com.sellevex.premium.visual.Price optionDetailedPriceGet = null;
        OnClickListenerImpl optionOptionClick = null;
        androidx.databinding.ObservableBoolean optionEnabled = null;
        boolean optionEnabledGet = false;
        int optionEnabledViewVISIBLEViewGONE = 0;

        androidx.databinding.ObservableBoolean optionWeekEnabled = null;
        boolean optionWeekEnabledGet = false;
        androidx.databinding.ObservableBoolean optionMonthEnabled = null;
        boolean optionMonthEnabledGet = false;
        boolean optionWeekEnabledOptionMonthEnabled = false;
        androidx.databinding.ObservableBoolean optionYearEnabled = null;
        boolean optionYearEnabledGet = false;
        boolean optionWeekEnabledOptionMonthEnabledOptionYearEnabled = false;
        int otherPlansViewVISIBLEViewGONE = 0;

        // Example: if detail1's description changes, only 0x200 is set. 0x200 & 0x100a00 enters
        // this block, but 0x200 & 0x100800 is zero, so visible and icon stay unread and the write
        // guarded by 0x100800 is skipped; only the text is updated.
        if ((dirtyFlags & 0x100a00L) != 0) {
            if ((dirtyFlags & 0x100800L) != 0) {
                if (detail1 != null) {
                    // read detail1.visible
                    detail1Visible = detail1.getVisible();
                    // read detail1.icon
                    detail1Icon = detail1.getIcon();
                }
                if (detail1Visible) {
                    // These branch bits are set only in the local copy, and no later check in this
                    // method tests them.
                    dirtyFlags |= 0x4000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000L;
                }
                // read detail1.visible ? View.VISIBLE : View.GONE
                detail1VisibleViewVISIBLEViewGONE = ((detail1Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // read detail1.description
            if (detail1 != null) {
                detail1Description = detail1.getDescription();
            }
            // Moves slot 9's listener to the current description observable, or drops it when the
            // row or its description is null, so later changes reach onChangeDetail1Description.
            updateRegistration(9, detail1Description);

            // read detail1.description.get()
            if (detail1Description != null) {
                // With no description the value stays 0, and it is still written to the text view
                // when 0x100a00 matches.
                detail1DescriptionGet = detail1Description.get();
            }
        }
        // Row 4 repeats the row 1 pattern, with variable bit 0x1000 and description slot 5, bit
        // 0x20.
        if ((dirtyFlags & 0x101020L) != 0) {
            if ((dirtyFlags & 0x101000L) != 0) {
                if (detail4 != null) {
                    // read detail4.visible
                    detail4Visible = detail4.getVisible();
                    // read detail4.icon
                    detail4Icon = detail4.getIcon();
                }
                if (detail4Visible) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
                // read detail4.visible ? View.VISIBLE : View.GONE
                detail4VisibleViewVISIBLEViewGONE = ((detail4Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // read detail4.description
            if (detail4 != null) {
                detail4Description = detail4.getDescription();
            }
            updateRegistration(5, detail4Description);

            // read detail4.description.get()
            if (detail4Description != null) {
                detail4DescriptionGet = detail4Description.get();
            }
        }
        // Row 5 repeats the pattern, with variable bit 0x2000 and description slot 4, bit 0x10.
        if ((dirtyFlags & 0x102010L) != 0) {
            if ((dirtyFlags & 0x102000L) != 0) {
                if (detail5 != null) {
                    // read detail5.icon
                    detail5Icon = detail5.getIcon();
                    // read detail5.visible
                    detail5Visible = detail5.getVisible();
                }
                if (detail5Visible) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
                // read detail5.visible ? View.VISIBLE : View.GONE
                detail5VisibleViewVISIBLEViewGONE = ((detail5Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // read detail5.description
            if (detail5 != null) {
                detail5Description = detail5.getDescription();
            }
            updateRegistration(4, detail5Description);

            // read detail5.description.get()
            if (detail5Description != null) {
                detail5DescriptionGet = detail5Description.get();
            }
        }
        // Row 3 repeats the pattern, with variable bit 0x4000 and description slot 6, bit 0x40.
        if ((dirtyFlags & 0x104040L) != 0) {
            if ((dirtyFlags & 0x104000L) != 0) {
                if (detail3 != null) {
                    // read detail3.icon
                    detail3Icon = detail3.getIcon();
                    // read detail3.visible
                    detail3Visible = detail3.getVisible();
                }
                if (detail3Visible) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
                // read detail3.visible ? View.VISIBLE : View.GONE
                detail3VisibleViewVISIBLEViewGONE = ((detail3Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // read detail3.description
            if (detail3 != null) {
                detail3Description = detail3.getDescription();
            }
            updateRegistration(6, detail3Description);

            // read detail3.description.get()
            if (detail3Description != null) {
                detail3DescriptionGet = detail3Description.get();
            }
        }
        // 0x110181 joins the option variable with its period (0x1), enabled (0x80) and price
        // (0x100) slots. The inner masks split this, so a price change, for instance, rereads
        // period and price but leaves the listener and visibility alone.
        if ((dirtyFlags & 0x110181L) != 0) {
            if ((dirtyFlags & 0x110101L) != 0) {
                if (option != null) {
                    // read option.detailedPeriod
                    optionDetailedPeriod = option.detailedPeriod;
                    // read option.detailedPrice
                    optionDetailedPrice = option.detailedPrice;
                }
                // Period and price are registered together in slots 0 and 8 because the message
                // needs both; a null observable leaves its value null.
                updateRegistration(0, optionDetailedPeriod);
                updateRegistration(8, optionDetailedPrice);

                // read option.detailedPeriod.get()
                if (optionDetailedPeriod != null) {
                    optionDetailedPeriodGet = optionDetailedPeriod.get();
                }
                // read option.detailedPrice.get()
                if (optionDetailedPrice != null) {
                    optionDetailedPriceGet = optionDetailedPrice.get();
                }
            }
            // The listener depends only on the option object, not its observables, so it is
            // rebuilt only on a new option or a full refresh. With a null option it stays null and
            // the trial row's click listener is cleared.
            if ((dirtyFlags & 0x110000L) != 0 && option != null) {
                // read option::onClick
                optionOptionClick = (((mOptionClickListener == null) ? (mOptionClickListener = new OnClickListenerImpl()) : mOptionClickListener).setValue(option));
            }
            if ((dirtyFlags & 0x110080L) != 0) {
                if (option != null) {
                    // read option.enabled
                    optionEnabled = option.enabled;
                }
                // Slot 7 follows the option's enabled observable, so toggling it sets 0x80 and
                // reruns only this visibility step.
                updateRegistration(7, optionEnabled);

                // read option.enabled.get()
                if (optionEnabled != null) {
                    optionEnabledGet = optionEnabled.get();
                }
                if (optionEnabledGet) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }

                // read option.enabled ? View.VISIBLE : View.GONE
                optionEnabledViewVISIBLEViewGONE = ((optionEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Row 2 repeats the detail pattern, with variable bit 0x40000 and description slot 2, bit
        // 0x4.
        if ((dirtyFlags & 0x140004L) != 0) {
            if ((dirtyFlags & 0x140000L) != 0) {
                if (detail2 != null) {
                    // read detail2.visible
                    detail2Visible = detail2.getVisible();
                    // read detail2.icon
                    detail2Icon = detail2.getIcon();
                }
                if (detail2Visible) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
                // read detail2.visible ? View.VISIBLE : View.GONE
                detail2VisibleViewVISIBLEViewGONE = ((detail2Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // read detail2.description
            if (detail2 != null) {
                detail2Description = detail2.getDescription();
            }
            updateRegistration(2, detail2Description);

            // read detail2.description.get()
            if (detail2Description != null) {
                detail2DescriptionGet = detail2Description.get();
            }
        }
        // Other-plans visibility depends on all three plan flags. One mask, 0x1a840a, therefore
        // covers the week, month and year variables, their enabled slots 3, 1 and 10, and the full
        // refresh, and any of them reruns this whole chain.
        if ((dirtyFlags & 0x1a840aL) != 0) {
            if (optionWeek != null) {
                // read optionWeek.enabled
                optionWeekEnabled = optionWeek.enabled;
            }
            updateRegistration(3, optionWeekEnabled);

            // read optionWeek.enabled.get()
            if (optionWeekEnabled != null) {
                optionWeekEnabledGet = optionWeekEnabled.get();
            }
            // 0x1000000000 marks the week flag as true and 0x800000000 as false. Only the second
            // is tested below, to decide whether the month flag must be read at all.
            if (optionWeekEnabledGet) {
                dirtyFlags |= 0x1000000000L;
            }
            else {
                dirtyFlags |= 0x800000000L;
            }
        }

        // optionMonth.enabled is only read when optionWeek.enabled is false
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (optionMonth != null) {
                // read optionMonth.enabled
                optionMonthEnabled = optionMonth.enabled;
            }
            // When the week flag is true this call is skipped, so slot 1 keeps whatever observable
            // it last held during that pass.
            updateRegistration(1, optionMonthEnabled);

            // read optionMonth.enabled.get()
            if (optionMonthEnabled != null) {
                optionMonthEnabledGet = optionMonthEnabled.get();
            }
        }

        // Worked case: week false, month true. The chain sets 0x800000000 and reads month as true,
        // so week or month is true and 0x10000000 is set; 0x8000000 stays clear and the year flag
        // is not read.
        if ((dirtyFlags & 0x1a840aL) != 0) {
            // read optionWeek.enabled || optionMonth.enabled
            optionWeekEnabledOptionMonthEnabled = optionWeekEnabledGet || optionMonthEnabledGet;
            if (optionWeekEnabledOptionMonthEnabled) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }
        }

        // optionYear.enabled is only read when neither optionWeek nor optionMonth is enabled
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (optionYear != null) {
                // read optionYear.enabled
                optionYearEnabled = optionYear.enabled;
            }
            // Slot 10 is re-registered only in a pass where both the week and month flags came out
            // false.
            updateRegistration(10, optionYearEnabled);

            // read optionYear.enabled.get()
            if (optionYearEnabled != null) {
                optionYearEnabledGet = optionYearEnabled.get();
            }
        }

        // If only the year flag is true, the combined value is still true and the other-plans row
        // shows. If all three are false, or their options are null, the row becomes GONE.
        if ((dirtyFlags & 0x1a840aL) != 0) {
            // read optionWeek.enabled || optionMonth.enabled || optionYear.enabled
            optionWeekEnabledOptionMonthEnabledOptionYearEnabled = optionWeekEnabledOptionMonthEnabled || optionYearEnabledGet;
            if (optionWeekEnabledOptionMonthEnabledOptionYearEnabled) {
                dirtyFlags |= 0x400000000L;
            }
            else {
                dirtyFlags |= 0x200000000L;
            }

            // read (optionWeek.enabled || optionMonth.enabled || optionYear.enabled) ? View.VISIBLE : View.GONE
            otherPlansViewVISIBLEViewGONE = ((optionWeekEnabledOptionMonthEnabledOptionYearEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each write reuses the mask that computed its value, so a view is touched only when one
        // of its inputs changed or on a full refresh. The icon int is passed to setSrcCompat, and
        // it is 0 when the row variable is null.
        if ((dirtyFlags & 0x100800L) != 0) {
            this.linearLayoutDetail1.setVisibility(detail1VisibleViewVISIBLEViewGONE);
            BindingAdaptersKt.setSrcCompat(this.mboundView3, detail1Icon);
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            this.linearLayoutDetail2.setVisibility(detail2VisibleViewVISIBLEViewGONE);
            BindingAdaptersKt.setSrcCompat(this.mboundView6, detail2Icon);
        }
        if ((dirtyFlags & 0x104000L) != 0) {
            this.linearLayoutDetail3.setVisibility(detail3VisibleViewVISIBLEViewGONE);
            BindingAdaptersKt.setSrcCompat(this.mboundView9, detail3Icon);
        }
        if ((dirtyFlags & 0x101000L) != 0) {
            this.linearLayoutDetail4.setVisibility(detail4VisibleViewVISIBLEViewGONE);
            BindingAdaptersKt.setSrcCompat(this.mboundView12, detail4Icon);
        }
        if ((dirtyFlags & 0x102000L) != 0) {
            this.linearLayoutDetail5.setVisibility(detail5VisibleViewVISIBLEViewGONE);
            BindingAdaptersKt.setSrcCompat(this.mboundView15, detail5Icon);
        }
        // Descriptions are ints, so TextView.setText(int) treats them as string resource ids.
        if ((dirtyFlags & 0x104040L) != 0) {
            this.mboundView10.setText(detail3DescriptionGet);
        }
        if ((dirtyFlags & 0x101020L) != 0) {
            this.mboundView13.setText(detail4DescriptionGet);
        }
        if ((dirtyFlags & 0x102010L) != 0) {
            this.mboundView16.setText(detail5DescriptionGet);
        }
        if ((dirtyFlags & 0x100a00L) != 0) {
            this.mboundView4.setText(detail1DescriptionGet);
        }
        if ((dirtyFlags & 0x140004L) != 0) {
            this.mboundView7.setText(detail2DescriptionGet);
        }
        if ((dirtyFlags & 0x110000L) != 0) {
            // Sets the trial row's click listener, which is null when there is no option, so no
            // stale option keeps receiving clicks.
            this.relativeLayoutFreeTrial.setOnClickListener(optionOptionClick);
        }
        if ((dirtyFlags & 0x110080L) != 0) {
            // The trial row is VISIBLE only while the option's enabled observable holds true, and
            // GONE otherwise, including when it is null.
            this.relativeLayoutFreeTrial.setVisibility(optionEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a840aL) != 0) {
            this.relativeLayoutOtherPlans.setVisibility(otherPlansViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110101L) != 0) {
            // setPremiumPanelMessage receives the period and price values, either of which is null
            // when the option or that observable is null.
            PriridexBindingAdaptersKt.setPremiumPanelMessage(this.textViewUpgrade, optionDetailedPeriodGet, optionDetailedPriceGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Clicks are forwarded to this option. A single instance is kept in mOptionClickListener
         * and re-pointed whenever the option changes.
         */
        private com.sellevex.premium.visual.PremiumOptionBinding value;
        /**
         * Returns this listener for a non-null option and null otherwise, so the result can be
         * assigned directly as the view's listener.
         */
        public OnClickListenerImpl setValue(com.sellevex.premium.visual.PremiumOptionBinding value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the click, with the clicked view, on to the stored option's onClick.
            this.value.onClick(arg0); 
        }
    }
}
