package unnamed;

/**
 * Told on the handler's thread when a view's data changes.
 */
public interface ViewDataListener {
    void viewDataChanged(int type, Object data);
}
