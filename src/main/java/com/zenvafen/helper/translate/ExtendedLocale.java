/*
 * Mutable bean describing one selectable language: its display name, flag resource id, Locale, and
 * flags for auto-detection, voice-to-voice support and mode, suggestion and premium requirement.
 * getLanguageCode turns these into the code used in requests.
 */
package com.zenvafen.helper.translate;

import java.util.Locale;

public class ExtendedLocale {
    /**
     * Same literal that getLanguageCode returns for an auto-detect entry.
     */
    public static final String AUTO = "auto";
    private String displayLanguage;
    private int flagId;
    private Locale locale;
    private boolean isAuto;
    private boolean supportVoiceToVoice;
    private boolean inVoiceToVoiceMode;
    private boolean suggested;
    private boolean premiumRequired;

    /**
     * The auto flag wins over the locale. Otherwise Locale.toString() gives codes such as "en" or
     * "en_US" with an underscore. When auto is false, a locale must have been set first.
     */
    public String getLanguageCode(){
        if(isAuto)
            return "auto";
        return this.locale.toString();
    }

    public String getDisplayLanguage() {
        return displayLanguage;
    }

    public void setDisplayLanguage(String displayLanguage) {
        this.displayLanguage = displayLanguage;
    }

    public int getFlagId() {
        return flagId;
    }

    public void setFlagId(int flagId) {
        this.flagId = flagId;
    }

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public boolean isAuto() {
        return isAuto;
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
    }

    public boolean isSupportVoiceToVoice() {
        return supportVoiceToVoice;
    }

    public void setSupportVoiceToVoice(boolean supportVoiceToVoice) {
        this.supportVoiceToVoice = supportVoiceToVoice;
    }

    public boolean isInVoiceToVoiceMode() {
        return inVoiceToVoiceMode;
    }

    public void setInVoiceToVoiceMode(boolean inVoiceToVoiceMode) {
        this.inVoiceToVoiceMode = inVoiceToVoiceMode;
    }

    public boolean isSuggested() {
        return suggested;
    }

    public void setSuggested(boolean suggested) {
        this.suggested = suggested;
    }

    public boolean isPremiumRequired() {
        return premiumRequired;
    }

    public void setPremiumRequired(boolean premiumRequired) {
        this.premiumRequired = premiumRequired;
    }
}
