/*
 * Stateless singleton factory that the component container calls to build a SharedConsentProvider
 * from the container's Context.
 */
package app.consent;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class ConsentFactory implements ComponentFactory {
    private static final ConsentFactory INSTANCE = new ConsentFactory();

    private ConsentFactory() {
    }

    public static ComponentFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object create(ComponentContainer container) {
        // getComponent declares Context as a required dependency, so the container supplies it
        // here.
        return new SharedConsentProvider(container.get(Context.class));
    }
}
