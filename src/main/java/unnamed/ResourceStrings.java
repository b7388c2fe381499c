/*
 * Declares named int constants, one value per name, whose values rise down the list with gaps
 * between some neighbours, for example from 0x7f120007 to 0x7f120014. Most are set in their
 * declarations, so they are compile-time constants that the compiler copies into every class that
 * reads them. The nine left blank are assigned in the static block; they are not constant
 * expressions and are read from this class at run time once it is initialised.
 */
package unnamed;

public final class ResourceStrings {
    /**
     * A new inline value here reaches other classes only after they are recompiled, because they
     * hold their own copy of the constant.
     */
    public static final int abc_action_bar_home_description = 0x7f120000;
    public static final int abc_action_bar_up_description = 0x7f120001;
    public static final int abc_action_menu_overflow_description = 0x7f120002;
    public static final int abc_action_mode_done = 0x7f120003;
    public static final int abc_activity_chooser_view_see_all = 0x7f120004;
    public static final int abc_activitychooserview_choose_application = 0x7f120005;
    public static final int abc_capital_off = 0x7f120006;
    public static final int abc_capital_on = 0x7f120007;
    /**
     * The step from 0x7f120007 to 0x7f120014 leaves twelve values, 0x7f120008 to 0x7f120013,
     * without a name here; the other jumps in this list work the same way.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f120014;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120015;
    public static final int abc_menu_delete_shortcut_label = 0x7f120016;
    public static final int abc_menu_enter_shortcut_label = 0x7f120017;
    public static final int abc_menu_function_shortcut_label = 0x7f120018;
    public static final int abc_menu_meta_shortcut_label = 0x7f120019;
    public static final int abc_menu_shift_shortcut_label = 0x7f12001a;
    public static final int abc_menu_space_shortcut_label = 0x7f12001b;
    public static final int abc_menu_sym_shortcut_label = 0x7f12001c;
    public static final int abc_prepend_shortcut_label = 0x7f12001d;
    public static final int abc_search_hint = 0x7f12001e;
    public static final int abc_searchview_description_clear = 0x7f12001f;
    public static final int abc_searchview_description_query = 0x7f120020;
    public static final int abc_searchview_description_search = 0x7f120021;
    public static final int abc_searchview_description_submit = 0x7f120022;
    public static final int abc_searchview_description_voice = 0x7f120023;
    public static final int abc_shareactionprovider_share_with = 0x7f120024;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120025;
    public static final int abc_toolbar_collapse_description = 0x7f120026;
    /**
     * Blank final whose value comes from the static block, so unlike its neighbours it cannot
     * serve as a switch case label or an annotation argument.
     */
    public static final int activity_error;
    /**
     * 0x7f12002a follows 0x7f120026 and the static value 0x7f120028 given to activity_error, so
     * the ascending order holds.
     */
    public static final int app_name = 0x7f12002a;
    public static final int appbar_scrolling_view_behavior = 0x7f12002b;
    public static final int bottom_sheet_behavior = 0x7f12002c;
    public static final int cancel = 0x7f12002d;
    public static final int character_counter_content_description = 0x7f12002e;
    public static final int character_counter_pattern = 0x7f12002f;
    /**
     * The common_google_play_services names take consecutive values from 0x7f120032 through
     * 0x7f120040, and common_open_on_phone and the sign-in names continue to 0x7f120043.
     */
    public static final int common_google_play_services_enable_button = 0x7f120032;
    public static final int common_google_play_services_enable_text = 0x7f120033;
    public static final int common_google_play_services_enable_title = 0x7f120034;
    public static final int common_google_play_services_install_button = 0x7f120035;
    public static final int common_google_play_services_install_text = 0x7f120036;
    public static final int common_google_play_services_install_title = 0x7f120037;
    public static final int common_google_play_services_notification_channel_name = 0x7f120038;
    public static final int common_google_play_services_notification_ticker = 0x7f120039;
    public static final int common_google_play_services_unknown_issue = 0x7f12003a;
    public static final int common_google_play_services_unsupported_text = 0x7f12003b;
    public static final int common_google_play_services_update_button = 0x7f12003c;
    public static final int common_google_play_services_update_text = 0x7f12003d;
    public static final int common_google_play_services_update_title = 0x7f12003e;
    public static final int common_google_play_services_updating_text = 0x7f12003f;
    public static final int common_google_play_services_wear_update_text = 0x7f120040;
    public static final int common_open_on_phone = 0x7f120041;
    public static final int common_signin_button_text = 0x7f120042;
    public static final int common_signin_button_text_long = 0x7f120043;
    public static final int device_preferences = 0x7f12004b;
    public static final int fab_transformation_scrim_behavior = 0x7f120054;
    public static final int fab_transformation_sheet_behavior = 0x7f120055;
    public static final int general_preferences = 0x7f120066;
    public static final int help = 0x7f12006d;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f12006e;
    public static final int key_flash = 0x7f120070;
    /**
     * key_general and key_help are given 0x7f120071 and 0x7f120072, between key_flash at
     * 0x7f120070 and key_info_overlay_text at 0x7f120073.
     */
    public static final int key_general;
    public static final int key_help;
    public static final int key_info_overlay_text = 0x7f120073;
    /**
     * key_sound, key_version_name and key_vibrate get 0x7f120074 to 0x7f120076 in the static
     * block, and low_storage_error gets 0x7f120087.
     */
    public static final int key_sound;
    public static final int key_version_name;
    public static final int key_vibrate;
    public static final int low_storage_error;
    public static final int mtrl_chip_close_icon_content_description = 0x7f120090;
    public static final int network_details = 0x7f120094;
    public static final int networking_no_email_client = 0x7f120095;
    /**
     * The networking_sdk names run without a gap from 0x7f120096 to 0x7f1200a7, one value per
     * name.
     */
    public static final int networking_sdk_curl = 0x7f120096;
    public static final int networking_sdk_detail = 0x7f120097;
    public static final int networking_sdk_detail_error_message = 0x7f120098;
    public static final int networking_sdk_dummy_text = 0x7f120099;
    public static final int networking_sdk_duration = 0x7f12009a;
    public static final int networking_sdk_email = 0x7f12009b;
    public static final int networking_sdk_end_time = 0x7f12009c;
    public static final int networking_sdk_logs = 0x7f12009d;
    public static final int networking_sdk_logs_details = 0x7f12009e;
    public static final int networking_sdk_request_body = 0x7f12009f;
    public static final int networking_sdk_request_header = 0x7f1200a0;
    public static final int networking_sdk_request_params = 0x7f1200a1;
    public static final int networking_sdk_response = 0x7f1200a2;
    public static final int networking_sdk_response_header = 0x7f1200a3;
    public static final int networking_sdk_start_time = 0x7f1200a4;
    public static final int networking_sdk_status_code = 0x7f1200a5;
    public static final int networking_sdk_type_of_req = 0x7f1200a6;
    public static final int networking_sdk_url = 0x7f1200a7;
    public static final int ok = 0x7f1200aa;
    public static final int password_toggle_content_description = 0x7f1200c6;
    public static final int path_password_eye = 0x7f1200c7;
    public static final int path_password_eye_mask_strike_through = 0x7f1200c8;
    public static final int path_password_eye_mask_visible = 0x7f1200c9;
    public static final int path_password_strike_through = 0x7f1200ca;
    public static final int permission_needed = 0x7f1200cb;
    public static final int permission_not_granted = 0x7f1200cc;
    public static final int search_menu_title = 0x7f1200df;
    public static final int settings_label;
    public static final int sound = 0x7f1200f7;
    public static final int status_bar_notification_info_overflow = 0x7f1200fd;
    public static final int summery_sound = 0x7f1200fe;
    public static final int summery_vibrate = 0x7f1200ff;
    public static final int version_name;
    public static final int vibrate = 0x7f120113;

    static {
        // Runs once at class initialisation; each blank final must be assigned exactly once here,
        // or compilation fails.
        activity_error = 0x7f120028;
        key_general = 0x7f120071;
        key_help = 0x7f120072;
        key_sound = 0x7f120074;
        key_version_name = 0x7f120075;
        key_vibrate = 0x7f120076;
        low_storage_error = 0x7f120087;
        // settings_label gets 0x7f1200e3, which lies between search_menu_title and sound in value
        // as well as in position.
        settings_label = 0x7f1200e3;
        // version_name's 0x7f120112 sits just below vibrate's 0x7f120113.
        version_name = 0x7f120112;
    }
}
