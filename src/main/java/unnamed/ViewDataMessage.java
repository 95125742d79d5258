package unnamed;

/**
 * The payload of a ViewDataHandler message: the data of one type for its listener.
 */
public class ViewDataMessage {
    public int type;
    public Object data;
    public ViewDataListener listener;
}
