/*
 * Checked IOException signalling an interruption, with a shared INTERRUPTED instance; any call to
 * printStackTrace on it throws IllegalAccessError instead of printing.
 */
package app.error;

import java.io.IOException;

public final class InterruptedSignalException extends IOException {

    public static final InterruptedSignalException INTERRUPTED = new InterruptedSignalException("Interrupted");

    public InterruptedSignalException(String message) {
        super(message);
    }

    @Override
    public final void printStackTrace() {
        throw new IllegalAccessError("Stack is ignored for signal");
    }

}
