package cn.jpush.android.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import cn.jpush.android.util.NetworkState;

import com.ali.fixHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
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
    super(DownloadService.class.getSimpleName());
  }

  public static void flushQueue(Context context)
  {
	  
    int count = pendingQueue.size();
    StringBuilder log = new StringBuilder(strings[1]).append(count);

    JLogger.debug();
    ArrayList held = new ArrayList();
    for (; ; )
    {
      PushMessage message = pendingQueue.poll();
      if (message == null)
        break;
      if (message.readyToDispatch)
      {
        StringBuilder dispatchLog = new StringBuilder(strings[2]).append(message.messageId);

        JLogger.debug();
        ServiceInterface.dispatchMessage(context, message);
      }
      else
      {
        JLogger.verbose();
        held.add(message);
      }
    }
    Iterator iterator = held.iterator();
    while (iterator.hasNext())
    {
      PushMessage message = (PushMessage)iterator.next();
      pendingQueue.offer(message);
    }
  }

  // progress of download id: done bytes of total (unknown when not above 0)
  private void showProgress(PushMessage message, int id, long done, long total)
  {
    if (message.isSilent())
      return;
    int percent = total > 0 ? (int) (done * 100 / total) : 0;
    if (progressCurrent != null && progressCurrent == percent)
      return;
    progressCurrent = percent;
    if (notificationBuilder == null)
      notificationBuilder = new Notification.Builder(getApplicationContext())
          .setSmallIcon(android.R.drawable.stat_sys_download).setOngoing(true);
    notificationBuilder.setContentTitle(message.title).setProgress(100, percent, total <= 0);
    notificationManager.notify(id, notificationBuilder.getNotification());
  }

  // "download complete": opens the file, or the app itself when it is already as the message asks (satisfied)
  private void showDoneNotification(PushMessage message, boolean satisfied)
  {
    Intent open = null;
    if (satisfied)
      open = getPackageManager().getLaunchIntentForPackage(((ApkMessage) message).checkValue);
    else if (message.isApkMessage())
      open = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(((ApkMessage) message).apkPath)),
          "application/vnd.android.package-archive");
    else if (message.isFileMessage())
      open = new Intent(Intent.ACTION_VIEW).setData(Uri.fromFile(new File(((FileMessage) message).filePath)));
    if (open == null)
      open = new Intent();
    open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    int id = notificationId(message);
    PendingIntent pendingIntent = PendingIntent.getActivity(this, id, open,
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    notification = new Notification.Builder(getApplicationContext()).setContentTitle(message.title)
        .setContentIntent(pendingIntent).setWhen(System.currentTimeMillis()).setAutoCancel(true)
        .setSmallIcon(android.R.drawable.stat_sys_download_done).getNotification();
    notificationManager.notify(id, notification);
  }

  private static int notificationId(PushMessage message)
  {
    return message.messageId == null ? 0 : message.messageId.hashCode();
  }

  // Where the message's content goes: the path it names, else a file named after the URL in the app's files.
  private File destination(PushMessage message)
  {
    String path = message.isApkMessage() ? ((ApkMessage) message).apkPath
        : message.isFileMessage() ? ((FileMessage) message).filePath : null;
    if (!TextUtils.isEmpty(path))
      return new File(path);
    String name = Uri.parse(message.downloadUrl).getLastPathSegment();
    File file = new File(getFilesDir(), TextUtils.isEmpty(name) ? String.valueOf(notificationId(message)) : name);
    if (message.isApkMessage())
      ((ApkMessage) message).apkPath = file.getPath();
    else if (message.isFileMessage())
      ((FileMessage) message).filePath = file.getPath();
    return file;
  }

  // Downloads the message's content with progress; returns a DownloadStatus code.
  private int download(PushMessage message, int id)
  {
    if (!NetworkState.isConnected(getApplicationContext()))
      return DownloadStatus.NO_NETWORK;
    File file = destination(message);
    HttpURLConnection connection = null;
    try
    {
      connection = (HttpURLConnection) new URL(message.downloadUrl).openConnection();
      int status = connection.getResponseCode();
      if (status != HttpURLConnection.HTTP_OK)
        return status >= 500 ? DownloadStatus.FAILED : DownloadStatus.REFUSED;
      long total = connection.getContentLengthLong();
      long done = 0;
      byte[] buffer = new byte[8192];
      try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file))
      {
        int n;
        while ((n = in.read(buffer)) > 0)
        {
          out.write(buffer, 0, n);
          done += n;
          showProgress(message, id, done, total);
        }
      }
      return total < 0 || done == total ? DownloadStatus.OK : DownloadStatus.FAILED;
    }
    catch (FileNotFoundException | MalformedURLException e)
    {
      return DownloadStatus.REFUSED;
    }
    catch (IOException e)
    {
      return DownloadStatus.FAILED;
    }
    finally
    {
      if (connection != null)
        connection.disconnect();
    }
  }

  private void showResultNotification(int id, PushMessage message, int code)
  {
    if (code == DownloadStatus.OK || message.isSilent())
      return;
    int flags = Notification.FLAG_INSISTENT;
    String text;
    if (DownloadStatus.FAILED == code)
    {
      text = strings[9];
    }
    else if (DownloadStatus.REFUSED == code)
    {
      text = strings[7];
    }
    else
    {
      if (DownloadStatus.NO_NETWORK != code)
        return;
      text = strings[8];
      flags = Notification.FLAG_ONGOING_EVENT;
    }
    String title = message.title;
    Intent intent = new Intent();
    // a retryable result lets the notification restart this download
    if (DownloadStatus.isRetryable(code))
    {
      intent.setClass(getApplicationContext(), DownloadService.class);
      message.downloadState = -1;
      intent.putExtra(strings[6], message);
    }
    PendingIntent pendingIntent = PendingIntent.getService(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
    {
      notification = new Notification.Builder(getApplicationContext()).setContentTitle(title).setContentText(text)
          .setContentIntent(pendingIntent).setWhen(System.currentTimeMillis())
          .setSmallIcon(android.R.drawable.stat_sys_download_done).getNotification();
      notification.flags = flags;
    }
    else
    {
      notification = new Notification();
      notification.icon = android.R.drawable.stat_sys_download_done;
      notification.when = System.currentTimeMillis();
      notification.flags = flags;
      NotificationHelper.setLatestEventInfo(notification, getApplicationContext(), title, text, pendingIntent);
    }
    if (notification != null)
      notificationManager.notify(id, notification);
  }

  private void onDownloadFinished(PushMessage message)
  {
    if (message.isSilent())
    {
      AndroidUtils.handleSilentMessage(getApplicationContext(), message);
      return;
    }
    String path;
    if (message.isApkMessage())
      path = ((ApkMessage)message).apkPath;
    else if (message.isFileMessage())
      path = ((FileMessage)message).filePath;
    else
      path = "";
    if (message.isApkMessage() && !TextUtils.isEmpty(path))
    {
      ApkMessage apk = (ApkMessage)message;
      String source = apk.hasInstallSource ? apk.installSource : strings[3];
      PackageInfo archiveInfo = null;
      try
      {
        archiveInfo = getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_CONFIGURATIONS);
      }
      catch (Exception e)
      {
        JLogger.error();
      }
      String archivePackageName;
      if (archiveInfo != null)
        archivePackageName = archiveInfo.packageName;
      else
        archivePackageName = "";
      // fall back to the package name carried by the message when the archive has none
      DownloadReporter.reportDownloaded(this, message,
          TextUtils.isEmpty(archivePackageName) && !TextUtils.isEmpty(apk.packageName) ? apk.packageName : archivePackageName, source);
      if (AppStateChecker.isSatisfied(apk.checkType, apk.checkValue, getApplicationContext()))
      {
        showDoneNotification(message, true);
      }
      else
      {
        if (apk.notifyOnFinish)
          showDoneNotification(message, false);
        if (apk.autoInstall)
          AndroidUtils.installApk(getApplicationContext(), path);
        if (!apk.notifyOnFinish && !apk.autoInstall)
          JLogger.debug();
      }
    }
    else if (message.isFileMessage() && !TextUtils.isEmpty(path))
    {
      showDoneNotification(message, false);
    }
    else
    {
      StringBuilder log = new StringBuilder(strings[4]).append(path);
      JLogger.debug();
    }
  }

  public static boolean hasPendingTasks()
  {

    if (pendingQueue.size() > 0)
      return true;
    return false;
  }

  public void onCreate()
  {
    super.onCreate();
    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    handler = new Handler();
  }

  public void onDestroy()
  {
    super.onDestroy();
  }

  protected void onHandleIntent(Intent intent)
  {
    PushMessage message = intent == null ? null : (PushMessage) intent.getSerializableExtra(strings[6]);
    if (message == null || TextUtils.isEmpty(message.downloadUrl))
      return;
    task = message;
    progressCurrent = null;
    int id = notificationId(message);
    int code = download(message, id);
    if (!message.isSilent())
      notificationManager.cancel(id);
    message.downloadState = code;
    if (code == DownloadStatus.OK)
      onDownloadFinished(message);
    else
      showResultNotification(id, message, code);
  }
  
  static void initStatics(){

    String[] arrayOfString = new String[22];
    for (int i = 0; i < arrayOfString.length; i++) {
      char[] arrayOfChar = "".toCharArray();
      int length = arrayOfChar.length;
      int j = 0;
      // XOR each character with a rotating five-value key
      while (j < length) {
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
      }
      arrayOfString[i] = new String(arrayOfChar).intern();
    }
    strings = arrayOfString;
    pendingQueue = new ConcurrentLinkedQueue<PushMessage>();
  
	  }
}
