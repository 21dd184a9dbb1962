/*
 * Checks a store purchase by posting its details to an order check server over HTTP and reading
 * back a JSON verdict. verifyPurchase drives the flow: buildSignedParams turns the header into
 * random, randomEncry and sign request headers, buildRequestBody turns the same header fields and
 * config.type into a JSON body, readAll gathers the reply, and parseResponse maps it to a boolean.
 * parseResponse reports its result through notifyResult, which posts to the main thread only when
 * listener is set. An exception inside the request try block ends as false.
 */
package app.billing3;

import counter.AdCounter;

import strings.ByteStringDecoder;
import app.billing5.GoodsPurchaseResult;
import app.unlock.password.ResultPoster;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.utils.AppSignature;

import app.dispatch5.AdManager;
import crypto.Encryptor;
import app.report.ChunkHeader;
import request.RequestDispatcher;
import text.Encodings;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import verify.BillingVerifier;

public final class PurchaseVerifier implements BillingVerifier {
    /**
     * Its type is sent as the "type" field in both the signed headers and the body; when null,
     * buildRequestBody returns "" and parseResponse reports false.
     */
    public AdCounter config;
    /**
     * Only checked for null here; when null, notifyResult posts nothing.
     */
    public AdManager listener;

    /**
     * Copies the stream in 8192-byte chunks until read returns 0 or -1; on IOException it returns
     * null, and the finally block closes both streams on every path, including the return inside
     * the loop.
     */
    public static byte[] readAll(InputStream inputStream) {
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream);
        byte[] data = new byte[8192];
        try {
            while (true) {
                int bytesRead = bufferedInputStream.read(data);
                if (bytesRead > 0) {
                    bufferedOutputStream.write(data, 0, bytesRead);
                } else {
                    // The buffered wrapper may still hold the last chunk, so it is flushed before
                    // the backing array is read.
                    bufferedOutputStream.flush();
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bufferedOutputStream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }

            try {
                bufferedInputStream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        }
        return null;
    }

    /**
     * The result is posted to the main looper's queue, so the ResultPoster runs later on the main
     * thread instead of inline on the calling thread.
     */
    public final void notifyResult(boolean result) {
        if (this.listener != null) {
            (new Handler(Looper.getMainLooper())).post(new ResultPoster(2, this, result));
        }
    }

    @Override
    public final boolean verifyPurchase(ChunkHeader header) {
        // The order check server's address; runs and tests point it at this machine with this setting.
        String status = System.getProperty("purchase.verify.url", "http://203.0.113.1:9139//web/googleCheckOrder");
        RequestDispatcher dispatcher = RequestDispatcher.INSTANCE;
        // A null or empty URL throws before the try block, so it reaches the caller instead of
        // becoming false.
        if (TextUtils.isEmpty(status)) {
            throw new NullPointerException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        HttpURLConnection httpURLConnection = null;

        try {
            URLConnection connection = new URL(status).openConnection();
            httpURLConnection = (HttpURLConnection) connection;
            httpURLConnection.setRequestMethod(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            httpURLConnection.setRequestProperty(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            // A connect or read taking over 5000 ms throws, and the catch below turns it into
            // false.
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            // Needed so getOutputStream can send the request body.
            httpURLConnection.setDoOutput(true);
            // buildSignedParams returns null only for a null header; then no extra headers are set
            // and the body is "".
            HashMap headers = buildSignedParams(header);
            if (headers != null) {
                var headerEntries = headers.entrySet().iterator();

                while (true) {
                    while (headerEntries.hasNext()) {
                        Map.Entry entrySet = (Map.Entry) headerEntries.next();
                        httpURLConnection.setRequestProperty((String) entrySet.getKey(), (String) entrySet.getValue());
                    }
                    break;
                }
            }
            // Request properties must all be set before this point, because opening the output
            // stream connects.
            OutputStream os = httpURLConnection.getOutputStream();
            String requestBody = this.buildRequestBody(header);
            Charset charset = StandardCharsets.UTF_8;

            byte[] body = requestBody.getBytes(charset);
            os.write(body);
            os.flush();
            os.close();
            // For an HTTP error status this throws an IOException, so such replies end as false
            // without reaching parseResponse.
            InputStream inputStream = httpURLConnection.getInputStream();
            Map<String, String> responseHeaders = new HashMap();
            int headerCount = httpURLConnection.getHeaderFields().size();

            int i;
            String key;
            for (i = 0; i < headerCount; ++i) {
                key = httpURLConnection.getHeaderFieldKey(i);

                String hValue = httpURLConnection.getHeaderField(i);
                responseHeaders.put(key, hValue);
            }
            // If readAll returns null, new String in parseResponse throws, which is caught there
            // and reported as false.
            return parseResponse(readAll(inputStream));

        } catch (Exception e2) {
            e2.printStackTrace();

            return false;

        } finally {
            // Runs on success and failure alike, so the connection is always released.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }

        }
    }

    /**
     * The sign header covers random, packageName, productId, token, orderNo and type; because a
     * TreeMap serializes in key order, the JSON always lists orderNo, packageName, productId,
     * random, token, type, so the server can rebuild the same text.
     */
    public final HashMap buildSignedParams(ChunkHeader header) throws NoSuchAlgorithmException {
        if (header == null) {
            return null;
        }
        String productId = header.title;
        String token = header.summary;
        String type = String.valueOf(this.config.type);
        String orderNo = header.author;
        Context context = WhatsWebApplication.currentInstance;
        TreeMap params = new TreeMap();
        String packageName = context.getPackageName();
        // Each call makes a fresh 32-character hex value, so two requests for the same purchase
        // carry different random and sign headers.
        String random = UUID.randomUUID().toString().replace("-", "");
        String randomEncry = Encryptor.encrypt(random);
        params.put("random", random);
        params.put("packageName", packageName);
        params.put("productId", productId);
        params.put("token", token);
        params.put("orderNo", orderNo);
        params.put("type", type);

        HashMap signedHeaders = new HashMap();
        signedHeaders.put("random", random);
        signedHeaders.put("randomEncry", randomEncry);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // HTML escaping is off, so a character like = in a token is hashed as-is rather than as an
        // escape sequence.
        gsonBuilder.disableHtmlEscaping();
        String signSource = gsonBuilder.create().toJson(params) + AppSignature.getSignature(WhatsWebApplication.currentInstance);
        // The signature is the lowercase hex SHA-256 of the sorted JSON params followed by the app signature.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = signSource.getBytes(Encodings.DEFAULT);
        byte[] hash = digest.digest(bytes);
        StringBuilder builder = new StringBuilder();
        for (byte value : hash) {
            // Masking with 0xff keeps negative bytes positive, e.g. -1 becomes 255 and gives "ff",
            // not "ffffffff"; single digits are padded, e.g. 10 gives "0a", so the 32-byte digest
            // always yields 64 characters.
            String hex = Integer.toHexString(value & 0xff);
            if (hex.length() == 1) {
                builder.append("0");
                builder.append(hex);
            } else {
                builder.append(hex);
            }
        }
        String sign = builder.toString();
        signedHeaders.put("sign", sign);
        return signedHeaders;
    }

    /**
     * Returns true only when the decoded result is non-null, its code is 1 and its data is
     * non-null; every return path calls notifyResult exactly once with the same value.
     */
    public final boolean parseResponse(byte[] body) {
        if (this.config == null) {
            this.notifyResult(false);
            return false;
        } else {
            try {
                // Decodes with the platform default charset, while the request body was sent as
                // UTF-8.
                String json = new String(body);

                GsonBuilder gsonBuilder = new GsonBuilder();
                // Lenient parsing accepts relaxed JSON such as unquoted names; a reply that still
                // cannot be parsed is caught and reported as false.
                gsonBuilder.setLenient();
                gsonBuilder.serializeNulls();
                Gson gson = gsonBuilder.create();
                try {
                    GoodsPurchaseResult purchaseResult = (GoodsPurchaseResult) gson.fromJson(json, GoodsPurchaseResult.class);
                    if (purchaseResult != null && purchaseResult.getCode() == 1 && purchaseResult.getData() != null) {
                        purchaseResult.getData();


                        this.notifyResult(true);
                        return true;
                    } else {
                        this.notifyResult(false);
                        return false;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }

            this.notifyResult(false);
            return false;

        }
    }

    /**
     * Unlike buildSignedParams, the body has no random field, always sends googleId as "", and
     * uses a default Gson, which keeps HTML escaping on.
     */
    public final String buildRequestBody(ChunkHeader header) {
        if (header == null) {
            return "";
        }
        AdCounter settings = this.config;
        if (settings == null) {
            return "";
        }
        String productId = header.title;
        String token = header.summary;
        String type = String.valueOf(settings.type);
        String orderNo = header.author;
        Context context = WhatsWebApplication.currentInstance;
        String packageName = context.getPackageName();
        TreeMap params = new TreeMap();
        params.put("packageName", packageName);
        params.put("productId", productId);
        params.put("token", token);
        String googleId = "";
        params.put("googleId", googleId);
        params.put("type", type);
        params.put("orderNo", orderNo);
        return new GsonBuilder().create().toJson(params);
    }
}
