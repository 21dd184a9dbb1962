/*
 * Checked IOException for data errors, carrying only a caller-supplied message.
 */
package app.error;

import java.io.IOException;

public final class DataException extends IOException {

    public DataException(String message) {
        super(message);
    }

}
