package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener base (no network): onAdLoaded() is told that an ad loaded.
 */
public class AdListener {
    public void onAdLoaded() {
    }
}
