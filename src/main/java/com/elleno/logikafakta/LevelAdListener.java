/*
 * Makes the owning LevelActivity's banner view visible as soon as an ad loads, then defers to the
 * base listener.
 */
package com.elleno.logikafakta;

import android.view.View;

class LevelAdListener extends com.google.android.gms.ads.AdListener {

    final LevelActivity levelActivity;

    LevelAdListener(LevelActivity activity) {
        this.levelActivity = activity;
    }

    @Override
    public void onAdLoaded() {
        // The banner appears before the base callback runs.
        this.levelActivity.bannerAd.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
