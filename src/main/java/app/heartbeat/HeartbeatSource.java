/*
 * Gives the built user-agent string, which is empty when no libraries are registered.
 */
package app.heartbeat;

public interface HeartbeatSource {
    String getUserAgent();
}
