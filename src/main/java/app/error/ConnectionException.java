/*
 * Checked IOException raised for connection failures, carrying only a message.
 */
package app.error;

import java.io.IOException;

public final class ConnectionException extends IOException {

    public ConnectionException(String message) {
        super(message);
    }

}
