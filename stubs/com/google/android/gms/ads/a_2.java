package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener base (no network): a() is told that an ad loaded.
 */
public class a_2 {
    public void a() {
    }
}
