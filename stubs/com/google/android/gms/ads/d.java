package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request (no network); f.a() builds one.
 */
public class d {
}
