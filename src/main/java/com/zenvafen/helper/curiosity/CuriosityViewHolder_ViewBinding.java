/*
 * Connects CuriosityViewHolder's three view fields to views inside an item layout and can later
 * release them. The constructor looks up each id in source and assigns the result to target, and
 * unbind clears those references; a second unbind throws IllegalStateException.
 */
package com.zenvafen.helper.curiosity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvafen.helper.R;

public class CuriosityViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the same holder; set to null once unbinding has happened.
   */
  private CuriosityViewHolder target;

  @UiThread
  public CuriosityViewHolder_ViewBinding(CuriosityViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view has another type, naming the field in
    // the message.
    target.cardViewBackground = Utils.findRequiredViewAsType(source, R.id.item_fact_cardView_background, "field 'cardViewBackground'", CardView.class);
    target.imageButtonShare = Utils.findRequiredViewAsType(source, R.id.item_fact_imageButton_share, "field 'imageButtonShare'", FrameLayout.class);
    target.textViewFact = Utils.findRequiredViewAsType(source, R.id.item_fact_textView_fact, "field 'textViewFact'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuriosityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind fails at the check above
    // instead of running twice.
    this.target = null;

    target.cardViewBackground = null;
    target.imageButtonShare = null;
    target.textViewFact = null;
  }
}
