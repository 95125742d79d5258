/*
 * Abstract StateProvider that adds enabled and active boolean queries.
 */
package unnamed;

import com.huawei.ecs.mtk.util.StateProvider;

public abstract class BooleanStateBase implements StateProvider {
    public abstract boolean isEnabled();

    public abstract boolean isActive();
}
