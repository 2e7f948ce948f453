package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's fragment activity: a platform Activity whose f() gives its
 * fragment manager.
 */
public class t extends Activity {

    @SuppressWarnings("deprecation")
    public u f() {
        return new u(getFragmentManager());
    }
}
