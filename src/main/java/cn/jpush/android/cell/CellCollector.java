package cn.jpush.android.cell;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.ali.fixHelper;

import java.util.ArrayList;

import org.json.JSONArray;

public final class CellCollector {
    static {
        fixHelper.fixfunc(new int[]{2947, 2948, 2949, 2950, 2951, 2952, 2953, 2954, 2955});
        strings = new String[]{
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode(""), decode(""), decode(""), decode(""), decode(""),
                decode("")};
    }

    private static String[] strings;

    private int sampleCount;
    private Context context;
    private int networkType;
    private String networkOperator;
    private int mobileNetworkCode;
    private int mobileCountryCode;
    private double latitude;
    private int locationAreaCode;
    private int retryCount;
    private String carrierName;
    private double longitude;
    private TelephonyManager telephonyManager;
    private ArrayList<CellInfo> cellInfos;
    private int signalStrength;
    private PhoneStateListener phoneStateListener;
    private int cellId;
    private String imei;
    private String imsi;
    private boolean locationEnabled;
    private boolean signalEnabled;

    public CellCollector(Context context) {
    }

    // XOR-decodes an obfuscated string constant with a five-value repeating key.
    private static String decode(String s) {
        int[] key = {119, 25, 69, 43, 87};
        char[] cs = s.toCharArray();
        int i = 0;
        do {
            cs[i] = (char) (cs[i] ^ key[i % 5]);
            i++;
        } while (i < cs.length);
        return new String(cs).intern();
    }

    public final native boolean isLocationEnabled();

    public final native int[] getSignalLevels();

    private native String readImei();

    public final native int getCellId();

    public final native JSONArray getCellInfosJson();

    public final native JSONArray getCellJson();

    public final native float getAccuracy();

    public final native boolean isSignalEnabled();

}
