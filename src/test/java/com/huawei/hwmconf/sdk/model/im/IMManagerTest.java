package com.huawei.hwmconf.sdk.model.im;

import static org.junit.Assert.assertEquals;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.LoginState;
import com.huawei.hwmsdk.jni.callback.IHwmPrivateConfChatNotifyCallback;
import com.huawei.hwmsdk.model.result.LoginPrivateStateInfo;
import com.huawei.imsdk.HwMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IMManagerTest {

    @Test
    public void engineLoginStateLogsTheMeetingImIn() {
        RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        IHwmPrivateConfChatNotifyCallback listener = new IHwmPrivateConfChatNotifyCallback() {
            @Override
            public void onLoginSuccess() {
                heard.add("ok");
            }

            @Override
            public void onLoginError(int code, String desc) {
                heard.add("error " + code);
            }
        };
        IMManager.getInstance().addListener(listener);
        NativeSDK.getLoginApi().notifyLoginPrivateState(
            new LoginPrivateStateInfo(LoginState.LOGIN_STATUS_LOGOUTING, "t1", "u1", "im.local", false));
        NativeSDK.getLoginApi().notifyLoginPrivateState(
            new LoginPrivateStateInfo(LoginState.LOGIN_STATUS_LOGINED, "", "u1", "im.local", false));
        NativeSDK.getLoginApi().notifyLoginPrivateState(
            new LoginPrivateStateInfo(LoginState.LOGIN_STATUS_LOGINED, "t1", "u1", "im.local", false));
        IMManager.getInstance().removeListener(listener);
        assertEquals(List.of("error " + HwMClient.ERROR_NO_TOKEN, "ok"), heard);
        assertEquals("u1", HwMClient.getInstance().getLoginUuid());
    }
}
