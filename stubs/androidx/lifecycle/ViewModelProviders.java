// Stands in for lifecycle's ViewModelProviders: one view model of each class per activity, built with the Application.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewModelProviders {
    private static final Map<Activity, Map<Class<?>, ViewModel>> stores = new WeakHashMap<>();

    private final Activity activity;

    private ViewModelProviders(Activity activity) {
        this.activity = activity;
    }

    public static ViewModelProviders of(Activity activity) {
        return new ViewModelProviders(activity);
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // Keyed by the activity object, so models don't survive the activity being recreated, as
        // the library's do.
        Map<Class<?>, ViewModel> store = stores.computeIfAbsent(activity, key -> new HashMap<>());
        ViewModel model = store.get(modelClass);
        if (model == null) {
            try {
                model = modelClass.getConstructor(Application.class).newInstance(activity.getApplication());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.put(modelClass, model);
        }
        return modelClass.cast(model);
    }
}
