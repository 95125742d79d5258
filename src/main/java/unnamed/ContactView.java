/*
 * Extends BaseView2 with the screen hooks a contact list drives: loading animation on and off,
 * messages, empty state, and letter index bar bounds.
 */
package unnamed;

public interface ContactView<V> extends BaseView2<V> {

    /**
     * 显示加载中动画
     */
    void showLoading();

    /**
     * 隐藏加载中动画
     */
    void hideLoading();

    /**
     * 显示提示
     */
    void showMessage(String title, String contactMessage);

    /**
     * 显示空视图
     */
    void showEmpty();

    void setLetterBarBounds(int letterBarWidth, int letterBarPaddingTop, int letterBarPaddingRight, int letterBarPaddingBottom);
}
