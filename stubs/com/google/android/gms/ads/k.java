package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad service's interstitial (no network): a loaded one can be shown once, which
 * is logged.
 */
public class k {
    private final Context context;
    private String unitId;
    private boolean loaded;

    public k(Context context) {
        this.context = context;
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(d request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        if (loaded) {
            loaded = false;
            Log.i("Ads", "interstitial shown: " + unitId + " in " + context.getClass().getSimpleName());
        }
    }
}
