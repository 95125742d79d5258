package unnamed;

/**
 * Where a session's recorded audio goes, collected as the AudioInfo that is uploaded.
 */
public interface AudioInput {
    void startRecord();

    void writeAudio(byte[] audio);

    void stopRecord();

    void cancel();

    boolean isWorking();

    AudioInfo getAudioInfo();
}
