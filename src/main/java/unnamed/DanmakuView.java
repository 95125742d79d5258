package unnamed;

/**
 * Contract for a view that shows danmaku: the items on screen now, the x and y offsets, and a
 * settable click listener. The listener receives clicks on the view, taps on a danmaku and long
 * presses, each answering with a boolean.
 */
public interface DanmakuView {

    /**
     * <p>获得屏幕上当前时间正在显示的弹幕</p>
     * @return showing {@link Danmaku}
     */
    Danmaku getCurrentVisibleDanmakus();
    
    float getXOff();

    float getYOff();

    void setOnDanmakuClickListener(OnDanmakuClickListener listener);
    
    OnDanmakuClickListener getOnDanmakuClickListener();
    
    public interface OnDanmakuClickListener {

        /**
         * 弹幕视图被点击
         */
        public boolean onDanmakuViewClick(DanmakuView view);
        
        /**
         * 弹幕单击事件
         */
        public boolean onDanmakuClick(Danmaku danmaku);
        
        public boolean onDanmakuLongClick(Danmaku danmaku);

    }
}
