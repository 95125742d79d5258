package com.huawei.clpermission;


public class PermissionRequester {
    public com.huawei.clpermission.Permissions permissions(java.lang.String[] p0) {
        return null;
    }
    public static boolean shouldShowRationale(android.app.Activity p0, java.lang.String p1) {
        return false;
    }
    public static com.huawei.clpermission.PermissionRequester with(android.app.Activity p0) {
        return null;
    }
}
