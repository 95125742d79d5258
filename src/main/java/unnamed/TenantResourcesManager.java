/*
 * Keeps per-tenant custom tab icons on disk and turns them into selectable drawables.
 * downloadCustomTabs walks each module of a LegoCombo and skips modules that have no icon URLs or
 * whose URLs match the ones recorded in SharedPreferences. For the rest, it fetches the images
 * through Glide, records the URLs, and copies the files into a folder named after the tenant under
 * the app's files directory. getCustomTabIcon later reads those files for the current session's
 * tenant and builds a StateListDrawable. It falls back to built-in drawables for five listed
 * module ids. Recorded URLs and stored files are both keyed by tenant id and module id, so both
 * paths must agree on the tenant.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.bumptech.glide.Glide;
import com.huawei.it.w3m.core.log.Logger;
import com.huawei.it.w3m.core.module.entity.LegoCombo;
import com.huawei.it.w3m.core.utility.FileUtils;
import com.huawei.it.w3m.core.utility.ResourceUtils;
import com.huawei.welink.core.api.AppContextHolder;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.io.File;
import java.io.IOException;

/**
 * 处理租户模块页签资源的文件管理
 */
public class TenantResourcesManager {

    /**
     * Keys put the module id first and the tenant id second. For example, module m1 and tenant t1
     * give m1_default_tab_icon_url_t1, so each tenant keeps its own record per module.
     */
    private static final String FORMAT_DEFAULT_TAB_ICON_KEY = "%1$s_default_tab_icon_url_%2$s";
    private static final String FORMAT_PRESSED_TAB_ICON_KEY = "%1$s_selected_tab_icon_url_%2$s";

    // 页签图标配置的SharedPreferences名称
    private static final String CACHE_TAB_DIR_NAME = "welink_cloud_tenant_resources";

    /**
     * Package-private, so instances are created only from within this package.
     */
    TenantResourcesManager() {
        boolean isSupport = RedirectProxy.redirect("TenantResourcesManager()", new Object[0], this, RedirectController.com_huawei_it_w3m_core_module_TenantResourcesManager$PatchRedirect).isSupport;
    }

    /**
     * 判断当前模块页签图标是否有更新 比较服务端返回的url是否本地已存在图标对应的url相同
     *
     * @param module 模块数据
     * @return true-有更新或未下载到
     */
    private boolean checkIsUpdate(String tenantId, LegoCombo.Module module) {
        RedirectProxy.Result result = RedirectProxy.redirect("checkIsUpdate(java.lang.String,com.huawei.it.w3m.core.module.entity.LegoCombo$Module)", new Object[]{tenantId, module}, this, RedirectController.com_huawei_it_w3m_core_module_TenantResourcesManager$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // Missing keys read back as empty strings, so a module never downloaded before counts as
        // updated. A module also counts as updated when either recorded URL differs from the
        // current one.
        Context context = AppContextHolder.getInstance().getApplicationContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(CACHE_TAB_DIR_NAME, Context.MODE_PRIVATE);
        String normalIconUrlOld = sharedPreferences.getString(getDefaultTabIconKey(tenantId, module.getId()), "");
        String selectedIconUrlOld = sharedPreferences.getString(getSelectedTabIconKey(tenantId, module.getId()), "");
        // A null URL from a module getter never equals the stored string, so that case also
        // reports an update.
        return !normalIconUrlOld.equals(module.getDefaultTabIconUrl()) || !selectedIconUrlOld.equals(module.getSelectedTabIconUrl());
    }

    private Drawable decodeFromFile(String moduleId, File normalFile, File selectedFile){
        RedirectProxy.Result result = RedirectProxy.redirect("decodeFromFile(java.lang.String,java.io.File,java.io.File)", new Object[]{moduleId, normalFile, selectedFile}, this, RedirectController.com_huawei_it_w3m_core_module_TenantResourcesManager$PatchRedirect);
        if (result.isSupport) {
            return (Drawable) result.result;
        }
        // 创建selector + 正常 + 点击
        StateListDrawable stateListDrawable = new StateListDrawable();

        // decode图标
        Bitmap selectBitmap = null;
        Bitmap normalBitmap = null;
        // A missing file leaves its bitmap null for the fallback below. An exception from
        // getCanonicalPath or decoding abandons the whole drawable and returns null.
        try {
            if (selectedFile.exists()) {
                selectBitmap = BitmapFactory.decodeFile(selectedFile.getCanonicalPath());
            }
            if (normalFile.exists()) {
                normalBitmap = BitmapFactory.decodeFile(normalFile.getCanonicalPath());
            }
        } catch (Exception e) {
            Logger.exception("TenantResourcesManager", e);
            return null;
        }

        // Each state falls back independently, so a custom selected icon can pair with a built-in
        // normal one. Fallbacks exist only for the module ids handled by the two default bitmap
        // methods.
        if (selectBitmap == null) {
            selectBitmap = getDefaultSelectedBitmap(moduleId);
        }

        if (normalBitmap == null) {
            normalBitmap = getDefaultNormalBitmap(moduleId);
        }

        // Both states are required, so an unlisted module id with one file missing yields null.
        if (selectBitmap == null || normalBitmap == null) {
            Logger.info("TenantResourcesManager", "decode custom tab icon failure.");
            return null;
        }

        // 统一设为xxhdpi密度
        selectBitmap.setDensity(DisplayMetrics.DENSITY_XXHIGH);
        normalBitmap.setDensity(DisplayMetrics.DENSITY_XXHIGH);

        // Marking both bitmaps as xxhdpi makes the drawables size them relative to that density
        // rather than treating the downloaded pixels as native size.
        Resources resources = AppContextHolder.getInstance().getApplicationContext().getResources();
        BitmapDrawable selectIcon = new BitmapDrawable(resources, selectBitmap);
        BitmapDrawable normalIcon = new BitmapDrawable(resources, normalBitmap);

        // 适配不同分辨率设备
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Below API 28 the target density is set explicitly from the display metrics so the
            // icon sizes match the screen.
            selectIcon.setTargetDensity(resources.getDisplayMetrics());
            normalIcon.setTargetDensity(resources.getDisplayMetrics());
        }

        // 添加状态
        // 选中
        stateListDrawable.addState(new int[]{android.R.attr.state_selected},
                selectIcon);
        // 正常
        stateListDrawable.addState(new int[]{}, normalIcon);

        // The selected entry is added first because a StateListDrawable uses the first matching
        // state set, and the empty set matches every state. In the reverse order, the selected
        // icon would never show.
        return stateListDrawable;
    }

    /**
     * 获取模块默认正常图标
     *
     * @return 模块默认正常图标
     */
    private Bitmap getDefaultNormalBitmap(String moduleId) {
        RedirectProxy.Result result = RedirectProxy.redirect("getDefaultNormalBitmap(java.lang.String)", new Object[]{moduleId}, this, RedirectController.com_huawei_it_w3m_core_module_TenantResourcesManager$PatchRedirect);
        if (result.isSupport) {
            return (Bitmap) result.result;
        }
        Context context = AppContextHolder.getInstance().getApplicationContext();
        int id = 0;
        // Maps the module id to a drawable name looked up at runtime. id stays 0 for any other
        // module id, and null is returned.
        if (TextUtils.equals(moduleId, "welink.im")) {
            id = ResourceUtils.getDrawableIdByName("common_skin_chats_line_grey666666");
        } else if (TextUtils.equals(moduleId, "welink.mail")) {
            id = ResourceUtils.getDrawableIdByName("common_skin_mail_line_grey666666");
        } else if (TextUtils.equals(moduleId, "welink.contacts")) {
            id = ResourceUtils.getDrawableIdByName("common_skin_contacts_line_grey666666");
        } else if (TextUtils.equals(moduleId, "welink.store")) {
            id = ResourceUtils.getDrawableIdByName("common_skin_business_line_grey666666");
        } else if (TextUtils.equals(moduleId, "welink.knowledge")) {
            id = ResourceUtils.getDrawableIdByName("common_skin_knowledge_line_grey666666");
        }
        if (id == 0) {
            return null;
        }
        return BitmapFactory.decodeResource(context.getResources(), id);
    }

    /**
     * 获取模块默认选中图标
     *
     * @return 模块默认选中图标
     */
    private Bitmap getDefaultSelectedBitmap(String moduleId) {
        RedirectProxy.Result result = RedirectProxy.redirect("getDefaultSelectedBitmap(java.lang.String)", new Object[]{moduleId}, this, RedirectController.com_huawei_it_w3m_core_module_TenantResourcesManager$PatchRedirect);
        if (result.isSupport) {
            return (Bitmap) result.result;
        }
        Context context = AppContextHolder.getInstance().getApplicationContext();
        int id = 0;
        // Same module ids as getDefaultNormalBitmap, mapped to the filled variants used for the
        // selected state.
        if (TextUtils.equals(moduleId, "welink.im")) {
            id = ResourceUtils.getDrawableIdByName("common_skin_chats_fill");
        } else if (TextUtils.equals(moduleId, "welink.mail")) {
            id = ResourceUtils.getDrawableIdByName("common_skin_mail_fill");
        } else if (TextUtils.equals(moduleId, "welink.contacts")) {
            id = ResourceUtils.getDrawableIdByName("common_skin_contacts_fill");
        } else if (TextUtils.equals(moduleId, "welink.store")) {
            id = ResourceUtils.getDrawableIdByName("common_skin_business_fill");
        } else if (TextUtils.equals(moduleId, "welink.knowledge")) {
            id = ResourceUtils.getDrawableIdByName("common_skin_knowledge_fill");
        }
        if (id == 0) {
            return null;
        }
        return BitmapFactory.decodeResource(context.getResources(), id);
    }

    private String getDefaultTabIconKey(String tenantId, String moduleId) {
        RedirectProxy.Result result = RedirectProxy.redirect("getDefaultTabIconKey(java.lang.String,java.lang.String)", new Object[]{tenantId, moduleId}, this, RedirectController.com_huawei_it_w3m_core_module_TenantResourcesManager$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // The parameters arrive as tenant then module but are passed to the pattern as module then
        // tenant, using the default locale.
        return String.format(FORMAT_DEFAULT_TAB_ICON_KEY, moduleId, tenantId);
    }

    private String getSelectedTabIconKey(String tenantId, String moduleId) {
        RedirectProxy.Result result = RedirectProxy.redirect("getSelectedTabIconKey(java.lang.String,java.lang.String)", new Object[]{tenantId, moduleId}, this, RedirectController.com_huawei_it_w3m_core_module_TenantResourcesManager$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Same argument order as getDefaultTabIconKey, with the selected-icon pattern.
        return String.format(FORMAT_PRESSED_TAB_ICON_KEY, moduleId, tenantId);
    }

    /**
     * 获取租户模块图标文件夹
     *
     * @param tenantId 租户id
     * @return 租户模块图标文件夹
     */
    private File getTabDir(String tenantId) {
        RedirectProxy.Result result = RedirectProxy.redirect("getTabDir(java.lang.String)", new Object[]{tenantId}, this, RedirectController.com_huawei_it_w3m_core_module_TenantResourcesManager$PatchRedirect);
        if (result.isSupport) {
            return (File) result.result;
        }
        // A null or empty tenant id gives no folder, and both saveIcon and getCustomTabIcon then
        // stop without touching files.
        if (TextUtils.isEmpty(tenantId)) {
            Logger.warn("TenantResourcesManager", "getTabDir tenantId is null");
            return null;
        }
        File rootDir = AppContextHolder.getInstance().getApplicationContext().getFilesDir();
        // For example, tenant t1 maps to a t1 folder directly under getFilesDir(). The folder is
        // not created here; saveIcon creates it when missing.
        return new File(rootDir, tenantId);
    }

    /**
     * 图标文件保存到本地
     *
     * @param normalFile   常规图标
     * @param selectedFile 选中图标
     * @param module       模块数据
     */
    private void saveIcon(String tenantId, File normalFile, File selectedFile, LegoCombo.Module module) {
        if (RedirectProxy.redirect("saveIcon(java.lang.String,java.io.File,java.io.File,com.huawei.it.w3m.core.module.entity.LegoCombo$Module)", new Object[]{tenantId, normalFile, selectedFile, module}, this, RedirectController.com_huawei_it_w3m_core_module_TenantResourcesManager$PatchRedirect).isSupport) {
            return;
        }
        File dir = getTabDir(tenantId);
        if (dir == null) {
            return;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Target names come from the module rather than the download, so getCustomTabIcon finds
        // the files under the same names.
        File defaultFile = new File(dir, module.getDefaultTabIconName());
        File selectFile = new File(dir, module.getSelectedTabIconName());

        // Old icons are deleted before copying, so a state whose download is null ends up with no
        // file and falls back to a built-in icon where one exists.
        FileUtils.deleteFile(defaultFile);
        FileUtils.deleteFile(selectFile);

        // Copy failures are logged, not thrown; they clear the recorded URLs so the icons are fetched again.
        try {
            if (normalFile != null && normalFile.exists()) {
                FileUtils.copyFile(normalFile.getCanonicalPath(), defaultFile.getCanonicalPath());
            }
            if (selectedFile != null && selectedFile.exists()) {
                FileUtils.copyFile(selectedFile.getCanonicalPath(), selectFile.getCanonicalPath());
            }
        } catch (IOException e) {
            Logger.error("TenantResourcesManager", "[saveIcon]" + e.getMessage(), e);
            AppContextHolder.getInstance().getApplicationContext().getSharedPreferences(CACHE_TAB_DIR_NAME, Context.MODE_PRIVATE).edit()
                    .remove(getDefaultTabIconKey(tenantId, module.getId()))
                    .remove(getSelectedTabIconKey(tenantId, module.getId())).apply();
        }
    }

    /**
     * 保存图标url配置
     *
     * @param tenantId 租户id
     * @param module   模块数据
     */
    private void saveIconUrlConfig(String tenantId, LegoCombo.Module module) {
        if (RedirectProxy.redirect("saveIconUrlConfig(java.lang.String,com.huawei.it.w3m.core.module.entity.LegoCombo$Module)", new Object[]{tenantId, module}, this, RedirectController.com_huawei_it_w3m_core_module_TenantResourcesManager$PatchRedirect).isSupport) {
            return;
        }
        Context appContext = AppContextHolder.getInstance().getApplicationContext();
        SharedPreferences sp = appContext.getSharedPreferences(CACHE_TAB_DIR_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Empty URLs are not stored, so their keys keep reading as empty strings in checkIsUpdate.
        if (!TextUtils.isEmpty(module.getDefaultTabIconUrl())) {
            editor.putString(getDefaultTabIconKey(tenantId, module.getId()), module.getDefaultTabIconUrl());
        }
        if (!TextUtils.isEmpty(module.getSelectedTabIconUrl())) {
            editor.putString(getSelectedTabIconKey(tenantId, module.getId()), module.getSelectedTabIconUrl());
        }
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }

    /**
     * 下载租户自定义页签图标
     */
    void downloadCustomTabs(String tenantId, LegoCombo bundle) {
        if (RedirectProxy.redirect("downloadCustomTabs(java.lang.String,com.huawei.it.w3m.core.module.entity.LegoCombo)", new Object[]{tenantId, bundle}, this, RedirectController.com_huawei_it_w3m_core_module_TenantResourcesManager$PatchRedirect).isSupport) {
            return;
        }
        if (bundle == null || bundle.getModule() == null || bundle.getModule().isEmpty()) {
            Logger.info("TenantResourcesManager", "[downloadCustomTabs] bundle data is empty.");
            return;
        }

        Context context = AppContextHolder.getInstance().getApplicationContext();

        // Modules are handled one at a time, and each continue skips only the current module.
        for (LegoCombo.Module module : bundle.getModule()) {
            // 模块图标未配置
            if (TextUtils.isEmpty(module.getDefaultTabIconUrl()) && TextUtils.isEmpty(module.getSelectedTabIconUrl())) {
                Logger.debug("TenantResourcesManager", "[downloadCustomTabs] not config custom tab icon: " + module.getId());
                continue;
            }
            // 与上次下载的配置进行比较，没有更新则跳过
            if (!checkIsUpdate(tenantId, module)) {
                Logger.debug("TenantResourcesManager", "[downloadCustomTabs] tab icon no update: " + module.getId());
                continue;
            }
            // 下载72x72的图标
            File normalFile = null;
            File selectedFile = null;
            // complete turns false when either download throws. Because both downloads share one
            // try block, a failure on the normal icon also skips the selected one.
            boolean complete = true;
            try {
                if (!TextUtils.isEmpty(module.getDefaultTabIconUrl())) {
                    // get() blocks until Glide has fetched the 72 by 72 image, so this loop holds
                    // the calling thread for every download.
                    normalFile = Glide.with(context).download(module.getDefaultTabIconUrl()).submit(72, 72).get();
                }
                if (!TextUtils.isEmpty(module.getSelectedTabIconUrl())) {
                    selectedFile = Glide.with(context).download(module.getSelectedTabIconUrl()).submit(72, 72).get();
                }
            } catch (Exception e) {
                complete = false;
                Logger.error("TenantResourcesManager", "[downloadCustomTabs] download icon failure: " + module.getId(), e);
            }
            // If nothing was fetched there is nothing to save, and because no URL was recorded,
            // the module is tried again on the next call.
            if (normalFile == null && selectedFile == null) {
                continue;
            }
            // 保存图标配置
            if (complete) {
                // URLs are recorded only when every requested download succeeded. A partial result
                // still saves its file below but keeps the old URLs, so checkIsUpdate reports an
                // update next time.
                saveIconUrlConfig(tenantId, module);
            }

            // 图标文件保存到本地
            saveIcon(tenantId, normalFile, selectedFile, module);

            // Logged even when saveIcon returned early or its copy failed, because saveIcon
            // reports problems only through its own log and preference cleanup.
            Logger.info("TenantResourcesManager", "[downloadCustomTabs] download icon success: " + module.getId());
        }

    }

    /**
     * 获取指定模块的页签图标
     *
     * @return 返回自定义页签图标
     */
    Drawable getCustomTabIcon(LegoCombo.Module module) {
        RedirectProxy.Result result = RedirectProxy.redirect("getCustomTabIcon(com.huawei.it.w3m.core.module.entity.LegoCombo$Module)", new Object[]{module}, this, RedirectController.com_huawei_it_w3m_core_module_TenantResourcesManager$PatchRedirect);
        if (result.isSupport) {
            return (Drawable) result.result;
        }
        // Returns null when the module has no URLs configured, even if files for it are still on
        // disk.
        if (module == null || (TextUtils.isEmpty(module.getDefaultTabIconUrl()) && TextUtils.isEmpty(module.getSelectedTabIconUrl()))) {
            // 模块图标未配置
            return null;
        }
        // The folder comes from the current session's tenant, not a parameter, so icons stored
        // under a different tenant id are not found.
        File dir = getTabDir(SessionManager.getCurrentSession().getTenantId());
        if (dir == null) {
            return null;
        }
        // 常规图标
        File noamlFile = new File(dir, module.getDefaultTabIconName());
        // 选中图标
        File selectFile = new File(dir, module.getSelectedTabIconName());

        // null is returned only when both files are missing. With one present, decodeFromFile
        // supplies the other from built-in icons where the module id allows.
        if (!noamlFile.exists() && !selectFile.exists()) {
            return null;
        }
        return decodeFromFile(module.getId(), noamlFile, selectFile);
    }
}
