package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import a.f.a.a_2;
import app.logging.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

public class DataCollectionState {
    private final Context appContext;
    private final AtomicBoolean enabled;
    private final Logger logger;
    private final SharedPreferences prefs;

    public DataCollectionState(Context context, String persistenceKey, Logger logger) {
        this.appContext = getStorageContext(context);
        // The file name is the fixed prefix plus persistenceKey, so each key keeps its own
        // preferences file in the storage context.
        this.prefs = appContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
        this.logger = logger;
        // Read once here, so later preference or manifest changes are not seen by isEnabled.
        this.enabled = new AtomicBoolean(readDefaultEnabled());
    }

    private static Context getStorageContext(Context context) {
        return (Build.VERSION.SDK_INT < 24 || a_2.c(context)) ? context : a_2.a(context);
    }

    /**
     * Lookup order is the saved preference, then the manifest meta-data entry, then true. A
     * missing package manager, missing meta-data or an unknown package all count as enabled.
     */
    private boolean readDefaultEnabled() {
        if (this.prefs.contains("firebase_data_collection_default_enabled")) {
            return this.prefs.getBoolean("firebase_data_collection_default_enabled", true);
        }
        try {
            PackageManager packageManager = this.appContext.getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA; without it metaData is not filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.appContext.getPackageName(), 128);
                if (!(applicationInfo == null || applicationInfo.metaData == null || !applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled"))) {
                    return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    public boolean isEnabled() {
        return this.enabled.get();
    }
}
