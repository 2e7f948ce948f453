package android.support.v4.app;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's fragment, which no registry serves under this name. It hands
 * on to the platform's android.app.Fragment: a(...) makes the view, c() runs on start, o() on
 * resume and q() on destroy.
 */
@SuppressWarnings("deprecation")
public class q extends android.app.Fragment {

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public t g() {
        return (t) getActivity();
    }

    public Resources h() {
        return getResources();
    }

    public String a(int resId) {
        return getString(resId);
    }

    public void c() {
    }

    public void o() {
    }

    public void q() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        c();
    }

    @Override
    public void onResume() {
        super.onResume();
        o();
    }

    @Override
    public void onDestroy() {
        q();
        super.onDestroy();
    }
}
