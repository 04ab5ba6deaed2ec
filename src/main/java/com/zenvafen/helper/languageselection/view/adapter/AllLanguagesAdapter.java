/*
 * Feeds a RecyclerView list of languages that may begin with up to two special rows: a
 * geo-detected row at position 0 and an auto-detect row after it, followed by one row per
 * ExtendedLocale. Row positions come from the two show flags, so each index conversion adds or
 * subtracts one per visible special row. At most one row is selected: each setSelected call first
 * unselects and refreshes the old row, then refreshes the new one. Row taps are not applied here;
 * they are only forwarded to the Listener.
 */
package com.zenvafen.helper.languageselection.view.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenvafen.helper.R;
import com.zenvafen.helper.R2;
import com.zenvafen.helper.translate.ExtendedLocale;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class AllLanguagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives row taps. The selection styling changes only when a caller then invokes
     * setSelectedGeo, setSelectedAuto or setSelectedLocale.
     */
    public interface Listener {
        public void onGeoDetectClick();

        public void onAutoDetectClick();

        public void onExtendedLocaleClick(ExtendedLocale extendedLocale);
    }

    /**
     * Marks that no row is selected. getItemViewType never returns this value.
     */
    private static final int TYPE_UNDEFINED = -1;

    private static final int TYPE_GEO_DETECTED = 0;
    private static final int TYPE_AUTO_DETECTED = 1;
    private static final int TYPE_LOCALE = 2;

    private final Listener mListener;
    private final boolean mIsPremium;
    private final boolean mIsV2VVariation;

    /**
     * Whether the geo and auto special rows occupy the first positions. Both start false, so a new
     * adapter shows only locale rows.
     */
    private boolean mShowGeoDetected, mShowAutoDetected;
    private final LinkedList<ExtendedLocale> mExtendedLocales;

    /**
     * Selection state. The locale field is non-null only while the type is TYPE_LOCALE, and
     * binding compares it by reference to each row's locale.
     */
    private int mCurrentSelectedType = TYPE_UNDEFINED;
    private ExtendedLocale mCurrentLocaleSelected = null;

    /**
     * Geo row content. Until setGeoData runs, the geo row binds a placeholder label instead.
     */
    private boolean mGeoDataLoaded = false, mGeoDataPremiumRequired = false;
    private String mGeoDataDisplayName = null;
    private int mGeoDataFlag = 0;

    public AllLanguagesAdapter(Listener listener, boolean isPremium, boolean isV2VVariation){
        mListener = listener;
        mIsPremium = isPremium;
        mIsV2VVariation = isV2VVariation;
        mExtendedLocales = new LinkedList<>();
    }


    /**
     * Stores the geo content even while the geo row is hidden, so enabling the row later shows the
     * loaded data. Only a visible row is refreshed.
     */
    public void setGeoData(boolean premiumRequired, String displayName, int flag){
        mGeoDataPremiumRequired = premiumRequired;
        mGeoDataDisplayName = displayName;
        mGeoDataFlag = flag;
        mGeoDataLoaded = true;

        if(mShowGeoDetected){
            notifyItemChanged(getGeoDetectedIndex());
        }
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen, and then redraws every row.
     */
    public void setLocales(List<ExtendedLocale> extendedLocales){
        mExtendedLocales.clear();
        mExtendedLocales.addAll(extendedLocales);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter position of the locale, or -1 when that exact instance is not in the
     * list; the selection is recorded either way. Example: with the geo and auto rows shown and
     * the locale at list index 3, the result is 5.
     */
    public int setSelectedLocale(ExtendedLocale extendedLocale){
        unselectCurrent();

        mCurrentLocaleSelected = extendedLocale;
        mCurrentSelectedType = TYPE_LOCALE;
        int pos = getIndexOf(extendedLocale);

        if(pos >= 0){
            notifyItemChanged(pos);
        }

        return pos;
    }


    public void setSelectedGeo(){
        unselectCurrent();
        mCurrentSelectedType = TYPE_GEO_DETECTED;
        mCurrentLocaleSelected = null;

        notifyItemChanged(getGeoDetectedIndex());
    }



    public void setSelectedAuto(){
        unselectCurrent();
        mCurrentSelectedType = TYPE_AUTO_DETECTED;
        mCurrentLocaleSelected = null;

        notifyItemChanged(getAutoDetectedIndex());
    }

    /**
     * Refreshes the previously selected row so that it redraws unselected. The selection type is
     * cleared before that rebind runs, so the row no longer matches.
     */
    private void unselectCurrent(){
        int pos = -1;

        switch (mCurrentSelectedType){
            case TYPE_GEO_DETECTED:
                pos = getGeoDetectedIndex();
                break;
            case TYPE_AUTO_DETECTED:
                pos = getAutoDetectedIndex();
                break;
            case TYPE_LOCALE:
                if(mCurrentLocaleSelected != null){
                    pos = getIndexOf(mCurrentLocaleSelected);
                }
                mCurrentLocaleSelected = null;
                break;
        }

        mCurrentSelectedType = TYPE_UNDEFINED;

        if(pos >= 0){
            notifyItemChanged(pos);
        }
    }

    /**
     * Compares by reference, not equals, so an equal but separate ExtendedLocale instance is not
     * found. On a LinkedList, each get(i) walks the list from one end.
     */
    private int getIndexOfInLocales(ExtendedLocale item){

        for (int i=0 ; i<mExtendedLocales.size() ; i++){
            if(mExtendedLocales.get(i) == item){
                return i;
            }
        }

        return -1;
    }

    /**
     * Converts a list index to an adapter position by adding one for each visible special row; -1
     * stays -1.
     */
    private int getIndexOf(ExtendedLocale item){
        int pos = getIndexOfInLocales(item);

        if(pos >= 0){
            if(mShowGeoDetected){
                pos++;
            }

            if(mShowAutoDetected){
                pos++;
            }
        }

        return pos;
    }

    /**
     * The auto row sits right after the geo row when geo is shown, otherwise at the top.
     */
    private int getAutoDetectedIndex(){
        return mShowGeoDetected? 1 : 0;
    }

    private int getGeoDetectedIndex(){
        return 0;
    }

    /**
     * The flag is set before the position is computed. The auto index depends only on the geo
     * flag, so insert and remove both target the auto row's slot. A repeated call with the same
     * value notifies nothing.
     */
    public void setEnableAutoDetect(boolean enable){
        if(enable != mShowAutoDetected){
            mShowAutoDetected = enable;

            if(mShowAutoDetected){
                notifyItemInserted(getAutoDetectedIndex());
            }else{
                notifyItemRemoved(getAutoDetectedIndex());
            }
        }
    }

    /**
     * The geo row is always at position 0, so inserting or removing it shifts every later row by
     * one.
     */
    public void setEnableGeoDetect(boolean enable){
        if(enable != mShowGeoDetected){
            mShowGeoDetected = enable;

            if(mShowGeoDetected){
                notifyItemInserted(getGeoDetectedIndex());
            }else{
                notifyItemRemoved(getGeoDetectedIndex());
            }
        }
    }

    @Override
    public int getItemCount() {
        int count = mExtendedLocales.size();

        if(mShowGeoDetected){
            count++;
        }

        if(mShowAutoDetected){
            count++;
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {

        if(mShowGeoDetected && position == getGeoDetectedIndex()){
            return TYPE_GEO_DETECTED;
        }

        if(mShowAutoDetected && position == getAutoDetectedIndex()){
            return TYPE_AUTO_DETECTED;
        }

        return TYPE_LOCALE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // All three holder kinds inflate the same row layout; only the holder class differs. Any
        // type other than geo or auto, including TYPE_LOCALE, gets a locale holder.
        switch (viewType){
            case TYPE_GEO_DETECTED:
                return new GeoItemVH(loadItemView(parent));
            case TYPE_AUTO_DETECTED:
                return new AutoItemVH(loadItemView(parent));
            default:
                return new LanguageItemVH(loadItemView(parent));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof GeoItemVH){
            GeoItemVH geoItemVH = (GeoItemVH) holder;

            // Once geo data is loaded, the overload that shows its name, flag and premium badge is
            // used; before that, the placeholder overload is used.
            if(mGeoDataLoaded){
                geoItemVH.bind(mGeoDataPremiumRequired, mIsPremium, mCurrentSelectedType == TYPE_GEO_DETECTED, mGeoDataDisplayName, mGeoDataFlag);
            }else{
                geoItemVH.bind(mIsPremium, mCurrentSelectedType == TYPE_GEO_DETECTED);
            }

            geoItemVH.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onGeoDetectClick();
                }
            });

        }else if (holder instanceof AutoItemVH){
            AutoItemVH autoItemVH = (AutoItemVH) holder;
            autoItemVH.bind(mCurrentSelectedType == TYPE_AUTO_DETECTED);

            autoItemVH.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onAutoDetectClick();
                }
            });

        }else if (holder instanceof LanguageItemVH){
            // Maps the adapter position back to a list index. Example: with both special rows
            // shown, position 2 becomes index 0.
            if(mShowAutoDetected){
                position--;
            }

            if(mShowGeoDetected){
                position--;
            }

            // An out-of-range position leaves the row as it was rather than throwing.
            if(position < 0 || position >= mExtendedLocales.size()){
                return;
            }

            final ExtendedLocale extendedLocale = mExtendedLocales.get(position);
            LanguageItemVH languageItemVH = (LanguageItemVH) holder;

            // Set before bind: setting a listener makes the row clickable, and bind then turns that
            // off for languages without voice-to-voice support in voice-to-voice mode.
            languageItemVH.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onExtendedLocaleClick(extendedLocale);
                }
            });

            // The row is styled as selected only when the selection is a locale and is this same
            // instance.
            languageItemVH.bind(extendedLocale, mIsPremium, mIsV2VVariation, mCurrentSelectedType == TYPE_LOCALE && mCurrentLocaleSelected == extendedLocale);
        }

    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself; the parent still supplies
     * the layout params.
     */
    private View loadItemView(ViewGroup viewGroup){
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_all_language, viewGroup, false);
    }





    /**
     * Holds one locale row. Its views are filled by the ButterKnife binding class when the
     * constructor calls ButterKnife.bind.
     */
    protected static class LanguageItemVH extends RecyclerView.ViewHolder {

        @BindView(R2.id.premium_language_image_view)
        ImageView imageViewPremiumLanguage;

        @BindView(R2.id.language_flag_image_view)
        ImageView languageFlagImageView;

        @BindView(R2.id.langauge_name_text_view)
        TextView languageNameTextView;

        @BindView(R2.id.voice_to_voice_support_image_view)
        ImageView voiceToVoiceSupportImageView;

        @BindView(R2.id.not_support_voice_overlay_layout)
        RelativeLayout notSupportVoiceOverlayLayout;

        @BindView(R2.id.language_background)
        RelativeLayout relativeLayoutBackground;

        @BindView(R2.id.imageView_localized)
        ImageView imageViewLocalized;


        public LanguageItemVH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ExtendedLocale extendedLocale, boolean isPremium, boolean isV2VVariation, boolean selected){

            // The premium badge shows only for a premium-only locale when the user lacks premium.
            this.imageViewPremiumLanguage.setVisibility(extendedLocale.isPremiumRequired() && !isPremium ? View.VISIBLE : View.GONE);
            Glide.with(this.languageFlagImageView).load(extendedLocale.getFlagId()).into(this.languageFlagImageView);

            String languageDisplayName;

            // A suggested locale is labeled through a format string that takes its display
            // language and the language's name in English.
            if(extendedLocale.isSuggested()){

                languageDisplayName = itemView.getContext().getString(
                        R.string.language_suggested,
                        extendedLocale.getDisplayLanguage(),
                        extendedLocale.getLocale().getDisplayLanguage(Locale.ENGLISH)
                );
            }else{
                languageDisplayName = extendedLocale.getDisplayLanguage();
            }

            this.languageNameTextView.setText(languageDisplayName);

            boolean supportV2V = extendedLocale.isSupportVoiceToVoice();

            // The voice-to-voice badge is hidden in the voice-to-voice variation, even for
            // supporting languages.
            this.voiceToVoiceSupportImageView.setVisibility(supportV2V && !isV2VVariation ? View.VISIBLE : View.GONE);

            // In voice-to-voice mode, an unsupported language gets the overlay and stops reacting
            // to taps. Otherwise the row is made clickable again, which undoes that state on a
            // reused view.
            if(extendedLocale.isInVoiceToVoiceMode()){
                this.itemView.setClickable(supportV2V);
                this.notSupportVoiceOverlayLayout.setVisibility(supportV2V ? View.GONE : View.VISIBLE);
            }else{
                this.itemView.setClickable(true);
                this.notSupportVoiceOverlayLayout.setVisibility(View.GONE);
            }

            int colorId, colorTextId, typeFaceId;

            // A selected row gets a translucent primary background and bold primary text; any
            // other row gets a transparent background and normal black text.
            if(selected){
                colorId = R.color.colorPrimaryTranslucent;
                colorTextId = R.color.colorPrimary;
                typeFaceId = Typeface.BOLD;
            }else{
                colorId = R.color.transparent;
                colorTextId = R.color.black;
                typeFaceId = Typeface.NORMAL;
            }

            this.languageNameTextView.setTextColor(ContextCompat.getColor(this.languageNameTextView.getContext(), colorTextId));
            this.languageNameTextView.setTypeface(null, typeFaceId);
            this.relativeLayoutBackground.setBackgroundColor(ContextCompat.getColor(this.relativeLayoutBackground.getContext(), colorId));
        }

    }

    /**
     * Base for the special rows. They reuse the locale row layout, so each bind must reset the
     * locale-only widgets, because views keep state from their previous bind.
     */
    protected static class WithoutLocaleItemVH extends LanguageItemVH {

        public WithoutLocaleItemVH(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Applies the same selection styling as a locale row. Subclasses call it first and then
         * set their own flag and label.
         */
        public void bind(boolean selected){
            this.imageViewPremiumLanguage.setVisibility(View.GONE);
            this.voiceToVoiceSupportImageView.setVisibility(View.GONE);

            this.itemView.setClickable(true);
            this.notSupportVoiceOverlayLayout.setVisibility(View.GONE);

            int colorId, colorTextId, typeFaceId;

            if(selected){
                colorId = R.color.colorPrimaryTranslucent;
                colorTextId = R.color.colorPrimary;
                typeFaceId = Typeface.BOLD;
            }else{
                colorId = R.color.transparent;
                colorTextId = R.color.black;
                typeFaceId = Typeface.NORMAL;
            }

            this.languageNameTextView.setTextColor(ContextCompat.getColor(this.languageNameTextView.getContext(), colorTextId));
            this.languageNameTextView.setTypeface(null, typeFaceId);
            this.relativeLayoutBackground.setBackgroundColor(ContextCompat.getColor(this.relativeLayoutBackground.getContext(), colorId));
        }

    }

    protected static class GeoItemVH extends WithoutLocaleItemVH{

        public GeoItemVH(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Placeholder used before geo data arrives: a generic flag and label, with the premium
         * badge and the localized icon hidden.
         */
        public void bind(boolean isPremium, boolean selected){
            super.bind(selected);

            this.imageViewPremiumLanguage.setVisibility(View.GONE);

            Glide.with(this.languageFlagImageView).load(R.drawable.flag_circle_localized).into(this.languageFlagImageView);
            this.languageNameTextView.setText(R.string.unknow_localized_language);
            this.imageViewLocalized.setVisibility(View.GONE);
        }

        /**
         * Loaded geo row. The label is a format string filled with displayName, the localized icon
         * is shown, and the premium badge follows the same rule as locale rows.
         */
        public void bind(boolean premiumRequired, boolean isPremium, boolean selected, String displayName, int flagId){
            super.bind(selected);

            this.imageViewPremiumLanguage.setVisibility(premiumRequired && !isPremium ? View.VISIBLE : View.GONE);

            Glide.with(this.languageFlagImageView).load(flagId).into(this.languageFlagImageView);
            this.languageNameTextView.setText(itemView.getContext().getString(R.string.know_localized_language, displayName));
            this.imageViewLocalized.setVisibility(View.VISIBLE);
        }

    }

    protected static class AutoItemVH extends WithoutLocaleItemVH{

        public AutoItemVH(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Shows a fixed auto flag and label on top of the shared styling; no locale data is
         * involved.
         */
        @Override
        public void bind(boolean selected){
            super.bind(selected);

            Glide.with(this.languageFlagImageView).load(R.drawable.flag_circle_auto).into(this.languageFlagImageView);
            this.languageNameTextView.setText(R.string.auto_detect);
        }

    }
}
