package cn.jpush.android.cell;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public final class WifiScanner {
    private WifiManager wifiManager;
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{2085, 2086, 2087, 2088, 2089});
        decodeStrings();
    }

    public WifiScanner(Context context) {
        this.context = context;
    }

    /** Whether Wi-Fi is on. */
    public final boolean isWifiEnabled() {
        return getWifiManager() != null && wifiManager.isWifiEnabled();
    }

    public final WifiManager getWifiManager() {
        if (wifiManager == null) {
            wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        return wifiManager;
    }

    // The last scan's access points, strongest first, each once.
    public final JSONArray scanResultsJson() {
        List<WifiAccessPoint> points = new ArrayList<WifiAccessPoint>();
        List<ScanResult> results = getWifiManager().getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                WifiAccessPoint point = new WifiAccessPoint(this, result);
                if (!points.contains(point)) {
                    points.add(point);
                }
            }
        }
        Collections.sort(points);
        JSONArray json = new JSONArray();
        for (WifiAccessPoint point : points) {
            json.put(point.toJson());
        }
        return json;
    }

    private native List<WifiAccessPoint> a(JSONArray array);

    // Fills the string table by XOR-decoding each entry with a five-value key.
    static void decodeStrings() {
        String[] result = new String[9];

        int i = -1;
        String[] strings = result;
        int resultIndex = 0;
        String raw = "";
        String decoded = null;
        mainloop: while (true) {
            char[] chars = raw.toCharArray();
            int charOffset = 0;
            int charLen = chars.length;
            int nullCheck = charLen == 1 ? 0 : 1;
            while (true) {
                if (nullCheck != 0) {
                    if (charLen <= charOffset) {
                        decoded = new String(chars).intern();

                        switch (i) {
                            case 0:
                                strings[resultIndex] = decoded;
                                resultIndex = 2;
                                i = 1;
                                raw = "";
                                continue mainloop;
                            case 1:
                                strings[resultIndex] = decoded;
                                resultIndex = 3;
                                i = 2;
                                raw = "";
                                continue mainloop;
                            case 2:
                                strings[resultIndex] = decoded;
                                resultIndex = 4;
                                i = 3;
                                raw = "";
                                continue mainloop;
                            case 3:
                                strings[resultIndex] = decoded;
                                resultIndex = 5;
                                i = 4;
                                raw = "";
                                continue mainloop;
                            case 4:
                                strings[resultIndex] = decoded;
                                resultIndex = 6;
                                i = 5;
                                raw = "";
                                continue mainloop;
                            case 5:
                                strings[resultIndex] = decoded;
                                resultIndex = 7;
                                i = 6;
                                raw = "";
                                continue mainloop;
                            case 6:
                                strings[resultIndex] = decoded;
                                resultIndex = 8;
                                i = 7;
                                raw = "";
                                continue mainloop;
                            case 7:
                                strings[resultIndex] = decoded;
                                decodedStrings = result;
                                return;
                            default:
                                strings[resultIndex] = decoded;
                                resultIndex = 1;
                                i = 0;
                                raw = "";
                                continue mainloop;
                        }
                    }
                    nullCheck = 0;
                    continue;
                }

                int innerStart = charOffset;
                char[] buf = chars;
                int div;
                while (true) {
                    char ch = buf[charOffset];
                    switch (innerStart % 5) {
                        case 0:
                            div = 34;
                            break;
                        case 1:
                            div = 124;
                            break;
                        case 2:
                            div = 15;
                            break;
                        case 3:
                            div = 127;
                            break;
                        default:
                            div = 29;
                            break;
                    }
                    int xored = ch ^ div;
                    buf[charOffset] = (char) xored;
                    innerStart++;
                    charOffset = innerStart;
                    if (charLen == 0) {
                        buf = chars;
                        charOffset = charLen;
                    } else {
                        nullCheck = 1;
                        break;
                    }
                }
            }
        }
    }

    static private String[] decodedStrings;
}
