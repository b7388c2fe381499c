/*
 * Defines 728 named int constants whose values run without a gap from 2131361792 to 2131362519.
 * Each field is exactly one above the field declared before it, so any value equals 2131361792
 * plus the number of fields above it. The class has no methods and no mutable state, and other
 * code only reads these numbers by name. Fields are ordered by comparing names character by
 * character on their character codes, which puts capitals before small letters and puts digits and
 * capitals before the underscore. Value order follows that text order, so a digit inside a name
 * says nothing reliable about its value.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed, and since no constructor is written, Java gives it
 * an implicit public no-argument one, though nothing here needs an instance. Every field is a
 * static final int set from a literal, which makes it a constant variable. The Java compiler
 * copies the number into each class that reads it, reading one does not initialize this class, and
 * any of them may serve as a case label. Because all values differ, any set of them can share one
 * switch, but a changed value only reaches callers once those callers are compiled again.
 */
public final class ViewIds2 {

	/**
	 * The six capitalised names come first because 'A' to 'Z' have lower character codes than any
	 * small letter, so they hold 2131361792 to 2131361797 in their own alphabetical order. ALT
	 * carries the base value, and SYM, with five fields above it, is 2131361792 + 5 = 2131361797.
	 */
	public static final int ALT = 2131361792;

	public static final int CTRL = 2131361793;

	public static final int FUNCTION = 2131361794;

	public static final int META = 2131361795;

	public static final int SHIFT = 2131361796;

	public static final int SYM = 2131361797;

	/**
	 * Placed before the custom-action run because, after the shared "accessibility_", the next
	 * letters compare as 'a' against 'c'. With six fields above it, its value is 2131361798.
	 */
	public static final int accessibility_action_clickable_span = 2131361798;

	/**
	 * Thirty-two fields with suffixes 0 to 31 fill 2131361799 to 2131361830, but they are sorted
	 * as text: _0, _1, then _10 to _19, then _2, _20 to _29, _3, _30, _31, and finally _4 to _9.
	 * Adding a suffix to the _0 value therefore lands on the wrong field: for suffix 2 it yields
	 * 2131361801, which belongs to _10. Code that needs the Nth action must map suffix to field
	 * explicitly, for example with an array written out in numeric order.
	 */
	public static final int accessibility_custom_action_0 = 2131361799;

	public static final int accessibility_custom_action_1 = 2131361800;

	public static final int accessibility_custom_action_10 = 2131361801;

	public static final int accessibility_custom_action_11 = 2131361802;

	public static final int accessibility_custom_action_12 = 2131361803;

	public static final int accessibility_custom_action_13 = 2131361804;

	public static final int accessibility_custom_action_14 = 2131361805;

	public static final int accessibility_custom_action_15 = 2131361806;

	public static final int accessibility_custom_action_16 = 2131361807;

	public static final int accessibility_custom_action_17 = 2131361808;

	public static final int accessibility_custom_action_18 = 2131361809;

	public static final int accessibility_custom_action_19 = 2131361810;

	/**
	 * With _0, _1 and the ten fields _10 to _19 above it in the group, _2 sits twelve places after
	 * _0 and holds 2131361799 + 12 = 2131361811.
	 */
	public static final int accessibility_custom_action_2 = 2131361811;

	public static final int accessibility_custom_action_20 = 2131361812;

	public static final int accessibility_custom_action_21 = 2131361813;

	public static final int accessibility_custom_action_22 = 2131361814;

	public static final int accessibility_custom_action_23 = 2131361815;

	public static final int accessibility_custom_action_24 = 2131361816;

	public static final int accessibility_custom_action_25 = 2131361817;

	public static final int accessibility_custom_action_26 = 2131361818;

	public static final int accessibility_custom_action_27 = 2131361819;

	public static final int accessibility_custom_action_28 = 2131361820;

	public static final int accessibility_custom_action_29 = 2131361821;

	/**
	 * _3 follows _29 because '3' outranks '2' at the first differing character, and twenty-three
	 * group members precede it, giving 2131361799 + 23 = 2131361822.
	 */
	public static final int accessibility_custom_action_3 = 2131361822;

	public static final int accessibility_custom_action_30 = 2131361823;

	public static final int accessibility_custom_action_31 = 2131361824;

	public static final int accessibility_custom_action_4 = 2131361825;

	public static final int accessibility_custom_action_5 = 2131361826;

	public static final int accessibility_custom_action_6 = 2131361827;

	public static final int accessibility_custom_action_7 = 2131361828;

	public static final int accessibility_custom_action_8 = 2131361829;

	/**
	 * _9 ends the group at 2131361830 even though 31 is the largest suffix, because its leading
	 * digit '9' outranks every other leading digit in the run. The highest value in this group is
	 * therefore not attached to the highest number.
	 */
	public static final int accessibility_custom_action_9 = 2131361830;

	/**
	 * action0 precedes action_bar because '0' (code 48) is lower than '_' (code 95). It opens a
	 * run of twenty "action" names holding 2131361831 to 2131361850.
	 */
	public static final int action0 = 2131361831;

	public static final int action_bar = 2131361832;

	public static final int action_bar_activity_content = 2131361833;

	public static final int action_bar_container = 2131361834;

	public static final int action_bar_root = 2131361835;

	public static final int action_bar_spinner = 2131361836;

	public static final int action_bar_subtitle = 2131361837;

	public static final int action_bar_title = 2131361838;

	public static final int action_container = 2131361839;

	public static final int action_context_bar = 2131361840;

	public static final int action_divider = 2131361841;

	public static final int action_email = 2131361842;

	public static final int action_image = 2131361843;

	public static final int action_menu_divider = 2131361844;

	public static final int action_menu_presenter = 2131361845;

	public static final int action_mode_bar = 2131361846;

	/**
	 * action_mode_bar_stub follows action_mode_bar because a name that is a prefix of another
	 * sorts first. The same rule places a base name directly before its longer variants throughout
	 * the file, as with fade_in and fade_in_out.
	 */
	public static final int action_mode_bar_stub = 2131361847;

	public static final int action_mode_close_button = 2131361848;

	public static final int action_text = 2131361849;

	/**
	 * actions comes after every action_ name because 's' (115) outranks '_' (95). Its value
	 * 2131361850 closes the twenty-field run that began at 2131361831.
	 */
	public static final int actions = 2131361850;

	/**
	 * From here to activity_trending_drink_mix_expanded_root, 136 fields share the "activity_"
	 * prefix and hold 2131361851 to 2131361986, grouped by the word after the prefix.
	 * activity_choose_drink_toolbar precedes activity_chooser_view_content because '_' ranks below
	 * 'r', so the two choose_drink fields and the chooser field stay adjacent yet distinct.
	 */
	public static final int activity_choose_drink_container = 2131361851;

	public static final int activity_choose_drink_toolbar = 2131361852;

	public static final int activity_chooser_view_content = 2131361853;

	/**
	 * The seven activity_confirm_drink_ fields take 2131361854 to 2131361860. The three bubble
	 * fields sit together as center, left and right at 2131361856, 2131361857 and 2131361858, an
	 * alphabetical order that says nothing about where each sits on screen.
	 */
	public static final int activity_confirm_drink_back_progress_bar_layer = 2131361854;

	public static final int activity_confirm_drink_background = 2131361855;

	public static final int activity_confirm_drink_bubble_center = 2131361856;

	public static final int activity_confirm_drink_bubble_left = 2131361857;

	public static final int activity_confirm_drink_bubble_right = 2131361858;

	public static final int activity_confirm_drink_toolbar = 2131361859;

	public static final int activity_confirm_drink_try_now_save_buttons = 2131361860;

	public static final int activity_create_first_drink_plus_button = 2131361861;

	public static final int activity_create_first_drink_subtitle = 2131361862;

	public static final int activity_create_first_drink_title = 2131361863;

	public static final int activity_create_first_drink_toolbar = 2131361864;

	/**
	 * Ten activity_edit_favorite_ fields cover 2131361865 to 2131361874. bg_bottom (2131361865)
	 * precedes bg_top (2131361866) by letter, and bottom_bg_top_space follows both because "bo"
	 * outranks "bg" at the second character.
	 */
	public static final int activity_edit_favorite_bg_bottom = 2131361865;

	public static final int activity_edit_favorite_bg_top = 2131361866;

	public static final int activity_edit_favorite_bottom_bg_top_space = 2131361867;

	public static final int activity_edit_favorite_buttons_layout = 2131361868;

	public static final int activity_edit_favorite_content_scroll = 2131361869;

	public static final int activity_edit_favorite_delete = 2131361870;

	public static final int activity_edit_favorite_flavor = 2131361871;

	public static final int activity_edit_favorite_name_tv = 2131361872;

	public static final int activity_edit_favorite_pour_button = 2131361873;

	public static final int activity_edit_favorite_share = 2131361874;

	/**
	 * Thirteen activity_edit_mix_ fields hold 2131361875 to 2131361887. This group has three
	 * numbered flavor fields and an images layout, where the favorite group above has a single
	 * flavor field.
	 */
	public static final int activity_edit_mix_bg_bottom = 2131361875;

	public static final int activity_edit_mix_bg_top = 2131361876;

	public static final int activity_edit_mix_bottom_bg_top_space = 2131361877;

	public static final int activity_edit_mix_buttons_layout = 2131361878;

	public static final int activity_edit_mix_content_scroll = 2131361879;

	public static final int activity_edit_mix_delete = 2131361880;

	/**
	 * The suffixes 1, 2 and 3 are single digits, so text order matches numeric order here, and
	 * activity_edit_mix_flavor_1 + (n - 1) gives flavor_n for n from 1 to 3. For example, flavor_3
	 * is 2131361881 + 2 = 2131361883. This arithmetic holds only because every suffix in the run
	 * has one digit, unlike the custom-action block.
	 */
	public static final int activity_edit_mix_flavor_1 = 2131361881;

	public static final int activity_edit_mix_flavor_2 = 2131361882;

	public static final int activity_edit_mix_flavor_3 = 2131361883;

	public static final int activity_edit_mix_images_layout = 2131361884;

	public static final int activity_edit_mix_name_tv = 2131361885;

	public static final int activity_edit_mix_pour_button = 2131361886;

	public static final int activity_edit_mix_share = 2131361887;

	/**
	 * The seven activity_edit_saved_mix_ fields sit at 2131361888 to 2131361894. pour_button
	 * (2131361892) and pour_button_container (2131361893) stay adjacent through the prefix rule.
	 */
	public static final int activity_edit_saved_mix_bg_bottom = 2131361888;

	public static final int activity_edit_saved_mix_bottom_bg_top_space = 2131361889;

	public static final int activity_edit_saved_mix_content_layout = 2131361890;

	public static final int activity_edit_saved_mix_done = 2131361891;

	public static final int activity_edit_saved_mix_pour_button = 2131361892;

	public static final int activity_edit_saved_mix_pour_button_container = 2131361893;

	public static final int activity_edit_saved_mix_share = 2131361894;

	/**
	 * activity_machine_qr_ holds three values, close_button, content and scanner, at 2131361895 to
	 * 2131361897. Six activity_main_ fields follow at 2131361898 to 2131361903.
	 */
	public static final int activity_machine_qr_close_button = 2131361895;

	public static final int activity_machine_qr_content = 2131361896;

	public static final int activity_machine_qr_scanner = 2131361897;

	public static final int activity_main_bottom_navigation = 2131361898;

	public static final int activity_main_content = 2131361899;

	public static final int activity_main_home_root = 2131361900;

	public static final int activity_main_root = 2131361901;

	/**
	 * activity_main_splash_root (2131361902) and activity_splash_root (2131361985) are different
	 * constants despite their similar names, so a lookup must use the exact name of the one it
	 * means.
	 */
	public static final int activity_main_splash_root = 2131361902;

	public static final int activity_main_toolbar = 2131361903;

	/**
	 * activity_mix_container (2131361904) precedes sixteen activity_mix_expanded_ fields at
	 * 2131361905 to 2131361920, because "c" compares below "e".
	 */
	public static final int activity_mix_container = 2131361904;

	public static final int activity_mix_expanded_back_progress_bar_layer = 2131361905;

	public static final int activity_mix_expanded_content_container = 2131361906;

	public static final int activity_mix_expanded_description = 2131361907;

	public static final int activity_mix_expanded_drink_saved_popup = 2131361908;

	public static final int activity_mix_expanded_flavor_buttons = 2131361909;

	/**
	 * The three flavour fields run 2131361910 to 2131361912 in numeric order, for the same
	 * single-digit reason as the edit-mix flavors. flavours_container and flavours_label come
	 * after them because 's' outranks '_'.
	 */
	public static final int activity_mix_expanded_flavour_1 = 2131361910;

	public static final int activity_mix_expanded_flavour_2 = 2131361911;

	public static final int activity_mix_expanded_flavour_3 = 2131361912;

	public static final int activity_mix_expanded_flavours_container = 2131361913;

	public static final int activity_mix_expanded_flavours_label = 2131361914;

	public static final int activity_mix_expanded_header = 2131361915;

	public static final int activity_mix_expanded_preview = 2131361916;

	public static final int activity_mix_expanded_preview_progress_bar = 2131361917;

	public static final int activity_mix_expanded_share_button = 2131361918;

	public static final int activity_mix_expanded_title = 2131361919;

	public static final int activity_mix_expanded_toolbar = 2131361920;

	/**
	 * Eight activity_name_drink_ fields hold 2131361921 to 2131361928. pink_splash comes directly
	 * before pink_splash_guideline through the prefix rule, at 2131361924 and 2131361925.
	 */
	public static final int activity_name_drink_confirm = 2131361921;

	public static final int activity_name_drink_edit_text = 2131361922;

	public static final int activity_name_drink_input_layout = 2131361923;

	public static final int activity_name_drink_pink_splash = 2131361924;

	public static final int activity_name_drink_pink_splash_guideline = 2131361925;

	public static final int activity_name_drink_progress_bar_layer = 2131361926;

	public static final int activity_name_drink_title = 2131361927;

	public static final int activity_name_drink_toolbar = 2131361928;

	/**
	 * The four activity_nutritional_info_ fields sit at 2131361929 to 2131361932. The two
	 * booklet_settings names precede settings_content and settings_toolbar because 'b' ranks below
	 * 's'.
	 */
	public static final int activity_nutritional_info_booklet_settings_link = 2131361929;

	public static final int activity_nutritional_info_booklet_settings_title = 2131361930;

	public static final int activity_nutritional_info_settings_content = 2131361931;

	public static final int activity_nutritional_info_settings_toolbar = 2131361932;

	/**
	 * Thirty-three activity_onboarding_ fields span 2131361933 to 2131361965.
	 * activity_onboarding_scrollView ranks before the terms_and_conditions names because 's' is
	 * lower than 't'; its capital V would only matter against another scroll name.
	 */
	public static final int activity_onboarding_done = 2131361933;

	public static final int activity_onboarding_privacy_policy_content = 2131361934;

	public static final int activity_onboarding_privacy_policy_expand = 2131361935;

	public static final int activity_onboarding_privacy_policy_name = 2131361936;

	public static final int activity_onboarding_progress_bar_layer = 2131361937;

	public static final int activity_onboarding_scrollView = 2131361938;

	/**
	 * Twenty-five terms_and_conditions fields hold 2131361939 to 2131361963. Their order follows
	 * the full name text, so each divider field, whose name joins two section names, lands by its
	 * own leading words rather than by layout. For example, the advertising-consent divider sits
	 * at 2131361940, just before the advertising switch at 2131361941.
	 */
	public static final int activity_onboarding_terms_and_conditions_accept = 2131361939;

	/**
	 * Name length plays no part in the value: this field, among the longest names in the file, is
	 * simply second in its group, at 2131361939 + 1 = 2131361940.
	 */
	public static final int activity_onboarding_terms_and_conditions_advertising_consent_accept_divider = 2131361940;

	public static final int activity_onboarding_terms_and_conditions_advertising_consent_switch = 2131361941;

	public static final int activity_onboarding_terms_and_conditions_advertising_consent_switch_container = 2131361942;

	public static final int activity_onboarding_terms_and_conditions_advertising_consent_switch_container_subtitle = 2131361943;

	public static final int activity_onboarding_terms_and_conditions_advertising_consent_switch_container_title = 2131361944;

	public static final int activity_onboarding_terms_and_conditions_content = 2131361945;

	public static final int activity_onboarding_terms_and_conditions_content_privacy_policy_divider = 2131361946;

	public static final int activity_onboarding_terms_and_conditions_content_terms_and_conditions_divider = 2131361947;

	public static final int activity_onboarding_terms_and_conditions_content_terms_of_use_divider = 2131361948;

	public static final int activity_onboarding_terms_and_conditions_expand = 2131361949;

	public static final int activity_onboarding_terms_and_conditions_marketing_and_consent_for_minors_advertising_consent_divider = 2131361950;

	public static final int activity_onboarding_terms_and_conditions_marketing_and_consent_for_minors_switch = 2131361951;

	public static final int activity_onboarding_terms_and_conditions_marketing_and_consent_for_minors_switch_container = 2131361952;

	public static final int activity_onboarding_terms_and_conditions_marketing_and_consent_for_minors_switch_container_subtitle = 2131361953;

	public static final int activity_onboarding_terms_and_conditions_marketing_and_consent_for_minors_switch_container_title = 2131361954;

	public static final int activity_onboarding_terms_and_conditions_name = 2131361955;

	public static final int activity_onboarding_terms_and_conditions_progress_bar_layer = 2131361956;

	public static final int activity_onboarding_terms_and_conditions_scroll_content = 2131361957;

	public static final int activity_onboarding_terms_and_conditions_terms_and_conditions_marketing_and_consent_for_minors_divider = 2131361958;

	public static final int activity_onboarding_terms_and_conditions_terms_and_conditions_switch = 2131361959;

	public static final int activity_onboarding_terms_and_conditions_terms_and_conditions_switch_container = 2131361960;

	public static final int activity_onboarding_terms_and_conditions_terms_and_conditions_switch_container_subtitle = 2131361961;

	public static final int activity_onboarding_terms_and_conditions_terms_and_conditions_switch_container_title = 2131361962;

	public static final int activity_onboarding_terms_and_conditions_top_background = 2131361963;

	/**
	 * activity_onboarding_view_pager (2131361964) and view_pager_indicator (2131361965) close the
	 * onboarding run in prefix order.
	 */
	public static final int activity_onboarding_view_pager = 2131361964;

	public static final int activity_onboarding_view_pager_indicator = 2131361965;

	/**
	 * Five activity_privacy_settings_ fields take 2131361966 to 2131361970. content_line_first,
	 * content_line_second and content_rest fall in that order by letter, not by position in any
	 * layout.
	 */
	public static final int activity_privacy_settings_content_line_first = 2131361966;

	public static final int activity_privacy_settings_content_line_second = 2131361967;

	public static final int activity_privacy_settings_content_rest = 2131361968;

	public static final int activity_privacy_settings_toolbar = 2131361969;

	public static final int activity_privacy_settings_toolbar_title = 2131361970;

	/**
	 * Nine activity_scan_confirmation_ fields hold 2131361971 to 2131361979, with flavor_1 to
	 * flavor_3 at 2131361974 to 2131361976 in numeric order.
	 */
	public static final int activity_scan_confirmation_back = 2131361971;

	public static final int activity_scan_confirmation_bottom_bg = 2131361972;

	public static final int activity_scan_confirmation_close = 2131361973;

	public static final int activity_scan_confirmation_flavor_1 = 2131361974;

	public static final int activity_scan_confirmation_flavor_2 = 2131361975;

	public static final int activity_scan_confirmation_flavor_3 = 2131361976;

	public static final int activity_scan_confirmation_mix_name = 2131361977;

	public static final int activity_scan_confirmation_save_mix = 2131361978;

	public static final int activity_scan_confirmation_top_bg_graphic = 2131361979;

	/**
	 * activity_settings_terms_of_use_ follows activity_scan_confirmation_ because "se" outranks
	 * "sc". Its three fields hold 2131361980 to 2131361982.
	 */
	public static final int activity_settings_terms_of_use_content = 2131361980;

	public static final int activity_settings_terms_of_use_toolbar = 2131361981;

	public static final int activity_settings_terms_of_use_toolbar_title = 2131361982;

	/**
	 * The three activity_splash_ fields take 2131361983 to 2131361985.
	 * activity_splash_dummy_blur_overlay is a distinct constant from blur_overlay further down,
	 * which is 2131362001.
	 */
	public static final int activity_splash_dummy_blur_overlay = 2131361983;

	public static final int activity_splash_progress_bar = 2131361984;

	public static final int activity_splash_root = 2131361985;

	/**
	 * Last of the 136 "activity_" fields, at 2131361986. The next name, add, starts the mixed
	 * lower-case run that continues to the end of the class.
	 */
	public static final int activity_trending_drink_mix_expanded_root = 2131361986;

	public static final int add = 2131361987;

	public static final int add_remove_favorites_button = 2131361988;

	public static final int adjust_height = 2131361989;

	public static final int adjust_width = 2131361990;

	public static final int alertTitle = 2131361991;

	public static final int all = 2131361992;

	public static final int always = 2131361993;

	public static final int amu_text = 2131361994;

	public static final int async = 2131361995;

	public static final int auto = 2131361996;

	public static final int barrier = 2131361997;

	public static final int beginning = 2131361998;

	public static final int bettermovementmethod_highlight_background_span = 2131361999;

	public static final int blocking = 2131362000;

	public static final int blur_overlay = 2131362001;

	public static final int bottom = 2131362002;

	/**
	 * The four bottom_navigation_ fields carry leading digits 1 to 4, so their text order matches
	 * that numbering and bottom_navigation_1_popular + (k - 1) gives the k-th. For example,
	 * bottom_navigation_3_locations is 2131362003 + 2 = 2131362005.
	 */
	public static final int bottom_navigation_1_popular = 2131362003;

	public static final int bottom_navigation_2_mixes = 2131362004;

	public static final int bottom_navigation_3_locations = 2131362005;

	public static final int bottom_navigation_4_settings = 2131362006;

	public static final int buttonPanel = 2131362007;

	public static final int camera_settings = 2131362008;

	public static final int cancel_action = 2131362009;

	public static final int capture_photo = 2131362010;

	/**
	 * center, centerCrop, center_horizontal and center_vertical hold 2131362011 to 2131362014. The
	 * capital C of centerCrop ranks below the underscore, so the camel-case name lands between the
	 * bare word and the underscored ones.
	 */
	public static final int center = 2131362011;

	public static final int centerCrop = 2131362012;

	public static final int center_horizontal = 2131362013;

	public static final int center_vertical = 2131362014;

	public static final int chains = 2131362015;

	public static final int checkbox = 2131362016;

	public static final int chronometer = 2131362017;

	public static final int circular = 2131362018;

	public static final int circular_progressbar = 2131362019;

	public static final int clip_horizontal = 2131362020;

	public static final int clip_vertical = 2131362021;

	public static final int collapseActionView = 2131362022;

	public static final int container = 2131362023;

	public static final int content = 2131362024;

	public static final int contentPanel = 2131362025;

	public static final int coordinator = 2131362026;

	/**
	 * curl, curl_divider and curl_value form a triple at 2131362027 to 2131362029. duration, url,
	 * request_body, request_header and request_params use the same name, name_divider, name_value
	 * pattern, with consecutive values within each triple.
	 */
	public static final int curl = 2131362027;

	public static final int curl_divider = 2131362028;

	public static final int curl_value = 2131362029;

	/**
	 * current_scene (2131362030) and transition_current_scene (2131362451) are separate constants
	 * with different values. The same is true of scene_layoutid_cache (2131362355) and
	 * transition_scene_layoutid_cache (2131362454), so code must use the exact name it means.
	 */
	public static final int current_scene = 2131362030;

	public static final int custom = 2131362031;

	public static final int customPanel = 2131362032;

	public static final int dark = 2131362033;

	public static final int decor_content_parent = 2131362034;

	public static final int default_activity_button = 2131362035;

	public static final int design_bottom_sheet = 2131362036;

	public static final int design_menu_item_action_area = 2131362037;

	public static final int design_menu_item_action_area_stub = 2131362038;

	public static final int design_menu_item_text = 2131362039;

	public static final int design_navigation_view = 2131362040;

	public static final int dialog_button = 2131362041;

	public static final int dimensions = 2131362042;

	public static final int direct = 2131362043;

	public static final int disableHome = 2131362044;

	public static final int divider = 2131362045;

	public static final int duration = 2131362046;

	public static final int duration_divider = 2131362047;

	public static final int duration_value = 2131362048;

	/**
	 * The edit_ names split into edit_favorite_ (2131362049 to 2131362052), edit_mix_ (2131362053
	 * to 2131362056), edit_query (2131362057) and edit_saved_mix_ (2131362058 to 2131362061).
	 * edit_query lands between the mix and saved-mix runs because 'q' sorts between 'm' and 's'.
	 */
	public static final int edit_favorite_back_button = 2131362049;

	public static final int edit_favorite_back_progress_bar_layer = 2131362050;

	public static final int edit_favorite_find_your_freestyle = 2131362051;

	public static final int edit_favorite_name_value_tv = 2131362052;

	public static final int edit_mix_back_button = 2131362053;

	public static final int edit_mix_back_progress_bar_layer = 2131362054;

	public static final int edit_mix_edit_button = 2131362055;

	public static final int edit_mix_find_your_freestyle = 2131362056;

	public static final int edit_query = 2131362057;

	public static final int edit_saved_mix_back_button = 2131362058;

	public static final int edit_saved_mix_back_progress_bar_layer = 2131362059;

	public static final int edit_saved_mix_edit_button = 2131362060;

	public static final int edit_saved_mix_find_your_freestyle = 2131362061;

	public static final int end = 2131362062;

	public static final int end_padder = 2131362063;

	public static final int end_time = 2131362064;

	public static final int end_time_value = 2131362065;

	public static final int enterAlways = 2131362066;

	public static final int enterAlwaysCollapsed = 2131362067;

	public static final int exitUntilCollapsed = 2131362068;

	public static final int expand_activities_button = 2131362069;

	public static final int expanded_menu = 2131362070;

	/**
	 * fade_in, fade_in_out and fade_out hold 2131362071 to 2131362073. The bare fade_in precedes
	 * its longer form, and fade_out follows both because 'o' outranks 'i'.
	 */
	public static final int fade_in = 2131362071;

	public static final int fade_in_out = 2131362072;

	public static final int fade_out = 2131362073;

	public static final int fastadapter_item = 2131362074;

	public static final int fastadapter_item_adapter = 2131362075;

	public static final int fill = 2131362076;

	public static final int fill_horizontal = 2131362077;

	public static final int fill_vertical = 2131362078;

	public static final int filled = 2131362079;

	public static final int find_your_freestyle_icon = 2131362080;

	public static final int find_your_freestyle_text = 2131362081;

	/**
	 * fitCenter, fitXY, fit_fill, fit_height and fit_width run 2131362082 to 2131362086, since 'C'
	 * (67) and 'X' (88) both rank below '_' (95).
	 */
	public static final int fitCenter = 2131362082;

	public static final int fitXY = 2131362083;

	public static final int fit_fill = 2131362084;

	public static final int fit_height = 2131362085;

	public static final int fit_width = 2131362086;

	public static final int fixed = 2131362087;

	public static final int flash_button = 2131362088;

	/**
	 * Thirteen flavor_ fields take 2131362089 to 2131362101. The logo fields run bottom, middle,
	 * top at 2131362092 to 2131362094 by letter, and the same ordering separates the three video
	 * background containers from one another.
	 */
	public static final int flavor_background = 2131362089;

	public static final int flavor_background_container = 2131362090;

	public static final int flavor_bottom_video_background_container = 2131362091;

	public static final int flavor_logo_bottom = 2131362092;

	public static final int flavor_logo_middle = 2131362093;

	public static final int flavor_logo_top = 2131362094;

	public static final int flavor_middle_video_background_container = 2131362095;

	public static final int flavor_picker_handle_slide = 2131362096;

	public static final int flavor_save_button = 2131362097;

	public static final int flavor_save_button_icon = 2131362098;

	public static final int flavor_save_button_text = 2131362099;

	public static final int flavor_top_video_background_container = 2131362100;

	public static final int flavor_try_now_button = 2131362101;

	public static final int forever = 2131362102;

	/**
	 * From here to fragment_your_mixes_top_plus_button, 62 "fragment_" fields hold 2131362103 to
	 * 2131362164, grouped by the word after the prefix.
	 */
	public static final int fragment_choose_drinks_pager = 2131362103;

	public static final int fragment_choose_drinks_progress_bar = 2131362104;

	public static final int fragment_choose_drinks_tabs = 2131362105;

	/**
	 * The delete and leave dialog groups each hold four fields in the order cancel_button,
	 * delete_button or leave_button, message, title. Their values are 2131362106 to 2131362109 and
	 * 2131362113 to 2131362116.
	 */
	public static final int fragment_delete_drink_dialog_cancel_button = 2131362106;

	public static final int fragment_delete_drink_dialog_delete_button = 2131362107;

	public static final int fragment_delete_drink_dialog_message = 2131362108;

	public static final int fragment_delete_drink_dialog_title = 2131362109;

	public static final int fragment_drink_cagegory_rv = 2131362110;

	public static final int fragment_drink_flavor_brand_tv = 2131362111;

	public static final int fragment_drink_flavor_rv = 2131362112;

	public static final int fragment_leave_drink_dialog_cancel_button = 2131362113;

	public static final int fragment_leave_drink_dialog_leave_button = 2131362114;

	public static final int fragment_leave_drink_dialog_message = 2131362115;

	public static final int fragment_leave_drink_dialog_title = 2131362116;

	/**
	 * fragment_locations_ has eight fields, at 2131362117 to 2131362124.
	 */
	public static final int fragment_locations_content = 2131362117;

	public static final int fragment_locations_machines_carousel = 2131362118;

	public static final int fragment_locations_map = 2131362119;

	public static final int fragment_locations_my_location_button = 2131362120;

	public static final int fragment_locations_progress_bar_layer = 2131362121;

	public static final int fragment_locations_search_progressbar = 2131362122;

	public static final int fragment_locations_search_suggestions = 2131362123;

	public static final int fragment_locations_search_widget = 2131362124;

	public static final int fragment_onboarding_description = 2131362125;

	public static final int fragment_onboarding_title = 2131362126;

	public static final int fragment_onboarding_top_background = 2131362127;

	public static final int fragment_proximity_notification_dialog_accept_button = 2131362128;

	public static final int fragment_proximity_notification_dialog_cancel_button = 2131362129;

	public static final int fragment_proximity_notification_dialog_title = 2131362130;

	public static final int fragment_select_language_dialog_cancel_button = 2131362131;

	public static final int fragment_select_language_dialog_title = 2131362132;

	public static final int fragment_select_language_entries = 2131362133;

	/**
	 * Eight fragment_trending_drink_ fields (2131362134 to 2131362141) come before three
	 * fragment_trending_drinks_ fields (2131362142 to 2131362144), because '_' ranks below the 's'
	 * of the plural.
	 */
	public static final int fragment_trending_drink_background_image = 2131362134;

	public static final int fragment_trending_drink_header = 2131362135;

	public static final int fragment_trending_drink_logo = 2131362136;

	public static final int fragment_trending_drink_logo_guide = 2131362137;

	public static final int fragment_trending_drink_pour_now_button = 2131362138;

	public static final int fragment_trending_drink_progress_bar = 2131362139;

	public static final int fragment_trending_drink_touch_feedback_view = 2131362140;

	public static final int fragment_trending_drink_view_mix_button = 2131362141;

	public static final int fragment_trending_drinks_categories = 2131362142;

	public static final int fragment_trending_drinks_logo = 2131362143;

	public static final int fragment_trending_drinks_plus_button = 2131362144;

	public static final int fragment_trending_extra_background_image = 2131362145;

	public static final int fragment_trending_extra_cta_button = 2131362146;

	public static final int fragment_trending_extra_header = 2131362147;

	public static final int fragment_trending_extra_progress_bar = 2131362148;

	public static final int fragment_trending_extra_touch_feedback_view = 2131362149;

	public static final int fragment_trending_mixes_progress_bar = 2131362150;

	public static final int fragment_your_favorites_progress_bar = 2131362151;

	public static final int fragment_your_favorites_rv = 2131362152;

	public static final int fragment_your_favorites_title = 2131362153;

	public static final int fragment_your_items_pager = 2131362154;

	public static final int fragment_your_items_progress_bar = 2131362155;

	public static final int fragment_your_items_root = 2131362156;

	public static final int fragment_your_items_tabs = 2131362157;

	/**
	 * fragment_your_mixes_ has seven fields, at 2131362158 to 2131362164. empty_plus_button and
	 * top_plus_button sit at opposite ends of the run through letter order.
	 */
	public static final int fragment_your_mixes_empty_plus_button = 2131362158;

	public static final int fragment_your_mixes_first_use_subtitle = 2131362159;

	public static final int fragment_your_mixes_first_use_texts = 2131362160;

	public static final int fragment_your_mixes_first_use_title = 2131362161;

	public static final int fragment_your_mixes_progress_bar = 2131362162;

	public static final int fragment_your_mixes_rv = 2131362163;

	public static final int fragment_your_mixes_top_plus_button = 2131362164;

	/**
	 * Seventeen free_fuze_ fields occupy 2131362165 to 2131362181, starting directly after the
	 * last fragment value.
	 */
	public static final int free_fuze_activate_button = 2131362165;

	public static final int free_fuze_barcode = 2131362166;

	public static final int free_fuze_bg = 2131362167;

	public static final int free_fuze_content_container = 2131362168;

	public static final int free_fuze_drink_saved_popup = 2131362169;

	public static final int free_fuze_find_your_freestyle = 2131362170;

	public static final int free_fuze_footer = 2131362171;

	public static final int free_fuze_network_warning = 2131362172;

	public static final int free_fuze_preactivation_content = 2131362173;

	public static final int free_fuze_preview = 2131362174;

	public static final int free_fuze_preview_progress_bar = 2131362175;

	public static final int free_fuze_progress_bar_layer = 2131362176;

	public static final int free_fuze_root = 2131362177;

	public static final int free_fuze_save_mix = 2131362178;

	public static final int free_fuze_subtitle = 2131362179;

	public static final int free_fuze_title = 2131362180;

	public static final int free_fuze_toolbar = 2131362181;

	public static final int ghost_view = 2131362182;

	public static final int gone = 2131362183;

	public static final int graphicOverlay = 2131362184;

	public static final int group_divider = 2131362185;

	public static final int group_layouttransition_backup = 2131362186;

	public static final int groups = 2131362187;

	public static final int home = 2131362188;

	public static final int homeAsUp = 2131362189;

	public static final int horizontal = 2131362190;

	public static final int hybrid = 2131362191;

	public static final int icon = 2131362192;

	public static final int icon_group = 2131362193;

	public static final int icon_only = 2131362194;

	public static final int ifRoom = 2131362195;

	public static final int image = 2131362196;

	public static final int info = 2131362197;

	public static final int info_text = 2131362198;

	public static final int invisible = 2131362199;

	public static final int italic = 2131362200;

	/**
	 * From item_choose_drink_layout to item_your_mix_name, 36 "item_" fields hold 2131362201 to
	 * 2131362236.
	 */
	public static final int item_choose_drink_layout = 2131362201;

	public static final int item_confirm_drink_bubble_image_view = 2131362202;

	public static final int item_drink_brand_logo_iv = 2131362203;

	public static final int item_drink_brand_progress_bar = 2131362204;

	public static final int item_drink_flavor_layout = 2131362205;

	public static final int item_drink_flavor_logo_iv = 2131362206;

	public static final int item_drink_flavor_progress_bar = 2131362207;

	/**
	 * Fifteen item_on_map_machine_ fields fill 2131362208 to 2131362222.
	 * distance_drink_hint_divider happens to land between distance and drink_hint.
	 * from_origin_location_time_divider, however, follows from and comes well before
	 * origin_location and time.
	 */
	public static final int item_on_map_machine_address = 2131362208;

	public static final int item_on_map_machine_close = 2131362209;

	public static final int item_on_map_machine_content = 2131362210;

	public static final int item_on_map_machine_create_drink = 2131362211;

	public static final int item_on_map_machine_distance = 2131362212;

	public static final int item_on_map_machine_distance_drink_hint_divider = 2131362213;

	public static final int item_on_map_machine_drink_hint = 2131362214;

	public static final int item_on_map_machine_from = 2131362215;

	public static final int item_on_map_machine_from_origin_location_time_divider = 2131362216;

	public static final int item_on_map_machine_name = 2131362217;

	public static final int item_on_map_machine_navigation = 2131362218;

	public static final int item_on_map_machine_origin_location = 2131362219;

	public static final int item_on_map_machine_show_directions = 2131362220;

	public static final int item_on_map_machine_time = 2131362221;

	public static final int item_on_map_machine_time_progress_bar = 2131362222;

	public static final int item_popular_category_elements = 2131362223;

	public static final int item_popular_category_layout = 2131362224;

	public static final int item_popular_category_recycler_view_indicator = 2131362225;

	public static final int item_popular_category_title = 2131362226;

	public static final int item_select_language = 2131362227;

	public static final int item_touch_helper_previous_elevation = 2131362228;

	public static final int item_trending_drink_layout = 2131362229;

	public static final int item_trending_extra_layout = 2131362230;

	/**
	 * item_your_mix_1_beverage_root, _2_beverages_root and _3_beverages_root take 2131362231 to
	 * 2131362233, with the digit setting both their order and the count named in each.
	 */
	public static final int item_your_mix_1_beverage_root = 2131362231;

	public static final int item_your_mix_2_beverages_root = 2131362232;

	public static final int item_your_mix_3_beverages_root = 2131362233;

	public static final int item_your_mix_circle_bg = 2131362234;

	public static final int item_your_mix_layout = 2131362235;

	public static final int item_your_mix_name = 2131362236;

	public static final int labeled = 2131362237;

	public static final int largeLabel = 2131362238;

	public static final int layout_duration = 2131362239;

	public static final int layout_end_time = 2131362240;

	public static final int layout_start_time = 2131362241;

	public static final int layout_status_code = 2131362242;

	public static final int layout_type_of_request = 2131362243;

	public static final int left = 2131362244;

	public static final int light = 2131362245;

	/**
	 * line1 and line3 hold the consecutive values 2131362246 and 2131362247 despite the gap
	 * between their digits. linear follows at 2131362248 because 'e' outranks both digits.
	 */
	public static final int line1 = 2131362246;

	public static final int line3 = 2131362247;

	public static final int linear = 2131362248;

	public static final int linear_progressbar = 2131362249;

	public static final int listMode = 2131362250;

	public static final int list_item = 2131362251;

	public static final int loading_progress_bar = 2131362252;

	public static final int lottie_layer_name = 2131362253;

	public static final int masked = 2131362254;

	public static final int media_actions = 2131362255;

	public static final int message = 2131362256;

	public static final int middle = 2131362257;

	public static final int mini = 2131362258;

	public static final int mix_flavors_add = 2131362259;

	public static final int mix_flavors_done = 2131362260;

	public static final int mix_flavors_picker = 2131362261;

	public static final int mix_flavours_add_label = 2131362262;

	public static final int mix_flavours_finish_label = 2131362263;

	public static final int mix_save_button = 2131362264;

	public static final int mix_try_now_button = 2131362265;

	public static final int mode_in = 2131362266;

	public static final int mode_out = 2131362267;

	public static final int mtrl_child_content_container = 2131362268;

	public static final int mtrl_internal_children_alpha_tag = 2131362269;

	public static final int multiply = 2131362270;

	public static final int navigation_header_container = 2131362271;

	public static final int networklogs_recyclerview = 2131362272;

	public static final int never = 2131362273;

	public static final int none = 2131362274;

	public static final int normal = 2131362275;

	public static final int notification_background = 2131362276;

	public static final int notification_main_column = 2131362277;

	public static final int notification_main_column_container = 2131362278;

	public static final int outline = 2131362279;

	/**
	 * Nine overlay_ fields hold 2131362280 to 2131362288. The corner names are interleaved with
	 * the other names by letter: bottom_left and bottom_right come first, and top_left and
	 * top_right come only after center_view, layout_params_backup and one_dimensional.
	 */
	public static final int overlay_bottom_left = 2131362280;

	public static final int overlay_bottom_right = 2131362281;

	public static final int overlay_center_view = 2131362282;

	public static final int overlay_layout_params_backup = 2131362283;

	public static final int overlay_one_dimensional = 2131362284;

	public static final int overlay_top_left = 2131362285;

	public static final int overlay_top_right = 2131362286;

	public static final int overlay_two_dimensional = 2131362287;

	public static final int overlay_view = 2131362288;

	public static final int packed = 2131362289;

	public static final int parallax = 2131362290;

	public static final int parent = 2131362291;

	/**
	 * parentMatrix (2131362292) and parent_matrix (2131362294) differ only in naming style yet
	 * hold different values, with parentPanel between them. The same holds for transitionPosition
	 * and transition_position, and for transitionTransform and transition_transform.
	 */
	public static final int parentMatrix = 2131362292;

	public static final int parentPanel = 2131362293;

	public static final int parent_matrix = 2131362294;

	public static final int percent = 2131362295;

	public static final int pin = 2131362296;

	/**
	 * Twenty-five places_autocomplete_ fields take 2131362297 to 2131362321. error, error_message
	 * and error_progress sit together through the prefix rule, as do try_again and
	 * try_again_progress.
	 */
	public static final int places_autocomplete_action_bar = 2131362297;

	public static final int places_autocomplete_back_button = 2131362298;

	public static final int places_autocomplete_clear_button = 2131362299;

	public static final int places_autocomplete_content = 2131362300;

	public static final int places_autocomplete_edit_text = 2131362301;

	public static final int places_autocomplete_error = 2131362302;

	public static final int places_autocomplete_error_message = 2131362303;

	public static final int places_autocomplete_error_progress = 2131362304;

	public static final int places_autocomplete_list = 2131362305;

	public static final int places_autocomplete_overlay_content = 2131362306;

	public static final int places_autocomplete_overlay_root = 2131362307;

	public static final int places_autocomplete_powered_by_google = 2131362308;

	public static final int places_autocomplete_powered_by_google_separator = 2131362309;

	public static final int places_autocomplete_prediction_primary_text = 2131362310;

	public static final int places_autocomplete_prediction_secondary_text = 2131362311;

	public static final int places_autocomplete_progress = 2131362312;

	public static final int places_autocomplete_sad_cloud = 2131362313;

	public static final int places_autocomplete_search_bar = 2131362314;

	public static final int places_autocomplete_search_bar_container = 2131362315;

	public static final int places_autocomplete_search_bar_separator = 2131362316;

	public static final int places_autocomplete_search_button = 2131362317;

	public static final int places_autocomplete_search_input = 2131362318;

	public static final int places_autocomplete_separator = 2131362319;

	public static final int places_autocomplete_try_again = 2131362320;

	public static final int places_autocomplete_try_again_progress = 2131362321;

	public static final int popup_drink_saved_button = 2131362322;

	public static final int popup_drink_saved_label = 2131362323;

	public static final int preview = 2131362324;

	public static final int progress_circular = 2131362325;

	public static final int progress_horizontal = 2131362326;

	public static final int radio = 2131362327;

	/**
	 * The request_ and response_ names form sixteen consecutive values, 2131362328 to 2131362343.
	 * request_divider (2131362331) falls between request_body_value and request_header because "d"
	 * ranks between "b" and "h", not at the end of the request run.
	 */
	public static final int request_body = 2131362328;

	public static final int request_body_divider = 2131362329;

	public static final int request_body_value = 2131362330;

	public static final int request_divider = 2131362331;

	public static final int request_header = 2131362332;

	public static final int request_header_divider = 2131362333;

	public static final int request_header_value = 2131362334;

	public static final int request_params = 2131362335;

	public static final int request_params_divider = 2131362336;

	public static final int request_params_value = 2131362337;

	public static final int response = 2131362338;

	public static final int response_divider = 2131362339;

	public static final int response_header = 2131362340;

	public static final int response_header_divider = 2131362341;

	public static final int response_header_value = 2131362342;

	public static final int response_value = 2131362343;

	public static final int restart = 2131362344;

	public static final int reverse = 2131362345;

	public static final int right = 2131362346;

	public static final int right_icon = 2131362347;

	public static final int right_side = 2131362348;

	public static final int root_view = 2131362349;

	public static final int runningTransitions = 2131362350;

	public static final int satellite = 2131362351;

	public static final int save_image_matrix = 2131362352;

	public static final int save_non_transition_alpha = 2131362353;

	public static final int save_scale_type = 2131362354;

	public static final int scene_layoutid_cache = 2131362355;

	public static final int screen = 2131362356;

	public static final int scroll = 2131362357;

	public static final int scrollIndicatorDown = 2131362358;

	public static final int scrollIndicatorUp = 2131362359;

	public static final int scrollView = 2131362360;

	public static final int scrollable = 2131362361;

	/**
	 * Ten search_ fields at 2131362362 to 2131362371 come before four search_widget_ fields at
	 * 2131362372 to 2131362375, because "w" outranks every other first letter after "search_".
	 */
	public static final int search_badge = 2131362362;

	public static final int search_bar = 2131362363;

	public static final int search_button = 2131362364;

	public static final int search_close_btn = 2131362365;

	public static final int search_edit_frame = 2131362366;

	public static final int search_go_btn = 2131362367;

	public static final int search_mag_icon = 2131362368;

	public static final int search_plate = 2131362369;

	public static final int search_src_text = 2131362370;

	public static final int search_voice_btn = 2131362371;

	public static final int search_widget_back_arrow = 2131362372;

	public static final int search_widget_close = 2131362373;

	public static final int search_widget_edit_text = 2131362374;

	public static final int search_widget_magnifying_glass = 2131362375;

	public static final int select_dialog_listview = 2131362376;

	public static final int selected = 2131362377;

	public static final int sequential = 2131362378;

	/**
	 * Nine settings_ fields run 2131362379 to 2131362387. settings_general_section precedes its
	 * label and language fields by the prefix rule.
	 */
	public static final int settings_general_section = 2131362379;

	public static final int settings_general_section_label = 2131362380;

	public static final int settings_general_section_language_button = 2131362381;

	public static final int settings_general_section_language_value = 2131362382;

	public static final int settings_nutritional_button = 2131362383;

	public static final int settings_privacy_button = 2131362384;

	public static final int settings_proximity_switch = 2131362385;

	public static final int settings_proximity_tv = 2131362386;

	public static final int settings_terms_button = 2131362387;

	public static final int shortcut = 2131362388;

	public static final int showCustom = 2131362389;

	public static final int showHome = 2131362390;

	public static final int showTitle = 2131362391;

	public static final int smallLabel = 2131362392;

	public static final int snackbar_action = 2131362393;

	public static final int snackbar_text = 2131362394;

	public static final int snap = 2131362395;

	public static final int snapMargins = 2131362396;

	public static final int spacer = 2131362397;

	public static final int splash_blocker_cta_button = 2131362398;

	public static final int splash_blocker_subtitle = 2131362399;

	public static final int splash_blocker_title = 2131362400;

	public static final int splash_blocker_top_background = 2131362401;

	public static final int split_action_bar = 2131362402;

	public static final int spread = 2131362403;

	public static final int spread_inside = 2131362404;

	public static final int src_atop = 2131362405;

	public static final int src_in = 2131362406;

	public static final int src_over = 2131362407;

	public static final int standard = 2131362408;

	public static final int start = 2131362409;

	public static final int start_time = 2131362410;

	public static final int start_time_value = 2131362411;

	public static final int status_bar_latest_event_content = 2131362412;

	public static final int status_code = 2131362413;

	public static final int status_code_value = 2131362414;

	public static final int stretch = 2131362415;

	public static final int submenuarrow = 2131362416;

	public static final int submit_area = 2131362417;

	public static final int tabMode = 2131362418;

	/**
	 * Eight tag_ fields hold 2131362419 to 2131362426.
	 */
	public static final int tag_accessibility_actions = 2131362419;

	public static final int tag_accessibility_clickable_spans = 2131362420;

	public static final int tag_accessibility_heading = 2131362421;

	public static final int tag_accessibility_pane_title = 2131362422;

	public static final int tag_screen_reader_focusable = 2131362423;

	public static final int tag_transition_group = 2131362424;

	public static final int tag_unhandled_key_event_manager = 2131362425;

	public static final int tag_unhandled_key_listeners = 2131362426;

	public static final int terrain = 2131362427;

	/**
	 * text, text2, textSpacerNoButtons, textSpacerNoTitle, textStart, text_input_password_toggle
	 * and textinput_counter follow character codes: '2', then capital 'S', then '_', then small
	 * 'i'. That gives them 2131362428 to 2131362434 in that order.
	 */
	public static final int text = 2131362428;

	public static final int text2 = 2131362429;

	public static final int textSpacerNoButtons = 2131362430;

	public static final int textSpacerNoTitle = 2131362431;

	public static final int textStart = 2131362432;

	public static final int text_input_password_toggle = 2131362433;

	public static final int textinput_counter = 2131362434;

	public static final int textinput_error = 2131362435;

	public static final int textinput_helper_text = 2131362436;

	public static final int time = 2131362437;

	public static final int title = 2131362438;

	public static final int titleDividerNoCustom = 2131362439;

	public static final int title_template = 2131362440;

	public static final int together = 2131362441;

	public static final int toolbar = 2131362442;

	public static final int toolbar_title = 2131362443;

	public static final int top = 2131362444;

	public static final int topPanel = 2131362445;

	public static final int touch_outside = 2131362446;

	/**
	 * Four camel-case transition names (2131362447 to 2131362450) precede five underscored
	 * transition_ names (2131362451 to 2131362455), because capitals rank below '_'.
	 */
	public static final int transitionAlpha = 2131362447;

	public static final int transitionName = 2131362448;

	public static final int transitionPosition = 2131362449;

	public static final int transitionTransform = 2131362450;

	public static final int transition_current_scene = 2131362451;

	public static final int transition_layout_save = 2131362452;

	public static final int transition_position = 2131362453;

	public static final int transition_scene_layoutid_cache = 2131362454;

	public static final int transition_transform = 2131362455;

	/**
	 * Seventeen trending_drink_ fields hold 2131362456 to 2131362472. The first two are header
	 * fields, and the remaining fifteen share the trending_drink_pour_now_ prefix at 2131362458 to
	 * 2131362472.
	 */
	public static final int trending_drink_header_name = 2131362456;

	public static final int trending_drink_header_subcategory = 2131362457;

	public static final int trending_drink_pour_now_bg = 2131362458;

	public static final int trending_drink_pour_now_content_container = 2131362459;

	public static final int trending_drink_pour_now_content_layout = 2131362460;

	public static final int trending_drink_pour_now_drink_saved_popup = 2131362461;

	public static final int trending_drink_pour_now_find_your_freestyle = 2131362462;

	public static final int trending_drink_pour_now_header = 2131362463;

	public static final int trending_drink_pour_now_logo = 2131362464;

	public static final int trending_drink_pour_now_pour_button = 2131362465;

	public static final int trending_drink_pour_now_preview = 2131362466;

	public static final int trending_drink_pour_now_preview_progress_bar = 2131362467;

	public static final int trending_drink_pour_now_progress_bar_layer = 2131362468;

	public static final int trending_drink_pour_now_root = 2131362469;

	public static final int trending_drink_pour_now_save_mix = 2131362470;

	public static final int trending_drink_pour_now_share = 2131362471;

	public static final int trending_drink_pour_now_toolbar = 2131362472;

	/**
	 * txt_request_method, txt_request_name, txt_request_url and txt_status_code take 2131362473 to
	 * 2131362476.
	 */
	public static final int txt_request_method = 2131362473;

	public static final int txt_request_name = 2131362474;

	public static final int txt_request_url = 2131362475;

	public static final int txt_status_code = 2131362476;

	public static final int type_of_request = 2131362477;

	public static final int type_of_request_value = 2131362478;

	public static final int uniform = 2131362479;

	public static final int unlabeled = 2131362480;

	public static final int up = 2131362481;

	public static final int url = 2131362482;

	public static final int url_divider = 2131362483;

	public static final int url_value = 2131362484;

	public static final int useLogo = 2131362485;

	public static final int vertical = 2131362486;

	/**
	 * The view_flavor_handle_ fields (2131362487, 2131362488) precede the view_flavor_picker_top_
	 * fields (2131362489, 2131362490) because "handle" ranks below "picker".
	 */
	public static final int view_flavor_handle_delete = 2131362487;

	public static final int view_flavor_handle_percentage = 2131362488;

	public static final int view_flavor_picker_top_delete = 2131362489;

	public static final int view_flavor_picker_top_percentage_tv = 2131362490;

	public static final int view_indicator_green = 2131362491;

	public static final int view_offset_helper = 2131362492;

	public static final int visible = 2131362493;

	public static final int webview = 2131362494;

	public static final int webview_stub = 2131362495;

	public static final int wide = 2131362496;

	public static final int window = 2131362497;

	public static final int withText = 2131362498;

	public static final int wrap = 2131362499;

	public static final int wrap_content = 2131362500;

	/**
	 * Eight your_mix_ fields hold 2131362501 to 2131362508 in letter order. As a result,
	 * first_flavor (2131362502), second_flavor (2131362505) and third_flavor (2131362507) are not
	 * consecutive, and single_flavor sits between second and third at 2131362506.
	 */
	public static final int your_mix_bottom_space = 2131362501;

	public static final int your_mix_first_flavor = 2131362502;

	public static final int your_mix_left_space = 2131362503;

	public static final int your_mix_right_space = 2131362504;

	public static final int your_mix_second_flavor = 2131362505;

	public static final int your_mix_single_flavor = 2131362506;

	public static final int your_mix_third_flavor = 2131362507;

	public static final int your_mix_top_space = 2131362508;

	/**
	 * Eleven zxing_ fields close the class, at 2131362509 to 2131362519.
	 */
	public static final int zxing_back_button = 2131362509;

	public static final int zxing_barcode_scanner = 2131362510;

	public static final int zxing_barcode_surface = 2131362511;

	public static final int zxing_camera_error = 2131362512;

	public static final int zxing_decode = 2131362513;

	public static final int zxing_decode_failed = 2131362514;

	public static final int zxing_decode_succeeded = 2131362515;

	public static final int zxing_possible_result_points = 2131362516;

	public static final int zxing_prewiew_size_ready = 2131362517;

	public static final int zxing_status_view = 2131362518;

	/**
	 * Holds the largest value, 2131362519, which is 2131361792 + 727 and so matches the count of
	 * 728 fields. All values are positive and the largest sits 16121128 below Integer.MAX_VALUE,
	 * so sums or differences within this range do not overflow int.
	 */
	public static final int zxing_viewfinder_view = 2131362519;
}
