package com.zenvafen.helper;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Holder for int constants, with one nested class per resource kind. Every field is static final
 * with a literal initializer, so each is a compile-time constant. Because of that, javac copies
 * the number into every class that reads it, and the field can be used as an annotation argument
 * or a switch case label. The cost is that changing a number here has no effect on callers already
 * compiled until they are rebuilt.
 */
public final class R2 {
    /**
     * Twelve drawable constants, 1190 through 1201 (1201 - 1190 + 1 = 12), one apart. This range
     * stays below the id range further down, so no drawable value ever equals an id value.
     */
    public static final class drawable {
        @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 1190;
        @DrawableRes public static final int abc_action_bar_item_background_material = 1191;
        @DrawableRes public static final int abc_btn_borderless_material = 1192;
        @DrawableRes public static final int abc_btn_check_material = 1193;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 1194;
        @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 1195;
        @DrawableRes public static final int abc_btn_colored_material = 1196;
        @DrawableRes public static final int abc_btn_default_mtrl_shape = 1197;
        @DrawableRes public static final int abc_btn_radio_material = 1198;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 1199;
        @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 1200;
        /**
         * Last drawable, 1201. An entry appended after it would take 1202. Inserting one mid-list
         * and renumbering would instead shift every later value by one.
         */
        @DrawableRes public static final int abc_btn_rating_star_off_mtrl_alpha = 1201;
    }

    /**
     * 355 id constants, 1631 through 1985 (1985 - 1631 + 1 = 355). Entries sit in ASCII order of
     * name: capitals sort before underscore, and underscore before lowercase, so contentPanel
     * comes before content_ad_advertiser. Values rise by exactly one per line. Each value is
     * therefore unique within this class, and a switch over several of them compiles without
     * duplicate case labels.
     */
    public static final class id {
        @IdRes public static final int action_mode_close_button = 1631;
        @IdRes public static final int action_text = 1632;
        @IdRes public static final int actions = 1633;
        @IdRes public static final int activity_chooser_view_content = 1634;
        @IdRes public static final int activity_setting = 1635;
        @IdRes public static final int ad_name_layout = 1636;
        @IdRes public static final int ad_title_layout = 1637;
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
         * app_name_text_vew (1651) and app_name_text_view (1652) are two separate constants with
         * different values. Code that looks up one of them does not find a view tagged with the
         * other.
         */
        @IdRes public static final int app_name_text_vew = 1651;
        /**
         * Second of the pair above; it is only one apart from its neighbour, so any renumbering
         * that moves one moves the other with it.
         */
        @IdRes public static final int app_name_text_view = 1652;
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
        @IdRes public static final int content_ad_advertiser = 1687;
        @IdRes public static final int content_layout = 1688;
        @IdRes public static final int content_text_view = 1689;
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
        @IdRes public static final int dialog = 1708;
        @IdRes public static final int dialog_crossPromoHumanTranslator_cardView_download = 1709;
        @IdRes public static final int dialog_crossPromoHumanTranslator_imageButton_close = 1710;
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
        @IdRes public static final int dialog_newVersion_imageView_icon = 1734;
        @IdRes public static final int dialog_newVersion_linearLayout_content = 1735;
        @IdRes public static final int dialog_newVersion_linearLayout_negative = 1736;
        @IdRes public static final int dialog_newVersion_linearLayout_negativeBackground = 1737;
        @IdRes public static final int dialog_newVersion_linearLayout_positive = 1738;
        @IdRes public static final int dialog_newVersion_textView_message = 1739;
        @IdRes public static final int dialog_newVersion_textView_negative = 1740;
        @IdRes public static final int dialog_newVersion_textView_positive = 1741;
        @IdRes public static final int dialog_newVersion_textView_title = 1742;
        @IdRes public static final int dialog_return_image = 1743;
        @IdRes public static final int dialog_return_linearLayout_negative = 1744;
        @IdRes public static final int dialog_return_linearLayout_positive = 1745;
        @IdRes public static final int dialog_return_linearLayout_positiveBackground = 1746;
        @IdRes public static final int dialog_return_textView_negative = 1747;
        @IdRes public static final int dialog_return_textView_positive = 1748;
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
        @IdRes public static final int langauge_name_text_view = 1796;
        @IdRes public static final int language_background = 1797;
        @IdRes public static final int language_flag_image_view = 1798;
        @IdRes public static final int language_layout = 1799;
        @IdRes public static final int language_selection_fragment_root = 1800;
        @IdRes public static final int language_selection_toolbar = 1801;
        @IdRes public static final int largeLabel = 1802;
        @IdRes public static final int left = 1803;
        @IdRes public static final int light = 1804;
        @IdRes public static final int line1 = 1805;
        @IdRes public static final int line3 = 1806;
        @IdRes public static final int linearLayout_icons = 1807;
        @IdRes public static final int listMode = 1808;
        @IdRes public static final int list_item = 1809;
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
        @IdRes public static final int native_ad_layout = 1845;
        @IdRes public static final int native_ads_layout = 1846;
        @IdRes public static final int native_app_install_ad_view = 1847;
        @IdRes public static final int native_content_ad_view = 1848;
        @IdRes public static final int navigation_header_container = 1849;
        @IdRes public static final int never = 1850;
        @IdRes public static final int none = 1851;
        @IdRes public static final int normal = 1852;
        @IdRes public static final int not_support_voice_overlay_layout = 1853;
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
        @IdRes public static final int tag_transition_group = 1930;
        @IdRes public static final int tag_unhandled_key_event_manager = 1931;
        @IdRes public static final int tag_unhandled_key_listeners = 1932;
        @IdRes public static final int text = 1933;
        @IdRes public static final int text2 = 1934;
        @IdRes public static final int textSpacerNoButtons = 1935;
        @IdRes public static final int textSpacerNoTitle = 1936;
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
        @IdRes public static final int to_flag_image_view = 1955;
        @IdRes public static final int to_language_indicator = 1956;
        @IdRes public static final int to_language_layout = 1957;
        @IdRes public static final int to_language_text_view = 1958;
        @IdRes public static final int toolbar_layout = 1959;
        @IdRes public static final int top = 1960;
        @IdRes public static final int topPanel = 1961;
        @IdRes public static final int touch_outside = 1962;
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
         * Last id, 1985. An entry appended here would take 1986, which still cannot collide with a
         * drawable value, since that range ends at 1201.
         */
        @IdRes public static final int wrap_content = 1985;
    }
}
