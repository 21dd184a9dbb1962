package app.session;

import java.util.HashMap;

/**
 * The client sessions by cache path; callers synchronize on this class.
 */
public final class ClientRegistry {
    public static final HashMap<String, ClientSession> clients = new HashMap<>();

    private ClientRegistry() {
    }
}
