/*
 * Callback that receives the expand and scroll flags on each coordinator update.
 */
package unnamed;

public interface CoordinatorListener {
    void onCoordinatorUpdate(boolean isExpand, boolean isScroll);
}
