/*
 * Checks that the usage-configuration singleton answers built-in defaults until a value is stored
 * in its "usg_config" shared preferences, and that the stored value then wins. Before any write,
 * the IM text limit is 3000 and the continuation switch is 0. The test also pins the three fixed
 * activation address constants to their expected strings.
 */
package com.huawei.hwmbiz.login;

import static org.junit.Assert.assertEquals;

import com.huawei.hwmbiz.setting.api.impl.UsgConfigImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UsgDefaultConstantTest {
    @Test
    public void defaultsAnswerUntilTheServerSetsAValue() {
        UsgConfigImpl config = UsgConfigImpl.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(3000, (int) config.getImTextLimit().blockingFirst());
        assertEquals(0, (int) config.getHarmonyContinuationSwitch().blockingFirst());
        // commit() writes synchronously, so the very next read sees 500 in place of the 3000
        // default.
        RuntimeEnvironment.getApplication().getSharedPreferences("usg_config", 0).edit()
                .putInt(UsgConfigImpl.KEY_IM_LIMIT_TEXT, 500).commit();
        assertEquals(500, (int) config.getImTextLimit().blockingFirst());

        assertEquals("https://activation.example.cn/hub", UsgDefaultConstant.DEFAULT_IDEAHUB_ACTIVATION_ADDRESS_CN);
        assertEquals("https://activation.example.com/hub", UsgDefaultConstant.DEFAULT_IDEAHUB_ACTIVATION_ADDRESS_INT);
        assertEquals("https://activation.example.com/rooms", UsgDefaultConstant.DEFAULT_SMARTROOMS_ACTIVATION_ADDRESS_INT);
    }
}
