package unnamed;

/**
 * One sentence of a recorded-speech recognition result: its text and where it stands in the audio (ms).
 */
public class RasrSentence {
    private final String text;

    private final long startTime;

    private final long endTime;

    public RasrSentence(String text, long startTime, long endTime) {
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getText() {
        return text;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
