package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the analytics tracker (no network): a(String) names the screen, a(Map) sends a hit,
 * which is logged with that name.
 */
public class q {
    private final String trackingId;
    private String screenName;

    q(String trackingId) {
        this.trackingId = trackingId;
    }

    public void a(String screenName) {
        this.screenName = screenName;
    }

    public void a(Map<String, String> hit) {
        Log.i("Analytics", trackingId + " " + hit.get("&t") + " " + screenName);
    }
}
