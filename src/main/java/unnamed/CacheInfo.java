package unnamed;

/**
 * What a module's cache holds: its id, name, size in bytes and description.
 */
public class CacheInfo {
    public final String id;
    public final String name;
    public final long size;
    public final String description;

    public CacheInfo(String id, String name, long size, String description) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.description = description;
    }
}
