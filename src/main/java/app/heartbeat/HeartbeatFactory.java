package app.heartbeat;

import com.google.firebase.components.f_2;
import com.google.firebase.components.i;

/**
 * Stateless factory shared as one instance. It builds UserAgentPublisher from the set of
 * registered HeartbeatInfo entries and the HeartbeatStorage singleton.
 */
final class HeartbeatFactory implements i {
    private static final HeartbeatFactory INSTANCE = new HeartbeatFactory();

    private HeartbeatFactory() {
    }

    public static i getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(f_2 container) {
        return new UserAgentPublisher(container.d(HeartbeatInfo.class), HeartbeatStorage.getInstance());
    }
}
