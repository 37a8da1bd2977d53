/*
 * One neighbouring cell as CellCollector.getCellInfosJson builds it: the setters fill the operator
 * codes, area code, cell id and operator name, and toJson turns them into a fixed-order JSON
 * array.
 */
package cn.jpush.android.cell;

import com.ali.fixHelper;

import org.json.JSONArray;

public class CellInfo {
    static {
        fixHelper.fixfunc(new int[]{3005, 3006, 3007, 3008, 3009, 3010, 3011, 3012, 3013});
        text = decode("");
    }

    private static String text;

    /**
     * Numeric fields stay 0 and the name stays null until their setter is called.
     */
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
        while (i < cs.length) {
            cs[i] = (char) (cs[i] ^ key[i % 5]);
            i++;
        }
        return new String(cs).intern();
    }

    // mcc, mnc, lac, cid, operator name
    public final JSONArray toJson() {
        return new JSONArray().put(mobileCountryCode).put(mobileNetworkCode).put(locationAreaCode).put(cellId)
                .put(operatorName);
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public final int getCellId() {
        return cellId;
    }

    public final void setCellId(int cellId) {
        this.cellId = cellId;
    }

    public final void setLocationAreaCode(int locationAreaCode) {
        this.locationAreaCode = locationAreaCode;
    }

    public final void setMobileNetworkCode(int mobileNetworkCode) {
        this.mobileNetworkCode = mobileNetworkCode;
    }

    public final void setMobileCountryCode(int mobileCountryCode) {
        this.mobileCountryCode = mobileCountryCode;
    }

    public final void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

}
