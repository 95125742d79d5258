/*
 * Holds a fixed table of public int constants, one per named image entry, that other code reads by
 * name; the class only carries these values and cannot be instantiated.
 */
package com.huawei.welink.mail;

/**
 * Every field is a static final int initialised with a literal, so Java copies each value into any
 * class that uses it when that class is compiled; changing a number here does not reach callers
 * compiled earlier until they are rebuilt.
 */
public final class R$mipmap {
    public static final int common_skin_app_logo = 2131689564;
    /**
     * Values are distinct and run in steps of one within a group, e.g. 2131690286 here through
     * 2131690299 for mail_tome_en_palered, so refer to them by name rather than by literal.
     */
    public static final int mail_bubble_mark_icon = 2131690286;
    public static final int mail_my_loading_1 = 2131690287;
    public static final int mail_my_loading_2 = 2131690288;
    public static final int mail_my_loading_3 = 2131690289;
    public static final int mail_my_loading_cloud_1 = 2131690290;
    public static final int mail_my_loading_cloud_2 = 2131690291;
    public static final int mail_my_loading_cloud_3 = 2131690292;
    public static final int mail_share = 2131690293;
    public static final int mail_switch_handle = 2131690294;
    public static final int mail_switchoff_bg = 2131690295;
    public static final int mail_switchon_bg = 2131690296;
    public static final int mail_temp_btn_back_normal = 2131690297;
    public static final int mail_tome_en_grey = 2131690298;
    public static final int mail_tome_en_palered = 2131690299;
    /**
     * The sequence jumps from 2131690299 to 2131690386 here, so no arithmetic on neighbouring
     * fields can be assumed across groups.
     */
    public static final int scankit_back_mirroring = 2131690386;
    public static final int scankit_ic_photo = 2131690387;
    public static final int welink_camera_frame_avatar = 2131690410;
    public static final int welink_camera_frame_id_card_back = 2131690411;
    public static final int welink_camera_frame_id_card_front = 2131690412;
    public static final int welink_camera_frame_passport = 2131690413;
    public static final int welink_common_loading_failed = 2131690421;
    public static final int welink_dialog_loading_progress = 2131690424;
    public static final int welink_dialog_loading_progress_small = 2131690425;
    public static final int welink_drawingwireless_we_nor = 2131690426;
    public static final int welink_font_setting_thumb_bg = 2131690427;
    public static final int welink_image_ic_ok = 2131690443;
    public static final int welink_image_ic_ok_pressed = 2131690444;
    public static final int welink_image_picker_mask = 2131690445;
    public static final int welink_nofication_small_icon = 2131690447;
    public static final int welink_title_bar_bg = 2131690461;
    public static final int welink_we_empty = 2131690468;
    public static final int welink_we_empty_error_404 = 2131690469;
    public static final int welink_we_empty_is_building = 2131690470;
    public static final int welink_we_empty_is_no_right_on_mobile = 2131690471;
    public static final int welink_we_empty_no_network = 2131690472;
    public static final int welink_we_empty_no_right = 2131690473;
    public static final int welink_we_empty_system_busy = 2131690474;
    public static final int welink_widget_we_popupmenu_bg = 2131690475;
    /**
     * These five wheelview fields run consecutively from 2131690476 to 2131690480.
     */
    public static final int welink_widget_wheelview_date_scroll = 2131690476;
    public static final int welink_widget_wheelview_date_scroll_center = 2131690477;
    public static final int welink_widget_wheelview_date_scroll_left = 2131690478;
    public static final int welink_widget_wheelview_date_scroll_right = 2131690479;
    public static final int welink_widget_wheelview_date_wheel_center_new = 2131690480;

    /**
     * The private constructor blocks instances, so the fields are only reached statically.
     */
    private R$mipmap() {
    }
}
