package com.sellevex.premium.visual

import android.widget.ImageView

import androidx.databinding.BindingAdapter

/**
 * Allows to use "srcCompat" on ImageView
 * @param srcCompat The resource id of the image to show
 */
@BindingAdapter("srcCompat")
fun ImageView.setSrcCompat(srcCompat: Int?) {
    // Null and 0, which is not a valid resource id, leave the current image unchanged.
    if (srcCompat != null && srcCompat != 0) {
        setImageResource(srcCompat)
    }
}
