/*
 * Finds the device's IPv4 address by asking the connectivity service for the active network's link
 * properties and scanning their addresses.
 */
package app.kit.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;

import java.net.Inet4Address;
import java.net.InetAddress;

public class IpUtil {
    /**
     * The IPv4 address of the active network, e.g. "192.168.1.5", or null when there is none.
     */
    public static String getIpAddress(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties properties = manager.getLinkProperties(manager.getActiveNetwork());
        if (properties == null) {
            return null;
        }
        for (LinkAddress linkAddress : properties.getLinkAddresses()) {
            InetAddress address = linkAddress.getAddress();
            // IPv6 and loopback addresses are skipped, so the first non-loopback IPv4 in
            // link-address order wins, and a network with only IPv6 addresses gives null.
            if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                return address.getHostAddress();
            }
        }
        return null;
    }
}
