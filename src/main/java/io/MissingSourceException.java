/*
 * FileException subtype that copyFile throws when the source is missing or the existing target
 * can't be deleted.
 */
package io;

import java.io.File;

public final class MissingSourceException extends FileException {
    public MissingSourceException(final File source, final File target, final String message) {
        super(source, target, message);
    }
}
