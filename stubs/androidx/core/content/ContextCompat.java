// Stands in for androidx.core's ContextCompat: device-protected storage, handed on to Context.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static boolean isDeviceProtectedStorage(Context context) {
        return context.isDeviceProtectedStorage();
    }

    public static Context createDeviceProtectedStorageContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }
}
