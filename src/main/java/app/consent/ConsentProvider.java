/*
 * A one-method contract: implementations decide the status from the SDK name alone.
 */
package app.consent;

/**
 * Tells, for one SDK, which consent checks are enabled right now.
 */
public interface ConsentProvider {
    ConsentStatus getConsentStatus(String sdk);
}
