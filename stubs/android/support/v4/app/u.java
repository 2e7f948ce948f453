package android.support.v4.app;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's fragment manager, handing on to the platform's:
 * a() begins a transaction, b() pops the back stack, d() counts its entries.
 */
@SuppressWarnings("deprecation")
public class u {
    private final FragmentManager manager;

    u(FragmentManager manager) {
        this.manager = manager;
    }

    public x a() {
        return new x(manager.beginTransaction());
    }

    public void b() {
        manager.popBackStack();
    }

    public int d() {
        return manager.getBackStackEntryCount();
    }
}
