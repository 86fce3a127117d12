package app.logging;

/**
 * The logger handed to the parts that report through it.
 */
public class Logger {
}
