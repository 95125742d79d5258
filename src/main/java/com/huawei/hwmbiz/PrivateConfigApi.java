package com.huawei.hwmbiz;


/**
 * The user's own meeting settings, kept in the app's preferences ("mjet_preferences"): ringing and vibrating on an
 * incoming meeting are on until the user turns them off, the others off.
 */
public class PrivateConfigApi {
    public io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isCallCommingRing() {
        return read("call_comming_ring", true);
    }
    public io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isEnableBrighten() {
        return read("enable_brighten", false);
    }
    public io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isHowlAutoMute() {
        return read("howl_auto_mute", false);
    }
    public io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isOpenBeauty() {
        return read("open_beauty", false);
    }
    public io.reactivex.rxjava3.core.Observable<java.lang.Boolean> isOpenShock() {
        return read("open_shock", true);
    }
    private static io.reactivex.rxjava3.core.Observable<java.lang.Boolean> read(String key, boolean defaultValue) {
        return io.reactivex.rxjava3.core.Observable.fromCallable(() -> com.huawei.hwmconf.sdk.util.Utils.getApp()
            .getSharedPreferences("mjet_preferences", android.content.Context.MODE_PRIVATE).getBoolean(key, defaultValue));
    }
}
