package app.billing5;

/** The server's answer to an order check: code 1 with data when the order is valid. */
public final class GoodsPurchaseResult {
    /**
     * Defaults to 0 and null when the answer lacks them; 0 is not the valid code 1.
     */
    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
