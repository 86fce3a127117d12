/*
 * Both public checks go through one synchronized test-and-set on a private preferences file, so
 * asking whether a check is enabled also starts its next day-long quiet period.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last time each check was enabled, per SDK name and once globally, in one preferences
 * file. A check is enabled when no time is stored for it or a day has passed since the stored one,
 * and enabling it stores the given time.
 */
class ConsentStorage {
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private final SharedPreferences prefs;

    private ConsentStorage(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    static ConsentStorage create(Context context) {
        return new ConsentStorage(context.getSharedPreferences("app.consent.ConsentStorage", Context.MODE_PRIVATE));
    }

    boolean isSdkEnabled(String sdk, long now) {
        return enableOncePerDay("sdk:" + sdk, now);
    }

    boolean isGlobalEnabled(long now) {
        return enableOncePerDay("global", now);
    }

    /**
     * Synchronized so that two callers cannot both find the same key due and both get true.
     */
    private synchronized boolean enableOncePerDay(String key, long now) {
        // With time t stored, now at t+DAY_MILLIS-1 gives false and now at t+DAY_MILLIS gives
        // true.
        if (prefs.contains(key) && now - prefs.getLong(key, 0) < DAY_MILLIS) {
            return false;
        }
        prefs.edit().putLong(key, now).apply();
        return true;
    }
}
