/*
 * Keeps an account's bind state in step with a server: a bind-info query, a bind with an auth code
 * and an unbind, each sent as JSON with userAuthType "HMS". Results are cached in MePreferences
 * under the bind-status and nickname keys, logged, reported through EventReporter, and passed to
 * an IGetHmsBindDataCallback. The three request fields hold the calls in flight so that they can
 * be cancelled. Bind and unbind cancel each other before they start, and a successful bind or
 * unbind cancels a pending bind-info query so that its later response cannot overwrite the state
 * just saved. Most methods first pass their signature and arguments to RedirectProxy and, when the
 * result has isSupport set, return that result instead of running their own body.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.RetrofitHelper;
import com.huawei.it.w3m.core.http.RetrofitRequest;
import com.huawei.it.w3m.core.http.RetrofitResponse;
import com.huawei.it.w3m.core.http.RetrofitResponseListener;
import com.huawei.welink.core.api.CoreApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class HmsBindUtils {
    /**
     * Pending bind-info request. It is assigned in getHmsBindDataFromNet, and cancelGetBindInfo
     * cancels it and sets it to null.
     */
    private RetrofitRequest<String> bindInfoCall;
    /**
     * Pending bind request; cancelBindOrUnbindRequest cancels it and clears it.
     */
    private RetrofitRequest<String> bindCall;
    /**
     * Pending unbind request; it is cleared the same way as bindCall.
     */
    private RetrofitRequest<String> unbindCall;

    /**
     * The redirect result is ignored here, so construction always completes.
     */
    public HmsBindUtils() {
        RedirectProxy.redirect("HmsBindUtils()", new Object[0], this, RedirectController.com_huawei_works_me_util_HmsBindUtils$PatchRedirect);
    }

    public String handleHmsAuthResult(Intent data) {
        RedirectProxy.Result result = RedirectProxy.redirect("handleHmsAuthResult(android.content.Intent)", new Object[]{data}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Hands the result intent straight to HmsAuthHelper and returns its string unchanged.
        return HmsAuthHelper.getInstance().handleAuthResult(data);
    }

    public boolean isShowHmsLayout(Context context) {
        RedirectProxy.Result result = RedirectProxy.redirect("isShowHmsLayout(android.content.Context)", new Object[]{context}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // True only when CoreApi reports app mode 0 and HmsAuthHelper says auth is available for
        // this context. Any other mode returns false without asking the helper.
        return CoreApi.getInstance().getAppMode() == 0 && HmsAuthHelper.getInstance().isHmsAuthAvailable(context);
    }

    public void startHmsAuthActivity(Activity activity, int requestCode) {
        if (RedirectProxy.redirect("startHmsAuthActivity(android.app.Activity,int)", new Object[]{activity, new Integer(requestCode)}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$PatchRedirect).isSupport) {
            return;
        }
        HmsAuthHelper.getInstance().startAuthActivity(activity, requestCode, true);
    }

    private void onBindingFailEvent(String code) {
        if (RedirectProxy.redirect("onBindingFailEvent(java.lang.String)", new Object[]{code}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$PatchRedirect).isSupport) {
            return;
        }
        String eventCode = "me_HWaccount_bind_fail";
        String eventName = "绑定华为帐号失败";
        // The parameter comes from failureParam, so a numeric code is sent as a JSON number and
        // any other code as a JSON string.
        EventReporter.report(CoreApi.getInstance().getApplicationContext(), eventCode, eventName, 1, failureParam(code), true);
    }

    /**
     * A numeric code goes into the JSON unquoted, so "41702" gives {"failure_code":41702}; any
     * other code is quoted as a JSON string.
     */
    private static String failureParam(String code) {
        // The pattern allows one leading minus and digits only, so "-5" and "10201" stay unquoted,
        // while "+5" or "1.5" are quoted.
        return "{\"failure_code\":" + (code != null && code.matches("-?\\d+") ? code : JSONObject.quote(code)) + "}";
    }

    /**
     * The callback can fire twice: once synchronously from the cache, and again when the server
     * answers. The second call happens only for code "0" (onResult) or a failure (onError).
     */
    public void getHmsBindData(final IGetHmsBindDataCallback callback) {
        if (RedirectProxy.redirect("getHmsBindData(com.huawei.works.me.util.HmsBindUtils$IGetHmsBindDataCallback)", new Object[]{callback}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$PatchRedirect).isSupport) {
            return;
        }
        // Report the cached state first, then refresh it from the server
        boolean isHwBindBefore = MePreferences.getInstance(CoreApi.getInstance().getApplicationContext()).getBoolean(MePreferences.getHmsBindStatusKey());
        // With no cached bind, the nickname is not read and the callback gets false and null.
        if (isHwBindBefore) {
            String nickName = MePreferences.getInstance(CoreApi.getInstance().getApplicationContext()).getString(MePreferences.getHmsNicknameKey());
            callback.onResult(true, nickName);
        } else {
            callback.onResult(false, null);
        }
        getHmsBindDataFromNet(callback);
    }

    public void getHmsBindDataFromNet(final IGetHmsBindDataCallback callback) {
        if (RedirectProxy.redirect("getHmsBindDataFromNet(com.huawei.works.me.util.HmsBindUtils$IGetHmsBindDataCallback)", new Object[]{callback}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$PatchRedirect).isSupport) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // The catch only logs, so the request is still sent even if building the body fails.
        try {
            jsonObject.put("userAuthType", "HMS");
        } catch (Exception e) {
            LogUtils.error("HmsBindUtils", e);
        }
        // The request is stored in bindInfoCall before submit so that cancelGetBindInfo can reach
        // it while it is running.
        bindInfoCall = RetrofitHelper.getInstance().create(HmsBindService.class).getBindInfo(jsonObject.toString()).setCallback(new RetrofitResponseListener<String>() {
            {
                RedirectProxy.redirect("HmsBindUtils$1(com.huawei.works.me.util.HmsBindUtils,com.huawei.works.me.util.HmsBindUtils$IGetHmsBindDataCallback)", new Object[]{HmsBindUtils.this, callback}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$1$PatchRedirect);
            }

            @Override
            public void onFailure(BaseException e2) {
                if (RedirectProxy.redirect("onFailure(com.huawei.it.w3m.core.exception.BaseException)", new Object[]{e2}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$1$PatchRedirect).isSupport) {
                    return;
                }
                // onError gets null here, so network failures reach the caller without a message.
                callback.onError(null);
                LogUtils.error("HmsBindUtils", e2);
            }

            @Override
            public void onResponse(RetrofitResponse<String> rsp) {
                if (RedirectProxy.redirect("onResponse(com.huawei.it.w3m.core.http.RetrofitResponse)", new Object[]{rsp}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$1$PatchRedirect).isSupport) {
                    return;
                }
                try {
                    JSONObject rootObj = new JSONObject(rsp.getBody());
                    LogUtils.debug("HmsBindUtils", rootObj.toString());
                    String code = rootObj.optString("code");
                    // A response whose code is not "0" returns without calling the callback at
                    // all. The caller is left with the cached result already delivered by
                    // getHmsBindData.
                    if (!"0".equals(code)) {
                        return;
                    }
                    // getJSONObject throws when "data" is missing, which lands in the catch below
                    // and gives onError(null).
                    JSONObject dataObj = rootObj.getJSONObject("data");
                    String status = dataObj.optString("bindStatus");
                    // Only a bindStatus of exactly "1" counts as bound; any other or missing
                    // status is stored and reported as unbound, with a null nickname.
                    boolean isLoginSucc = "1".equals(status) ? true : false;
                    String nickName = null;
                    if (isLoginSucc) {
                        nickName = dataObj.optString("nickname");
                    }
                    // Both keys are written before the callback runs, so a caller that reads
                    // MePreferences from onResult already sees the new state.
                    MePreferences.getInstance(CoreApi.getInstance().getApplicationContext()).putBoolean(MePreferences.getHmsBindStatusKey(), isLoginSucc);
                    MePreferences.getInstance(CoreApi.getInstance().getApplicationContext()).putString(MePreferences.getHmsNicknameKey(), nickName);
                    callback.onResult(isLoginSucc, nickName);
                    LogUtils.info("HmsBindUtils", "hms bind status " + isLoginSucc);
                } catch (JSONException e2) {
                    LogUtils.error("HmsBindUtils", e2);
                    callback.onError(null);
                }
            }
        }).setAsync(true);
        bindInfoCall.submit();
    }

    /**
     * Clearing the field after cancelling makes repeated calls harmless.
     */
    public void cancelGetBindInfo() {
        if (RedirectProxy.redirect("cancelGetBindInfo()", new Object[0], this, RedirectController.com_huawei_works_me_util_HmsBindUtils$PatchRedirect).isSupport) {
            return;
        }
        if (bindInfoCall != null) {
            bindInfoCall.cancel();
            bindInfoCall = null;
        }
    }

    /**
     * Used both by the public API and before each new bind or unbind, so at most one of the two
     * requests is in flight.
     */
    public void cancelBindOrUnbindRequest() {
        if (RedirectProxy.redirect("cancelBindOrUnbindRequest()", new Object[0], this, RedirectController.com_huawei_works_me_util_HmsBindUtils$PatchRedirect).isSupport) {
            return;
        }
        if (bindCall != null) {
            bindCall.cancel();
            bindCall = null;
        }
        if (unbindCall != null) {
            unbindCall.cancel();
            unbindCall = null;
        }
    }

    /**
     * The auth code is URL-encoded as UTF-8 and then placed in the JSON body. If encoding throws,
     * for example on a null authCode, the catch only logs and the body is sent without authCode.
     */
    public void bindingHms(String authCode, final IGetHmsBindDataCallback callback) {
        if (RedirectProxy.redirect("bindingHms(java.lang.String,com.huawei.works.me.util.HmsBindUtils$IGetHmsBindDataCallback)", new Object[]{authCode, callback}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$PatchRedirect).isSupport) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userAuthType", "HMS");
            jsonObject.put("authCode", URLEncoder.encode(authCode, "UTF-8"));
        } catch (Exception e) {
            LogUtils.error("HmsBindUtils", e);
        }
        // Cancelling first means the field is never overwritten while an older bind or unbind is
        // still running.
        cancelBindOrUnbindRequest();
        bindCall = RetrofitHelper.getInstance().create(HmsBindService.class).bind(jsonObject.toString()).setCallback(new RetrofitResponseListener<String>() {
            {
                RedirectProxy.redirect("HmsBindUtils$2(com.huawei.works.me.util.HmsBindUtils,com.huawei.works.me.util.HmsBindUtils$IGetHmsBindDataCallback)", new Object[]{HmsBindUtils.this, callback}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$2$PatchRedirect);
            }

            @Override
            public void onFailure(BaseException e) {
                if (RedirectProxy.redirect("onFailure(com.huawei.it.w3m.core.exception.BaseException)", new Object[]{e}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$2$PatchRedirect).isSupport) {
                    return;
                }
                callback.onError(null);
                LogUtils.error("HmsBindUtils", e);
                // The exception's error code is turned into a string and goes through
                // failureParam, so a numeric code is reported unquoted.
                HmsBindUtils.this.onBindingFailEvent(String.valueOf(e.getErrorCode()));
            }

            @Override
            public void onResponse(RetrofitResponse<String> rsp) {
                if (RedirectProxy.redirect("onResponse(com.huawei.it.w3m.core.http.RetrofitResponse)", new Object[]{rsp}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$2$PatchRedirect).isSupport) {
                    return;
                }
                // errorCode is what onError receives; it stays null unless the server returns code
                // 41702.
                String errorCode = null;
                String code = null;
                try {
                    JSONObject rootObj = new JSONObject(rsp.getBody());
                    LogUtils.debug("HmsBindUtils", rootObj.toString());
                    code = rootObj.optString("code");
                    // On success the status and nickname are saved, a pending bind-info query is
                    // cancelled, the success event is reported, and onResult(true, nickname) is
                    // called. The return then skips the failure handling below.
                    if ("0".equals(code)) {
                        JSONObject dataObj = rootObj.getJSONObject("data");
                        String nickName = dataObj.optString("nickname");
                        MePreferences.getInstance(CoreApi.getInstance().getApplicationContext()).putBoolean(MePreferences.getHmsBindStatusKey(), true);
                        MePreferences.getInstance(CoreApi.getInstance().getApplicationContext()).putString(MePreferences.getHmsNicknameKey(), nickName);
                        LogUtils.info("HmsBindUtils", "hms bind success");
                        HmsBindUtils.this.cancelGetBindInfo();
                        String eventCode = "me_HWaccount_bind_success";
                        String eventName = "成功绑定华为帐号";
                        EventReporter.report(CoreApi.getInstance().getApplicationContext(), eventCode, eventName, 1, null, true);
                        callback.onResult(true, nickName);
                        return;
                    } else if ("41702".equals(code)) {
                        // This code carries a message for the user
                        errorCode = rootObj.getString("message");
                    }
                } catch (Exception e2) {
                    LogUtils.error("HmsBindUtils", e2);
                    // Any exception, including code "0" with no "data" object, replaces the server
                    // code with the constant 10201 for the failure event.
                    code = String.valueOf(10201);
                }
                // Every non-success response ends here. For code 41702 the event gets
                // {"failure_code":41702} and onError gets the server message; for other codes
                // onError gets null.
                callback.onError(errorCode);
                HmsBindUtils.this.onBindingFailEvent(code);
            }
        }).setAsync(true);
        bindCall.submit();
    }

    /**
     * Follows the same path as bindingHms, but with no auth code in the body, and success clears
     * the cache instead of writing it.
     */
    public void unbindingHms(final IGetHmsBindDataCallback callback) {
        if (RedirectProxy.redirect("unbindingHms(com.huawei.works.me.util.HmsBindUtils$IGetHmsBindDataCallback)", new Object[]{callback}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$PatchRedirect).isSupport) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userAuthType", "HMS");
        } catch (Exception e) {
            LogUtils.error("HmsBindUtils", e);
        }
        // Cancels any running bind or unbind so that only this unbind can change the cached state.
        cancelBindOrUnbindRequest();
        unbindCall = RetrofitHelper.getInstance().create(HmsBindService.class).unbind(jsonObject.toString()).setCallback(new RetrofitResponseListener<String>() {
            {
                RedirectProxy.redirect("HmsBindUtils$3(com.huawei.works.me.util.HmsBindUtils,com.huawei.works.me.util.HmsBindUtils$IGetHmsBindDataCallback)", new Object[]{HmsBindUtils.this, callback}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$3$PatchRedirect);
            }

            @Override
            public void onFailure(BaseException e2) {
                if (RedirectProxy.redirect("onFailure(com.huawei.it.w3m.core.exception.BaseException)", new Object[]{e2}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$3$PatchRedirect).isSupport) {
                    return;
                }
                callback.onError(null);
                LogUtils.error("HmsBindUtils", e2);
                String eventCode = "me_HWaccount_unbind_fail";
                String eventName = "解绑华为帐号失败";
                // Unlike the other failure paths, the error code is concatenated directly rather
                // than passed through failureParam.
                String eventParam = "{\"failure_code\":" + e2.getErrorCode() + "}";
                EventReporter.report(CoreApi.getInstance().getApplicationContext(), eventCode, eventName, 1, eventParam, true);
            }

            @Override
            public void onResponse(RetrofitResponse<String> rsp) {
                if (RedirectProxy.redirect("onResponse(com.huawei.it.w3m.core.http.RetrofitResponse)", new Object[]{rsp}, this, RedirectController.com_huawei_works_me_util_HmsBindUtils$3$PatchRedirect).isSupport) {
                    return;
                }
                String failCode = null;
                try {
                    JSONObject rootObj2 = new JSONObject(rsp.getBody());
                    LogUtils.debug("HmsBindUtils", rootObj2.toString());
                    String code = rootObj2.optString("code");
                    if ("0".equals(code)) {
                        // Success removes both keys rather than writing false, then cancels a
                        // pending bind-info query and reports unbound through onResult(false,
                        // null).
                        MePreferences.getInstance(CoreApi.getInstance().getApplicationContext()).remove(MePreferences.getHmsBindStatusKey());
                        MePreferences.getInstance(CoreApi.getInstance().getApplicationContext()).remove(MePreferences.getHmsNicknameKey());
                        HmsBindUtils.this.cancelGetBindInfo();
                        LogUtils.info("HmsBindUtils", "hms unbind success");
                        String eventCode = "me_HWaccount_unbind_success";
                        String eventName = "成功解绑华为帐号";
                        EventReporter.report(CoreApi.getInstance().getApplicationContext(), eventCode, eventName, 1, null, true);
                        callback.onResult(false, null);
                        return;
                    }
                    // A non-"0" server code becomes the event's failure code; a parse exception
                    // uses 10201 instead.
                    failCode = code;
                } catch (Exception e2) {
                    LogUtils.error("HmsBindUtils", e2);
                    failCode = String.valueOf(10201);
                }
                // Unbind failures always reach the caller as onError(null); the failure code goes
                // only into the event.
                callback.onError(null);
                String eventCode2 = "me_HWaccount_unbind_fail";
                String eventName2 = "解绑华为帐号失败";
                String eventParam = failureParam(failCode);
                EventReporter.report(CoreApi.getInstance().getApplicationContext(), eventCode2, eventName2, 1, eventParam, true);
            }
        }).setAsync(true);
        unbindCall.submit();
    }

    /**
     * Shared by the query, bind and unbind paths. onResult's nickname is null whenever isBound is
     * false. onError's message is non-null only for a bind rejected with code 41702.
     */
    public interface IGetHmsBindDataCallback {
        void onError(String message);

        void onResult(boolean isBound, @Nullable String nickName);
    }

}
