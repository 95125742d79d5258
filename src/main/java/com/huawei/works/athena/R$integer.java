/*
 * Holds int constants that identify integer resources such as durations, line limits, counts and
 * opacity percentages, read only through static fields. Every value begins with 0x7F0B, but the
 * low half is not contiguous, so no id can be worked out by adding an offset to another field.
 */
package com.huawei.works.athena;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 0x7F0B0000;

    public static final int abc_config_activityShortDur = 0x7F0B0001;

    public static final int app_bar_elevation_anim_duration = 0x7F0B0002;

    public static final int bottom_sheet_slide_duration = 0x7F0B0003;

    public static final int cancel_button_image_alpha = 0x7F0B0004;

    public static final int config_tooltipAnimTime = 0x7F0B0005;

    public static final int design_snackbar_text_max_lines = 0x7F0B0006;

    public static final int design_tab_indicator_anim_duration_ms = 0x7F0B0007;

    /**
     * The values skip here, from 0x7F0B0007 to 0x7F0B0009, and skip again from 0x7F0B000B to
     * 0x7F0B0042 at the mtrl entries.
     */
    public static final int exo_media_button_opacity_percentage_disabled = 0x7F0B0009;

    public static final int exo_media_button_opacity_percentage_enabled = 0x7F0B000A;

    public static final int hide_password_duration = 0x7F0B000B;

    public static final int mtrl_badge_max_character_count = 0x7F0B0042;

    public static final int mtrl_btn_anim_delay_ms = 0x7F0B0043;

    public static final int mtrl_btn_anim_duration_ms = 0x7F0B0044;

    public static final int mtrl_calendar_header_orientation = 0x7F0B0045;

    public static final int mtrl_calendar_selection_text_lines = 0x7F0B0046;

    public static final int mtrl_calendar_year_selector_span = 0x7F0B0047;

    public static final int mtrl_card_anim_delay_ms = 0x7F0B0048;

    public static final int mtrl_card_anim_duration_ms = 0x7F0B0049;

    public static final int mtrl_chip_anim_duration = 0x7F0B004A;

    public static final int mtrl_tab_indicator_anim_duration_ms = 0x7F0B004B;

    /**
     * Another jump, from 0x7F0B004B to 0x7F0B0050; each field carries its own literal, so
     * reordering lines changes no id.
     */
    public static final int show_password_duration = 0x7F0B0050;

    public static final int status_bar_notification_info_maxnum = 0x7F0B0051;

    /**
     * The private constructor stops the class from being instantiated.
     */
    private R$integer() {
    }
}
