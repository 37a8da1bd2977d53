package cn.jpush.android.cell;

import com.ali.fixHelper;

import org.json.JSONArray;

public class CellInfo {
    static {
        fixHelper.fixfunc(new int[]{3005, 3006, 3007, 3008, 3009, 3010, 3011, 3012, 3013});
        text = decode("");
    }

    private static String text;

    private int mobileCountryCode;

    private int mobileNetworkCode;

    private int cellId;

    private int locationAreaCode;

    private double longitude;

    private String operatorName;

    private double latitude;

    public CellInfo() {
    }

    // XOR-decodes an obfuscated string constant with a five-value repeating key.
    private static String decode(String s) {
        int[] key = {54, 47, 102, 101, 114};
        char[] cs = s.toCharArray();
        int i = 0;
        do {
            cs[i] = (char) (cs[i] ^ key[i % 5]);
            i++;
        } while (i < cs.length);
        return new String(cs).intern();
    }

    public final native JSONArray toJson();

    @Override
    public native String toString();

    public final native int getCellId();

    public final native void setCellId(int cellId);

    public final native void setLocationAreaCode(int locationAreaCode);

    public final native void setMobileNetworkCode(int mobileNetworkCode);

    public final native void setMobileCountryCode(int mobileCountryCode);

    public final native void setOperatorName(String operatorName);

}
