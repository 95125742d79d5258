/*
 * Maps the chat text size setting to a font mode.
 */
package unnamed;

import com.huawei.welink.core.adapter.bean.FontMode;
import com.huawei.welink.core.api.ChatMessageDispatcher;

/**
 * Tells the app's font setting as a mode.
 */
public final class FontModeHelper {
    private static final float STANDARD_SIZE = 14f;

    private FontModeHelper() {
    }

    public static FontMode getFontMode() {
        // The test is strict: a normal size of exactly 14 still counts as NORMAL.
        return ChatMessageDispatcher.getInstance().getTextSizeConfig().normalSize > STANDARD_SIZE
            ? FontMode.LARGE : FontMode.NORMAL;
    }
}
