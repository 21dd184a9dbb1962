package request;

/** The shared dispatcher of the order-check request. */
public final class RequestDispatcher {
    public static final RequestDispatcher INSTANCE = new RequestDispatcher();

    /**
     * Private, so INSTANCE stays the only dispatcher.
     */
    private RequestDispatcher() {
    }
}
