package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the ad service's banner view (no network). Loading a request tells the listener, on
 * the UI thread, that an ad loaded.
 */
public class AdView extends View {
    private AdSize size;
    private String unitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // The request is ignored and nothing is fetched, so onAdLoaded is always posted; the real
        // AdView loads over the network and can report a failure instead.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i("Ads", "banner loaded: " + unitId);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /** Nothing runs in the background here. */
    public void resume() {
    }

    /** Nothing runs in the background here. */
    public void pause() {
    }

    public void destroy() {
        listener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = size == null ? 0 : (int) (size.width * density);
        int height = size == null ? 0 : (int) (size.height * density);
        setMeasuredDimension(width, height);
    }
}
