/*
 * Serialization error that carries the missing fields as a list, with a message and an optional
 * earlier MissingFieldsException as its cause.
 */
package app.serialization;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlinx.serialization.SerializationException;

public final class MissingFieldsException extends SerializationException {
    public final ArrayList missingFields;

    public MissingFieldsException(ArrayList missingFields, String str, MissingFieldsException previous) {
        super(str, previous);
        Intrinsics.checkNotNullParameter(missingFields, "missingFields");
        this.missingFields = missingFields;
    }
}
