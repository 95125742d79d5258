package unnamed;

/**
 * The tab shown on the live page.
 */
public final class LiveTabState {
    private static int currentTab;

    private LiveTabState() {
    }

    public static void setCurrentTab(int tab) { currentTab = tab; }
    public static int getCurrentTab() { return currentTab; }
}
