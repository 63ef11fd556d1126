// Stand-in for the Tencent open SDK's Tencent (com.tencent.tauth): records whether the user granted the SDK's permission.
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
