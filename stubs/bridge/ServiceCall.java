// Stand-in for an internal piece of Retrofit (its package-private OkHttp-backed call, of which
// only the response parsing is called), used only by a merged case of bridge.AdConfig that the
// app's own code never constructs.
package bridge;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

/** Turns a raw HTTP response into a typed Retrofit response through the body converter. */
public class ServiceCall {
    public final Converter<ResponseBody, ?> responseConverter;

    public ServiceCall(Converter<ResponseBody, ?> responseConverter) {
        this.responseConverter = responseConverter;
    }

    public Response parseResponse(okhttp3.Response rawResponse) throws IOException {
        ResponseBody body = rawResponse.body();
        int code = rawResponse.code();
        if (code < 200 || code >= 300) {
            // Retrofit buffers the error body first, but this stub passes it unread.
            return Response.error(body, rawResponse);
        }
        if (code == 204 || code == 205 || body == null) {
            if (body != null) {
                body.close();
            }
            return Response.success(null, rawResponse);
        }
        return Response.success(responseConverter.convert(body), rawResponse);
    }
}
