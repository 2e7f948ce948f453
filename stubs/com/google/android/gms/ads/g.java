package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's banner size; g is the standard banner.
 */
public class g {
    public static final g g = new g(320, 50);

    final int width;
    final int height;

    g(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
