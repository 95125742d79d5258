/*
 * Holds the module list from the cloud configuration and, for each module, its id and the settings
 * that change its tab: hidden or not, whether it is the first tab shown, a custom URL, Chinese and
 * English names, two tab icon URLs and a custom order. The outer object only keeps the list it was
 * built with. Each Module has a fixed id and setters for everything else, so its settings stay
 * false, null or 0 until set. The id also yields the file names of the module's two tab icons.
 */
package com.huawei.it.w3m.core.module.entity;

import java.util.List;

/**
 * The module configuration that the cloud hands the app.
 */
public class LegoCombo {
    /**
     * Holds the reference passed to the constructor, and getModule returns that same list, so
     * changes made through either one show in both.
     */
    private final List<Module> module;

    public LegoCombo(List<Module> module) {
        this.module = module;
    }

    public List<Module> getModule() {
        return module;
    }

    /**
     * One module's settings: visibility, default tab, and the custom name, icon URLs, URL and order of its tab.
     */
    public static class Module {
        /**
         * Fixed at construction, and both icon names are built from it. A null id gives names that
         * begin with "null".
         */
        private final String moduleId;
        private boolean hidden;
        private boolean defaultBootTab;
        private boolean customEnabled;
        private String customUrl;
        private String customCnName;
        private String customEnName;
        private String defaultTabIconUrl;
        private String selectedTabIconUrl;
        private boolean customOrderEnabled;
        /**
         * Stays 0 when never set. The code here does not tie it to customOrderEnabled.
         */
        private int customOrder;

        public Module(String moduleId) {
            this.moduleId = moduleId;
        }

        public String getId() {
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

        public String getDefaultTabIconUrl() {
            return defaultTabIconUrl;
        }

        public void setDefaultTabIconUrl(String defaultTabIconUrl) {
            this.defaultTabIconUrl = defaultTabIconUrl;
        }

        public String getSelectedTabIconUrl() {
            return selectedTabIconUrl;
        }

        public void setSelectedTabIconUrl(String selectedTabIconUrl) {
            this.selectedTabIconUrl = selectedTabIconUrl;
        }

        /**
         * @return the file name of the tab's normal icon in the tenant's icon folder
         */
        public String getDefaultTabIconName() {
            return moduleId + "_default_tab_icon";
        }

        public String getSelectedTabIconName() {
            // Built the same way as the default icon name, so for id "mail" this gives
            // "mail_selected_tab_icon". The two names of one module therefore never clash.
            return moduleId + "_selected_tab_icon";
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
