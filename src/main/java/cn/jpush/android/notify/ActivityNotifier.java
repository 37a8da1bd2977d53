package cn.jpush.android.notify;

import android.app.Activity;
import android.content.Context;

import cn.jpush.android.data.PushMessage;

import com.ali.fixHelper;

import java.lang.ref.WeakReference;

public final class ActivityNotifier {
	private static String[] strings = null;
	private WeakReference<Activity> activityRef;
	private PushMessage task;

	static {
		fixHelper.fixfunc(new int[]{2548, 2549, 2550, 2551, 2552, 2553, 2554, 2555, 2556, 2557, 2558, 2559, 2560, 2561,
				2562});
		initStatics();
	}

	public ActivityNotifier(Context context,
			PushMessage message)
	{
		if (context instanceof Activity)
			activityRef = new WeakReference<Activity>((Activity) context);
		task = message;
	}

	public final native void a();

	public final native void a(String paramString);

	public final native void a(String paramString1, String paramString2);

	public final native void a(String paramString1, String paramString2,
			String paramString3);

	public final native void b();

	public final native void b(String paramString);

	public final native void b(String paramString1, String paramString2);

	public final native void b(String paramString1, String paramString2,
			String paramString3);

	public final native void c(String paramString);

	public final native void c(String paramString1, String paramString2);

	public final native void d(String paramString);

	public final native void e(String paramString);

	public final native void f(String paramString);

	private native void g(String paramString);
	
	static void initStatics(){
		String[] arrayOfString = new String[20];
		for (int i = 0; i < arrayOfString.length; i++) {
			char[] arrayOfChar = "".toCharArray();
			int length = arrayOfChar.length;
			int j = 0;
			// XOR each character with a rotating five-value key
			while (j < length) {
				int key;
				switch (j % 5) {
				case 0:
					key = 107;
					break;
				case 1:
					key = 122;
					break;
				case 2:
					key = 36;
					break;
				case 3:
					key = 61;
					break;
				default:
					key = 25;
					break;
				}
				arrayOfChar[j] = (char) (key ^ arrayOfChar[j]);
				j++;
			}
			arrayOfString[i] = new String(arrayOfChar).intern();
		}
		strings = arrayOfString;
	}
}
