package unnamed;

import java.io.File;

/**
 * File helpers.
 */
public final class d30 {
    private d30() {
    }

    /**
     * @return the file at that path
     */
    public static File d(String path) {
        return new File(path);
    }
}
