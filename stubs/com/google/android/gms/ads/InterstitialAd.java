package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad service's interstitial (no network): a loaded one can be shown once, which
 * is logged.
 */
public class InterstitialAd {
    private final Context context;
    private String unitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void loadAd(AdRequest request) {
        // Marks the ad loaded at once and ignores the request, where the real interstitial loads
        // asynchronously and can fail.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("Ads", "interstitial shown: " + unitId + " in " + context.getClass().getSimpleName());
        }
    }
}
