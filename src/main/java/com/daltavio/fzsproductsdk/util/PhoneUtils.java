/*
 * Finds the MAC address of the network interface named wlan0 by walking all interfaces, and
 * formats its bytes as lowercase hex pairs joined by colons.
 */
package com.daltavio.fzsproductsdk.util;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

public class PhoneUtils {

    /**
     * The Wi-Fi interface's MAC address as "aa:bb:cc:dd:ee:ff", or the system's placeholder
     * 02:00:00:00:00:00 when it can't be read.
     */
    public static String getMac(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Interfaces other than wlan0, or with no readable address, are skipped; the first
                // match wins.
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) continue;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // Formatter treats a negative byte as unsigned, so -1 prints as "ff".
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        // Reached when no wlan0 address is found or listing the interfaces throws.
        return "02:00:00:00:00:00";
    }
}
