package app.result;

/**
 * A result that is one of two things: Left (the failure) or Right (the value).
 */
public abstract class Either {
}
