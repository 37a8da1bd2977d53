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
    public final void onLocationChanged(Location location) {
        LocationProvider.update(owner, location);
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }
}
