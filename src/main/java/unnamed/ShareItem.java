package unnamed;

/**
 * One way of sharing a conference in the share menu: its name and the text it shares.
 */
public class ShareItem {
    private final String name;

    private final String text;

    public ShareItem(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
