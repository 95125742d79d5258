/*
 * Gives each drawable resource a named int identifier, so Java code can refer to a resource by a
 * checked field name and pass the number to the platform's resource calls. Every constant packs
 * three parts into one int laid out as 0xPPTTEEEE: package byte 0x7f, type byte 0x08 and a 16-bit
 * entry index. Only the entry index differs between constants. Values rise in the same order as
 * the field names sort, with jumps where an entry index has no field here. Nothing is ever written
 * and there is no call order to keep; the class is only read.
 */
package com.huawei.hwmmobileconfui;

/**
 * Declared final and holding only static final int fields, so nothing can extend it and every
 * field is a compile-time constant. Java copies such constants into each class that reads them, so
 * a changed value here reaches a caller only once that caller is recompiled. The same rule lets
 * callers use these fields as case labels in a switch. The dollar sign is an ordinary identifier
 * character in Java, so callers spell the class name exactly as R$drawable.
 */
public final class R$drawable {
  /**
   * Split as 0xPPTTEEEE, this value gives package 0x7f, type 0x08 and entry 0x0079, which is 121,
   * the lowest entry index in this class. The platform reserves package 0x7f for an application's
   * own resources. Because that top byte has its sign bit clear, every value here is a positive
   * int. None of the values is 0, the number the platform treats as no resource, so a 0 kept in an
   * int of this kind never matches any field here.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080079;

  /**
   * Entry 0x007a (122) is exactly one above the field before it. Within a run of adjacent names
   * the entry index goes up by one. The run that starts with the first field continues unbroken to
   * 0x7f0800c7, so 79 fields fill the 79 indices from 121 to 199 with no hole.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08007a;

  public static final int abc_btn_borderless_material = 0x7f08007b;

  public static final int abc_btn_check_material = 0x7f08007c;

  /**
   * The _anim field comes directly after its base name, at 0x7c then 0x7d, because a name that is
   * a prefix of another sorts before it. The radio pair below follows the same rule, at 0x82 and
   * 0x83.
   */
  public static final int abc_btn_check_material_anim = 0x7f08007d;

  /**
   * The digits in these names are not entry offsets. The suffixes _000 and _015 differ by fifteen
   * in the name, but the values 0x7e and 0x7f differ by one. Code that needs one of them has to
   * name the field rather than compute it from the number in the name.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08007e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08007f;

  public static final int abc_btn_colored_material = 0x7f080080;

  public static final int abc_btn_default_mtrl_shape = 0x7f080081;

  public static final int abc_btn_radio_material = 0x7f080082;

  public static final int abc_btn_radio_material_anim = 0x7f080083;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080084;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080085;

  /**
   * The zero-padded suffixes 00001 and 00012 keep string order equal to numeric order here, yet
   * the values 0x86 and 0x87 are adjacent. Only a field's rank among the sorted names decides its
   * entry index, never the size of a number inside the name.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080086;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080087;

  public static final int abc_cab_background_internal_bg = 0x7f080088;

  public static final int abc_cab_background_top_material = 0x7f080089;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08008a;

  public static final int abc_control_background_material = 0x7f08008b;

  public static final int abc_dialog_material_background = 0x7f08008c;

  public static final int abc_edit_text_material = 0x7f08008d;

  public static final int abc_ic_ab_back_material = 0x7f08008e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08008f;

  public static final int abc_ic_clear_material = 0x7f080090;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080091;

  public static final int abc_ic_go_search_api_material = 0x7f080092;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080093;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080094;

  public static final int abc_ic_menu_overflow_material = 0x7f080095;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080096;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080097;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080098;

  public static final int abc_ic_search_api_material = 0x7f080099;

  public static final int abc_ic_voice_search_api_material = 0x7f08009a;

  /**
   * Dark and light variants that share a stem sit side by side, dark first because 'd' sorts
   * before 'l'. Here they take 0x9b and 0x9c, and the list_ stems below repeat the pattern at
   * 0xa1/0xa2, 0xa3/0xa4, 0xa5/0xa6 and 0xa7/0xa8.
   */
  public static final int abc_item_background_holo_dark = 0x7f08009b;

  public static final int abc_item_background_holo_light = 0x7f08009c;

  public static final int abc_list_divider_material = 0x7f08009d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08009e;

  public static final int abc_list_focused_holo = 0x7f08009f;

  public static final int abc_list_longpressed_holo = 0x7f0800a0;

  public static final int abc_list_pressed_holo_dark = 0x7f0800a1;

  public static final int abc_list_pressed_holo_light = 0x7f0800a2;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800a3;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f0800a4;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f0800a5;

  public static final int abc_list_selector_disabled_holo_light = 0x7f0800a6;

  public static final int abc_list_selector_holo_dark = 0x7f0800a7;

  public static final int abc_list_selector_holo_light = 0x7f0800a8;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800a9;

  public static final int abc_popup_background_mtrl_mult = 0x7f0800aa;

  public static final int abc_ratingbar_indicator_material = 0x7f0800ab;

  public static final int abc_ratingbar_material = 0x7f0800ac;

  public static final int abc_ratingbar_small_material = 0x7f0800ad;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800ae;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800af;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800b0;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800b1;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800b2;

  public static final int abc_seekbar_thumb_material = 0x7f0800b3;

  public static final int abc_seekbar_tick_mark_material = 0x7f0800b4;

  public static final int abc_seekbar_track_material = 0x7f0800b5;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800b6;

  public static final int abc_spinner_textfield_background_material = 0x7f0800b7;

  public static final int abc_star_black_48dp = 0x7f0800b8;

  public static final int abc_star_half_black_48dp = 0x7f0800b9;

  public static final int abc_switch_thumb_material = 0x7f0800ba;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800bb;

  public static final int abc_tab_indicator_material = 0x7f0800bc;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800bd;

  public static final int abc_text_cursor_material = 0x7f0800be;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0800bf;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800c0;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0800c1;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800c2;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800c3;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800c4;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800c5;

  public static final int abc_textfield_search_material = 0x7f0800c6;

  /**
   * Entry 0xc7 (199) closes the first contiguous run. There are 79 fields from the first one down
   * to this one, and 0xc7 - 0x79 + 1 is also 79, which confirms that every index in that span has
   * a field.
   */
  public static final int abc_vector_test = 0x7f0800c7;

  /**
   * The value jumps from entry 0xc7 to 0x128 (296), a step of 97, so the 96 indices 0xc8 through
   * 0x127 have no field in this class. Because of steps like this, no id here can be found by
   * adding a count of names to another id. Each constant has to be read by its name.
   */
  public static final int avd_hide_password = 0x7f080128;

  public static final int avd_show_password = 0x7f080129;

  /**
   * Entry 0x12a has no field, so this value is two above avd_show_password at 0x129. Even
   * neighbouring names can therefore differ by more than one. From here the run goes on one by one
   * to 0x132 (306).
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08012b;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08012c;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08012d;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08012e;

  public static final int btn_radio_off_mtrl = 0x7f08012f;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080130;

  public static final int btn_radio_on_mtrl = 0x7f080131;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080132;

  /**
   * Entry 0x500 (1280) follows 0x132 (306), a step of 974. The values 0x500 to 0x505 are
   * contiguous across this field and the five design_ fields after it, because 'custom' sorts just
   * before 'design'.
   */
  public static final int custom = 0x7f080500;

  public static final int design_fab_background = 0x7f080501;

  public static final int design_ic_visibility = 0x7f080502;

  public static final int design_ic_visibility_off = 0x7f080503;

  public static final int design_password_eye = 0x7f080504;

  public static final int design_snackbar_background = 0x7f080505;

  /**
   * First of the hwmconf_ fields, at entry 0x568 (1384). They run to 0x7f0808d8 (2264), a span of
   * 881 indices holding 870 fields. The 11 indices with no field are 0x5a8, 0x69b, 0x69f, 0x6a0,
   * 0x6bc, 0x6bd, 0x6be, 0x706, 0x722, 0x73c and 0x8b9. Stepping through this prefix by adding one
   * to an id would land on those indices.
   */
  public static final int hwmconf_add_contact = 0x7f080568;

  public static final int hwmconf_add_participant = 0x7f080569;

  public static final int hwmconf_add_participant_normal = 0x7f08056a;

  public static final int hwmconf_add_participant_pressed = 0x7f08056b;

  public static final int hwmconf_address_invite_bg = 0x7f08056c;

  /**
   * The base name and its _normal and _pressed forms land on base, base + 1 and base + 2 (0x56d,
   * 0x56e, 0x56f), but only because no other name sorts between them. Where another name does sort
   * between them, the offsets change.
   */
  public static final int hwmconf_admit_btn_bg = 0x7f08056d;

  public static final int hwmconf_admit_btn_bg_normal = 0x7f08056e;

  public static final int hwmconf_admit_btn_bg_pressed = 0x7f08056f;

  public static final int hwmconf_admit_btn_text_color = 0x7f080570;

  /**
   * Here _forbidden sorts before _normal, so the normal form sits at base + 2 (0x573) and the
   * pressed form at base + 3 (0x574). In the admit triple just above, the normal form is base + 1.
   */
  public static final int hwmconf_anno_btn = 0x7f080571;

  public static final int hwmconf_anno_btn_forbidden = 0x7f080572;

  public static final int hwmconf_anno_btn_normal = 0x7f080573;

  public static final int hwmconf_anno_btn_pressed = 0x7f080574;

  public static final int hwmconf_anno_color_red_selector = 0x7f080575;

  public static final int hwmconf_anno_pen_red_selector = 0x7f080576;

  public static final int hwmconf_anony_id = 0x7f080577;

  public static final int hwmconf_anony_name = 0x7f080578;

  /**
   * Start of five names under the ar_ stem, 0x579 to 0x57d. The suffixes attendee_list, dark,
   * in_meeting and list recur under several other short stems further down, but those groups are
   * not a fixed distance apart. For example ar_attendee_list is 0x57a, ch_attendee_list is 0x5d9
   * (95 higher), and de_attendee_list is 0x6a1 (200 above that).
   */
  public static final int hwmconf_ar_assist = 0x7f080579;

  public static final int hwmconf_ar_attendee_list = 0x7f08057a;

  public static final int hwmconf_ar_dark = 0x7f08057b;

  public static final int hwmconf_ar_in_meeting = 0x7f08057c;

  public static final int hwmconf_ar_list = 0x7f08057d;

  public static final int hwmconf_attendee_delete_btn = 0x7f08057e;

  public static final int hwmconf_attendee_delete_normal = 0x7f08057f;

  public static final int hwmconf_attendee_delete_pressed = 0x7f080580;

  public static final int hwmconf_attendee_menu_badge = 0x7f080581;

  public static final int hwmconf_attendee_title_add_normal = 0x7f080582;

  public static final int hwmconf_attendee_title_add_pressed = 0x7f080583;

  public static final int hwmconf_attendee_title_btn_add = 0x7f080584;

  public static final int hwmconf_attendee_title_btn_delete = 0x7f080585;

  public static final int hwmconf_attendee_title_delete_gray = 0x7f080586;

  public static final int hwmconf_attendee_title_delete_normal = 0x7f080587;

  public static final int hwmconf_attendee_title_delete_pressed = 0x7f080588;

  public static final int hwmconf_audio_encryption = 0x7f080589;

  public static final int hwmconf_audio_share_off_bg = 0x7f08058a;

  public static final int hwmconf_audio_share_on_bg = 0x7f08058b;

  public static final int hwmconf_back = 0x7f08058c;

  public static final int hwmconf_back_normal = 0x7f08058d;

  public static final int hwmconf_back_pressed = 0x7f08058e;

  /**
   * background_five and background_six are not adjacent, because background_record_btn sorts
   * between them. As a result, six is five + 2 (0x58f and 0x591).
   */
  public static final int hwmconf_background_five = 0x7f08058f;

  public static final int hwmconf_background_record_btn = 0x7f080590;

  public static final int hwmconf_background_six = 0x7f080591;

  public static final int hwmconf_bg_button_blue = 0x7f080592;

  public static final int hwmconf_bg_button_cccccc = 0x7f080593;

  public static final int hwmconf_bg_button_e7f4ff = 0x7f080594;

  public static final int hwmconf_bg_button_focus = 0x7f080595;

  public static final int hwmconf_bg_button_net_error_refresh_dark = 0x7f080596;

  public static final int hwmconf_bg_button_net_error_refresh_light = 0x7f080597;

  public static final int hwmconf_bg_button_white = 0x7f080598;

  public static final int hwmconf_bg_cloud_btn_blue = 0x7f080599;

  public static final int hwmconf_bg_cloud_btn_blue_withframe = 0x7f08059a;

  public static final int hwmconf_bg_cloud_btn_gray = 0x7f08059b;

  public static final int hwmconf_bg_cloud_btn_gray_withframe = 0x7f08059c;

  public static final int hwmconf_bg_cloud_btn_orange = 0x7f08059d;

  public static final int hwmconf_bg_cloud_btn_orange_withframe = 0x7f08059e;

  public static final int hwmconf_bg_common_toast = 0x7f08059f;

  public static final int hwmconf_bg_custom_toast = 0x7f0805a0;

  public static final int hwmconf_bg_round_corner_button_white = 0x7f0805a1;

  public static final int hwmconf_bg_simple_prompt = 0x7f0805a2;

  public static final int hwmconf_blue_border_with_corner = 0x7f0805a3;

  public static final int hwmconf_board_around_shadow = 0x7f0805a4;

  public static final int hwmconf_board_back = 0x7f0805a5;

  public static final int hwmconf_board_keyboard = 0x7f0805a6;

  public static final int hwmconf_board_setting = 0x7f0805a7;

  /**
   * Entry 0x5a8 has no field: board_setting above is 0x5a7 and this one is 0x5a9.
   */
  public static final int hwmconf_border = 0x7f0805a9;

  public static final int hwmconf_border_background = 0x7f0805aa;

  public static final int hwmconf_border_gray = 0x7f0805ab;

  public static final int hwmconf_border_selected = 0x7f0805ac;

  public static final int hwmconf_bottom_arrow = 0x7f0805ad;

  public static final int hwmconf_bottom_chat_bg = 0x7f0805ae;

  public static final int hwmconf_breakout_conf_icon_img = 0x7f0805af;

  public static final int hwmconf_btn_audio_accept = 0x7f0805b0;

  public static final int hwmconf_btn_audio_accept_normal = 0x7f0805b1;

  public static final int hwmconf_btn_audio_accept_pressed = 0x7f0805b2;

  public static final int hwmconf_btn_blue_txt_color = 0x7f0805b3;

  /**
   * Three call triples follow each other with no gap: accept at 0x5b4, access at 0x5b7 and reject
   * at 0x5ba. In each one, base, _normal and _pressed are at +0, +1 and +2. The audio_accept
   * triple above (0x5b0 to 0x5b2) is separated from them by btn_blue_txt_color at 0x5b3.
   */
  public static final int hwmconf_btn_call_accept = 0x7f0805b4;

  public static final int hwmconf_btn_call_accept_normal = 0x7f0805b5;

  public static final int hwmconf_btn_call_accept_pressed = 0x7f0805b6;

  public static final int hwmconf_btn_call_access = 0x7f0805b7;

  public static final int hwmconf_btn_call_access_normal = 0x7f0805b8;

  public static final int hwmconf_btn_call_access_pressed = 0x7f0805b9;

  public static final int hwmconf_btn_call_reject = 0x7f0805ba;

  public static final int hwmconf_btn_call_reject_normal = 0x7f0805bb;

  public static final int hwmconf_btn_call_reject_pressed = 0x7f0805bc;

  public static final int hwmconf_btn_gray_txt_color = 0x7f0805bd;

  public static final int hwmconf_btn_orange_txt_color = 0x7f0805be;

  public static final int hwmconf_btn_p2p_voice_call = 0x7f0805bf;

  public static final int hwmconf_btn_style_color_bg_blue_focus = 0x7f0805c0;

  public static final int hwmconf_btn_style_color_bg_blue_normal = 0x7f0805c1;

  public static final int hwmconf_btn_style_color_bg_orange_focus = 0x7f0805c2;

  public static final int hwmconf_btn_style_color_bg_orange_normal = 0x7f0805c3;

  public static final int hwmconf_btn_style_color_blue_with_frame_bg_focus = 0x7f0805c4;

  public static final int hwmconf_btn_style_color_blue_with_frame_bg_normal = 0x7f0805c5;

  public static final int hwmconf_btn_style_color_blue_with_frame_frame_color = 0x7f0805c6;

  public static final int hwmconf_btn_style_color_gray_with_frame_bg_focus = 0x7f0805c7;

  public static final int hwmconf_btn_style_color_gray_with_frame_bg_normal = 0x7f0805c8;

  public static final int hwmconf_btn_style_color_gray_with_frame_frame_color = 0x7f0805c9;

  public static final int hwmconf_btn_style_color_orange_with_frame_bg_focus = 0x7f0805ca;

  public static final int hwmconf_btn_style_color_orange_with_frame_bg_normal = 0x7f0805cb;

  public static final int hwmconf_btn_style_color_orange_with_frame_frame_color = 0x7f0805cc;

  public static final int hwmconf_btn_text_color = 0x7f0805cd;

  public static final int hwmconf_bubble_bg_left = 0x7f0805ce;

  public static final int hwmconf_bullet_screen_bg = 0x7f0805cf;

  /**
   * The three calling_ frames are adjacent, 0x5d0 to 0x5d2, and their two-digit suffixes keep name
   * order equal to numeric order. In these values, calling_0n equals calling_01 + (n - 1) for n
   * from 1 to 3.
   */
  public static final int hwmconf_calling_01 = 0x7f0805d0;

  public static final int hwmconf_calling_02 = 0x7f0805d1;

  public static final int hwmconf_calling_03 = 0x7f0805d2;

  public static final int hwmconf_camera_direction_auto = 0x7f0805d3;

  public static final int hwmconf_camera_direction_fixed = 0x7f0805d4;

  /**
   * The fixed_ angles sort as strings (0, 180, 270, 90), so the values 0x5d5 to 0x5d8 follow that
   * order. fixed_90 comes last at 0x5d8, and fixed_0 + 1 gives fixed_180, not fixed_90. A mapping
   * from an angle to one of these fields has to name each field.
   */
  public static final int hwmconf_camera_direction_fixed_0 = 0x7f0805d5;

  public static final int hwmconf_camera_direction_fixed_180 = 0x7f0805d6;

  public static final int hwmconf_camera_direction_fixed_270 = 0x7f0805d7;

  public static final int hwmconf_camera_direction_fixed_90 = 0x7f0805d8;

  public static final int hwmconf_ch_attendee_list = 0x7f0805d9;

  public static final int hwmconf_ch_dark = 0x7f0805da;

  public static final int hwmconf_ch_in_meeting = 0x7f0805db;

  public static final int hwmconf_ch_list = 0x7f0805dc;

  public static final int hwmconf_chairman_label_bg = 0x7f0805dd;

  public static final int hwmconf_chat_bar_anim = 0x7f0805de;

  public static final int hwmconf_chat_bg_item_selector = 0x7f0805df;

  public static final int hwmconf_chat_bg_left_click = 0x7f0805e0;

  public static final int hwmconf_chat_bg_left_normal = 0x7f0805e1;

  public static final int hwmconf_chat_bg_left_text_selector = 0x7f0805e2;

  public static final int hwmconf_chat_bg_right_click_we = 0x7f0805e3;

  public static final int hwmconf_chat_bg_right_text_normal_we = 0x7f0805e4;

  public static final int hwmconf_chat_bg_right_text_selector = 0x7f0805e5;

  public static final int hwmconf_chat_common_warning_fill_palered = 0x7f0805e6;

  public static final int hwmconf_chat_edit_text_cursor_style = 0x7f0805e7;

  public static final int hwmconf_chat_edit_text_input_bg = 0x7f0805e8;

  public static final int hwmconf_chat_expand = 0x7f0805e9;

  public static final int hwmconf_chat_expand_bg = 0x7f0805ea;

  public static final int hwmconf_chat_expand_click = 0x7f0805eb;

  public static final int hwmconf_chat_expand_clicked = 0x7f0805ec;

  public static final int hwmconf_chat_load_progress_small = 0x7f0805ed;

  public static final int hwmconf_chat_lock = 0x7f0805ee;

  public static final int hwmconf_chat_pick = 0x7f0805ef;

  public static final int hwmconf_chat_pick_bg = 0x7f0805f0;

  public static final int hwmconf_chat_pick_transparent_bg = 0x7f0805f1;

  public static final int hwmconf_chat_pop_down = 0x7f0805f2;

  public static final int hwmconf_chat_pop_up = 0x7f0805f3;

  public static final int hwmconf_chat_private_bubble = 0x7f0805f4;

  public static final int hwmconf_chat_private_disabled_menu = 0x7f0805f5;

  public static final int hwmconf_chat_private_label_bg = 0x7f0805f6;

  public static final int hwmconf_chat_private_menu = 0x7f0805f7;

  public static final int hwmconf_chat_processing_anmi_icon = 0x7f0805f8;

  public static final int hwmconf_chat_setting_normal = 0x7f0805f9;

  public static final int hwmconf_chat_setting_pressed = 0x7f0805fa;

  public static final int hwmconf_chat_setting_selector = 0x7f0805fb;

  public static final int hwmconf_chat_text = 0x7f0805fc;

  public static final int hwmconf_chat_toolbar_bg = 0x7f0805fd;

  public static final int hwmconf_chat_toolbar_click = 0x7f0805fe;

  public static final int hwmconf_chat_toolbar_click_bg = 0x7f0805ff;

  public static final int hwmconf_chat_waitingroom_bg = 0x7f080600;

  public static final int hwmconf_checked = 0x7f080601;

  public static final int hwmconf_cloud_live = 0x7f080602;

  public static final int hwmconf_cloud_live_running = 0x7f080603;

  public static final int hwmconf_cloud_record_btn_continue = 0x7f080604;

  public static final int hwmconf_cloud_record_btn_pause = 0x7f080605;

  public static final int hwmconf_cloud_record_btn_pickup = 0x7f080606;

  public static final int hwmconf_cloud_record_btn_stop = 0x7f080607;

  public static final int hwmconf_cloud_record_continue_menu = 0x7f080608;

  public static final int hwmconf_cloud_record_pause = 0x7f080609;

  public static final int hwmconf_cloud_record_stop_menu = 0x7f08060a;

  public static final int hwmconf_cloud_recording_state = 0x7f08060b;

  public static final int hwmconf_cloud_recording_state_tips = 0x7f08060c;

  public static final int hwmconf_cloudmeeting_img = 0x7f08060d;

  public static final int hwmconf_color_000000_radius_8_bg = 0x7f08060e;

  public static final int hwmconf_common_alert_icon = 0x7f08060f;

  public static final int hwmconf_common_alert_prompt = 0x7f080610;

  public static final int hwmconf_commonui_account_arrow_down = 0x7f080611;

  public static final int hwmconf_commonui_account_arrow_up = 0x7f080612;

  public static final int hwmconf_commonui_bg_button_gray = 0x7f080613;

  public static final int hwmconf_commonui_bg_popupwindow_root = 0x7f080614;

  public static final int hwmconf_commonui_bg_vercode = 0x7f080615;

  public static final int hwmconf_commonui_bg_vercode_blue = 0x7f080616;

  public static final int hwmconf_commonui_bg_vercode_white = 0x7f080617;

  public static final int hwmconf_commonui_cursor_color = 0x7f080618;

  public static final int hwmconf_commonui_icon_password_hide = 0x7f080619;

  public static final int hwmconf_commonui_icon_password_show = 0x7f08061a;

  public static final int hwmconf_commonui_icon_station = 0x7f08061b;

  public static final int hwmconf_commonui_po_seekbar = 0x7f08061c;

  public static final int hwmconf_commonui_pwd_hide = 0x7f08061d;

  public static final int hwmconf_commonui_pwd_view = 0x7f08061e;

  public static final int hwmconf_commonui_refresh = 0x7f08061f;

  public static final int hwmconf_commonui_slider = 0x7f080620;

  public static final int hwmconf_commonui_star_bar = 0x7f080621;

  /**
   * Start of 39 adjacent fields from 0x622 to 0x648, in string order: the ten digit suffixes, the
   * 26 letter suffixes, and hashtag, ot and star_key sorted in among the letters. For a digit d
   * the value is 0x622 + d, so _9 is 0x62b, and the letter a follows at 0x62c.
   */
  public static final int hwmconf_commonui_svg_col_picking_default_0 = 0x7f080622;

  public static final int hwmconf_commonui_svg_col_picking_default_1 = 0x7f080623;

  public static final int hwmconf_commonui_svg_col_picking_default_2 = 0x7f080624;

  public static final int hwmconf_commonui_svg_col_picking_default_3 = 0x7f080625;

  public static final int hwmconf_commonui_svg_col_picking_default_4 = 0x7f080626;

  public static final int hwmconf_commonui_svg_col_picking_default_5 = 0x7f080627;

  public static final int hwmconf_commonui_svg_col_picking_default_6 = 0x7f080628;

  public static final int hwmconf_commonui_svg_col_picking_default_7 = 0x7f080629;

  public static final int hwmconf_commonui_svg_col_picking_default_8 = 0x7f08062a;

  public static final int hwmconf_commonui_svg_col_picking_default_9 = 0x7f08062b;

  public static final int hwmconf_commonui_svg_col_picking_default_a = 0x7f08062c;

  public static final int hwmconf_commonui_svg_col_picking_default_b = 0x7f08062d;

  public static final int hwmconf_commonui_svg_col_picking_default_c = 0x7f08062e;

  public static final int hwmconf_commonui_svg_col_picking_default_d = 0x7f08062f;

  public static final int hwmconf_commonui_svg_col_picking_default_e = 0x7f080630;

  public static final int hwmconf_commonui_svg_col_picking_default_f = 0x7f080631;

  public static final int hwmconf_commonui_svg_col_picking_default_g = 0x7f080632;

  public static final int hwmconf_commonui_svg_col_picking_default_h = 0x7f080633;

  /**
   * hashtag sorts between h and i, so it takes 0x634 and pushes i to 0x635. Counting from a
   * (0x62c) by letter index therefore works for a to h. From i onward it is off by one, and it is
   * off by more after ot and star_key below.
   */
  public static final int hwmconf_commonui_svg_col_picking_default_hashtag = 0x7f080634;

  public static final int hwmconf_commonui_svg_col_picking_default_i = 0x7f080635;

  public static final int hwmconf_commonui_svg_col_picking_default_j = 0x7f080636;

  public static final int hwmconf_commonui_svg_col_picking_default_k = 0x7f080637;

  public static final int hwmconf_commonui_svg_col_picking_default_l = 0x7f080638;

  public static final int hwmconf_commonui_svg_col_picking_default_m = 0x7f080639;

  public static final int hwmconf_commonui_svg_col_picking_default_n = 0x7f08063a;

  public static final int hwmconf_commonui_svg_col_picking_default_o = 0x7f08063b;

  /**
   * ot sorts after o, since o is its prefix, and before p, so it takes 0x63c. From p onward the
   * letters sit two above the plain a + index count: p, index 15, would be 0x63b but is 0x63d.
   */
  public static final int hwmconf_commonui_svg_col_picking_default_ot = 0x7f08063c;

  public static final int hwmconf_commonui_svg_col_picking_default_p = 0x7f08063d;

  public static final int hwmconf_commonui_svg_col_picking_default_q = 0x7f08063e;

  public static final int hwmconf_commonui_svg_col_picking_default_r = 0x7f08063f;

  public static final int hwmconf_commonui_svg_col_picking_default_s = 0x7f080640;

  /**
   * star_key falls between s and t, so t to z sit three above a + index. For example t, index 19,
   * would be 0x63f but is 0x642, and z ends up at 0x648 rather than 0x645.
   */
  public static final int hwmconf_commonui_svg_col_picking_default_star_key = 0x7f080641;

  public static final int hwmconf_commonui_svg_col_picking_default_t = 0x7f080642;

  public static final int hwmconf_commonui_svg_col_picking_default_u = 0x7f080643;

  public static final int hwmconf_commonui_svg_col_picking_default_v = 0x7f080644;

  public static final int hwmconf_commonui_svg_col_picking_default_w = 0x7f080645;

  public static final int hwmconf_commonui_svg_col_picking_default_x = 0x7f080646;

  public static final int hwmconf_commonui_svg_col_picking_default_y = 0x7f080647;

  public static final int hwmconf_commonui_svg_col_picking_default_z = 0x7f080648;

  /**
   * Start of the small_ set, 42 adjacent fields from 0x649 to 0x672, directly after the picking
   * set's last field at 0x648. It has the same 39 suffixes plus email, hardterminal and phone, so
   * a suffix does not sit at the same offset in both sets. The h suffix is 17 above _0 in the
   * picking set (0x633) but 18 above it here (0x65b), because email sorts before f.
   */
  public static final int hwmconf_commonui_svg_col_small_default_0 = 0x7f080649;

  public static final int hwmconf_commonui_svg_col_small_default_1 = 0x7f08064a;

  public static final int hwmconf_commonui_svg_col_small_default_2 = 0x7f08064b;

  public static final int hwmconf_commonui_svg_col_small_default_3 = 0x7f08064c;

  public static final int hwmconf_commonui_svg_col_small_default_4 = 0x7f08064d;

  public static final int hwmconf_commonui_svg_col_small_default_5 = 0x7f08064e;

  public static final int hwmconf_commonui_svg_col_small_default_6 = 0x7f08064f;

  public static final int hwmconf_commonui_svg_col_small_default_7 = 0x7f080650;

  public static final int hwmconf_commonui_svg_col_small_default_8 = 0x7f080651;

  public static final int hwmconf_commonui_svg_col_small_default_9 = 0x7f080652;

  public static final int hwmconf_commonui_svg_col_small_default_a = 0x7f080653;

  public static final int hwmconf_commonui_svg_col_small_default_b = 0x7f080654;

  public static final int hwmconf_commonui_svg_col_small_default_c = 0x7f080655;

  public static final int hwmconf_commonui_svg_col_small_default_d = 0x7f080656;

  public static final int hwmconf_commonui_svg_col_small_default_e = 0x7f080657;

  public static final int hwmconf_commonui_svg_col_small_default_email = 0x7f080658;

  public static final int hwmconf_commonui_svg_col_small_default_f = 0x7f080659;

  public static final int hwmconf_commonui_svg_col_small_default_g = 0x7f08065a;

  public static final int hwmconf_commonui_svg_col_small_default_h = 0x7f08065b;

  /**
   * hardterminal and hashtag both sort after h and before i, taking 0x65c and 0x65d, so i in this
   * set is 0x65e.
   */
  public static final int hwmconf_commonui_svg_col_small_default_hardterminal = 0x7f08065c;

  public static final int hwmconf_commonui_svg_col_small_default_hashtag = 0x7f08065d;

  public static final int hwmconf_commonui_svg_col_small_default_i = 0x7f08065e;

  public static final int hwmconf_commonui_svg_col_small_default_j = 0x7f08065f;

  public static final int hwmconf_commonui_svg_col_small_default_k = 0x7f080660;

  public static final int hwmconf_commonui_svg_col_small_default_l = 0x7f080661;

  public static final int hwmconf_commonui_svg_col_small_default_m = 0x7f080662;

  public static final int hwmconf_commonui_svg_col_small_default_n = 0x7f080663;

  public static final int hwmconf_commonui_svg_col_small_default_o = 0x7f080664;

  public static final int hwmconf_commonui_svg_col_small_default_ot = 0x7f080665;

  public static final int hwmconf_commonui_svg_col_small_default_p = 0x7f080666;

  /**
   * phone sorts after p (0x666) and before q (0x668), which places it at 0x667.
   */
  public static final int hwmconf_commonui_svg_col_small_default_phone = 0x7f080667;

  public static final int hwmconf_commonui_svg_col_small_default_q = 0x7f080668;

  public static final int hwmconf_commonui_svg_col_small_default_r = 0x7f080669;

  public static final int hwmconf_commonui_svg_col_small_default_s = 0x7f08066a;

  public static final int hwmconf_commonui_svg_col_small_default_star_key = 0x7f08066b;

  public static final int hwmconf_commonui_svg_col_small_default_t = 0x7f08066c;

  public static final int hwmconf_commonui_svg_col_small_default_u = 0x7f08066d;

  public static final int hwmconf_commonui_svg_col_small_default_v = 0x7f08066e;

  public static final int hwmconf_commonui_svg_col_small_default_w = 0x7f08066f;

  public static final int hwmconf_commonui_svg_col_small_default_x = 0x7f080670;

  public static final int hwmconf_commonui_svg_col_small_default_y = 0x7f080671;

  public static final int hwmconf_commonui_svg_col_small_default_z = 0x7f080672;

  public static final int hwmconf_commonui_thumb_dislike = 0x7f080673;

  public static final int hwmconf_commonui_thumb_like = 0x7f080674;

  public static final int hwmconf_commonui_verify_code_cursor = 0x7f080675;

  public static final int hwmconf_comui_back_selected = 0x7f080676;

  public static final int hwmconf_comui_checkbox_selected = 0x7f080677;

  public static final int hwmconf_comui_clear_selector = 0x7f080678;

  public static final int hwmconf_comui_dialog_bg_common = 0x7f080679;

  public static final int hwmconf_comui_dialog_button_selector = 0x7f08067a;

  public static final int hwmconf_comui_edittext_clear = 0x7f08067b;

  public static final int hwmconf_comui_edittext_clear_normal = 0x7f08067c;

  public static final int hwmconf_comui_edittext_clear_pressed = 0x7f08067d;

  public static final int hwmconf_comui_edittext_cursor = 0x7f08067e;

  public static final int hwmconf_comui_edittext_underline = 0x7f08067f;

  public static final int hwmconf_comui_ic_share_to_email = 0x7f080680;

  public static final int hwmconf_comui_ic_share_to_im = 0x7f080681;

  public static final int hwmconf_comui_ic_share_to_link = 0x7f080682;

  public static final int hwmconf_comui_ic_share_to_msg = 0x7f080683;

  public static final int hwmconf_comui_ic_share_to_qr_code = 0x7f080684;

  public static final int hwmconf_comui_loading_anim = 0x7f080685;

  public static final int hwmconf_comui_loading_cover_bg = 0x7f080686;

  public static final int hwmconf_comui_share_to_address = 0x7f080687;

  public static final int hwmconf_comui_share_to_cancel = 0x7f080688;

  public static final int hwmconf_comui_share_to_clipboard = 0x7f080689;

  public static final int hwmconf_comui_share_to_email = 0x7f08068a;

  public static final int hwmconf_comui_share_to_msg = 0x7f08068b;

  public static final int hwmconf_comui_share_to_qr_code = 0x7f08068c;

  public static final int hwmconf_comui_share_to_wechat = 0x7f08068d;

  public static final int hwmconf_comui_tick_green = 0x7f08068e;

  public static final int hwmconf_comui_timezone_check_selector = 0x7f08068f;

  public static final int hwmconf_conf_detail_qr_image = 0x7f080690;

  public static final int hwmconf_conf_detail_qr_image_focus = 0x7f080691;

  public static final int hwmconf_conf_detail_qr_image_normal = 0x7f080692;

  public static final int hwmconf_conf_setting_new = 0x7f080693;

  public static final int hwmconf_contact_search_empty = 0x7f080694;

  /**
   * not_activated sorts after normal, because 'r' comes before 't' in 'nor' and 'not'. The
   * activated and not_activated forms are therefore not neighbours: they are at 0x695 and 0x697,
   * with normal at 0x696 between them.
   */
  public static final int hwmconf_continuation_activated = 0x7f080695;

  public static final int hwmconf_continuation_normal = 0x7f080696;

  public static final int hwmconf_continuation_not_activated = 0x7f080697;

  public static final int hwmconf_control_pad = 0x7f080698;

  public static final int hwmconf_control_pad_cast_off = 0x7f080699;

  public static final int hwmconf_control_pad_cast_on = 0x7f08069a;

  /**
   * Entry 0x69b has no field: control_pad_cast_on above is 0x69a and this one is 0x69c.
   */
  public static final int hwmconf_current_page_shape = 0x7f08069c;

  public static final int hwmconf_custom_te_img_selected = 0x7f08069d;

  public static final int hwmconf_cycle_bg = 0x7f08069e;

  /**
   * Entries 0x69f and 0x6a0 have no field, so this group starts at 0x6a1, three above cycle_bg at
   * 0x69e.
   */
  public static final int hwmconf_de_attendee_list = 0x7f0806a1;

  public static final int hwmconf_de_dark = 0x7f0806a2;

  public static final int hwmconf_de_in_meeting = 0x7f0806a3;

  public static final int hwmconf_de_list = 0x7f0806a4;

  public static final int hwmconf_default_headportrait = 0x7f0806a5;

  public static final int hwmconf_detail_enter = 0x7f0806a6;

  public static final int hwmconf_detail_enter_normal = 0x7f0806a7;

  public static final int hwmconf_detail_enter_pressed = 0x7f0806a8;

  public static final int hwmconf_detail_join_btn_bg_disabled = 0x7f0806a9;

  public static final int hwmconf_detail_join_btn_bg_normal = 0x7f0806aa;

  public static final int hwmconf_detail_join_btn_bg_pressed = 0x7f0806ab;

  public static final int hwmconf_dialog_copy_message = 0x7f0806ac;

  /**
   * Click and normal forms alternate for each angle, and the angles sort as strings (0, 180, 270,
   * 90), giving 0x6ad to 0x6b4 in that order. For every angle the normal form is its click form +
   * 1. The 90 pair comes last, at 0x6b3 and 0x6b4.
   */
  public static final int hwmconf_direction_0_click = 0x7f0806ad;

  public static final int hwmconf_direction_0_normal = 0x7f0806ae;

  public static final int hwmconf_direction_180_click = 0x7f0806af;

  public static final int hwmconf_direction_180_normal = 0x7f0806b0;

  public static final int hwmconf_direction_270_click = 0x7f0806b1;

  public static final int hwmconf_direction_270_normal = 0x7f0806b2;

  public static final int hwmconf_direction_90_click = 0x7f0806b3;

  public static final int hwmconf_direction_90_normal = 0x7f0806b4;

  public static final int hwmconf_direction_auto_normal = 0x7f0806b5;

  public static final int hwmconf_direction_auto_pressed = 0x7f0806b6;

  public static final int hwmconf_direction_auto_selected = 0x7f0806b7;

  public static final int hwmconf_direction_manual_click = 0x7f0806b8;

  public static final int hwmconf_direction_manual_normal = 0x7f0806b9;

  public static final int hwmconf_divider = 0x7f0806ba;

  public static final int hwmconf_down_arrow_drawable = 0x7f0806bb;

  /**
   * Entries 0x6bc, 0x6bd and 0x6be have no field, so this value is four above down_arrow_drawable
   * at 0x6bb.
   */
  public static final int hwmconf_drag_float_action_btn_bg = 0x7f0806bf;

  public static final int hwmconf_edit_text_search = 0x7f0806c0;

  public static final int hwmconf_edit_text_subline = 0x7f0806c1;

  public static final int hwmconf_edit_text_subline_conf = 0x7f0806c2;

  public static final int hwmconf_edit_text_subline_focus = 0x7f0806c3;

  public static final int hwmconf_edit_text_subline_normal = 0x7f0806c4;

  public static final int hwmconf_edit_text_subline_register = 0x7f0806c5;

  public static final int hwmconf_edittext_clear = 0x7f0806c6;

  public static final int hwmconf_edittext_clear_normal = 0x7f0806c7;

  public static final int hwmconf_edittext_clear_pressed = 0x7f0806c8;

  public static final int hwmconf_en_attendee_list = 0x7f0806c9;

  public static final int hwmconf_en_dark = 0x7f0806ca;

  public static final int hwmconf_en_in_meeting = 0x7f0806cb;

  public static final int hwmconf_en_list = 0x7f0806cc;

  public static final int hwmconf_enter_sub_page = 0x7f0806cd;

  public static final int hwmconf_es_attendee_list = 0x7f0806ce;

  public static final int hwmconf_es_dark = 0x7f0806cf;

  public static final int hwmconf_es_in_meeting = 0x7f0806d0;

  public static final int hwmconf_es_list = 0x7f0806d1;

  public static final int hwmconf_first_login_btn_bg = 0x7f0806d2;

  public static final int hwmconf_flash = 0x7f0806d3;

  public static final int hwmconf_float_anno_empty = 0x7f0806d4;

  public static final int hwmconf_float_anno_erase = 0x7f0806d5;

  public static final int hwmconf_float_anno_exit = 0x7f0806d6;

  public static final int hwmconf_float_anno_pen_black = 0x7f0806d7;

  public static final int hwmconf_float_anno_pen_blue = 0x7f0806d8;

  public static final int hwmconf_float_anno_pen_green = 0x7f0806d9;

  public static final int hwmconf_float_anno_pen_red = 0x7f0806da;

  public static final int hwmconf_float_anno_setting = 0x7f0806db;

  public static final int hwmconf_float_anno_toolbar_bg = 0x7f0806dc;

  public static final int hwmconf_float_anno_toolbar_bg_right_selector = 0x7f0806dd;

  public static final int hwmconf_float_border = 0x7f0806de;

  public static final int hwmconf_float_color_black = 0x7f0806df;

  public static final int hwmconf_float_color_blue = 0x7f0806e0;

  public static final int hwmconf_float_color_green = 0x7f0806e1;

  public static final int hwmconf_float_color_red = 0x7f0806e2;

  public static final int hwmconf_fr_attendee_list = 0x7f0806e3;

  public static final int hwmconf_fr_dark = 0x7f0806e4;

  public static final int hwmconf_fr_in_meeting = 0x7f0806e5;

  public static final int hwmconf_fr_list = 0x7f0806e6;

  public static final int hwmconf_gradient_shap = 0x7f0806e7;

  public static final int hwmconf_guest_calling = 0x7f0806e8;

  public static final int hwmconf_guest_speaker = 0x7f0806e9;

  public static final int hwmconf_half_translucent = 0x7f0806ea;

  public static final int hwmconf_hard_terminal_join_conf = 0x7f0806eb;

  public static final int hwmconf_has_bg_cancel_handup_disabled_img = 0x7f0806ec;

  public static final int hwmconf_has_bg_cancel_handup_img = 0x7f0806ed;

  public static final int hwmconf_has_bg_cancel_handup_img_res = 0x7f0806ee;

  public static final int hwmconf_has_bg_handup_disabled_img = 0x7f0806ef;

  public static final int hwmconf_has_bg_handup_img = 0x7f0806f0;

  public static final int hwmconf_has_bg_handup_img_res = 0x7f0806f1;

  public static final int hwmconf_hicar_avatar_background = 0x7f0806f2;

  public static final int hwmconf_hicar_conf_toolbar_background = 0x7f0806f3;

  public static final int hwmconf_hicar_current_page_shape = 0x7f0806f4;

  public static final int hwmconf_hicar_in_meeting_bluetooth = 0x7f0806f5;

  public static final int hwmconf_hicar_in_meeting_cam_off = 0x7f0806f6;

  public static final int hwmconf_hicar_in_meeting_cam_on = 0x7f0806f7;

  public static final int hwmconf_hicar_in_meeting_exit = 0x7f0806f8;

  public static final int hwmconf_hicar_in_meeting_headphone = 0x7f0806f9;

  public static final int hwmconf_hicar_in_meeting_mic_off = 0x7f0806fa;

  public static final int hwmconf_hicar_in_meeting_mic_on = 0x7f0806fb;

  public static final int hwmconf_hicar_in_meeting_speaker = 0x7f0806fc;

  public static final int hwmconf_hicar_in_meeting_white_circular_frame = 0x7f0806fd;

  public static final int hwmconf_hicar_list_audio_conf = 0x7f0806fe;

  public static final int hwmconf_hicar_list_video_conf = 0x7f0806ff;

  public static final int hwmconf_hicar_other_page_shape = 0x7f080700;

  public static final int hwmconf_host = 0x7f080701;

  public static final int hwmconf_howing_tips_bg = 0x7f080702;

  public static final int hwmconf_hwmconf_invite_operate_image = 0x7f080703;

  public static final int hwmconf_hwmeeting_rtm_message_failed = 0x7f080704;

  public static final int hwmconf_hwmeeting_tabs_icon_contact_pressed = 0x7f080705;

  /**
   * Entry 0x706 has no field: the value above is 0x705 and this one is 0x707.
   */
  public static final int hwmconf_ic_back = 0x7f080707;

  public static final int hwmconf_ic_forward = 0x7f080708;

  public static final int hwmconf_ic_item_server_setting = 0x7f080709;

  public static final int hwmconf_ic_item_server_setting_pressed = 0x7f08070a;

  public static final int hwmconf_ic_password_hide = 0x7f08070b;

  public static final int hwmconf_ic_password_hide_white = 0x7f08070c;

  public static final int hwmconf_ic_password_show = 0x7f08070d;

  public static final int hwmconf_ic_password_show_white = 0x7f08070e;

  public static final int hwmconf_ic_password_switch_white = 0x7f08070f;

  /**
   * The base name comes first, then off before on because 'f' sorts before 'n', giving 0x710,
   * 0x711 and 0x712. The same off-before-on order places audio_share_off_bg at 0x58a and
   * audio_share_on_bg at 0x58b.
   */
  public static final int hwmconf_ic_switch = 0x7f080710;

  public static final int hwmconf_ic_switch_off = 0x7f080711;

  public static final int hwmconf_ic_switch_on = 0x7f080712;

  public static final int hwmconf_ic_video = 0x7f080713;

  public static final int hwmconf_ic_webinar = 0x7f080714;

  public static final int hwmconf_im_input_bg = 0x7f080715;

  public static final int hwmconf_interpretation = 0x7f080716;

  public static final int hwmconf_ipad = 0x7f080717;

  public static final int hwmconf_it_attendee_list = 0x7f080718;

  public static final int hwmconf_it_dark = 0x7f080719;

  public static final int hwmconf_it_in_meeting = 0x7f08071a;

  public static final int hwmconf_it_list = 0x7f08071b;

  public static final int hwmconf_item_bg_conf_status_ongoing = 0x7f08071c;

  public static final int hwmconf_item_bg_conf_status_upcoming = 0x7f08071d;

  public static final int hwmconf_item_join_btn_bg_disabled = 0x7f08071e;

  public static final int hwmconf_item_join_btn_bg_normal = 0x7f08071f;

  public static final int hwmconf_item_join_btn_bg_pressed = 0x7f080720;

  public static final int hwmconf_join_btn_bg = 0x7f080721;

  /**
   * Entry 0x722 has no field, so join_pair_conf_success is two above join_btn_bg at 0x721.
   */
  public static final int hwmconf_join_pair_conf_success = 0x7f080723;

  public static final int hwmconf_jp_attendee_list = 0x7f080724;

  public static final int hwmconf_jp_dark = 0x7f080725;

  public static final int hwmconf_jp_in_meeting = 0x7f080726;

  public static final int hwmconf_jp_list = 0x7f080727;

  public static final int hwmconf_kr_attendee_list = 0x7f080728;

  public static final int hwmconf_kr_dark = 0x7f080729;

  public static final int hwmconf_kr_in_meeting = 0x7f08072a;

  public static final int hwmconf_kr_list = 0x7f08072b;

  public static final int hwmconf_language_dark_background = 0x7f08072c;

  public static final int hwmconf_language_in_meeting_background = 0x7f08072d;

  public static final int hwmconf_language_list_background = 0x7f08072e;

  public static final int hwmconf_large_video_name_circle = 0x7f08072f;

  public static final int hwmconf_leave_btn_bg = 0x7f080730;

  public static final int hwmconf_leave_btn_bg_focus = 0x7f080731;

  public static final int hwmconf_leave_btn_bg_normal = 0x7f080732;

  public static final int hwmconf_list_empty_img = 0x7f080733;

  public static final int hwmconf_list_item_divider = 0x7f080734;

  public static final int hwmconf_loading_decode = 0x7f080735;

  public static final int hwmconf_local_recording_permission_state = 0x7f080736;

  public static final int hwmconf_local_recording_state_tips = 0x7f080737;

  public static final int hwmconf_local_video_avatar_background = 0x7f080738;

  public static final int hwmconf_local_video_background = 0x7f080739;

  public static final int hwmconf_menu_allow = 0x7f08073a;

  public static final int hwmconf_menu_white_allow = 0x7f08073b;

  /**
   * Entry 0x73c has no field: menu_white_allow above is 0x73b and this one is 0x73d.
   */
  public static final int hwmconf_mobile = 0x7f08073d;

  /**
   * hwmconf_more is 0x73e, but its _normal and _pressed forms are 0x74a and 0x74b, twelve and
   * thirteen above. The nine more_item_ names (0x73f to 0x747) and the two more_menu_ names
   * (0x748, 0x749) sort between them.
   */
  public static final int hwmconf_more = 0x7f08073e;

  public static final int hwmconf_more_item_chat = 0x7f08073f;

  public static final int hwmconf_more_item_handup = 0x7f080740;

  public static final int hwmconf_more_item_invite = 0x7f080741;

  public static final int hwmconf_more_item_rename = 0x7f080742;

  public static final int hwmconf_more_item_rename_forbid = 0x7f080743;

  public static final int hwmconf_more_item_setting = 0x7f080744;

  public static final int hwmconf_more_item_switch_camera = 0x7f080745;

  public static final int hwmconf_more_item_trans_audio = 0x7f080746;

  public static final int hwmconf_more_item_vote = 0x7f080747;

  public static final int hwmconf_more_menu_drag_bar_bg = 0x7f080748;

  public static final int hwmconf_more_menu_new = 0x7f080749;

  public static final int hwmconf_more_normal = 0x7f08074a;

  public static final int hwmconf_more_pressed = 0x7f08074b;

  public static final int hwmconf_net_error = 0x7f08074c;

  public static final int hwmconf_net_error_dark = 0x7f08074d;

  public static final int hwmconf_network_detection_fail = 0x7f08074e;

  /**
   * Start of 32 frames, 0x74f to 0x76e. The two-digit suffixes 00 to 31 make string order match
   * numeric order, so in these values frame_n is 0x74f + n. For example frame_10 is 0x759 and
   * frame_31 is 0x76e, and frame_anim sorts straight after them at 0x76f.
   */
  public static final int hwmconf_network_detection_frame_00 = 0x7f08074f;

  public static final int hwmconf_network_detection_frame_01 = 0x7f080750;

  public static final int hwmconf_network_detection_frame_02 = 0x7f080751;

  public static final int hwmconf_network_detection_frame_03 = 0x7f080752;

  public static final int hwmconf_network_detection_frame_04 = 0x7f080753;

  public static final int hwmconf_network_detection_frame_05 = 0x7f080754;

  public static final int hwmconf_network_detection_frame_06 = 0x7f080755;

  public static final int hwmconf_network_detection_frame_07 = 0x7f080756;

  public static final int hwmconf_network_detection_frame_08 = 0x7f080757;

  public static final int hwmconf_network_detection_frame_09 = 0x7f080758;

  public static final int hwmconf_network_detection_frame_10 = 0x7f080759;

  public static final int hwmconf_network_detection_frame_11 = 0x7f08075a;

  public static final int hwmconf_network_detection_frame_12 = 0x7f08075b;

  public static final int hwmconf_network_detection_frame_13 = 0x7f08075c;

  public static final int hwmconf_network_detection_frame_14 = 0x7f08075d;

  public static final int hwmconf_network_detection_frame_15 = 0x7f08075e;

  public static final int hwmconf_network_detection_frame_16 = 0x7f08075f;

  public static final int hwmconf_network_detection_frame_17 = 0x7f080760;

  public static final int hwmconf_network_detection_frame_18 = 0x7f080761;

  public static final int hwmconf_network_detection_frame_19 = 0x7f080762;

  public static final int hwmconf_network_detection_frame_20 = 0x7f080763;

  public static final int hwmconf_network_detection_frame_21 = 0x7f080764;

  public static final int hwmconf_network_detection_frame_22 = 0x7f080765;

  public static final int hwmconf_network_detection_frame_23 = 0x7f080766;

  public static final int hwmconf_network_detection_frame_24 = 0x7f080767;

  public static final int hwmconf_network_detection_frame_25 = 0x7f080768;

  public static final int hwmconf_network_detection_frame_26 = 0x7f080769;

  public static final int hwmconf_network_detection_frame_27 = 0x7f08076a;

  public static final int hwmconf_network_detection_frame_28 = 0x7f08076b;

  public static final int hwmconf_network_detection_frame_29 = 0x7f08076c;

  public static final int hwmconf_network_detection_frame_30 = 0x7f08076d;

  public static final int hwmconf_network_detection_frame_31 = 0x7f08076e;

  public static final int hwmconf_network_detection_frame_anim = 0x7f08076f;

  public static final int hwmconf_network_detection_start = 0x7f080770;

  public static final int hwmconf_network_detection_succeed = 0x7f080771;

  public static final int hwmconf_no_search_result = 0x7f080772;

  public static final int hwmconf_notification_download_progressbar = 0x7f080773;

  public static final int hwmconf_original_audio = 0x7f080774;

  public static final int hwmconf_original_audio_list = 0x7f080775;

  public static final int hwmconf_other_page_shape = 0x7f080776;

  public static final int hwmconf_p2p_conf_head_bg = 0x7f080777;

  public static final int hwmconf_participant_add = 0x7f080778;

  public static final int hwmconf_participant_add_normal = 0x7f080779;

  public static final int hwmconf_participant_add_pressed = 0x7f08077a;

  public static final int hwmconf_participant_external_bg = 0x7f08077b;

  public static final int hwmconf_participant_external_bg2 = 0x7f08077c;

  public static final int hwmconf_participant_external_bg3 = 0x7f08077d;

  public static final int hwmconf_participant_headee_hardterminal_blue = 0x7f08077e;

  public static final int hwmconf_participant_header_blue = 0x7f08077f;

  public static final int hwmconf_participant_invite_bubble_bg = 0x7f080780;

  public static final int hwmconf_participant_invite_bubble_bg_normal = 0x7f080781;

  public static final int hwmconf_participant_invite_bubble_bg_pressed = 0x7f080782;

  public static final int hwmconf_participant_invite_bubble_icon = 0x7f080783;

  public static final int hwmconf_participant_list_handsup_bg = 0x7f080784;

  public static final int hwmconf_participant_no_search = 0x7f080785;

  public static final int hwmconf_participant_oper_divider = 0x7f080786;

  public static final int hwmconf_participant_phone = 0x7f080787;

  public static final int hwmconf_participant_popup_admit = 0x7f080788;

  public static final int hwmconf_participant_popup_broadcast = 0x7f080789;

  public static final int hwmconf_participant_popup_callother = 0x7f08078a;

  public static final int hwmconf_participant_popup_handup = 0x7f08078b;

  public static final int hwmconf_participant_popup_hangup = 0x7f08078c;

  public static final int hwmconf_participant_popup_inviteshare = 0x7f08078d;

  public static final int hwmconf_participant_popup_move_to_waitingroom = 0x7f08078e;

  public static final int hwmconf_participant_popup_mute = 0x7f08078f;

  public static final int hwmconf_participant_popup_panelist = 0x7f080790;

  public static final int hwmconf_participant_popup_remove = 0x7f080791;

  public static final int hwmconf_participant_popup_rename = 0x7f080792;

  public static final int hwmconf_participant_popup_rename_forbid = 0x7f080793;

  public static final int hwmconf_participant_popup_requestchair = 0x7f080794;

  public static final int hwmconf_participant_popup_requestwatch = 0x7f080795;

  public static final int hwmconf_participant_popup_setcohost = 0x7f080796;

  public static final int hwmconf_participant_role_bg = 0x7f080797;

  public static final int hwmconf_participant_search = 0x7f080798;

  public static final int hwmconf_participant_spokeman = 0x7f080799;

  public static final int hwmconf_participant_spokesman_bg = 0x7f08079a;

  public static final int hwmconf_participant_state_camera_off = 0x7f08079b;

  public static final int hwmconf_participant_state_camera_on = 0x7f08079c;

  public static final int hwmconf_participant_state_handup = 0x7f08079d;

  public static final int hwmconf_participant_state_hangup = 0x7f08079e;

  public static final int hwmconf_participant_state_invite_share = 0x7f08079f;

  /**
   * state_mute (0x7a0) and state_unmute (0x7a4) are not neighbours, because recording, roll_call
   * and share sort between them. By contrast camera_off and camera_on sit side by side at 0x79b
   * and 0x79c.
   */
  public static final int hwmconf_participant_state_mute = 0x7f0807a0;

  public static final int hwmconf_participant_state_recording = 0x7f0807a1;

  public static final int hwmconf_participant_state_roll_call = 0x7f0807a2;

  public static final int hwmconf_participant_state_share = 0x7f0807a3;

  public static final int hwmconf_participant_state_unmute = 0x7f0807a4;

  public static final int hwmconf_participant_web = 0x7f0807a5;

  public static final int hwmconf_pause_and_stop_selector = 0x7f0807a6;

  public static final int hwmconf_pdf_list_item_focus = 0x7f0807a7;

  public static final int hwmconf_play_btn_img = 0x7f0807a8;

  public static final int hwmconf_play_cover_img = 0x7f0807a9;

  public static final int hwmconf_player_tips_icon = 0x7f0807aa;

  public static final int hwmconf_popdialog_background = 0x7f0807ab;

  public static final int hwmconf_popup_window_arrow_up = 0x7f0807ac;

  public static final int hwmconf_popupdialog_back_icon = 0x7f0807ad;

  public static final int hwmconf_popupdialog_bg = 0x7f0807ae;

  public static final int hwmconf_popupdialog_bg_light = 0x7f0807af;

  public static final int hwmconf_popupdialog_foot_bg = 0x7f0807b0;

  public static final int hwmconf_popupdialog_item_bg = 0x7f0807b1;

  public static final int hwmconf_popupwindow_out_shadow_bg = 0x7f0807b2;

  public static final int hwmconf_popupwindow_out_shadow_with_trangle_bg_bottom = 0x7f0807b3;

  public static final int hwmconf_popupwindow_out_shadow_with_trangle_bg_bottom_dark = 0x7f0807b4;

  public static final int hwmconf_popupwindow_out_shadow_with_trangle_bg_top = 0x7f0807b5;

  public static final int hwmconf_popupwindow_out_shadow_with_trangle_bg_top_dark = 0x7f0807b6;

  /**
   * Each mid and top stem is followed by its _focus form and then its _normal form, three values
   * per stem. The dark stems take 0x7b7 to 0x7bc and the light ones start at 0x7bd, because 'd'
   * sorts before 'l'.
   */
  public static final int hwmconf_popwindow_bg_dark_item_mid = 0x7f0807b7;

  public static final int hwmconf_popwindow_bg_dark_item_mid_focus = 0x7f0807b8;

  public static final int hwmconf_popwindow_bg_dark_item_mid_normal = 0x7f0807b9;

  public static final int hwmconf_popwindow_bg_dark_item_top = 0x7f0807ba;

  public static final int hwmconf_popwindow_bg_dark_item_top_focus = 0x7f0807bb;

  public static final int hwmconf_popwindow_bg_dark_item_top_normal = 0x7f0807bc;

  public static final int hwmconf_popwindow_bg_light_item_mid = 0x7f0807bd;

  public static final int hwmconf_popwindow_bg_light_item_mid_focus = 0x7f0807be;

  public static final int hwmconf_popwindow_bg_light_item_mid_normal = 0x7f0807bf;

  public static final int hwmconf_popwindow_bg_light_item_top = 0x7f0807c0;

  public static final int hwmconf_popwindow_dark_titlebg = 0x7f0807c1;

  public static final int hwmconf_popwindow_light_titlebg = 0x7f0807c2;

  public static final int hwmconf_pt_attendee_list = 0x7f0807c3;

  public static final int hwmconf_pt_dark = 0x7f0807c4;

  public static final int hwmconf_pt_in_meeting = 0x7f0807c5;

  public static final int hwmconf_pt_list = 0x7f0807c6;

  public static final int hwmconf_pulldown_and_pickup = 0x7f0807c7;

  public static final int hwmconf_qos_bg = 0x7f0807c8;

  public static final int hwmconf_qos_btn_close = 0x7f0807c9;

  public static final int hwmconf_qos_close_btn_normal = 0x7f0807ca;

  public static final int hwmconf_qos_close_btn_pressed = 0x7f0807cb;

  public static final int hwmconf_qos_trans_mode_icon = 0x7f0807cc;

  public static final int hwmconf_record_btn_bg_disabled = 0x7f0807cd;

  public static final int hwmconf_record_btn_bg_normal = 0x7f0807ce;

  public static final int hwmconf_record_btn_bg_pressed = 0x7f0807cf;

  public static final int hwmconf_record_container_bg = 0x7f0807d0;

  public static final int hwmconf_record_function = 0x7f0807d1;

  public static final int hwmconf_record_grant_permission = 0x7f0807d2;

  public static final int hwmconf_record_tips_bg = 0x7f0807d3;

  public static final int hwmconf_recording = 0x7f0807d4;

  public static final int hwmconf_red_rectangle_bg = 0x7f0807d5;

  public static final int hwmconf_reddot_shape = 0x7f0807d6;

  public static final int hwmconf_report_warning = 0x7f0807d7;

  public static final int hwmconf_right_arrow = 0x7f0807d8;

  public static final int hwmconf_ru_attendee_list = 0x7f0807d9;

  public static final int hwmconf_ru_dark = 0x7f0807da;

  public static final int hwmconf_ru_in_meeting = 0x7f0807db;

  public static final int hwmconf_ru_list = 0x7f0807dc;

  public static final int hwmconf_screen_annotate = 0x7f0807dd;

  public static final int hwmconf_screen_share = 0x7f0807de;

  public static final int hwmconf_screen_share_close_bg = 0x7f0807df;

  public static final int hwmconf_screen_share_open_bg = 0x7f0807e0;

  public static final int hwmconf_screen_share_stroke = 0x7f0807e1;

  public static final int hwmconf_screen_share_tool_hide = 0x7f0807e2;

  public static final int hwmconf_screen_share_tool_show = 0x7f0807e3;

  public static final int hwmconf_screen_start_annot_bg = 0x7f0807e4;

  public static final int hwmconf_screen_stop_share_bg = 0x7f0807e5;

  public static final int hwmconf_scroll_to_lan = 0x7f0807e6;

  public static final int hwmconf_scroll_to_ver = 0x7f0807e7;

  public static final int hwmconf_selected_img = 0x7f0807e8;

  public static final int hwmconf_selector_btn_orange = 0x7f0807e9;

  public static final int hwmconf_selector_password_gray_switch = 0x7f0807ea;

  public static final int hwmconf_server_setting_save = 0x7f0807eb;

  public static final int hwmconf_setting_btn = 0x7f0807ec;

  public static final int hwmconf_setting_item_color_02 = 0x7f0807ed;

  public static final int hwmconf_share = 0x7f0807ee;

  public static final int hwmconf_share_audio_icon = 0x7f0807ef;

  public static final int hwmconf_share_bg = 0x7f0807f0;

  public static final int hwmconf_share_bg_left = 0x7f0807f1;

  public static final int hwmconf_share_bg_right = 0x7f0807f2;

  public static final int hwmconf_share_normal = 0x7f0807f3;

  public static final int hwmconf_share_pressed = 0x7f0807f4;

  public static final int hwmconf_share_to_cancel_focus = 0x7f0807f5;

  public static final int hwmconf_slider_vertification_failed = 0x7f0807f6;

  public static final int hwmconf_slider_vertification_success = 0x7f0807f7;

  /**
   * speaker_02 to speaker_11 fill 0x7f8 to 0x801 with no gap. The zero-padded suffixes keep
   * numeric order, so in these values speaker_n is 0x7f8 + (n - 2): speaker_09 is 0x7ff (2047) and
   * speaker_10 is 0x800 (2048).
   */
  public static final int hwmconf_speaker_02 = 0x7f0807f8;

  public static final int hwmconf_speaker_03 = 0x7f0807f9;

  public static final int hwmconf_speaker_04 = 0x7f0807fa;

  public static final int hwmconf_speaker_05 = 0x7f0807fb;

  public static final int hwmconf_speaker_06 = 0x7f0807fc;

  public static final int hwmconf_speaker_07 = 0x7f0807fd;

  public static final int hwmconf_speaker_08 = 0x7f0807fe;

  public static final int hwmconf_speaker_09 = 0x7f0807ff;

  public static final int hwmconf_speaker_10 = 0x7f080800;

  public static final int hwmconf_speaker_11 = 0x7f080801;

  public static final int hwmconf_subtitle_listening = 0x7f080802;

  public static final int hwmconf_subtitle_menu = 0x7f080803;

  public static final int hwmconf_switch_camera_tips_bg = 0x7f080804;

  public static final int hwmconf_switch_camera_tips_layout_bg = 0x7f080805;

  public static final int hwmconf_switch_thumb = 0x7f080806;

  public static final int hwmconf_switch_track_off = 0x7f080807;

  public static final int hwmconf_switch_track_off_dark = 0x7f080808;

  public static final int hwmconf_switch_track_on = 0x7f080809;

  public static final int hwmconf_switch_track_selector = 0x7f08080a;

  public static final int hwmconf_switch_track_selector_dark = 0x7f08080b;

  public static final int hwmconf_switch_track_unenable = 0x7f08080c;

  public static final int hwmconf_tab_background = 0x7f08080d;

  public static final int hwmconf_tab_background_selected = 0x7f08080e;

  public static final int hwmconf_tab_background_unselected = 0x7f08080f;

  public static final int hwmconf_tab_custom_indicator = 0x7f080810;

  public static final int hwmconf_tab_line = 0x7f080811;

  public static final int hwmconf_te_audio_float_view_voice = 0x7f080812;

  public static final int hwmconf_text_loading_bg_shape = 0x7f080813;

  public static final int hwmconf_timezone_check_selector = 0x7f080814;

  public static final int hwmconf_tips_bg = 0x7f080815;

  public static final int hwmconf_tips_broadcast = 0x7f080816;

  public static final int hwmconf_tips_broadcast_cancel = 0x7f080817;

  public static final int hwmconf_tips_buttons_bg = 0x7f080818;

  public static final int hwmconf_tips_hand_up = 0x7f080819;

  public static final int hwmconf_tips_roll_call = 0x7f08081a;

  public static final int hwmconf_tips_roll_call_cancel = 0x7f08081b;

  public static final int hwmconf_tips_speaker = 0x7f08081c;

  public static final int hwmconf_title_scan = 0x7f08081d;

  public static final int hwmconf_title_scan_normal = 0x7f08081e;

  public static final int hwmconf_title_scan_pressed = 0x7f08081f;

  /**
   * allow_audience_join is at 0x820, while not_allow_audience_join is far away at 0x865, since the
   * not_ form sorts among the n names. Each of the two keeps its own base, _normal and _pressed
   * triple at +0, +1 and +2.
   */
  public static final int hwmconf_toolbar_btn_allow_audience_join = 0x7f080820;

  public static final int hwmconf_toolbar_btn_allow_audience_join_normal = 0x7f080821;

  public static final int hwmconf_toolbar_btn_allow_audience_join_pressed = 0x7f080822;

  public static final int hwmconf_toolbar_btn_ar_camera_extension = 0x7f080823;

  public static final int hwmconf_toolbar_btn_bg_center_normal = 0x7f080824;

  public static final int hwmconf_toolbar_btn_bg_center_press = 0x7f080825;

  public static final int hwmconf_toolbar_btn_bg_end_active = 0x7f080826;

  public static final int hwmconf_toolbar_btn_bg_end_normal = 0x7f080827;

  public static final int hwmconf_toolbar_btn_bg_end_press = 0x7f080828;

  public static final int hwmconf_toolbar_btn_bg_end_side = 0x7f080829;

  public static final int hwmconf_toolbar_btn_bg_green_center_normal = 0x7f08082a;

  public static final int hwmconf_toolbar_btn_bg_green_center_press = 0x7f08082b;

  public static final int hwmconf_toolbar_btn_bg_red_center_normal = 0x7f08082c;

  public static final int hwmconf_toolbar_btn_bg_red_center_press = 0x7f08082d;

  public static final int hwmconf_toolbar_btn_bg_start_normal = 0x7f08082e;

  public static final int hwmconf_toolbar_btn_bg_start_press = 0x7f08082f;

  /**
   * The base camera field is 0x830, but camera_normal is 0x834 and camera_pressed is 0x835. The
   * three camera_close names (0x831 to 0x833) sort between the base and its own _normal form.
   */
  public static final int hwmconf_toolbar_btn_camera = 0x7f080830;

  public static final int hwmconf_toolbar_btn_camera_close = 0x7f080831;

  public static final int hwmconf_toolbar_btn_camera_close_normal = 0x7f080832;

  public static final int hwmconf_toolbar_btn_camera_close_pressed = 0x7f080833;

  public static final int hwmconf_toolbar_btn_camera_normal = 0x7f080834;

  public static final int hwmconf_toolbar_btn_camera_pressed = 0x7f080835;

  public static final int hwmconf_toolbar_btn_chat = 0x7f080836;

  public static final int hwmconf_toolbar_btn_chat_mute = 0x7f080837;

  public static final int hwmconf_toolbar_btn_chat_normal = 0x7f080838;

  public static final int hwmconf_toolbar_btn_chat_pressed = 0x7f080839;

  public static final int hwmconf_toolbar_btn_hands_down = 0x7f08083a;

  public static final int hwmconf_toolbar_btn_hands_down_normal = 0x7f08083b;

  public static final int hwmconf_toolbar_btn_hands_down_pressed = 0x7f08083c;

  public static final int hwmconf_toolbar_btn_hands_up = 0x7f08083d;

  public static final int hwmconf_toolbar_btn_hands_up_forbid = 0x7f08083e;

  public static final int hwmconf_toolbar_btn_hands_up_normal = 0x7f08083f;

  public static final int hwmconf_toolbar_btn_hands_up_pressed = 0x7f080840;

  public static final int hwmconf_toolbar_btn_howling_mic_mute = 0x7f080841;

  public static final int hwmconf_toolbar_btn_howling_mic_mute_normal = 0x7f080842;

  public static final int hwmconf_toolbar_btn_howling_mic_mute_pressed = 0x7f080843;

  /**
   * The mic base is 0x844 and its _normal form is 0x84a, six above. disable, forbid and the three
   * mute names sort in between, so the pressed form is at 0x84b.
   */
  public static final int hwmconf_toolbar_btn_mic = 0x7f080844;

  public static final int hwmconf_toolbar_btn_mic_disable = 0x7f080845;

  public static final int hwmconf_toolbar_btn_mic_forbid = 0x7f080846;

  public static final int hwmconf_toolbar_btn_mic_mute = 0x7f080847;

  public static final int hwmconf_toolbar_btn_mic_mute_normal = 0x7f080848;

  public static final int hwmconf_toolbar_btn_mic_mute_pressed = 0x7f080849;

  public static final int hwmconf_toolbar_btn_mic_normal = 0x7f08084a;

  public static final int hwmconf_toolbar_btn_mic_pressed = 0x7f08084b;

  /**
   * These level names sort as strings, so the values run v0, v1, v10, v2 and so on up to v9, from
   * 0x84c to 0x856. Adding a level to the v0 id does not give the matching field: 0x84c + 2 is
   * 0x84e, which is v10, while v2 is 0x84f. For levels 2 to 9 the value is 0x84d + level, and v10
   * has to be taken by name.
   */
  public static final int hwmconf_toolbar_btn_mic_v0 = 0x7f08084c;

  public static final int hwmconf_toolbar_btn_mic_v1 = 0x7f08084d;

  public static final int hwmconf_toolbar_btn_mic_v10 = 0x7f08084e;

  public static final int hwmconf_toolbar_btn_mic_v2 = 0x7f08084f;

  public static final int hwmconf_toolbar_btn_mic_v3 = 0x7f080850;

  public static final int hwmconf_toolbar_btn_mic_v4 = 0x7f080851;

  public static final int hwmconf_toolbar_btn_mic_v5 = 0x7f080852;

  public static final int hwmconf_toolbar_btn_mic_v6 = 0x7f080853;

  public static final int hwmconf_toolbar_btn_mic_v7 = 0x7f080854;

  public static final int hwmconf_toolbar_btn_mic_v8 = 0x7f080855;

  public static final int hwmconf_toolbar_btn_mic_v9 = 0x7f080856;

  /**
   * The voice_ set repeats the same order straight after v9, from 0x857 to 0x861. voice_0 is
   * 0x857, voice_1 is 0x858 and voice_10 is 0x859. For n from 2 to 9, voice_n is 0x858 + n, so
   * voice_9 is 0x861.
   */
  public static final int hwmconf_toolbar_btn_mic_voice_0 = 0x7f080857;

  public static final int hwmconf_toolbar_btn_mic_voice_1 = 0x7f080858;

  public static final int hwmconf_toolbar_btn_mic_voice_10 = 0x7f080859;

  public static final int hwmconf_toolbar_btn_mic_voice_2 = 0x7f08085a;

  public static final int hwmconf_toolbar_btn_mic_voice_3 = 0x7f08085b;

  public static final int hwmconf_toolbar_btn_mic_voice_4 = 0x7f08085c;

  public static final int hwmconf_toolbar_btn_mic_voice_5 = 0x7f08085d;

  public static final int hwmconf_toolbar_btn_mic_voice_6 = 0x7f08085e;

  public static final int hwmconf_toolbar_btn_mic_voice_7 = 0x7f08085f;

  public static final int hwmconf_toolbar_btn_mic_voice_8 = 0x7f080860;

  public static final int hwmconf_toolbar_btn_mic_voice_9 = 0x7f080861;

  public static final int hwmconf_toolbar_btn_more = 0x7f080862;

  public static final int hwmconf_toolbar_btn_more_normal = 0x7f080863;

  public static final int hwmconf_toolbar_btn_more_pressed = 0x7f080864;

  public static final int hwmconf_toolbar_btn_not_allow_audience_join = 0x7f080865;

  public static final int hwmconf_toolbar_btn_not_allow_audience_join_normal = 0x7f080866;

  public static final int hwmconf_toolbar_btn_not_allow_audience_join_pressed = 0x7f080867;

  /**
   * participan_lock (0x868) sorts before participant (0x869) because '_' comes before 't'.
   * participant_lock_normal and _pressed then follow the base at 0x86a and 0x86b, and
   * participant_normal and _pressed come after them at 0x86c and 0x86d.
   */
  public static final int hwmconf_toolbar_btn_participan_lock = 0x7f080868;

  public static final int hwmconf_toolbar_btn_participant = 0x7f080869;

  public static final int hwmconf_toolbar_btn_participant_lock_normal = 0x7f08086a;

  public static final int hwmconf_toolbar_btn_participant_lock_pressed = 0x7f08086b;

  public static final int hwmconf_toolbar_btn_participant_normal = 0x7f08086c;

  public static final int hwmconf_toolbar_btn_participant_pressed = 0x7f08086d;

  /**
   * share is 0x86e and share_normal is 0x872, four above, because the three share_conf_link names
   * sort between them. The sharing stem then starts at 0x874, with its three locked names (0x875
   * to 0x877) between sharing and sharing_normal at 0x878.
   */
  public static final int hwmconf_toolbar_btn_share = 0x7f08086e;

  public static final int hwmconf_toolbar_btn_share_conf_link = 0x7f08086f;

  public static final int hwmconf_toolbar_btn_share_conf_link_normal = 0x7f080870;

  public static final int hwmconf_toolbar_btn_share_conf_link_pressed = 0x7f080871;

  public static final int hwmconf_toolbar_btn_share_normal = 0x7f080872;

  public static final int hwmconf_toolbar_btn_share_pressed = 0x7f080873;

  public static final int hwmconf_toolbar_btn_sharing = 0x7f080874;

  public static final int hwmconf_toolbar_btn_sharing_locked = 0x7f080875;

  public static final int hwmconf_toolbar_btn_sharing_locked_normal = 0x7f080876;

  public static final int hwmconf_toolbar_btn_sharing_locked_pressed = 0x7f080877;

  public static final int hwmconf_toolbar_btn_sharing_normal = 0x7f080878;

  public static final int hwmconf_toolbar_btn_sharing_pressed = 0x7f080879;

  public static final int hwmconf_toolbar_btn_text_color = 0x7f08087a;

  public static final int hwmconf_toolbar_btn_trans_video = 0x7f08087b;

  public static final int hwmconf_toolbar_btn_trans_video_normal = 0x7f08087c;

  public static final int hwmconf_toolbar_btn_trans_video_pressed = 0x7f08087d;

  public static final int hwmconf_toolbar_bubble_right = 0x7f08087e;

  public static final int hwmconf_toolbar_button_clicked = 0x7f08087f;

  public static final int hwmconf_toolbar_button_normal = 0x7f080880;

  public static final int hwmconf_toolbar_button_selected = 0x7f080881;

  public static final int hwmconf_toolbar_copy = 0x7f080882;

  public static final int hwmconf_toolbar_picture_enhanced = 0x7f080883;

  public static final int hwmconf_top_mask_bg = 0x7f080884;

  /**
   * Six topbar button triples follow each other with no other name sorting among them. For
   * bluetooth, earpiece, exit, extend, leave and speaker, the base, _normal and _pressed forms are
   * therefore base, +1 and +2, from 0x885 up to 0x896.
   */
  public static final int hwmconf_topbar_btn_bluetooth = 0x7f080885;

  public static final int hwmconf_topbar_btn_bluetooth_normal = 0x7f080886;

  public static final int hwmconf_topbar_btn_bluetooth_pressed = 0x7f080887;

  public static final int hwmconf_topbar_btn_earpiece = 0x7f080888;

  public static final int hwmconf_topbar_btn_earpiece_normal = 0x7f080889;

  public static final int hwmconf_topbar_btn_earpiece_pressed = 0x7f08088a;

  public static final int hwmconf_topbar_btn_exit = 0x7f08088b;

  public static final int hwmconf_topbar_btn_exit_normal = 0x7f08088c;

  public static final int hwmconf_topbar_btn_exit_pressed = 0x7f08088d;

  public static final int hwmconf_topbar_btn_extend = 0x7f08088e;

  public static final int hwmconf_topbar_btn_extend_normal = 0x7f08088f;

  public static final int hwmconf_topbar_btn_extend_pressed = 0x7f080890;

  public static final int hwmconf_topbar_btn_leave = 0x7f080891;

  public static final int hwmconf_topbar_btn_leave_normal = 0x7f080892;

  public static final int hwmconf_topbar_btn_leave_pressed = 0x7f080893;

  public static final int hwmconf_topbar_btn_speaker = 0x7f080894;

  public static final int hwmconf_topbar_btn_speaker_normal = 0x7f080895;

  public static final int hwmconf_topbar_btn_speaker_pressed = 0x7f080896;

  public static final int hwmconf_topbar_img_encryption = 0x7f080897;

  public static final int hwmconf_topbar_img_encryption_big = 0x7f080898;

  public static final int hwmconf_topbar_img_lock = 0x7f080899;

  public static final int hwmconf_topbar_img_lock_big = 0x7f08089a;

  /**
   * These names use spelled-out words, so their values follow the alphabetical order of the words
   * rather than the level: five 0x89b, four 0x89d, one_big 0x89f, three 0x8a0, two 0x8a2. Each
   * plain name is followed by its _big form, and one appears only as one_big. A mapping from a
   * level to these fields has to name each one.
   */
  public static final int hwmconf_topbar_img_signal_five = 0x7f08089b;

  public static final int hwmconf_topbar_img_signal_five_big = 0x7f08089c;

  public static final int hwmconf_topbar_img_signal_four = 0x7f08089d;

  public static final int hwmconf_topbar_img_signal_four_big = 0x7f08089e;

  public static final int hwmconf_topbar_img_signal_one_big = 0x7f08089f;

  public static final int hwmconf_topbar_img_signal_three = 0x7f0808a0;

  public static final int hwmconf_topbar_img_signal_three_big = 0x7f0808a1;

  public static final int hwmconf_topbar_img_signal_two = 0x7f0808a2;

  public static final int hwmconf_topbar_img_signal_two_big = 0x7f0808a3;

  public static final int hwmconf_topbar_subject_selector = 0x7f0808a4;

  public static final int hwmconf_trans_mode_icon = 0x7f0808a5;

  public static final int hwmconf_translucent = 0x7f0808a6;

  public static final int hwmconf_transparent = 0x7f0808a7;

  public static final int hwmconf_type_audio_img = 0x7f0808a8;

  public static final int hwmconf_type_video_img = 0x7f0808a9;

  public static final int hwmconf_type_webinar_img = 0x7f0808aa;

  public static final int hwmconf_userprofile_forward = 0x7f0808ab;

  public static final int hwmconf_vector_drawable_datashare = 0x7f0808ac;

  public static final int hwmconf_vector_drawable_hand_up = 0x7f0808ad;

  public static final int hwmconf_vector_drawable_mute = 0x7f0808ae;

  public static final int hwmconf_video_loading_anim = 0x7f0808af;

  public static final int hwmconf_video_player_close_btn = 0x7f0808b0;

  public static final int hwmconf_video_player_tips_bg = 0x7f0808b1;

  public static final int hwmconf_virtual_back_click = 0x7f0808b2;

  public static final int hwmconf_virtual_back_mirror = 0x7f0808b3;

  public static final int hwmconf_virtual_back_normal = 0x7f0808b4;

  public static final int hwmconf_virtual_back_selector = 0x7f0808b5;

  public static final int hwmconf_virtual_bg = 0x7f0808b6;

  public static final int hwmconf_virtual_delete_bg_selector = 0x7f0808b7;

  public static final int hwmconf_virtual_item_click_shape = 0x7f0808b8;

  /**
   * Entry 0x8b9 has no field: virtual_item_click_shape above is 0x8b8 and this one is 0x8ba.
   */
  public static final int hwmconf_vmr_dialog_bg = 0x7f0808ba;

  /**
   * Each arrow stem is followed by _clicked and then _normal, because 'c' sorts before 'n'. down
   * takes 0x8bb, 0x8bc and 0x8bd, and up takes 0x8be, 0x8bf and 0x8c0. The close and help stems
   * below repeat the same three-step layout, at 0x8c2 and 0x8c6.
   */
  public static final int hwmconf_waiting_room_arrow_down = 0x7f0808bb;

  public static final int hwmconf_waiting_room_arrow_down_clicked = 0x7f0808bc;

  public static final int hwmconf_waiting_room_arrow_down_normal = 0x7f0808bd;

  public static final int hwmconf_waiting_room_arrow_up = 0x7f0808be;

  public static final int hwmconf_waiting_room_arrow_up_clicked = 0x7f0808bf;

  public static final int hwmconf_waiting_room_arrow_up_normal = 0x7f0808c0;

  public static final int hwmconf_waiting_room_background = 0x7f0808c1;

  public static final int hwmconf_waiting_room_close = 0x7f0808c2;

  public static final int hwmconf_waiting_room_close_clicked = 0x7f0808c3;

  public static final int hwmconf_waiting_room_close_normal = 0x7f0808c4;

  public static final int hwmconf_waiting_room_divider = 0x7f0808c5;

  public static final int hwmconf_waiting_room_help = 0x7f0808c6;

  public static final int hwmconf_waiting_room_help_clicked = 0x7f0808c7;

  public static final int hwmconf_waiting_room_help_normal = 0x7f0808c8;

  /**
   * item_more (0x8c9) sorts before more (0x8ca), and more_item_normal (0x8cc) lands between
   * more_clicked (0x8cb) and more_normal (0x8cd). As a result, the more stem's _normal form is
   * three above the stem, not one.
   */
  public static final int hwmconf_waiting_room_item_more = 0x7f0808c9;

  public static final int hwmconf_waiting_room_more = 0x7f0808ca;

  public static final int hwmconf_waiting_room_more_clicked = 0x7f0808cb;

  public static final int hwmconf_waiting_room_more_item_normal = 0x7f0808cc;

  public static final int hwmconf_waiting_room_more_normal = 0x7f0808cd;

  public static final int hwmconf_web_refresh_selector = 0x7f0808ce;

  public static final int hwmconf_webinar_allow_speak = 0x7f0808cf;

  public static final int hwmconf_webinar_intermission = 0x7f0808d0;

  public static final int hwmconf_webinar_no_attendee = 0x7f0808d1;

  public static final int hwmconf_webinar_pause = 0x7f0808d2;

  public static final int hwmconf_webinar_set_as_attendee = 0x7f0808d3;

  public static final int hwmconf_webinar_toolbar_button_left = 0x7f0808d4;

  public static final int hwmconf_webinar_toolbar_button_middle = 0x7f0808d5;

  public static final int hwmconf_webinar_view = 0x7f0808d6;

  public static final int hwmconf_webinar_zero_view_time = 0x7f0808d7;

  /**
   * At 0x8d8 (2264), this is the last and highest value under the hwmconf_ prefix.
   */
  public static final int hwmconf_white = 0x7f0808d8;

  /**
   * This field is at 0x8dd, so 0x8d9 to 0x8dc have no field. The next fields step by 6, 2 and 1
   * (0x8e3, 0x8e5, 0x8e6) and then by one to 0x8e8. How close two fields are in this list says
   * nothing about the distance between their values.
   */
  public static final int ic_clock_black_24dp = 0x7f0808dd;

  public static final int ic_keyboard_black_24dp = 0x7f0808e3;

  public static final int ic_mtrl_checked_circle = 0x7f0808e5;

  public static final int ic_mtrl_chip_checked_black = 0x7f0808e6;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0808e7;

  public static final int ic_mtrl_chip_close_circle = 0x7f0808e8;

  /**
   * Entry 0xd42 (3394) is 1114 above the previous value, 0x8e8 (2280). From here ten fields run
   * without a gap to 0xd4b.
   */
  public static final int material_cursor_drawable = 0x7f080d42;

  public static final int material_ic_calendar_black_24dp = 0x7f080d43;

  public static final int material_ic_clear_black_24dp = 0x7f080d44;

  public static final int material_ic_edit_black_24dp = 0x7f080d45;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080d46;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080d47;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080d48;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080d49;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080d4a;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080d4b;

  /**
   * The value steps from 0xd4b to 0xdb5, a jump of 106. The following values then run on by one to
   * 0xdba.
   */
  public static final int mtrl_dialog_background = 0x7f080db5;

  public static final int mtrl_dropdown_arrow = 0x7f080db6;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080db7;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080db8;

  public static final int mtrl_ic_cancel = 0x7f080db9;

  public static final int mtrl_ic_error = 0x7f080dba;

  /**
   * Entry 0xdbb has no field: mtrl_ic_error above is 0xdba, this one is 0xdbc, and the dark form
   * follows at 0xdbd.
   */
  public static final int mtrl_popupmenu_background = 0x7f080dbc;

  public static final int mtrl_popupmenu_background_dark = 0x7f080dbd;

  public static final int mtrl_tabs_default_indicator = 0x7f080dbe;

  public static final int navigation_empty_icon = 0x7f080dbf;

  public static final int no_virtual = 0x7f080dc0;

  /**
   * Entry 0xe58 (3672) is 152 above no_virtual at 0xdc0 (3520). From here twelve fields run
   * without a gap to 0xe63.
   */
  public static final int notification_action_background = 0x7f080e58;

  public static final int notification_bg = 0x7f080e59;

  public static final int notification_bg_low = 0x7f080e5a;

  public static final int notification_bg_low_normal = 0x7f080e5b;

  public static final int notification_bg_low_pressed = 0x7f080e5c;

  public static final int notification_bg_normal = 0x7f080e5d;

  public static final int notification_bg_normal_pressed = 0x7f080e5e;

  public static final int notification_icon_background = 0x7f080e5f;

  public static final int notification_template_icon_bg = 0x7f080e60;

  public static final int notification_template_icon_low_bg = 0x7f080e61;

  public static final int notification_tile_bg = 0x7f080e62;

  public static final int notify_panel_notification_icon_bg = 0x7f080e63;

  /**
   * This prefix starts at 0x11a9 (4521), 838 above 0xe63 (3683). Twelve fields run by one up to
   * 0x11b4.
   */
  public static final int scankit_appbar_pressed_selected = 0x7f0811a9;

  public static final int scankit_appbar_pressed_shape = 0x7f0811aa;

  public static final int scankit_back = 0x7f0811ab;

  public static final int scankit_dialog_bg = 0x7f0811ac;

  public static final int scankit_flash_selected_selector2 = 0x7f0811ad;

  public static final int scankit_flash_selector = 0x7f0811ae;

  public static final int scankit_flashlight_layer_off = 0x7f0811af;

  public static final int scankit_flashlight_layer_on = 0x7f0811b0;

  public static final int scankit_flashlight_off = 0x7f0811b1;

  public static final int scankit_flashlight_on = 0x7f0811b2;

  public static final int scankit_hivision_light = 0x7f0811b3;

  public static final int scankit_ic_back = 0x7f0811b4;

  /**
   * Entry 0x11b5 has no field. The last six values of this prefix run by one from 0x11b6 to
   * 0x11bb.
   */
  public static final int scankit_ic_light_off = 0x7f0811b6;

  public static final int scankit_ic_light_on = 0x7f0811b7;

  public static final int scankit_ic_photo = 0x7f0811b8;

  public static final int scankit_photo = 0x7f0811b9;

  public static final int scankit_scan_light = 0x7f0811ba;

  public static final int scankit_scan_tail = 0x7f0811bb;

  /**
   * Entry 0x124b (4683) is 144 above 0x11bb (4539). The two tooltip_ fields follow it directly, at
   * 0x124c and 0x124d.
   */
  public static final int test_custom_background = 0x7f08124b;

  public static final int tooltip_frame_dark = 0x7f08124c;

  public static final int tooltip_frame_light = 0x7f08124d;

  /**
   * Entries 0x124e to 0x1251 have no field, so this value is 0x1252, five above
   * tooltip_frame_light.
   */
  public static final int virtual = 0x7f081252;

  /**
   * At entry 0x1253 (4691), this is the highest value in the class, far below 0xFFFF, the largest
   * number the 16-bit entry part can hold.
   */
  public static final int virtual_background_help = 0x7f081253;

  /**
   * Private, so no instance is made; every member is static. Because the class is final, the only
   * effect of this constructor is to stop new R$drawable() from compiling outside the class.
   */
  private R$drawable() {}
}
