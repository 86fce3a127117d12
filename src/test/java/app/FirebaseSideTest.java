/*
 * Robolectric tests of the consent, user-agent and data-collection pieces, each wired through a
 * ComponentRuntime whose executor runs work on the calling thread. The consent test traces the
 * once-a-day rule through stored times. The heartbeat test checks the joined user-agent string.
 * The data-collection test checks the precedence of the saved preference over the manifest over
 * the default.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.consent.ConsentProvider;
import app.consent.ConsentStatus;
import app.consent.SharedConsentProvider;
import app.heartbeat.HeartbeatInfo;
import app.heartbeat.HeartbeatSource;
import app.heartbeat.UserAgentPublisher;
import app.logging.Logger;
import app.settings.DataCollectionState;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.MissingDependencyException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebaseSideTest {
    /**
     * Record components named getName and getVersion produce accessors with exactly those names,
     * which is what lets the record implement HeartbeatInfo.
     */
    record Library(String getName, String getVersion) implements HeartbeatInfo {
    }

    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void consentStatusFollowsTheDailyRule() {
        ComponentRuntime host = new ComponentRuntime(Runnable::run, List.of(), Component.of(app, Context.class), SharedConsentProvider.getComponent());
        ConsentProvider consent = host.get(ConsentProvider.class);
        // The first call finds neither time stored, records both and gives COMBINED.
        // fire-analytics then finds global fresh but its own key unset, so it gives SDK. fire-core
        // again finds both fresh and gives NONE.
        assertEquals(ConsentStatus.COMBINED, consent.getConsentStatus("fire-core"));
        assertEquals(ConsentStatus.SDK, consent.getConsentStatus("fire-analytics"));
        assertEquals(ConsentStatus.NONE, consent.getConsentStatus("fire-core"));
        SharedPreferences stored = app.getSharedPreferences("app.consent.ConsentStorage", 0);
        // Backdating global by exactly one day makes it due again while fire-core's own time stays
        // fresh, so the next answer is GLOBAL; commit writes at once.
        stored.edit().putLong("global", System.currentTimeMillis() - 24 * 60 * 60 * 1000L).commit();
        assertEquals(ConsentStatus.GLOBAL, consent.getConsentStatus("fire-core"));

        // Without a Context component the consent component's dependency is missing, so building
        // the runtime fails.
        assertThrows(MissingDependencyException.class, () -> new ComponentRuntime(Runnable::run, List.of(), SharedConsentProvider.getComponent()));
    }

    @Test
    public void userAgentJoinsTheHandedInLibraries() {
        ComponentRuntime host = new ComponentRuntime(Runnable::run, List.of(), Component.of(app, Context.class),
                Component.intoSet(new Library("fire-core", "20.1.0"), HeartbeatInfo.class),
                Component.intoSet(new Library("fire-analytics", "21.0.0"), HeartbeatInfo.class),
                SharedConsentProvider.getComponent(), UserAgentPublisher.getComponent());
        // Entries are joined as name/version separated by single spaces, in registration order.
        assertEquals("fire-core/20.1.0 fire-analytics/21.0.0", host.get(HeartbeatSource.class).getUserAgent());
        assertNotNull(host.get(ConsentProvider.class));
        ComponentRuntime none = new ComponentRuntime(Runnable::run, List.of(), UserAgentPublisher.getComponent());
        // The publisher also builds without Context or libraries, and then gives an empty string.
        assertEquals("", none.get(HeartbeatSource.class).getUserAgent());
    }

    @Test
    public void dataCollectionTakesThePreferenceThenTheManifestThenTrue() {
        assertTrue(new DataCollectionState(app, "default", new Logger()).isEnabled());
        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_data_collection_default_enabled", false);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(new DataCollectionState(app, "manifest", new Logger()).isEnabled());
        // The saved preference lives in device-protected storage and wins over the manifest's
        // false.
        app.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:saved", 0).edit()
                .putBoolean("firebase_data_collection_default_enabled", true).commit();
        assertTrue(new DataCollectionState(app, "saved", new Logger()).isEnabled());
    }
}
