/*
 * Declares the handle for one plan row: the price TextView as a final field and a single option
 * variable whose setter the subclass implements. Callers get it through inflate or bind, or a
 * parent binding holds it as a nested row and passes the option in.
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
 * Base for the data-binding class of layout lib_premium_priridex_item_purchase: one plan with its price.
 */
public abstract class LibPremiumPriridexItemPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewPrice;

  /**
   * Read back by getOption; only the subclass setter writes it, and null is allowed.
   */
  @Bindable
  protected PremiumOptionBinding mOption;

  /**
   * _localFieldCount is how many observables the subclass can register; textViewPrice is stored as
   * given and never reassigned.
   */
  protected LibPremiumPriridexItemPurchaseBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView textViewPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewPrice = textViewPrice;
  }

  public abstract void setOption(@Nullable PremiumOptionBinding option);

  @Nullable
  public PremiumOptionBinding getOption() {
    return mOption;
  }

  /**
   * Inflates the row with the default component; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static LibPremiumPriridexItemPurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibPremiumPriridexItemPurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LibPremiumPriridexItemPurchaseBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_item_purchase, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters come from a container.
   */
  @NonNull
  public static LibPremiumPriridexItemPurchaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibPremiumPriridexItemPurchaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LibPremiumPriridexItemPurchaseBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_item_purchase, null, false, component);
  }

  /**
   * Wraps an existing view of this row layout using the default component.
   */
  public static LibPremiumPriridexItemPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibPremiumPriridexItemPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LibPremiumPriridexItemPurchaseBinding)bind(component, view, R.layout.lib_premium_priridex_item_purchase);
  }
}
