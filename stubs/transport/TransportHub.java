// Stand-in for Firebase's data transport runtime (com.google.android.datatransport), which no
// registry serves. It sends nothing: there is no logging service to send to. Used only by a merged
// case of bridge.AdConfig (the billing library's logger) that the app's own code never constructs.
package transport;

import android.content.Context;

/** Gives transports that take events for a destination; this stand-in drops every event. */
public final class TransportHub {
    private static volatile TransportHub instance;

    private TransportHub() {
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportHub.class) {
                if (instance == null) {
                    instance = new TransportHub();
                }
            }
        }
    }

    public static TransportHub getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return instance;
    }

    public Factory newFactory(Object destination) {
        return new Factory(destination);
    }

    /** Creates named transports for one destination. */
    public static final class Factory {
        public final Object destination;

        Factory(Object destination) {
            this.destination = destination;
        }

        /**
         * The real factory uses encoding and transformer to turn each event into bytes; this stub
         * ignores both.
         */
        public Transport getTransport(String name, Object encoding, Object transformer) {
            return new Transport(name);
        }
    }

    /** Takes events of one named log source. */
    public static final class Transport {
        public final String name;

        Transport(String name) {
            this.name = name;
        }

        /** Drops the event: no transport service is present. */
        public void send(Object event) {
        }
    }
}
