package unnamed;

/**
 * 加载回调接口
 */
public interface LoadCallback {
    /**
     * Call when load success.
     */
    void onSuccess();

    /**
     * Call when load failure.
     */
    void onFailure();


}
