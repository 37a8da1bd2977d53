/*
 * Checks a permission for the current IPC caller, or for this app itself when no IPC call is in
 * progress.
 */
package cn.jpush.android.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionChecker {

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
