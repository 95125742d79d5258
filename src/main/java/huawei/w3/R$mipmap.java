/*
 * Holds int constants that Android code passes to resource calls such as getDrawable or
 * setImageResource to load mipmap images by identifier. The class has no logic and no state. Each
 * field is a static final int with a constant initializer, so Java lets callers in the same build
 * copy the number into their own code instead of reading the field. The values here and the
 * packaged resource table must therefore stay in step.
 */
package huawei.w3;

/**
 * The class is final with a private constructor, so it works only as a namespace for constants: no
 * instance or subclass can exist. Values rise in the alphabetical order of the field names but do
 * not step by one everywhere. For example, common_skin_mail_line_grey666666 is 2131689574 and the
 * next field, hw_40x40_logo_normal, is 2131689585, a step of 11. No value can be worked out from
 * its neighbour's.
 */
public final class R$mipmap {
    /**
     * This is the lowest value in the class, 2131689564. Code that tests whether an int falls
     * within this class's identifiers cannot use it as a lower bound for every other resource
     * type.
     */
    public static final int common_skin_app_logo = 2131689564;
    public static final int common_skin_business_fill = 2131689565;
    public static final int common_skin_business_line_grey666666 = 2131689566;
    public static final int common_skin_chats_fill = 2131689567;
    public static final int common_skin_chats_line_grey666666 = 2131689568;
    public static final int common_skin_contacts_fill = 2131689569;
    public static final int common_skin_contacts_line_grey666666 = 2131689570;
    public static final int common_skin_knowledge_fill = 2131689571;
    public static final int common_skin_knowledge_line_grey666666 = 2131689572;
    public static final int common_skin_mail_fill = 2131689573;
    public static final int common_skin_mail_line_grey666666 = 2131689574;
    public static final int hw_40x40_logo_normal = 2131689585;
    /**
     * Between hw_40x40_logo_normal (2131689585) and this field the value jumps by 801. A loop over
     * a numeric range of identifiers would pass many numbers that match no field here.
     */
    public static final int scankit_back_mirroring = 2131690386;
    public static final int scankit_ic_photo = 2131690387;
    /**
     * The step from scankit_ic_photo (2131690387) to this field is 3, another gap that no field in
     * this class fills.
     */
    public static final int welink_app_icon_fans = 2131690390;
    public static final int welink_app_icon_week = 2131690391;
    public static final int welink_browser_audio_type = 2131690392;
    public static final int welink_browser_checknetwork = 2131690393;
    public static final int welink_browser_delete = 2131690394;
    public static final int welink_browser_delete_gray = 2131690395;
    public static final int welink_browser_dialog_loading_progress = 2131690396;
    public static final int welink_browser_document_type = 2131690397;
    public static final int welink_browser_empty = 2131690398;
    public static final int welink_browser_empty_no_network = 2131690399;
    public static final int welink_browser_errorpicture = 2131690400;
    public static final int welink_browser_picture_type = 2131690401;
    public static final int welink_browser_refreshwebpage = 2131690402;
    public static final int welink_browser_select_cancel = 2131690403;
    public static final int welink_browser_select_ok = 2131690404;
    public static final int welink_browser_switch_handle = 2131690405;
    public static final int welink_browser_switchoff_bg = 2131690406;
    public static final int welink_browser_switchon_bg = 2131690407;
    public static final int welink_browser_video_type = 2131690408;
    public static final int welink_browser_zip_type = 2131690409;
    public static final int welink_camera_frame_avatar = 2131690410;
    public static final int welink_camera_frame_id_card_back = 2131690411;
    public static final int welink_camera_frame_id_card_front = 2131690412;
    public static final int welink_camera_frame_passport = 2131690413;
    public static final int welink_certified = 2131690414;
    public static final int welink_cloud_apply_guest_top_bg = 2131690415;
    public static final int welink_cloud_arrow_right = 2131690416;
    public static final int welink_cloud_industry_line = 2131690417;
    public static final int welink_cloud_industry_selected_icon = 2131690418;
    public static final int welink_cloud_login_top_bg = 2131690419;
    public static final int welink_cloud_login_top_image = 2131690420;
    public static final int welink_common_loading_failed = 2131690421;
    public static final int welink_create_company_item_bg = 2131690422;
    public static final int welink_create_success_logo = 2131690423;
    public static final int welink_dialog_loading_progress = 2131690424;
    public static final int welink_dialog_loading_progress_small = 2131690425;
    public static final int welink_drawingwireless_we_nor = 2131690426;
    public static final int welink_font_setting_thumb_bg = 2131690427;
    public static final int welink_gray_logo = 2131690428;
    /**
     * Each numbered group of three has consecutive values; for example welink_guide_bg_1 is
     * 2131690429 and welink_guide_bg_3 is 2131690431. Callers should still name each field,
     * because the class does not enforce this spacing.
     */
    public static final int welink_guide_bg_1 = 2131690429;
    public static final int welink_guide_bg_2 = 2131690430;
    public static final int welink_guide_bg_3 = 2131690431;
    public static final int welink_guide_bg_land_1 = 2131690432;
    public static final int welink_guide_bg_land_2 = 2131690433;
    public static final int welink_guide_bg_land_3 = 2131690434;
    public static final int welink_guide_en_bg_1 = 2131690435;
    public static final int welink_guide_en_bg_2 = 2131690436;
    public static final int welink_guide_en_bg_3 = 2131690437;
    public static final int welink_guide_en_bg_land_1 = 2131690438;
    public static final int welink_guide_en_bg_land_2 = 2131690439;
    public static final int welink_guide_en_bg_land_3 = 2131690440;
    public static final int welink_guide_start_button_normal_bg = 2131690441;
    public static final int welink_guide_start_button_pressed_bg = 2131690442;
    public static final int welink_image_ic_ok = 2131690443;
    public static final int welink_image_ic_ok_pressed = 2131690444;
    public static final int welink_image_picker_mask = 2131690445;
    public static final int welink_mob_mail_line = 2131690446;
    public static final int welink_nofication_small_icon = 2131690447;
    /**
     * welink_off (2131690448) and welink_on (2131690449) differ by one. Passing the wrong one of
     * the pair gives no error, only the other image.
     */
    public static final int welink_off = 2131690448;
    public static final int welink_on = 2131690449;
    public static final int welink_save_life_example_img = 2131690450;
    public static final int welink_splash_bottom_mobile = 2131690451;
    public static final int welink_splash_bottom_mobile_bg = 2131690452;
    public static final int welink_splash_bottom_pad_land = 2131690453;
    public static final int welink_splash_bottom_pad_land_bg = 2131690454;
    public static final int welink_splash_bottom_pad_port = 2131690455;
    public static final int welink_splash_bottom_pad_port_bg = 2131690456;
    public static final int welink_splash_top_mobile = 2131690457;
    public static final int welink_splash_top_pad = 2131690458;
    public static final int welink_tab_bg = 2131690459;
    public static final int welink_tab_shadow_bg = 2131690460;
    public static final int welink_title_bar_bg = 2131690461;
    /**
     * From welink_title_bar_bg (2131690461) to this field the step is 7, so ranges that cross this
     * point include unused numbers.
     */
    public static final int welink_we_empty = 2131690468;
    public static final int welink_we_empty_error_404 = 2131690469;
    public static final int welink_we_empty_is_building = 2131690470;
    public static final int welink_we_empty_is_no_right_on_mobile = 2131690471;
    public static final int welink_we_empty_no_network = 2131690472;
    public static final int welink_we_empty_no_right = 2131690473;
    public static final int welink_we_empty_system_busy = 2131690474;
    public static final int welink_widget_we_popupmenu_bg = 2131690475;
    public static final int welink_widget_wheelview_date_scroll = 2131690476;
    public static final int welink_widget_wheelview_date_scroll_center = 2131690477;
    public static final int welink_widget_wheelview_date_scroll_left = 2131690478;
    public static final int welink_widget_wheelview_date_scroll_right = 2131690479;
    public static final int welink_widget_wheelview_date_wheel_center_new = 2131690480;
    /**
     * This is the highest value in the class, 2131690481, and the last field in alphabetical
     * order.
     */
    public static final int welive_ic_loading_cicle = 2131690481;

    /**
     * The constructor is empty and private, so every use goes through the static fields of the
     * class itself.
     */
    private R$mipmap() {
    }
}
