/*
 * The outer class only nests Default, whose getters each pass one fixed key to the private get;
 * that lookup asks PropertyUtil for the key in domain.properties, using the application from
 * Utils.getApp() as context.
 */
package com.huawei.cloudlink.db;

import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.PropertyUtil;

/**
 * Configuration of the meeting modules.
 */
public class DBConfig {
    /**
     * The default service addresses, read from the app's domain.properties asset.
     */
    public static class Default {
        /**
         * Built eagerly when the class loads, so getInstance needs no locking and returns the same
         * object on each call.
         */
        private static final Default INSTANCE = new Default();

        public static Default getInstance() {
            return INSTANCE;
        }

        /**
         * Nothing is stored in Default: each getter calls PropertyUtil again, and whatever it
         * yields for a key missing from the file is handed straight to the caller.
         */
        private String get(String key) {
            return PropertyUtil.getValue(Utils.getApp(), "domain.properties", key);
        }

        public String getServerAddressIdeaHub() {
            return get("SERVER_ADDRESS_IDEAHUB");
        }

        public String getIdeaHubActivationAddr() {
            return get("IDEAHUB_ACTIVATION_ADDR");
        }

        public String getGlobalIdeaHubActivationAddr() {
            return get("GLOBAL_IDEAHUB_ACTIVATION_ADDR");
        }

        /**
         * CN and EN keys are read independently; there is no fallback from one language variant to
         * the other here.
         */
        public String getPriceAddressCN() {
            return get("PRICE_ADDRESS_CN");
        }

        public String getPriceAddressEN() {
            return get("PRICE_ADDRESS_EN");
        }

        public String getExperienceConfVideoUrlCN() {
            return get("EXPERIENCE_CONF_VIDEO_URL_CN");
        }

        public String getExperienceConfVideoUrlEN() {
            return get("EXPERIENCE_CONF_VIDEO_URL_EN");
        }

        public String getSmartRoomsActivationAddr() {
            return get("SMARTROOMS_ACTIVATION_ADDR");
        }

        public String getGlobalSmartRoomsActivationAddr() {
            return get("GLOBAL_SMARTROOMS_ACTIVATION_ADDR");
        }

        public String getThirdPartyDataShareUrl() {
            return get("THIRD_PARTY_DATA_SHARE_URL");
        }
    }
}
