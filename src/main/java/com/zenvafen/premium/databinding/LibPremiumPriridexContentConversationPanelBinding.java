/*
 * Holds the views and bindable data of one premium panel layout, and provides static factories
 * that build a binding from an inflater or from an existing view. Callers first obtain an instance
 * through inflate or bind, then supply detail and option values through the setters. Each setter
 * is abstract, and each getter returns the field that the concrete subclass is expected to fill.
 * The view fields are fixed when the instance is constructed, while the bindable fields can change
 * at any time through their setters.
 */
package com.zenvafen.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium.visual.PremiumDetailBinding;
import com.sellevex.premium.visual.PremiumOptionBinding;
import com.zenvafen.premium.R;

/**
 * Base for the data-binding class of layout lib_premium_priridex_content_conversation_panel; the
 * concrete subclass implements the abstract setters and writes the bound values into these views.
 */
public abstract class LibPremiumPriridexContentConversationPanelBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor, so it refers to the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final LinearLayout linearLayoutDetail1;

  @NonNull
  public final LinearLayout linearLayoutDetail2;

  @NonNull
  public final LinearLayout linearLayoutDetail3;

  @NonNull
  public final LinearLayout linearLayoutDetail4;

  @NonNull
  public final LinearLayout linearLayoutDetail5;

  /**
   * These three containers are distinct from the five detail rows above, although this class does
   * not link them to any bound value.
   */
  @NonNull
  public final RelativeLayout relativeLayoutBorderDetails;

  @NonNull
  public final RelativeLayout relativeLayoutFreeTrial;

  @NonNull
  public final RelativeLayout relativeLayoutOtherPlans;

  @NonNull
  public final TextView textViewPremium;

  @NonNull
  public final TextView textViewUpgrade;

  @NonNull
  public final View viewUpgradePremium;

  /**
   * The bindable fields hold the default null until a subclass setter stores a value; they are
   * protected so that only subclasses can write them, while the public getters only read them.
   */
  @Bindable
  protected PremiumDetailBinding mDetail1;

  @Bindable
  protected PremiumDetailBinding mDetail2;

  @Bindable
  protected PremiumDetailBinding mDetail3;

  @Bindable
  protected PremiumDetailBinding mDetail4;

  @Bindable
  protected PremiumDetailBinding mDetail5;

  /**
   * mOption is a separate variable from the month, week and year options, and nothing in this
   * class derives one from the others.
   */
  @Bindable
  protected PremiumOptionBinding mOption;

  @Bindable
  protected PremiumOptionBinding mOptionMonth;

  @Bindable
  protected PremiumOptionBinding mOptionWeek;

  @Bindable
  protected PremiumOptionBinding mOptionYear;

  /**
   * Passes the component, root and local field count to ViewDataBinding unchanged, then copies
   * each view argument into its matching field in the same order as the parameters.
   */
  protected LibPremiumPriridexContentConversationPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewClose, AppCompatImageView imageViewLogo,
      LinearLayout linearLayoutDetail1, LinearLayout linearLayoutDetail2,
      LinearLayout linearLayoutDetail3, LinearLayout linearLayoutDetail4,
      LinearLayout linearLayoutDetail5, RelativeLayout relativeLayoutBorderDetails,
      RelativeLayout relativeLayoutFreeTrial, RelativeLayout relativeLayoutOtherPlans,
      TextView textViewPremium, TextView textViewUpgrade, View viewUpgradePremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.imageViewLogo = imageViewLogo;
    this.linearLayoutDetail1 = linearLayoutDetail1;
    this.linearLayoutDetail2 = linearLayoutDetail2;
    this.linearLayoutDetail3 = linearLayoutDetail3;
    this.linearLayoutDetail4 = linearLayoutDetail4;
    this.linearLayoutDetail5 = linearLayoutDetail5;
    this.relativeLayoutBorderDetails = relativeLayoutBorderDetails;
    this.relativeLayoutFreeTrial = relativeLayoutFreeTrial;
    this.relativeLayoutOtherPlans = relativeLayoutOtherPlans;
    this.textViewPremium = textViewPremium;
    this.textViewUpgrade = textViewUpgrade;
    this.viewUpgradePremium = viewUpgradePremium;
  }

  /**
   * Each abstract setter is paired with a getter that reads the stored field directly, so a getter
   * returns null until the subclass has stored a value.
   */
  public abstract void setDetail1(@Nullable PremiumDetailBinding detail1);

  @Nullable
  public PremiumDetailBinding getDetail1() {
    return mDetail1;
  }

  public abstract void setDetail2(@Nullable PremiumDetailBinding detail2);

  @Nullable
  public PremiumDetailBinding getDetail2() {
    return mDetail2;
  }

  public abstract void setDetail3(@Nullable PremiumDetailBinding detail3);

  @Nullable
  public PremiumDetailBinding getDetail3() {
    return mDetail3;
  }

  public abstract void setDetail4(@Nullable PremiumDetailBinding detail4);

  @Nullable
  public PremiumDetailBinding getDetail4() {
    return mDetail4;
  }

  public abstract void setDetail5(@Nullable PremiumDetailBinding detail5);

  @Nullable
  public PremiumDetailBinding getDetail5() {
    return mDetail5;
  }

  /**
   * Follows the same abstract setter and direct getter pattern as the detail variables, but for
   * the option values.
   */
  public abstract void setOption(@Nullable PremiumOptionBinding option);

  @Nullable
  public PremiumOptionBinding getOption() {
    return mOption;
  }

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
   * Delegates to the four-argument overload with the default binding component, so callers need
   * not pass a component themselves.
   */
  @NonNull
  public static LibPremiumPriridexContentConversationPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibPremiumPriridexContentConversationPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this panel's layout resource under root, attaching it only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<LibPremiumPriridexContentConversationPanelBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_content_conversation_panel, root, attachToRoot, component);
  }

  @NonNull
  public static LibPremiumPriridexContentConversationPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Covers the case with no parent view by delegating to the two-argument overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibPremiumPriridexContentConversationPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot set to false, so the inflated view is returned detached
    // and its root layout parameters are not resolved against any parent.
    return ViewDataBinding.<LibPremiumPriridexContentConversationPanelBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_content_conversation_panel, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, rather than inflating a new one, and uses the
   * default component.
   */
  public static LibPremiumPriridexContentConversationPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibPremiumPriridexContentConversationPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the shared ViewDataBinding bind helper returns the base binding
    // type; the layout id tells it which binding to create for this view.
    return (LibPremiumPriridexContentConversationPanelBinding)bind(component, view, R.layout.lib_premium_priridex_content_conversation_panel);
  }
}
