package unnamed;

/**
 * How the selector lists behave: single or multiple choice, the module that asked, the sub-list opened directly.
 */
public class SelectorConfig {
    /** {@link #jumpSubView} value: the caller opened a sub-list directly, so leaving it leaves the selection. */
    public static final int JUMP_SUB_VIEW_DIRECT = 512;

    public boolean isSingleSelection;
    public String bundleName;
    public int jumpSubView;
}
