package unnamed;

/**
 * Collects the audio of one utterance from startRecord until stopRecord.
 */
public class AudioInputImpl implements AudioInput {
    private AudioInfo audioInfo = new AudioInfo();

    private boolean working;

    @Override
    public synchronized void startRecord() {
        audioInfo = new AudioInfo();
        working = true;
    }

    @Override
    public synchronized void writeAudio(byte[] audio) {
        audioInfo.write(audio);
    }

    @Override
    public synchronized void stopRecord() {
        working = false;
        audioInfo.finish();
    }

    @Override
    public synchronized void cancel() {
        // The audio is kept only in the AudioInfo under upload, no backup beside it: nothing to drop, and the
        // recording goes on (every stream request cancels before it posts; stopRecord ends the utterance).
    }

    @Override
    public synchronized boolean isWorking() {
        return working;
    }

    @Override
    public synchronized AudioInfo getAudioInfo() {
        return audioInfo;
    }
}
