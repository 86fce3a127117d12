package app.consent;

import android.content.Context;

import com.google.firebase.components.f_2;
import com.google.firebase.components.i;

/**
 * Stateless factory shared as one instance. It builds a SharedConsentProvider from the container's
 * Context.
 */
final class ConsentFactory implements i {
    private static final ConsentFactory INSTANCE = new ConsentFactory();

    private ConsentFactory() {
    }

    public static i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(f_2 container) {
        return new SharedConsentProvider(container.a(Context.class));
    }
}
