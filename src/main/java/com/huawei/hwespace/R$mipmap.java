/*
 * Holds one public static final int per mipmap image, so other code can name an image by a field
 * instead of a raw number. Each field is a compile-time constant, so javac copies its value into
 * every class that reads it, and a changed value only reaches those callers after they are
 * recompiled. Values increase from each field to the next. Zero-padded frame runs such as
 * im_ok_icon_00000 to im_ok_icon_00050 therefore form unbroken blocks, while names with unpadded
 * or spelled-out numbers do not follow numeric order.
 */
package com.huawei.hwespace;

/**
 * resource mipmap.
 *
 */
public final class R$mipmap {
    /**
     * This value stands apart from the others: the next field, im_add_collegue_icon, is
     * 2131689662, which is 98 higher. Offset arithmetic that starts here never lands on an im_
     * field.
     */
    public static final int common_skin_app_logo = 2131689564;

    public static final int im_add_collegue_icon = 2131689662;

    public static final int im_ai_icon = 2131689663;

    public static final int im_announce_top_delete = 2131689664;

    /**
     * The _focus and _normal variants are separate constants with adjacent values, 2131689665 and
     * 2131689666. Nothing in this class links one to the other, so code that swaps them must name
     * each field.
     */
    public static final int im_arrow_down_focus = 2131689665;

    public static final int im_arrow_down_normal = 2131689666;

    public static final int im_arrow_up_focus = 2131689667;

    public static final int im_arrow_up_normal = 2131689668;

    public static final int im_athena_image = 2131689669;

    public static final int im_audio_short = 2131689670;

    public static final int im_banned_to_post = 2131689671;

    /**
     * First of 66 frames, 00000 to 00065, valued 2131689672 to 2131689737. Five-digit zero padding
     * keeps name order equal to frame order, so frame n is 2131689672 + n; for example 00010 gives
     * 2131689682, which matches its declared constant.
     */
    public static final int im_baoquan_icon_00000 = 2131689672;

    public static final int im_baoquan_icon_00001 = 2131689673;

    public static final int im_baoquan_icon_00002 = 2131689674;

    public static final int im_baoquan_icon_00003 = 2131689675;

    public static final int im_baoquan_icon_00004 = 2131689676;

    public static final int im_baoquan_icon_00005 = 2131689677;

    public static final int im_baoquan_icon_00006 = 2131689678;

    public static final int im_baoquan_icon_00007 = 2131689679;

    public static final int im_baoquan_icon_00008 = 2131689680;

    public static final int im_baoquan_icon_00009 = 2131689681;

    public static final int im_baoquan_icon_00010 = 2131689682;

    public static final int im_baoquan_icon_00011 = 2131689683;

    public static final int im_baoquan_icon_00012 = 2131689684;

    public static final int im_baoquan_icon_00013 = 2131689685;

    public static final int im_baoquan_icon_00014 = 2131689686;

    public static final int im_baoquan_icon_00015 = 2131689687;

    public static final int im_baoquan_icon_00016 = 2131689688;

    public static final int im_baoquan_icon_00017 = 2131689689;

    public static final int im_baoquan_icon_00018 = 2131689690;

    public static final int im_baoquan_icon_00019 = 2131689691;

    public static final int im_baoquan_icon_00020 = 2131689692;

    public static final int im_baoquan_icon_00021 = 2131689693;

    public static final int im_baoquan_icon_00022 = 2131689694;

    public static final int im_baoquan_icon_00023 = 2131689695;

    public static final int im_baoquan_icon_00024 = 2131689696;

    public static final int im_baoquan_icon_00025 = 2131689697;

    public static final int im_baoquan_icon_00026 = 2131689698;

    public static final int im_baoquan_icon_00027 = 2131689699;

    public static final int im_baoquan_icon_00028 = 2131689700;

    public static final int im_baoquan_icon_00029 = 2131689701;

    public static final int im_baoquan_icon_00030 = 2131689702;

    public static final int im_baoquan_icon_00031 = 2131689703;

    public static final int im_baoquan_icon_00032 = 2131689704;

    public static final int im_baoquan_icon_00033 = 2131689705;

    public static final int im_baoquan_icon_00034 = 2131689706;

    public static final int im_baoquan_icon_00035 = 2131689707;

    public static final int im_baoquan_icon_00036 = 2131689708;

    public static final int im_baoquan_icon_00037 = 2131689709;

    public static final int im_baoquan_icon_00038 = 2131689710;

    public static final int im_baoquan_icon_00039 = 2131689711;

    public static final int im_baoquan_icon_00040 = 2131689712;

    public static final int im_baoquan_icon_00041 = 2131689713;

    public static final int im_baoquan_icon_00042 = 2131689714;

    public static final int im_baoquan_icon_00043 = 2131689715;

    public static final int im_baoquan_icon_00044 = 2131689716;

    public static final int im_baoquan_icon_00045 = 2131689717;

    public static final int im_baoquan_icon_00046 = 2131689718;

    public static final int im_baoquan_icon_00047 = 2131689719;

    public static final int im_baoquan_icon_00048 = 2131689720;

    public static final int im_baoquan_icon_00049 = 2131689721;

    public static final int im_baoquan_icon_00050 = 2131689722;

    public static final int im_baoquan_icon_00051 = 2131689723;

    public static final int im_baoquan_icon_00052 = 2131689724;

    public static final int im_baoquan_icon_00053 = 2131689725;

    public static final int im_baoquan_icon_00054 = 2131689726;

    public static final int im_baoquan_icon_00055 = 2131689727;

    public static final int im_baoquan_icon_00056 = 2131689728;

    public static final int im_baoquan_icon_00057 = 2131689729;

    public static final int im_baoquan_icon_00058 = 2131689730;

    public static final int im_baoquan_icon_00059 = 2131689731;

    public static final int im_baoquan_icon_00060 = 2131689732;

    public static final int im_baoquan_icon_00061 = 2131689733;

    public static final int im_baoquan_icon_00062 = 2131689734;

    public static final int im_baoquan_icon_00063 = 2131689735;

    public static final int im_baoquan_icon_00064 = 2131689736;

    /**
     * Last frame of the run. The very next value, 2131689738, belongs to im_bg_call_head, so a
     * frame index above 65 added to the run's base yields that unrelated image id rather than an
     * error.
     */
    public static final int im_baoquan_icon_00065 = 2131689737;

    public static final int im_bg_call_head = 2131689738;

    public static final int im_bg_restore_history_msg = 2131689739;

    public static final int im_btn_gou_white = 2131689740;

    public static final int im_call_phone_twince_bg = 2131689741;

    /**
     * The levels are spelled out, so name order is alphabetical and not by level: five is
     * 2131689742, four 2131689743, one 2131689744, three 2131689745, two 2131689746. Mapping a
     * level number to an id has to go field by field, because base + level gives wrong images.
     */
    public static final int im_call_signal_five = 2131689742;

    public static final int im_call_signal_four = 2131689743;

    public static final int im_call_signal_one = 2131689744;

    public static final int im_call_signal_three = 2131689745;

    public static final int im_call_signal_two = 2131689746;

    public static final int im_camera_change_click = 2131689747;

    public static final int im_camera_change_normal = 2131689748;

    public static final int im_camera_normal = 2131689749;

    public static final int im_camera_play_click = 2131689750;

    public static final int im_camera_play_normal = 2131689751;

    public static final int im_camera_rad = 2131689752;

    public static final int im_circle_pic_default_big_inner = 2131689753;

    public static final int im_circle_pic_default_small = 2131689754;

    /**
     * The _en and _zh variants are distinct constants, adjacent at 2131689755 and 2131689756.
     * Nothing here chooses between them, so the caller must pick the field.
     */
    public static final int im_circle_solid_pic_default_small_en = 2131689755;

    public static final int im_circle_solid_pic_default_small_zh = 2131689756;

    public static final int im_circle_video_default = 2131689757;

    public static final int im_classical_emotion = 2131689758;

    public static final int im_close_plate_focus = 2131689759;

    public static final int im_close_plate_normal = 2131689760;

    public static final int im_cloudlink_welcome = 2131689761;

    public static final int im_communication_box = 2131689762;

    public static final int im_conf_member_states_background = 2131689763;

    public static final int im_conf_number_selected = 2131689764;

    /**
     * Same spelled-out ordering as the signal fields: five 2131689765, four 2131689766, one
     * 2131689767, three 2131689768, two 2131689769. Value order does not match level order.
     */
    public static final int im_conf_single_five = 2131689765;

    public static final int im_conf_single_four = 2131689766;

    public static final int im_conf_single_one = 2131689767;

    public static final int im_conf_single_three = 2131689768;

    public static final int im_conf_single_two = 2131689769;

    public static final int im_conf_superscript_delete = 2131689770;

    public static final int im_contact_checkmark_blue = 2131689771;

    public static final int im_contact_checkmark_non = 2131689772;

    public static final int im_copy_paste_box = 2131689773;

    public static final int im_default_head = 2131689774;

    public static final int im_default_head_local = 2131689775;

    /**
     * Each digit 0 to 9 has three fields in the order bare, _click, _normal, so the bare field for
     * digit d is 2131689776 + 3d. For example, digit 4 gives 2131689788 and digit 9 gives
     * 2131689803, both matching their declared values.
     */
    public static final int im_dial_0 = 2131689776;

    public static final int im_dial_0_click = 2131689777;

    public static final int im_dial_0_normal = 2131689778;

    public static final int im_dial_1 = 2131689779;

    public static final int im_dial_1_click = 2131689780;

    public static final int im_dial_1_normal = 2131689781;

    public static final int im_dial_2 = 2131689782;

    public static final int im_dial_2_click = 2131689783;

    public static final int im_dial_2_normal = 2131689784;

    public static final int im_dial_3 = 2131689785;

    public static final int im_dial_3_click = 2131689786;

    public static final int im_dial_3_normal = 2131689787;

    public static final int im_dial_4 = 2131689788;

    public static final int im_dial_4_click = 2131689789;

    public static final int im_dial_4_normal = 2131689790;

    public static final int im_dial_5 = 2131689791;

    public static final int im_dial_5_click = 2131689792;

    public static final int im_dial_5_normal = 2131689793;

    public static final int im_dial_6 = 2131689794;

    public static final int im_dial_6_click = 2131689795;

    public static final int im_dial_6_normal = 2131689796;

    public static final int im_dial_7 = 2131689797;

    public static final int im_dial_7_click = 2131689798;

    public static final int im_dial_7_normal = 2131689799;

    public static final int im_dial_8 = 2131689800;

    public static final int im_dial_8_click = 2131689801;

    public static final int im_dial_8_normal = 2131689802;

    public static final int im_dial_9 = 2131689803;

    public static final int im_dial_9_click = 2131689804;

    public static final int im_dial_9_normal = 2131689805;

    /**
     * im_dial_delete_click has no bare or _normal partner here, so the stride of three breaks
     * after im_dial_9_normal at 2131689805. The sign and star triples then start at 2131689807 and
     * 2131689810.
     */
    public static final int im_dial_delete_click = 2131689806;

    public static final int im_dial_sign = 2131689807;

    public static final int im_dial_sign_click = 2131689808;

    public static final int im_dial_sign_normal = 2131689809;

    public static final int im_dial_star = 2131689810;

    public static final int im_dial_star_click = 2131689811;

    public static final int im_dial_star_normal = 2131689812;

    /**
     * First of 64 frames, 00000 to 00063, valued 2131689813 to 2131689876. Frame n is 2131689813 +
     * n; for example 00032 gives 2131689845.
     */
    public static final int im_dianzan_icon_00000 = 2131689813;

    public static final int im_dianzan_icon_00001 = 2131689814;

    public static final int im_dianzan_icon_00002 = 2131689815;

    public static final int im_dianzan_icon_00003 = 2131689816;

    public static final int im_dianzan_icon_00004 = 2131689817;

    public static final int im_dianzan_icon_00005 = 2131689818;

    public static final int im_dianzan_icon_00006 = 2131689819;

    public static final int im_dianzan_icon_00007 = 2131689820;

    public static final int im_dianzan_icon_00008 = 2131689821;

    public static final int im_dianzan_icon_00009 = 2131689822;

    public static final int im_dianzan_icon_00010 = 2131689823;

    public static final int im_dianzan_icon_00011 = 2131689824;

    public static final int im_dianzan_icon_00012 = 2131689825;

    public static final int im_dianzan_icon_00013 = 2131689826;

    public static final int im_dianzan_icon_00014 = 2131689827;

    public static final int im_dianzan_icon_00015 = 2131689828;

    public static final int im_dianzan_icon_00016 = 2131689829;

    public static final int im_dianzan_icon_00017 = 2131689830;

    public static final int im_dianzan_icon_00018 = 2131689831;

    public static final int im_dianzan_icon_00019 = 2131689832;

    public static final int im_dianzan_icon_00020 = 2131689833;

    public static final int im_dianzan_icon_00021 = 2131689834;

    public static final int im_dianzan_icon_00022 = 2131689835;

    public static final int im_dianzan_icon_00023 = 2131689836;

    public static final int im_dianzan_icon_00024 = 2131689837;

    public static final int im_dianzan_icon_00025 = 2131689838;

    public static final int im_dianzan_icon_00026 = 2131689839;

    public static final int im_dianzan_icon_00027 = 2131689840;

    public static final int im_dianzan_icon_00028 = 2131689841;

    public static final int im_dianzan_icon_00029 = 2131689842;

    public static final int im_dianzan_icon_00030 = 2131689843;

    public static final int im_dianzan_icon_00031 = 2131689844;

    public static final int im_dianzan_icon_00032 = 2131689845;

    public static final int im_dianzan_icon_00033 = 2131689846;

    public static final int im_dianzan_icon_00034 = 2131689847;

    public static final int im_dianzan_icon_00035 = 2131689848;

    public static final int im_dianzan_icon_00036 = 2131689849;

    public static final int im_dianzan_icon_00037 = 2131689850;

    public static final int im_dianzan_icon_00038 = 2131689851;

    public static final int im_dianzan_icon_00039 = 2131689852;

    public static final int im_dianzan_icon_00040 = 2131689853;

    public static final int im_dianzan_icon_00041 = 2131689854;

    public static final int im_dianzan_icon_00042 = 2131689855;

    public static final int im_dianzan_icon_00043 = 2131689856;

    public static final int im_dianzan_icon_00044 = 2131689857;

    public static final int im_dianzan_icon_00045 = 2131689858;

    public static final int im_dianzan_icon_00046 = 2131689859;

    public static final int im_dianzan_icon_00047 = 2131689860;

    public static final int im_dianzan_icon_00048 = 2131689861;

    public static final int im_dianzan_icon_00049 = 2131689862;

    public static final int im_dianzan_icon_00050 = 2131689863;

    public static final int im_dianzan_icon_00051 = 2131689864;

    public static final int im_dianzan_icon_00052 = 2131689865;

    public static final int im_dianzan_icon_00053 = 2131689866;

    public static final int im_dianzan_icon_00054 = 2131689867;

    public static final int im_dianzan_icon_00055 = 2131689868;

    public static final int im_dianzan_icon_00056 = 2131689869;

    public static final int im_dianzan_icon_00057 = 2131689870;

    public static final int im_dianzan_icon_00058 = 2131689871;

    public static final int im_dianzan_icon_00059 = 2131689872;

    public static final int im_dianzan_icon_00060 = 2131689873;

    public static final int im_dianzan_icon_00061 = 2131689874;

    public static final int im_dianzan_icon_00062 = 2131689875;

    /**
     * Last frame of this run at 2131689876. The next value, 2131689877, is im_doc_download, so an
     * index past 63 silently points at a different image.
     */
    public static final int im_dianzan_icon_00063 = 2131689876;

    public static final int im_doc_download = 2131689877;

    public static final int im_doc_download_pause = 2131689878;

    public static final int im_doc_download_upload_click_bg = 2131689879;

    public static final int im_doc_upload = 2131689880;

    public static final int im_doc_upload_pause = 2131689881;

    public static final int im_download_close_icon = 2131689882;

    public static final int im_ear_menu_show = 2131689883;

    public static final int im_ear_toast_show = 2131689884;

    public static final int im_email_logo = 2131689885;

    public static final int im_fab_shadow_mini = 2131689886;

    public static final int im_fab_shadow_normal = 2131689887;

    /**
     * The plain and _disable forms are separate adjacent constants, 2131689888 and 2131689889. The
     * same pattern repeats for im_group_space_more and the im_save_to_ pair, each disabled form
     * one above its plain form.
     */
    public static final int im_favorite = 2131689888;

    public static final int im_favorite_disable = 2131689889;

    public static final int im_float_window_conf = 2131689890;

    public static final int im_get_qr_code_fail = 2131689891;

    public static final int im_gf_open_fail = 2131689892;

    public static final int im_gf_wait_bg = 2131689893;

    public static final int im_group_announce_icon = 2131689894;

    public static final int im_group_delete_btn = 2131689895;

    public static final int im_group_detail_head_background = 2131689896;

    public static final int im_group_detail_set_top = 2131689897;

    public static final int im_group_image_we = 2131689898;

    /**
     * The close and open forms are adjacent, 2131689899 and 2131689900, with close first only
     * because of name order.
     */
    public static final int im_group_setting_switch_close = 2131689899;

    public static final int im_group_setting_switch_open = 2131689900;

    public static final int im_group_space_more = 2131689901;

    public static final int im_group_space_more_disable = 2131689902;

    /**
     * First of 68 frames, 00000 to 00067, valued 2131689903 to 2131689970. Frame n is 2131689903 +
     * n; for example 00067 gives 2131689970.
     */
    public static final int im_guzhang_icon_00000 = 2131689903;

    public static final int im_guzhang_icon_00001 = 2131689904;

    public static final int im_guzhang_icon_00002 = 2131689905;

    public static final int im_guzhang_icon_00003 = 2131689906;

    public static final int im_guzhang_icon_00004 = 2131689907;

    public static final int im_guzhang_icon_00005 = 2131689908;

    public static final int im_guzhang_icon_00006 = 2131689909;

    public static final int im_guzhang_icon_00007 = 2131689910;

    public static final int im_guzhang_icon_00008 = 2131689911;

    public static final int im_guzhang_icon_00009 = 2131689912;

    public static final int im_guzhang_icon_00010 = 2131689913;

    public static final int im_guzhang_icon_00011 = 2131689914;

    public static final int im_guzhang_icon_00012 = 2131689915;

    public static final int im_guzhang_icon_00013 = 2131689916;

    public static final int im_guzhang_icon_00014 = 2131689917;

    public static final int im_guzhang_icon_00015 = 2131689918;

    public static final int im_guzhang_icon_00016 = 2131689919;

    public static final int im_guzhang_icon_00017 = 2131689920;

    public static final int im_guzhang_icon_00018 = 2131689921;

    public static final int im_guzhang_icon_00019 = 2131689922;

    public static final int im_guzhang_icon_00020 = 2131689923;

    public static final int im_guzhang_icon_00021 = 2131689924;

    public static final int im_guzhang_icon_00022 = 2131689925;

    public static final int im_guzhang_icon_00023 = 2131689926;

    public static final int im_guzhang_icon_00024 = 2131689927;

    public static final int im_guzhang_icon_00025 = 2131689928;

    public static final int im_guzhang_icon_00026 = 2131689929;

    public static final int im_guzhang_icon_00027 = 2131689930;

    public static final int im_guzhang_icon_00028 = 2131689931;

    public static final int im_guzhang_icon_00029 = 2131689932;

    public static final int im_guzhang_icon_00030 = 2131689933;

    public static final int im_guzhang_icon_00031 = 2131689934;

    public static final int im_guzhang_icon_00032 = 2131689935;

    public static final int im_guzhang_icon_00033 = 2131689936;

    public static final int im_guzhang_icon_00034 = 2131689937;

    public static final int im_guzhang_icon_00035 = 2131689938;

    public static final int im_guzhang_icon_00036 = 2131689939;

    public static final int im_guzhang_icon_00037 = 2131689940;

    public static final int im_guzhang_icon_00038 = 2131689941;

    public static final int im_guzhang_icon_00039 = 2131689942;

    public static final int im_guzhang_icon_00040 = 2131689943;

    public static final int im_guzhang_icon_00041 = 2131689944;

    public static final int im_guzhang_icon_00042 = 2131689945;

    public static final int im_guzhang_icon_00043 = 2131689946;

    public static final int im_guzhang_icon_00044 = 2131689947;

    public static final int im_guzhang_icon_00045 = 2131689948;

    public static final int im_guzhang_icon_00046 = 2131689949;

    public static final int im_guzhang_icon_00047 = 2131689950;

    public static final int im_guzhang_icon_00048 = 2131689951;

    public static final int im_guzhang_icon_00049 = 2131689952;

    public static final int im_guzhang_icon_00050 = 2131689953;

    public static final int im_guzhang_icon_00051 = 2131689954;

    public static final int im_guzhang_icon_00052 = 2131689955;

    public static final int im_guzhang_icon_00053 = 2131689956;

    public static final int im_guzhang_icon_00054 = 2131689957;

    public static final int im_guzhang_icon_00055 = 2131689958;

    public static final int im_guzhang_icon_00056 = 2131689959;

    public static final int im_guzhang_icon_00057 = 2131689960;

    public static final int im_guzhang_icon_00058 = 2131689961;

    public static final int im_guzhang_icon_00059 = 2131689962;

    public static final int im_guzhang_icon_00060 = 2131689963;

    public static final int im_guzhang_icon_00061 = 2131689964;

    public static final int im_guzhang_icon_00062 = 2131689965;

    public static final int im_guzhang_icon_00063 = 2131689966;

    public static final int im_guzhang_icon_00064 = 2131689967;

    public static final int im_guzhang_icon_00065 = 2131689968;

    public static final int im_guzhang_icon_00066 = 2131689969;

    /**
     * Last frame of this run. The next value, 2131689971, is im_head_bg, so the run ends exactly
     * here.
     */
    public static final int im_guzhang_icon_00067 = 2131689970;

    public static final int im_head_bg = 2131689971;

    public static final int im_head_bg_big = 2131689972;

    /**
     * The numbers in these sixteen names are not padded, so name order puts emt10 to emt16 between
     * emt1 and emt2. emt1 is 2131689973, emt10 is 2131689974 and emt2 is 2131689981. Adding 1 to
     * the emt1 value therefore yields emt10, not emt2.
     */
    public static final int im_hw_emt1 = 2131689973;

    public static final int im_hw_emt10 = 2131689974;

    public static final int im_hw_emt11 = 2131689975;

    public static final int im_hw_emt12 = 2131689976;

    public static final int im_hw_emt13 = 2131689977;

    public static final int im_hw_emt14 = 2131689978;

    public static final int im_hw_emt15 = 2131689979;

    public static final int im_hw_emt16 = 2131689980;

    /**
     * emt2 through emt9 are consecutive again, 2131689981 to 2131689988. For n from 2 to 9, emt n
     * is 2131689979 + n; for example emt9 gives 2131689988. That formula does not hold for emt1 or
     * emt10 to emt16.
     */
    public static final int im_hw_emt2 = 2131689981;

    public static final int im_hw_emt3 = 2131689982;

    public static final int im_hw_emt4 = 2131689983;

    public static final int im_hw_emt5 = 2131689984;

    public static final int im_hw_emt6 = 2131689985;

    public static final int im_hw_emt7 = 2131689986;

    public static final int im_hw_emt8 = 2131689987;

    public static final int im_hw_emt9 = 2131689988;

    public static final int im_ic_annual_meeting = 2131689989;

    public static final int im_ic_group_app_default = 2131689990;

    public static final int im_ico_dingyuegl = 2131689991;

    public static final int im_icon_create = 2131689992;

    public static final int im_icon_more_tuya_normal = 2131689993;

    public static final int im_icon_more_tuya_pressed = 2131689994;

    public static final int im_icon_picture_upload_cancel = 2131689995;

    public static final int im_icon_picture_upload_cancel_click = 2131689996;

    public static final int im_icon_public_account = 2131689997;

    public static final int im_icon_public_account_inner = 2131689998;

    public static final int im_icon_right = 2131689999;

    public static final int im_icon_select_click = 2131690000;

    public static final int im_icon_select_normal = 2131690001;

    public static final int im_icon_share_activite = 2131690002;

    public static final int im_icon_share_audio_or_video = 2131690003;

    public static final int im_icon_share_export = 2131690004;

    public static final int im_icon_share_img_and_txt = 2131690005;

    public static final int im_icon_share_team = 2131690006;

    public static final int im_icon_video_audio_share_play_normal = 2131690007;

    public static final int im_icon_video_pause_click = 2131690008;

    public static final int im_icon_video_pause_normal = 2131690009;

    public static final int im_icon_video_play_normal = 2131690010;

    public static final int im_icon_video_play_pressed = 2131690011;

    public static final int im_icon_video_small_play_normal = 2131690012;

    public static final int im_invite = 2131690013;

    public static final int im_left_miss = 2131690014;

    /**
     * The three left frames 01 to 03 are consecutive, 2131690015 to 2131690017. The matching right
     * frames sit at 2131690198 to 2131690200, so left and right differ by 183, not by a small
     * fixed step.
     */
    public static final int im_left_play_01 = 2131690015;

    public static final int im_left_play_02 = 2131690016;

    public static final int im_left_play_03 = 2131690017;

    /**
     * First of 76 frames, 00000 to 00075, valued 2131690018 to 2131690093. Frame n is 2131690018 +
     * n; for example 00050 gives 2131690068.
     */
    public static final int im_liu_icon_00000 = 2131690018;

    public static final int im_liu_icon_00001 = 2131690019;

    public static final int im_liu_icon_00002 = 2131690020;

    public static final int im_liu_icon_00003 = 2131690021;

    public static final int im_liu_icon_00004 = 2131690022;

    public static final int im_liu_icon_00005 = 2131690023;

    public static final int im_liu_icon_00006 = 2131690024;

    public static final int im_liu_icon_00007 = 2131690025;

    public static final int im_liu_icon_00008 = 2131690026;

    public static final int im_liu_icon_00009 = 2131690027;

    public static final int im_liu_icon_00010 = 2131690028;

    public static final int im_liu_icon_00011 = 2131690029;

    public static final int im_liu_icon_00012 = 2131690030;

    public static final int im_liu_icon_00013 = 2131690031;

    public static final int im_liu_icon_00014 = 2131690032;

    public static final int im_liu_icon_00015 = 2131690033;

    public static final int im_liu_icon_00016 = 2131690034;

    public static final int im_liu_icon_00017 = 2131690035;

    public static final int im_liu_icon_00018 = 2131690036;

    public static final int im_liu_icon_00019 = 2131690037;

    public static final int im_liu_icon_00020 = 2131690038;

    public static final int im_liu_icon_00021 = 2131690039;

    public static final int im_liu_icon_00022 = 2131690040;

    public static final int im_liu_icon_00023 = 2131690041;

    public static final int im_liu_icon_00024 = 2131690042;

    public static final int im_liu_icon_00025 = 2131690043;

    public static final int im_liu_icon_00026 = 2131690044;

    public static final int im_liu_icon_00027 = 2131690045;

    public static final int im_liu_icon_00028 = 2131690046;

    public static final int im_liu_icon_00029 = 2131690047;

    public static final int im_liu_icon_00030 = 2131690048;

    public static final int im_liu_icon_00031 = 2131690049;

    public static final int im_liu_icon_00032 = 2131690050;

    public static final int im_liu_icon_00033 = 2131690051;

    public static final int im_liu_icon_00034 = 2131690052;

    public static final int im_liu_icon_00035 = 2131690053;

    public static final int im_liu_icon_00036 = 2131690054;

    public static final int im_liu_icon_00037 = 2131690055;

    public static final int im_liu_icon_00038 = 2131690056;

    public static final int im_liu_icon_00039 = 2131690057;

    public static final int im_liu_icon_00040 = 2131690058;

    public static final int im_liu_icon_00041 = 2131690059;

    public static final int im_liu_icon_00042 = 2131690060;

    public static final int im_liu_icon_00043 = 2131690061;

    public static final int im_liu_icon_00044 = 2131690062;

    public static final int im_liu_icon_00045 = 2131690063;

    public static final int im_liu_icon_00046 = 2131690064;

    public static final int im_liu_icon_00047 = 2131690065;

    public static final int im_liu_icon_00048 = 2131690066;

    public static final int im_liu_icon_00049 = 2131690067;

    public static final int im_liu_icon_00050 = 2131690068;

    public static final int im_liu_icon_00051 = 2131690069;

    public static final int im_liu_icon_00052 = 2131690070;

    public static final int im_liu_icon_00053 = 2131690071;

    public static final int im_liu_icon_00054 = 2131690072;

    public static final int im_liu_icon_00055 = 2131690073;

    public static final int im_liu_icon_00056 = 2131690074;

    public static final int im_liu_icon_00057 = 2131690075;

    public static final int im_liu_icon_00058 = 2131690076;

    public static final int im_liu_icon_00059 = 2131690077;

    public static final int im_liu_icon_00060 = 2131690078;

    public static final int im_liu_icon_00061 = 2131690079;

    public static final int im_liu_icon_00062 = 2131690080;

    public static final int im_liu_icon_00063 = 2131690081;

    public static final int im_liu_icon_00064 = 2131690082;

    public static final int im_liu_icon_00065 = 2131690083;

    public static final int im_liu_icon_00066 = 2131690084;

    public static final int im_liu_icon_00067 = 2131690085;

    public static final int im_liu_icon_00068 = 2131690086;

    public static final int im_liu_icon_00069 = 2131690087;

    public static final int im_liu_icon_00070 = 2131690088;

    public static final int im_liu_icon_00071 = 2131690089;

    public static final int im_liu_icon_00072 = 2131690090;

    public static final int im_liu_icon_00073 = 2131690091;

    public static final int im_liu_icon_00074 = 2131690092;

    /**
     * Last frame of this run. The next value, 2131690094, is im_live, so the run ends exactly
     * here.
     */
    public static final int im_liu_icon_00075 = 2131690093;

    public static final int im_live = 2131690094;

    public static final int im_live_with_reddot = 2131690095;

    public static final int im_loading_cancel_click = 2131690096;

    public static final int im_loading_cancel_normal = 2131690097;

    public static final int im_location_default_bg = 2131690098;

    public static final int im_login_clear_username_normal = 2131690099;

    public static final int im_long_click_dialog_bg = 2131690100;

    public static final int im_mask_bg = 2131690101;

    public static final int im_me_guide_point = 2131690102;

    /**
     * The twelve media numbers 0 to 11 are unpadded. The values go 0 at 2131690103, 1 at
     * 2131690104, 10 at 2131690105, 11 at 2131690106, then 2 at 2131690107. Base + n is right only
     * for 0 and 1.
     */
    public static final int im_media_0 = 2131690103;

    public static final int im_media_1 = 2131690104;

    public static final int im_media_10 = 2131690105;

    public static final int im_media_11 = 2131690106;

    /**
     * media 2 through 9 are consecutive, 2131690107 to 2131690114, so for n from 2 to 9 the value
     * is 2131690105 + n; for example 9 gives 2131690114.
     */
    public static final int im_media_2 = 2131690107;

    public static final int im_media_3 = 2131690108;

    public static final int im_media_4 = 2131690109;

    public static final int im_media_5 = 2131690110;

    public static final int im_media_6 = 2131690111;

    public static final int im_media_7 = 2131690112;

    public static final int im_media_8 = 2131690113;

    public static final int im_media_9 = 2131690114;

    /**
     * This field follows media_9 only by name order, since letters sort after digits. It is not a
     * media frame, even though its value, 2131690115, comes right after the numbered ones.
     */
    public static final int im_media_video_image = 2131690115;

    public static final int im_menu_delect = 2131690116;

    public static final int im_menu_line = 2131690117;

    public static final int im_more = 2131690118;

    public static final int im_more_icon_feedback = 2131690119;

    public static final int im_more_option_popu_bg = 2131690120;

    /**
     * Of the four base names all, mobile, pc_pad and pc_phone, only all, mobile and pc_phone have
     * a _mute field. No constant exists for a muted pc_pad image.
     */
    public static final int im_multi_terminal_all = 2131690121;

    public static final int im_multi_terminal_all_mute = 2131690122;

    public static final int im_multi_terminal_mobile = 2131690123;

    public static final int im_multi_terminal_mobile_mute = 2131690124;

    public static final int im_multi_terminal_pc_pad = 2131690125;

    public static final int im_multi_terminal_pc_phone = 2131690126;

    public static final int im_multi_terminal_pc_phone_mute = 2131690127;

    public static final int im_nav_search_focus = 2131690128;

    public static final int im_nav_search_normal = 2131690129;

    public static final int im_new_bridge_member = 2131690130;

    public static final int im_nickname_assit_close = 2131690131;

    public static final int im_notify_mini = 2131690132;

    /**
     * First of 51 frames, 00000 to 00050, valued 2131690133 to 2131690183. Frame n is 2131690133 +
     * n; for example 00025 gives 2131690158.
     */
    public static final int im_ok_icon_00000 = 2131690133;

    public static final int im_ok_icon_00001 = 2131690134;

    public static final int im_ok_icon_00002 = 2131690135;

    public static final int im_ok_icon_00003 = 2131690136;

    public static final int im_ok_icon_00004 = 2131690137;

    public static final int im_ok_icon_00005 = 2131690138;

    public static final int im_ok_icon_00006 = 2131690139;

    public static final int im_ok_icon_00007 = 2131690140;

    public static final int im_ok_icon_00008 = 2131690141;

    public static final int im_ok_icon_00009 = 2131690142;

    public static final int im_ok_icon_00010 = 2131690143;

    public static final int im_ok_icon_00011 = 2131690144;

    public static final int im_ok_icon_00012 = 2131690145;

    public static final int im_ok_icon_00013 = 2131690146;

    public static final int im_ok_icon_00014 = 2131690147;

    public static final int im_ok_icon_00015 = 2131690148;

    public static final int im_ok_icon_00016 = 2131690149;

    public static final int im_ok_icon_00017 = 2131690150;

    public static final int im_ok_icon_00018 = 2131690151;

    public static final int im_ok_icon_00019 = 2131690152;

    public static final int im_ok_icon_00020 = 2131690153;

    public static final int im_ok_icon_00021 = 2131690154;

    public static final int im_ok_icon_00022 = 2131690155;

    public static final int im_ok_icon_00023 = 2131690156;

    public static final int im_ok_icon_00024 = 2131690157;

    public static final int im_ok_icon_00025 = 2131690158;

    public static final int im_ok_icon_00026 = 2131690159;

    public static final int im_ok_icon_00027 = 2131690160;

    public static final int im_ok_icon_00028 = 2131690161;

    public static final int im_ok_icon_00029 = 2131690162;

    public static final int im_ok_icon_00030 = 2131690163;

    public static final int im_ok_icon_00031 = 2131690164;

    public static final int im_ok_icon_00032 = 2131690165;

    public static final int im_ok_icon_00033 = 2131690166;

    public static final int im_ok_icon_00034 = 2131690167;

    public static final int im_ok_icon_00035 = 2131690168;

    public static final int im_ok_icon_00036 = 2131690169;

    public static final int im_ok_icon_00037 = 2131690170;

    public static final int im_ok_icon_00038 = 2131690171;

    public static final int im_ok_icon_00039 = 2131690172;

    public static final int im_ok_icon_00040 = 2131690173;

    public static final int im_ok_icon_00041 = 2131690174;

    public static final int im_ok_icon_00042 = 2131690175;

    public static final int im_ok_icon_00043 = 2131690176;

    public static final int im_ok_icon_00044 = 2131690177;

    public static final int im_ok_icon_00045 = 2131690178;

    public static final int im_ok_icon_00046 = 2131690179;

    public static final int im_ok_icon_00047 = 2131690180;

    public static final int im_ok_icon_00048 = 2131690181;

    public static final int im_ok_icon_00049 = 2131690182;

    /**
     * Last frame of this run at 2131690183. The next value, 2131690184, is im_picture_not_exist.
     */
    public static final int im_ok_icon_00050 = 2131690183;

    public static final int im_picture_not_exist = 2131690184;

    public static final int im_player_settings_bright_thumb = 2131690185;

    public static final int im_processing_anmi_icon = 2131690186;

    public static final int im_pull_down_we = 2131690187;

    public static final int im_pull_to_refresh_flip = 2131690188;

    public static final int im_pull_to_refresh_rotate = 2131690189;

    public static final int im_qr_error_backgroud_icon = 2131690190;

    public static final int im_recent_dept_notice = 2131690191;

    public static final int im_redpacket = 2131690192;

    /**
     * The numbered _1 and _2 variants are adjacent, 2131690193 and 2131690194, and are separate
     * fields with nothing tying them together.
     */
    public static final int im_redpacket_new_ic_1 = 2131690193;

    public static final int im_redpacket_new_ic_2 = 2131690194;

    public static final int im_redpacket_notice_img = 2131690195;

    public static final int im_report_photo_add = 2131690196;

    public static final int im_right_miss = 2131690197;

    public static final int im_right_play_01 = 2131690198;

    public static final int im_right_play_02 = 2131690199;

    public static final int im_right_play_03 = 2131690200;

    public static final int im_role_presider = 2131690201;

    public static final int im_save_to_cloud = 2131690202;

    public static final int im_save_to_cloud_disable = 2131690203;

    public static final int im_save_to_group = 2131690204;

    public static final int im_save_to_group_disable = 2131690205;

    public static final int im_scrollbar_handle_holo_light = 2131690206;

    public static final int im_search_icon = 2131690207;

    public static final int im_security_forbidden = 2131690208;

    public static final int im_setting_bright_seekbar_background = 2131690209;

    public static final int im_setting_bright_seekbar_progress = 2131690210;

    public static final int im_share_icon = 2131690211;

    public static final int im_share_wema_logo = 2131690212;

    public static final int im_speaker_toast_show = 2131690213;

    public static final int im_start_meeting_btn_normal = 2131690214;

    /**
     * The words away, busy, online and uninterrupt each have a group of four fields: bare,
     * _ipphone, _mobile, _web, at offsets 0 to 3. For example, busy is 2131690219 and busy_web is
     * 2131690219 + 3 = 2131690222.
     */
    public static final int im_state_away = 2131690215;

    public static final int im_state_away_ipphone = 2131690216;

    public static final int im_state_away_mobile = 2131690217;

    public static final int im_state_away_web = 2131690218;

    public static final int im_state_busy = 2131690219;

    public static final int im_state_busy_ipphone = 2131690220;

    public static final int im_state_busy_mobile = 2131690221;

    public static final int im_state_busy_web = 2131690222;

    /**
     * offline has only a bare field, and it sits between busy_web and online. So the four-field
     * stride from away (2131690215) to busy (2131690219) does not carry on: online is 2131690224,
     * five above busy, not four.
     */
    public static final int im_state_offline = 2131690223;

    public static final int im_state_online = 2131690224;

    public static final int im_state_online_ipphone = 2131690225;

    public static final int im_state_online_mobile = 2131690226;

    public static final int im_state_online_web = 2131690227;

    public static final int im_state_uninterrupt = 2131690228;

    public static final int im_state_uninterrupt_ipphone = 2131690229;

    public static final int im_state_uninterrupt_mobile = 2131690230;

    public static final int im_state_uninterrupt_web = 2131690231;

    /**
     * Only a bare field exists for this name, as spelled. At 2131690232 it closes the state run,
     * one above uninterrupt_web.
     */
    public static final int im_state_unknow = 2131690232;

    public static final int im_sticker_logo_custom = 2131690233;

    public static final int im_third_scan_more = 2131690234;

    public static final int im_title_doc_select = 2131690235;

    public static final int im_top_bar_more_disable = 2131690236;

    public static final int im_trans_3ms_msg_logo = 2131690237;

    public static final int im_um_forbidden_other = 2131690238;

    /**
     * The _other and _self variants are adjacent, 2131690238 and 2131690239, with _other first
     * only by name order.
     */
    public static final int im_um_forbidden_self = 2131690239;

    public static final int im_um_load_pic_normal = 2131690240;

    public static final int im_um_pic_normal = 2131690241;

    public static final int im_um_video_normal = 2131690242;

    public static final int im_um_video_upload_click = 2131690243;

    public static final int im_um_video_upload_normal = 2131690244;

    public static final int im_un_read_number_bg = 2131690245;

    public static final int im_video_meeting_card_left = 2131690246;

    public static final int im_video_meeting_card_right = 2131690247;

    public static final int im_video_pause = 2131690248;

    /**
     * Last im_ field at 2131690249. The next field, scankit_back_mirroring, is 2131690386, which
     * is 137 higher. Offsets from im_ values never reach the scankit_ or welink_ fields.
     */
    public static final int im_video_scan_img = 2131690249;

    /**
     * The two scankit_ fields are adjacent, 2131690386 and 2131690387. The first welink_ field
     * then jumps 23 higher, to 2131690410.
     */
    public static final int scankit_back_mirroring = 2131690386;

    public static final int scankit_ic_photo = 2131690387;

    /**
     * The four camera frame fields are consecutive, 2131690410 to 2131690413, in name order
     * avatar, id_card_back, id_card_front, passport.
     */
    public static final int welink_camera_frame_avatar = 2131690410;

    public static final int welink_camera_frame_id_card_back = 2131690411;

    public static final int welink_camera_frame_id_card_front = 2131690412;

    public static final int welink_camera_frame_passport = 2131690413;

    /**
     * The welink_ values have gaps: 2131690421 here comes 8 above the passport frame, and the next
     * field is 2131690424. Code must not step between welink_ fields by fixed offsets.
     */
    public static final int welink_common_loading_failed = 2131690421;

    public static final int welink_dialog_loading_progress = 2131690424;

    public static final int welink_dialog_loading_progress_small = 2131690425;

    public static final int welink_drawingwireless_we_nor = 2131690426;

    public static final int welink_font_setting_thumb_bg = 2131690427;

    /**
     * image_ic_ok and its _pressed form are adjacent, 2131690443 and 2131690444, 16 above
     * welink_font_setting_thumb_bg at 2131690427.
     */
    public static final int welink_image_ic_ok = 2131690443;

    public static final int welink_image_ic_ok_pressed = 2131690444;

    public static final int welink_image_picker_mask = 2131690445;

    /**
     * The name is used as spelled. Its value, 2131690447, skips one number after the image picker
     * mask at 2131690445, and the next field, welink_title_bar_bg, jumps to 2131690461.
     */
    public static final int welink_nofication_small_icon = 2131690447;

    public static final int welink_title_bar_bg = 2131690461;

    /**
     * The bare empty field and its six suffixed forms are consecutive, 2131690468 to 2131690474,
     * in name order. Inserting a suffix between them would shift the values that follow.
     */
    public static final int welink_we_empty = 2131690468;

    public static final int welink_we_empty_error_404 = 2131690469;

    public static final int welink_we_empty_is_building = 2131690470;

    public static final int welink_we_empty_is_no_right_on_mobile = 2131690471;

    public static final int welink_we_empty_no_network = 2131690472;

    public static final int welink_we_empty_no_right = 2131690473;

    public static final int welink_we_empty_system_busy = 2131690474;

    public static final int welink_widget_we_popupmenu_bg = 2131690475;

    /**
     * The four date scroll fields, bare, _center, _left and _right, are consecutive, 2131690476 to
     * 2131690479. The wheel center field follows at 2131690480.
     */
    public static final int welink_widget_wheelview_date_scroll = 2131690476;

    public static final int welink_widget_wheelview_date_scroll_center = 2131690477;

    public static final int welink_widget_wheelview_date_scroll_left = 2131690478;

    public static final int welink_widget_wheelview_date_scroll_right = 2131690479;

    /**
     * Highest value in the class. All values lie between 2131689564 and 2131690480, so they are
     * positive and fit in an int with room to spare.
     */
    public static final int welink_widget_wheelview_date_wheel_center_new = 2131690480;

    /**
     * The private constructor stops any instance from being made; because the class is also final,
     * no subclass can expose one either. The $ is an ordinary identifier character for a top-level
     * class, so source code names this type R$mipmap, and its fields are read statically, for
     * example R$mipmap.im_more.
     */
    private R$mipmap() {
    }
}
