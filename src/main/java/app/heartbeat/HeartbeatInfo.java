/*
 * Implementations report only two strings, which the user agent writes as name/version.
 */
package app.heartbeat;

/**
 * One library's name and version; the component host hands the registered entries in.
 */
public interface HeartbeatInfo {
    String getName();

    String getVersion();
}
