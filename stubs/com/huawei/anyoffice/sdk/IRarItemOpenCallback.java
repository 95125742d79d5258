/*
 * Stand-in: the MDM SDK's callback for opening an item of an archive shown in its viewer (SDK not part of this project
 * and not served).
 */
package com.huawei.anyoffice.sdk;

import android.content.Context;

public interface IRarItemOpenCallback {
    boolean openDoc(Context context, String path, String name);
}
