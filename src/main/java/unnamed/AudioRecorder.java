package unnamed;

/**
 * The microphone of a voice session.
 */
public interface AudioRecorder {
    void startRecord();

    void stopRecord();
}
