/*
 * Gathers what the phone's radio reports and builds JSON arrays from it. The constructor reads the
 * operator codes, the carrier name and the network type, then registers a SignalListener that
 * pushes serving-cell and signal updates back through the static setters. getCellJson reports the
 * serving cell from those stored values, and getCellInfosJson lists the other visible cells as
 * CellInfo objects. stopListening must be called to unregister the listener, because the
 * constructor leaves it registered.
 */
package cn.jpush.android.cell;

import android.content.Context;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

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
    /**
     * Reused on every getCellInfosJson call, and only that method fills it.
     */
    private ArrayList<CellInfo> cellInfos;
    private int signalStrength;
    private PhoneStateListener phoneStateListener;
    private int cellId;
    private String imei;
    private String imsi;
    private boolean locationEnabled;
    private boolean signalEnabled;

    public CellCollector(Context context) {
        this.context = context;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        cellInfos = new ArrayList<CellInfo>();
        networkOperator = telephonyManager.getNetworkOperator();
        // The network operator string is the country code followed by the network code; for
        // example, "310260" gives country 310 and network 260. A null value or one shorter than 5
        // characters leaves both codes at 0, and a non-digit value makes parseInt throw.
        if (networkOperator != null && networkOperator.length() >= 5) {
            mobileCountryCode = Integer.parseInt(networkOperator.substring(0, 3));
            mobileNetworkCode = Integer.parseInt(networkOperator.substring(3));
        }
        carrierName = telephonyManager.getNetworkOperatorName();
        networkType = telephonyManager.getNetworkType();
        phoneStateListener = new SignalListener(this);
        // From here on the listener writes into this object whenever the serving cell or the
        // signal strength changes.
        telephonyManager.listen(phoneStateListener,
                PhoneStateListener.LISTEN_CELL_LOCATION | PhoneStateListener.LISTEN_SIGNAL_STRENGTH);
    }

    // Accessors for the listener and the tracker beside it.
    static void setLocation(CellCollector collector, double latitude, double longitude) {
        collector.latitude = latitude;
        collector.longitude = longitude;
        collector.locationEnabled = true;
    }

    static void setCell(CellCollector collector, int cellId, int locationAreaCode) {
        collector.cellId = cellId;
        collector.locationAreaCode = locationAreaCode;
    }

    /**
     * The signal is stored in the asu units the listener receives.
     */
    static void setSignalStrength(CellCollector collector, int asu) {
        collector.signalStrength = asu;
    }

    static void stopListening(CellCollector collector) {
        // LISTEN_NONE unregisters the listener that the constructor registered.
        collector.telephonyManager.listen(collector.phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    // XOR-decodes an obfuscated string constant with a five-value repeating key.
    private static String decode(String s) {
        int[] key = {119, 25, 69, 43, 87};
        char[] cs = s.toCharArray();
        int i = 0;
        while (i < cs.length) {
            cs[i] = (char) (cs[i] ^ key[i % 5]);
            i++;
        }
        return new String(cs).intern();
    }

    public final native boolean isLocationEnabled();

    public final native int[] getSignalLevels();

    private native String readImei();

    public final native int getCellId();

    // The other cells the radio sees, each as CellInfo.toJson gives it.
    public final JSONArray getCellInfosJson() {
        // Clearing first makes each call report only the current scan, not an accumulation of
        // earlier ones.
        cellInfos.clear();
        // The platform may return null here, in which case the result is an empty array.
        List<android.telephony.CellInfo> all = telephonyManager.getAllCellInfo();
        if (all != null) {
            for (android.telephony.CellInfo info : all) {
                CellInfo cell = new CellInfo();
                // The registered cell is skipped because getCellJson already reports the serving
                // cell.
                if (info.isRegistered()) {
                    continue;
                } else if (info instanceof CellInfoGsm) {
                    CellIdentityGsm id = ((CellInfoGsm) info).getCellIdentity();
                    cell.setCellId(id.getCid());
                    cell.setLocationAreaCode(id.getLac());
                } else if (info instanceof CellInfoLte) {
                    CellIdentityLte id = ((CellInfoLte) info).getCellIdentity();
                    cell.setCellId(id.getCi());
                    cell.setLocationAreaCode(id.getTac());
                } else {
                    continue;
                }
                // Every neighbour gets the serving operator's country code, network code and name,
                // not values read from the neighbouring cell.
                cell.setMobileCountryCode(mobileCountryCode);
                cell.setMobileNetworkCode(mobileNetworkCode);
                cell.setOperatorName(carrierName);
                cellInfos.add(cell);
            }
        }
        JSONArray json = new JSONArray();
        for (CellInfo cell : cellInfos) {
            json.put(cell.toJson());
        }
        return json;
    }

    // The serving cell: mcc, mnc, lac, cid, signal (asu), network type, then latitude, longitude once there is a fix.
    public final JSONArray getCellJson() {
        JSONArray json = new JSONArray();
        // Order: country code, network code, area code, cell id, signal, network type;
        // CellInfo.toJson starts with the same first four entries.
        json.put(mobileCountryCode).put(mobileNetworkCode).put(locationAreaCode).put(cellId)
                .put(signalStrength).put(networkType);
        if (locationEnabled) {
            try {
                // JSONArray rejects NaN and infinite doubles with JSONException; in that case
                // latitude and longitude are not added.
                json.put(latitude).put(longitude);
            } catch (JSONException e) {
                // not a number: no location
            }
        }
        return json;
    }

    public final native float getAccuracy();

    public final native boolean isSignalEnabled();

}
