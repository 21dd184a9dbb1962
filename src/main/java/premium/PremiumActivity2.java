package premium;

/**
 * A type that the main screen takes on; nothing calls a member of it.
 */
public interface PremiumActivity2 {
}
