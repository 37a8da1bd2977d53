package cn.jpush.android.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RemoteViews;

import cn.jpush.android.api.NotificationHelper;
import cn.jpush.android.data.ApkMessage;
import cn.jpush.android.data.DownloadReporter;
import cn.jpush.android.data.FileMessage;
import cn.jpush.android.data.PushMessage;
import cn.jpush.android.helpers.AppStateChecker;
import cn.jpush.android.util.AndroidUtils;
import cn.jpush.android.util.JLogger;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DownloadService
  extends IntentService
{
  private static String[] strings = null;

  public static ConcurrentLinkedQueue<PushMessage> pendingQueue;

  private Handler handler;
  private Integer progressStart;
  private Integer progressMax;
  private Integer progressCurrent;
  private Integer progressTotal;
  private Integer progressSpeed;
  private NotificationManager notificationManager;
  private Notification notification;
  private Notification.Builder notificationBuilder;
  private RemoteViews remoteViews;
  private static Bundle extras;
  private ServiceCallback callback;
  private PushMessage task;

  static
  {
    fixHelper.fixfunc(new int[]{7200, 7201, 7202, 7203, 7204, 7205});
    initStatics();
  }

  public DownloadService()
  {
  }

  public static void flushQueue(Context paramContext)
  {
	  
    int i = pendingQueue.size();
    StringBuilder localStringBuilder1 = new StringBuilder(strings[1]).append(i);

    JLogger.debug();
    ArrayList localArrayList = new ArrayList();
    for (; ; )
    {
      PushMessage localPushMessage = pendingQueue.poll();
      if (localPushMessage == null)
        break;
      if (localPushMessage.readyToDispatch)
      {
        StringBuilder localStringBuilder2 = new StringBuilder(strings[2]).append(localPushMessage.messageId);

        JLogger.debug();
        ServiceInterface.dispatchMessage(paramContext, localPushMessage);
      }
      else
      {
        JLogger.verbose();
        localArrayList.add(localPushMessage);
      }
    }
    Iterator localIterator = localArrayList.iterator();
    while (localIterator.hasNext())
    {
      PushMessage localObject = (PushMessage)localIterator.next();
      pendingQueue.offer((PushMessage)localObject);
    }
  }

  private native void a(PushMessage paramPushMessage, int paramInt, long paramLong1, long paramLong2);

  private native void a(PushMessage paramPushMessage, boolean paramBoolean);

  private void showResultNotification(int paramInt1, PushMessage paramPushMessage, int paramInt2)
  {
    if (paramInt2 == 0 || paramPushMessage.isSilent())
      return;
    int flags = 4;
    String text;
    if (2 == paramInt2)
    {
      text = strings[9];
    }
    else if (3 == paramInt2)
    {
      text = strings[7];
    }
    else
    {
      if (1 != paramInt2)
        return;
      text = strings[8];
      flags = 2;
    }
    String title = paramPushMessage.title;
    Intent localIntent = new Intent();
    // a retryable result lets the notification restart this download
    if (DownloadStatus.isRetryable(paramInt2))
    {
      localIntent.setClass(getApplicationContext(), DownloadService.class);
      paramPushMessage.downloadState = -1;
      localIntent.putExtra(strings[6], paramPushMessage);
    }
    PendingIntent localPendingIntent = PendingIntent.getService(this, paramInt1, localIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    if (Build.VERSION.SDK_INT >= 11)
    {
      notification = new Notification.Builder(getApplicationContext()).setContentTitle(title).setContentText(text)
          .setContentIntent(localPendingIntent).setWhen(System.currentTimeMillis())
          .setSmallIcon(android.R.drawable.stat_sys_download_done).getNotification();
      notification.flags = flags;
    }
    else
    {
      notification = new Notification();
      notification.icon = android.R.drawable.stat_sys_download_done;
      notification.when = System.currentTimeMillis();
      notification.flags = flags;
      NotificationHelper.setLatestEventInfo(notification, getApplicationContext(), title, text, localPendingIntent);
    }
    if (notification != null)
      notificationManager.notify(paramInt1, notification);
  }

  private void onDownloadFinished(PushMessage paramPushMessage)
  {
    if (paramPushMessage.isSilent())
    {
      AndroidUtils.handleSilentMessage(getApplicationContext(), paramPushMessage);
      return;
    }
    String path;
    if (paramPushMessage.isApkMessage())
      path = ((ApkMessage)paramPushMessage).apkPath;
    else if (paramPushMessage.isFileMessage())
      path = ((FileMessage)paramPushMessage).filePath;
    else
      path = "";
    if (paramPushMessage.isApkMessage() && !TextUtils.isEmpty(path))
    {
      ApkMessage localApkMessage = (ApkMessage)paramPushMessage;
      String source = localApkMessage.hasInstallSource ? localApkMessage.installSource : strings[3];
      PackageInfo localPackageInfo = null;
      try
      {
        localPackageInfo = getPackageManager().getPackageArchiveInfo(path, 16384);
      }
      catch (Exception localException)
      {
        JLogger.error();
      }
      String archivePackageName;
      if (localPackageInfo != null)
        archivePackageName = localPackageInfo.packageName;
      else
        archivePackageName = "";
      // fall back to the package name carried by the message when the archive has none
      DownloadReporter.reportDownloaded(this, paramPushMessage,
          TextUtils.isEmpty(archivePackageName) && !TextUtils.isEmpty(localApkMessage.packageName) ? localApkMessage.packageName : archivePackageName, source);
      if (AppStateChecker.isSatisfied(localApkMessage.checkType, localApkMessage.checkValue, getApplicationContext()))
      {
        a(paramPushMessage, true);
      }
      else
      {
        if (localApkMessage.notifyOnFinish)
          a(paramPushMessage, false);
        if (localApkMessage.autoInstall)
          AndroidUtils.installApk(getApplicationContext(), path);
        if (!localApkMessage.notifyOnFinish && !localApkMessage.autoInstall)
          JLogger.debug();
      }
    }
    else if (paramPushMessage.isFileMessage() && !TextUtils.isEmpty(path))
    {
      a(paramPushMessage, false);
    }
    else
    {
      StringBuilder localStringBuilder = new StringBuilder(strings[4]).append(path);
      JLogger.debug();
    }
  }

  public static boolean hasPendingTasks()
  {

    if (pendingQueue.size() > 0)
      return true;
    return false;
  }

  public native void onCreate();

  public native void onDestroy();

  protected native void onHandleIntent(Intent paramIntent);
  
  static void initStatics(){

    String[] arrayOfString = new String[22];
    for (int i = 0; i < arrayOfString.length; i++) {
      char[] arrayOfChar = "".toCharArray();
      int length = arrayOfChar.length;
      int j = 0;
      // XOR each character with a rotating five-value key
      do {
        int key;
        switch (j % 5) {
        case 0:
          key = 39;
          break;
        case 1:
          key = 107;
          break;
        case 2:
          key = 64;
          break;
        case 3:
          key = 107;
          break;
        default:
          key = 87;
          break;
        }
        arrayOfChar[j] = (char) (key ^ arrayOfChar[j]);
        j++;
      } while (j < length);
      arrayOfString[i] = new String(arrayOfChar).intern();
    }
    strings = arrayOfString;
    pendingQueue = new ConcurrentLinkedQueue<PushMessage>();
  
	  }
}
