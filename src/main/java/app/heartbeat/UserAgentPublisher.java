/*
 * Builds a user-agent string of space-separated name/version pairs. One part is computed once from
 * the HeartbeatInfo set given at construction, and the other is rebuilt on every call from the
 * heartbeats then held in HeartbeatStorage.
 */
package app.heartbeat;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class UserAgentPublisher implements HeartbeatSource {
    private final HeartbeatStorage storage;
    private final String userAgent;

    public static Component<HeartbeatSource> getComponent() {
        Component.Builder<HeartbeatSource> builder = Component.builder(HeartbeatSource.class);
        builder.add(Dependency.setOf(HeartbeatInfo.class));
        builder.factory(HeartbeatFactory.getInstance());
        return builder.build();
    }

    UserAgentPublisher(Set<HeartbeatInfo> set, HeartbeatStorage heartbeatStorage) {
        this.userAgent = buildUserAgent(set);
        this.storage = heartbeatStorage;
    }

    @Override
    public String getUserAgent() {
        // With no stored heartbeats only the fixed part is returned, so no trailing space is
        // added.
        if (this.storage.getAllHeartbeats().isEmpty()) {
            return this.userAgent;
        }
        return this.userAgent + ' ' + buildUserAgent(this.storage.getAllHeartbeats());
    }

    private static String buildUserAgent(Set<HeartbeatInfo> set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<HeartbeatInfo> it = set.iterator();
        while (it.hasNext()) {
            HeartbeatInfo heartbeatInfo = it.next();
            stringBuilder.append(heartbeatInfo.getName());
            stringBuilder.append('/');
            stringBuilder.append(heartbeatInfo.getVersion());
            // The separator goes only between entries: infos named a with version 1 and b with
            // version 2 give "a/1 b/2", and an empty set gives "".
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }
}
