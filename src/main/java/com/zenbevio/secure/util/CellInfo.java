package com.zenbevio.secure.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.ali.fixHelper;

/**
 * Lazily created holder for the telephony and Wi-Fi system services; the instance methods read
 * the device's ids and network details.
 */
public class CellInfo {
    private static CellInfo instance;
    private TelephonyManager telephony;
    private WifiManager wifi;

    static {
        fixHelper.fixfunc(new int[]{1216, 1217, 1218, 1219, 1220, 1221, 1222, 1223, 1224});
    }

    /** Device id (IMEI / MEID); "" where the platform withholds it. */
    public String a() {
        try {
            return String.valueOf(telephony.getDeviceId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Subscriber id (IMSI). */
    public String b() {
        try {
            return String.valueOf(telephony.getSubscriberId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The Android id of this device and user. */
    public String b(Context context) {
        return String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /** SIM serial number. */
    public String c() {
        try {
            return String.valueOf(telephony.getSimSerialNumber());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Type of the active network ("WIFI", "MOBILE"...), "" when offline. */
    public String c(Context context) {
        try {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            return info == null ? "" : info.getTypeName();
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Phone type: TelephonyManager.PHONE_TYPE_GSM, _CDMA... */
    public int d() {
        return telephony == null ? TelephonyManager.PHONE_TYPE_NONE : telephony.getPhoneType();
    }

    /** Wi-Fi MAC address. */
    public String e() {
        try {
            return String.valueOf(wifi.getConnectionInfo().getMacAddress());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Wi-Fi IPv4 address, dotted. */
    public String f() {
        try {
            int ip = wifi.getConnectionInfo().getIpAddress();
            return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
        } catch (RuntimeException e) {
            return "";
        }
    }

    private CellInfo(Context context) {
        this.wifi = (WifiManager) context.getSystemService("wifi");
        this.telephony = (TelephonyManager) context.getSystemService("phone");
    }

    /**
     * The first caller's context builds the instance; contexts passed later are ignored.
     */
    public static CellInfo getInstance(Context context) {
        if (instance == null) {
            instance = new CellInfo(context);
        }
        return instance;
    }

    /**
     * Describes the current cell as "mcc,mnc,lac,cid" (GSM) or "mcc,sid,nid,bid" (CDMA).
     */
    public static String getCellString(Context context) {
        // Any exception, such as a missing location permission, leaves this value as the result.
        String result = "noknown";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            CellLocation cellInfo = telephonyManager.getCellLocation();
            if (cellInfo instanceof GsmCellLocation) {
                int gmsCellId = ((GsmCellLocation) cellInfo).getCid();
                int gmsLAC = ((GsmCellLocation) cellInfo).getLac();
                // An operator string shorter than 3 characters has no MCC, so a fixed MCC of 460
                // and an MNC of 0 are used.
                if (telephonyManager.getNetworkOperator().length() < 3) {
                    result = "460,0," + gmsLAC + "," + gmsCellId;
                } else {
                    // The operator string is the MCC followed by the MNC, so "46001" gives
                    // "460,01,lac,cid"; a three-digit MNC ("310260") is kept whole.
                    result = telephonyManager.getNetworkOperator().substring(0, 3) + "," + telephonyManager.getNetworkOperator().substring(3) + "," + gmsLAC + "," + gmsCellId;
                }
            } else {
                // Every non-GSM location is cast to CDMA. A null location passes the cast and
                // yields "", while any other type throws and yields "noknown".
                CdmaCellLocation base2 = (CdmaCellLocation) cellInfo;
                if (base2 == null) {
                    result = "";
                } else {
                    int netWorkID = base2.getNetworkId();
                    int bsID = base2.getBaseStationId();
                    String systemID = String.valueOf(base2.getSystemId());
                    if (telephonyManager.getNetworkOperator().length() < 3) {
                        result = "460," + systemID + "," + netWorkID + "," + bsID;
                    } else {
                        // The CDMA form takes only the MCC from the operator; the system id stands
                        // where the MNC would be.
                        result = telephonyManager.getNetworkOperator().substring(0, 3) + "," + systemID + "," + netWorkID + "," + bsID;
                    }
                }
            }
        } catch (Exception e) {
        }
        return result;
    }
}
