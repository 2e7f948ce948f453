package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the analytics tracker (no network): setScreenName names the screen, send sends a hit,
 * which is logged with that name.
 */
public class Tracker {
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        // Only logs the hit; the real tracker sends it to the service.
        Log.i("Analytics", trackingId + " " + hit.get("&t") + " " + screenName);
    }
}
