package cn.jpush.android.data;

/**
 * A push message carrying a file to download.
 */
public class FileMessage extends PushMessage {

    public String filePath;
}
