package com.google.android.gms.ads;

/**
 * Stand-in for the ad request under the name QuizFragment uses; it is a d, so f.a() serves both.
 */
public class d_2 extends d {
}
