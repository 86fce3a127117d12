/*
 * Reports consent for an SDK by reading its own flag and the global flag from ConsentStorage at
 * the current time, and registers itself as a ConsentProvider component that ConsentFactory
 * builds.
 */
package app.consent;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class SharedConsentProvider implements ConsentProvider {
    private ConsentStorage storage;

    public static Component<ConsentProvider> getComponent() {
        Component.Builder<ConsentProvider> builder = Component.builder(ConsentProvider.class);
        builder.add(Dependency.required(Context.class));
        builder.factory(ConsentFactory.getInstance());
        return builder.build();
    }

    SharedConsentProvider(Context context) {
        this.storage = ConsentStorage.create(context);
    }

    @Override
    public ConsentStatus getConsentStatus(String sdk) {
        // Both checks use the same timestamp so they judge the same moment.
        long currentTimeMillis = System.currentTimeMillis();
        boolean isSdkEnabled = this.storage.isSdkEnabled(sdk, currentTimeMillis);
        boolean isGlobalEnabled = this.storage.isGlobalEnabled(currentTimeMillis);
        // Four outcomes: both on gives COMBINED, global only gives GLOBAL, SDK only gives SDK, and
        // neither gives NONE.
        if (isSdkEnabled && isGlobalEnabled) {
            return ConsentStatus.COMBINED;
        }
        if (isGlobalEnabled) {
            return ConsentStatus.GLOBAL;
        }
        return isSdkEnabled ? ConsentStatus.SDK : ConsentStatus.NONE;
    }
}
