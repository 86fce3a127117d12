/*
 * Holds per-key Bundles restored from a saved instance state and writes each registered provider's
 * Bundle back out. performRestore must run once before consumeRestoredStateForKey, which throws
 * until then. It reads a nested Bundle stored under a fixed key and adds a lifecycle observer that
 * sets allowingSavingState on start and clears it on stop. performSave copies any restored entries
 * not yet consumed, then each provider's output, into one nested Bundle under that same key, so
 * unconsumed entries survive a later save.
 */
package androidx.savedstate;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.Map;

@SuppressLint("RestrictedApi")
public final class SavedStateRegistry {
    private Bundle restoredState;

    private SafeIterableMap<String, SavedStateProvider> providers = new SafeIterableMap<>();

    /**
     * Set true on ON_START and false on ON_STOP by the observer added in performRestore.
     */
    boolean allowingSavingState = true;

    private boolean restored;

    SavedStateRegistry() {}
    /**
     * Returns the Bundle under key and removes it, so a second call for the same key returns null;
     * once the last entry is taken, restoredState becomes null.
     */
    public Bundle consumeRestoredStateForKey(String key) {
        if (!restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey "
                    + "only after super.onCreate of corresponding component");
        }
        Bundle result = null;
        if (restoredState != null) {
            result = restoredState.getBundle(key);
            restoredState.remove(key);
            if (restoredState.isEmpty()) {
                restoredState = null;
            }
        }
        return result;
    }

    void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        // iteratorWithAdditions also visits providers added while iterating; since this runs after
        // putAll, a provider whose key matches a restored entry replaces that entry.
        for (Iterator<Map.Entry<String, SavedStateProvider>> it =
                providers.iteratorWithAdditions(); it.hasNext(); ) {
            Map.Entry<String, SavedStateProvider> entry = it.next();
            components.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }

    void performRestore(Lifecycle lifecycle,
            Bundle savedState) {
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }

        // With a null savedState, restoredState stays null and every consume call returns null.
        if (savedState != null) {
            restoredState = savedState.getBundle(
                    "androidx.lifecycle.BundlableSavedStateRegistry.key");
        }

        lifecycle.addObserver(new GenericLifecycleObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    allowingSavingState = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    allowingSavingState = false;
                }
            }
        });

        restored = true;
    }

    public interface SavedStateProvider {
        Bundle saveState();
    }

    public interface AutoRecreated {
        void onRecreated(SavedStateRegistryOwner owner);
    }
}
