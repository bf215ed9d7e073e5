package com.ci123.recons.util;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Holds a value (a binding, an adapter) for as long as the fragment's view lives and drops it when
 * the view is destroyed, so the fragment does not keep a dead view tree in memory.
 */
public class AutoClearedValue<T> {

    private T value;

    public AutoClearedValue(final Fragment fragment, T value) {
        // getFragmentManager is null for a fragment that is not added, so construct this only
        // while the fragment is attached.
        final FragmentManager fragmentManager = fragment.getFragmentManager();
        fragmentManager.registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                        // The callback sees every fragment of this manager; only this fragment's
                        // view clears the value.
                        if (f == fragment) {
                            // After this, get() returns null.
                            AutoClearedValue.this.value = null;
                            // Stops after the first clear, so a recreated view needs a new
                            // instance.
                            fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                        }
                    }
                }, false);
        this.value = value;
    }

    public T get() {
        return value;
    }
}
