package com.zenvafen.helper;

import androidx.annotation.StyleRes;

/**
 * Holds int constants only, with no state or behaviour. Every field is a compile-time constant, so
 * javac copies the number into each class that reads it. After a value here changes, every class
 * that uses it must be recompiled, or it keeps the old number.
 */
public final class R2 {

    public static final class style {
        /**
         * The values run one apart in listing order, from 0xA0a (2570) to 0xAee (2798), which
         * makes 229 fields with no two sharing a value. The listing is sorted by name in
         * character-code order, where an upper-case letter sorts before an underscore. That is why
         * Base_ThemeOverlay_ comes before Base_Theme_, and MD_ActionButtonStacked before
         * MD_ActionButton_Text. A new name placed by that order in the middle needs every later
         * value moved up by one, or two fields collide. For example, a name sorting between
         * CardView_Dark and CardView_Light would take 0xAba. CardView_Light would then move to
         * 0xAbb, DialogWithNativeAdExpressTheme to 0xAbc, and so on down to the last field.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0xA0a;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0xA0b;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0xA0c;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 0xA0d;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0xA0e;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 0xA0f;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 0xA10;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0xA11;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0xA12;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 0xA13;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0xA14;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 0xA15;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0xA16;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 0xA17;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0xA18;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 0xA19;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0xA1a;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0xA1b;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0xA1c;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0xA1d;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0xA1e;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0xA1f;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0xA20;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0xA21;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0xA22;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0xA23;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0xA24;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0xA25;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0xA26;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0xA27;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0xA28;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0xA29;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0xA2a;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0xA2b;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0xA2c;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0xA2d;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 0xA2e;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0xA2f;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 0xA30;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0xA31;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0xA32;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0xA33;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 0xA34;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0xA35;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0xA36;
        @StyleRes
        public static final int Base_Theme_AppCompat = 0xA37;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 0xA38;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 0xA39;
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0xA3a;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 0xA3b;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0xA3c;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0xA3d;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 0xA3e;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0xA3f;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 0xA40;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0xA41;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0xA42;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0xA43;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0xA44;
        @StyleRes
        public static final int Base_Theme_MaterialComponents = 0xA45;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 0xA46;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 0xA47;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 0xA48;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0xA49;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0xA4a;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0xA4b;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0xA4c;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 0xA4d;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0xA4e;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0xA4f;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0xA50;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0xA51;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0xA52;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0xA53;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0xA54;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0xA55;
        @StyleRes
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0xA56;
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Dialog = 0xA57;
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0xA58;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0xA59;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_EditText = 0xA5a;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0xA5b;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0xA5c;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 0xA5d;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0xA5e;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0xA5f;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 0xA60;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0xA61;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0xA62;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0xA63;
        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0xA64;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 0xA65;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 0xA66;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light = 0xA67;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0xA68;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat = 0xA69;
        @StyleRes
        public static final int Base_V22_Theme_AppCompat_Light = 0xA6a;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat = 0xA6b;
        @StyleRes
        public static final int Base_V23_Theme_AppCompat_Light = 0xA6c;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat = 0xA6d;
        @StyleRes
        public static final int Base_V26_Theme_AppCompat_Light = 0xA6e;
        @StyleRes
        public static final int Base_V26_Widget_AppCompat_Toolbar = 0xA6f;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat = 0xA70;
        @StyleRes
        public static final int Base_V28_Theme_AppCompat_Light = 0xA71;
        @StyleRes
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0xA72;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat = 0xA73;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Dialog = 0xA74;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light = 0xA75;
        @StyleRes
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0xA76;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0xA77;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_EditText = 0xA78;
        @StyleRes
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0xA79;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar = 0xA7a;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0xA7b;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0xA7c;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0xA7d;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0xA7e;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton = 0xA7f;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0xA80;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0xA81;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActionMode = 0xA82;
        @StyleRes
        public static final int Base_Widget_AppCompat_ActivityChooserView = 0xA83;
        @StyleRes
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0xA84;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button = 0xA85;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar = 0xA86;
        @StyleRes
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0xA87;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless = 0xA88;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0xA89;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0xA8a;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Colored = 0xA8b;
        @StyleRes
        public static final int Base_Widget_AppCompat_Button_Small = 0xA8c;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0xA8d;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0xA8e;
        @StyleRes
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0xA8f;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0xA90;
        @StyleRes
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0xA91;
        @StyleRes
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0xA92;
        @StyleRes
        public static final int Base_Widget_AppCompat_EditText = 0xA93;
        @StyleRes
        public static final int Base_Widget_AppCompat_ImageButton = 0xA94;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 0xA95;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0xA96;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0xA97;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0xA98;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0xA99;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0xA9a;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0xA9b;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0xA9c;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListMenuView = 0xA9d;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 0xA9e;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView = 0xA9f;
        /**
         * The step from 0xA9f to 0xAa0 is still exactly one (2719 to 2720): the low digit wraps
         * from f to 0 and the middle digit goes from 9 to a.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0xAa0;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 0xAa1;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 0xAa2;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0xAa3;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 0xAa4;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 0xAa5;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0xAa6;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 0xAa7;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0xAa8;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar_Small = 0xAa9;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 0xAaa;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0xAab;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar = 0xAac;
        @StyleRes
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0xAad;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 0xAae;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar = 0xAaf;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0xAb0;
        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0xAb1;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 0xAb2;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0xAb3;
        @StyleRes
        public static final int Base_Widget_Design_TabLayout = 0xAb4;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_Chip = 0xAb5;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0xAb6;
        @StyleRes
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0xAb7;
        @StyleRes
        public static final int CardView = 0xAb8;
        @StyleRes
        public static final int CardView_Dark = 0xAb9;
        @StyleRes
        public static final int CardView_Light = 0xAba;
        /**
         * Hex digits are case-insensitive, so 0xABB is the same number as 0xAbb. The upper-case
         * spelling from here on does not break the sequence, which continues from 0xAba (2746) to
         * 2747.
         */
        @StyleRes
        public static final int DialogWithNativeAdExpressTheme = 0xABB;
        @StyleRes
        public static final int MD_ActionButton = 0xABC;
        @StyleRes
        public static final int MD_ActionButtonStacked = 0xABD;
        @StyleRes
        public static final int MD_ActionButton_Text = 0xABE;
        @StyleRes
        public static final int MD_Dark = 0xABF;
        @StyleRes
        public static final int MD_Light = 0xAC0;
        @StyleRes
        public static final int MD_WindowAnimation = 0xAC1;
        @StyleRes
        public static final int NativeAdButtonStyle = 0xAC2;
        /**
         * The spelling returns to a lower-case middle digit, but 0xAc3 (2755) still follows 0xAC2
         * (2754) directly. Comparing values by eye across a case change is easy to get wrong, so
         * check neighbours by their decimal values.
         */
        @StyleRes
        public static final int Platform_AppCompat = 0xAc3;
        @StyleRes
        public static final int Platform_AppCompat_Light = 0xAc4;
        @StyleRes
        public static final int Platform_MaterialComponents = 0xAc5;
        @StyleRes
        public static final int Platform_MaterialComponents_Dialog = 0xAc6;
        @StyleRes
        public static final int Platform_MaterialComponents_Light = 0xAc7;
        @StyleRes
        public static final int Platform_MaterialComponents_Light_Dialog = 0xAc8;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat = 0xAc9;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0xAca;
        /**
         * Upper case resumes here. 0xACB (2763) follows 0xAca (2762).
         */
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Light = 0xACB;
        @StyleRes
        public static final int Platform_V11_AppCompat = 0xACC;
        @StyleRes
        public static final int Platform_V11_AppCompat_Light = 0xACD;
        @StyleRes
        public static final int Platform_V14_AppCompat = 0xACE;
        @StyleRes
        public static final int Platform_V14_AppCompat_Light = 0xACF;
        @StyleRes
        public static final int Platform_V21_AppCompat = 0xAD0;
        @StyleRes
        public static final int Platform_V21_AppCompat_Light = 0xAD1;
        @StyleRes
        public static final int Platform_V25_AppCompat = 0xAD2;
        @StyleRes
        public static final int Platform_V25_AppCompat_Light = 0xAD3;
        @StyleRes
        public static final int Platform_Widget_AppCompat_Spinner = 0xAD4;
        @StyleRes
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0xAD5;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0xAD6;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow = 0xAD7;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0xAD8;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0xAD9;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0xADa;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0xADB;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0xADC;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0xADD;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0xADE;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0xADF;
        /**
         * 0xAe0 (2784) follows 0xADF (2783). The middle digit steps from d to e while the low
         * digit wraps from f to 0.
         */
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0xAe0;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0xAe1;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0xAe2;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0xAe3;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0xAe4;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Toolbar_Button_Navigation = 0xAe5;
        @StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0xAe6;
        @StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0xAe7;
        @StyleRes
        public static final int TextAppearance_AppCompat = 0xAe8;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body1 = 0xAe9;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body2 = 0xAea;
        @StyleRes
        public static final int TextAppearance_AppCompat_Button = 0xAeb;
        @StyleRes
        public static final int TextAppearance_AppCompat_Caption = 0xAec;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display1 = 0xAed;
        /**
         * This is the highest value in the class. A field appended after it keeps the run unbroken
         * by taking 0xAef (2799). Reusing any value at or below this one would give two names the
         * same id.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat_Display2 = 0xAee;
    }
}
