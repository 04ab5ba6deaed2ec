package com.zenvafen.dialogs;

/**
 * Look of the helper library's dialogs, one per family of apps, with a stable int value that can be
 * passed in fragment arguments instead of the enum name.
 */
public enum DialogStyle {

    /**
     * Fallback returned by getDialogStyle for any int that matches no style.
     */
    UNDEFINED(0),
    PRIRIDEX(1),
    OFFIWIZ(2),
    TRANSLATE_VOICE(3),

    ;

    /**
     * This number is what goes into fragment arguments. Keep numbers unique, because
     * getDialogStyle returns the first match.
     */
    private final int value;

    DialogStyle(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static DialogStyle getDialogStyle(int value) {
        for (DialogStyle style : DialogStyle.values()) {
            if (style.value == value) {
                return style;
            }
        }
        // Any value that matches no style gives UNDEFINED.
        return UNDEFINED;
    }
}
