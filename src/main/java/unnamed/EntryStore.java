/*
 * A store of string entries that also reports a timestamp.
 */
package unnamed;

import java.util.Map;

public interface EntryStore {
    Map getEntries();

    void put(String key, String value);

    long getTimestamp();
}
