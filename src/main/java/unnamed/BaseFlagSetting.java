package unnamed;

/**
 * A setting that holds one flag.
 */
public class BaseFlagSetting {
    private final boolean flag;

    public BaseFlagSetting(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
