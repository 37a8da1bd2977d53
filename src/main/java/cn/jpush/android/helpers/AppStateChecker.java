package cn.jpush.android.helpers;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks whether an APK message's app is already in the state the message asks for.
 */
public class AppStateChecker {

    /** checkType 1: the package named by checkValue is installed. */
    public static boolean isSatisfied(int checkType, String checkValue, Context context) {
        if (checkType != 1 || checkValue == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(checkValue, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
