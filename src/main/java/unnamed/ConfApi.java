package unnamed;


/**
 * Answers whether continuation is blocked. As written, it always returns false.
 */
public class ConfApi {
    public boolean isContinuationBlocked() {
        return false;
    }
}
