/*
 * Holds a required default implementation and an optional override. resolve() returns the override
 * when it is non-null and the default otherwise, and the constructor throws RuntimeException if
 * the default is null.
 */
package unnamed;

/**
 * Description: 代理基类
 */

public class DefaultingProxy<T> {

    /**
     * 覆盖默认实现
     */
    private T override;

    /**
     * 默认的实现
     */
    private T defaultImpl;

    protected DefaultingProxy(T defaultImpl) {
        if (defaultImpl == null) {
            throw new RuntimeException("proxy must be has a default implementation");
        }
        this.defaultImpl = defaultImpl;
    }

    /**
     * 使用者调用此方法，自动返回有效的实现。
     * @return 返回有效的实现。
     */
    protected T resolve() {
        return override != null ? override : defaultImpl;
    }
}
