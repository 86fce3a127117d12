package app.consent;

import android.content.Context;

import com.google.firebase.components.e_2;
import com.google.firebase.components.q;

public class SharedConsentProvider implements ConsentProvider {
    private ConsentStorage storage;

    /**
     * Declares the ConsentProvider component. It requires a Context, which ConsentFactory takes
     * from the container.
     */
    public static e_2<ConsentProvider> getComponent() {
        e_2.a_2 builder = e_2.a(ConsentProvider.class);
        builder.a(q.b(Context.class));
        builder.a(ConsentFactory.getInstance());
        return builder.b();
    }

    SharedConsentProvider(Context context) {
        this.storage = ConsentStorage.create(context);
    }

    @Override
    public ConsentStatus getConsentStatus(String str) {
        // One timestamp feeds both checks, so both are judged at the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        boolean isSdkEnabled = this.storage.isSdkEnabled(str, currentTimeMillis);
        boolean isGlobalEnabled = this.storage.isGlobalEnabled(currentTimeMillis);
        // Both enabled gives COMBINED, global alone gives GLOBAL, SDK alone gives SDK, and neither
        // gives NONE.
        if (isSdkEnabled && isGlobalEnabled) {
            return ConsentStatus.COMBINED;
        }
        if (isGlobalEnabled) {
            return ConsentStatus.GLOBAL;
        }
        return isSdkEnabled ? ConsentStatus.SDK : ConsentStatus.NONE;
    }
}
