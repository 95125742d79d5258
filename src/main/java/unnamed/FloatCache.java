package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the live page showed when it went into the float window: the tab and the meeting comments.
 */
public final class FloatCache {
    private static int currentItem;
    private static final List<String> COMMENTS = new ArrayList<>();

    private FloatCache() {
    }

    public static void save(int item, List<String> comments) {
        currentItem = item;
        COMMENTS.clear();
        COMMENTS.addAll(comments);
    }

    public static int getCurrentItem() { return currentItem; }
    public static List<String> getCommentCache() { return new ArrayList<>(COMMENTS); }
}
