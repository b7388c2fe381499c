/*
 * Holds int identifiers for color resources as public static fields, so other code can refer to a
 * color by field name instead of a raw number. Most fields are initialised inline and are
 * compile-time constants, which javac copies into every class that reads them. The seven blank
 * finals are assigned in the static initializer instead, so reads of those go through the field at
 * run time and first trigger class initialization. No value is computed or changed after class
 * initialization.
 */
package unnamed;

/**
 * Has only static fields and no methods, so it carries no state beyond these values.
 */
public final class ColorRes {
    /**
     * The values rise in declaration order but with gaps, so no field can be derived from a
     * neighbour by adding an offset; read each one by name.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    public static final int abc_hint_foreground_material_dark = 2131099653;
    public static final int abc_hint_foreground_material_light = 2131099654;
    /**
     * Blank final with no initializer here; the static block gives it its value, so it is not a
     * constant expression and cannot be used as a switch case label.
     */
    public static final int abc_input_method_navigation_guard;
    public static final int abc_primary_text_disable_only_material_dark = 2131099656;
    public static final int abc_primary_text_disable_only_material_light = 2131099657;
    public static final int abc_primary_text_material_dark = 2131099658;
    public static final int abc_primary_text_material_light = 2131099659;
    public static final int abc_search_url_text = 2131099660;
    public static final int abc_search_url_text_normal = 2131099661;
    public static final int abc_search_url_text_pressed = 2131099662;
    public static final int abc_search_url_text_selected = 2131099663;
    public static final int abc_secondary_text_material_dark = 2131099664;
    public static final int abc_secondary_text_material_light = 2131099665;
    /**
     * This field and the five tint fields after it are blank finals too and are filled in by the
     * static block. The inline-initialised fields around them stay constant expressions.
     */
    public static final int abc_tint_btn_checkable;
    public static final int abc_tint_default;
    public static final int abc_tint_edittext;
    public static final int abc_tint_seek_thumb;
    public static final int abc_tint_spinner;
    public static final int abc_tint_switch_track;
    public static final int accent_material_dark = 2131099672;
    public static final int accent_material_light = 2131099673;
    public static final int background_floating_material_dark = 2131099674;
    public static final int background_floating_material_light = 2131099675;
    public static final int background_material_dark = 2131099677;
    public static final int background_material_light = 2131099678;
    public static final int bright_foreground_disabled_material_dark = 2131099681;
    public static final int bright_foreground_disabled_material_light = 2131099682;
    public static final int bright_foreground_inverse_material_dark = 2131099683;
    public static final int bright_foreground_inverse_material_light = 2131099684;
    public static final int bright_foreground_material_dark = 2131099685;
    public static final int bright_foreground_material_light = 2131099686;
    public static final int button_material_dark = 2131099687;
    public static final int button_material_light = 2131099688;
    public static final int dim_foreground_disabled_material_dark = 2131099727;
    public static final int dim_foreground_disabled_material_light = 2131099728;
    public static final int dim_foreground_material_dark = 2131099729;
    public static final int dim_foreground_material_light = 2131099730;
    public static final int error_color_material_dark = 2131099731;
    public static final int error_color_material_light = 2131099732;
    public static final int foreground_material_dark = 2131099733;
    public static final int foreground_material_light = 2131099734;
    public static final int highlighted_text_material_dark = 2131099736;
    public static final int highlighted_text_material_light = 2131099737;
    public static final int material_blue_grey_800 = 2131099741;
    public static final int material_blue_grey_900 = 2131099742;
    public static final int material_blue_grey_950 = 2131099743;
    public static final int material_deep_teal_200 = 2131099744;
    public static final int material_deep_teal_500 = 2131099745;
    public static final int material_grey_100 = 2131099746;
    public static final int material_grey_300 = 2131099747;
    public static final int material_grey_50 = 2131099748;
    public static final int material_grey_600 = 2131099749;
    public static final int material_grey_800 = 2131099750;
    public static final int material_grey_850 = 2131099751;
    public static final int material_grey_900 = 2131099752;
    public static final int notification_action_color_filter = 2131099789;
    public static final int notification_icon_bg_color = 2131099790;
    public static final int primary_dark_material_dark = 2131099811;
    public static final int primary_dark_material_light = 2131099812;
    public static final int primary_material_dark = 2131099813;
    public static final int primary_material_light = 2131099814;
    public static final int primary_text_default_material_dark = 2131099815;
    public static final int primary_text_default_material_light = 2131099816;
    public static final int primary_text_disabled_material_dark = 2131099817;
    public static final int primary_text_disabled_material_light = 2131099818;
    public static final int ripple_material_dark = 2131100163;
    public static final int ripple_material_light = 2131100164;
    public static final int secondary_text_default_material_dark = 2131100165;
    public static final int secondary_text_default_material_light = 2131100166;
    public static final int secondary_text_disabled_material_dark = 2131100167;
    public static final int secondary_text_disabled_material_light = 2131100168;
    public static final int switch_thumb_disabled_material_dark = 2131100170;
    public static final int switch_thumb_disabled_material_light = 2131100171;
    public static final int switch_thumb_material_dark = 2131100172;
    public static final int switch_thumb_material_light = 2131100173;
    public static final int switch_thumb_normal_material_dark = 2131100174;
    public static final int switch_thumb_normal_material_light = 2131100175;
    public static final int tooltip_background_dark = 2131100181;
    public static final int tooltip_background_light = 2131100182;

    static {
        // Runs once during class initialization, before any other class can read these fields.
        // Java requires each blank static final to be assigned exactly once, so dropping an
        // assignment here is a compile error and the field never quietly defaults to zero.
        abc_input_method_navigation_guard = 2131099655;
        abc_tint_btn_checkable = 2131099666;
        abc_tint_default = 2131099667;
        abc_tint_edittext = 2131099668;
        abc_tint_seek_thumb = 2131099669;
        abc_tint_spinner = 2131099670;
        abc_tint_switch_track = 2131099671;
    }
}
