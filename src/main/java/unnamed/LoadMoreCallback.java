package unnamed;

import androidx.annotation.RestrictTo;

/**
 * 可设置“没有更多数据”状态的刷新组件接口
 */
public interface LoadMoreCallback extends RefreshComponent {

    /**
     * 设置没有更多数据状态
     *
     * @param noMoreData 是否没有更多数据
     * @return 执行结果
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);
}
