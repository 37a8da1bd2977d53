/*
 * A checked exception with a no-argument and a message constructor; neither passes anything on to
 * Exception.
 */
package cn.jpush.android;

import com.ali.fixHelper;

public final class PushException extends Exception {
    static {
        fixHelper.fixfunc(new int[]{3598, 3599});
    }

    public PushException() {
    }

    public PushException(String message) {
    }

}
