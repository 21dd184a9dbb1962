package app.serialization;

import app.strings.StringAppender;
import kotlinx.serialization.SerializationException;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        // Message is the fixed prefix combined with the field index by StringAppender.appendIndex.
        super(StringAppender.appendIndex(index, "An unknown field for index "));
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
