package com.huawei.hwmconf.presentation.util;


public class MediaUtil {
    public static com.huawei.hwmconf.presentation.util.MediaUtil getInstance() {
        if (singleGetInstance == null) {
            singleGetInstance = new com.huawei.hwmconf.presentation.util.MediaUtil();
        }
        return singleGetInstance;
    }
    /**
     * The microphone may be used now: the meeting's audio capture is switched on (its mute state is kept).
     */
    public java.lang.Object handleAudioPermissionOnGrant() {
        return unnamed.InMeetingManager.getInstance().enableLocalAudio(true);
    }
    /**
     * Rings with the platform's ringtone when the app's setting p0 allows it and the phone's ringer is on, and
     * vibrates when the setting p1 allows it and the phone is not silent; stopPlayer ends both.
     */
    public void playCallRingNoticeBySystemAndAppSetting(java.lang.Boolean p0, java.lang.Boolean p1) {
        android.content.Context context = com.huawei.hwmconf.sdk.util.Utils.getApp();
        int ringerMode = context.getSystemService(android.media.AudioManager.class).getRingerMode();
        stopPlayer();
        if (Boolean.TRUE.equals(p0) && ringerMode == android.media.AudioManager.RINGER_MODE_NORMAL) {
            ringtone = android.media.RingtoneManager.getRingtone(context,
                android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_RINGTONE));
            if (ringtone != null) {
                ringtone.play();
            }
        }
        if (Boolean.TRUE.equals(p1) && ringerMode != android.media.AudioManager.RINGER_MODE_SILENT) {
            context.getSystemService(android.os.Vibrator.class)
                .vibrate(android.os.VibrationEffect.createWaveform(new long[] {0, 1000, 1000}, 0));
        }
    }
    public void stopPlayer() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
        com.huawei.hwmconf.sdk.util.Utils.getApp().getSystemService(android.os.Vibrator.class).cancel();
    }
    private android.media.Ringtone ringtone;
    private static com.huawei.hwmconf.presentation.util.MediaUtil singleGetInstance;
}
