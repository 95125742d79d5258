package unnamed;

/**
 * Chooser of a recurring conference's rule.
 */
public class CycleChooser {
    /**
     * The rule chosen.
     */
    public static class CycleChoice {
    }
}
