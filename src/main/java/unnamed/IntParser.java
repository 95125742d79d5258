package unnamed;

/**
 * Parses the integer of a style value.
 */
final class IntParser {
    private IntParser() {
    }

    static Integer parse(String text) {
        return Integer.valueOf(text.trim());
    }
}
