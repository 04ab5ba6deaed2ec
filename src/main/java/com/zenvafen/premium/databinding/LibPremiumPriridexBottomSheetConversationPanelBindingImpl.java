/*
 * Concrete binding for the plan sheet. mapBindings fills five slots, and the constructor wires
 * them into the base fields and links each nested binding to this one. Every change goes through
 * mDirtyFlags: setters and invalidateAll set bits, then executeBindings clears the mask, gives
 * each changed option to its nested item binding and runs that binding's pending work in the same
 * pass. Pending state, invalidation and the lifecycle owner are forwarded to the three nested
 * bindings.
 */
package com.zenvafen.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.premium.BR;
import com.zenvafen.premium.R;

public class LibPremiumPriridexBottomSheetConversationPanelBindingImpl extends LibPremiumPriridexBottomSheetConversationPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the three plan includes are slots 1 to 3 in document order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The name, slot and layout arrays are parallel, so another plan row needs an entry at the
        // same index in each.
        sIncludes.setIncludes(0,
                new String[] { "lib_premium_priridex_item_purchase", "lib_premium_priridex_item_purchase", "lib_premium_priridex_item_purchase"},
                new int[] { 1, 2, 3},
                new int[] { com.zenvafen.premium.R.layout.lib_premium_priridex_item_purchase,
                        com.zenvafen.premium.R.layout.lib_premium_priridex_item_purchase,
                        com.zenvafen.premium.R.layout.lib_premium_priridex_item_purchase});
        sViewsWithIds = new android.util.SparseIntArray();
        // The other-plans text has an id but no expression, so it is found by id into slot 4, the
        // last of the five slots mapBindings is asked for.
        sViewsWithIds.put(R.id.textViewOtherPlans, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LibPremiumPriridexBottomSheetConversationPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LibPremiumPriridexBottomSheetConversationPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count. Slot 1 becomes week and slot 2 month, so the argument order
        // differs from the slot order; swapping them would put the wrong plan in a row.
        super(bindingComponent, root, 3
            , (com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) bindings[2]
            , (com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) bindings[1]
            , (com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the container of each nested binding, so a nested binding's rebind
        // requests are passed up to this one.
        setContainedBinding(this.layoutOptionMonth);
        setContainedBinding(this.layoutOptionWeek);
        setContainedBinding(this.layoutOptionYear);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the all-variables
                // flag 0x40, which each of the masks 0x48, 0x50 and 0x60 in executeBindings
                // includes, so every option is pushed again.
                mDirtyFlags = 0x40L;
        }
        layoutOptionWeek.invalidateAll();
        layoutOptionMonth.invalidateAll();
        layoutOptionYear.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's mask is non-zero or any nested binding has pending
     * work; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutOptionWeek.hasPendingBindings()) {
            return true;
        }
        if (layoutOptionMonth.hasPendingBindings()) {
            return true;
        }
        if (layoutOptionYear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.optionYear == variableId) {
            setOptionYear((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else if (BR.optionMonth == variableId) {
            setOptionMonth((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else if (BR.optionWeek == variableId) {
            setOptionWeek((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionYear(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionYear) {
        // The field is written before the bit is set. Bit 0x8 selects the year row in
        // executeBindings, notifyPropertyChanged informs listeners of the bindable property, and
        // requestRebind schedules the pass.
        this.mOptionYear = OptionYear;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.optionYear);
        super.requestRebind();
    }
    @Override
    public void setOptionMonth(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionMonth) {
        this.mOptionMonth = OptionMonth;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.optionMonth);
        super.requestRebind();
    }
    @Override
    public void setOptionWeek(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionWeek) {
        this.mOptionWeek = OptionWeek;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.optionWeek);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutOptionWeek.setLifecycleOwner(lifecycleOwner);
        layoutOptionMonth.setLifecycleOwner(lifecycleOwner);
        layoutOptionYear.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 stand for the week, month and year nested bindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutOptionWeek((com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOptionMonth((com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) object, fieldId);
            case 2 :
                return onChangeLayoutOptionYear((com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOptionWeek(com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding LayoutOptionWeek, int fieldId) {
        // Only a whole-object change (BR._all) sets the week bit 0x1 and returns true; a change to
        // a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOptionMonth(com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding LayoutOptionMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOptionYear(com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding LayoutOptionYear, int fieldId) {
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
            // The mask is copied and zeroed under the lock, so bits a setter sets during this pass
            // stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.premium.visual.PremiumOptionBinding optionYear = mOptionYear;
        com.sellevex.premium.visual.PremiumOptionBinding optionMonth = mOptionMonth;
        com.sellevex.premium.visual.PremiumOptionBinding optionWeek = mOptionWeek;

        // Example: after setOptionMonth alone the mask is 0x10. 0x10 & 0x48 and 0x10 & 0x60 are 0
        // while 0x10 & 0x50 is 0x10, so only the month row gets its option; after invalidateAll,
        // 0x40 passes all three tests.
        if ((dirtyFlags & 0x48L) != 0) {
                this.layoutOptionYear.setOption(optionYear);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                this.layoutOptionMonth.setOption(optionMonth);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                this.layoutOptionWeek.setOption(optionWeek);
        }
        // Runs each nested binding's pending work now, after it has received its option, so all
        // rows update in this same pass.
        executeBindingsOn(layoutOptionWeek);
        executeBindingsOn(layoutOptionMonth);
        executeBindingsOn(layoutOptionYear);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutOptionWeek
        flag 1 (0x2L): layoutOptionMonth
        flag 2 (0x4L): layoutOptionYear
        flag 3 (0x8L): optionYear
        flag 4 (0x10L): optionMonth
        flag 5 (0x20L): optionWeek
        flag 6 (0x40L): null
    flag mapping end*/
}
