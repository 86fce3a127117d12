// Stands in for savedstate's SavedStateRegistryController: creates an owner's registry, then restores and saves it.
package androidx.savedstate;

import android.os.Bundle;

public final class SavedStateRegistryController {
    private final SavedStateRegistryOwner owner;
    private final SavedStateRegistry registry = new SavedStateRegistry();

    private SavedStateRegistryController(SavedStateRegistryOwner owner) {
        this.owner = owner;
    }

    public static SavedStateRegistryController create(SavedStateRegistryOwner owner) {
        return new SavedStateRegistryController(owner);
    }

    public SavedStateRegistry getSavedStateRegistry() {
        return registry;
    }

    /**
     * Unlike the library, this skips checking that the owner's lifecycle hasn't started.
     */
    public void performRestore(Bundle savedState) {
        registry.performRestore(owner.getLifecycle(), savedState);
    }

    public void performSave(Bundle outBundle) {
        registry.performSave(outBundle);
    }
}
