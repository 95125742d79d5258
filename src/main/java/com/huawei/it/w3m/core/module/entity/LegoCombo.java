package com.huawei.it.w3m.core.module.entity;

/**
 * The module configuration that the cloud hands the app.
 */
public class LegoCombo {

    /**
     * One module's settings: visibility, default tab, and the custom name, icon, URL and order of its tab.
     */
    public static class Module {
        private final String moduleId;
        private boolean hidden;
        private boolean defaultBootTab;
        private boolean customEnabled;
        private String customUrl;
        private String customCnName;
        private String customEnName;
        private String customIconPath;
        private boolean customOrderEnabled;
        private int customOrder;

        public Module(String moduleId) {
            this.moduleId = moduleId;
        }

        public String getModuleId() {
            return moduleId;
        }

        public boolean isHidden() {
            return hidden;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        public boolean isDefaultBootTab() {
            return defaultBootTab;
        }

        public void setDefaultBootTab(boolean defaultBootTab) {
            this.defaultBootTab = defaultBootTab;
        }

        public boolean isCustomEnabled() {
            return customEnabled;
        }

        public void setCustomEnabled(boolean customEnabled) {
            this.customEnabled = customEnabled;
        }

        public String getCustomUrl() {
            return customUrl;
        }

        public void setCustomUrl(String customUrl) {
            this.customUrl = customUrl;
        }

        public String getCustomCnName() {
            return customCnName;
        }

        public void setCustomCnName(String customCnName) {
            this.customCnName = customCnName;
        }

        public String getCustomEnName() {
            return customEnName;
        }

        public void setCustomEnName(String customEnName) {
            this.customEnName = customEnName;
        }

        public String getCustomIconPath() {
            return customIconPath;
        }

        public void setCustomIconPath(String customIconPath) {
            this.customIconPath = customIconPath;
        }

        public boolean isCustomOrderEnabled() {
            return customOrderEnabled;
        }

        public void setCustomOrderEnabled(boolean customOrderEnabled) {
            this.customOrderEnabled = customOrderEnabled;
        }

        public int getCustomOrder() {
            return customOrder;
        }

        public void setCustomOrder(int customOrder) {
            this.customOrder = customOrder;
        }
    }
}
