// Stands in for the shrunk ContextCompat: device-protected storage, handed on to Context.
package a.f.a;

import android.content.Context;

public class a_2 {
    public static boolean c(Context context) {
        return context.isDeviceProtectedStorage();
    }

    public static Context a(Context context) {
        return context.createDeviceProtectedStorageContext();
    }
}
