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
public class h extends View {
    private g size;
    private String unitId;
    private a_2 listener;

    public h(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void a(g size) {
        this.size = size;
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(d request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i("Ads", "banner loaded: " + unitId);
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }

    /** Resume: nothing runs in the background here. */
    public void a() {
    }

    /** Pause: nothing runs in the background here. */
    public void b() {
    }

    /** Destroy. */
    public void d() {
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
