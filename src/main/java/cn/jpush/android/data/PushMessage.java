package cn.jpush.android.data;

import java.io.Serializable;

/**
 * A push message whose content is downloaded before it is shown.
 */
public class PushMessage implements Serializable {

    public String messageId;
    public String title;
    /** Where the content is downloaded from. */
    public String downloadUrl;
    public boolean silent;
    public boolean readyToDispatch;
    public int downloadState;

    public boolean isSilent() {
        return silent;
    }

    public boolean isApkMessage() {
        return this instanceof ApkMessage;
    }

    public boolean isFileMessage() {
        return this instanceof FileMessage;
    }
}
