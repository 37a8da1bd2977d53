package cn.jpush.android.cell;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.ali.fixHelper;

final class LocationCallback implements LocationListener {
    LocationProvider owner;

    static {
        fixHelper.fixfunc(new int[]{2695, 2696, 2697, 2698, 2699});
    }

    LocationCallback(LocationProvider owner) {
        this.owner = owner;
    }

    @Override
    public final native void onLocationChanged(Location location);

    @Override
    public final native void onStatusChanged(String provider, int status, Bundle extras);

    @Override
    public final native void onProviderEnabled(String provider);

    @Override
    public final native void onProviderDisabled(String provider);
}
