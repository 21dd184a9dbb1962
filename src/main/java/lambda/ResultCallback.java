package lambda;

/**
 * A callback that is handed a result; FingerPrintAuthCallback keeps its BooleanCallback under this
 * type. Every BooleanCallback is one (functions.BooleanCallback extends it).
 */
public interface ResultCallback {
}
