/*
 * Gathers int view ids under short names for use as ViewIds.<name>. Most fields are integer
 * literals declared in ASCII order of their names, and their values rise strictly in that same
 * order, from 2131361798 to 2131362500. Nine fields read R.id, and ten read ViewIds2 and sit
 * outside the name order. Nothing here checks a literal against the generated resource table, so
 * each literal has to match it by hand.
 */
package unnamed;

import com.cocacola.droid.pushplay.R;

/**
 * Resource id constants.
 */
public final class ViewIds {
    /**
     * Literal initializers of static final ints are compile-time constants, so Java copies these
     * values into every class that reads them. After changing one, recompile those classes as
     * well.
     */
    public static final int accessibility_action_clickable_span = 2131361798;
    /**
     * The name field of the name-drink screen (the same id as ViewIds2 holds).
     */
    public static final int activity_name_drink_edit_text = ViewIds2.activity_name_drink_edit_text;
    /**
     * The custom actions follow the string order of their names, not their numbers: _0 is
     * 2131361799, _1 is 2131361800, _10 is 2131361801, and _2 is 2131361811. Do not compute
     * action_n as action_0 plus n.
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
    public static final int accessibility_custom_action_3 = 2131361822;
    public static final int accessibility_custom_action_30 = 2131361823;
    public static final int accessibility_custom_action_31 = 2131361824;
    public static final int accessibility_custom_action_4 = 2131361825;
    public static final int accessibility_custom_action_5 = 2131361826;
    public static final int accessibility_custom_action_6 = 2131361827;
    public static final int accessibility_custom_action_7 = 2131361828;
    public static final int accessibility_custom_action_8 = 2131361829;
    /**
     * _9 closes the run at 2131361830: the 32 names _0 to _31 hold 32 consecutive values.
     */
    public static final int accessibility_custom_action_9 = 2131361830;
    /**
     * action0 sorts before action_bar because '0' (48) comes before '_' (95). From here to actions
     * the 20 names hold 2131361831 to 2131361850 with no gap.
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
    public static final int action_mode_bar_stub = 2131361847;
    public static final int action_mode_close_button = 2131361848;
    public static final int action_text = 2131361849;
    public static final int actions = 2131361850;
    /**
     * activity_chooser_view_content is 2131361853 and the next literal is 2131361900, and no field
     * here holds a value in between. A new id takes its value from the resource table, not from a
     * gap.
     */
    public static final int activity_chooser_view_content = 2131361853;
    public static final int activity_main_home_root = 2131361900;
    /**
     * The onboarding ids 2131361933, 2131361937, 2131361964 and 2131361965 leave gaps again, so
     * neighbouring values cannot be inferred from them.
     */
    public static final int activity_onboarding_done = 2131361933;
    public static final int activity_onboarding_progress_bar_layer = 2131361937;
    public static final int activity_onboarding_view_pager = 2131361964;
    public static final int activity_onboarding_view_pager_indicator = 2131361965;
    public static final int add = 2131361987;
    public static final int adjust_height = 2131361989;
    public static final int adjust_width = 2131361990;
    /**
     * alertTitle follows adjust_width because 'l' sorts after 'd'; the first differing character
     * alone decides the place.
     */
    public static final int alertTitle = 2131361991;
    public static final int async = 2131361995;
    public static final int auto = 2131361996;
    public static final int blocking = 2131362000;
    public static final int bottom = 2131362002;
    public static final int buttonPanel = 2131362007;
    /**
     * camera_settings is the first field read from R.id. It sits at its name's sorted place,
     * between buttonPanel at 2131362007 and cancel_action at 2131362009, but its value follows
     * R.id rather than this ordering.
     */
    public static final int camera_settings = R.id.camera_settings;
    public static final int cancel_action = 2131362009;
    public static final int capture_photo = R.id.capture_photo;
    public static final int center = 2131362011;
    public static final int checkbox = 2131362016;
    public static final int chronometer = 2131362017;
    /**
     * container through curl_value hold seven consecutive values, 2131362023 to 2131362029.
     * contentPanel follows content because a name sorts after its own prefix.
     */
    public static final int container = 2131362023;
    public static final int content = 2131362024;
    public static final int contentPanel = 2131362025;
    public static final int coordinator = 2131362026;
    /**
     * curl, curl_divider and curl_value form a name, _divider, _value triple on three consecutive
     * values, 2131362027 to 2131362029.
     */
    public static final int curl = 2131362027;
    public static final int curl_divider = 2131362028;
    public static final int curl_value = 2131362029;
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
    public static final int divider = 2131362045;
    /**
     * The duration triple repeats the pattern at 2131362046 to 2131362048, while end_time has only
     * a _value partner, at 2131362064 and 2131362065.
     */
    public static final int duration = 2131362046;
    public static final int duration_divider = 2131362047;
    public static final int duration_value = 2131362048;
    public static final int edit_query = 2131362057;
    public static final int end = 2131362062;
    public static final int end_padder = 2131362063;
    public static final int end_time = 2131362064;
    public static final int end_time_value = 2131362065;
    public static final int expand_activities_button = 2131362069;
    public static final int expanded_menu = 2131362070;
    public static final int fill = 2131362076;
    public static final int filled = 2131362079;
    public static final int fixed = 2131362087;
    /**
     * Like camera_settings, flash_button is read from R.id, placed at its name's position in the
     * order.
     */
    public static final int flash_button = R.id.flash_button;
    public static final int forever = 2131362102;
    /**
     * The fragment_locations ids run 2131362117, 2131362118, then 2131362120 to 2131362124; no
     * field here holds 2131362119.
     */
    public static final int fragment_locations_content = 2131362117;
    public static final int fragment_locations_machines_carousel = 2131362118;
    public static final int fragment_locations_my_location_button = 2131362120;
    public static final int fragment_locations_progress_bar_layer = 2131362121;
    public static final int fragment_locations_search_progressbar = 2131362122;
    public static final int fragment_locations_search_suggestions = 2131362123;
    public static final int fragment_locations_search_widget = 2131362124;
    public static final int ghost_view = 2131362182;
    /**
     * graphicOverlay falls between ghost_view at 2131362182 and group_divider at 2131362185, but
     * its value comes from R.id, so it need not fit between those two.
     */
    public static final int graphicOverlay = R.id.graphicOverlay;
    public static final int group_divider = 2131362185;
    public static final int home = 2131362188;
    public static final int icon = 2131362192;
    public static final int icon_group = 2131362193;
    public static final int icon_only = 2131362194;
    public static final int image = 2131362196;
    public static final int info = 2131362197;
    public static final int info_text = R.id.info_text;
    public static final int italic = 2131362200;
    /**
     * The item_on_map_machine ids hold 2131362208 to 2131362212 and then 2131362217 to 2131362222,
     * with no field on the four values in between.
     */
    public static final int item_on_map_machine_address = 2131362208;
    public static final int item_on_map_machine_close = 2131362209;
    public static final int item_on_map_machine_content = 2131362210;
    public static final int item_on_map_machine_create_drink = 2131362211;
    public static final int item_on_map_machine_distance = 2131362212;
    public static final int item_on_map_machine_name = 2131362217;
    public static final int item_on_map_machine_navigation = 2131362218;
    public static final int item_on_map_machine_origin_location = 2131362219;
    public static final int item_on_map_machine_show_directions = 2131362220;
    public static final int item_on_map_machine_time = 2131362221;
    public static final int item_on_map_machine_time_progress_bar = 2131362222;
    public static final int item_touch_helper_previous_elevation = 2131362228;
    public static final int labeled = 2131362237;
    public static final int largeLabel = 2131362238;
    /**
     * The five layout_ ids take consecutive values from 2131362239 to 2131362243.
     */
    public static final int layout_duration = 2131362239;
    public static final int layout_end_time = 2131362240;
    public static final int layout_start_time = 2131362241;
    public static final int layout_status_code = 2131362242;
    public static final int layout_type_of_request = 2131362243;
    public static final int left = 2131362244;
    public static final int light = 2131362245;
    public static final int line1 = 2131362246;
    public static final int line3 = 2131362247;
    /**
     * listMode sorts before list_item because 'M' (77) comes before '_' (95).
     */
    public static final int listMode = 2131362250;
    public static final int list_item = 2131362251;
    public static final int masked = 2131362254;
    public static final int media_actions = 2131362255;
    public static final int message = 2131362256;
    public static final int mini = 2131362258;
    public static final int mtrl_child_content_container = 2131362268;
    public static final int mtrl_internal_children_alpha_tag = 2131362269;
    public static final int multiply = 2131362270;
    public static final int navigation_header_container = 2131362271;
    public static final int networklogs_recyclerview = 2131362272;
    public static final int none = 2131362274;
    public static final int normal = 2131362275;
    public static final int notification_background = 2131362276;
    public static final int notification_main_column = 2131362277;
    public static final int notification_main_column_container = 2131362278;
    public static final int outline = 2131362279;
    public static final int overlay_bottom_left = 2131362280;
    public static final int overlay_bottom_right = 2131362281;
    public static final int overlay_center_view = 2131362282;
    /**
     * overlay_one_dimensional is read from R.id, between overlay_center_view at 2131362282 and
     * overlay_top_left at 2131362285.
     */
    public static final int overlay_one_dimensional = R.id.overlay_one_dimensional;
    public static final int overlay_top_left = 2131362285;
    public static final int overlay_top_right = 2131362286;
    /**
     * overlay_two_dimensional is also read from R.id, after overlay_top_right at 2131362286.
     */
    public static final int overlay_two_dimensional = R.id.overlay_two_dimensional;
    public static final int parallax = 2131362290;
    public static final int parentPanel = 2131362293;
    public static final int parent_matrix = 2131362294;
    public static final int pin = 2131362296;
    /**
     * preview is read from R.id, between pin at 2131362296 and progress_circular at 2131362325.
     */
    public static final int preview = R.id.preview;
    public static final int progress_circular = 2131362325;
    public static final int progress_horizontal = 2131362326;
    public static final int radio = 2131362327;
    /**
     * From request_body to response_value, 16 names hold 16 consecutive values, 2131362328 to
     * 2131362343.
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
    /**
     * response comes before response_divider as a prefix, and response_header_value comes before
     * response_value because 'h' sorts before 'v'.
     */
    public static final int response = 2131362338;
    public static final int response_divider = 2131362339;
    public static final int response_header = 2131362340;
    public static final int response_header_divider = 2131362341;
    public static final int response_header_value = 2131362342;
    public static final int response_value = 2131362343;
    public static final int right = 2131362346;
    public static final int right_icon = 2131362347;
    public static final int right_side = 2131362348;
    /**
     * root_view is read from R.id, between right_side at 2131362348 and save_non_transition_alpha
     * at 2131362353.
     */
    public static final int root_view = R.id.root_view;
    public static final int save_non_transition_alpha = 2131362353;
    public static final int screen = 2131362356;
    /**
     * Uppercase letters sort before lowercase ones, so scrollIndicatorDown and scrollView ('I',
     * 'V') precede scrollable ('a'); the four take 2131362358 to 2131362361.
     */
    public static final int scrollIndicatorDown = 2131362358;
    public static final int scrollIndicatorUp = 2131362359;
    public static final int scrollView = 2131362360;
    public static final int scrollable = 2131362361;
    /**
     * The 14 search_ ids hold 14 consecutive values, 2131362362 to 2131362375.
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
    public static final int shortcut = 2131362388;
    public static final int smallLabel = 2131362392;
    public static final int snackbar_action = 2131362393;
    public static final int snackbar_text = 2131362394;
    public static final int spacer = 2131362397;
    public static final int split_action_bar = 2131362402;
    /**
     * The three src_ ids take 2131362405 to 2131362407 in name order: atop, in, over.
     */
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
     * The eight tag_ ids hold 2131362419 to 2131362426 without a gap.
     */
    public static final int tag_accessibility_actions = 2131362419;
    public static final int tag_accessibility_clickable_spans = 2131362420;
    public static final int tag_accessibility_heading = 2131362421;
    public static final int tag_accessibility_pane_title = 2131362422;
    public static final int tag_screen_reader_focusable = 2131362423;
    public static final int tag_transition_group = 2131362424;
    public static final int tag_unhandled_key_event_manager = 2131362425;
    public static final int tag_unhandled_key_listeners = 2131362426;
    /**
     * text2 and textSpacerNoButtons precede textinput_counter because '2' (50) and 'S' (83) both
     * come before 'i' (105).
     */
    public static final int text = 2131362428;
    public static final int text2 = 2131362429;
    public static final int textSpacerNoButtons = 2131362430;
    public static final int textSpacerNoTitle = 2131362431;
    public static final int textinput_counter = 2131362434;
    public static final int textinput_error = 2131362435;
    public static final int textinput_helper_text = 2131362436;
    public static final int time = 2131362437;
    public static final int title = 2131362438;
    /**
     * titleDividerNoCustom comes before title_template because 'D' sorts before '_'.
     */
    public static final int titleDividerNoCustom = 2131362439;
    public static final int title_template = 2131362440;
    public static final int toolbar = 2131362442;
    public static final int toolbar_title = 2131362443;
    public static final int top = 2131362444;
    public static final int topPanel = 2131362445;
    public static final int touch_outside = 2131362446;
    public static final int transition_current_scene = 2131362451;
    public static final int transition_layout_save = 2131362452;
    public static final int transition_position = 2131362453;
    public static final int transition_scene_layoutid_cache = 2131362454;
    public static final int transition_transform = 2131362455;
    /**
     * The four txt_ ids take 2131362473 to 2131362476, with txt_status_code after the three
     * txt_request_ names.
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
    public static final int view_indicator_green = 2131362491;
    public static final int view_offset_helper = 2131362492;
    public static final int visible = 2131362493;
    public static final int wide = 2131362496;
    /**
     * wrap_content holds the largest literal. A literal added later in name order must be larger
     * still for the rising order to hold.
     */
    public static final int wrap_content = 2131362500;

    /**
     * Ids of the machine QR code scan and scan confirmation screens, the same values ViewIds2
     * holds.
     */
    public static final int activity_machine_qr_scanner = ViewIds2.activity_machine_qr_scanner;
    /**
     * Like the field above, these take whatever ViewIds2 defines. They are not in name order, and
     * the rising-value rule covers only the literal fields.
     */
    public static final int activity_scan_confirmation_bottom_bg = ViewIds2.activity_scan_confirmation_bottom_bg;
    public static final int activity_scan_confirmation_mix_name = ViewIds2.activity_scan_confirmation_mix_name;
    public static final int activity_scan_confirmation_flavor_1 = ViewIds2.activity_scan_confirmation_flavor_1;
    public static final int activity_scan_confirmation_flavor_2 = ViewIds2.activity_scan_confirmation_flavor_2;
    public static final int activity_scan_confirmation_flavor_3 = ViewIds2.activity_scan_confirmation_flavor_3;
    public static final int fragment_your_items_root = ViewIds2.fragment_your_items_root;
    public static final int fragment_your_items_tabs = ViewIds2.fragment_your_items_tabs;
    public static final int fragment_your_items_pager = ViewIds2.fragment_your_items_pager;
}
