/*
 * Finds the device's IP address as a dotted string, either by scanning all network interfaces or
 * by asking Wi-Fi for the current connection.
 */
package com.example.haimilicai.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.example.haimilicai.MyApplication;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class SystemUtils {

	/** The first non-loopback IPv4 address of the device's interfaces, "" when there is none. */
	public static String getPhoneIp() {
		try {
			for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(nif.getInetAddresses())) {
					// A length of 4 bytes keeps IPv4 only, since IPv6 addresses have 16 bytes.
					if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return "";
	}

	/** The Wi-Fi address, dotted. */
	public static String getWifiIp() {
		WifiManager wifiManager = (WifiManager) MyApplication.getInstance()
				.getSystemService(Context.WIFI_SERVICE);
		int ip = wifiManager.getConnectionInfo().getIpAddress();
		return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
	}
}
