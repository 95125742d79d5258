package unnamed;

/**
 * Told when the stored entities of a type change.
 */
public interface EntityObserver {
    void onChanged();
}
