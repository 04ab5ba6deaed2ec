/*
 * Builds a dialog that offers the user two choices, watching a rewarded video or going premium,
 * and shows a countdown below them. newInstance stores two arguments, and onCreateDialog reads
 * them to pick the body text, optionally load the ad, and start the timer. The ad callbacks set
 * three ObservableBoolean flags that the layout reads through binding.ad. They also pass
 * completion and close events to the attached context, which onAttach requires to implement
 * VideoRewardListener.
 */
package com.zenvafen.ads.videorewards

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.zenvafen.ads.R
import com.zenvafen.ads.databinding.DialogVideoRewardBinding

class VideoRewardDialog : DialogFragment(), RewardedVideoAdListener {
    private lateinit var binding: DialogVideoRewardBinding

    private lateinit var mRewardedVideoAd: RewardedVideoAd
    private lateinit var mListener: VideoRewardListener
    private var countDownTimer: CountDownTimer? = null

    /**
     * The layout reads these flags. Loaded and failed come from the ad callbacks, and
     * canHideProgress turns true once either outcome is known or when no ad is requested.
     */
    val isVideoRewardLoaded = ObservableBoolean()
    val isVideoRewardFailed = ObservableBoolean()
    @get:JvmName("canHideProgress")
    val canHideProgress = ObservableBoolean()

    /**
     * Set only in onRewardedVideoCompleted. If the ad is closed before the video finishes,
     * videoRewardClosed reports false.
     */
    private var videoRewardWatched = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A context that does not implement the listener fails the attach with a
            // ClassCastException carrying its own message.
            mListener = context as VideoRewardListener
        } catch (e: ClassCastException) {
            throw ClassCastException("La actividad debe implementar el Listener")
        }
    }

    override fun onDetach() {
        super.onDetach()

        // Cancelling here stops onTick from writing to the binding after the fragment has left its
        // context.
        countDownTimer?.cancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())

        val inflater = requireActivity().layoutInflater
        binding = DialogVideoRewardBinding.inflate(inflater)

        val dialog = builder.setView(binding.root).create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Gives the layout access to the flags and to the two click handlers below.
        binding.ad = this

        arguments?.let {
            // If the key is absent this defaults to true. If arguments is null, neither this block
            // nor the countdown runs.
            val canLoadVideoReward = it.getBoolean(K_LOAD_VIDEO_REWARD, true)
            val premiumPlanString = getString(R.string.lib_ads_video_reward_premium)
            val bodyRid: Int
            if (canLoadVideoReward) {
                bodyRid = R.string.lib_ads_video_reward_with_video_body_2
                initVideoRewardAd()
            } else {
                bodyRid = R.string.lib_ads_video_reward_without_video_body_2
                // With no ad requested, the progress indicator can be hidden at once.
                isVideoRewardLoaded.set(false)
                canHideProgress.set(true)

            }

            // The two-argument Html.fromHtml exists only from API 24. Older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.textViewBody2.text = Html.fromHtml(
                    getString(bodyRid, premiumPlanString),
                    Html.FROM_HTML_MODE_COMPACT
                )
            } else {
                binding.textViewBody2.text = Html.fromHtml(
                    getString(bodyRid, premiumPlanString)
                )
            }
        }

        arguments?.let {
            // getLong returns 0 when the key is missing.
            initCountDown(it.getLong(K_COUNT_DOWN_TIME))
        }

        return dialog
    }

    private fun initVideoRewardAd() {
        // The app id comes from the manifest; the string resource is the ad unit id for
        // loadRewardedVideoAd.
        MobileAds.initialize(context)
        // The dialog registers itself as the ad listener, so all load and playback callbacks
        // arrive on this instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context)
        mRewardedVideoAd.rewardedVideoAdListener = this
        loadRewardedVideoAd()
    }

    private fun loadRewardedVideoAd() {
        mRewardedVideoAd.loadAd(
            resources.getString(R.string.ad_video_reward_key),
            AdRequest.Builder().build()
        )
    }

    private fun startRewardedVideoAd() {
        // If the ad has not loaded yet, the click only dismisses the dialog.
        if (mRewardedVideoAd.isLoaded) {
            mRewardedVideoAd.show()
        }
    }

    override fun onRewardedVideoAdLoaded() {
        isVideoRewardLoaded.set(true)
        canHideProgress.set(true)
    }

    override fun onRewardedVideoAdOpened() {
    }

    override fun onRewardedVideoStarted() {
    }

    /**
     * Passes along whether onRewardedVideoCompleted ran before the ad closed.
     */
    override fun onRewardedVideoAdClosed() {
        mListener.videoRewardClosed(videoRewardWatched)
    }

    override fun onRewarded(reward: RewardItem?) {
    }

    override fun onRewardedVideoAdLeftApplication() {
    }

    override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
        isVideoRewardFailed.set(true)
        // Like a successful load, a failure also ends the progress state.
        canHideProgress.set(true)
    }

    override fun onRewardedVideoCompleted() {
        videoRewardWatched = true
        mListener.videoRewardWatched()
    }

    private fun initCountDown(millisInFuture: Long) {
        // Ticks every 1000 ms until millisInFuture has elapsed.
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 3,725,000 ms gives 5 seconds (3725 % 60), 2 minutes (62 % 60) and 1
                // hour. Hours wrap at 24, so whole days are not shown.
                val secondsLeft = millisUntilFinished / 1000 % 60
                val minutesLeft = millisUntilFinished / (1000 * 60) % 60
                val hoursLeft = millisUntilFinished / (1000 * 60 * 60) % 24

                binding.textViewCountDown.text = resources.getString(
                    R.string.lib_ads_video_reward_limit_count_down,
                    hoursLeft, minutesLeft, secondsLeft
                )
            }

            override fun onFinish() {
            }
        }

        countDownTimer?.start()
    }

    fun onWatchVideoRewardClicked() {
        startRewardedVideoAd()
        // The dialog is dismissed right after show is called. Ad callbacks still go to mListener
        // through this instance.
        dismissAllowingStateLoss()
    }

    /**
     * The listener is notified before the dialog is dismissed.
     */
    fun onGoPremiumClicked() {
        mListener.goPremiumClicked()
        dismissAllowingStateLoss()
    }

    interface VideoRewardListener {
        fun videoRewardWatched()
        fun videoRewardClosed(videoWatched: Boolean)
        fun goPremiumClicked()
    }

    companion object {
        private const val K_LOAD_VIDEO_REWARD = "load_video_reward"
        private const val K_COUNT_DOWN_TIME = "count_down_time"

        @JvmStatic
        fun newInstance(
            canLoadVideoReward: Boolean,
            countDownTime: Long
        ): VideoRewardDialog {
            // The dialog's settings go into the arguments Bundle, which onCreateDialog reads back.
            val dialog = VideoRewardDialog()
            val arguments = Bundle()
            arguments.also {
                it.putBoolean(K_LOAD_VIDEO_REWARD, canLoadVideoReward)
                it.putLong(K_COUNT_DOWN_TIME, countDownTime)
            }
            dialog.arguments = arguments

            return dialog
        }
    }

}
