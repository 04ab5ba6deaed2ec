/*
 * Declares the typed handle for the plan-picker sheet: three nested item-purchase bindings and a
 * TextView as final fields, plus three plan variables whose setters a subclass implements. Callers
 * get an instance from an inflate overload or bind, then set the week, month and year options. The
 * subclass pushes each option into its nested item binding when bindings execute.
 */
package com.zenvafen.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sellevex.premium.visual.PremiumOptionBinding;
import com.zenvafen.premium.R;

/**
 * Base for the data-binding class of layout lib_premium_priridex_bottom_sheet_conversation_panel: the weekly, monthly and yearly plans, each an included lib_premium_priridex_item_purchase.
 */
public abstract class LibPremiumPriridexBottomSheetConversationPanelBinding extends ViewDataBinding {
  /**
   * Nested binding for the month plan row; all four view fields are assigned once in the
   * constructor and never change.
   */
  @NonNull
  public final LibPremiumPriridexItemPurchaseBinding layoutOptionMonth;

  @NonNull
  public final LibPremiumPriridexItemPurchaseBinding layoutOptionWeek;

  @NonNull
  public final LibPremiumPriridexItemPurchaseBinding layoutOptionYear;

  @NonNull
  public final TextView textViewOtherPlans;

  /**
   * Backing fields for the three plan variables. The getters read them directly and only the
   * subclass setters write them, so a getter returns whatever the last setter stored, null
   * included.
   */
  @Bindable
  protected PremiumOptionBinding mOptionMonth;

  @Bindable
  protected PremiumOptionBinding mOptionWeek;

  @Bindable
  protected PremiumOptionBinding mOptionYear;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the other arguments
   * are the already-inflated nested bindings and view, stored as given.
   */
  protected LibPremiumPriridexBottomSheetConversationPanelBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      LibPremiumPriridexItemPurchaseBinding layoutOptionMonth,
      LibPremiumPriridexItemPurchaseBinding layoutOptionWeek,
      LibPremiumPriridexItemPurchaseBinding layoutOptionYear,
      TextView textViewOtherPlans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOptionMonth = layoutOptionMonth;
    this.layoutOptionWeek = layoutOptionWeek;
    this.layoutOptionYear = layoutOptionYear;
    this.textViewOtherPlans = textViewOtherPlans;
  }

  /**
   * Implementations store the option, mark it dirty and schedule a rebind; null is allowed.
   */
  public abstract void setOptionMonth(@Nullable PremiumOptionBinding optionMonth);

  @Nullable
  public PremiumOptionBinding getOptionMonth() {
    return mOptionMonth;
  }

  public abstract void setOptionWeek(@Nullable PremiumOptionBinding optionWeek);

  @Nullable
  public PremiumOptionBinding getOptionWeek() {
    return mOptionWeek;
  }

  public abstract void setOptionYear(@Nullable PremiumOptionBinding optionYear);

  @Nullable
  public PremiumOptionBinding getOptionYear() {
    return mOptionYear;
  }

  /**
   * Inflates with the default binding component; with attachToRoot false the view comes back
   * unattached and root only supplies layout parameters.
   */
  @NonNull
  public static LibPremiumPriridexBottomSheetConversationPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibPremiumPriridexBottomSheetConversationPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LibPremiumPriridexBottomSheetConversationPanelBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_bottom_sheet_conversation_panel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static LibPremiumPriridexBottomSheetConversationPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibPremiumPriridexBottomSheetConversationPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LibPremiumPriridexBottomSheetConversationPanelBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_bottom_sheet_conversation_panel, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout instead of inflating a new one.
   */
  public static LibPremiumPriridexBottomSheetConversationPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibPremiumPriridexBottomSheetConversationPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LibPremiumPriridexBottomSheetConversationPanelBinding)bind(component, view, R.layout.lib_premium_priridex_bottom_sheet_conversation_panel);
  }
}
