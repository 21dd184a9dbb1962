package app.http;

/**
 * An HTTP request: method, URL and an optional body. toBuilder gives a builder holding the same
 * values.
 */
public final class Request {
    public final String method;
    public final String url;
    public final Object body;

    public Request(RequestBuilder builder) {
        this.method = builder.method;
        this.url = builder.url;
        this.body = builder.body;
    }

    /**
     * Copies the three fields into a new builder, so a changed request can be built while this one
     * stays as it is; the body object is shared.
     */
    public RequestBuilder toBuilder() {
        RequestBuilder builder = new RequestBuilder();
        builder.method = method;
        builder.url = url;
        builder.body = body;
        return builder;
    }
}
