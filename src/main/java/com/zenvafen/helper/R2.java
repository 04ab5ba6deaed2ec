package com.zenvafen.helper;

import androidx.annotation.StyleableRes;

/**
 * Holds int constants grouped by resource kind, with only the styleable group present. Every field
 * is static final and initialised with a literal, so each is a compile-time constant. The compiler
 * copies the number into every class that reads it. If a value changes here, those classes keep
 * the old number until they are recompiled too.
 */
public final class R2 {

    /**
     * Each field names an entry as StyleableName_attributeName. Because the fields are constant
     * expressions, they can be used where Java requires constants, such as annotation arguments
     * and switch case labels.
     */
    public static final class styleable {

        /**
         * The values start at 3099 and go up by exactly one per field, in declaration order,
         * ending at 3349. That makes 251 fields with no gaps and no repeated number in this class.
         * Inserting a field in the middle means renumbering every field after it to keep that
         * rule, otherwise two names would share a number.
         */
        @StyleableRes
        public static final int ActionBar_background = 3099;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 3100;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 3101;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 3102;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 3103;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 3104;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 3105;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 3106;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 3107;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 3108;
        @StyleableRes
        public static final int ActionBar_displayOptions = 3109;
        @StyleableRes
        public static final int ActionBar_divider = 3110;
        @StyleableRes
        public static final int ActionBar_elevation = 3111;
        @StyleableRes
        public static final int ActionBar_height = 3112;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 3113;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 3114;
        @StyleableRes
        public static final int ActionBar_homeLayout = 3115;
        @StyleableRes
        public static final int ActionBar_icon = 3116;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 3117;
        @StyleableRes
        public static final int ActionBar_itemPadding = 3118;
        @StyleableRes
        public static final int ActionBar_logo = 3119;
        @StyleableRes
        public static final int ActionBar_navigationMode = 3120;
        @StyleableRes
        public static final int ActionBar_popupTheme = 3121;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 3122;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 3123;
        @StyleableRes
        public static final int ActionBar_subtitle = 3124;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 3125;
        @StyleableRes
        public static final int ActionBar_title = 3126;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 3127;
        /**
         * All ActionBar_ fields come before ActionBarLayout_, even though plain character order
         * would put 'L' before '_'. The order is by styleable name first, then by attribute within
         * it, and the numbers follow that order. New entries have to keep this grouping for the
         * sequence to stay consecutive.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 3128;
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 3129;
        @StyleableRes
        public static final int ActionMode_background = 3130;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 3131;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 3132;
        @StyleableRes
        public static final int ActionMode_height = 3133;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 3134;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 3135;
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3136;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 3137;
        @StyleableRes
        public static final int AdsAttrs_adSize = 3138;
        @StyleableRes
        public static final int AdsAttrs_adSizes = 3139;
        @StyleableRes
        public static final int AdsAttrs_adUnitId = 3140;
        @StyleableRes
        public static final int AlertDialog_android_layout = 3141;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 3142;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 3143;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 3144;
        @StyleableRes
        public static final int AlertDialog_listLayout = 3145;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 3146;
        @StyleableRes
        public static final int AlertDialog_showTitle = 3147;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 3148;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3149;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 3150;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3151;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3152;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3153;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 3154;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 3155;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 3156;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3157;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3158;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3159;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 3160;
        @StyleableRes
        public static final int AppBarLayout_android_background = 3161;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3162;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3163;
        @StyleableRes
        public static final int AppBarLayout_elevation = 3164;
        @StyleableRes
        public static final int AppBarLayout_expanded = 3165;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 3166;
        /**
         * AppBarLayoutStates sits between the AppBarLayout_ fields and AppBarLayout_Layout_. The
         * same group-first ordering applies here: each styleable's attributes stay together as one
         * run of numbers.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 3167;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 3168;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 3169;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 3170;
        /**
         * AppBarLayout_Layout is a styleable of its own, separate from AppBarLayout. Its two
         * fields continue the run at 3171 and 3172 rather than joining the AppBarLayout block at
         * 3161–3166.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3171;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3172;
        @StyleableRes
        public static final int AppCompatImageView_android_src = 3173;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 3174;
        @StyleableRes
        public static final int AppCompatImageView_tint = 3175;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 3176;
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 3177;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 3178;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 3179;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 3180;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 3181;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 3182;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 3183;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 3184;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 3185;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 3186;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 3187;
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 3188;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 3189;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 3190;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 3191;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 3192;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 3193;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 3194;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 3195;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 3196;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 3197;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 3198;
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 3199;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 3200;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 3201;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 3202;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 3203;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 3204;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 3205;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 3206;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 3207;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 3208;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 3209;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 3210;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 3211;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 3212;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 3213;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 3214;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 3215;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 3216;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 3217;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 3218;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 3219;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 3220;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 3221;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 3222;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 3223;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 3224;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 3225;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 3226;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 3227;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 3228;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 3229;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3230;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 3231;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 3232;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 3233;
        /**
         * Inside a group, the android_ prefix counts as part of the attribute name for ordering.
         * That is why android_windowAnimationStyle (3234) falls between alertDialogTheme (3233)
         * and autoCompleteTextViewStyle (3236) instead of at the start or end of the
         * AppCompatTheme block.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 3234;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 3235;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 3236;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 3237;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 3238;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3239;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3240;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3241;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 3242;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 3243;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 3244;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 3245;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 3246;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 3247;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 3248;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 3249;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 3250;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 3251;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 3252;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 3253;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 3254;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 3255;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 3256;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 3257;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 3258;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 3259;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 3260;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 3261;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 3262;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 3263;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3264;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 3265;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 3266;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 3267;
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 3268;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 3269;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3270;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 3271;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 3272;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 3273;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 3274;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 3275;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 3276;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3277;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 3278;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 3279;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 3280;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 3281;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 3282;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 3283;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 3284;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 3285;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 3286;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 3287;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 3288;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 3289;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 3290;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3291;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 3292;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 3293;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 3294;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3295;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 3296;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 3297;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 3298;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3299;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3300;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3301;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3302;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 3303;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 3304;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3305;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 3306;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 3307;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 3308;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 3309;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 3310;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 3311;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 3312;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 3313;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 3314;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 3315;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 3316;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 3317;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 3318;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 3319;
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 3320;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 3321;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 3322;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3323;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 3324;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 3325;
        @StyleableRes
        public static final int BottomNavigationView_elevation = 3326;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 3327;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3328;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 3329;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 3330;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 3331;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 3332;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 3333;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 3334;
        @StyleableRes
        public static final int BottomNavigationView_menu = 3335;
        /**
         * BottomSheetBehavior_Layout fields use a behavior_ attribute prefix, and it is kept as
         * written in the name. Code that looks these up by name must match the full field name,
         * prefix included.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3336;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 3337;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3338;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3339;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 3340;
        @StyleableRes
        public static final int CardView_android_minHeight = 3341;
        @StyleableRes
        public static final int CardView_android_minWidth = 3342;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 3343;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 3344;
        @StyleableRes
        public static final int CardView_cardElevation = 3345;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 3346;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 3347;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 3348;
        /**
         * This is the highest value in the class. A field appended after it would take 3350 to
         * continue the sequence.
         */
        @StyleableRes
        public static final int CardView_contentPadding = 3349;
    }
}
