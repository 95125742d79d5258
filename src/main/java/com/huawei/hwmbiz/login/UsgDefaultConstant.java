/*
 * Supplies the default values for login-related settings: fixed Chinese and English display texts,
 * integer feature switches and limits, and a group of addresses and device lists. The final
 * constants are fixed values. The non-final static fields start out null and are filled only by
 * the private initializer method. The static block calls that method only when RedirectProxy
 * reports no support for it. The method reads each address from the DBConfig.Default singleton and
 * builds both lists; if it is skipped, this class leaves those fields null.
 */
package com.huawei.hwmbiz.login;

import com.huawei.cloudlink.db.DBConfig;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 默认配置值.
 *
 */

public class UsgDefaultConstant {
    public static final String DEFAULT_ACTIVATION_APPLY_ADDR = "";

    /**
     * Plain counts, 5 and 10; nothing in this class checks or derives them.
     */
    public static final int DEFAULT_ATTENDEE_NUMBER_LIMIT = 5;
    public static final int DEFAULT_AUDIENCE_NUMBER_LIMIT = 10;

    /**
     * 默认帮助中心.
     */
    public static String DEFAULT_CAST_HELP_URL;

    public static final String DEFAULT_CHINESE_HELP_URL = "";


    public static final String DEFAULT_CHINESE_ENTERPRISE_MANAGEMENT_FIRST_ITEM = "开通企业通讯录";

    public static final String DEFAULT_CHINESE_ENTERPRISE_MANAGEMENT_SECOND_ITEM = "可添加和管理成员";


    /**
     * The figures 50 and 45 inside these texts are literal characters, not built from any numeric
     * constant here. Changing a limit means editing every matching Chinese and English string by
     * hand.
     */
    public static final String DEFAULT_CHINESE_IMPROVED_MEETING_EXPERIENCE_FIRST_ITEM = "灵活组会，最高可达50名参会者（单次45分钟）";


    public static final String DEFAULT_CHINESE_IMPROVED_MEETING_EXPERIENCE_SECOND_ITEM = "多种方式组织会议，轻松又便捷";


    public static final String DEFAULT_CHINESE_IMPROVED_MEETING_EXPERIENCE_THIRD_ITEM = "全方位隐私保护，会议更安全";

    public static final String DEFAULT_CHINESE_FREE_PERSON_CONF_RESOURCES = "50方云会议室";

    public static final String DEFAULT_CHINESE_FREE_PERSON_SINGLE_CONF_DURATION = "限时45分钟";

    /**
     * Identical to the personal variant above. Person and enterprise are kept as separate
     * constants, so each can be changed alone.
     */
    public static final String DEFAULT_CHINESE_FREE_ENTERPRISE_CONF_RESOURCES = "50方云会议室";

    public static final String DEFAULT_CHINESE_FREE_ENTERPRISE_SINGLE_CONF_DURATION = "限时45分钟";


    public static final String DEFAULT_ENGLISH_ENTERPRISE_MANAGEMENT_FIRST_ITEM = "Corporate directory";

    public static final String DEFAULT_ENGLISH_ENTERPRISE_MANAGEMENT_SECOND_ITEM = "Member management";


    public static final String DEFAULT_ENGLISH_IMPROVED_MEETING_EXPERIENCE_FIRST_ITEM = "Flexible meetings with up to 50 participants and 45 minutes per meeting";

    public static final String DEFAULT_ENGLISH_IMPROVED_MEETING_EXPERIENCE_SECOND_ITEM = "Plenty of ways to easily organize meetings";

    public static final String DEFAULT_ENGLISH_IMPROVED_MEETING_EXPERIENCE_THIRD_ITEM = "Comprehensive privacy protection";


    /**
     * English counterparts of the Chinese texts above; each pair must be kept in step manually.
     */
    public static final String DEFAULT_ENGLISH_FREE_PERSON_CONF_RESOURCES = "50 in cloud meeting room";

    public static final String DEFAULT_ENGLISH_FREE_PERSON_SINGLE_CONF_DURATION = "45 min";

    public static final String DEFAULT_ENGLISH_FREE_ENTERPRISE_CONF_RESOURCES = "50 in cloud meeting room";

    public static final String DEFAULT_ENGLISH_FREE_ENTERPRISE_SINGLE_CONF_DURATION = "45 min";


    public static final String DEFAULT_OTHER_LANGUAGE_HELP_URL = "";

    // 外呼显号默认值
    public static final String DEFAULT_OUT_GOING_SHOW_NUMBER = "021-55550100";

    public static final String DEFAULT_OUT_GOING_SHOW_NUMBER_CN_AND_EN = "021-55550101";

    /**
     * This and the following non-final address fields are assigned together in
     * staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N. None of them has a value before class
     * initialization finishes.
     */
    public static String DEFAULT_IDEAHUB_ACTIVATION_ADDRESS_CN;

    public static String DEFAULT_IDEAHUB_ACTIVATION_ADDRESS_INT;

    public static String DEFAULT_PRICE_ADDRESS_CN;

    public static String DEFAULT_PRICE_ADDRESS_EN;

    /**
     * 体验会议url.
     */
    public static String DEFAULT_EXPERIENCE_CONF_VIDEO_URL_CN;

    public static String DEFAULT_EXPERIENCE_CONF_VIDEO_URL_EN;

    public static String DEFAULT_SMARTROOMS_ACTIVATION_ADDRESS_CN;

    public static String DEFAULT_SMARTROOMS_ACTIVATION_ADDRESS_INT;

    /**
     * 第三方数据共享地址.
     */
    public static String DEFAULT_THIRD_PARTY_DATA_SHARE;

    public static final String DEFAULT_INTERNET_ADDRESS = "";

    public static final String DEFAULT_MIDDLE_ADDRESS = "";

    public static final String DEFAULT_FEEDBACK_TO_OPS_ADDRESS = "";

    /**
     * 默认自动升级开关.
     */
    public static final int DEFAULT_AUTO_UPGRADE_SWITCH = 1;


    /**
     * A day count used as the default range for the conference list, 30 days.
     */
    public static final int DEFAULT_CONF_LIST_DAY_RANGE = 30;

    /**
     * 默认显示入会-默认打开摄像头开关.
     */
    public static final int DEFAULT_CONF_CAMERA_STATE = -1;

    /**
     * 默认显示入会-默认打开麦克风开关.
     */
    public static final int DEFAULT_CONF_MICROPHONE_STATE = -1;

    /**
     * 默认邀请与会者默认打开摄像头开关.
     */
    public static final int DEFAULT_INVITE_OPEN_CAMERA = 0;

    /**
     * 默认IM功能限制文本字符数.
     */
    public static final int DEFAULT_IM_LIMIT_TEXT = 3000;

    /**
     * 默认图片比例开关.
     */
    public static final int DEFAULT_PICTURE_RATIO = 1;

    /**
     * 新会议默认支持双流.
     */
    public static final int DEFAULT_DISABLE_DUAL_SCREEN = 0;

    /**
     * Like the constants around it, an int switch where 0 and 1 are the values used as defaults.
     */
    public static final int DEFAULT_DISABLE_PREEMPT_SHARE = 0;

    public static final int DEFAULT_FORCE_CLOSE_CAMERA = 0;

    public static final int DEFAULT_SHARING_LOCKED = 0;

    public static final int DEFAULT_DISABLE_LOCAL_VO = 0;

    public static final int DEFAULT_ENABLE_AR_ASSIST = 0;

    public static final int DEFAULT_ENABLE_HIGH_RESOLUTION = 1;

    public static final int DEFAULT_UPLOAD_KEY_LOG_SWITCH = 0;

    public static final int DEFAULT_DISABLE_WAITING_ROOM_CHANGE_NAME = 0;

    public static final int DEFAULT_DISABLE_LIVE = 0;

    public static final int DEFAULT_ENABLE_SERVER_MULTI_PIC = 0;

    public static final int DEFAULT_DISABLE_WAITING_ROOM_CHAT_SWITCH = 0;

    public static final int DEFAULT_GUEST_WAITING_FEATURE_SWITCH = 0;

    public static final int DEFAULT_LAG_DETECTION = 0;

    public static final int DEFAULT_DEVICE_CONTROLLER = 1;

    public static final int DEFAULT_DISABLE_360_VRBK = 0;

    public static final int DEFAULT_DISABLE_HME_VRBK = 0;

    public static final int DEFAULT_CLOSE_NOISE_REDUCTION_SWITCH = 0;

    /**
     * 支持单独tab展示组织结构.
     */
    public static final int DEFAULT_ORGANIZATIONAL_STRUCTURE_SWITCH = 1;

    /**
     * Default 360p limits: a decode frame rate of 15, and at most 9 videos or 9 gallery views.
     */
    public static final int DEFAULT_SMARTROOMS_360P_MAX_DECODE_FRAME_RATE = 15;
    public static final int DEFAULT_SMARTROOMS_360P_VIDEO_COUNT_LIMIT = 9;
    public static final int DEFAULT_SMARTROOMS_MAX_GALLERY_VIDEO_VIEW = 9;

    /**
     * 非Windows端默认不显示标注人名称
     */
    public static final int DEFAULT_ENABLE_SHOW_ANNOTATOR_NAME_EXCEPT_WIN = 0;


    /**
     * 默认开启链接入会
     **/
    public static final int DEFAULT_LINK_JOIN_CONF_SWITCH = 1;

    /**
     * 默认是否使用华为适配机型
     **/
    public static final int DEFAULT_USING_HUAWEI_MODEL = 0;

    /**
     * Screen-share frame rate defaults drop from 15 at 1080p to 3 at 4K.
     */
    public static final int DEFAULT_B3_SCREEN_SHARE_FRAME_RATE_FOR_1080P = 15;
    public static final int DEFAULT_B3_SCREEN_SHARE_FRAME_RATE_FOR_4K = 3;

    /**
     * 切换面板-新功能标签-聊天标签.
     */
    public static final String NEW_FUCTION_TIPS_CHAT = "Direct Message";

    /**
     * The only default switch held as a string rather than an int.
     */
    public static final String DEFAULT_SERVER_CODEC = "disable";

    public static final int DEFAULT_ENABLE_MMR_INTERPRET = 1;

    public static final int DEFAULT_HARMONY_CONTINUATION_SWITCH = 0;
    public static final int DEFAULT_IDEAHUB_ACTIVATION_SWITCH = 0;

    /**
     * 使用16路分屏的设备白名单
     **/
    public static List<String> USE_16_VIDEO_PAD_HARDWARE_WHITE_LIST;

    /**
     * 在此列表里控制是否展示"新功能提示"，填入要隐藏的坑位名
     **/
    public static List<String> DEFAULT_HIDE_NEW_FUCTION_TIPS_LIST;

    /**
     * A length default of 45, kept as a plain int.
     */
    public static final int DEFAULT_INACTIVE_CONF_MAX_CONF_LEN = 45;

    static {
        // Runs once at class load. When the redirect result reports isSupport, the local
        // initializer is skipped and every non-final field above keeps its null default.
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null,
                RedirectController.com_huawei_hwmbiz_login_UsgDefaultConstant$PatchRedirect).isSupport) {
            staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N();
        }
    }

    /**
     * Both branches end with no further work, so the constructor only performs the redirect check.
     */
    public UsgDefaultConstant() {
        if (RedirectProxy.redirect("UsgDefaultConstant()", new Object[0], this,
                RedirectController.com_huawei_hwmbiz_login_UsgDefaultConstant$PatchRedirect).isSupport) {
            return;
        }
    }

    // 静态字段的初始化，可被热补丁替换
    private static void staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N() {
        // Each assignment calls DBConfig.Default.getInstance() again and reads one getter. The
        // fields take whatever that singleton returns at class-load time and are not refreshed
        // afterwards.
        DEFAULT_CAST_HELP_URL = DBConfig.Default.getInstance().getServerAddressIdeaHub();
        DEFAULT_IDEAHUB_ACTIVATION_ADDRESS_CN = DBConfig.Default.getInstance().getIdeaHubActivationAddr();
        DEFAULT_IDEAHUB_ACTIVATION_ADDRESS_INT = DBConfig.Default.getInstance().getGlobalIdeaHubActivationAddr();
        DEFAULT_PRICE_ADDRESS_CN = DBConfig.Default.getInstance().getPriceAddressCN();
        DEFAULT_PRICE_ADDRESS_EN = DBConfig.Default.getInstance().getPriceAddressEN();
        DEFAULT_EXPERIENCE_CONF_VIDEO_URL_CN = DBConfig.Default.getInstance().getExperienceConfVideoUrlCN();
        DEFAULT_EXPERIENCE_CONF_VIDEO_URL_EN = DBConfig.Default.getInstance().getExperienceConfVideoUrlEN();
        DEFAULT_SMARTROOMS_ACTIVATION_ADDRESS_CN = DBConfig.Default.getInstance().getSmartRoomsActivationAddr();
        DEFAULT_SMARTROOMS_ACTIVATION_ADDRESS_INT = DBConfig.Default.getInstance().getGlobalSmartRoomsActivationAddr();
        DEFAULT_THIRD_PARTY_DATA_SHARE = DBConfig.Default.getInstance().getThirdPartyDataShareUrl();
        // Built as an anonymous ArrayList subclass whose instance initializer adds four model
        // names. The result is an ordinary mutable list of four entries, in insertion order.
        USE_16_VIDEO_PAD_HARDWARE_WHITE_LIST = new ArrayList<String>() {
            {
                add("Doog R9");
                add("Doog R5");
                add("HONOR BAH3-AL10");
                add("HONOR BAH3-W09");
            }
        };
        // Starts empty, so no new-function tip is hidden unless a caller adds names to this list.
        DEFAULT_HIDE_NEW_FUCTION_TIPS_LIST = new ArrayList<>();
    }
}
