/*
 * Groups many small strategies into one class, with the final int type field choosing the
 * behaviour where it matters. Type 9 switches setDataSource to asset file descriptors, types 16
 * and 17 change which container construct returns, and every other type takes the default branch.
 * The instance methods create and recycle bitmaps, supply wall-clock time, log analytics events
 * and register client sessions. The static helpers convert strings to ByteString from Base64, hex
 * or UTF-8, strip request bodies, filter header names and show a loading dialog. Shared instances
 * come from DEFAULT, from a lazily built type-0 singleton, or from a type-8 instance created on
 * request.
 */
package app.lifecycle;

import app.flow.ClockSource;
import app.flow.UpdateCallback;

import dialogs.DialogBuilder;

import app.feedback.ActionHolder;

import app.output.TrackOutput;

import app.extractor.TrackFormat;
import app.extractor.TrackSampleSink;
import app.extractor.TrackSinkProvider;

import app.logging.LogSink;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import app.factory.ObjectFactory;
import app.factory.ReusablePool;

import app.http.RequestBuilder;
import app.http.Request;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import app.bytes.Base64Alphabet;
import app.bytes.ByteString;

import app.bitmap.BitmapSource;
import app.imaging.BitmapCreator;
import app.video.RetrieverSource;

import app.client.ClientCallback;
import app.client.ClientSource;

import kotlin.jvm.internal.Intrinsics;

import strings.ByteStringDecoder;

import analytics.AnalyticsTracker;

import app.billing.pay.BillingStrings;

import app.session.ClientRegistry;
import app.session.ClientSession;

import app.cache.CacheConfig;

import app.buffer.HexUtils;

import kotlin.text.Charsets;

import app.arrays.ArrayUtils;

import app.billing4.BillingUtils;

import screen.ScreenUtils;

import app.dispatch2.ColorUtils;

import app.component.ComponentContainer;

import app.process.ProcessLifecycle;

import com.lanvedor.web.dual.app.scanner.R;

/**
 * Shared helper implementing several small interfaces; some methods behave
 * differently depending on {@link #type}.
 */
public class AdEvent implements BitmapSource, BitmapCreator, RetrieverSource, TrackOutput, TrackSinkProvider, LogSink, ObjectFactory, ClientSource, ClockSource, UpdateCallback {

    public static final AdEvent DEFAULT = new AdEvent(0);
    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * built instance to other threads.
     */
    public static volatile AdEvent instance;
    public static AdEvent typedInstance;
    public static AdEvent sharedInstance;


    /**
     * This returns null until an instance has been created, and an instance is only created when
     * create is true. Once created, the same type-8 instance is returned on every call.
     */
    public static AdEvent getTypedInstance(boolean create) {
        if (typedInstance == null && create) {
            typedInstance = new AdEvent(8);
        }
        return typedInstance;
    }

    /**
     * The first null check avoids taking the lock once the singleton exists. The second check,
     * inside the lock, stops two threads that both saw null from each creating an instance.
     */
    public static AdEvent getInstance() {
        if (instance == null) {
            synchronized (AdEvent.class) {
                if (instance == null)
                    instance = new AdEvent(0);
            }
        }
        return instance;
    }

    /**
     * A null request, or a request with no body, is returned unchanged. Otherwise the request is
     * rebuilt through its builder with the body set to null.
     */
    public static final Request stripBody(Request okHttpRequest) {
        if ((okHttpRequest == null ? null : okHttpRequest.body) != null) {
            RequestBuilder newRequest = okHttpRequest.toBuilder();
            newRequest.body = null;
            okHttpRequest = newRequest.build();
        }
        return okHttpRequest;
    }

    /**
     * Returns true when the header is not one of the listed hop-by-hop headers.
     */
    public static boolean isHopByHopHeader(String str) {
        return !"Connection".equalsIgnoreCase(str)
                && !"Keep-Alive".equalsIgnoreCase(str)
                && !"Proxy-Authenticate".equalsIgnoreCase(str)
                && !"Proxy-Authorization".equalsIgnoreCase(str)
                && !"".equalsIgnoreCase(str)
                && !"Trailers".equalsIgnoreCase(str)
                && !"Transfer-Encoding".equalsIgnoreCase(str)
                && !"Upgrade".equalsIgnoreCase(str);
    }

    /**
     * Builds a non-cancelable dialog from the item_loading layout, then shows it and returns it so
     * the caller can dismiss it. Each window step checks for null, so a dialog without a window is
     * still shown, just without this styling.
     */
    public static ActionHolder showLoadingDialog(Context context) {
        int defaultValue = ActionHolder.defaultValue;
        DialogBuilder builder = new DialogBuilder(context);
        builder.setView(LayoutInflater.from(context).inflate(R.layout.item_loading, null));
        builder.cancelable = false;
        ActionHolder dialogUtils = new ActionHolder(builder);
        Window window = dialogUtils.getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            int width = ScreenUtils.getScreenWidth(dialogUtils.getContext());
            // The dialog is made as wide as the screen, with a transparent background and centred
            // gravity, so only the inflated layout is visible.
            attributes.width = width;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
        if (window != null) {
            window.setGravity(17);
        }
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialogUtils.show();
        return dialogUtils;
    }

    /**
     * Decodes standard or URL-safe Base64, skipping whitespace; returns null on invalid input.
     */
    public static ByteString decodeBase64(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] alphabet = Base64Alphabet.decodeMap;
        int length = str.length();
        // Trailing padding and whitespace are trimmed before decoding. An '=' anywhere else is not
        // an accepted character, so it makes the method return null.
        while (length > 0 && ((str.charAt(length - 1) == '=' || str.charAt(length - 1) == '\n' || str.charAt(length - 1) == '\r' || str.charAt(length - 1) == ' ') || str.charAt(length - 1) == '\t')) {
            length--;
        }
        // This is an upper bound on the output size, because whitespace inside the text is counted
        // but decodes to nothing. Example: 4 characters give 3 bytes, and 2 characters give 1
        // byte.
        int outLength = (int) ((((long) length) * 6) / 8);
        byte[] out = new byte[outLength];
        int pos = 0;
        int outPos = 0;
        int word = 0;
        int inCount = 0;
        while (pos < length) {
            int charAt = str.charAt(pos);
            pos++;
            // Characters map as follows: 'A'–'Z' to 0–25, 'a'–'z' minus 71 to 26–51, and digits
            // plus 4 to 52–61. '+' or '-' become 62 and '/' or '_' become 63, which is how both
            // the standard and URL-safe alphabets are accepted.
            if (65 <= charAt && charAt <= 90) {
                charAt -= 65;
            } else {
                if (97 <= charAt && charAt <= 122) {
                    charAt -= 71;
                } else {
                    if (48 <= charAt && charAt <= 57) {
                        charAt += 4;
                    } else if (charAt == 43 || charAt == 45) {
                        charAt = 62;
                    } else if (charAt == 47 || charAt == 95) {
                        charAt = 63;
                    } else {
                        if (charAt != 10 && charAt != 13 && charAt != 32 && charAt != 9) {
                            return null;
                        }
                        continue;
                    }
                }
            }
            // Every 4 characters supply 24 bits, and the casts keep bits 16–23, 8–15 and 0–7.
            // Example: "TWFu" gives 19, 22, 5 and 46, so word is 5071214, which splits into the
            // bytes 77, 97 and 110.
            word = (word << 6) | charAt;
            inCount++;
            if (inCount % 4 == 0) {
                out[outPos] = (byte) (word >> 16);
                out[outPos + 1] = (byte) (word >> 8);
                out[outPos + 2] = (byte) word;
                outPos += 3;
            }
        }
        // Leftover characters are handled here. A single leftover character cannot hold a full
        // byte, so the result is null. Two characters give one byte: for "TQ", word is 1232, and
        // (1232 << 12) >> 16 is 77. Three characters give two bytes.
        switch (inCount % 4) {
            case 1:
                return null;
            case 2:
                out[outPos] = (byte) ((word << 12) >> 16);
                outPos++;
                break;
            case 3:
                int shifted = word << 6;
                out[outPos] = (byte) (shifted >> 16);
                out[outPos + 1] = (byte) (shifted >> 8);
                outPos += 2;
                break;
        }
        // The array is trimmed only when whitespace inside the text left the output shorter than
        // the estimate.
        if (outPos != outLength) {
            byte[] copyOf = Arrays.copyOf(out, outPos);
            Intrinsics.checkNotNullExpressionValue(copyOf, "java.util.Arrays.copyOf(this, newSize)");
            out = copyOf;
        }
        return new ByteString(out);
    }

    /**
     * An odd-length string throws, and an empty string yields an empty ByteString. Each pair of
     * characters becomes one byte, with the first digit as the high nibble. For example, "0aff"
     * becomes 0x0a and 0xff.
     */
    public static ByteString decodeHex(String str) {
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("Unexpected hex string: ", str).toString());
        }
        byte[] result = new byte[(str.length() / 2)];
        int last = result.length - 1;
        if (last >= 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                int high = HexUtils.hexDigitToInt(str.charAt(index * 2)) << 4;
                result[index] = (byte) (HexUtils.hexDigitToInt(str.charAt((index * 2) + 1)) + high);
                if (next > last) {
                    break;
                }
                index = next;
            }
        }
        return new ByteString(result);
    }

    public static ByteString encodeUtf8(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        ByteString byteString = new ByteString(bytes);
        // The source string is stored on the result next to its UTF-8 bytes.
        byteString.utf8 = str;
        return byteString;
    }

    public static ByteString wrapBytes(byte[] bytes) {
        ByteString byteString = ByteString.EMPTY;
        int length = bytes.length;
        // Checks the full range, from 0 to the array's length, before ArrayUtils.copyRange
        // produces the bytes that are wrapped.
        BillingUtils.checkOffsetAndCount(bytes.length, 0, length);
        return new ByteString(ArrayUtils.copyRange(bytes, 0, length));
    }

    @Override
    public Bitmap create(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * The bitmap is recycled at once, so the caller must not draw or read it after this call.
     */
    @Override
    public void release(Bitmap bitmap) {
        bitmap.recycle();
    }

    /**
     * Used as a track output or sink provider, this class throws UnsupportedOperationException
     * from addTrack, endTracks and track, while flush does nothing.
     */
    @Override
    public void addTrack(TrackFormat trackFormat) {
        throw new UnsupportedOperationException();
    }

    /**
     * Which container comes back depends on type: 16 gives a ConcurrentHashMap, 17 gives a
     * ReusablePool, and any other value gives an ArrayDeque.
     */
    @Override
    public Object construct() {
        switch (this.type) {
            case 16:
                return new ConcurrentHashMap();
            case 17:
                return new ReusablePool();
            default:
                return new ArrayDeque();
        }
    }

    /**
     * Like error and warn, this only checks through Kotlin's intrinsics that message is non-null,
     * throwing if it is null; nothing is logged.
     */
    @Override
    public void debug(String message) {
        byte[] data = {};
        BillingStrings.helper.getClass();
        Intrinsics.checkNotNullParameter(message, ByteStringDecoder.decode(data, new byte[]{}));
    }

    @Override
    public void error(String message) {
        byte[] data = {};
        BillingStrings.helper.getClass();
        Intrinsics.checkNotNullParameter(message, ByteStringDecoder.decode(data, new byte[]{}));
    }

    @Override
    public void endTracks() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void warn(String message) {
        byte[] data = {};
        BillingStrings.helper.getClass();
        Intrinsics.checkNotNullParameter(message, ByteStringDecoder.decode(data, new byte[]{}));
    }

    @Override
    public void flush() {
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        // With type 9 the source must be an AssetFileDescriptor, and its offset and length limit
        // reading to that slice of the file. Every other type expects a ParcelFileDescriptor, and
        // any other source object causes a ClassCastException.
        switch (this.type) {
            case 9:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) source;
                mediaMetadataRetriever.setDataSource(parcelFileDescriptor.getFileDescriptor());
                return;
        }
    }

    /**
     * Sessions are registered only for a non-null config on API 23 or later. They are kept one per
     * cache path under the ClientRegistry lock, so callbacks for the same path share one
     * ClientSession. The drawable cache is refreshed after the lock is released.
     */
    public void addClientSession(Context context, CacheConfig cacheConfig, ClientCallback clientCallback) {
        synchronized (ClientRegistry.class) {
            if (!(cacheConfig == null || Build.VERSION.SDK_INT < 23)) {
                ClientSession session = (ClientSession) ClientRegistry.clients.get(cacheConfig.getPath());
                if (session == null) {
                    session = new ClientSession(context, cacheConfig);
                    ClientRegistry.clients.put(cacheConfig.getPath(), session);
                    cacheConfig.getSize();
                    cacheConfig.getPath();
                }
                session.addCallback(clientCallback);
            }
            if (cacheConfig != null) {
                cacheConfig.getSize();
                cacheConfig.getPath();
            }
        }
        ProcessLifecycle drawableCache = ColorUtils.drawableCache;
        if (drawableCache != null) {
            ((ComponentContainer) drawableCache).refresh();
        }
    }

    /**
     * The click and the show of the retain screen are both logged under the "upgrade_retain"
     * event, with different labels.
     */
    @Override
    public void onStart() {
        AnalyticsTracker.logEventWithLabel("upgrade_retain", "click");
    }

    @Override
    public void onShown() {
        AnalyticsTracker.logEventWithLabel("upgrade_retain", "show");
    }

    @Override
    public TrackSampleSink track(int trackId, int trackType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onLevelChanged(int level) {
    }

    /**
     * Returns wall-clock time, which can jump when the device clock is changed.
     */
    @Override
    public long timestamp() {
        return System.currentTimeMillis();
    }

    /**
     * This is fixed at construction and is read only by construct and setDataSource.
     */
    public final int type;

    public AdEvent(int type) {
        this.type = type;
    }
}
