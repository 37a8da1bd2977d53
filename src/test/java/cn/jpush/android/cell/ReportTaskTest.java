/*
 * Runs ReportTask against a loopback HTTP server and Robolectric's telephony, Wi-Fi and location
 * shadows, then checks the JSON it posts. Each POST to /cells is parsed and queued. nextReport
 * pumps the main looper while polling that queue, so work posted to the main thread and requests
 * sent from other threads both get through. The single test walks one task through a first report,
 * a report after a location fix and a signal change, a Wi-Fi rescan and a stop.
 */
package cn.jpush.android.cell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.ShadowScanResult;

@RunWith(RobolectricTestRunner.class)
public class ReportTaskTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final BlockingQueue<JSONObject> reports = new LinkedBlockingQueue<JSONObject>();
    private HttpServer http;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, which the test reads back when it builds the endpoint.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/cells", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            try {
                reports.add(new JSONObject(body.toString("UTF-8")));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        http.start();

        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The first report turns this operator code into 460 and 1, and carries the network type
        // as 13, the value of NETWORK_TYPE_LTE.
        shadowOf(tm).setNetworkOperator("46001");
        shadowOf(tm).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        GsmCellLocation serving = new GsmCellLocation();
        serving.setLacAndCid(4101, 9001);
        shadowOf(tm).setCellLocation(serving);
        // An unregistered LTE neighbour with cell id 777, expected as the second entry of "cells".
        shadowOf(tm).setAllCellInfo(Collections.singletonList(CellInfoLteBuilder.newBuilder().setRegistered(false)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setCi(777).setTac(12).build()).build()));

        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // The first and third results share a BSSID, so the report is expected to hold two
        // entries, with the stronger one at -40 first.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("weak", "00:00:00:00:00:01", "", -80, 2412),
                ShadowScanResult.newInstance("strong", "00:00:00:00:00:02", "", -40, 2412),
                ShadowScanResult.newInstance("weak", "00:00:00:00:00:01", "", -80, 2412)));

        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is on and the network provider is off, so the fix the test simulates later comes
        // through GPS.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    @After
    public void tearDown() {
        http.stop(0);
    }

    private JSONObject nextReport() throws Exception {
        JSONObject report = null;
        // At most 500 rounds of a 10 ms poll, about five seconds; null comes back if no report has
        // arrived by then.
        for (int i = 0; i < 500 && report == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            report = reports.poll(10, TimeUnit.MILLISECONDS);
        }
        return report;
    }

    @Test
    public void reportsCellsLocationAndWifiPeriodicallyUntilStopped() throws Exception {
        String endpoint = "http://127.0.0.1:" + http.getAddress().getPort() + "/cells";
        ReportTask task = new ReportTask(app, true, endpoint, false, true);
        task.start();
        JSONObject first = nextReport();
        JSONArray serving = first.getJSONArray("cells").getJSONArray(0);
        // The serving cell is operator country and network codes, LAC 4101, cell id 9001, signal 0
        // before any change, then network type 13.
        assertEquals("[460,1,4101,9001,0,13]", serving.toString());
        assertEquals(777, first.getJSONArray("cells").getJSONArray(1).getInt(3));
        JSONArray wifi = first.getJSONArray("wifi");
        assertEquals(2, wifi.length());
        assertEquals("strong", wifi.getJSONObject(0).getString("ssid"));
        assertEquals(-80, wifi.getJSONObject(1).getInt("rssi"));

        // a location fix and a signal change reach the next report
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.25);
        fix.setLongitude(121.5);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(fix);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // the host never sends the old asu callback: called as Android would
        shadowOf(tm).getListener().onSignalStrengthChanged(17);
        // Advancing the main looper by one report interval makes the next scheduled report due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CellTracker.reportInterval));
        // The signal value 17 fills the fifth slot, and the fix's latitude and longitude are
        // appended after the network type.
        assertEquals("[460,1,4101,9001,17,13,31.25,121.5]",
                nextReport().getJSONArray("cells").getJSONArray(0).toString());

        // scan results changed: sampled again
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(Collections.emptyList());
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The scan broadcast makes the task sample the now empty results, so nothing is left
        // pending.
        assertEquals(0, task.getPendingJson().length());

        task.stop();
        // Three intervals pass without a report; the sleep gives any request already in flight
        // time to reach the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3L * CellTracker.reportInterval));
        Thread.sleep(200);
        assertNull(reports.poll());
        // Stopping the task also removes its location listener.
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }
}
