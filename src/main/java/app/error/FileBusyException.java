/*
 * Checked IOException for a busy file, with one preallocated FILE_BUSY instance built at class
 * load.
 */
package app.error;

import java.io.IOException;

public final class FileBusyException extends IOException {

    public static final FileBusyException FILE_BUSY = new FileBusyException("File busy after run");

    public FileBusyException(String message) {
        super(message);
    }
}
