/*
 * Gives typed access to the five text views of the subscription-expired layout and the static ways
 * to create this binding. The inflate overloads inflate R.layout.lib_premium_subscription_expired
 * through ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. The
 * overloads without a component pass DataBindingUtil's default one, and DataBindingUtil resolves
 * the concrete subclass from the layout id.
 */
package com.sellevex.premium.visual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sellevex.premium.visual.R;

/**
 * Base for the data-binding class of layout lib_premium_subscription_expired (no variables).
 */
public abstract class LibPremiumSubscriptionExpiredBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewAccept;

  @NonNull
  public final TextView textViewBody1;

  @NonNull
  public final TextView textViewBody2;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Called only by a subclass, which passes the views it found in the inflated layout;
   * _localFieldCount is the number of observable fields that subclass watches.
   */
  protected LibPremiumSubscriptionExpiredBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView textViewAccept,
      TextView textViewBody1,
      TextView textViewBody2,
      TextView textViewCancel,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAccept = textViewAccept;
    this.textViewBody1 = textViewBody1;
    this.textViewBody2 = textViewBody2;
    this.textViewCancel = textViewCancel;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static LibPremiumSubscriptionExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new view is added to root; root also supplies the layout params
   * for the inflated view.
   */
  @Deprecated
  @NonNull
  public static LibPremiumSubscriptionExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LibPremiumSubscriptionExpiredBinding>inflateInternal(inflater, R.layout.lib_premium_subscription_expired, root, attachToRoot, component);
  }

  @NonNull
  public static LibPremiumSubscriptionExpiredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view gets no layout params from a container and is not attached
   * anywhere.
   */
  @Deprecated
  @NonNull
  public static LibPremiumSubscriptionExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LibPremiumSubscriptionExpiredBinding>inflateInternal(inflater, R.layout.lib_premium_subscription_expired, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for instance one found inside a larger
   * hierarchy.
   */
  public static LibPremiumSubscriptionExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibPremiumSubscriptionExpiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which looks up the binding class registered for
    // this layout id.
    return (LibPremiumSubscriptionExpiredBinding)bind(component, view, R.layout.lib_premium_subscription_expired);
  }
}
