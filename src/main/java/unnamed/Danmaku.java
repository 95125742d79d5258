package unnamed;

/**
 * One danmaku: the text that runs over the video and where it is shown.
 */
public class Danmaku {
    public final String text;
    public float x;
    public float y;
    public long showTime;

    public Danmaku(String text) {
        this.text = text;
    }
}
