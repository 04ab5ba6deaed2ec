/*
 * Concrete binding for the conversation-panel layout: it holds the nine model values, tracks which
 * changed in the mDirtyFlags bit set, and on executeBindings forwards the changed ones into the
 * two included bindings before running their own bindings. Each setter stores its value, sets its
 * bit under the object lock, notifies property observers and asks for a rebind; executeBindings
 * snapshots and clears the bits under the same lock, then tests each value's bit together with
 * 0x800, the bit invalidateAll sets. Option values go to both includes (option-year-trial only to
 * content, as its option), detail values only to the content include.
 */
package com.zenvafen.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.premium.BR;

public class LibPremiumPriridexActivityConversationPanelBindingImpl extends LibPremiumPriridexActivityConversationPanelBinding  {

    /**
     * Root index 0 includes the content layout at binding index 1 and the bottom-sheet layout at
     * index 2; the array size 3 matches the three views mapBindings collects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] { "lib_premium_priridex_content_conversation_panel", "lib_premium_priridex_bottom_sheet_conversation_panel"},
                new int[] { 1, 2},
                new int[] { com.zenvafen.premium.R.layout.lib_premium_priridex_content_conversation_panel,
                        com.zenvafen.premium.R.layout.lib_premium_priridex_bottom_sheet_conversation_panel});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public LibPremiumPriridexActivityConversationPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns three entries, the root and the two include
        // bindings, indexed as laid out in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LibPremiumPriridexActivityConversationPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are the two include bindings; index 2 feeds the bottom-sheet parameter
        // and index 1 the content one, matching sIncludes.
        super(bindingComponent, root, 2
            , (com.zenvafen.premium.databinding.LibPremiumPriridexBottomSheetConversationPanelBinding) bindings[2]
            , (com.zenvafen.premium.databinding.LibPremiumPriridexContentConversationPanelBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The layout tag read during mapping is cleared, then setRootTag attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, since invalidateAll touches both include bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only bit 11, which every mask in
                // executeBindings includes, so the next pass pushes all nine values.
                mDirtyFlags = 0x800L;
        }
        // Includes are invalidated too so their own bindings rerun when executeBindingsOn reaches
        // them.
        layoutConversationPanelContent.invalidateAll();
        layoutBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock; the includes are asked next, so a pending
            // change in either child also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutConversationPanelContent.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a BR id to its typed setter; ids without a setter here, such as BR.ad or
        // BR.detail6, return false without storing anything. A value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.detail3 == variableId) {
            setDetail3((com.sellevex.premium.visual.PremiumDetailBinding) variable);
        }
        else if (BR.optionYear == variableId) {
            setOptionYear((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else if (BR.detail4 == variableId) {
            setDetail4((com.sellevex.premium.visual.PremiumDetailBinding) variable);
        }
        else if (BR.detail1 == variableId) {
            setDetail1((com.sellevex.premium.visual.PremiumDetailBinding) variable);
        }
        else if (BR.detail2 == variableId) {
            setDetail2((com.sellevex.premium.visual.PremiumDetailBinding) variable);
        }
        else if (BR.optionMonth == variableId) {
            setOptionMonth((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else if (BR.optionWeek == variableId) {
            setOptionWeek((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else if (BR.optionYearTrial == variableId) {
            setOptionYearTrial((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else if (BR.detail5 == variableId) {
            setDetail5((com.sellevex.premium.visual.PremiumDetailBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail3(@Nullable com.sellevex.premium.visual.PremiumDetailBinding Detail3) {
        // Same order in every setter: store the field, set this value's bit (0x4 for detail3)
        // under the lock, notify observers of the BR id, then request a rebind that will read the
        // stored field.
        this.mDetail3 = Detail3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detail3);
        super.requestRebind();
    }
    public void setOptionYear(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionYear) {
        this.mOptionYear = OptionYear;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.optionYear);
        super.requestRebind();
    }
    public void setDetail4(@Nullable com.sellevex.premium.visual.PremiumDetailBinding Detail4) {
        this.mDetail4 = Detail4;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.detail4);
        super.requestRebind();
    }
    public void setDetail1(@Nullable com.sellevex.premium.visual.PremiumDetailBinding Detail1) {
        this.mDetail1 = Detail1;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.detail1);
        super.requestRebind();
    }
    public void setDetail2(@Nullable com.sellevex.premium.visual.PremiumDetailBinding Detail2) {
        this.mDetail2 = Detail2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.detail2);
        super.requestRebind();
    }
    public void setOptionMonth(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionMonth) {
        this.mOptionMonth = OptionMonth;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.optionMonth);
        super.requestRebind();
    }
    public void setOptionWeek(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionWeek) {
        this.mOptionWeek = OptionWeek;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.optionWeek);
        super.requestRebind();
    }
    public void setOptionYearTrial(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionYearTrial) {
        this.mOptionYearTrial = OptionYearTrial;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.optionYearTrial);
        super.requestRebind();
    }
    public void setDetail5(@Nullable com.sellevex.premium.visual.PremiumDetailBinding Detail5) {
        this.mDetail5 = Detail5;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.detail5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Lifecycle owner is forwarded to both includes so their bindings observe with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutConversationPanelContent.setLifecycleOwner(lifecycleOwner);
        layoutBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content include and 1 the bottom sheet; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutConversationPanelContent((com.zenvafen.premium.databinding.LibPremiumPriridexContentConversationPanelBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBottomSheet((com.zenvafen.premium.databinding.LibPremiumPriridexBottomSheetConversationPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutConversationPanelContent(com.zenvafen.premium.databinding.LibPremiumPriridexContentConversationPanelBinding LayoutConversationPanelContent, int fieldId) {
        // Only a change to every property (BR._all) sets bit 0; no mask in executeBindings tests
        // bit 0 or 1, so these bits keep the binding pending until the next pass clears them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomSheet(com.zenvafen.premium.databinding.LibPremiumPriridexBottomSheetConversationPanelBinding LayoutBottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called while bindings run sets a fresh
        // bit for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals and every block below uses these copies.
        com.sellevex.premium.visual.PremiumDetailBinding detail3 = mDetail3;
        com.sellevex.premium.visual.PremiumOptionBinding optionYear = mOptionYear;
        com.sellevex.premium.visual.PremiumDetailBinding detail4 = mDetail4;
        com.sellevex.premium.visual.PremiumDetailBinding detail1 = mDetail1;
        com.sellevex.premium.visual.PremiumDetailBinding detail2 = mDetail2;
        com.sellevex.premium.visual.PremiumOptionBinding optionMonth = mOptionMonth;
        com.sellevex.premium.visual.PremiumOptionBinding optionWeek = mOptionWeek;
        com.sellevex.premium.visual.PremiumOptionBinding optionYearTrial = mOptionYearTrial;
        com.sellevex.premium.visual.PremiumDetailBinding detail5 = mDetail5;

        // Mask 0x880 is the optionMonth bit 0x80 plus bit 11: after invalidateAll (0x800) or
        // setOptionMonth (0x80) it is non-zero, while after only setDetail4 (0x10) 0x10 & 0x880 is
        // 0 and this block is skipped.
        if ((dirtyFlags & 0x880L) != 0) {

                this.layoutBottomSheet.setOptionMonth(optionMonth);
                this.layoutConversationPanelContent.setOptionMonth(optionMonth);
        }
        if ((dirtyFlags & 0x810L) != 0) {
                this.layoutConversationPanelContent.setDetail4(detail4);
        }
        if ((dirtyFlags & 0x808L) != 0) {

                this.layoutBottomSheet.setOptionYear(optionYear);
                this.layoutConversationPanelContent.setOptionYear(optionYear);
        }
        if ((dirtyFlags & 0x820L) != 0) {
                this.layoutConversationPanelContent.setDetail1(detail1);
        }
        if ((dirtyFlags & 0x840L) != 0) {
                this.layoutConversationPanelContent.setDetail2(detail2);
        }
        if ((dirtyFlags & 0x804L) != 0) {
                this.layoutConversationPanelContent.setDetail3(detail3);
        }
        // 0x900 is optionWeek's 0x100 plus 0x800; likewise 0xc00 below pairs detail5's 0x400 and
        // 0xa00 pairs optionYearTrial's 0x200 with bit 11.
        if ((dirtyFlags & 0x900L) != 0) {

                this.layoutBottomSheet.setOptionWeek(optionWeek);
                this.layoutConversationPanelContent.setOptionWeek(optionWeek);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
                this.layoutConversationPanelContent.setDetail5(detail5);
        }
        // optionYearTrial is handed to the content include's option setter, not to a field of the
        // same name.
        if ((dirtyFlags & 0xa00L) != 0) {
                this.layoutConversationPanelContent.setOption(optionYearTrial);
        }
        // Values are pushed into the includes before their bindings are executed, so the children
        // render the values set above in this pass.
        executeBindingsOn(layoutConversationPanelContent);
        executeBindingsOn(layoutBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutConversationPanelContent
        flag 1 (0x2L): layoutBottomSheet
        flag 2 (0x4L): detail3
        flag 3 (0x8L): optionYear
        flag 4 (0x10L): detail4
        flag 5 (0x20L): detail1
        flag 6 (0x40L): detail2
        flag 7 (0x80L): optionMonth
        flag 8 (0x100L): optionWeek
        flag 9 (0x200L): optionYearTrial
        flag 10 (0x400L): detail5
        flag 11 (0x800L): null
    flag mapping end*/
}
