/*
 * Process-wide entry point of the media SDK: it loads the native libraries, initializes the native
 * layer and keeps the conference services it creates. init must run first. It stores the context
 * and user provider in MediaDataWrapper, resolves a device id, copies bundled assets into the
 * cache directory, calls jniInit and pushes device and user settings into mMediaSdkConfigNative.
 * It then schedules a user-config refresh every minute, which native code can also trigger through
 * NativeConfigCallback, and an audio-mode poll every 200 ms. newConfService refuses to run before
 * init, and registers each service by id for later lookup with getConfService and removal with
 * delConfService.
 */
package com.huawei.cloudservice.mediasdk;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.allplatform.grs.GRSUtil;
import com.huawei.cloudservice.mediasdk.annotations.WrapperUtils;
import com.huawei.cloudservice.mediasdk.common.LogConfig;
import com.huawei.cloudservice.mediasdk.common.Logger;
import com.huawei.cloudservice.mediasdk.common.MediaDataWrapper;
import com.huawei.cloudservice.mediasdk.common.api.INotifyProvider;
import com.huawei.cloudservice.mediasdk.common.api.LocalUserInfoProvider;
import com.huawei.cloudservice.mediasdk.common.entry.ServiceInfo;
import com.huawei.cloudservice.mediasdk.common.util.ApkUtil;
import com.huawei.cloudservice.mediasdk.common.util.AsyncExec;
import com.huawei.cloudservice.mediasdk.common.util.DeviceUtil;
import com.huawei.cloudservice.mediasdk.common.util.StringUtils;
import com.huawei.cloudservice.mediasdk.conference.entry.KeyValuePairMap;
import com.huawei.cloudservice.mediasdk.jni.MediaSdkConfigNative;
import com.huawei.cloudservice.mediasdk.jni.ServiceFactoryNative;
import com.huawei.cloudservice.mediasdk.jni.callback.NativeConfigCallback;
import com.huawei.cloudservice.mediasdk.service.ConferenceService;
import com.huawei.cloudservice.mediasdk.service.PreviewService;
import com.huawei.cloudservice.mediasdk.service.ConferenceServiceImpl;
import com.huawei.cloudservice.mediasdk.service.PreviewServiceImpl;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.SelectorItemHelper;

public class MediaServiceFactory extends ServiceFactoryNative {
    /**
     * 会议服务实例 MAP
     */
    private final ConcurrentHashMap<String, ConferenceService> confServiceMap = new ConcurrentHashMap<>();
    private static final String FRAME_WORK_LIB = "FrameWorkSDK";

    private static final String RTC_SDK = "spark_rtc_sdk";

    private static final String MEDIA_SDK = "mediasdk";

    /**
     * Serves as both the initial delay and the period, in milliseconds, of the audio-mode poll
     * that init starts.
     */
    public static final int AUDIO_DELAY = 200;

    private static final String TAG = "MediaSdk.ServiceFactory";
    
    private PreviewServiceImpl previewService;

    /**
     * Log file size used for LogConfig in the short init, and sent to the native log config in
     * setLogFilePath.
     */
    private static final int FILE_SIZE = 4096;

    /**
     * Period of the user-config refresh. init uses it with TimeUnit.MINUTES and no initial delay.
     */
    private static final int SCHEDULED_TIME = 1;

    /**
     * Kept so that a second init can cancel the first run's refresh instead of stacking another
     * schedule.
     */
    private ScheduledFuture tokenTask;

    /**
     * Cancelled by checkAudioMode itself once the audio mode is reset, or by closeAudioTask.
     */
    private ScheduledFuture audioTask;

    /**
     * Set by registerNotifyProvider and only read back through getNotifyProvider; it stays null
     * until something is registered.
     */
    private INotifyProvider mNotifyProvider;

    static {

        // Ids 0 and 10 route WrapperUtils work to runOnDefaultThread and runOnIoThread. Each of
        // those passes the runnable to SelectorItemHelper.forType with the same id.
        WrapperUtils.registerThreadHandler(0, MediaServiceFactory::runOnDefaultThread);
        WrapperUtils.registerThreadHandler(10, MediaServiceFactory::runOnIoThread);

        // Loading during class initialization binds native methods such as jniInit and
        // jniNewConfService before getInstance can hand out an object.
        System.loadLibrary(FRAME_WORK_LIB);
        System.loadLibrary(RTC_SDK);
        System.loadLibrary(MEDIA_SDK);
    }

    /**
     * 初始化设备ID,没有则创建一个
     *
     * @param context 通过全局的单例获取的context
     * @param deviceId 设备ID
     * @return 设备ID
     */
    private String checkAndUpdateDeviceId(Context context, String deviceId) {
        // Precedence is the provider's id, then the id stored in shared preferences, then a newly
        // generated one. Only a generated id is written back to preferences, and every path also
        // stores the result in MediaDataWrapper.
        String tempDeviceId = deviceId;
        if (!TextUtils.isEmpty(tempDeviceId)) {
            MediaDataWrapper.getInstance().setDeviceId(tempDeviceId);
            return tempDeviceId;
        }
        if (!TextUtils.isEmpty(DeviceUtil.getDeviceIdFromSP(context))) {
            tempDeviceId = DeviceUtil.getDeviceIdFromSP(context);
            MediaDataWrapper.getInstance().setDeviceId(tempDeviceId);
            return tempDeviceId;
        }
        tempDeviceId = DeviceUtil.generateDeviceId();
        DeviceUtil.setDeviceIdToSP(context, tempDeviceId);
        MediaDataWrapper.getInstance().setDeviceId(tempDeviceId);
        return tempDeviceId;
    }

    private MediaServiceFactory() {
    }

    private static void runOnDefaultThread(Runnable runnable) {
        SelectorItemHelper.forType(0).execute(runnable);
    }

    private static void runOnIoThread(Runnable runnable) {
        SelectorItemHelper.forType(10).execute(runnable);
    }

    private static class MediaServiceFactoryHolder {
        /**
         * Created on the first getInstance call. Class initialization runs once, so concurrent
         * first calls share one instance.
         */
        private static final MediaServiceFactory INSTANCE = new MediaServiceFactory();
    }

    /**
     * 获取单例
     *
     * @return MediaServiceFactory
     */
    public static MediaServiceFactory getInstance() {
        return MediaServiceFactoryHolder.INSTANCE;
    }

    /**
     * 初始化SDK
     *
     * @param context 通过全局的单例获取的context
     * @param appId 应用 ID
     * @param userInfoProvider 用户信息
     * @param netEnv 网络类型
     */
    public void init(Context context, String appId, LocalUserInfoProvider userInfoProvider,
        @MediaSdkConfigNative.NetEnv int netEnv) {
        // 传入LogPath，其他值(大小，等级)，则使用默认值
        File logPath = context.getExternalFilesDir(MEDIA_SDK);
        // getExternalFilesDir returns null when external storage is unavailable, so logs then go
        // to a mediasdk folder under internal files.
        if (logPath == null) {
            logPath = new File(context.getFilesDir(), MEDIA_SDK);
        }
        if (logPath.exists()) {
        } else {
            logPath.mkdirs();
        }
        final LogConfig logConfig = new LogConfig();
        logConfig.setFilePath(logPath.getAbsolutePath());
        // Level 3 here differs from the level 4 that setLogFilePath sends to native.
        logConfig.setLevel(3);
        logConfig.setFileSize(FILE_SIZE);
        init(context, appId, userInfoProvider, logConfig, netEnv);
    }
    
     /**
     * 获取会议业务接口
     *
     * @param serviceInfo 会议服务信息
     * @return 会议服务实例
     * @throws IllegalArgumentException
     */
    public ConferenceService newConfService(ServiceInfo serviceInfo) throws IllegalArgumentException {
        // Both values are set only by init, so these checks reject calls made before it.
        if (MediaDataWrapper.getInstance().getUserProvider() == null) {
            throw new IllegalArgumentException("userProvider is null, not initialized");
        }
        if (MediaDataWrapper.getInstance().getContext() == null) {
            throw new IllegalArgumentException("context is null, not initialized");
        }
        Map<String, String> extension = new HashMap<>();
        extension.put("serviceId", serviceInfo.getServiceId());
        // A blank name is replaced by "Conference". For example, id s1 with no name and reporting
        // on gives JSON with serviceId s1, serviceName Conference and enableHaReport "true";
        // HashMap leaves the key order unfixed.
        if (TextUtils.isEmpty(serviceInfo.getServiceName())) {
            extension.put("serviceName", "Conference");
        } else {
            extension.put("serviceName", serviceInfo.getServiceName());
        }
        extension.put("enableHaReport", String.valueOf(serviceInfo.isAllowBiReport()));
        String initialListString = new Gson().toJson(extension);
        // The returned long identifies the native service and is passed to ConferenceServiceImpl,
        // which wraps it.
        final long jniServiceFactory = jniNewConfService(initialListString);
        ConferenceServiceImpl conferenceService = new ConferenceServiceImpl(jniServiceFactory, serviceInfo);
        // The most recently created service id becomes the current one in MediaDataWrapper,
        // whether or not earlier services are still in the map.
        MediaDataWrapper.getInstance().setServiceId(serviceInfo.getServiceId());
        // A second call with the same id replaces the stored service. ConcurrentHashMap throws
        // NullPointerException for a null id.
        confServiceMap.put(serviceInfo.getServiceId(), conferenceService);
        Logger.i(TAG, "newConfService serviceId:%s serviceName:%s,report:%b", serviceInfo.getServiceId(),
            serviceInfo.getServiceName(), serviceInfo.isAllowBiReport());
        return conferenceService;
    }

    /**
     * 获取会议业务接口
     *
     * @param serviceId 会议服务ID
     * @return 会议服务实例, 不存在返回null
     */
    public ConferenceService getConfService(String serviceId) {
        Logger.i(TAG, "getConfService serviceId:%s", serviceId);
        // An empty id, an id never created and an id already deleted all return null after a
        // warning.
        if (!TextUtils.isEmpty(serviceId) && confServiceMap.containsKey(serviceId)) {
            return confServiceMap.get(serviceId);
        }
        Logger.w(TAG, "serviceId not exist");
        return null;
    }

    /**
     * 删除会议服务实例
     *
     * @param serviceId 会议服务ID
     */
    public void delConfService(String serviceId) {
        Logger.i(TAG, "delete conference service");
        if (!TextUtils.isEmpty(serviceId)) {
            // Only the map entry is removed; a null or empty id is ignored.
            confServiceMap.remove(serviceId);
        }
    }
    
    /**
     * 获取预览会议接口
     *
     * @return PreviewService
     */
    public PreviewService getPreviewService(Context context) {
        Logger.i(TAG, "getPreviewService");
        // Created on first use. If the constructor throws, the error is logged, null is returned
        // and the next call tries again. The context argument matters only for the call that
        // succeeds.
        if (previewService == null) {
            try {
                previewService = new PreviewServiceImpl(context, mMediaSdkConfigNative);
            } catch (Exception e) {
                Logger.e(TAG, "getPreviewService e :" + e.getMessage());
            }
        }
        return previewService;
    }

    
    /**
     * 设置日志路径
     *
     * @param logPath 日志路径
     */
    public void setLogFilePath(String logPath) {
        Logger.setFilePath(logPath);
        // Log level 4 and FILE_SIZE go to native together with the Java logger's new path.
        mMediaSdkConfigNative.setLogConfig(logPath, FILE_SIZE, 4);
    }

    /**
     * 获取用户数据提供者
     *
     * @return LocalUserInfoProvider
     */
    public LocalUserInfoProvider getUserInfoProvider() {
        return MediaDataWrapper.getInstance().getUserProvider();
    }

    /**
     * 更新GrsCountryCode
     */
    public void updateCountryCodeForGrs() {
    }

    /**
     * 初始化SDK
     *
     * @param context 通过全局的单例获取的context
     * @param appId 应用 ID
     * @param userInfoProvider 用户信息
     * @param logConfig 日志配置信息
     * @param netEnv 网络状态
     */
    public void init(Context context, String appId, LocalUserInfoProvider userInfoProvider, LogConfig logConfig,
        @MediaSdkConfigNative.NetEnv int netEnv)
        throws IllegalArgumentException {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (userInfoProvider == null) {
            throw new IllegalArgumentException("userInfoProvider is null");
        }
        // Context and provider are stored first, so that newConfService's checks and later reads
        // of the provider see them.
        GRSUtil.getInstance().setContext(context);
        MediaDataWrapper.getInstance().setContext(context);
        MediaDataWrapper.getInstance().setUserProvider(userInfoProvider);

        String deviceId = checkAndUpdateDeviceId(context, userInfoProvider.getDeviceId());

        File filesDir = context.getCacheDir();
        // Assets are copied into the cache directory whose path jniInit then receives, so the
        // copies must happen first.
        ApkUtil.copyAssetDir(context, "nk-grs", filesDir.getAbsolutePath());
        ApkUtil.copyAssetDir(context, "ha", filesDir.getAbsolutePath());
        ApkUtil.copyAssetDir(context, "websocket", filesDir.getAbsolutePath());

        ApkUtil.copyAssetsFile(context, "", "cacert.pem", filesDir.getAbsolutePath());
        ApkUtil.copyAssetsFile(context, "", "RTC-Cert-File.cer", filesDir.getAbsolutePath());

        final int timeout = 0;
        jniInit(appId, filesDir.getAbsolutePath(), logConfig.getFilePath(), logConfig.getFileSize(),
            logConfig.getLevel(), userInfoProvider.getUserCountryCode(),
            userInfoProvider.getSiteId().getValue(), timeout);

        // 设备类型: 4 表示鸿蒙, 1 表示安卓
        int deviceType = DeviceUtil.isHarmony() ? 4 : 1;
        mMediaSdkConfigNative.setAppId(appId);
        mMediaSdkConfigNative.setDeviceInfo(deviceId, deviceType, DeviceUtil.getModel(), DeviceUtil.getTerminalType());
        mMediaSdkConfigNative.setAuthType(userInfoProvider.getAuthType());
        mMediaSdkConfigNative.setNickName(userInfoProvider.getUserNickName());
        // The task captures this provider and appId, so each refresh re-reads the provider and
        // picks up its current token and profile.
        final Runnable task = () -> applyUserConfig(userInfoProvider, appId);

        // Native code can request a refresh at any time; the request runs the same task as the
        // schedule.
        mMediaSdkConfigNative.registerNativeConfigCallback(new NativeConfigCallback() {
            @Override
            public void requestRefreshAuthInfo() {
                Logger.i(TAG, "refreshAuthInfo request Java");
                task.run();
            }
        });

        // cancel(false) stops future runs without interrupting one already in progress.
        if (tokenTask != null) {
            tokenTask.cancel(false);
        }
        if (audioTask != null) {
            audioTask.cancel(false);
        }
        // The first refresh runs at once and then every SCHEDULED_TIME minute. The audio poll
        // first fires after AUDIO_DELAY ms and repeats at that interval.
        tokenTask = AsyncExec.submitScheduled(() -> refreshAuthInfo(task), 0L, SCHEDULED_TIME, TimeUnit.MINUTES);
        audioTask = AsyncExec.submitScheduled(() -> checkAudioMode(context), AUDIO_DELAY, AUDIO_DELAY, TimeUnit.MILLISECONDS);
    }

    private void applyUserConfig(LocalUserInfoProvider userInfoProvider, String appId) {
        mMediaSdkConfigNative.setCountryCode(userInfoProvider.getUserCountryCode());
        mMediaSdkConfigNative.setUserImage(userInfoProvider.getUserImage());
        mMediaSdkConfigNative.setAppId(appId);
        mMediaSdkConfigNative.setUserId(userInfoProvider.getUserId());
        mMediaSdkConfigNative.setNickName(userInfoProvider.getUserNickName());
        mMediaSdkConfigNative.setAuthType(userInfoProvider.getAuthType());
        // The token is re-read on each run, which is how a renewed token reaches the native layer.
        mMediaSdkConfigNative.setAccessToken(userInfoProvider.getUserAccessToken());
        KeyValuePairMap params = new KeyValuePairMap();
        // The extension map is wrapped in KeyValuePairMap and sent as JSON text.
        params.setMap(userInfoProvider.getUserExtension());
        mMediaSdkConfigNative.setUserExtension(StringUtils.toJson(params));
    }

    private static void refreshAuthInfo(Runnable task) {
        Logger.i(TAG, "refreshAuthInfo scheduled");
        task.run();
    }

    private void checkAudioMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // Only communication mode is reset: the mode goes back to normal and the poll cancels
        // itself. In any other mode it logs and checks again after AUDIO_DELAY ms.
        if (audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            Logger.i(TAG, "audioManager update");
            audioTask.cancel(false);
        } else {
            Logger.i(TAG, "audioManager check");
        }
    }

    public void closeAudioTask() {
        // Does nothing when init never ran or the poll has already cancelled itself.
        if (audioTask != null && !audioTask.isCancelled()) {
            audioTask.cancel(false);
        }
    }
    
    public void registerNotifyProvider(INotifyProvider notifyProvider) {
        // Replaces any earlier provider; passing null clears it.
        mNotifyProvider = notifyProvider;
    }
    
    public INotifyProvider getNotifyProvider() { return mNotifyProvider; }
}
