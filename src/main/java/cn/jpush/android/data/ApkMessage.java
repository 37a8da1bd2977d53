package cn.jpush.android.data;

/**
 * A push message carrying an APK to download and install.
 */
public class ApkMessage extends PushMessage {

    public String apkPath;
    public boolean hasInstallSource;
    public String installSource;
    public String packageName;
    public int checkType;
    public String checkValue;
    public boolean notifyOnFinish;
    public boolean autoInstall;
}
