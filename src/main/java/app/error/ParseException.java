/*
 * Checked IOException for parse failures, carrying only a caller-supplied message.
 */
package app.error;

import java.io.IOException;

public final class ParseException extends IOException {

    public ParseException(String message) {
        super(message);
    }

}
