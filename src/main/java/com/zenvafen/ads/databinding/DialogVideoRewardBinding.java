/*
 * Declares the typed binding for the video-reward dialog layout: one final reference per view in
 * R.layout.dialog_video_reward, plus a bindable VideoRewardDialog variable. Every static inflate
 * and bind factory ends in ViewDataBinding's inflateInternal or bind with that layout id. A
 * concrete subclass such as DialogVideoRewardBindingImpl fills the view fields through the
 * protected constructor and implements setAd so that a new dialog schedules a rebind.
 */
package com.zenvafen.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.ads.R;
import com.zenvafen.ads.videorewards.VideoRewardDialog;

/**
 * Abstract so that setAd, which must mark the binding dirty and request a rebind, comes from the
 * concrete subclass; the view fields are set once at construction and never reassigned.
 */
public abstract class DialogVideoRewardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayoutCountDown;
    @NonNull
    public final ImageView imageViewPremiumIcon;
    @NonNull
    public final ProgressBar progressBarLoading;
    @NonNull
    public final TextView textViewBody1;
    @NonNull
    public final TextView textViewBody2;
    @NonNull
    public final TextView textViewCountDown;
    @NonNull
    public final TextView textViewCountDownInfo;
    @NonNull
    public final TextView textViewPremium;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewVideoNotAvailable;
    @NonNull
    public final TextView textViewWatchVideo;
    @NonNull
    public final View viewAcceptVerticalCenter;
    @NonNull
    public final View viewBodyFrame;
    @NonNull
    public final View viewCountDownFrame;
    @NonNull
    public final View viewCrownBottomPadding;
    @NonNull
    public final View viewTitleBackground;
    @Bindable
    protected VideoRewardDialog mAd;

    public abstract void setAd(@Nullable VideoRewardDialog videoRewardDialog);

    /**
     * _localFieldCount is how many observable fields the subclass tracks (three in
     * DialogVideoRewardBindingImpl); the remaining arguments are views the subclass has already
     * located, stored in declaration order.
     */
    protected DialogVideoRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayoutCountDown, ImageView imageViewPremiumIcon, ProgressBar progressBarLoading, TextView textViewBody1, TextView textViewBody2, TextView textViewCountDown, TextView textViewCountDownInfo, TextView textViewPremium, TextView textViewTitle, TextView textViewVideoNotAvailable, TextView textViewWatchVideo, View viewAcceptVerticalCenter, View viewBodyFrame, View viewCountDownFrame, View viewCrownBottomPadding, View viewTitleBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutCountDown = constraintLayoutCountDown;
        this.imageViewPremiumIcon = imageViewPremiumIcon;
        this.progressBarLoading = progressBarLoading;
        this.textViewBody1 = textViewBody1;
        this.textViewBody2 = textViewBody2;
        this.textViewCountDown = textViewCountDown;
        this.textViewCountDownInfo = textViewCountDownInfo;
        this.textViewPremium = textViewPremium;
        this.textViewTitle = textViewTitle;
        this.textViewVideoNotAvailable = textViewVideoNotAvailable;
        this.textViewWatchVideo = textViewWatchVideo;
        this.viewAcceptVerticalCenter = viewAcceptVerticalCenter;
        this.viewBodyFrame = viewBodyFrame;
        this.viewCountDownFrame = viewCountDownFrame;
        this.viewCrownBottomPadding = viewCrownBottomPadding;
        this.viewTitleBackground = viewTitleBackground;
    }

    @Nullable
    public VideoRewardDialog getAd() {
        return this.mAd;
    }

    /**
     * Uses the app-wide default DataBindingComponent; when attachToRoot is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static DialogVideoRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.dialog_video_reward and builds the binding for it with the
     * given component.
     */
    @Deprecated
    @NonNull
    public static DialogVideoRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVideoRewardBinding>inflateInternal(inflater, R.layout.dialog_video_reward, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is not attached to any container.
     */
    @NonNull
    public static DialogVideoRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogVideoRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogVideoRewardBinding>inflateInternal(inflater, R.layout.dialog_video_reward, null, false, component);
    }

    /**
     * Binds a view already inflated from R.layout.dialog_video_reward instead of inflating a new
     * one; the view must be that layout's root.
     */
    public static DialogVideoRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogVideoRewardBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogVideoRewardBinding) bind(component, view, R.layout.dialog_video_reward);
    }
}
