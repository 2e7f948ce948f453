package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request (no network); its Builder builds one.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
