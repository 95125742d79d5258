package unnamed;

import android.content.Intent;

/**
 * 录音回调接口
 */
public interface RecordCallback {

    /**
     * Recording event callback. No method has a default body, so implementations must supply all
     * of them.
     */
    void onStart2();
    void onPause();
    void onResume();
    void onFinish();
    void onCancel();
    void onError2(int errorCode, String msg);
    void onVolume(int value);
    void onFailure2(final HivoiceResult hivoiceResult);
    void onSuccess4(final HivoiceResult hivoiceResult);
    void onProgress(int value);
    void onIntent(Intent intent);

    /**
     * 录音开始触发此回调
     */
    void onRecordStart();

    /**
     * 录音结束触发此回调
     */
    void onStopped();

    /**
     * 音频数据回调
     */
    void onAudioData(byte[] data);

    /** Login to the speech service succeeded (once per session). */
    void onLoginSucceeded();

    /** The login expired; the next request logs in again. */
    void onLoginTimeout();

    /** Voice activity detection or the server ended the speech. */
    void onSpeechEnd();

    /** The answer to an event or audio upload. */
    void onResult(HivoiceResult result);

    /** What the server pushed on the down channel. */
    void onGetResult(HivoiceResult result);

    void setPendingResult(HivoiceResult result);

    void onLogSent(int code);

    void onAddressBookSent(int code);
}
