package com.huawei.hwmconf.presentation.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hwmconf.presentation.ConfUIConfig;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfMgrObserverTest {

    @Test
    public void connectedMeetingKeepsItsFirstStartTime() {
        RuntimeEnvironment.getApplication();
        assertTrue(NativeSDK.getConfMgrApi().getConfMgrNotifyCallbacks().contains(ConfMgrObserver.getInstance()));
        ConfConnectedInfo info = new ConfConnectedInfo();
        info.setConfId("987654");
        info.setConfSubject("Weekly");
        ConfBaseInfo base = new ConfBaseInfo();
        base.setConfId("987654");
        ConfUIConfig.getInstance().setStartTime(0);
        NativeSDK.getConfMgrApi().notifyConfConnected(base, info);
        long start = ConfUIConfig.getInstance().getStartTime();
        assertTrue(start > 0);
        NativeSDK.getConfMgrApi().notifyConfConnected(base, info);
        assertEquals(start, ConfUIConfig.getInstance().getStartTime());
    }
}
