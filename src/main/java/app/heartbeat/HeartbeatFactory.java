/*
 * Singleton factory that builds a UserAgentPublisher from every HeartbeatInfo registered in the
 * container plus the shared HeartbeatStorage instance.
 */
package app.heartbeat;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class HeartbeatFactory implements ComponentFactory {
    private static final HeartbeatFactory INSTANCE = new HeartbeatFactory();

    private HeartbeatFactory() {
    }

    public static ComponentFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Object create(ComponentContainer container) {
        // setOf collects all registered HeartbeatInfo components and yields an empty set when
        // there are none.
        return new UserAgentPublisher(container.setOf(HeartbeatInfo.class), HeartbeatStorage.getInstance());
    }
}
