/*
 * Checked IOException whose message embeds the unhandled response code and the current read
 * offset.
 */
package app.error;

import java.io.IOException;

public final class ResponseCodeException extends IOException {

    public ResponseCodeException(int responseCode, long pos) {
        super("Response code can't handled on internal " + responseCode + " with current offset " + pos);
    }

}
