/*
 * Holds one tab's data in public mutable fields; the tab strategy fills some of them after
 * construction and later changes the title, icon and order fields in place.
 */
package huawei.w3;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

/**
 * Tab标签.
 *
 */
public class WeTab {
    //标签标题
    public String title;

    //英文标题
    public String englishTitle;

    //标签图标
    public Drawable icon;

    public ColorStateList textColor;
    /**
     * Position in the resource arrays; the sort uses it when customOrderEnabled is false.
     */
    public int index;
    public String moduleId;
    public String srcUrl;
    public String shortcutUrl;
    /**
     * The sort reads this only when customOrderEnabled is true; it defaults to 0.
     */
    public int customOrder;
    public boolean customOrderEnabled;

    /**
     * 构造WeTab
     * @param index 标签索引
     * @param id 标签id
     * @param title 标签标题
     * @param icon 标签图标
     * @param textColor 标签字体颜色
     */
    public WeTab(int index, String id, String title, Drawable icon, ColorStateList textColor) {
        if (RedirectProxy.redirect(
                        "WeTab(int,java.lang.String,java.lang.String,android.graphics.drawable.Drawable,android.content.res.ColorStateList)",
                        new Object[] {
                                new Integer(index),
                                id,
                                title,
                                icon,
                                textColor
                        },
                        this,
                        RedirectController.huawei_w3_WeTab$PatchRedirect)
                .isSupport) {
            return;
        }
        // The constructor sets only these five fields; srcUrl, englishTitle, shortcutUrl and the
        // custom-order fields keep their defaults until the caller sets them.
        this.index = index;
        this.title = title;
        this.icon = icon;
        this.textColor = textColor;
        this.moduleId = id;
    }
}
