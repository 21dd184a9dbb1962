package app.timed;

/**
 * The data that a TimedValue carries with its timestamp.
 */
public interface Payload {
}
