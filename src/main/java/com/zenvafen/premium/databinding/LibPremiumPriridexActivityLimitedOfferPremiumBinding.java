/*
 * Typed access to the views of layout lib_premium_priridex_activity_limited_offer_premium and to
 * its seven bindable variables: six PremiumDetailBinding values and one PremiumOptionBinding.
 * Every static inflate and bind method ends in ViewDataBinding with this layout's id, either
 * inflating a new hierarchy or binding an existing view. The overloads without a component pass
 * DataBindingUtil's default one. Setters are abstract and getters return the stored field, so
 * values reach the layout only through a concrete subclass.
 */
package com.zenvafen.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Base for the data-binding class of layout lib_premium_priridex_activity_limited_offer_premium.
 */
public abstract class LibPremiumPriridexActivityLimitedOfferPremiumBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once by the constructor from the matching argument; none is
   * reassigned later.
   */
  @NonNull
  public final AppCompatImageView appCompatImageViewMedal;

  @NonNull
  public final FrameLayout frameLayoutLimitedOfferInfo;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewInfo;

  @NonNull
  public final AppCompatImageView imageViewInfoSymetry;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final RelativeLayout linearLayoutContent;

  @NonNull
  public final LinearLayout linearLayoutInfoMessage;

  @NonNull
  public final LinearLayout linearLayoutTable;

  @NonNull
  public final RelativeLayout relativeLayoutInfo;

  @NonNull
  public final RelativeLayout relativeLayoutMedal;

  @NonNull
  public final TextView textViewAutomaticallyRenews;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewTermsOfUse;

  @NonNull
  public final TextView textViewTryFreeTrial;

  /**
   * Bindable variables the layout reads; they are set only through the abstract setters and stay
   * null unless a value was set.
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

  @Bindable
  protected PremiumDetailBinding mDetail6;

  @Bindable
  protected PremiumOptionBinding mOption;

  /**
   * The view arguments arrive in the same order as the fields; the first three go to
   * ViewDataBinding unchanged.
   */
  protected LibPremiumPriridexActivityLimitedOfferPremiumBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppCompatImageView appCompatImageViewMedal,
      FrameLayout frameLayoutLimitedOfferInfo,
      AppCompatImageView imageViewClose,
      AppCompatImageView imageViewInfo,
      AppCompatImageView imageViewInfoSymetry,
      AppCompatImageView imageViewLogo,
      RelativeLayout linearLayoutContent,
      LinearLayout linearLayoutInfoMessage,
      LinearLayout linearLayoutTable,
      RelativeLayout relativeLayoutInfo,
      RelativeLayout relativeLayoutMedal,
      TextView textViewAutomaticallyRenews,
      TextView textViewPrivacyPolicy,
      TextView textViewTermsOfUse,
      TextView textViewTryFreeTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageViewMedal = appCompatImageViewMedal;
    this.frameLayoutLimitedOfferInfo = frameLayoutLimitedOfferInfo;
    this.imageViewClose = imageViewClose;
    this.imageViewInfo = imageViewInfo;
    this.imageViewInfoSymetry = imageViewInfoSymetry;
    this.imageViewLogo = imageViewLogo;
    this.linearLayoutContent = linearLayoutContent;
    this.linearLayoutInfoMessage = linearLayoutInfoMessage;
    this.linearLayoutTable = linearLayoutTable;
    this.relativeLayoutInfo = relativeLayoutInfo;
    this.relativeLayoutMedal = relativeLayoutMedal;
    this.textViewAutomaticallyRenews = textViewAutomaticallyRenews;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewTermsOfUse = textViewTermsOfUse;
    this.textViewTryFreeTrial = textViewTryFreeTrial;
  }

  /**
   * Abstract: the concrete subclass decides how a new detail1 is stored and applied, and the same
   * holds for the other setters below.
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

  public abstract void setDetail6(@Nullable PremiumDetailBinding detail6);

  @Nullable
  public PremiumDetailBinding getDetail6() {
    return mDetail6;
  }

  public abstract void setOption(@Nullable PremiumOptionBinding option);

  @Nullable
  public PremiumOptionBinding getOption() {
    return mOption;
  }

  /**
   * Inflates a new hierarchy of this layout and returns its binding with the view fields filled.
   */
  @NonNull
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated overload that takes an explicit binding component; the overload above delegates
   * here.
   */
  @Deprecated
  @NonNull
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout through ViewDataBinding with the given parent; when attachToRoot is
    // true, the new hierarchy is added to root.
    return ViewDataBinding.<LibPremiumPriridexActivityLimitedOfferPremiumBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_activity_limited_offer_premium, root, attachToRoot, component);
  }

  @NonNull
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; inflate(inflater) delegates here with the default component.
   */
  @Deprecated
  @NonNull
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the layout's root view is not given layout params from a
    // parent.
    return ViewDataBinding.<LibPremiumPriridexActivityLimitedOfferPremiumBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_activity_limited_offer_premium, null, false, component);
  }

  /**
   * For a view that already holds this layout's hierarchy: it binds that view instead of
   * inflating.
   */
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This bind is ViewDataBinding's static method that takes the layout id; the cast expects a
    // binding of this layout.
    return (LibPremiumPriridexActivityLimitedOfferPremiumBinding)bind(component, view, R.layout.lib_premium_priridex_activity_limited_offer_premium);
  }
}
