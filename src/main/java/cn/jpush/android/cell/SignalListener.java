package cn.jpush.android.cell;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;

import com.ali.fixHelper;

final class SignalListener extends PhoneStateListener {
    static {
        fixHelper.fixfunc(new int[]{2926, 2927, 2928});
    }

    CellCollector collector;

    SignalListener(CellCollector collector) {
        this.collector = collector;
    }

    @Override
    public final native void onCellLocationChanged(CellLocation cl);

    @Override
    public final native void onSignalStrengthChanged(int asu);

}
