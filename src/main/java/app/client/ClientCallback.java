package app.client;

/**
 * Callback registered with a client session.
 */
public interface ClientCallback {
}
