/*
 * Maps names to fixed int values for colour entries as static final fields, with no logic beyond
 * one static initializer. Most fields take a literal and so are compile-time constants; the eleven
 * ucrop fields from ucrop_color_crop_background to ucrop_color_widget_active are blank finals that
 * the static block assigns during class initialisation. Values rise in declaration order from
 * 2131034123 to 2131034316 and each field has its own value.
 */
package ui.resources;

/**
 * Final and holding only static fields, so callers read it without an instance or a subclass.
 */
public final class ColorIds {
    /**
     * Constant variable: javac copies 2131034123 into each class that reads this field, so
     * changing a literal here reaches readers only once they are recompiled. Values run one apart
     * from here to accent_material_light's 2131034148.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034123;
    public static final int abc_background_cache_hint_selector_material_light = 2131034124;
    public static final int abc_btn_colored_borderless_text_material = 2131034125;
    public static final int abc_btn_colored_text_material = 2131034126;
    public static final int abc_color_highlight_material = 2131034127;
    public static final int abc_hint_foreground_material_dark = 2131034128;
    public static final int abc_hint_foreground_material_light = 2131034129;
    public static final int abc_input_method_navigation_guard = 2131034130;
    public static final int abc_primary_text_disable_only_material_dark = 2131034131;
    public static final int abc_primary_text_disable_only_material_light = 2131034132;
    public static final int abc_primary_text_material_dark = 2131034133;
    public static final int abc_primary_text_material_light = 2131034134;
    public static final int abc_search_url_text = 2131034135;
    public static final int abc_search_url_text_normal = 2131034136;
    public static final int abc_search_url_text_pressed = 2131034137;
    public static final int abc_search_url_text_selected = 2131034138;
    public static final int abc_secondary_text_material_dark = 2131034139;
    public static final int abc_secondary_text_material_light = 2131034140;
    public static final int abc_tint_btn_checkable = 2131034141;
    public static final int abc_tint_default = 2131034142;
    public static final int abc_tint_edittext = 2131034143;
    public static final int abc_tint_seek_thumb = 2131034144;
    public static final int abc_tint_spinner = 2131034145;
    public static final int abc_tint_switch_track = 2131034146;
    public static final int accent_material_dark = 2131034147;
    public static final int accent_material_light = 2131034148;
    /**
     * Values jump from 2131034148 to 2131034152, so an ID cannot be derived from a neighbour by
     * adding an offset; this run ends at 2131034161.
     */
    public static final int background_floating_material_dark = 2131034152;
    public static final int background_floating_material_light = 2131034153;
    public static final int background_material_dark = 2131034154;
    public static final int background_material_light = 2131034155;
    public static final int bright_foreground_disabled_material_dark = 2131034156;
    public static final int bright_foreground_disabled_material_light = 2131034157;
    public static final int bright_foreground_inverse_material_dark = 2131034158;
    public static final int bright_foreground_inverse_material_light = 2131034159;
    public static final int bright_foreground_material_dark = 2131034160;
    public static final int bright_foreground_material_light = 2131034161;
    /**
     * Jump from 2131034161 to 2131034170, then from 2131034171 straight to 2131034205 at the next
     * field.
     */
    public static final int button_material_dark = 2131034170;
    public static final int button_material_light = 2131034171;
    public static final int dim_foreground_disabled_material_dark = 2131034205;
    public static final int dim_foreground_disabled_material_light = 2131034206;
    public static final int dim_foreground_material_dark = 2131034207;
    public static final int dim_foreground_material_light = 2131034208;
    /**
     * Skips from 2131034208 to 2131034211; four consecutive values follow.
     */
    public static final int foreground_material_dark = 2131034211;
    public static final int foreground_material_light = 2131034212;
    public static final int highlighted_text_material_dark = 2131034213;
    public static final int highlighted_text_material_light = 2131034214;
    /**
     * Jumps from 2131034214 to 2131034226 and runs one apart through material_grey_900 at
     * 2131034237.
     */
    public static final int material_blue_grey_800 = 2131034226;
    public static final int material_blue_grey_900 = 2131034227;
    public static final int material_blue_grey_950 = 2131034228;
    public static final int material_deep_teal_200 = 2131034229;
    public static final int material_deep_teal_500 = 2131034230;
    public static final int material_grey_100 = 2131034231;
    public static final int material_grey_300 = 2131034232;
    public static final int material_grey_50 = 2131034233;
    public static final int material_grey_600 = 2131034234;
    public static final int material_grey_800 = 2131034235;
    public static final int material_grey_850 = 2131034236;
    public static final int material_grey_900 = 2131034237;
    /**
     * Jumps from 2131034237 to 2131034264, then skips 2131034266 before
     * primary_dark_material_dark.
     */
    public static final int notification_action_color_filter = 2131034264;
    public static final int notification_icon_bg_color = 2131034265;
    public static final int primary_dark_material_dark = 2131034267;
    public static final int primary_dark_material_light = 2131034268;
    public static final int primary_material_dark = 2131034269;
    public static final int primary_material_light = 2131034270;
    public static final int primary_text_default_material_dark = 2131034271;
    public static final int primary_text_default_material_light = 2131034272;
    public static final int primary_text_disabled_material_dark = 2131034273;
    public static final int primary_text_disabled_material_light = 2131034274;
    public static final int ripple_material_dark = 2131034275;
    public static final int ripple_material_light = 2131034276;
    public static final int secondary_text_default_material_dark = 2131034277;
    public static final int secondary_text_default_material_light = 2131034278;
    public static final int secondary_text_disabled_material_dark = 2131034279;
    public static final int secondary_text_disabled_material_light = 2131034280;
    /**
     * Jumps from 2131034280 to 2131034291; values stay consecutive through
     * tooltip_background_light at 2131034298.
     */
    public static final int switch_thumb_disabled_material_dark = 2131034291;
    public static final int switch_thumb_disabled_material_light = 2131034292;
    public static final int switch_thumb_material_dark = 2131034293;
    public static final int switch_thumb_material_light = 2131034294;
    public static final int switch_thumb_normal_material_dark = 2131034295;
    public static final int switch_thumb_normal_material_light = 2131034296;
    public static final int tooltip_background_dark = 2131034297;
    public static final int tooltip_background_light = 2131034298;
    /**
     * Blank final with no initialiser, so Java requires the static block to assign it exactly
     * once. Not being a constant variable, it is read at run time rather than inlined into
     * callers, cannot serve as a switch case label, and holds 0 until its assignment runs. Its
     * value 2131034303 follows a jump from 2131034298.
     */
    public static final int ucrop_color_crop_background;
    public static final int ucrop_color_default_crop_frame;
    public static final int ucrop_color_default_crop_grid;
    public static final int ucrop_color_default_dimmed;
    public static final int ucrop_color_default_logo;
    public static final int ucrop_color_progress_wheel_line;
    public static final int ucrop_color_statusbar;
    public static final int ucrop_color_toolbar;
    public static final int ucrop_color_toolbar_widget;
    public static final int ucrop_color_widget;
    public static final int ucrop_color_widget_active;
    /**
     * Back to a literal: 2131034314 comes straight after ucrop_color_widget_active's 2131034313
     * from the static block, so the ucrop values form one unbroken run from 2131034303 to
     * 2131034316.
     */
    public static final int ucrop_color_widget_background = 2131034314;
    public static final int ucrop_color_widget_text = 2131034315;
    /**
     * Largest value in the class; no other field here reaches 2131034316.
     */
    public static final int ucrop_scale_text_view_selector = 2131034316;

    static {
        // Runs once, when the class is initialised and after the constant variables are set;
        // assignments follow declaration order, e.g. 2131034303 here through 2131034313 for
        // ucrop_color_widget_active. Removing a line or assigning a field twice stops the class
        // from compiling.
        ucrop_color_crop_background = 2131034303;
        ucrop_color_default_crop_frame = 2131034304;
        ucrop_color_default_crop_grid = 2131034305;
        ucrop_color_default_dimmed = 2131034306;
        ucrop_color_default_logo = 2131034307;
        ucrop_color_progress_wheel_line = 2131034308;
        ucrop_color_statusbar = 2131034309;
        ucrop_color_toolbar = 2131034310;
        ucrop_color_toolbar_widget = 2131034311;
        ucrop_color_widget = 2131034312;
        ucrop_color_widget_active = 2131034313;
    }
}
