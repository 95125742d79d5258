/*
 * Holds integer identifiers for mipmap image resources, one public static final int per image
 * name, in a class that cannot be instantiated. Names are in alphabetical order and the values
 * rise with them, so each identifier is unique and a larger number always follows a later name.
 */
package com.huawei.works.publicaccount;

/**
 * Has no state and no methods, only constants, so the class needs no setup or call order before
 * its fields are read.
 */
public final class R$mipmap {
   /**
    * Each field is a static final int with a literal initializer, which makes it a compile-time
    * constant that javac copies into every class reading it. A changed value only takes effect in
    * callers that are recompiled. This first value sits 770 below the next one (2131690334 -
    * 2131689564 = 770), so it is not part of the run that follows.
    */
   public static final int common_skin_app_logo = 2131689564;
   /**
    * The pubsub run climbs by exactly one per name, from 2131690334 here to 2131690385 on the last
    * pubsub entry, giving 52 consecutive values. The two scankit entries continue that sequence to
    * 2131690387.
    */
   public static final int pubsub_app_card_logo_default = 2131690334;
   public static final int pubsub_app_function_logo = 2131690335;
   public static final int pubsub_audio_default_icon = 2131690336;
   public static final int pubsub_audio_loading = 2131690337;
   public static final int pubsub_chat_bottom_bar_widget_item_vcard = 2131690338;
   public static final int pubsub_chat_bottom_pop_menu_bg = 2131690339;
   public static final int pubsub_chat_default_head = 2131690340;
   public static final int pubsub_chat_document_excel_ok = 2131690341;
   public static final int pubsub_chat_document_pdf_ok = 2131690342;
   public static final int pubsub_chat_document_ppt_ok = 2131690343;
   public static final int pubsub_chat_document_txt_ok = 2131690344;
   public static final int pubsub_chat_document_unknow = 2131690345;
   public static final int pubsub_chat_document_word_ok = 2131690346;
   public static final int pubsub_chat_from_bg_normal = 2131690347;
   public static final int pubsub_chat_from_bg_pressed = 2131690348;
   public static final int pubsub_chat_from_video_audio_bg_normal = 2131690349;
   public static final int pubsub_chat_from_video_audio_bg_pressed = 2131690350;
   public static final int pubsub_chat_loading = 2131690351;
   public static final int pubsub_chat_to_bg_normal = 2131690352;
   public static final int pubsub_chat_to_bg_pressed = 2131690353;
   public static final int pubsub_collection_child_divider = 2131690354;
   public static final int pubsub_common_default_image_fill = 2131690355;
   public static final int pubsub_context_menu_item_bottom_normal_bg = 2131690356;
   public static final int pubsub_context_menu_item_bottom_press_bg = 2131690357;
   public static final int pubsub_default_image_fill = 2131690358;
   public static final int pubsub_default_new_item_image_big = 2131690359;
   public static final int pubsub_default_new_item_image_small = 2131690360;
   public static final int pubsub_detail_video_bottom_bg = 2131690361;
   public static final int pubsub_drawingwireless_we_large = 2131690362;
   public static final int pubsub_drawingwireless_we_nor = 2131690363;
   public static final int pubsub_ic_chat_menu_item = 2131690364;
   public static final int pubsub_ic_media_loading = 2131690365;
   public static final int pubsub_ic_pubsub_head = 2131690366;
   public static final int pubsub_ic_seekbar_thumb = 2131690367;
   public static final int pubsub_indicator_small_check = 2131690368;
   public static final int pubsub_indicator_small_normal = 2131690369;
   public static final int pubsub_list_loading_progress_view = 2131690370;
   public static final int pubsub_msg_box_pub = 2131690371;
   public static final int pubsub_msg_box_switch = 2131690372;
   public static final int pubsub_preview_loading = 2131690373;
   public static final int pubsub_progress_ic = 2131690374;
   public static final int pubsub_reply_del = 2131690375;
   public static final int pubsub_running_icon = 2131690376;
   public static final int pubsub_shortcut_default = 2131690377;
   public static final int pubsub_tab_facegroup_bg_normal = 2131690378;
   public static final int pubsub_tab_facegroup_bg_pressed = 2131690379;
   public static final int pubsub_to_unread_position = 2131690380;
   public static final int pubsub_user_icon = 2131690381;
   public static final int pubsub_video_detail_seekbar_thumb = 2131690382;
   public static final int pubsub_video_portrait_progress = 2131690383;
   public static final int pubsub_vocational_default = 2131690384;
   public static final int pubsub_welink_dialog_loading_progress = 2131690385;
   /**
    * Names starting with scankit sort after pubsub and before welink, which keeps the numeric
    * order in step with the alphabetical order.
    */
   public static final int scankit_back_mirroring = 2131690386;
   public static final int scankit_ic_photo = 2131690387;
   /**
    * The welink run starts at 2131690410, 23 above the previous 2131690387, and it has more gaps
    * further down. Examples are 2131690413 to 2131690421 and 2131690447 to 2131690461. Only the
    * values listed here belong to this class.
    */
   public static final int welink_camera_frame_avatar = 2131690410;
   public static final int welink_camera_frame_id_card_back = 2131690411;
   public static final int welink_camera_frame_id_card_front = 2131690412;
   public static final int welink_camera_frame_passport = 2131690413;
   /**
    * Because all values are distinct constants, they can serve as case labels in one switch
    * statement. Two fields sharing a value would make such a switch fail to compile.
    */
   public static final int welink_common_loading_failed = 2131690421;
   public static final int welink_dialog_loading_progress = 2131690424;
   public static final int welink_dialog_loading_progress_small = 2131690425;
   public static final int welink_drawingwireless_we_nor = 2131690426;
   public static final int welink_font_setting_thumb_bg = 2131690427;
   public static final int welink_image_ic_ok = 2131690443;
   public static final int welink_image_ic_ok_pressed = 2131690444;
   public static final int welink_image_picker_mask = 2131690445;
   public static final int welink_nofication_small_icon = 2131690447;
   /**
    * Stands between welink_nofication_small_icon at 2131690447 and welink_we_empty at 2131690468,
    * so nothing can be inferred about the values in between.
    */
   public static final int welink_title_bar_bg = 2131690461;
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
   /**
    * Holds the highest value in the class, 2131690480. The final welink_widget_wheelview entries
    * climb by one from 2131690475, following their alphabetical order.
    */
   public static final int welink_widget_wheelview_date_wheel_center_new = 2131690480;

   /**
    * Being private, this constructor means no object of the class is ever created. Every use goes
    * through the static fields.
    */
   private R$mipmap() {
   }
}
