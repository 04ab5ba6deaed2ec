/*
 * Gives fixed int values to Android resource names, grouped into nested classes by resource kind:
 * drawables, view ids, styles and styleable attributes. The value ranges of the four classes do
 * not overlap: drawable uses 1190–1201, id 1631–1985, style 2541–2798 and styleable 3099–4095, so
 * each int here belongs to exactly one constant. Every field is a static final int with a constant
 * initializer. Java therefore copies the value into each class that reads it at compile time, and
 * a changed value only takes effect once those classes are recompiled. The same property lets the
 * constants appear where compile-time constants are required, such as annotation element values
 * and switch case labels.
 */
package com.zenvafen.helper;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Only affects which warnings tools report for this class and its nested classes, covering names
 * such as the lowercase nested class names and the underscores in field names; it has no effect on
 * the values or at run time.
 */
@SuppressWarnings("ALL")
public final class R2 {

    public static final class drawable {
        @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 1190;
        @DrawableRes public static final int abc_action_bar_item_background_material = 1191;
        @DrawableRes public static final int abc_btn_borderless_material = 1192;
        @DrawableRes public static final int abc_btn_check_material = 1193;
        /**
         * The _000 and _015 suffixes make separate names with separate values, 1194 and 1195 here
         * and 1199 and 1200 below; none of them is derived from another.
         */
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 1194;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 1195;
        @DrawableRes public static final int abc_btn_colored_material = 1196;
        @DrawableRes public static final int abc_btn_default_mtrl_shape = 1197;
        @DrawableRes public static final int abc_btn_radio_material = 1198;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 1199;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 1200;
        @DrawableRes public static final int abc_btn_rating_star_off_mtrl_alpha = 1201;
    }

    /**
     * View id constants, 355 of them, from 1631 up to 1985, each one more than the field above
     * (1631 + 354 = 1985). Names run in plain character-code order, where digits and capital
     * letters sort before the underscore and the underscore sorts before lowercase letters:
     * content is 1685, contentPanel 1686 and content_ad_advertiser 1687. Adding a name in sorted
     * position under this scheme moves every later value up by one, so all code that reads these
     * ids has to be recompiled together.
     */
    public static final class id {
        @IdRes public static final int action_mode_close_button = 1631;
        @IdRes public static final int action_text = 1632;
        @IdRes public static final int actions = 1633;
        @IdRes public static final int activity_chooser_view_content = 1634;
        @IdRes public static final int activity_setting = 1635;
        @IdRes public static final int ad_name_layout = 1636;
        @IdRes public static final int ad_title_layout = 1637;
        /**
         * Short plain-word names such as add, always, auto and never are ordinary id constants
         * like the rest. Their values come only from their sorted position, for example add = 1638
         * and always = 1645.
         */
        @IdRes public static final int add = 1638;
        @IdRes public static final int adjust_height = 1639;
        @IdRes public static final int adjust_width = 1640;
        @IdRes public static final int alertTitle = 1641;
        @IdRes public static final int all_languages_card_view = 1642;
        @IdRes public static final int all_languages_layout = 1643;
        @IdRes public static final int all_languages_recycler_view = 1644;
        @IdRes public static final int always = 1645;
        @IdRes public static final int app_bar_layout = 1646;
        @IdRes public static final int app_description_text_view = 1647;
        @IdRes public static final int app_icon = 1648;
        @IdRes public static final int app_icon_image_view = 1649;
        @IdRes public static final int app_icon_layout = 1650;
        /**
         * app_name_text_vew (1651) and app_name_text_view (1652) are two separate constants whose
         * names differ by one letter. They never compare equal, so a lookup has to use the exact
         * name the view carries.
         */
        @IdRes public static final int app_name_text_vew = 1651;
        @IdRes public static final int app_name_text_view = 1652;
        /**
         * The nine appinstall_ ids take 1653–1661 and follow all app_ ids because the underscore
         * (95) sorts before the letter i (105).
         */
        @IdRes public static final int appinstall_app_icon = 1653;
        @IdRes public static final int appinstall_body = 1654;
        @IdRes public static final int appinstall_call_to_action = 1655;
        @IdRes public static final int appinstall_headline = 1656;
        @IdRes public static final int appinstall_image = 1657;
        @IdRes public static final int appinstall_media = 1658;
        @IdRes public static final int appinstall_price = 1659;
        @IdRes public static final int appinstall_stars = 1660;
        @IdRes public static final int appinstall_store = 1661;
        @IdRes public static final int async = 1662;
        @IdRes public static final int auto = 1663;
        @IdRes public static final int back_image_view = 1664;
        @IdRes public static final int background_image_view = 1665;
        @IdRes public static final int beginning = 1666;
        @IdRes public static final int blocking = 1667;
        @IdRes public static final int bottom = 1668;
        /**
         * The five browser_actions_ ids run 1669–1673 in a single unbroken block.
         */
        @IdRes public static final int browser_actions_header_text = 1669;
        @IdRes public static final int browser_actions_menu_item_icon = 1670;
        @IdRes public static final int browser_actions_menu_item_text = 1671;
        @IdRes public static final int browser_actions_menu_items = 1672;
        @IdRes public static final int browser_actions_menu_view = 1673;
        @IdRes public static final int buttonPanel = 1674;
        @IdRes public static final int cancel_action = 1675;
        @IdRes public static final int card_view_content = 1676;
        @IdRes public static final int center = 1677;
        @IdRes public static final int checkbox = 1678;
        @IdRes public static final int chronometer = 1679;
        @IdRes public static final int circular = 1680;
        @IdRes public static final int clear_search_language_image_view = 1681;
        @IdRes public static final int collapseActionView = 1682;
        @IdRes public static final int constraintLayoutCountDown = 1683;
        @IdRes public static final int container = 1684;
        @IdRes public static final int content = 1685;
        @IdRes public static final int contentPanel = 1686;
        /**
         * content_ad_advertiser (1687) and contentad_advertiser (1690) are distinct ids. Because
         * the underscore sorts before the letter a, content_layout (1688) and content_text_view
         * (1689) fall between them.
         */
        @IdRes public static final int content_ad_advertiser = 1687;
        @IdRes public static final int content_layout = 1688;
        @IdRes public static final int content_text_view = 1689;
        /**
         * The six contentad_ ids occupy 1690–1695.
         */
        @IdRes public static final int contentad_advertiser = 1690;
        @IdRes public static final int contentad_body = 1691;
        @IdRes public static final int contentad_call_to_action = 1692;
        @IdRes public static final int contentad_headline = 1693;
        @IdRes public static final int contentad_image = 1694;
        @IdRes public static final int contentad_logo = 1695;
        @IdRes public static final int coordinator = 1696;
        @IdRes public static final int custom = 1697;
        @IdRes public static final int customPanel = 1698;
        @IdRes public static final int dark = 1699;
        @IdRes public static final int dataBinding = 1700;
        @IdRes public static final int decor_content_parent = 1701;
        @IdRes public static final int default_activity_button = 1702;
        @IdRes public static final int design_bottom_sheet = 1703;
        @IdRes public static final int design_menu_item_action_area = 1704;
        @IdRes public static final int design_menu_item_action_area_stub = 1705;
        @IdRes public static final int design_menu_item_text = 1706;
        @IdRes public static final int design_navigation_view = 1707;
        /**
         * The bare dialog id (1708) comes before every dialog_ name, since a shorter name that is
         * a prefix of a longer one sorts first.
         */
        @IdRes public static final int dialog = 1708;
        @IdRes public static final int dialog_crossPromoHumanTranslator_cardView_download = 1709;
        @IdRes public static final int dialog_crossPromoHumanTranslator_imageButton_close = 1710;
        /**
         * The dialog_custom_ block spans 1711–1733, which is 23 constants (1733 − 1711 + 1). A
         * LinearLayout id and its Background variant, for example negative 1719 and
         * negativeBackground 1720, are separate values.
         */
        @IdRes public static final int dialog_custom_checkbox = 1711;
        @IdRes public static final int dialog_custom_editText_inputValue = 1712;
        @IdRes public static final int dialog_custom_imageView_negativeIcon = 1713;
        @IdRes public static final int dialog_custom_imageView_neutralIcon = 1714;
        @IdRes public static final int dialog_custom_imageView_positiveIcon = 1715;
        @IdRes public static final int dialog_custom_imageView_titleIcon = 1716;
        @IdRes public static final int dialog_custom_linearLayout_bottomButtons = 1717;
        @IdRes public static final int dialog_custom_linearLayout_content = 1718;
        @IdRes public static final int dialog_custom_linearLayout_negative = 1719;
        @IdRes public static final int dialog_custom_linearLayout_negativeBackground = 1720;
        @IdRes public static final int dialog_custom_linearLayout_neutral = 1721;
        @IdRes public static final int dialog_custom_linearLayout_positive = 1722;
        @IdRes public static final int dialog_custom_linearLayout_positiveBackground = 1723;
        @IdRes public static final int dialog_custom_linearLayout_topButtons = 1724;
        @IdRes public static final int dialog_custom_progressBar = 1725;
        @IdRes public static final int dialog_custom_recyclerView_items = 1726;
        @IdRes public static final int dialog_custom_relativeLayout_nativeAd = 1727;
        @IdRes public static final int dialog_custom_textInputLayout = 1728;
        @IdRes public static final int dialog_custom_textView_message = 1729;
        @IdRes public static final int dialog_custom_textView_negative = 1730;
        @IdRes public static final int dialog_custom_textView_neutral = 1731;
        @IdRes public static final int dialog_custom_textView_positive = 1732;
        @IdRes public static final int dialog_custom_textView_title = 1733;
        /**
         * The nine dialog_newVersion_ ids run 1734–1742.
         */
        @IdRes public static final int dialog_newVersion_imageView_icon = 1734;
        @IdRes public static final int dialog_newVersion_linearLayout_content = 1735;
        @IdRes public static final int dialog_newVersion_linearLayout_negative = 1736;
        @IdRes public static final int dialog_newVersion_linearLayout_negativeBackground = 1737;
        @IdRes public static final int dialog_newVersion_linearLayout_positive = 1738;
        @IdRes public static final int dialog_newVersion_textView_message = 1739;
        @IdRes public static final int dialog_newVersion_textView_negative = 1740;
        @IdRes public static final int dialog_newVersion_textView_positive = 1741;
        @IdRes public static final int dialog_newVersion_textView_title = 1742;
        /**
         * The six dialog_return_ ids run 1743–1748.
         */
        @IdRes public static final int dialog_return_image = 1743;
        @IdRes public static final int dialog_return_linearLayout_negative = 1744;
        @IdRes public static final int dialog_return_linearLayout_positive = 1745;
        @IdRes public static final int dialog_return_linearLayout_positiveBackground = 1746;
        @IdRes public static final int dialog_return_textView_negative = 1747;
        @IdRes public static final int dialog_return_textView_positive = 1748;
        /**
         * The three dialog_unlockDictionary_ ids (1749–1751) come before
         * dialog_unlock_linearLayout_content (1752) because the capital D (68) sorts before the
         * underscore (95).
         */
        @IdRes public static final int dialog_unlockDictionary_linearLayout_negative = 1749;
        @IdRes public static final int dialog_unlockDictionary_linearLayout_positive = 1750;
        @IdRes public static final int dialog_unlockDictionary_textView_message = 1751;
        @IdRes public static final int dialog_unlock_linearLayout_content = 1752;
        @IdRes public static final int disableHome = 1753;
        @IdRes public static final int download_layout = 1754;
        @IdRes public static final int dropdown = 1755;
        @IdRes public static final int dynamic = 1756;
        @IdRes public static final int edit_query = 1757;
        @IdRes public static final int end = 1758;
        @IdRes public static final int end_padder = 1759;
        @IdRes public static final int enter_search_language = 1760;
        @IdRes public static final int expand_activities_button = 1761;
        @IdRes public static final int expanded_menu = 1762;
        @IdRes public static final int fill = 1763;
        @IdRes public static final int filled = 1764;
        @IdRes public static final int fixed = 1765;
        @IdRes public static final int forever = 1766;
        @IdRes public static final int free_badge_layout = 1767;
        /**
         * The four from_ ids 1768–1771 each have a to_ id with a matching suffix at 1955–1958.
         * Both sets get their values from sort position alone.
         */
        @IdRes public static final int from_flag_image_view = 1768;
        @IdRes public static final int from_language_indicator = 1769;
        @IdRes public static final int from_language_layout = 1770;
        @IdRes public static final int from_language_text_view = 1771;
        @IdRes public static final int ghost_view = 1772;
        @IdRes public static final int glide_custom_view_target_tag = 1773;
        @IdRes public static final int gone = 1774;
        @IdRes public static final int group_divider = 1775;
        @IdRes public static final int highlight = 1776;
        @IdRes public static final int home = 1777;
        @IdRes public static final int homeAsUp = 1778;
        @IdRes public static final int horizontal = 1779;
        @IdRes public static final int icon = 1780;
        @IdRes public static final int icon_group = 1781;
        @IdRes public static final int icon_only = 1782;
        @IdRes public static final int ifRoom = 1783;
        @IdRes public static final int image = 1784;
        /**
         * imageViewPremiumIcon (1785) precedes imageView_localized (1786) because the capital P
         * sorts before the underscore.
         */
        @IdRes public static final int imageViewPremiumIcon = 1785;
        @IdRes public static final int imageView_localized = 1786;
        @IdRes public static final int info = 1787;
        @IdRes public static final int invisible = 1788;
        @IdRes public static final int italic = 1789;
        @IdRes public static final int item_dialog_title = 1790;
        @IdRes public static final int item_fact_cardView_background = 1791;
        @IdRes public static final int item_fact_imageButton_share = 1792;
        @IdRes public static final int item_fact_textView_fact = 1793;
        @IdRes public static final int item_touch_helper_previous_elevation = 1794;
        @IdRes public static final int labeled = 1795;
        /**
         * langauge_name_text_view (1796) is a separate constant from the language_ ids and must be
         * referenced with this exact spelling. It sorts just ahead of them because its fifth
         * letter a comes before u.
         */
        @IdRes public static final int langauge_name_text_view = 1796;
        @IdRes public static final int language_background = 1797;
        @IdRes public static final int language_flag_image_view = 1798;
        @IdRes public static final int language_layout = 1799;
        @IdRes public static final int language_selection_fragment_root = 1800;
        @IdRes public static final int language_selection_toolbar = 1801;
        @IdRes public static final int largeLabel = 1802;
        @IdRes public static final int left = 1803;
        @IdRes public static final int light = 1804;
        /**
         * line1 is 1805 and line3 is 1806. Their values sit next to each other because no other
         * name sorts between them.
         */
        @IdRes public static final int line1 = 1805;
        @IdRes public static final int line3 = 1806;
        @IdRes public static final int linearLayout_icons = 1807;
        @IdRes public static final int listMode = 1808;
        @IdRes public static final int list_item = 1809;
        /**
         * The ten mal_ ids take 1810–1819.
         */
        @IdRes public static final int mal_action_item_subtext = 1810;
        @IdRes public static final int mal_appbarlayout = 1811;
        @IdRes public static final int mal_card_recyclerview = 1812;
        @IdRes public static final int mal_item_desc = 1813;
        @IdRes public static final int mal_item_image = 1814;
        @IdRes public static final int mal_item_text = 1815;
        @IdRes public static final int mal_list_card_title = 1816;
        @IdRes public static final int mal_material_about_activity_coordinator_layout = 1817;
        @IdRes public static final int mal_recyclerview = 1818;
        @IdRes public static final int mal_toolbar = 1819;
        @IdRes public static final int masked = 1820;
        /**
         * The sixteen md_ ids take 1821–1836.
         */
        @IdRes public static final int md_buttonDefaultNegative = 1821;
        @IdRes public static final int md_buttonDefaultNeutral = 1822;
        @IdRes public static final int md_buttonDefaultPositive = 1823;
        @IdRes public static final int md_content = 1824;
        @IdRes public static final int md_contentListViewFrame = 1825;
        @IdRes public static final int md_contentRecyclerView = 1826;
        @IdRes public static final int md_contentScrollView = 1827;
        @IdRes public static final int md_control = 1828;
        @IdRes public static final int md_customViewFrame = 1829;
        @IdRes public static final int md_icon = 1830;
        @IdRes public static final int md_label = 1831;
        @IdRes public static final int md_minMax = 1832;
        @IdRes public static final int md_promptCheckbox = 1833;
        @IdRes public static final int md_root = 1834;
        @IdRes public static final int md_title = 1835;
        @IdRes public static final int md_titleFrame = 1836;
        @IdRes public static final int media_actions = 1837;
        @IdRes public static final int message = 1838;
        @IdRes public static final int middle = 1839;
        @IdRes public static final int mini = 1840;
        @IdRes public static final int more_app_text_view = 1841;
        @IdRes public static final int mtrl_child_content_container = 1842;
        @IdRes public static final int mtrl_internal_children_alpha_tag = 1843;
        @IdRes public static final int multiply = 1844;
        /**
         * native_ad_layout (1845) and native_ads_layout (1846) are distinct values even though
         * their names differ by a single s.
         */
        @IdRes public static final int native_ad_layout = 1845;
        @IdRes public static final int native_ads_layout = 1846;
        @IdRes public static final int native_app_install_ad_view = 1847;
        @IdRes public static final int native_content_ad_view = 1848;
        @IdRes public static final int navigation_header_container = 1849;
        @IdRes public static final int never = 1850;
        @IdRes public static final int none = 1851;
        @IdRes public static final int normal = 1852;
        @IdRes public static final int not_support_voice_overlay_layout = 1853;
        /**
         * The three notification_ ids run 1854–1856.
         */
        @IdRes public static final int notification_background = 1854;
        @IdRes public static final int notification_main_column = 1855;
        @IdRes public static final int notification_main_column_container = 1856;
        @IdRes public static final int onAttachStateChangeListener = 1857;
        @IdRes public static final int onDateChanged = 1858;
        @IdRes public static final int outline = 1859;
        @IdRes public static final int packed = 1860;
        @IdRes public static final int parallax = 1861;
        @IdRes public static final int parent = 1862;
        @IdRes public static final int parentPanel = 1863;
        @IdRes public static final int parent_matrix = 1864;
        @IdRes public static final int percent = 1865;
        @IdRes public static final int picker = 1866;
        @IdRes public static final int pin = 1867;
        @IdRes public static final int play_store_image_view = 1868;
        @IdRes public static final int premium_language_image_view = 1869;
        @IdRes public static final int progressBarLoading = 1870;
        @IdRes public static final int progress_circular = 1871;
        @IdRes public static final int progress_horizontal = 1872;
        @IdRes public static final int radio = 1873;
        @IdRes public static final int recent_language_text_view = 1874;
        @IdRes public static final int recent_languages_card_view = 1875;
        @IdRes public static final int recent_languages_card_view_background = 1876;
        @IdRes public static final int recent_languages_recycler_view = 1877;
        @IdRes public static final int return_content_text = 1878;
        @IdRes public static final int right = 1879;
        @IdRes public static final int right_icon = 1880;
        @IdRes public static final int right_side = 1881;
        @IdRes public static final int root_layout = 1882;
        @IdRes public static final int save_image_matrix = 1883;
        @IdRes public static final int save_non_transition_alpha = 1884;
        @IdRes public static final int save_scale_type = 1885;
        @IdRes public static final int screen = 1886;
        @IdRes public static final int scrollIndicatorDown = 1887;
        @IdRes public static final int scrollIndicatorUp = 1888;
        @IdRes public static final int scrollView = 1889;
        @IdRes public static final int scrollable = 1890;
        /**
         * The search_ names occupy 1891–1902. search_language_image_view and
         * search_language_layout sit inside that range at 1897 and 1898 because of their sort
         * position.
         */
        @IdRes public static final int search_badge = 1891;
        @IdRes public static final int search_bar = 1892;
        @IdRes public static final int search_button = 1893;
        @IdRes public static final int search_close_btn = 1894;
        @IdRes public static final int search_edit_frame = 1895;
        @IdRes public static final int search_go_btn = 1896;
        @IdRes public static final int search_language_image_view = 1897;
        @IdRes public static final int search_language_layout = 1898;
        @IdRes public static final int search_mag_icon = 1899;
        @IdRes public static final int search_plate = 1900;
        @IdRes public static final int search_src_text = 1901;
        @IdRes public static final int search_voice_btn = 1902;
        @IdRes public static final int select_dialog_listview = 1903;
        @IdRes public static final int select_second_language_layout = 1904;
        @IdRes public static final int selected = 1905;
        @IdRes public static final int shortcut = 1906;
        @IdRes public static final int showCustom = 1907;
        @IdRes public static final int showHome = 1908;
        @IdRes public static final int showTitle = 1909;
        @IdRes public static final int show_dialog_button = 1910;
        @IdRes public static final int smallLabel = 1911;
        @IdRes public static final int snackbar_action = 1912;
        @IdRes public static final int snackbar_text = 1913;
        @IdRes public static final int spacer = 1914;
        @IdRes public static final int split_action_bar = 1915;
        @IdRes public static final int spread = 1916;
        @IdRes public static final int spread_inside = 1917;
        @IdRes public static final int src_atop = 1918;
        @IdRes public static final int src_in = 1919;
        @IdRes public static final int src_over = 1920;
        @IdRes public static final int standard = 1921;
        @IdRes public static final int start = 1922;
        @IdRes public static final int status_bar_latest_event_content = 1923;
        @IdRes public static final int stretch = 1924;
        @IdRes public static final int submenuarrow = 1925;
        @IdRes public static final int submit_area = 1926;
        @IdRes public static final int swap_image_view = 1927;
        @IdRes public static final int switch_view = 1928;
        @IdRes public static final int tabMode = 1929;
        /**
         * The three tag_ ids run 1930–1932.
         */
        @IdRes public static final int tag_transition_group = 1930;
        @IdRes public static final int tag_unhandled_key_event_manager = 1931;
        @IdRes public static final int tag_unhandled_key_listeners = 1932;
        @IdRes public static final int text = 1933;
        @IdRes public static final int text2 = 1934;
        @IdRes public static final int textSpacerNoButtons = 1935;
        @IdRes public static final int textSpacerNoTitle = 1936;
        /**
         * The textView-prefixed ids run 1937–1945. textWatcher (1946) follows them, then
         * text_input_password_toggle (1947), because capital W sorts before the underscore. The
         * textinput_ ids (1948–1950) come after that, since the underscore sorts before lowercase
         * i.
         */
        @IdRes public static final int textView = 1937;
        @IdRes public static final int textViewBody1 = 1938;
        @IdRes public static final int textViewBody2 = 1939;
        @IdRes public static final int textViewCountDown = 1940;
        @IdRes public static final int textViewCountDownInfo = 1941;
        @IdRes public static final int textViewPremium = 1942;
        @IdRes public static final int textViewTitle = 1943;
        @IdRes public static final int textViewVideoNotAvailable = 1944;
        @IdRes public static final int textViewWatchVideo = 1945;
        @IdRes public static final int textWatcher = 1946;
        @IdRes public static final int text_input_password_toggle = 1947;
        @IdRes public static final int textinput_counter = 1948;
        @IdRes public static final int textinput_error = 1949;
        @IdRes public static final int textinput_helper_text = 1950;
        @IdRes public static final int time = 1951;
        @IdRes public static final int title = 1952;
        @IdRes public static final int titleDividerNoCustom = 1953;
        @IdRes public static final int title_template = 1954;
        /**
         * The to_ ids 1955–1958 pair by suffix with from_ ids 1768–1771. Each value is 187 higher
         * only because of where the names sort.
         */
        @IdRes public static final int to_flag_image_view = 1955;
        @IdRes public static final int to_language_indicator = 1956;
        @IdRes public static final int to_language_layout = 1957;
        @IdRes public static final int to_language_text_view = 1958;
        @IdRes public static final int toolbar_layout = 1959;
        @IdRes public static final int top = 1960;
        @IdRes public static final int topPanel = 1961;
        @IdRes public static final int touch_outside = 1962;
        /**
         * The five transition_ ids run 1963–1967.
         */
        @IdRes public static final int transition_current_scene = 1963;
        @IdRes public static final int transition_layout_save = 1964;
        @IdRes public static final int transition_position = 1965;
        @IdRes public static final int transition_scene_layoutid_cache = 1966;
        @IdRes public static final int transition_transform = 1967;
        @IdRes public static final int uniform = 1968;
        @IdRes public static final int unlabeled = 1969;
        @IdRes public static final int up = 1970;
        @IdRes public static final int useLogo = 1971;
        @IdRes public static final int vertical = 1972;
        /**
         * view3 (1973) comes before viewAcceptVerticalCenter (1974) because the digit 3 sorts
         * before capital letters. view_offset_helper (1979) comes after viewTitleBackground (1978)
         * because capital T sorts before the underscore.
         */
        @IdRes public static final int view3 = 1973;
        @IdRes public static final int viewAcceptVerticalCenter = 1974;
        @IdRes public static final int viewBodyFrame = 1975;
        @IdRes public static final int viewCountDownFrame = 1976;
        @IdRes public static final int viewCrownBottomPadding = 1977;
        @IdRes public static final int viewTitleBackground = 1978;
        @IdRes public static final int view_offset_helper = 1979;
        @IdRes public static final int visible = 1980;
        @IdRes public static final int voice_to_voice_support_image_view = 1981;
        @IdRes public static final int wide = 1982;
        @IdRes public static final int withText = 1983;
        @IdRes public static final int wrap = 1984;
        /**
         * The last id is 1985, and the style values further down start well above it, at 2541.
         */
        @IdRes public static final int wrap_content = 1985;
    }

    /**
     * Style constants, 258 of them, from 2541 to 2798, each one more than the field above and
     * named in the same character-code order as the ids. The first 29 are written in decimal and
     * the remaining 229 in hexadecimal; the base changes only how a number is written, not its
     * value.
     */
    public static final class style {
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
        /**
         * The three AppTheme_ styles are 2547–2549 and sit between the Animation_ and Base_ names
         * in sort order.
         */
        @StyleRes
        public static final int AppTheme_AppBarOverlay = 2547;
        @StyleRes
        public static final int AppTheme_ColorPrimary_ProgressBarPriridex = 2548;
        @StyleRes
        public static final int AppTheme_PopupOverlay = 2549;
        /**
         * The Base_ styles start here at 2550 and run to 0xAb7 (2743), which is 194 constants.
         */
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
        /**
         * Base_DialogWindowTitleBackground_AppCompat (2556) comes before
         * Base_DialogWindowTitle_AppCompat (2557) because capital B sorts before the underscore.
         */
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

        /**
         * This hex value continues the decimal run without a gap: 0xA0a = 10 × 256 + 10 = 2570,
         * one more than the 2569 above. Each following hex literal adds one, so 0xA0f = 2575 and
         * 0xA10 = 2576.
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
        /**
         * The Base_ThemeOverlay_ styles, 0xA2e (2606) to 0xA36 (2614), sort before Base_Theme_
         * (0xA37 = 2615) because capital O sorts before the underscore.
         */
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
        /**
         * The Base_V styles span 0xA56 (2646) to 0xA79 (2681). Their names are compared character
         * by character, so V7 sorts after V28, because the digit 7 is greater than 2.
         */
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
        /**
         * Base_V7_ThemeOverlay_AppCompat_Dialog is 0xA72 (2674), after every V2x name, for the
         * character-by-character reason given above.
         */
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
        /**
         * The Base_Widget_ styles begin at 0xA7a (2682) and end at 0xAb7 (2743).
         */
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
        /**
         * Base_Widget_AppCompat_ButtonBar (0xA86) precedes Base_Widget_AppCompat_Button_Borderless
         * (0xA88) because capital B sorts before the underscore.
         */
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
         * Java reads hex digits in either letter case, so 0xAa0 is 2720, one more than 0xA9f
         * (2719).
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
        /**
         * The three CardView styles are 0xAb8–0xAba (2744–2746). They are separate from the
         * styleable CardView_ constants, whose values are in the 3341–3349 range.
         */
        @StyleRes
        public static final int CardView = 0xAb8;
        @StyleRes
        public static final int CardView_Dark = 0xAb9;
        @StyleRes
        public static final int CardView_Light = 0xAba;
        /**
         * The upper-case 0xABB equals 2747, continuing one past 0xAba (2746); the change of letter
         * case does not break the sequence.
         */
        @StyleRes
        public static final int DialogWithNativeAdExpressTheme = 0xABB;
        /**
         * The six MD_ styles run 0xABC–0xAC1 (2748–2753). MD_ActionButtonStacked comes before
         * MD_ActionButton_Text because capital S sorts before the underscore.
         */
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
         * The Platform_ styles cover 0xAc3 (2755) to 0xAD4 (2772) and mix lower- and upper-case
         * hex digits, for example 0xAca = 2762 followed by 0xACB = 2763.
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
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Light = 0xACB;
        /**
         * Platform_V11_AppCompat is 0xACC (2764) and follows the Platform_ThemeOverlay_ names,
         * because V sorts after T.
         */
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
        /**
         * The RtlOverlay_ styles run 0xAD5 (2773) to 0xAe5 (2789). The two RtlUnderlay_ styles
         * follow at 0xAe6 and 0xAe7.
         */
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
         * RtlOverlay_Widget_AppCompat_Search_DropDown (0xAe0 = 2784) follows SearchView_MagIcon
         * (0xADF = 2783) because capital V sorts before the underscore.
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
        /**
         * The TextAppearance_AppCompat styles end the class at 0xAee, which is 2798. These names
         * share a prefix with the styleable TextAppearance_ constants, but their values differ.
         */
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
        @StyleRes
        public static final int TextAppearance_AppCompat_Display2 = 0xAee;
    }

    public static final class styleable {

        /**
         * The 29 ActionBar_ constants span 3099–3127. ActionBarLayout_android_layout_gravity
         * (3128) and ActionMenuItemView_android_minWidth (3129) follow directly after them.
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
        /**
         * ActionBar_elevation (3111), AppBarLayout_elevation (3164) and
         * BottomNavigationView_elevation (3326) share a suffix but are separate values, one per
         * group prefix.
         */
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
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 3128;
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 3129;
        /**
         * The six ActionMode_ constants run 3130–3135.
         */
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
        /**
         * The three AdsAttrs_ constants run 3138–3140.
         */
        @StyleableRes
        public static final int AdsAttrs_adSize = 3138;
        @StyleableRes
        public static final int AdsAttrs_adSizes = 3139;
        @StyleableRes
        public static final int AdsAttrs_adUnitId = 3140;
        /**
         * The eight AlertDialog_ constants run 3141–3148.
         */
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
        /**
         * The AnimatedStateListDrawableCompat_ constants are 3149–3154,
         * AnimatedStateListDrawableItem_ are 3155–3156 and AnimatedStateListDrawableTransition_
         * are 3157–3160, in that order.
         */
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
        /**
         * The AppBarLayout_ constants (3161–3166) come first, then AppBarLayoutStates_
         * (3167–3170), then AppBarLayout_Layout_ (3171–3172). Values here follow the group prefix
         * before the attribute name; by whole-name character order, AppBarLayoutStates_ would come
         * ahead of AppBarLayout_.
         */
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
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 3167;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 3168;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 3169;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 3170;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3171;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3172;
        /**
         * The four AppCompatImageView_ constants run 3173–3176.
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 3173;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 3174;
        @StyleableRes
        public static final int AppCompatImageView_tint = 3175;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 3176;
        /**
         * The four AppCompatSeekBar_ constants run 3177–3180.
         */
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 3177;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 3178;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 3179;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 3180;
        /**
         * The seven AppCompatTextHelper_ constants run 3181–3187.
         * AppCompatTextView_android_textAppearance (3188) is a separate value despite having the
         * same suffix as 3187.
         */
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
        /**
         * The eleven AppCompatTextView_ constants run 3188–3198.
         */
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
        /**
         * The AppCompatTheme_ group runs 3199–3319, which is 121 constants (3319 − 3199 + 1). Its
         * names repeat many of the Theme_ suffixes below, but every value here is different; for
         * example, AppCompatTheme_actionBarDivider is 3199 and Theme_actionBarDivider is 3944.
         */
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
        /**
         * AppCompatTheme_colorBackgroundFloating has no Theme_ counterpart. Fourteen
         * AppCompatTheme_ suffixes are absent from Theme_ (also colorError, controlBackground,
         * dialogCornerRadius and tooltipFrameBackground, among others), which accounts for 121 −
         * 107 = 14.
         */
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
        /**
         * The six BottomAppBar_ constants run 3320–3325.
         */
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
        /**
         * The ten BottomNavigationView_ constants run 3326–3335.
         */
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
         * The four BottomSheetBehavior_Layout_ constants run 3336–3339, followed by
         * ButtonBarLayout_allowStacking at 3340.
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
        /**
         * The nine CardView_ constants run 3341–3349, the last value of the first block. No
         * constant in this class uses a value from 3350 to 3852.
         */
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
        @StyleableRes
        public static final int CardView_contentPadding = 3349;

        /**
         * The second block starts at 3853 with Spinner_spinnerMode.
         */
        @StyleableRes
        public static final int Spinner_spinnerMode = 3853;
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
         * The fourteen SwitchCompat_ constants run 3861–3874.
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
        /**
         * The three TabItem_ constants run 3875–3877.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 3875;
        @StyleableRes
        public static final int TabItem_android_layout = 3876;
        @StyleableRes
        public static final int TabItem_android_text = 3877;
        /**
         * The 25 TabLayout_ constants run 3878–3902.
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
         * The thirteen TextAppearance_ constants run 3903–3915.
         * TextAppearance_android_textColorHint (3909) and TextInputLayout_android_textColorHint
         * (3917) are separate values.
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
         * The 28 TextInputLayout_ constants run 3916–3943.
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
         * The three ThemeEnforcement_ constants are declared ahead of Theme_ but hold 4051–4053,
         * which comes after the whole Theme_ range of 3944–4050. Reading values in declaration
         * order therefore jumps from 3943 to 4051 and then back to 3944.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 4051;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 4052;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 4053;
        /**
         * The Theme_ group has 107 constants, 3944 to 4050 (4050 − 3944 + 1). Each shares its
         * suffix with an AppCompatTheme_ constant but holds a different value.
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
         * The 29 Toolbar_ constants run 4054–4082. Toolbar_contentInsetEnd (4059) and
         * ActionBar_contentInsetEnd (3102) are separate values even though their suffixes match.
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
         * ViewBackgroundHelper_ (4090–4092) and ViewStubCompat_ (4093–4095) are declared before
         * the View_ fields, which nonetheless hold the lower values 4083–4089.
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
         * The seven View_ constants fill 4083–4089, closing the gap between Toolbar_ (ending at
         * 4082) and ViewBackgroundHelper_ (starting at 4090). View_theme (4089) and
         * View_android_theme (4084) are distinct values.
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
