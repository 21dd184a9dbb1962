package app.serialization;

import app.text.StringAppender;
import kotlinx.serialization.SerializationException;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(int index) {
        // Message is the fixed prefix combined with the field index by StringAppender.concat.
        super(StringAppender.concat(index, "An unknown field for index "));
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
