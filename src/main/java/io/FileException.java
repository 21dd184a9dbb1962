/*
 * IOException whose message is built from its inputs: a message with a status code appended, a
 * plain message, or a source file with an optional target and reason.
 */
package io;

import java.io.File;
import java.io.IOException;

public class FileException extends IOException {
    public FileException(final int statusCode, final IOException cause, final String message) {
        super(message + ", status code: " + statusCode, cause);
    }
    
    public FileException(final String message) {
        super(message);
    }
    
    public FileException(final File source, final File target, final String message) {
        super(buildMessage(source, target, message));
    }
    
    /**
     * For example, source a, target b and message failed give "a -> b: failed". A null target or
     * message drops its part, but source must not be null.
     */
    private static String buildMessage(final File source, final File target, final String message) {
        StringBuilder sb = new StringBuilder(source.toString());
        
        if (target != null) {
            sb.append(" -> " + target);
        }
        if (message != null) {
            sb.append(": " + message);
        }
        return sb.toString();
    }
}
