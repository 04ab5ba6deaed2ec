package com.zenvafen.helper;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * This class and its nested classes hold only static final int fields with literal values, so each
 * one is a compile-time constant. javac copies the number into every class that reads it. A
 * changed value therefore reaches a caller only after that caller is recompiled. Being constants,
 * the fields are also valid as annotation element values and switch case labels. The
 * SuppressWarnings annotation silences every compiler and lint warning for the whole class, so
 * unusual names here draw no hint.
 */
@SuppressWarnings("ALL")
public final class R2 {
    /**
     * The style values run from 2541 through 2569 with no gaps, which makes 29 entries. They rise
     * in the same order as the names, from AlertDialog_AppCompat at 2541 to
     * Base_TextAppearance_AppCompat_Large at 2569. Give any new entry a number not used elsewhere
     * in this class. Two equal constants used as labels in one switch fail to compile, and equal
     * values can't be told apart at runtime.
     */
    public static final class style{
        /**
         * StyleRes lets lint flag these ints when they are passed to a parameter that expects a
         * different resource kind. The value itself stays a plain int at runtime.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 2541;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 2542;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 2543;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 2544;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 2545;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 2546;
        @StyleRes
        public static final int AppTheme_AppBarOverlay = 2547;
        @StyleRes
        public static final int AppTheme_ColorPrimary_ProgressBarPriridex = 2548;
        @StyleRes
        public static final int AppTheme_PopupOverlay = 2549;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 2550;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 2551;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 2552;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 2553;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 2554;
        @StyleRes
        public static final int Base_CardView = 2555;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2556;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 2557;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 2558;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 2559;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 2560;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 2561;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 2562;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 2563;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 2564;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 2565;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 2566;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 2567;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 2568;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 2569;
    }

    /**
     * The styleable values run from 3853 through 4095 with no gaps or repeats, which makes 243
     * entries. The fields are listed in plain character order of their full names, but the numbers
     * are grouped by the prefix before the underscore. The listing order and the numeric order
     * therefore part in three places, so never work out a value from the field above or below it.
     */
    public static final class styleable{
        /**
         * The style range (2541 to 2569) and the styleable range (3853 to 4095) don't overlap. A
         * single switch can therefore mix constants from both nested classes without duplicate
         * labels. StyleableRes tells lint that an int marked this way is meant as a styleable
         * reference, so passing it where another resource kind is expected is flagged.
         */
        @StyleableRes
        public static final int Spinner_spinnerMode = 3853;
        /**
         * StateListDrawableItem_android_drawable is listed before the StateListDrawable_ fields
         * because 'I' sorts before '_'. Its value, 3860, still comes right after that block's 3854
         * to 3859.
         */
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 3860;
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 3854;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 3855;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 3856;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 3857;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 3858;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 3859;
        /**
         * The SwitchCompat_ block takes 3861 through 3874, 14 consecutive values that start right
         * after StateListDrawableItem_android_drawable at 3860.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 3861;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 3862;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 3863;
        @StyleableRes
        public static final int SwitchCompat_showText = 3864;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 3865;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 3866;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 3867;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 3868;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 3869;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 3870;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 3871;
        @StyleableRes
        public static final int SwitchCompat_track = 3872;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 3873;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 3874;
        @StyleableRes
        public static final int TabItem_android_icon = 3875;
        @StyleableRes
        public static final int TabItem_android_layout = 3876;
        @StyleableRes
        public static final int TabItem_android_text = 3877;
        /**
         * The TabLayout_ block takes 3878 through 3902, 25 consecutive values that follow
         * TabItem_android_text at 3877.
         */
        @StyleableRes
        public static final int TabLayout_tabBackground = 3878;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 3879;
        @StyleableRes
        public static final int TabLayout_tabGravity = 3880;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 3881;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 3882;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 3883;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 3884;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 3885;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 3886;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 3887;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 3888;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 3889;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 3890;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 3891;
        @StyleableRes
        public static final int TabLayout_tabMode = 3892;
        @StyleableRes
        public static final int TabLayout_tabPadding = 3893;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 3894;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 3895;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 3896;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 3897;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 3898;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 3899;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 3900;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 3901;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 3902;
        /**
         * The TextAppearance_ block takes 3903 through 3915, 13 consecutive values. Its two
         * fontFamily entries, android_fontFamily at 3903 and fontFamily at 3914, are separate
         * constants and not aliases.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 3903;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 3904;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 3905;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 3906;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 3907;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 3908;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 3909;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 3910;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 3911;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 3912;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 3913;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 3914;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 3915;
        /**
         * The TextInputLayout_ block takes 3916 through 3943, 28 consecutive values. The next
         * value, 3944, starts the Theme_ block.
         */
        @StyleableRes
        public static final int TextInputLayout_android_hint = 3916;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 3917;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 3918;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 3919;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 3920;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 3921;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 3922;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 3923;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 3924;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 3925;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 3926;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 3927;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 3928;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 3929;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 3930;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 3931;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 3932;
        @StyleableRes
        public static final int TextInputLayout_helperText = 3933;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 3934;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 3935;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 3936;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 3937;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 3938;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 3939;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 3940;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 3941;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 3942;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 3943;
        /**
         * The three ThemeEnforcement_ entries are listed ahead of the Theme_ block but numbered
         * after it. Theme_windowNoTitle is 4050, and these take 4051 to 4053.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 4051;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 4052;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 4053;
        /**
         * The Theme_ block is the largest group. It takes 3944 through 4050, 107 consecutive
         * values, from actionBarDivider to windowNoTitle.
         */
        @StyleableRes
        public static final int Theme_actionBarDivider = 3944;
        @StyleableRes
        public static final int Theme_actionBarItemBackground = 3945;
        @StyleableRes
        public static final int Theme_actionBarPopupTheme = 3946;
        @StyleableRes
        public static final int Theme_actionBarSize = 3947;
        @StyleableRes
        public static final int Theme_actionBarSplitStyle = 3948;
        @StyleableRes
        public static final int Theme_actionBarStyle = 3949;
        @StyleableRes
        public static final int Theme_actionBarTabBarStyle = 3950;
        @StyleableRes
        public static final int Theme_actionBarTabStyle = 3951;
        @StyleableRes
        public static final int Theme_actionBarTabTextStyle = 3952;
        @StyleableRes
        public static final int Theme_actionBarTheme = 3953;
        @StyleableRes
        public static final int Theme_actionBarWidgetTheme = 3954;
        @StyleableRes
        public static final int Theme_actionButtonStyle = 3955;
        @StyleableRes
        public static final int Theme_actionDropDownStyle = 3956;
        @StyleableRes
        public static final int Theme_actionMenuTextAppearance = 3957;
        @StyleableRes
        public static final int Theme_actionMenuTextColor = 3958;
        @StyleableRes
        public static final int Theme_actionModeBackground = 3959;
        @StyleableRes
        public static final int Theme_actionModeCloseButtonStyle = 3960;
        @StyleableRes
        public static final int Theme_actionModeCloseDrawable = 3961;
        @StyleableRes
        public static final int Theme_actionModeCopyDrawable = 3962;
        @StyleableRes
        public static final int Theme_actionModeCutDrawable = 3963;
        @StyleableRes
        public static final int Theme_actionModeFindDrawable = 3964;
        @StyleableRes
        public static final int Theme_actionModePasteDrawable = 3965;
        @StyleableRes
        public static final int Theme_actionModePopupWindowStyle = 3966;
        @StyleableRes
        public static final int Theme_actionModeSelectAllDrawable = 3967;
        @StyleableRes
        public static final int Theme_actionModeShareDrawable = 3968;
        @StyleableRes
        public static final int Theme_actionModeSplitBackground = 3969;
        @StyleableRes
        public static final int Theme_actionModeStyle = 3970;
        @StyleableRes
        public static final int Theme_actionModeWebSearchDrawable = 3971;
        @StyleableRes
        public static final int Theme_actionOverflowButtonStyle = 3972;
        @StyleableRes
        public static final int Theme_actionOverflowMenuStyle = 3973;
        @StyleableRes
        public static final int Theme_activityChooserViewStyle = 3974;
        @StyleableRes
        public static final int Theme_alertDialogButtonGroupStyle = 3975;
        @StyleableRes
        public static final int Theme_alertDialogCenterButtons = 3976;
        @StyleableRes
        public static final int Theme_alertDialogStyle = 3977;
        @StyleableRes
        public static final int Theme_alertDialogTheme = 3978;
        @StyleableRes
        public static final int Theme_android_windowAnimationStyle = 3979;
        @StyleableRes
        public static final int Theme_android_windowIsFloating = 3980;
        @StyleableRes
        public static final int Theme_autoCompleteTextViewStyle = 3981;
        @StyleableRes
        public static final int Theme_borderlessButtonStyle = 3982;
        @StyleableRes
        public static final int Theme_buttonBarButtonStyle = 3983;
        @StyleableRes
        public static final int Theme_buttonBarNegativeButtonStyle = 3984;
        @StyleableRes
        public static final int Theme_buttonBarNeutralButtonStyle = 3985;
        @StyleableRes
        public static final int Theme_buttonBarPositiveButtonStyle = 3986;
        @StyleableRes
        public static final int Theme_buttonBarStyle = 3987;
        @StyleableRes
        public static final int Theme_buttonStyle = 3988;
        @StyleableRes
        public static final int Theme_buttonStyleSmall = 3989;
        @StyleableRes
        public static final int Theme_checkboxStyle = 3990;
        @StyleableRes
        public static final int Theme_checkedTextViewStyle = 3991;
        @StyleableRes
        public static final int Theme_colorAccent = 3992;
        @StyleableRes
        public static final int Theme_colorButtonNormal = 3993;
        @StyleableRes
        public static final int Theme_colorControlActivated = 3994;
        @StyleableRes
        public static final int Theme_colorControlHighlight = 3995;
        @StyleableRes
        public static final int Theme_colorControlNormal = 3996;
        @StyleableRes
        public static final int Theme_colorPrimary = 3997;
        @StyleableRes
        public static final int Theme_colorPrimaryDark = 3998;
        @StyleableRes
        public static final int Theme_colorSwitchThumbNormal = 3999;
        @StyleableRes
        public static final int Theme_dialogPreferredPadding = 4000;
        @StyleableRes
        public static final int Theme_dialogTheme = 4001;
        @StyleableRes
        public static final int Theme_dividerHorizontal = 4002;
        @StyleableRes
        public static final int Theme_dividerVertical = 4003;
        @StyleableRes
        public static final int Theme_dropDownListViewStyle = 4004;
        @StyleableRes
        public static final int Theme_dropdownListPreferredItemHeight = 4005;
        @StyleableRes
        public static final int Theme_editTextBackground = 4006;
        @StyleableRes
        public static final int Theme_editTextColor = 4007;
        @StyleableRes
        public static final int Theme_editTextStyle = 4008;
        @StyleableRes
        public static final int Theme_homeAsUpIndicator = 4009;
        @StyleableRes
        public static final int Theme_listChoiceBackgroundIndicator = 4010;
        @StyleableRes
        public static final int Theme_listDividerAlertDialog = 4011;
        @StyleableRes
        public static final int Theme_listPopupWindowStyle = 4012;
        @StyleableRes
        public static final int Theme_listPreferredItemHeight = 4013;
        @StyleableRes
        public static final int Theme_listPreferredItemHeightLarge = 4014;
        @StyleableRes
        public static final int Theme_listPreferredItemHeightSmall = 4015;
        @StyleableRes
        public static final int Theme_listPreferredItemPaddingLeft = 4016;
        @StyleableRes
        public static final int Theme_listPreferredItemPaddingRight = 4017;
        @StyleableRes
        public static final int Theme_panelBackground = 4018;
        @StyleableRes
        public static final int Theme_panelMenuListTheme = 4019;
        @StyleableRes
        public static final int Theme_panelMenuListWidth = 4020;
        @StyleableRes
        public static final int Theme_popupMenuStyle = 4021;
        @StyleableRes
        public static final int Theme_popupWindowStyle = 4022;
        @StyleableRes
        public static final int Theme_radioButtonStyle = 4023;
        @StyleableRes
        public static final int Theme_ratingBarStyle = 4024;
        @StyleableRes
        public static final int Theme_searchViewStyle = 4025;
        @StyleableRes
        public static final int Theme_selectableItemBackground = 4026;
        @StyleableRes
        public static final int Theme_selectableItemBackgroundBorderless = 4027;
        @StyleableRes
        public static final int Theme_spinnerDropDownItemStyle = 4028;
        @StyleableRes
        public static final int Theme_spinnerStyle = 4029;
        @StyleableRes
        public static final int Theme_switchStyle = 4030;
        @StyleableRes
        public static final int Theme_textAppearanceLargePopupMenu = 4031;
        @StyleableRes
        public static final int Theme_textAppearanceListItem = 4032;
        @StyleableRes
        public static final int Theme_textAppearanceListItemSmall = 4033;
        @StyleableRes
        public static final int Theme_textAppearanceSearchResultSubtitle = 4034;
        @StyleableRes
        public static final int Theme_textAppearanceSearchResultTitle = 4035;
        @StyleableRes
        public static final int Theme_textAppearanceSmallPopupMenu = 4036;
        @StyleableRes
        public static final int Theme_textColorAlertDialogListItem = 4037;
        @StyleableRes
        public static final int Theme_textColorSearchUrl = 4038;
        @StyleableRes
        public static final int Theme_toolbarNavigationButtonStyle = 4039;
        @StyleableRes
        public static final int Theme_toolbarStyle = 4040;
        @StyleableRes
        public static final int Theme_windowActionBar = 4041;
        @StyleableRes
        public static final int Theme_windowActionBarOverlay = 4042;
        @StyleableRes
        public static final int Theme_windowActionModeOverlay = 4043;
        @StyleableRes
        public static final int Theme_windowFixedHeightMajor = 4044;
        @StyleableRes
        public static final int Theme_windowFixedHeightMinor = 4045;
        @StyleableRes
        public static final int Theme_windowFixedWidthMajor = 4046;
        @StyleableRes
        public static final int Theme_windowFixedWidthMinor = 4047;
        @StyleableRes
        public static final int Theme_windowMinWidthMajor = 4048;
        @StyleableRes
        public static final int Theme_windowMinWidthMinor = 4049;
        @StyleableRes
        public static final int Theme_windowNoTitle = 4050;
        /**
         * The Toolbar_ block takes 4054 through 4082, 29 consecutive values that follow
         * ThemeEnforcement at 4053. titleMargin (4075) and titleMargins (4080) are distinct
         * entries with distinct numbers.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 4054;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 4055;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 4056;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 4057;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 4058;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 4059;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 4060;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 4061;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 4062;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 4063;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 4064;
        @StyleableRes
        public static final int Toolbar_logo = 4065;
        @StyleableRes
        public static final int Toolbar_logoDescription = 4066;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 4067;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 4068;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 4069;
        @StyleableRes
        public static final int Toolbar_popupTheme = 4070;
        @StyleableRes
        public static final int Toolbar_subtitle = 4071;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 4072;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 4073;
        @StyleableRes
        public static final int Toolbar_title = 4074;
        @StyleableRes
        public static final int Toolbar_titleMargin = 4075;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 4076;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 4077;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 4078;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 4079;
        @StyleableRes
        public static final int Toolbar_titleMargins = 4080;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 4081;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 4082;
        /**
         * ViewBackgroundHelper_ uses 4090 to 4092 and ViewStubCompat_ uses 4093 to 4095. Both are
         * listed above View_ but numbered after its 4083 to 4089.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 4090;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 4091;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 4092;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 4093;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 4094;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 4095;
        /**
         * The View_ block takes 4083 to 4089. It sits numerically between Toolbar_titleTextColor
         * at 4082 and ViewBackgroundHelper_android_background at 4090, even though it is listed
         * last.
         */
        @StyleableRes
        public static final int View_android_focusable = 4083;
        @StyleableRes
        public static final int View_android_theme = 4084;
        @StyleableRes
        public static final int View_backgroundTint = 4085;
        @StyleableRes
        public static final int View_backgroundTintMode = 4086;
        @StyleableRes
        public static final int View_paddingEnd = 4087;
        @StyleableRes
        public static final int View_paddingStart = 4088;
        @StyleableRes
        public static final int View_theme = 4089;

    }
}
