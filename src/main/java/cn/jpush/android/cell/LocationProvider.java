package cn.jpush.android.cell;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.ali.fixHelper;

public final class LocationProvider {
    public double longitude;
    public double latitude;
    private String provider;
    private long lastUpdateTime;
    private LocationListener locationListener;
    private Context context;
    private LocationManager locationManager;
    private Location location;

    static {
        fixHelper.fixfunc(new int[]{2731, 2732, 2733, 2734, 2735, 2736, 2737});
        decodeStrings();
    }

    public LocationProvider(Context context) {
        this.context = context;
    }

    // Starts location updates from the enabled providers, starting from their last known fix.
    public final void start() {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationCallback(this);
        for (String name : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(name)) {
                locationManager.requestLocationUpdates(name, 60000L, 0f, locationListener, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(name);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    update(last);
                }
            }
        }
    }

    public final void stop() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    private void update(Location location) {
        this.location = location;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        provider = location.getProvider();
        lastUpdateTime = location.getTime();
    }

    // Static accessor for the private update(Location).
    static void update(LocationProvider provider, Location location) {
        provider.update(location);
    }

    /** Whether there is a fix. */
    public final boolean hasFix() {
        return location != null;
    }

    public final native String d();

    public final native long e();

    // Fills the string table by XOR-decoding each entry with a five-value key.
    static void decodeStrings() {
        String[] result = new String[5];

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
                            div = 13;
                            break;
                        case 1:
                            div = 70;
                            break;
                        case 2:
                            div = 55;
                            break;
                        case 3:
                            div = 37;
                            break;
                        default:
                            div = 39;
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
