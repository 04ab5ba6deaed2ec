/*
 * Shows one Curiosity as a list card. The constructor wires the layout's views into fields and
 * keeps a share callback, and bind then fills in the text and the click handlers for whichever
 * fact is placed in this row. Tapping the share control reports the bound fact to the
 * ShareCuriosityListener supplied by the holder's owner.
 */
package com.zenvafen.helper.curiosity;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvafen.helper.R;

/**
 * The three view fields stay null until ButterKnife.bind runs in the constructor, so bind must
 * only be called on a fully constructed holder.
 */
public class CuriosityViewHolder extends RecyclerView.ViewHolder {

    /** BINDS **/
    @BindView(R.id.item_fact_cardView_background)
    CardView cardViewBackground;
    @BindView(R.id.item_fact_imageButton_share)
    FrameLayout imageButtonShare;
    @BindView(R.id.item_fact_textView_fact)
    TextView textViewFact;

    /** LISTENERS **/
    private ShareCuriosityListener listener;

    /** CONSTRUCTORS **/
    public CuriosityViewHolder(@NonNull View itemView, ShareCuriosityListener listener) {
        super(itemView);

        // Must run before any use of the view fields; it finds each @BindView id inside itemView
        // and assigns the matching view.
        ButterKnife.bind(this, itemView);

        this.listener = listener;
    }

    /** BINDS **/
    public void bind(Context context, Curiosity curiosity) {
        // on click card view
        cardViewBackground.setOnClickListener(view -> {

        });
        // on click image button share
        imageButtonShare.setOnClickListener(view -> {
            // The lambda captures the curiosity passed to this call. Because bind runs again each
            // time the holder is reused for another row, the listener is replaced and always
            // shares the fact currently shown.
            listener.onShareCuriosity(curiosity);
        });

        // span inverted commas
        SpannableString openingInvertedCommaSpan = new SpannableString("“");
        // Each piece is italicised separately, with a span covering its full length; the end index
        // 1 covers the single quote character.
        openingInvertedCommaSpan.setSpan(new StyleSpan(Typeface.ITALIC), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // span fact
        String fact = context.getString(curiosity.getFactResId());
        SpannableString factSpan = new SpannableString(fact);
        // The span runs from 0 to fact.length(), so it covers the whole sentence; a 120-character
        // fact gets one span over positions 0 to 120.
        factSpan.setSpan(new StyleSpan(Typeface.ITALIC), 0, fact.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // span inverted commas
        SpannableString closingInvertedCommaSpan = new SpannableString("”");
        // TextUtils.concat below keeps each part's spans, so the view shows the quoted fact fully
        // in italics; joining plain Strings would drop that styling.
        closingInvertedCommaSpan.setSpan(new StyleSpan(Typeface.ITALIC), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // compound spans
        CharSequence combination = TextUtils.concat(openingInvertedCommaSpan, factSpan, closingInvertedCommaSpan);

        // bind
        textViewFact.setText(combination);
    }

    /** LISTENERS **/
    public interface ShareCuriosityListener {
        /**
         * Implemented by whatever owns the list, and called from the share click handler with the
         * fact bound at the moment of the click.
         */
        void onShareCuriosity(Curiosity curiosity);
    }

}
