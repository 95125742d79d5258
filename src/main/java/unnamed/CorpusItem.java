package unnamed;

/**
 * A dialogue item that belongs to a corpus root and shows a number of entries per screen.
 */
public interface CorpusItem {
    String getRootId();

    int getCountInScreen();
}
