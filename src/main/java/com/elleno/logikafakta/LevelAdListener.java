package com.elleno.logikafakta;

/**
 * Ad callback tied to one LevelActivity that shows its banner.
 */
class LevelAdListener extends com.google.android.gms.ads.a_2 {

    final LevelActivity levelActivity;

    LevelAdListener(LevelActivity activity) {
        this.levelActivity = activity;
    }

    @Override
    public void a() {
        // 0 equals View.VISIBLE, so the banner appears before the base callback runs.
        this.levelActivity.bannerAd.setVisibility(0);
        super.a();
    }
}
