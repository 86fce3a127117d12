/*
 * The four answers are both checks, only the global one, only the SDK's, or neither.
 */
package app.consent;

public enum ConsentStatus {
    COMBINED, GLOBAL, SDK, NONE
}
