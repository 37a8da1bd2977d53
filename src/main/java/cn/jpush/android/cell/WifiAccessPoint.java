package cn.jpush.android.cell;

import android.net.wifi.ScanResult;
import android.text.TextUtils;

import com.ali.fixHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class WifiAccessPoint implements Comparable {
    public String bssid;
    public String ssid;
    public int rssi;
    WifiScanner scanner;

    static {
        fixHelper.fixfunc(new int[]{2068, 2069, 2070, 2071, 2072, 2073, 2074});
        decodeStrings();
    }

    public WifiAccessPoint(WifiScanner scanner, String bssid, int rssi, String ssid) {
        this.scanner = scanner;
        this.bssid = bssid;
        this.rssi = rssi;
        this.ssid = ssid;
    }

    public WifiAccessPoint(WifiScanner scanner, ScanResult scanResult) {
        this(scanner, scanResult.BSSID, scanResult.level, scanResult.SSID);
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("bssid", bssid).put("ssid", ssid).put("rssi", rssi);
        } catch (JSONException e) {
            // the keys are not null
        }
        return json;
    }

    // the stronger signal first
    @Override
    public final int compareTo(Object other) {
        return Integer.compare(((WifiAccessPoint) other).rssi, rssi);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof WifiAccessPoint && TextUtils.equals(bssid, ((WifiAccessPoint) other).bssid);
    }

    @Override
    public final int hashCode() {
        return bssid == null ? 0 : bssid.hashCode();
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }

    // Fills the string table by XOR-decoding each entry with a five-value key.
    static void decodeStrings() {
        String[] result = new String[7];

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
                            div = 88;
                            break;
                        case 1:
                            div = 1;
                            break;
                        case 2:
                            div = 83;
                            break;
                        case 3:
                            div = 48;
                            break;
                        default:
                            div = 85;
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
