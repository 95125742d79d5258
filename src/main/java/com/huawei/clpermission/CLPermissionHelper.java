package com.huawei.clpermission;


public class CLPermissionHelper {
    public static java.lang.String[] getPermissions(android.app.Activity p0, java.lang.String p1) {
        return null;
    }
    public static int getRequestCode(java.lang.String p0) {
        return 0;
    }
    public static boolean hasPermission(java.lang.Object p0, java.lang.String p1) {
        return false;
    }
    public static boolean hasPermissionWithPerm(java.lang.Object p0, java.lang.String p1) {
        return false;
    }
    public static java.lang.Object showRationaleDialog(android.app.Activity p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, int p4, int p5, java.lang.String p6) {
        return null;
    }
}
