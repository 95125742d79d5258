/*
 * Builds the tab list from parallel resource arrays and adjusts each tab with per-module settings
 * from ModuleRegistry. initTabData clears the shared tabs list and creates one WeTab per title
 * with its icon, home URL, English title and optional shortcut URL. It then applies the custom
 * order, name and icon and sorts the list. getWeTabs, getDefaultWeTab and getWeTab all read that
 * same list, so they find nothing before initTabData has run, and each later initTabData call
 * rebuilds it in place.
 */
package huawei.w3;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.it.w3m.core.module.entity.LegoCombo;
import com.huawei.it.w3m.core.utility.LanguageUtil;
import com.huawei.welink.core.api.AppContextHolder;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import unnamed.ModuleRegistry;
import unnamed.SelectorDrawableFactory;

public class WeLinkTabStrategyCloud implements TabStrategy {
    /**
     * Live list handed out by getWeTabs; initTabData clears and refills this same object, so
     * callers holding it see the rebuilt contents.
     */
    private ArrayList<WeTab> tabs;

    WeLinkTabStrategyCloud() {
        if (RedirectProxy.redirect("WeLinkTabStrategyCloud()", new Object[0], this,
                RedirectController.huawei_w3_WeLinkTabStrategyCloud$PatchRedirect).isSupport) {
            return;
        }
        // Initial capacity 5 matches the five icons and English titles built in initTabData.
        tabs = new ArrayList<WeTab>(5);
    }

    private String resolveHomeUrl(WeTab weTab, String originUrl) {
        RedirectProxy.Result result = RedirectProxy.redirect("getModuleHomeUrl(huawei.w3.WeTab,java.lang.String)",
                new Object[]{weTab, originUrl}, this, RedirectController.huawei_w3_WeLinkTabStrategyCloud$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Only the knowledge tab can get a different URL; every other tab keeps originUrl
        // unchanged.
        if ("welink.knowledge".equals(weTab.moduleId)) {
            LegoCombo.Module module = ModuleRegistry.getInstance().getModule(weTab.moduleId);
            if (module != null && module.isCustomEnabled() && !TextUtils.isEmpty(module.getCustomUrl())) {
                StringBuilder sb = new StringBuilder("ui://welink.knowledge/knowledge?");
                // Each value is percent-encoded with Uri.encode, so characters such as & or =
                // inside it cannot split the query string.
                sb.append("thirdurl=").append(Uri.encode(module.getCustomUrl()));
                // The name parameters are appended only when non-empty, and always after thirdurl.
                if (!TextUtils.isEmpty(module.getCustomEnName())) {
                    sb.append("&enname=").append(Uri.encode(module.getCustomEnName()));
                }
                if (!TextUtils.isEmpty(module.getCustomCnName())) {
                    sb.append("&cnname=").append(Uri.encode(module.getCustomCnName()));
                }
                return sb.toString();
            }
        }
        return originUrl;
    }

    private WeTab processCustomWeTab(WeTab defaultTab) {
        RedirectProxy.Result result = RedirectProxy.redirect("processCustomWeTab(huawei.w3.WeTab)",
                new Object[]{defaultTab}, this, RedirectController.huawei_w3_WeLinkTabStrategyCloud$PatchRedirect);
        if (result.isSupport) {
            return (WeTab) result.result;
        }
        // The custom name for the current UI language wins. If only the other language has a
        // custom name, the title from the resource array is kept; for example, a Chinese UI with
        // only an English custom name keeps the original title.
        LegoCombo.Module module = ModuleRegistry.getInstance().getModule(defaultTab.moduleId);
        if (module != null) {
            if (!TextUtils.isEmpty(module.getCustomCnName()) && LanguageUtil.isChinese()) {
                defaultTab.title = module.getCustomCnName();
            } else if (!TextUtils.isEmpty(module.getCustomEnName()) && !LanguageUtil.isChinese()) {
                defaultTab.title = module.getCustomEnName();
            }
        }
        // custom icon
        Drawable drawable = ModuleRegistry.getInstance().getDrawable(defaultTab.moduleId);
        if (drawable != null) {
            defaultTab.icon = drawable;
        }
        // The passed tab is changed in place and returned, not a copy.
        return defaultTab;
    }

    private void sortTabs(ArrayList<WeTab> tabList) {
        if (RedirectProxy.redirect("reSort(java.util.ArrayList)", new Object[]{tabList}, this,
                RedirectController.huawei_w3_WeLinkTabStrategyCloud$PatchRedirect).isSupport) {
            return;
        }
        // Each tab is ranked by customOrder when its module enables custom order, otherwise by its
        // array index, and the two kinds of rank are compared directly. Example: if the contacts
        // tab (index 2) has custom order 0, it ties with the message tab's index 0, and because
        // Collections.sort is stable, the message tab keeps its earlier place.
        Collections.sort(tabList, new Comparator<WeTab>() {
            {
                if (RedirectProxy.redirect("WeLinkTabStrategyCloud$1(huawei.w3.WeLinkTabStrategyCloud)",
                        new Object[]{WeLinkTabStrategyCloud.this}, this,
                        RedirectController.huawei_w3_WeLinkTabStrategyCloud$1$PatchRedirect).isSupport) {
                }
            }

            @Override
            public int compare(WeTab tab1, WeTab tab2) {
                RedirectProxy.Result result = RedirectProxy.redirect("compare(huawei.w3.WeTab,huawei.w3.WeTab)",
                        new Object[]{tab1, tab2}, this, RedirectController.huawei_w3_WeLinkTabStrategyCloud$1$PatchRedirect);
                if (result.isSupport) {
                    return (int) result.result;
                }
                int pri1 = tab1.customOrderEnabled ? tab1.customOrder : tab1.index;
                int pri2 = tab2.customOrderEnabled ? tab2.customOrder : tab2.index;
                // Integer.compare gives the correct sign even for extreme custom orders, where
                // plain subtraction could overflow.
                return Integer.compare(pri1, pri2);
            }
        });
    }

    @Override
    public WeTab getDefaultWeTab() {
        RedirectProxy.Result result = RedirectProxy.redirect("getDefaultWeTab()", new Object[0], this,
                RedirectController.huawei_w3_WeLinkTabStrategyCloud$PatchRedirect);
        if (result.isSupport) {
            return (WeTab) result.result;
        }

        // Returns the first tab in sorted order whose module is registered, not hidden and marked
        // as the default boot tab; it returns null when none qualifies or when the list is still
        // empty.
        for (WeTab weTab : tabs) {
            LegoCombo.Module module = ModuleRegistry.getInstance().getModule(weTab.moduleId);
            if (module != null && !module.isHidden() && module.isDefaultBootTab()) {
                return weTab;
            }
        }
        return null;
    }

    @Override
    public List<WeTab> getWeTabs() {
        RedirectProxy.Result result = RedirectProxy.redirect("getWeTabs()", new Object[0], this,
                RedirectController.huawei_w3_WeLinkTabStrategyCloud$PatchRedirect);
        if (result.isSupport) {
            return (List<WeTab>) result.result;
        }
        // The internal list itself is returned, so changes made by the caller change the tabs this
        // class serves.
        return this.tabs;
    }

    @Override
    public void initTabData() {
        if (RedirectProxy.redirect("initTabData()", new Object[0], this,
                RedirectController.huawei_w3_WeLinkTabStrategyCloud$PatchRedirect).isSupport) {
            return;
        }

        tabs.clear();
        // Resources come from W3App.getInstance, so this needs attachBaseContext to have set the
        // instance; the icons use the context from AppContextHolder instead.
        Resources resources = W3App.getInstance().getResources();
        // Each icon is built from a filled image, a grey line image and the main colour resource,
        // in the same order as the entries of the title, URL and alias arrays.
        Drawable messageDrawable = SelectorDrawableFactory.createStateDrawable(
            AppContextHolder.getInstance().getApplicationContext(), R.mipmap.common_skin_chats_fill,
            R.mipmap.common_skin_chats_line_grey666666, AppContextHolder.getInstance().getApplicationContext().getResources().getColor(R.color.welink_main_color));
        Drawable mailDrawable = SelectorDrawableFactory.createStateDrawable(
            AppContextHolder.getInstance().getApplicationContext(), R.mipmap.common_skin_mail_fill,
            R.mipmap.common_skin_mail_line_grey666666, AppContextHolder.getInstance().getApplicationContext().getResources().getColor(R.color.welink_main_color));
        Drawable contactsDrawable = SelectorDrawableFactory.createStateDrawable(
            AppContextHolder.getInstance().getApplicationContext(), R.mipmap.common_skin_contacts_fill,
            R.mipmap.common_skin_contacts_line_grey666666, AppContextHolder.getInstance().getApplicationContext().getResources().getColor(R.color.welink_main_color));
        Drawable businessDrawable = SelectorDrawableFactory.createStateDrawable(
            AppContextHolder.getInstance().getApplicationContext(), R.mipmap.common_skin_business_fill,
            R.mipmap.common_skin_business_line_grey666666, AppContextHolder.getInstance().getApplicationContext().getResources().getColor(R.color.welink_main_color));
        Drawable knowledgeDrawable = SelectorDrawableFactory.createStateDrawable(
            AppContextHolder.getInstance().getApplicationContext(), R.mipmap.common_skin_knowledge_fill,
            R.mipmap.common_skin_knowledge_line_grey666666, AppContextHolder.getInstance().getApplicationContext().getResources().getColor(R.color.welink_main_color));

        // The four arrays are read in parallel by position i. The loop runs over titles.length, so
        // the alias and URL arrays need at least as many entries, and enTitles and drawables hold
        // exactly five.
        String[] titles = resources.getStringArray(R.array.welink_tab_title);
        // English titles are fixed here, one per tab position, rather than read from resources.
        String[] enTitles = new String[] {"Message", "Email", "Contacts", "Work", "Knowledge"};
        String[] urls = resources.getStringArray(R.array.welink_tab_src);
        // aliases are used as module ids
        String[] aliases = resources.getStringArray(R.array.welink_tab_alias);

        HashMap<String, String> shortcutMap = new HashMap<>();
        Drawable[] drawables = new Drawable[] {messageDrawable, mailDrawable, contactsDrawable, businessDrawable,
            knowledgeDrawable};
        // Only the contacts tab can get a shortcut, and only with a Chinese UI and restricted mode
        // off; every other tab gets null from the map.
        if (LanguageUtil.isChinese() && !AppContextHolder.getInstance().isRestrictedMode()) {
            shortcutMap.put("welink.contacts", "ui://welink.athena/shortcut?from=welink.contacts");
        }
        ColorStateList colorStateList = resources.getColorStateList(R.color.welink_tab_title_selector);
        for (int i = 0; i < titles.length; i++) {
            // The array position i becomes the tab's index, which the sort uses when custom order
            // is off.
            WeTab tab = new WeTab(i, aliases[i], titles[i], drawables[i], colorStateList);
            // resolveHomeUrl reads only moduleId, so it can run right after construction.
            tab.srcUrl = resolveHomeUrl(tab, urls[i]);
            tab.englishTitle = enTitles[i];
            tab.shortcutUrl = shortcutMap.get(tab.moduleId);
            LegoCombo.Module module = ModuleRegistry.getInstance().getModule(tab.moduleId);
            // Without a registered module, customOrderEnabled stays false and the tab sorts by its
            // index.
            if (module != null) {
                tab.customOrder = module.getCustomOrder();
                tab.customOrderEnabled = module.isCustomOrderEnabled();
            }
            tabs.add(processCustomWeTab(tab));
        }
        // Sorting runs once, after all tabs are added, so getWeTabs and getDefaultWeTab see the
        // display order.
        sortTabs(tabs);
    }

    @Override
    public WeTab getWeTab(String alias) {
        RedirectProxy.Result result = RedirectProxy.redirect("getWeTab(java.lang.String)", new Object[]{alias}, this,
                RedirectController.huawei_w3_WeLinkTabStrategyCloud$PatchRedirect);
        if (result.isSupport) {
            return (WeTab) result.result;
        }
        // A null or empty alias returns null without scanning; otherwise the first tab whose
        // moduleId equals the alias is returned, matched case-sensitively.
        if (TextUtils.isEmpty(alias)) {
            return null;
        }
        for (WeTab tab : tabs) {
            if (alias.equals(tab.moduleId)) {
                return tab;
            }
        }
        return null;
    }
}
