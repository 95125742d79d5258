/*
 * Adapts host platform services to the PlatformAdapterAPI contract by forwarding each call to a
 * singleton such as UserSession, PlatformApi, CloudSettingsApi, ResourceOpener, StatusBarUtil or
 * TaskExecutor2, mostly without changing arguments or results. All methods but the last, and each
 * anonymous callback method, first pass a signature string and their arguments to
 * RedirectProxy.redirect; when the returned isSupport is true, the method returns the redirect's
 * result (or just returns) and the delegation below never runs. Asynchronous cloud-setting and
 * routing calls wrap the caller's listener in a platform callback that forwards success and
 * failure only when that listener is non-null. The only state is a map from caller setting
 * listeners to their platform wrappers, filled by addSettingChangeListener and emptied by
 * removeSettingChangeListener so the same wrapper can later be unregistered.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.huawei.it.w3m.appmanager.model.ShareData;
import com.huawei.it.w3m.core.h5.api.H5;
import com.huawei.it.w3m.core.utility.LanguageUtil;
import com.huawei.it.w3m.core.utility.NetworkUtil;
import com.huawei.it.w3m.core.utility.PackageUtils;
import com.huawei.it.w3m.core.utility.ResourceUtil;
import com.huawei.it.w3m.core.utility.StatusBarUtil;
import com.huawei.it.w3m.core.utility.WatermarkUtil;
import com.huawei.it.w3m.meapstore.WpsFileOpener;
import com.huawei.welink.core.adapter.bean.CoreShareData;
import com.huawei.welink.core.adapter.bean.FontMode;
import com.huawei.welink.core.api.CloudSettingsApi;
import com.huawei.welink.core.api.CloudSettingsCallback;
import com.huawei.welink.core.api.PlatformApi;
import com.huawei.welink.core.api.SettingChangeListener;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * Keeps no copies of platform values: each getter calls its delegate's getInstance() or static
 * method afresh on every call. The listener map below is the only state this object owns.
 */
public class PlatformAdapterAPIImpl extends BaseAPIService implements PlatformAdapterAPI {

    /**
     * Maps each listener passed to addSettingChangeListener to the SettingChangeListener wrapper
     * actually registered with CloudSettingsApi. removeSettingChangeListener needs this lookup
     * because the caller only holds its own listener, never the wrapper. Being a HashMap, keys
     * match by equals and hashCode, and a null key is accepted.
     */
    private Map<OnCoreSettingChangeListener, SettingChangeListener> settingChangeListeners;

    public PlatformAdapterAPIImpl() {
        if (RedirectProxy.redirect("PlatformAdapterAPIImpl()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        // The map is created only on the path where the redirect declines the constructor;
        // addSettingChangeListener and removeSettingChangeListener both read and write it.
        this.settingChangeListeners = new HashMap();
    }

    @Override
    public String getTenantSettings() {
        // Pattern shared by value-returning methods: the signature string and an argument array go
        // to RedirectProxy.redirect, and if isSupport is true, result.result is cast to the return
        // type and returned without consulting the delegate. A value of the wrong type there fails
        // with ClassCastException at this cast.
        RedirectProxy.Result result = RedirectProxy.redirect("getTenantSettings()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Returns the whole tenant settings string from UserSession as given; no parsing or null
        // check happens here.
        return UserSession.getInstance().getTenantSettings2();
    }

    @Override
    public void postOnMainThreadDelayed(Runnable runnable, long delayMillis) {
        // The long delay is boxed into a Long because the argument array is Object[]; int and
        // boolean parameters are boxed the same way in other methods.
        if (RedirectProxy.redirect("postOnMainThreadDelayed(java.lang.Runnable,long)", new Object[]{runnable, new Long(delayMillis)}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        // Scheduling is left entirely to TaskExecutor2; this method adds no check of its own on a
        // null runnable or a negative delay.
        TaskExecutor2.getInstance().postOnMainThreadDelayed2(runnable, delayMillis);
    }

    @Override
    public String getTenantSettingValue(String key) {
        // The signature string here is getTenantSettings(java.lang.String), not this method's own
        // name, so a redirect registered under that string is what can replace this lookup.
        RedirectProxy.Result result = RedirectProxy.redirect("getTenantSettings(java.lang.String)", new Object[]{key}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Per-key lookup through CloudSettingsApi, unlike getTenantSettings, which returns the
        // whole settings string from UserSession.
        return CloudSettingsApi.getInstance().getTenantSettingValue(key);
    }

    @Override
    public boolean isNeedLogin() {
        // For boolean results the redirect value is cast to Boolean and unboxed, so a null
        // result.result would throw NullPointerException rather than yield false.
        RedirectProxy.Result result = RedirectProxy.redirect("isNeedLogin()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        return UserSession.getInstance().isNeedLogin2();
    }

    @Override
    public String getWeLinkAccount() {
        RedirectProxy.Result result = RedirectProxy.redirect("getWeLinkAccount()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // This goes through getUserName rather than reading the WeLink account directly. As a
        // result, an empty WeLink account yields the W3 account.
        return getUserName();
    }

    @Override
    public String getW3Domain() {
        RedirectProxy.Result result = RedirectProxy.redirect("getW3Domain()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Domain values here and in getW3mDomain, getOneboxDomain, getConferenceDomain and
        // getAppHost all come from PlatformApi; this class never composes or validates them.
        return PlatformApi.getInstance().getW3Domain2();
    }

    @Override
    public <T> void openUriWithCallback(Context context, String uri, final CoreRouteCallback<T> callback) {
        // The redirect key uses the name openUri with context, string and callback types, and its
        // parameter list keeps it distinct from the other openUri keys used by openUriWithContext,
        // openUriByString and openUriWithUri.
        if (RedirectProxy.redirect("openUri(android.content.Context,java.lang.String,com.huawei.welink.core.adapter.callback.CoreRouteCallback)", new Object[]{context, uri, callback}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        // Bridges ResourceOpener's RouteCallback<Object> to the caller's CoreRouteCallback<T>: the
        // outcome is passed through untouched, and the result object reaches success with no
        // conversion to T.
        ResourceOpener.getInstance().openUriWithCallback(context, uri, new RouteCallback<Object>() {
            {
                boolean isSupport = RedirectProxy.redirect("PlatformAdapterAPIImpl$4(com.huawei.welink.security.mdmadaptercloud.impl.PlatformAdapterAPIImpl,com.huawei.welink.core.adapter.callback.CoreRouteCallback)", new Object[]{PlatformAdapterAPIImpl.this, callback}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$4$PatchRedirect).isSupport;
            }

            @Override
            public void failure(Exception exc) {
                if (RedirectProxy.redirect("failure(java.lang.Exception)", new Object[]{exc}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$4$PatchRedirect).isSupport) {
                    return;
                }
                CoreRouteCallback routeCallback = callback;
                // A null callback is allowed; the exception is then dropped here instead of being
                // rethrown or logged.
                if (routeCallback != null) {
                    routeCallback.failure(exc);
                }
            }

            @Override
            public void success(Object value) {
                if (RedirectProxy.redirect("success(java.lang.Object)", new Object[]{value}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$4$PatchRedirect).isSupport) {
                    return;
                }
                CoreRouteCallback routeCallback = callback;
                // Same null guard on the success path, so a caller that only wants the URI opened
                // may pass null.
                if (routeCallback != null) {
                    routeCallback.success(value);
                }
            }
        });
    }

    @Override
    public Bitmap getWatermarkDefault(Context context) {
        RedirectProxy.Result result = RedirectProxy.redirect("getWatermarkDefault(android.content.Context)", new Object[]{context}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (Bitmap) result.result;
        }
        // The context is passed to WatermarkUtil unchecked, and the bitmap it returns is handed
        // back as given.
        return WatermarkUtil.getWatermarkDefault(context);
    }

    @Override
    public boolean isConnectivityAvailable() {
        RedirectProxy.Result result = RedirectProxy.redirect("isConnectivityAvailable()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        // NetworkUtil takes no context here, so the answer does not depend on any caller context.
        return NetworkUtil.isConnectivityAvailable();
    }

    @Override
    public int getStringId(String name) {
        RedirectProxy.Result result = RedirectProxy.redirect("getStringId(java.lang.String)", new Object[]{name}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return ((Integer) result.result).intValue();
        }
        // Resolves a string resource identifier from its name through ResourceUtil; whatever int
        // that utility returns, including for an unknown name, is returned as given.
        return ResourceUtil.getStringId(name);
    }

    @Override
    public void setTransparentForImageView(Activity activity, View view) {
        if (RedirectProxy.redirect("setTransparentForImageView(android.app.Activity,android.view.View)", new Object[]{activity, view}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        StatusBarUtil.setTransparentForImageView(activity, view);
    }

    @Override
    public void statOnEvent(Context context, String eventId, String eventName, String params, boolean immediately) {
        if (RedirectProxy.redirect("statOnEvent(android.content.Context,java.lang.String,java.lang.String,java.lang.String,boolean)", new Object[]{context, eventId, eventName, params, new Boolean(immediately)}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        // All five arguments reach EventStatistics unchanged, so whether the event is sent at once
        // is decided there from the immediately flag.
        EventStatistics.onEvent(context, eventId, eventName, params, immediately);
    }

    @Override
    public void saveSettings(String type, JSONArray jsonArray, final CoreCloudListener listener) {
        if (RedirectProxy.redirect("saveSettings(java.lang.String,org.json.JSONArray,com.huawei.welink.core.adapter.callback.CoreCloudListener)", new Object[]{type, jsonArray, listener}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        // A null listener is tolerated here too, and the save result then goes unreported. On both
        // success and failure, type and jsonArray are passed through unchanged.
        CloudSettingsApi.getInstance().saveSettings2(type, jsonArray, new CloudSettingsCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("PlatformAdapterAPIImpl$3(com.huawei.welink.security.mdmadaptercloud.impl.PlatformAdapterAPIImpl,com.huawei.welink.core.adapter.callback.CoreCloudListener)", new Object[]{PlatformAdapterAPIImpl.this, listener}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$3$PatchRedirect).isSupport;
            }

            @Override // com.huawei.welink.core.api.CloudSettingsCallback
            public void onFail(String type, JSONArray jsonArray) {
                // Callback methods consult the redirect controller of their own anonymous class,
                // so they can be replaced separately from saveSettings itself.
                if (RedirectProxy.redirect("onFail(java.lang.String,org.json.JSONArray)", new Object[]{type, jsonArray}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$3$PatchRedirect).isSupport) {
                    return;
                }
                // With no listener the failure is ignored.
                if (listener != null) {
                    listener.onFail(type, jsonArray);
                }
            }

            @Override // com.huawei.welink.core.api.CloudSettingsCallback
            public void onSuccess(String type, JSONArray jsonArray) {
                if (RedirectProxy.redirect("onSuccess(java.lang.String,org.json.JSONArray)", new Object[]{type, jsonArray}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$3$PatchRedirect).isSupport) {
                    return;
                }
                if (listener != null) {
                    listener.onSuccess(type, jsonArray);
                }
            }
        });
    }

    @Override
    public boolean isProductionReleaseType() {
        RedirectProxy.Result result = RedirectProxy.redirect("isProductionReleaseType()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        // True only for the PRODUCTION release type; every other RELEASE_TYPE value yields false.
        // Enum constants are singletons, so the identity comparison is exact.
        return PackageUtils.getReleaseType() == PackageUtils.RELEASE_TYPE.PRODUCTION;
    }

    @Override
    public void setActivityColor(Activity activity, int color) {
        // The signature string names setColor with an int rather than setActivityColor;
        // setStatusBarColor uses the one-argument setColor key, so the two keys stay distinct.
        if (RedirectProxy.redirect("setColor(android.app.Activity,int)", new Object[]{activity, new Integer(color)}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        // Sets the status bar color from the given int, while setStatusBarColor calls the
        // StatusBarUtil overload that takes no color argument.
        StatusBarUtil.setColor(activity, color);
    }

    @Override
    public int getStatusBarHeight(Context context) {
        RedirectProxy.Result result = RedirectProxy.redirect("getStatusBarHeight(android.content.Context)", new Object[]{context}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return ((Integer) result.result).intValue();
        }
        return StatusBarUtil.getStatusBarHeight(context);
    }

    @Override
    public void repairResourcesLanguage(Resources resources) {
        if (RedirectProxy.redirect("repairResourcesLanguage(android.content.res.Resources)", new Object[]{resources}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        // LanguageUtil works on the caller's Resources object; no new Resources is returned from
        // here.
        LanguageUtil.repairResourcesLanguage(resources);
    }

    @Override
    public int getMipmapId(String name) {
        RedirectProxy.Result result = RedirectProxy.redirect("getMipmapId(java.lang.String)", new Object[]{name}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return ((Integer) result.result).intValue();
        }
        // Same name-to-identifier lookup as getStringId, but for mipmap resources.
        return ResourceUtil.getMipmapId(name);
    }

    @Override
    public void setStatusBarColor(Activity activity) {
        if (RedirectProxy.redirect("setColor(android.app.Activity)", new Object[]{activity}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        StatusBarUtil.setColor(activity);
    }

    @Override
    public void showShareUI(Context context, CoreShareData coreShareData) {
        if (RedirectProxy.redirect("showShareUI(android.content.Context,com.huawei.welink.core.adapter.bean.CoreShareData)", new Object[]{context, coreShareData}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        // Only title, content and URL are copied from CoreShareData into a new ShareData; no other
        // field of the source is carried over. coreShareData must be non-null, since its getters
        // are called directly.
        ShareData shareData = new ShareData();
        shareData.setTitle(coreShareData.getTitle());
        shareData.setContent(coreShareData.getContent());
        shareData.setUrl(coreShareData.getUrl());
        // The two trailing arguments are passed as null, so ShareManager receives no extra options
        // beyond the context and share data.
        ShareManager.getInstance().showShareUI(context, shareData, null, null);
    }

    @Override
    public void getCloudSettings(String type, final CoreCloudListener listener) {
        // The redirect key reads getSettings with a type and listener; its parameter list keeps it
        // apart from the getSettings() key used by the no-argument settings getter.
        if (RedirectProxy.redirect("getSettings(java.lang.String,com.huawei.welink.core.adapter.callback.CoreCloudListener)", new Object[]{type, listener}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        // Same listener-wrapping scheme as saveSettings, with this anonymous class using its own
        // redirect controller; the type and array reported to the listener are whatever
        // CloudSettingsApi passes back.
        CloudSettingsApi.getInstance().getCloudSettings(type, new CloudSettingsCallback() {
            {
                boolean isSupport = RedirectProxy.redirect("PlatformAdapterAPIImpl$5(com.huawei.welink.security.mdmadaptercloud.impl.PlatformAdapterAPIImpl,com.huawei.welink.core.adapter.callback.CoreCloudListener)", new Object[]{PlatformAdapterAPIImpl.this, listener}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$5$PatchRedirect).isSupport;
            }

            @Override // com.huawei.welink.core.api.CloudSettingsCallback
            public void onFail(String type, JSONArray jsonArray) {
                if (RedirectProxy.redirect("onFail(java.lang.String,org.json.JSONArray)", new Object[]{type, jsonArray}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$5$PatchRedirect).isSupport) {
                    return;
                }
                // A null listener means the result of the fetch is not reported anywhere.
                if (listener != null) {
                    listener.onFail(type, jsonArray);
                }
            }

            @Override // com.huawei.welink.core.api.CloudSettingsCallback
            public void onSuccess(String type, JSONArray jsonArray) {
                if (RedirectProxy.redirect("onSuccess(java.lang.String,org.json.JSONArray)", new Object[]{type, jsonArray}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$5$PatchRedirect).isSupport) {
                    return;
                }
                if (listener != null) {
                    listener.onSuccess(type, jsonArray);
                }
            }
        });
    }

    @Override
    public String getNCCChannelIDOther() {
        RedirectProxy.Result result = RedirectProxy.redirect("getNCCChannelIDOther()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Returns a fixed constant from MdmConstants; no session or platform state affects it.
        return MdmConstants.NCC_CHANNEL_ID_OTHER;
    }

    /**
     * Public but not part of the overridden interface methods; getWeLinkAccount relies on it.
     * Prefers the WeLink account and falls back to the W3 account when the WeLink one is missing.
     * Example: WeLink account "" with W3 account "abc" yields "abc"; WeLink "xyz" yields "xyz"
     * whatever the W3 value is.
     */
    public String getUserName() {
        RedirectProxy.Result result = RedirectProxy.redirect("getUserName()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        } else if (TextUtils.isEmpty(UserSession.getInstance().getWeLinkAccount2())) {
            return UserSession.getInstance().getW3Account2();
        } else {
            return UserSession.getInstance().getWeLinkAccount2();
        }
    }

    @Override
    public void openLocalFileByWPS(Context context, boolean flag, DialogInterface.OnCancelListener onCancelListener) {
        if (RedirectProxy.redirect("openLocalFileByWPS(android.content.Context,boolean,android.content.DialogInterface$OnCancelListener)", new Object[]{context, new Boolean(flag), onCancelListener}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        // The flag and cancel listener go straight to WpsFileOpener, which defines their meaning.
        WpsFileOpener.getInstance().openLocalFileByWPS(context, flag, onCancelListener);
    }

    @Override
    public void removeHeadUpdateListener(CoreOnHeadUpdateListener listener) {
        if (!RedirectProxy.redirect("removeHeadUpdateListener(com.huawei.welink.core.adapter.callback.CoreOnHeadUpdateListener)", new Object[]{listener}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
        }
    }

    @Override
    public void addSettingChangeListener(final OnCoreSettingChangeListener listener) {
        if (RedirectProxy.redirect("addSettingChangeListener(com.huawei.welink.core.adapter.callback.OnCoreSettingChangeListener)", new Object[]{listener}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        // A fresh wrapper is made on each call, so the caller's OnCoreSettingChangeListener never
        // has to implement the platform's SettingChangeListener itself.
        SettingChangeListener listenerWrapper = new SettingChangeListener() {
            {
                boolean isSupport = RedirectProxy.redirect("PlatformAdapterAPIImpl$6(com.huawei.welink.security.mdmadaptercloud.impl.PlatformAdapterAPIImpl,com.huawei.welink.core.adapter.callback.OnCoreSettingChangeListener)", new Object[]{PlatformAdapterAPIImpl.this, listener}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$6$PatchRedirect).isSupport;
            }

            @Override // com.huawei.welink.core.api.SettingChangeListener
            public void onSettingChange() {
                // Both conditions must hold: the redirect declined and the captured listener is
                // non-null.
                if (!RedirectProxy.redirect("onSettingChange()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$6$PatchRedirect).isSupport && listener != null) {
                    listener.onSettingChange();
                }
            }
        };
        // Stored before registering so removeSettingChangeListener can find this exact wrapper;
        // adding an equal listener again replaces the earlier map entry with the new wrapper.
        this.settingChangeListeners.put(listener, listenerWrapper);
        // Registration with CloudSettingsApi is what lets change notifications reach the wrapper
        // and from it the caller.
        CloudSettingsApi.getInstance().addSettingChangeListener(listenerWrapper);
    }

    @Override
    public String getAppHost() {
        RedirectProxy.Result result = RedirectProxy.redirect("getAppHost()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return PlatformApi.getInstance().getAppHost2();
    }

    @Override
    public boolean isIntranet() {
        RedirectProxy.Result result = RedirectProxy.redirect("isIntranet()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        // Falls through to BaseAPIService's implementation, the same code the last method in the
        // class reaches without any redirect check.
        return super.isIntranet();
    }

    @Override
    public <T> T openUriWithContext(Context context, String uri) throws Exception {
        // Unchecked generic cast: T is erased at run time, so a result of the wrong type is not
        // caught here but where the caller assigns or uses the value.
        RedirectProxy.Result result = RedirectProxy.redirect("openUri(android.content.Context,java.lang.String)", new Object[]{context, uri}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (T) result.result;
        }
        // Any exception from ResourceOpener propagates to the caller, as the throws clause allows;
        // the same holds for openUriByString and openUriWithUri.
        return (T) ResourceOpener.getInstance().openUriWithContext(context, uri);
    }

    @Override
    public boolean isInBackground() {
        RedirectProxy.Result result = RedirectProxy.redirect("isInBackground()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        return PlatformApi.getInstance().isInBackground2();
    }

    @Override
    public void execute(Runnable runnable) {
        if (RedirectProxy.redirect("execute(java.lang.Runnable)", new Object[]{runnable}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        // Hands the runnable to TaskExecutor2's execute, unlike postOnMainThreadDelayed, which
        // targets the main thread with a delay.
        TaskExecutor2.getInstance().execute(runnable);
    }

    @Override
    public boolean isMixCloud() {
        RedirectProxy.Result result = RedirectProxy.redirect("isMixCloud()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        return PlatformApi.getInstance().isMixCloud2();
    }

    @Override
    public <T> T openUriByString(String uri) throws Exception {
        RedirectProxy.Result result = RedirectProxy.redirect("openUri(java.lang.String)", new Object[]{uri}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (T) result.result;
        }
        return (T) ResourceOpener.getInstance().openUriByString(uri);
    }

    @Override
    public String getAppScheme() {
        RedirectProxy.Result result = RedirectProxy.redirect("getAppScheme()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return PlatformApi.getInstance().getAppScheme();
    }

    @Override
    public Context getApplicationContext() {
        RedirectProxy.Result result = RedirectProxy.redirect("getApplicationContext()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (Context) result.result;
        }
        // The application context comes from PlatformApi, not from any context a caller passes to
        // other methods.
        return PlatformApi.getInstance().getApplicationContext();
    }

    @Override
    public String getDomainUrl() {
        RedirectProxy.Result result = RedirectProxy.redirect("getDomainUrl()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return PlatformApi.getInstance().getDomainUrl();
    }

    @Override
    public String getLanguage() {
        RedirectProxy.Result result = RedirectProxy.redirect("getLanguage()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return UserSession.getInstance().getLanguage();
    }

    @Override
    public String getSSOCookie() {
        RedirectProxy.Result result = RedirectProxy.redirect("getSSOCookie()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // The SSO cookie string comes from SsoCookieUtil; this class neither stores nor parses it.
        return SsoCookieUtil.getSSOCookie();
    }

    @Override
    public String getSettings() {
        RedirectProxy.Result result = RedirectProxy.redirect("getSettings()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return UserSession.getInstance().getSettings();
    }

    @Override
    public String getTenantId() {
        RedirectProxy.Result result = RedirectProxy.redirect("getTenantId()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return UserSession.getInstance().getTenantId();
    }

    @Override
    public String getWeCodeUriByName(String name) {
        RedirectProxy.Result result = RedirectProxy.redirect("getWeCodeUriByName(java.lang.String)", new Object[]{name}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // WeCode URIs are looked up by name through H5.api(), the only delegate in this class
        // reached through that accessor.
        return H5.api().getWeCodeUriByName(name);
    }

    @Override
    public String getMCloudUUID() {
        RedirectProxy.Result result = RedirectProxy.redirect("getMCloudUUID()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return UserSession.getInstance().getMCloudUUID2();
    }

    @Override
    public String getThirdLoginName() {
        RedirectProxy.Result result = RedirectProxy.redirect("getThirdLoginName()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return UserSession.getInstance().getThirdLoginName2();
    }

    @Override
    public String getCryptToken() {
        RedirectProxy.Result result = RedirectProxy.redirect("getCryptToken()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return UserSession.getInstance().getCryptToken2();
    }

    @Override
    public String getOneboxDomain() {
        RedirectProxy.Result result = RedirectProxy.redirect("getOneboxDomain()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return PlatformApi.getInstance().getOneboxDomain2();
    }

    @Override
    public String getAccessSettings(String key) {
        RedirectProxy.Result result = RedirectProxy.redirect("getAccessSettings(java.lang.String)", new Object[]{key}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Access settings are read per key from CloudSettingsApi, separately from the tenant
        // setting values read by getTenantSettingValue.
        return CloudSettingsApi.getInstance().getAccessSettings2(key);
    }

    @Override
    public void logout() {
        if (RedirectProxy.redirect("logout()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        // Logging out is left to UserSession; the account getters here afterwards return whatever
        // UserSession then holds.
        UserSession.getInstance().logout();
    }

    @Override
    public String getDeviceAndroidId() {
        RedirectProxy.Result result = RedirectProxy.redirect("getDeviceAndroidId()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return UserSession.getInstance().getDeviceAndroidId2();
    }

    @Override
    public boolean isAdmin() {
        RedirectProxy.Result result = RedirectProxy.redirect("isAdmin()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        return UserSession.getInstance().isAdmin2();
    }

    @Override
    public String getDeviceIdFromCloneForMDMDecrypt() {
        RedirectProxy.Result result = RedirectProxy.redirect("getDeviceIdFromCloneForMDMDecrypt()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return UserSession.getInstance().getDeviceIdFromCloneForMDMDecrypt2();
    }

    @Override
    public <T> T openUriWithUri(Context context, URI uri) throws Exception {
        RedirectProxy.Result result = RedirectProxy.redirect("openUri(android.content.Context,java.net.URI)", new Object[]{context, uri}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (T) result.result;
        }
        return (T) ResourceOpener.getInstance().openUriWithUri(context, uri);
    }

    @Override
    public String getW3Account() {
        RedirectProxy.Result result = RedirectProxy.redirect("getW3Account()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Reads the W3 account directly, without the WeLink-first choice made by getUserName.
        return UserSession.getInstance().getW3Account2();
    }

    @Override
    public String getUUID() {
        RedirectProxy.Result result = RedirectProxy.redirect("getUUID()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return UserSession.getInstance().getUUID2();
    }

    @Override
    public void removeSettingChangeListener(OnCoreSettingChangeListener settingChangeListener) {
        if (RedirectProxy.redirect("removeSettingChangeListener(com.huawei.welink.core.adapter.callback.OnCoreSettingChangeListener)", new Object[]{settingChangeListener}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        // remove both returns the wrapper stored by addSettingChangeListener and deletes its
        // entry. An unknown or already removed listener yields null, and then nothing is
        // unregistered.
        SettingChangeListener listener = this.settingChangeListeners.remove(settingChangeListener);
        if (listener != null) {
            CloudSettingsApi.getInstance().removeSettingChangeListener(listener);
        }
    }

    @Override
    public String getMdmHwWeLinkGroup() {
        RedirectProxy.Result result = RedirectProxy.redirect("getMdmHwWeLinkGroup()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return PlatformApi.getInstance().getMdmHwWeLinkGroup2();
    }

    @Override
    public FontMode getFontMode() {
        RedirectProxy.Result result = RedirectProxy.redirect("getFontMode()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (FontMode) result.result;
        }
        // FontModeHelper decides the font mode; the FontMode bean is returned as given.
        return FontModeHelper.getFontMode();
    }

    @Override
    public boolean isContainBundleAlias(String alias) {
        RedirectProxy.Result result = RedirectProxy.redirect("isContainBundleAlias(java.lang.String)", new Object[]{alias}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        return BundleAliasManager.getInstance().isContainBundleAlias2(alias);
    }

    @Override
    public boolean isContainBundleAliasWith(String alias, String bundle) {
        // The key uses the overloaded name isContainBundleAlias with two string parameters,
        // distinct from the one-string key in isContainBundleAlias.
        RedirectProxy.Result result = RedirectProxy.redirect("isContainBundleAlias(java.lang.String,java.lang.String)", new Object[]{alias, bundle}, this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        return BundleAliasManager.getInstance().isContainBundleAliasWith(alias, bundle);
    }

    @Override
    public String getConferenceDomain() {
        RedirectProxy.Result result = RedirectProxy.redirect("getConferenceDomain()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return PlatformApi.getInstance().getConferenceDomain2();
    }

    @Override
    public String getW3mDomain() {
        RedirectProxy.Result result = RedirectProxy.redirect("getW3mDomain()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return PlatformApi.getInstance().getW3mDomain2();
    }

    @Override
    public void exitSystem() {
        if (RedirectProxy.redirect("exitSystem()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect).isSupport) {
            return;
        }
        // Shutdown is left entirely to PlatformApi's exitSystem2.
        PlatformApi.getInstance().exitSystem2();
    }

    @Override
    public boolean isPad() {
        RedirectProxy.Result result = RedirectProxy.redirect("isPad()", new Object[0], this, RedirectController.com_huawei_welink_security_mdmadaptercloud_impl_PlatformAdapterAPIImpl$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        return PlatformApi.getInstance().isPad2();
    }

    /**
     * From outside, a caller cannot reach BaseAPIService.isIntranet through an instance of this
     * class, because the override always wins. This method calls the superclass version directly
     * and skips the override's redirect check.
     */
    @CallSuper
    public boolean hotfixCallSuper__isIntranet() {
        // The result matches what isIntranet returns on its fallback path when no redirect
        // applies.
        return super.isIntranet();
    }
}
