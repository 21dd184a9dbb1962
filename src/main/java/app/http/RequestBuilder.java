package app.http;

/**
 * Builds a Request; the fields are set directly.
 */
public final class RequestBuilder {
    /**
     * GET unless set; url has no default and stays null until set.
     */
    public String method = "GET";
    public String url;
    public Object body;

    public Request build() {
        return new Request(this);
    }
}
