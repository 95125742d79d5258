/*
 * Constants shared by the screen-share manager and service: Intent extra keys for binding and for
 * returning to the conference, error codes in the 2000 range, share states in the 1000 range, and
 * the conference-end flags. In the shown code, the manager writes the target package, class name
 * and capture keys into the bind Intent. The service reads back the package and class name and
 * writes KEY_FROM_SCREEN, KEY_FROM_SCREEN_END and CONF_NOT_END when it reopens the conference
 * activity. The class is marked @Deprecated.
 */
package com.huawei.cloudservice.mediasdk.capability.screenshare;

/**
 * 辅流帮助类
 */
@Deprecated
public class ShareServiceHelper {
    /*** 分享内部错误*/
    public static final int ERROR_SHARE_INTERNAL = 2000;

    /*** 分享类型错误*/
    public static final int ERROR_SHARE_TYPE = 2001;

    /*** 尚未开会*/
    public static final int ERROR_SHARE_CONF_NOT_START = 2002;

    /*** 尚未加入会议中*/
    public static final int ERROR_SHARE_NOT_IN_MEETING = 2004;

    /*** 会议已经结束*/
    public static final int ERROR_SHARE_CONF_END = 2005;

    /*** 不能协作分享*/
    public static final int ERROR_SHARE_LIMIT = 2010;

    /*** 没有当前主共享*/
    public static final int ERROR_SHARE_NO_HOST = 2007;

    /*** 权限不足*/
    public static final int ERROR_SHARE_AUTHORITY = 2014;

    /***
     Remote Error: parameter could not be parcel ed or unparcel ed
     */
    public static final int ERROR_REMOTE = 2051;

    /***
     RTC服务异常
     */
    public static final int ERROR_RTC = 2052;

    /***
     获取RTC 任务队列失败
     */
    public static final int ERROR_NO_TASK_EXECUTOR = 2053;

    /*** 屏幕采集超限*/
    public static final int CAPTURE_ERROR = 2011;

    /*** 权限错误*/
    public static final int PERMISSION_ERROR = 2012;

    /*** 当前正在分享，操作无效*/
    public static final int ERROR_SHARE_APPLY_CONFLICT = 2027;

    /*** 申请权限超限，又释放权限是可成功*/
    public static final int ERROR_SHARE_APPLY_LIMIT = 2015;

    /*** 其他共享错误*/
    public static final int ERROR_SHARE_INTERNAL_OTHER = 2020;

    /*** 共享被停止*/
    public static final int ERROR_STOPPED = 2013;

    /*** 取消分享*/
    public static final int ERROR_SHARE_CANCEL = 1004;

    /*** 尚未分享*/
    public static final int SHARE_STATE_OF_NOT_SHARE = 1000;

    /*** 正在分享*/
    public static final int SHARE_STATE_OF_SHARING = 1001;

    /*** 正在切换分享*/
    public static final int SHARE_STATE_OF_UPDATE_SHARE = 1002;

    /*** 停止分享*/
    public static final int SHARE_STATE_OF_STOP_SHARE = 1004;

    /*** 分享错误*/
    public static final int SHARE_STATE_OF_SHARE_ERROR = 1005;

    /*** 会议结束的状态*/
    public static final int CONF_END = 1;

    /*** 会议未结束的状态*/
    public static final int CONF_NOT_END = 0;

    /*** backToConference*/
    public static final String KEY_FROM_SCREEN = "FROM_SERVICE";

    /*** backToConference*/
    public static final String KEY_FROM_SCREEN_END = "FROM_SERVICE_END";

    /*** KEY_MEDIA_STATE_CHANGE*/
    public static final int SHARE_STATE = 1;

    /*** 通知栏显示的文字*/
    public static final String SERVICE_NOTIFICATION_CONTENT_KEY = "serviceTipContent";

    /*** 通知栏图标*/
    public static final String SERVICE_NOTIFICATION_ICON_KEY = "notificationIcon";

    /*** 通知栏描述*/
    public static final String SERVICE_NOTIFICATION_DESCRIPTION_KEY = "serviceTipDescription";

    /*** 通知栏class*/
    public static final String SERVICE_TARGET_CLASS_NAME_KEY = "targetClassName";

    /*** 通知栏包名*/
    public static final String SERVICE_TARGET_PACKAGE_KEY = "targetPackage";

    /**
     * The manager puts its capture Intent under this key in the bind Intent. The value is null if
     * setCaptureData was never called.
     */
    public static final String SERVICE_CAPTURE_DATA_KEY = "captureData";

    /*** 通知栏文字*/
    public static final String SERVICE_BUTTON_TEXT_KEY = "buttonText";

    /*** 通知栏渠道名*/
    public static final String SERVICE_CHANNEL_NAME_KEY = "channelName";

    /*** 标注功能是否开启*/
    public static final String SERVICE_ANNOTATION_ENABLE_KEY = "annotationEnable";
    /*** 通知栏渠道id*/
    public static final String SERVICE_NOTIFICATION_CHANNEL_ID_KEY = "notificationChannelId";
    /*** 通知栏渠道name*/
    public static final String SERVICE_NOTIFICATION_CHANNEL_NAME_KEY = "notificationChannelName";

    /*** 是否使用1080p分享*/
    public static final String SERVICE_USE_1080P = "service_use_1080p";

    /*** 1080p帧率*/
    public static final String SERVICE_FRAME_RATE = "service_frame_rate";
}
