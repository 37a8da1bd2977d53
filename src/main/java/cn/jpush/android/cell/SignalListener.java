/*
 * Receives telephony callbacks for the CellCollector that registered it and copies the serving
 * cell and signal strength into that collector through its static setters, so getCellJson reports
 * the latest values.
 */
package cn.jpush.android.cell;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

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
    public final void onCellLocationChanged(CellLocation cl) {
        if (cl instanceof GsmCellLocation) {
            // For GSM the cell id and area code are stored as they are.
            CellCollector.setCell(collector, ((GsmCellLocation) cl).getCid(), ((GsmCellLocation) cl).getLac());
        } else if (cl instanceof CdmaCellLocation) {
            // For CDMA the base station id goes in the cell id slot and the network id in the area
            // code slot.
            CellCollector.setCell(collector, ((CdmaCellLocation) cl).getBaseStationId(),
                    ((CdmaCellLocation) cl).getNetworkId());
        }
    }

    @Override
    public final void onSignalStrengthChanged(int asu) {
        // The asu value passes straight through with no conversion.
        CellCollector.setSignalStrength(collector, asu);
    }

}
