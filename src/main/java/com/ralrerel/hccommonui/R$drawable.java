/*
 * Holds a flat table of int constants, one per drawable name, in the form Android code uses to
 * refer to drawable resources by ID. No logic runs here: each field is a public static final int
 * set to a literal, so a reader gets a value just by naming the field, with no shared state, setup
 * step or call order involved. The values rise strictly from the first field to the last while the
 * names stay in sorted order, so the list works as an index from name to number. Runs of
 * consecutive values sit beside jumps, which matters to any code tempted to do arithmetic on these
 * IDs.
 */
package com.ralrerel.hccommonui;

/**
 * Final with a private constructor, so the type serves only as a namespace: it cannot be
 * subclassed or instantiated, and every member is read statically, as in
 * R$drawable.hwmconf_ic_back. Each field is a compile-time constant, so javac copies the literal
 * into every class that reads it. Changing a number here therefore has no effect on an already
 * compiled caller until that caller is rebuilt. For the same reason these fields can serve as case
 * labels in a switch.
 */
public final class R$drawable {
    /**
     * The abc_ entries run without a gap from 2131230841 here to 2131230919 at abc_vector_test: 79
     * values for 79 names. Within this run, an entry's distance from this first value equals its
     * position in the list, counting from zero. That property holds only inside the run and stops
     * at its last entry.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230841;
    public static final int abc_action_bar_item_background_material = 2131230842;
    public static final int abc_btn_borderless_material = 2131230843;
    public static final int abc_btn_check_material = 2131230844;
    public static final int abc_btn_check_material_anim = 2131230845;
    /**
     * The numeric suffixes are part of the name only. This _000 entry and the _015 entry below are
     * adjacent IDs, 2131230846 and 2131230847, so the suffix difference of 15 has no relation to
     * the ID difference of 1.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230846;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230847;
    public static final int abc_btn_colored_material = 2131230848;
    public static final int abc_btn_default_mtrl_shape = 2131230849;
    public static final int abc_btn_radio_material = 2131230850;
    public static final int abc_btn_radio_material_anim = 2131230851;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230852;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230853;
    /**
     * Same pattern as the check entries: the suffixes 00001 and 00012 differ by 11, but the IDs,
     * 2131230854 and 2131230855, differ by 1.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230854;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230855;
    /**
     * Three abc_cab_background_ names with different endings hold three distinct IDs, 2131230856
     * to 2131230858. Because every field is a plain int, passing the wrong one of these compiles
     * without complaint and only shows up at run time.
     */
    public static final int abc_cab_background_internal_bg = 2131230856;
    public static final int abc_cab_background_top_material = 2131230857;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230858;
    public static final int abc_control_background_material = 2131230859;
    public static final int abc_dialog_material_background = 2131230860;
    public static final int abc_edit_text_material = 2131230861;
    public static final int abc_ic_ab_back_material = 2131230862;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230863;
    public static final int abc_ic_clear_material = 2131230864;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230865;
    public static final int abc_ic_go_search_api_material = 2131230866;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230867;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230868;
    public static final int abc_ic_menu_overflow_material = 2131230869;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230870;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230871;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230872;
    public static final int abc_ic_search_api_material = 2131230873;
    public static final int abc_ic_voice_search_api_material = 2131230874;
    public static final int abc_item_background_holo_dark = 2131230875;
    public static final int abc_item_background_holo_light = 2131230876;
    public static final int abc_list_divider_material = 2131230877;
    public static final int abc_list_divider_mtrl_alpha = 2131230878;
    public static final int abc_list_focused_holo = 2131230879;
    public static final int abc_list_longpressed_holo = 2131230880;
    public static final int abc_list_pressed_holo_dark = 2131230881;
    public static final int abc_list_pressed_holo_light = 2131230882;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230883;
    public static final int abc_list_selector_background_transition_holo_light = 2131230884;
    public static final int abc_list_selector_disabled_holo_dark = 2131230885;
    public static final int abc_list_selector_disabled_holo_light = 2131230886;
    public static final int abc_list_selector_holo_dark = 2131230887;
    public static final int abc_list_selector_holo_light = 2131230888;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230889;
    public static final int abc_popup_background_mtrl_mult = 2131230890;
    public static final int abc_ratingbar_indicator_material = 2131230891;
    public static final int abc_ratingbar_material = 2131230892;
    public static final int abc_ratingbar_small_material = 2131230893;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230894;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230895;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230896;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230897;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230898;
    public static final int abc_seekbar_thumb_material = 2131230899;
    public static final int abc_seekbar_tick_mark_material = 2131230900;
    public static final int abc_seekbar_track_material = 2131230901;
    public static final int abc_spinner_mtrl_am_alpha = 2131230902;
    public static final int abc_spinner_textfield_background_material = 2131230903;
    public static final int abc_star_black_48dp = 2131230904;
    public static final int abc_star_half_black_48dp = 2131230905;
    public static final int abc_switch_thumb_material = 2131230906;
    public static final int abc_switch_track_mtrl_alpha = 2131230907;
    public static final int abc_tab_indicator_material = 2131230908;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230909;
    public static final int abc_text_cursor_material = 2131230910;
    public static final int abc_text_select_handle_left_mtrl = 2131230911;
    public static final int abc_text_select_handle_middle_mtrl = 2131230912;
    public static final int abc_text_select_handle_right_mtrl = 2131230913;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230914;
    public static final int abc_textfield_default_mtrl_alpha = 2131230915;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230916;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230917;
    public static final int abc_textfield_search_material = 2131230918;
    /**
     * Closes the contiguous abc_ run. The next value, 2131231016 for avd_hide_password, is 97
     * higher, so stepping by one from the start of the abc_ run past this point yields numbers
     * that no field in this table names.
     */
    public static final int abc_vector_test = 2131230919;
    /**
     * The hide and show pair are adjacent IDs, 2131231016 and 2131231017. Code that toggles
     * between them should name both fields rather than add or subtract 1, since nothing in the
     * language ties the two values together.
     */
    public static final int avd_hide_password = 2131231016;
    public static final int avd_show_password = 2131231017;
    /**
     * The btn_ entries are contiguous from 2131231019 to 2131231026, eight values for eight names.
     * They begin 2 above avd_show_password rather than 1, so the list order does not promise
     * adjacent values across prefixes.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231019;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231020;
    public static final int btn_checkbox_unchecked_mtrl = 2131231021;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231022;
    public static final int btn_radio_off_mtrl = 2131231023;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231024;
    public static final int btn_radio_on_mtrl = 2131231025;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231026;
    /**
     * The design_ run, 2131232001 to 2131232005, starts 975 above the last btn_ value. It shows
     * how large the jumps between prefix groups can be, even when the names sort next to each
     * other.
     */
    public static final int design_fab_background = 2131232001;
    public static final int design_ic_visibility = 2131232002;
    public static final int design_ic_visibility_off = 2131232003;
    public static final int design_password_eye = 2131232004;
    public static final int design_snackbar_background = 2131232005;
    /**
     * The hwmconf_ entries begin at 2131232105 and, unlike the earlier small groups, contain many
     * gaps. This plain name and its _normal and _pressed forms are three separate IDs, 2131232105
     * to 2131232107, so each must be referenced by its own field.
     */
    public static final int hwmconf_add_participant = 2131232105;
    public static final int hwmconf_add_participant_normal = 2131232106;
    public static final int hwmconf_add_participant_pressed = 2131232107;
    public static final int hwmconf_address_invite_bg = 2131232108;
    /**
     * Jumps from 2131232108 to 2131232143 between adjacent names, 35 apart. Any range check that
     * treats the hwmconf_ values as one block would take in numbers no field here holds.
     */
    public static final int hwmconf_background_five = 2131232143;
    public static final int hwmconf_bg_button_blue = 2131232146;
    public static final int hwmconf_bg_button_cccccc = 2131232147;
    public static final int hwmconf_bg_button_e7f4ff = 2131232148;
    public static final int hwmconf_bg_button_focus = 2131232149;
    public static final int hwmconf_bg_button_net_error_refresh_dark = 2131232150;
    public static final int hwmconf_bg_button_net_error_refresh_light = 2131232151;
    public static final int hwmconf_bg_button_white = 2131232152;
    public static final int hwmconf_bg_cloud_btn_blue = 2131232153;
    public static final int hwmconf_bg_cloud_btn_blue_withframe = 2131232154;
    public static final int hwmconf_bg_cloud_btn_gray = 2131232155;
    public static final int hwmconf_bg_cloud_btn_gray_withframe = 2131232156;
    public static final int hwmconf_bg_cloud_btn_orange = 2131232157;
    public static final int hwmconf_bg_cloud_btn_orange_withframe = 2131232158;
    public static final int hwmconf_bg_common_toast = 2131232159;
    public static final int hwmconf_bg_custom_toast = 2131232160;
    /**
     * The round-corner white button background at 2131232161 is a different ID from
     * hwmconf_bg_button_white at 2131232152, despite the overlapping name; sorting by full name
     * puts nine entries between them.
     */
    public static final int hwmconf_bg_round_corner_button_white = 2131232161;
    public static final int hwmconf_bg_simple_prompt = 2131232162;
    public static final int hwmconf_board_around_shadow = 2131232164;
    public static final int hwmconf_board_back = 2131232165;
    public static final int hwmconf_board_keyboard = 2131232166;
    public static final int hwmconf_board_setting = 2131232167;
    /**
     * Names that contain color or txt_color are still ordinary members of this same int table.
     * Nothing in their declaration sets them apart from the other entries, so the compiler cannot
     * stop one being passed where another kind of ID is expected.
     */
    public static final int hwmconf_btn_blue_txt_color = 2131232179;
    public static final int hwmconf_btn_gray_txt_color = 2131232189;
    public static final int hwmconf_btn_orange_txt_color = 2131232190;
    /**
     * The btn_style_color entries are contiguous, 2131232192 to 2131232204: four for the bg_blue
     * and bg_orange focus/normal pairs, then three each for the blue, gray and orange with_frame
     * sets, 13 in all.
     */
    public static final int hwmconf_btn_style_color_bg_blue_focus = 2131232192;
    public static final int hwmconf_btn_style_color_bg_blue_normal = 2131232193;
    public static final int hwmconf_btn_style_color_bg_orange_focus = 2131232194;
    public static final int hwmconf_btn_style_color_bg_orange_normal = 2131232195;
    public static final int hwmconf_btn_style_color_blue_with_frame_bg_focus = 2131232196;
    public static final int hwmconf_btn_style_color_blue_with_frame_bg_normal = 2131232197;
    public static final int hwmconf_btn_style_color_blue_with_frame_frame_color = 2131232198;
    public static final int hwmconf_btn_style_color_gray_with_frame_bg_focus = 2131232199;
    public static final int hwmconf_btn_style_color_gray_with_frame_bg_normal = 2131232200;
    public static final int hwmconf_btn_style_color_gray_with_frame_frame_color = 2131232201;
    public static final int hwmconf_btn_style_color_orange_with_frame_bg_focus = 2131232202;
    public static final int hwmconf_btn_style_color_orange_with_frame_bg_normal = 2131232203;
    public static final int hwmconf_btn_style_color_orange_with_frame_frame_color = 2131232204;
    public static final int hwmconf_btn_text_color = 2131232205;
    public static final int hwmconf_bubble_bg_left = 2131232206;
    /**
     * Beyond the two common_alert entries, the values continue without a break into the
     * hwmconf_commonui_ and hwmconf_comui_ names that follow.
     */
    public static final int hwmconf_common_alert_icon = 2131232271;
    public static final int hwmconf_common_alert_prompt = 2131232272;
    /**
     * From here to hwmconf_comui_timezone_check_selector, the values are contiguous, 2131232273
     * through 2131232399: 127 entries across the commonui and comui names. The commonui names come
     * first because, after "com", the next letter 'm' sorts before 'u'.
     */
    public static final int hwmconf_commonui_account_arrow_down = 2131232273;
    public static final int hwmconf_commonui_account_arrow_up = 2131232274;
    public static final int hwmconf_commonui_bg_button_gray = 2131232275;
    public static final int hwmconf_commonui_bg_popupwindow_root = 2131232276;
    public static final int hwmconf_commonui_bg_vercode = 2131232277;
    public static final int hwmconf_commonui_bg_vercode_blue = 2131232278;
    public static final int hwmconf_commonui_bg_vercode_white = 2131232279;
    public static final int hwmconf_commonui_cursor_color = 2131232280;
    /**
     * The password_hide/password_show icons here and the pwd_hide/pwd_view entries below are four
     * distinct IDs, 2131232281, 2131232282, 2131232285 and 2131232286. Choosing the right pair
     * means naming the exact fields.
     */
    public static final int hwmconf_commonui_icon_password_hide = 2131232281;
    public static final int hwmconf_commonui_icon_password_show = 2131232282;
    public static final int hwmconf_commonui_icon_station = 2131232283;
    public static final int hwmconf_commonui_po_seekbar = 2131232284;
    public static final int hwmconf_commonui_pwd_hide = 2131232285;
    public static final int hwmconf_commonui_pwd_view = 2131232286;
    public static final int hwmconf_commonui_refresh = 2131232287;
    public static final int hwmconf_commonui_slider = 2131232288;
    public static final int hwmconf_commonui_star_bar = 2131232289;
    /**
     * The picking series covers 39 contiguous values, 2131232290 to 2131232328: ten digits, 26
     * letters, and the hashtag, ot and star_key names. Digits come before letters because '0' to
     * '9' sort below lowercase letters in ASCII, so a is 2131232300, ten above _0.
     */
    public static final int hwmconf_commonui_svg_col_picking_default_0 = 2131232290;
    public static final int hwmconf_commonui_svg_col_picking_default_1 = 2131232291;
    public static final int hwmconf_commonui_svg_col_picking_default_2 = 2131232292;
    public static final int hwmconf_commonui_svg_col_picking_default_3 = 2131232293;
    public static final int hwmconf_commonui_svg_col_picking_default_4 = 2131232294;
    public static final int hwmconf_commonui_svg_col_picking_default_5 = 2131232295;
    public static final int hwmconf_commonui_svg_col_picking_default_6 = 2131232296;
    public static final int hwmconf_commonui_svg_col_picking_default_7 = 2131232297;
    public static final int hwmconf_commonui_svg_col_picking_default_8 = 2131232298;
    public static final int hwmconf_commonui_svg_col_picking_default_9 = 2131232299;
    public static final int hwmconf_commonui_svg_col_picking_default_a = 2131232300;
    public static final int hwmconf_commonui_svg_col_picking_default_b = 2131232301;
    public static final int hwmconf_commonui_svg_col_picking_default_c = 2131232302;
    public static final int hwmconf_commonui_svg_col_picking_default_d = 2131232303;
    public static final int hwmconf_commonui_svg_col_picking_default_e = 2131232304;
    public static final int hwmconf_commonui_svg_col_picking_default_f = 2131232305;
    public static final int hwmconf_commonui_svg_col_picking_default_g = 2131232306;
    public static final int hwmconf_commonui_svg_col_picking_default_h = 2131232307;
    /**
     * Sorting puts hashtag between h (2131232307) and i (2131232309). An index counted from _0
     * would expect i at 2131232290 + 18 = 2131232308. It is off by one from i onward, by two from
     * p after ot, and by three from t after star_key, so any lookup by character must go through
     * the named fields.
     */
    public static final int hwmconf_commonui_svg_col_picking_default_hashtag = 2131232308;
    public static final int hwmconf_commonui_svg_col_picking_default_i = 2131232309;
    public static final int hwmconf_commonui_svg_col_picking_default_j = 2131232310;
    public static final int hwmconf_commonui_svg_col_picking_default_k = 2131232311;
    public static final int hwmconf_commonui_svg_col_picking_default_l = 2131232312;
    public static final int hwmconf_commonui_svg_col_picking_default_m = 2131232313;
    public static final int hwmconf_commonui_svg_col_picking_default_n = 2131232314;
    public static final int hwmconf_commonui_svg_col_picking_default_o = 2131232315;
    /**
     * The name ot sorts after o and before p, since "o" is a prefix of "ot". That places it at
     * 2131232316 and shifts p to 2131232317.
     */
    public static final int hwmconf_commonui_svg_col_picking_default_ot = 2131232316;
    public static final int hwmconf_commonui_svg_col_picking_default_p = 2131232317;
    public static final int hwmconf_commonui_svg_col_picking_default_q = 2131232318;
    public static final int hwmconf_commonui_svg_col_picking_default_r = 2131232319;
    public static final int hwmconf_commonui_svg_col_picking_default_s = 2131232320;
    /**
     * star_key sorts after s and before t, which puts it at 2131232321 and moves t to 2131232322,
     * three above its alphabet position counted from _0.
     */
    public static final int hwmconf_commonui_svg_col_picking_default_star_key = 2131232321;
    public static final int hwmconf_commonui_svg_col_picking_default_t = 2131232322;
    public static final int hwmconf_commonui_svg_col_picking_default_u = 2131232323;
    public static final int hwmconf_commonui_svg_col_picking_default_v = 2131232324;
    public static final int hwmconf_commonui_svg_col_picking_default_w = 2131232325;
    public static final int hwmconf_commonui_svg_col_picking_default_x = 2131232326;
    public static final int hwmconf_commonui_svg_col_picking_default_y = 2131232327;
    public static final int hwmconf_commonui_svg_col_picking_default_z = 2131232328;
    /**
     * The small series starts right after picking z, with no gap, and runs for 42 entries to
     * 2131232370. It has the same 39 kinds of names plus email, hardterminal and phone, so the two
     * series do not line up: picking z is 38 above picking _0, but small z is 41 above small _0.
     */
    public static final int hwmconf_commonui_svg_col_small_default_0 = 2131232329;
    public static final int hwmconf_commonui_svg_col_small_default_1 = 2131232330;
    public static final int hwmconf_commonui_svg_col_small_default_2 = 2131232331;
    public static final int hwmconf_commonui_svg_col_small_default_3 = 2131232332;
    public static final int hwmconf_commonui_svg_col_small_default_4 = 2131232333;
    public static final int hwmconf_commonui_svg_col_small_default_5 = 2131232334;
    public static final int hwmconf_commonui_svg_col_small_default_6 = 2131232335;
    public static final int hwmconf_commonui_svg_col_small_default_7 = 2131232336;
    public static final int hwmconf_commonui_svg_col_small_default_8 = 2131232337;
    public static final int hwmconf_commonui_svg_col_small_default_9 = 2131232338;
    public static final int hwmconf_commonui_svg_col_small_default_a = 2131232339;
    public static final int hwmconf_commonui_svg_col_small_default_b = 2131232340;
    public static final int hwmconf_commonui_svg_col_small_default_c = 2131232341;
    public static final int hwmconf_commonui_svg_col_small_default_d = 2131232342;
    public static final int hwmconf_commonui_svg_col_small_default_e = 2131232343;
    /**
     * email sorts between e and f. That moves f to 2131232345, one above the 2131232344 its letter
     * position from _0 alone would give. This is one reason an offset taken from the picking
     * series cannot be reused here.
     */
    public static final int hwmconf_commonui_svg_col_small_default_email = 2131232344;
    public static final int hwmconf_commonui_svg_col_small_default_f = 2131232345;
    public static final int hwmconf_commonui_svg_col_small_default_g = 2131232346;
    public static final int hwmconf_commonui_svg_col_small_default_h = 2131232347;
    /**
     * hardterminal sorts between h and hashtag, because after "ha" the letter 'r' comes before
     * 's'. The order is therefore h at 2131232347, hardterminal at 2131232348 and hashtag at
     * 2131232349.
     */
    public static final int hwmconf_commonui_svg_col_small_default_hardterminal = 2131232348;
    public static final int hwmconf_commonui_svg_col_small_default_hashtag = 2131232349;
    public static final int hwmconf_commonui_svg_col_small_default_i = 2131232350;
    public static final int hwmconf_commonui_svg_col_small_default_j = 2131232351;
    public static final int hwmconf_commonui_svg_col_small_default_k = 2131232352;
    public static final int hwmconf_commonui_svg_col_small_default_l = 2131232353;
    public static final int hwmconf_commonui_svg_col_small_default_m = 2131232354;
    public static final int hwmconf_commonui_svg_col_small_default_n = 2131232355;
    public static final int hwmconf_commonui_svg_col_small_default_o = 2131232356;
    public static final int hwmconf_commonui_svg_col_small_default_ot = 2131232357;
    public static final int hwmconf_commonui_svg_col_small_default_p = 2131232358;
    /**
     * phone falls between p and q, so from q to z each small entry is five above its plain
     * alphabet position. Those five extras are email, hardterminal, hashtag, ot and phone, all
     * sorting before q.
     */
    public static final int hwmconf_commonui_svg_col_small_default_phone = 2131232359;
    public static final int hwmconf_commonui_svg_col_small_default_q = 2131232360;
    public static final int hwmconf_commonui_svg_col_small_default_r = 2131232361;
    public static final int hwmconf_commonui_svg_col_small_default_s = 2131232362;
    public static final int hwmconf_commonui_svg_col_small_default_star_key = 2131232363;
    public static final int hwmconf_commonui_svg_col_small_default_t = 2131232364;
    public static final int hwmconf_commonui_svg_col_small_default_u = 2131232365;
    public static final int hwmconf_commonui_svg_col_small_default_v = 2131232366;
    public static final int hwmconf_commonui_svg_col_small_default_w = 2131232367;
    public static final int hwmconf_commonui_svg_col_small_default_x = 2131232368;
    public static final int hwmconf_commonui_svg_col_small_default_y = 2131232369;
    public static final int hwmconf_commonui_svg_col_small_default_z = 2131232370;
    /**
     * The thumb and verify_code_cursor entries finish the commonui names at 2131232373. The comui
     * names carry on from 2131232374 with no gap.
     */
    public static final int hwmconf_commonui_thumb_dislike = 2131232371;
    public static final int hwmconf_commonui_thumb_like = 2131232372;
    public static final int hwmconf_commonui_verify_code_cursor = 2131232373;
    public static final int hwmconf_comui_back_selected = 2131232374;
    public static final int hwmconf_comui_checkbox_selected = 2131232375;
    public static final int hwmconf_comui_clear_selector = 2131232376;
    public static final int hwmconf_comui_dialog_bg_common = 2131232377;
    public static final int hwmconf_comui_dialog_button_selector = 2131232378;
    /**
     * hwmconf_comui_edittext_clear and its _normal/_pressed forms (2131232379 to 2131232381) are
     * separate from hwmconf_edittext_clear and its forms further down (2131232454 to 2131232456).
     * The names differ only by the comui_ part, so check which one a caller means.
     */
    public static final int hwmconf_comui_edittext_clear = 2131232379;
    public static final int hwmconf_comui_edittext_clear_normal = 2131232380;
    public static final int hwmconf_comui_edittext_clear_pressed = 2131232381;
    public static final int hwmconf_comui_edittext_cursor = 2131232382;
    public static final int hwmconf_comui_edittext_underline = 2131232383;
    /**
     * The ic_share_to_ icons here (2131232384 to 2131232388) and the share_to_ entries below
     * (2131232391 to 2131232397) share endings such as email, msg and qr_code, yet each name has
     * its own ID.
     */
    public static final int hwmconf_comui_ic_share_to_email = 2131232384;
    public static final int hwmconf_comui_ic_share_to_im = 2131232385;
    public static final int hwmconf_comui_ic_share_to_link = 2131232386;
    public static final int hwmconf_comui_ic_share_to_msg = 2131232387;
    public static final int hwmconf_comui_ic_share_to_qr_code = 2131232388;
    public static final int hwmconf_comui_loading_anim = 2131232389;
    public static final int hwmconf_comui_loading_cover_bg = 2131232390;
    public static final int hwmconf_comui_share_to_address = 2131232391;
    public static final int hwmconf_comui_share_to_cancel = 2131232392;
    public static final int hwmconf_comui_share_to_clipboard = 2131232393;
    public static final int hwmconf_comui_share_to_email = 2131232394;
    public static final int hwmconf_comui_share_to_msg = 2131232395;
    public static final int hwmconf_comui_share_to_qr_code = 2131232396;
    public static final int hwmconf_comui_share_to_wechat = 2131232397;
    public static final int hwmconf_comui_tick_green = 2131232398;
    public static final int hwmconf_comui_timezone_check_selector = 2131232399;
    /**
     * Adjacent in the list yet two apart in value, 2131232405 and 2131232407. This is another case
     * where list neighbours are not numeric neighbours.
     */
    public static final int hwmconf_continuation_activated = 2131232405;
    public static final int hwmconf_continuation_not_activated = 2131232407;
    public static final int hwmconf_custom_te_img_selected = 2131232413;
    public static final int hwmconf_cycle_bg = 2131232414;
    public static final int hwmconf_dialog_copy_message = 2131232428;
    /**
     * The edit_text_subline entries (2131232449 to 2131232453) are five distinct IDs: a plain one
     * plus conf, focus, normal and register forms, each picked by its own field.
     */
    public static final int hwmconf_edit_text_search = 2131232448;
    public static final int hwmconf_edit_text_subline = 2131232449;
    public static final int hwmconf_edit_text_subline_conf = 2131232450;
    public static final int hwmconf_edit_text_subline_focus = 2131232451;
    public static final int hwmconf_edit_text_subline_normal = 2131232452;
    public static final int hwmconf_edit_text_subline_register = 2131232453;
    public static final int hwmconf_edittext_clear = 2131232454;
    public static final int hwmconf_edittext_clear_normal = 2131232455;
    public static final int hwmconf_edittext_clear_pressed = 2131232456;
    public static final int hwmconf_first_login_btn_bg = 2131232466;
    public static final int hwmconf_gradient_shap = 2131232487;
    public static final int hwmconf_half_translucent = 2131232490;
    public static final int hwmconf_hwmeeting_tabs_icon_contact_pressed = 2131232517;
    public static final int hwmconf_ic_back = 2131232519;
    public static final int hwmconf_ic_forward = 2131232520;
    public static final int hwmconf_ic_item_server_setting = 2131232521;
    public static final int hwmconf_ic_item_server_setting_pressed = 2131232522;
    /**
     * The switch icon has three IDs in a row, plain, off and on (2131232528 to 2131232530). A
     * caller showing a state picks the field that matches it; no value is computed from a boolean
     * here.
     */
    public static final int hwmconf_ic_switch = 2131232528;
    public static final int hwmconf_ic_switch_off = 2131232529;
    public static final int hwmconf_ic_switch_on = 2131232530;
    public static final int hwmconf_large_video_name_circle = 2131232559;
    public static final int hwmconf_leave_btn_bg = 2131232560;
    public static final int hwmconf_leave_btn_bg_focus = 2131232561;
    public static final int hwmconf_leave_btn_bg_normal = 2131232562;
    public static final int hwmconf_menu_allow = 2131232570;
    public static final int hwmconf_menu_white_allow = 2131232571;
    public static final int hwmconf_more_menu_drag_bar_bg = 2131232584;
    public static final int hwmconf_more_menu_new = 2131232585;
    public static final int hwmconf_net_error = 2131232588;
    public static final int hwmconf_net_error_dark = 2131232589;
    public static final int hwmconf_notification_download_progressbar = 2131232627;
    public static final int hwmconf_pdf_list_item_focus = 2131232679;
    public static final int hwmconf_popdialog_background = 2131232683;
    public static final int hwmconf_popupdialog_back_icon = 2131232685;
    public static final int hwmconf_popupdialog_bg = 2131232686;
    public static final int hwmconf_popupdialog_bg_light = 2131232687;
    public static final int hwmconf_popupdialog_foot_bg = 2131232688;
    public static final int hwmconf_popupwindow_out_shadow_bg = 2131232690;
    /**
     * The triangle-shadow backgrounds come in four fields, bottom, bottom_dark, top and top_dark
     * (2131232691 to 2131232694), with the light form being the one without a suffix. The spelling
     * in the names must be used as written.
     */
    public static final int hwmconf_popupwindow_out_shadow_with_trangle_bg_bottom = 2131232691;
    public static final int hwmconf_popupwindow_out_shadow_with_trangle_bg_bottom_dark = 2131232692;
    public static final int hwmconf_popupwindow_out_shadow_with_trangle_bg_top = 2131232693;
    public static final int hwmconf_popupwindow_out_shadow_with_trangle_bg_top_dark = 2131232694;
    /**
     * The dark popwindow items have six fields, mid and top, each with plain, _focus and _normal
     * forms (2131232695 to 2131232700). The light set that follows has four: only its mid item has
     * _focus and _normal forms, so dark and light references do not map name for name.
     */
    public static final int hwmconf_popwindow_bg_dark_item_mid = 2131232695;
    public static final int hwmconf_popwindow_bg_dark_item_mid_focus = 2131232696;
    public static final int hwmconf_popwindow_bg_dark_item_mid_normal = 2131232697;
    public static final int hwmconf_popwindow_bg_dark_item_top = 2131232698;
    public static final int hwmconf_popwindow_bg_dark_item_top_focus = 2131232699;
    public static final int hwmconf_popwindow_bg_dark_item_top_normal = 2131232700;
    public static final int hwmconf_popwindow_bg_light_item_mid = 2131232701;
    public static final int hwmconf_popwindow_bg_light_item_mid_focus = 2131232702;
    public static final int hwmconf_popwindow_bg_light_item_mid_normal = 2131232703;
    public static final int hwmconf_popwindow_bg_light_item_top = 2131232704;
    public static final int hwmconf_popwindow_dark_titlebg = 2131232705;
    public static final int hwmconf_popwindow_light_titlebg = 2131232706;
    public static final int hwmconf_qos_trans_mode_icon = 2131232716;
    public static final int hwmconf_red_rectangle_bg = 2131232725;
    public static final int hwmconf_reddot_shape = 2131232726;
    public static final int hwmconf_selector_btn_orange = 2131232745;
    public static final int hwmconf_server_setting_save = 2131232747;
    public static final int hwmconf_setting_item_color_02 = 2131232749;
    public static final int hwmconf_share_to_cancel_focus = 2131232757;
    /**
     * The switch thumb and track entries are contiguous, 2131232774 to 2131232780. Light and dark
     * forms exist only for track_off and track_selector, so code switching themes picks between
     * those pairs by field.
     */
    public static final int hwmconf_switch_thumb = 2131232774;
    public static final int hwmconf_switch_track_off = 2131232775;
    public static final int hwmconf_switch_track_off_dark = 2131232776;
    public static final int hwmconf_switch_track_on = 2131232777;
    public static final int hwmconf_switch_track_selector = 2131232778;
    public static final int hwmconf_switch_track_selector_dark = 2131232779;
    public static final int hwmconf_switch_track_unenable = 2131232780;
    public static final int hwmconf_toolbar_btn_ar_camera_extension = 2131232803;
    /**
     * The clicked, normal and selected toolbar button IDs are consecutive (2131232895 to
     * 2131232897) but sit 92 above the preceding ar_camera_extension entry.
     */
    public static final int hwmconf_toolbar_button_clicked = 2131232895;
    public static final int hwmconf_toolbar_button_normal = 2131232896;
    public static final int hwmconf_toolbar_button_selected = 2131232897;
    public static final int hwmconf_translucent = 2131232934;
    public static final int hwmconf_userprofile_forward = 2131232939;
    public static final int hwmconf_vmr_dialog_bg = 2131232954;
    public static final int hwmconf_waiting_room_close = 2131232962;
    public static final int hwmconf_waiting_room_close_clicked = 2131232963;
    public static final int hwmconf_waiting_room_close_normal = 2131232964;
    public static final int hwmconf_web_refresh_selector = 2131232974;
    public static final int hwmconf_white = 2131232984;
    /**
     * The ic_ entries have gaps, 2131232989, 2131232995, then 2131232997 to 2131233000. The chip
     * icons are the only contiguous part.
     */
    public static final int ic_clock_black_24dp = 2131232989;
    public static final int ic_keyboard_black_24dp = 2131232995;
    public static final int ic_mtrl_checked_circle = 2131232997;
    public static final int ic_mtrl_chip_checked_black = 2131232998;
    public static final int ic_mtrl_chip_checked_circle = 2131232999;
    public static final int ic_mtrl_chip_close_circle = 2131233000;
    /**
     * The material_ entries are contiguous, 2131234114 to 2131234123, ten values for ten names.
     * The run starts 1114 above the last ic_ value.
     */
    public static final int material_cursor_drawable = 2131234114;
    public static final int material_ic_calendar_black_24dp = 2131234115;
    public static final int material_ic_clear_black_24dp = 2131234116;
    public static final int material_ic_edit_black_24dp = 2131234117;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131234118;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131234119;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131234120;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131234121;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131234122;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131234123;
    /**
     * The mtrl_ entries skip one value, jumping from 2131234234 to 2131234236 between
     * mtrl_ic_error and mtrl_popupmenu_background. navigation_empty_icon then follows directly at
     * 2131234239.
     */
    public static final int mtrl_dialog_background = 2131234229;
    public static final int mtrl_dropdown_arrow = 2131234230;
    public static final int mtrl_ic_arrow_drop_down = 2131234231;
    public static final int mtrl_ic_arrow_drop_up = 2131234232;
    public static final int mtrl_ic_cancel = 2131234233;
    public static final int mtrl_ic_error = 2131234234;
    public static final int mtrl_popupmenu_background = 2131234236;
    public static final int mtrl_popupmenu_background_dark = 2131234237;
    public static final int mtrl_tabs_default_indicator = 2131234238;
    public static final int navigation_empty_icon = 2131234239;
    /**
     * The notification entries are contiguous from 2131234392 to 2131234403, twelve values
     * including notify_panel_notification_icon_bg. The low/normal background variants each have
     * their own field, with no shared base to offset from.
     */
    public static final int notification_action_background = 2131234392;
    public static final int notification_bg = 2131234393;
    public static final int notification_bg_low = 2131234394;
    public static final int notification_bg_low_normal = 2131234395;
    public static final int notification_bg_low_pressed = 2131234396;
    public static final int notification_bg_normal = 2131234397;
    public static final int notification_bg_normal_pressed = 2131234398;
    public static final int notification_icon_background = 2131234399;
    public static final int notification_template_icon_bg = 2131234400;
    public static final int notification_template_icon_low_bg = 2131234401;
    public static final int notification_tile_bg = 2131234402;
    public static final int notify_panel_notification_icon_bg = 2131234403;
    /**
     * The scankit_ entries run from 2131235241 to 2131235259 with a single skipped value between
     * scankit_ic_back (2131235252) and scankit_ic_light_off (2131235254). The flashlight and
     * ic_light on/off names are separate pairs with separate IDs.
     */
    public static final int scankit_appbar_pressed_selected = 2131235241;
    public static final int scankit_appbar_pressed_shape = 2131235242;
    public static final int scankit_back = 2131235243;
    public static final int scankit_dialog_bg = 2131235244;
    public static final int scankit_flash_selected_selector2 = 2131235245;
    public static final int scankit_flash_selector = 2131235246;
    public static final int scankit_flashlight_layer_off = 2131235247;
    public static final int scankit_flashlight_layer_on = 2131235248;
    public static final int scankit_flashlight_off = 2131235249;
    public static final int scankit_flashlight_on = 2131235250;
    public static final int scankit_hivision_light = 2131235251;
    public static final int scankit_ic_back = 2131235252;
    public static final int scankit_ic_light_off = 2131235254;
    public static final int scankit_ic_light_on = 2131235255;
    public static final int scankit_ic_photo = 2131235256;
    public static final int scankit_photo = 2131235257;
    public static final int scankit_scan_light = 2131235258;
    public static final int scankit_scan_tail = 2131235259;
    /**
     * The table ends at tooltip_frame_light with 2131235405, its largest value. Every value is
     * positive and below Integer.MAX_VALUE (2147483647). Because the values strictly increase, no
     * two fields share a number, so any set of them can be case labels in one switch without a
     * duplicate-label error.
     */
    public static final int test_custom_background = 2131235403;
    public static final int tooltip_frame_dark = 2131235404;
    public static final int tooltip_frame_light = 2131235405;

    /**
     * Empty and private: no code outside this class can create an instance, and nothing inside
     * does, so the fields are only ever read statically.
     */
    private R$drawable() {
    }
}
