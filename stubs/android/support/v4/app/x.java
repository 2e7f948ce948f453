package android.support.v4.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's fragment transaction, handing on to the platform's:
 * a(int, q) replaces the container's fragment, a(String) adds it to the back stack, a() commits.
 */
@SuppressWarnings("deprecation")
public class x {
    private final FragmentTransaction transaction;

    x(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public x a(int containerId, q fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    public x a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int a() {
        return transaction.commit();
    }
}
