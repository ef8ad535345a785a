// Stand-in for the ShuMei anti-fraud SDK (not served): the device id is a random id kept for the process; nothing is sent.
package com.ishumei.smantifraud;

import android.content.Context;

import java.util.UUID;

public class SmAntiFraud {
    private static final String DEVICE_ID = UUID.randomUUID().toString().replace("-", "");

    public static class SmOption {
        private String organization;
        private String channel;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public String getOrganization() {
            return organization;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getChannel() {
            return channel;
        }
    }

    public static boolean create(Context context, SmOption option) {
        return true;
    }

    public static String getDeviceId() {
        return DEVICE_ID;
    }
}
