/*
 * Stand-in: the security chip of the chip MDM (hardware and SDK not part of this project and not served). This device
 * has no chip: it reports the chip as absent and not enabled, answers nothing and runs no callback.
 */
package com.huawei.it.w3m.core.mdm.chipmdm;

import android.content.Context;

import com.huawei.it.w3m.core.mdm.WeChipMdm;
import com.huawei.it.w3m.core.mdm.chipmdm.bean.ChipInfo;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import unnamed.ChipEvent;
import unnamed.ChipRequest;
import unnamed.ChipResult;
import unnamed.ComplianceCallback;
import unnamed.PolicyCallback;
import unnamed.ProfileCallback;
import unnamed.ResultCallback;
import unnamed.StatusCallback;
import unnamed.StreamCallback;

/**
 * Reports the chip as absent and inactive: each void method returns at once without running its
 * callback, each boolean query gives false, compareVersion gives 0 whatever versions it is given,
 * and every other method gives null, so listDevices and checkPermissions yield null rather than an
 * empty list or map.
 */
public class WeChipDevice implements WeChipMdm {

    @Override
    public void initSdk() {
    }

    @Override
    public void fetchPolicy(String packageName, String policyName, PolicyCallback callback) {
    }

    @Override
    public boolean isChipEnabled() {
        return false;
    }

    @Override
    public void setHeartbeatInterval(long interval) {
    }

    @Override
    public void stopHeartbeat() {
    }

    @Override
    public void sendCommand(String deviceId, String command, List<String> args, int timeout, PolicyCallback callback) {
    }

    @Override
    public ChipResult createStatusResult(boolean success) {
        return null;
    }

    @Override
    public void uploadFile(String localPath, String remotePath, String fileName, ResultCallback callback) {
    }

    @Override
    public String readConfig(String key) {
        return null;
    }

    @Override
    public void writeBlock(String path, byte[] data, int offset, ResultCallback callback) {
    }

    @Override
    public void addPolicy(String name, String value, List<String> tags, PolicyCallback callback) {
    }

    @Override
    public boolean hasPermission(String permission) {
        return false;
    }

    @Override
    public void encryptData(String key, byte[] data, ResultCallback callback) {
    }

    @Override
    public void decryptBlock(String key, byte[] data, int offset, ResultCallback callback) {
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public void sendRequest(String url, String method, String body, int timeout, ResultCallback callback) {
    }

    @Override
    public ChipResult buildRequest(ChipRequest request) {
        return null;
    }

    @Override
    public void dispatchEvent(ChipEvent event) {
    }

    @Override
    public void importCertificate(String alias, String path, String password, ResultCallback callback) {
    }

    @Override
    public void exportCertificate(String alias, String path, String password, int format, ResultCallback callback) {
    }

    @Override
    public void uploadStream(String path, InputStream stream, StreamCallback callback) {
    }

    @Override
    public void reportStatus(String deviceId, int status, String message, StatusCallback callback) {
    }

    @Override
    public String getToken(String userId) {
        return null;
    }

    @Override
    public Map<String, Boolean> checkPermissions(List<String> permissions) {
        return null;
    }

    @Override
    public int compareVersion(String version1, String version2) {
        return 0;
    }

    @Override
    public ChipResult createCallback(boolean success) {
        return null;
    }

    @Override
    public String getSDKVersion() {
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    public void saveSetting(String key, String value) {
    }

    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public void loadProfile(String path, String name, ProfileCallback callback) {
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public String getVendor() {
        return null;
    }

    @Override
    public void installPackage(String path, List<String> options, InputStream stream, StreamCallback callback) {
    }

    @Override
    public ChipResult createChipClient(Context context) {
        return null;
    }

    @Override
    public void deleteFile(String path) {
    }

    @Override
    public void applyProfile(String name, List<String> options, String path, ProfileCallback callback) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void writeFile(String path, byte[] data, ResultCallback callback) {
    }

    @Override
    public List<ChipInfo> listDevices(String filter) {
        return null;
    }

    @Override
    public ChipResult createSession(boolean secure) {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void checkCompliance(String policy, boolean strict, boolean verbose, ComplianceCallback callback) {
    }

    @Override
    public void lockDevice(String deviceId) {
    }
}
