/*
 * A process-wide singleton whose insertion-ordered set keeps heartbeats in the order they were
 * added.
 */
package app.heartbeat;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One per process; holds the stored heartbeats that the user agent adds after its base entries.
 */
class HeartbeatStorage {
    private static final HeartbeatStorage INSTANCE = new HeartbeatStorage();

    private final Set<HeartbeatInfo> heartbeats = new LinkedHashSet<>();

    private HeartbeatStorage() {
    }

    static HeartbeatStorage getInstance() {
        return INSTANCE;
    }

    Set<HeartbeatInfo> getAllHeartbeats() {
        // Hands out the live set itself, so later reads see any additions.
        return heartbeats;
    }
}
