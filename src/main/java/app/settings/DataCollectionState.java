/*
 * Decides once, at construction, whether data collection is on by default. It checks a per-key
 * preferences file first, then the app manifest metadata, and falls back to true.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.logging.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

public class DataCollectionState {
    private final Context appContext;
    private final AtomicBoolean enabled;
    private final Logger logger;
    private final SharedPreferences prefs;

    public DataCollectionState(Context context, String persistenceKey, Logger logger) {
        // This must run first, because both the preferences file and the later package lookup use
        // this context.
        this.appContext = getStorageContext(context);
        // The file name is the fixed prefix plus persistenceKey, so each key keeps its own
        // preferences file in the storage context.
        this.prefs = appContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        this.logger = logger;
        // This must follow the prefs and appContext assignments, because readDefaultEnabled reads
        // both.
        this.enabled = new AtomicBoolean(readDefaultEnabled());
    }

    private static Context getStorageContext(Context context) {
        // Device-protected storage does not exist before Android N, and a context already in it is
        // kept as is. Otherwise a device-protected context is created so the file can be read
        // before the user unlocks the device.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || ContextCompat.isDeviceProtectedStorage(context)) ? context : ContextCompat.createDeviceProtectedStorageContext(context);
    }

    private boolean readDefaultEnabled() {
        // A stored preference takes priority over the manifest value.
        if (this.prefs.contains("firebase_data_collection_default_enabled")) {
            return this.prefs.getBoolean("firebase_data_collection_default_enabled", true);
        }
        try {
            PackageManager packageManager = this.appContext.getPackageManager();
            if (packageManager != null) {
                // Without GET_META_DATA, metaData is not filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.appContext.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
            // This is reached when there is no PackageManager, no metadata or no such key. Like a
            // missing package, each of these means enabled.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    public boolean isEnabled() {
        return this.enabled.get();
    }
}
