package unnamed;

/**
 * The cloud speech recognizer's listener, told when voice activity detection ends the speech.
 */
public final class CloudbuRecognizer {
    private CloudbuRecognizer() {
    }

    public interface SpeechListener {
        void onVadDetected();
    }
}
