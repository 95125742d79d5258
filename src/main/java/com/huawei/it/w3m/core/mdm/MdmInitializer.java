package com.huawei.it.w3m.core.mdm;

import android.content.Context;

import com.huawei.anyoffice.sdk.MdmSdkApi;
import com.huawei.it.w3m.core.mdm.chipmdm.WeChipDevice;
import com.huawei.it.w3m.core.weaccess.WeAccess;

import unnamed.CaSkfMdm;
import unnamed.PlatformAdapterAPIImpl;

/**
 * Fills Mdm at the app's start with the MDM SDK, the chip, the CA/SKF key and the WeAccess gateway, and holds the
 * action that runs after login.
 */
public final class MdmInitializer {
    private MdmInitializer() {
    }

    public static void init(Context context) {
        MdmSdkApi sdk = new MdmSdkApi(context);
        sdk.setPlatformAdapter(new PlatformAdapterAPIImpl());
        Mdm.api = sdk;
        Mdm.weChipMdm = new WeChipDevice();
        Mdm.caSkfMdm = new CaSkfMdm();
        Mdm.weAccess = new WeAccess();
    }

    public static void setAction(MdmAction action) {
        Mdm.action = action;
    }
}
