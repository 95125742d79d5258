/*
 * Wraps a StringBuilder behind an append that returns the same builder, so parts chain; build can
 * be called any number of times.
 */
package unnamed;

/**
 * Builds a text piece by piece.
 */
public final class TextBuilder {
    private final StringBuilder text = new StringBuilder();

    private TextBuilder() {
    }

    public static TextBuilder create() {
        return new TextBuilder();
    }

    public TextBuilder append(String part) {
        text.append(part);
        return this;
    }

    public String build() {
        return text.toString();
    }
}
