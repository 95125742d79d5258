package unnamed;

/**
 * What the meeting's receivers learn of the device while a meeting runs.
 */
public class ConfStateHolder {
    private volatile boolean screenOn = true;

    public boolean isScreenOn() {
        return screenOn;
    }

    public void setScreenOn(boolean screenOn) {
        this.screenOn = screenOn;
    }
}
