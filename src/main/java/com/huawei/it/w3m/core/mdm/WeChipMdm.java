/*
 * Declares the chip-based device-management operations that Mdm.getWeChipMdm() hands out. They
 * cover SDK setup and release, heartbeat control, policy and profile handling, certificate import
 * and export, file, stream and block transfers, encryption, device commands and status queries.
 * Operations that return void report through typed callbacks, while the ChipResult factories and
 * the query methods answer with a return value.
 */
package com.huawei.it.w3m.core.mdm;

import android.content.Context;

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

public interface WeChipMdm {
    void initSdk();

    void fetchPolicy(String packageName, String policyName, PolicyCallback callback);

    boolean isChipEnabled();

    void setHeartbeatInterval(long interval);

    void stopHeartbeat();

    void sendCommand(String deviceId, String command, List<String> args, int timeout, PolicyCallback callback);

    /**
     * createStatusResult and createCallback have the same boolean-to-ChipResult signature, so a
     * caller tells them apart by name alone.
     */
    ChipResult createStatusResult(boolean success);

    void uploadFile(String localPath, String remotePath, String fileName, ResultCallback callback);

    String readConfig(String key);

    /**
     * writeBlock and decryptBlock take an offset alongside the byte array, unlike writeFile and
     * encryptData, which take the array alone.
     */
    void writeBlock(String path, byte[] data, int offset, ResultCallback callback);

    void addPolicy(String name, String value, List<String> tags, PolicyCallback callback);

    boolean hasPermission(String permission);

    void encryptData(String key, byte[] data, ResultCallback callback);

    void decryptBlock(String key, byte[] data, int offset, ResultCallback callback);

    boolean isInitialized();

    void sendRequest(String url, String method, String body, int timeout, ResultCallback callback);

    ChipResult buildRequest(ChipRequest request);

    void dispatchEvent(ChipEvent event);

    void importCertificate(String alias, String path, String password, ResultCallback callback);

    void exportCertificate(String alias, String path, String password, int format, ResultCallback callback);

    void uploadStream(String path, InputStream stream, StreamCallback callback);

    void reportStatus(String deviceId, int status, String message, StatusCallback callback);

    String getToken(String userId);

    /**
     * Takes a list and returns a String-to-Boolean map, whereas hasPermission takes one string and
     * returns one boolean.
     */
    Map<String, Boolean> checkPermissions(List<String> permissions);

    int compareVersion(String version1, String version2);

    ChipResult createCallback(boolean success);

    String getSDKVersion();

    void release();

    void saveSetting(String key, String value);

    String getUserId();

    void loadProfile(String path, String name, ProfileCallback callback);

    boolean isSupported();

    String getVendor();

    /**
     * Like uploadStream, this consumes an InputStream and reports through a StreamCallback rather
     * than a ResultCallback.
     */
    void installPackage(String path, List<String> options, InputStream stream, StreamCallback callback);

    ChipResult createChipClient(Context context);

    void deleteFile(String path);

    void applyProfile(String name, List<String> options, String path, ProfileCallback callback);

    void reset();

    void writeFile(String path, byte[] data, ResultCallback callback);

    /**
     * Returns the ChipInfo list directly instead of through a callback.
     */
    List<ChipInfo> listDevices(String filter);

    ChipResult createSession(boolean secure);

    boolean isEnabled();

    void checkCompliance(String policy, boolean strict, boolean verbose, ComplianceCallback callback);

    void lockDevice(String deviceId);
}
