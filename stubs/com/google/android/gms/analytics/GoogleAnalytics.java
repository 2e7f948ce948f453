package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

/**
 * Stand-in for the analytics service (no network): it makes trackers from an xml config and logs
 * each screen's start and stop.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    /** A tracker for the ga_trackingId string that the xml config holds. */
    public Tracker newTracker(int configRes) {
        String trackingId = null;
        try (XmlResourceParser parser = context.getResources().getXml(configRes)) {
            // Only the ga_trackingId entry is read; the real service also applies the config's
            // other tracker settings.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG
                        && "ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
                    trackingId = parser.nextText();
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unreadable tracker config " + configRes, e);
        }
        return new Tracker(trackingId);
    }

    public void reportActivityStart(Activity activity) {
        // Only logs, whereas the real service can also report the screen from these calls.
        Log.i("Analytics", "start " + activity.getClass().getName());
    }

    public void reportActivityStop(Activity activity) {
        Log.i("Analytics", "stop " + activity.getClass().getName());
    }
}
