/*
 * Reads the connection type from ConnectivityManager and the Wi-Fi name from WifiManager;
 * getNetworkType sorts the active network into a NetWorkType, whose value is the text sent out.
 */
package com.pelvelio.www.utillibrary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public class NetUtil {
    /**
     * The kind of connection; value is the name the server takes as network_type.
     */
    public enum NetWorkType {
        NONE("none"), WIFI("wifi"), MOBILE_2G("2g"), MOBILE_3G("3g"), MOBILE_4G("4g"), UNKNOWN("unknown");

        public final String value;

        NetWorkType(String value) {
            this.value = value;
        }
    }

    public static NetWorkType getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // This covers a missing service, no active network, and a network that is not yet or no
        // longer connected.
        if (info == null || !info.isConnected()) {
            return NetWorkType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetWorkType.WIFI;
        }
        // Any other transport, such as Ethernet or Bluetooth, counts as UNKNOWN rather than a
        // mobile generation.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetWorkType.UNKNOWN;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetWorkType.MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetWorkType.MOBILE_4G;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return NetWorkType.UNKNOWN;
            // Every subtype not named above lands here, including the UMTS, HSPA and EVDO ones and
            // any newer subtype.
            default:
                return NetWorkType.MOBILE_3G;
        }
    }

    /**
     * The SSID of the connected Wi-Fi without its quotes, or "" when it can't be read.
     */
    public static String getConnectWifiName(Context context) {
        // The service is taken from the application context so that it holds no Activity.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // getSSID wraps a readable name in quotes, so "\"Home\"" becomes Home; the unknown
        // placeholder and a null SSID both become "".
        return ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid) ? "" : ssid.replace("\"", "");
    }
}
