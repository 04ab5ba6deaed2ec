/*
 * Connects a VideoRewardDialog to the video-reward dialog views. Three ObservableBoolean values
 * from the dialog set the visibility of the watch-video text, the not-available text and the
 * loading spinner, and clicks on the watch-video and premium texts go back to the dialog. setAd
 * and onFieldChange set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the object lock and writes only the views whose bits are set.
 * invalidateAll, run by the constructor, sets the bit that refreshes every view and installs the
 * click listeners.
 */
package com.zenvafen.ads.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.ads.BR;
import com.zenvafen.ads.R;
import com.zenvafen.ads.generated.callback.OnClickListener;
import com.zenvafen.ads.videorewards.VideoRewardDialog;

public class DialogVideoRewardBindingImpl extends DialogVideoRewardBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 0 to 4 hold the
     * layout's tagged views (root, progress bar, not-available text, watch-video text, premium
     * text).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Pending-work bits: 1, 2 and 4 mark a change in the loaded, failed and can-hide-progress
     * observables, 8 a new ad, 16 a full refresh; executeBindings combines them as 25 = 16|8|1, 26
     * = 16|8|2 and 28 = 16|8|4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.viewTitleBackground, 5);
        sViewsWithIds.put(R.id.imageViewPremiumIcon, 6);
        sViewsWithIds.put(R.id.viewCrownBottomPadding, 7);
        sViewsWithIds.put(R.id.textViewTitle, 8);
        sViewsWithIds.put(R.id.constraintLayoutCountDown, 9);
        sViewsWithIds.put(R.id.viewCountDownFrame, 10);
        sViewsWithIds.put(R.id.textViewCountDownInfo, 11);
        sViewsWithIds.put(R.id.textViewCountDown, 12);
        sViewsWithIds.put(R.id.viewBodyFrame, 13);
        sViewsWithIds.put(R.id.textViewBody1, 14);
        sViewsWithIds.put(R.id.textViewBody2, 15);
        sViewsWithIds.put(R.id.viewAcceptVerticalCenter, 16);
    }

    public DialogVideoRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of binding slots, one per index 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogVideoRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the view from its recorded slot, for example slot 9 becomes
        // constraintLayoutCountDown; 3 is the number of observables watched through
        // updateRegistration.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[9], (ImageView) bindings[6], (ProgressBar) bindings[1], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[16], (View) bindings[13], (View) bindings[10], (View) bindings[7], (View) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tagged views' marker tags are cleared, and setRootTag then tags the root so the
        // binding can be found from it.
        this.mboundView0.setTag(null);
        this.progressBarLoading.setTag(null);
        this.textViewPremium.setTag(null);
        this.textViewVideoNotAvailable.setTag(null);
        this.textViewWatchVideo.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first executeBindings has listeners to install.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 already makes executeBindings re-read every
            // observable.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the ad variable exists in this layout; any other id returns false as not handled.
        if (BR.ad != variableId) {
            return false;
        }
        setAd((VideoRewardDialog) variable);
        return true;
    }

    @Override
    public void setAd(@Nullable VideoRewardDialog Ad) {
        this.mAd = Ad;
        synchronized (this) {
            // Bit 8 re-reads all three observables from the new ad and moves the registrations to
            // them, but does not reinstall the click listeners, which read mAd at click time.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.ad);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots in executeBindings: 0 loaded, 1
        // failed, 2 can-hide-progress.
        if (localFieldId == 0) {
            return onChangeAdIsVideoRewardLoaded((ObservableBoolean) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeAdIsVideoRewardFailed((ObservableBoolean) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeAdCanHideProgress((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeAdIsVideoRewardLoaded(ObservableBoolean AdIsVideoRewardLoaded, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableBoolean.set reports, marks the
        // field dirty; returning true makes the caller schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeAdIsVideoRewardFailed(ObservableBoolean AdIsVideoRewardFailed, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeAdCanHideProgress(ObservableBoolean AdCanHideProgress, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        int adIsVideoRewardLoadedViewVISIBLEViewGONE = 0;
        int adIsVideoRewardFailedViewVISIBLEViewGONE = 0;
        int adCanHideProgressViewGONEViewVISIBLE = 0;
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change made during the view updates
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VideoRewardDialog ad = this.mAd;
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                // With a null ad the observable is null, slot 0 stops watching anything, and the
                // value counts as false.
                ObservableBoolean adIsVideoRewardLoaded = ad != null ? ad.isVideoRewardLoaded() : null;
                updateRegistration(0, adIsVideoRewardLoaded);
                boolean adIsVideoRewardLoadedGet = (adIsVideoRewardLoaded != null ? adIsVideoRewardLoaded.get() : false);
                dirtyFlags |= adIsVideoRewardLoadedGet ? 1024 : 512;
                // Example: after setAd the flags are 8, and 8 & 25 is nonzero, so a true loaded
                // value shows textViewWatchVideo and false sets it to GONE.
                if (adIsVideoRewardLoadedGet) {
                    adIsVideoRewardLoadedViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    adIsVideoRewardLoadedViewVISIBLEViewGONE = View.GONE;
                }
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableBoolean adIsVideoRewardFailed = ad != null ? ad.isVideoRewardFailed() : null;
                updateRegistration(1, adIsVideoRewardFailed);
                boolean adIsVideoRewardFailedGet = (adIsVideoRewardFailed != null ? adIsVideoRewardFailed.get() : false);
                dirtyFlags |= adIsVideoRewardFailedGet ? 256 : 128;
                if (adIsVideoRewardFailedGet) {
                    adIsVideoRewardFailedViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    adIsVideoRewardFailedViewVISIBLEViewGONE = View.GONE;
                }
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableBoolean adCanHideProgress = ad != null ? ad.canHideProgress() : null;
                updateRegistration(2, adCanHideProgress);
                boolean adCanHideProgressGet = (adCanHideProgress != null ? adCanHideProgress.get() : false);
                dirtyFlags |= adCanHideProgressGet ? 64 : 32;
                // Inverted mapping: true hides the spinner, while false, including a null ad,
                // keeps it VISIBLE.
                if (adCanHideProgressGet) {
                    adCanHideProgressViewGONEViewVISIBLE = View.GONE;
                } else {
                    adCanHideProgressViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
        }
        // Each view write uses the same mask as the branch that computed its value; a change to
        // the failed flag alone (bit 2) touches only textViewVideoNotAvailable.
        if ((28 & dirtyFlags) != 0) {
            this.progressBarLoading.setVisibility(adCanHideProgressViewGONEViewVISIBLE);
        }
        if ((16 & dirtyFlags) != 0) {
            this.textViewPremium.setOnClickListener(this.mCallback2);
            this.textViewWatchVideo.setOnClickListener(this.mCallback1);
        }
        if ((26 & dirtyFlags) != 0) {
            this.textViewVideoNotAvailable.setVisibility(adIsVideoRewardFailedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 25) != 0) {
            this.textViewWatchVideo.setVisibility(adIsVideoRewardLoadedViewVISIBLEViewGONE);
        }
    }

    @Override // com.zenvafen.ads.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean adJavaLangObjectNull = false;
        // Source 1 comes from mCallback1 on textViewWatchVideo and source 2 from mCallback2 on
        // textViewPremium; any other id does nothing, as does a click while mAd is null.
        if (sourceId != 1) {
            if (sourceId == 2) {
                VideoRewardDialog ad = this.mAd;
                if (ad != null) {
                    adJavaLangObjectNull = true;
                }
                if (adJavaLangObjectNull) {
                    ad.onGoPremiumClicked();
                }
            }
        } else {
            VideoRewardDialog ad = this.mAd;
            if (ad != null) {
                adJavaLangObjectNull = true;
            }
            if (adJavaLangObjectNull) {
                ad.onWatchVideoRewardClicked();
            }
        }
    }
}
