package unnamed;

/**
 * Stand-in for the stream player and its video decoder (no player library is served and the code names none): it
 * takes a stream address, reports it prepared when it is a network stream address (http, https, rtmp, rtsp) and keeps
 * the play state. It fetches, decodes and draws nothing.
 */
public class StreamPlayer {
    public interface Listener {
        void onPrepared(boolean success);
    }

    private String url;
    private boolean playing;
    private boolean paused;

    public void open(String url, Listener listener) {
        this.url = url;
        playing = url != null && url.matches("(?i)(https?|rtmp|rtsp)://.+");
        paused = false;
        listener.onPrepared(playing);
    }

    public void pause() {
        paused = playing;
    }

    public void resume() {
        paused = false;
    }

    public void stop() {
        playing = false;
        paused = false;
    }

    public boolean isPlaying() {
        return playing && !paused;
    }

    public String getUrl() {
        return url;
    }
}
