/*
 * Mixed static helpers: sRGB transfer functions and color blending in linear light, theme
 * attribute lookups that recycle their TypedArray in finally blocks, a FLAC frame header check
 * built on ExoPlayer parser types, OkHttp cache helpers, an Okio integer line reader, reflective
 * Glide module loading, and app flows for ad display and preference counters. blendColors relies
 * on srgbToLinear and linearToSrgb, resolveColorStateList on getThemeColor and withAlpha, and
 * readMatchingFrame on resolveSampleRate. Checked exceptions in readNonNegativeInt and
 * addSuppressedCompat escape through sneakyThrow without wrapping or declaration.
 */
package app.dispatch2;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.FlacFrameReader;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.bumptech.glide.module.GlideModule;

import bridge.AdConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;

import okhttp3.Headers;
import okhttp3.HttpUrl;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.collections.SetsKt;

import okio.BufferedSource;
import okio.ByteString;

import app.listener.Callbacks;
import app.billing3.VipChecker;
import billing.EventHub;
import ads.AdIdWrapper;
import counter.AdCounter;
import adcache.AdCache;
import app.ads5.AdSession;
import app.billing.pay.BillingStrings;
import strings.ByteStringDecoder;
import jsutils.JsUtils;
import prefs.PreferenceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ColorUtils {

    public static int maxCacheEntries = 10;
    public static int maxLogLines = 10;
    public static int retryLimit = 10;
    public static int timeoutSeconds = 10;
    public static Context appContext;
    public static app.process.ProcessLifecycle drawableCache;

    /**
     * Decodes an sRGB channel to linear light, using a straight segment below 0.04045 and a 2.4
     * power curve above it. For example, 0.5 maps to about 0.214.
     */
    public static float srgbToLinear(float v) {
        return v <= 0.04045f ? v / 12.92f : (float) Math.pow((v + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    /**
     * Inverse of srgbToLinear, using exponent 1/2.4 and a split at 0.0031308, so 0.214 maps back
     * to about 0.5.
     */
    public static float linearToSrgb(float v) {
        return v <= 0.0031308f ? v * 12.92f : (float) ((Math.pow(v, 0.4166666567325592d) * 1.0549999475479126d) - 0.054999999701976776d);
    }

    /**
     * The self case is skipped because Throwable.addSuppressed throws IllegalArgumentException
     * when a throwable would suppress itself.
     */
    public static void addSuppressedCompat(Throwable t, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(t, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (t != exception) {
                t.addSuppressed(exception);
            }
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static int withAlpha(float alphaFactor, int color) {
        // Scales only the alpha channel and keeps red, green and blue. For example, factor 0.4 on
        // alpha 255 gives round(102.0), which is 102.
        return Color.argb(Math.round(Color.alpha(color) * alphaFactor), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Checks whether the bytes at input's position form a frame header consistent with params,
     * reading forward and returning false at the first mismatch; input's position is not restored.
     * From the top, the 32-bit word packs the 16 sync bits, then four-bit fields at bits 12, 8 and
     * 4, a three-bit field at bits 1 to 3, and a final flag bit.
     */
    public static boolean readMatchingFrame(ParsableByteArray input, FlacStreamMetadata params, int targetSyncBits, FlacFrameReader.SampleNumberHolder out) {
        int startIndex = input.getPosition();
        long headerWord = input.readUnsignedInt();
        long syncBits = headerWord >>> 16;
        if (syncBits != targetSyncBits) {
            return false;
        }

        // The lowest sync bit being 0 selects the variant whose size is scaled by the maximum block size.
        boolean hasCrc = (syncBits & 1) != 1;
        int sampleRateCode = (int) ((headerWord >> 12) & 15);
        int bitrateCode = (int) ((headerWord >> 8) & 15);
        int channelMode = (int) ((headerWord >> 4) & 15);
        int layerBits = (int) ((headerWord >> 1) & 7);
        boolean hasFreeFormat = (headerWord & 1) == 1;

        // Codes 0 to 7 hold the channel count minus one, so code 1 matches 2 channels. Codes 8 to
        // 10 are accepted only for stereo, and 11 to 15 never match.
        boolean channelModeMatch = channelMode <= 7 ? channelMode == params.channels - 1 : channelMode <= 10 && params.channels == 2;
        if (!channelModeMatch) return false;
        // A zero field skips this comparison, and any other value must equal
        // params.bitsPerSampleLookupKey.
        if (layerBits != 0 && layerBits != params.bitsPerSampleLookupKey) return false;
        if (hasFreeFormat) return false;

        long frameSize;
        try {
            // Reads the UTF-8 style variable-length number, and a malformed encoding counts as no
            // match.
            frameSize = input.readUtf8EncodedLong();
        } catch (NumberFormatException e) {
            return false;
        }
        // Set before the later checks, so out.sampleNumber may hold a value even when the method returns
        // false.
        out.sampleNumber = hasCrc ? params.maxBlockSizeSamples * frameSize : frameSize;

        // Codes 6 and 7 consume one or two more bytes here, so this call must come after the
        // number and before the fields read below.
        int sampleRate = resolveSampleRate(sampleRateCode, input);
        // -1 marks a reserved code; a value above the maximum block size is also rejected.
        if (sampleRate == -1 || sampleRate > params.maxBlockSizeSamples) return false;

        // Zero skips this check, and codes 1 to 11 must equal params.sampleRateLookupKey. Code 12
        // reads a byte in thousands, 13 a short as it is, and 14 a short in tens, each compared
        // with params.sampleRate; 15 always fails. For example, code 12 with byte 44 gives 44000.
        if (bitrateCode != 0) {
            if (bitrateCode <= 11) {
                if (bitrateCode != params.sampleRateLookupKey) return false;
            } else {
                int bitrate = params.sampleRate;
                if (bitrateCode == 12) {
                    if (input.readUnsignedByte() * 1000 != bitrate) return false;
                } else if (bitrateCode <= 14) {
                    int v = input.readUnsignedShort();
                    if (bitrateCode == 14) v *= 10;
                    if (v != bitrate) return false;
                } else {
                    return false;
                }
            }
        }

        // Checksum over the bytes read since startIndex, compared with the stored one.
        int crc = input.readUnsignedByte();
        int end = input.getPosition();
        byte[] data = input.getData();
        // Stopping at end - 1 leaves out the stored checksum byte just read. Each step feeds one
        // byte into Util.crc8 together with the running result.
        int count = end - 1;
        int sdkVersion = Util.SDK_INT;
        int result = 0;
        for (int i = startIndex; i < count; i++) {
            int b = data[i];
            int idx = result ^ (b & 255);
            result = Util.crc8(data, i, i + 1, result);
        }
        return crc == result;
    }

    /**
     * Reads the countdown with a default of 1 and writes value - 1 only when the stored value is
     * 0. A missing key or any other value leaves the store unchanged.
     */
    public static void updateQuestionnaireCountdown() {
        WhatsWebApplication app = WhatsWebApplication.currentInstance;
        WhatsWebApplication appInstance = getAppInstance();
        int value = PreferenceUtils.getInt(appInstance, "PREF_KEY_QUESTIONNAIRE_TIPS_COUNT_DOWN", 1);
        if (value == 0) {
            int next = value - 1;
            PreferenceUtils.putInt(appInstance, "PREF_KEY_QUESTIONNAIRE_TIPS_COUNT_DOWN", next);
        }
    }

    /**
     * Interpolates two ARGB colors, passing alpha to JsUtils.lerp as stored and red, green and
     * blue after conversion to linear light; they are converted back to sRGB before packing. Equal
     * colors return at once without any rounding.
     */
    public static int blendColors(float ratio, int startColor, int endColor) {
        if (startColor == endColor) {
            return startColor;
        }
        float startA = ((float)((startColor >> 24) & 0xFF)) / 255.0f;
        float startR = srgbToLinear(((startColor >> 16) & 0xFF) / 255.0f);
        float startG = srgbToLinear(((startColor >> 8) & 0xFF) / 255.0f);
        float startB = srgbToLinear((startColor & 0xFF) / 255.0f);

        float endA = ((float)((endColor >> 24) & 0xFF)) / 255.0f;
        float endR = srgbToLinear(((endColor >> 16) & 0xFF) / 255.0f);
        float endG = srgbToLinear(((endColor >> 8) & 0xFF) / 255.0f);
        float endB = srgbToLinear((endColor & 0xFF) / 255.0f);

        float resA = JsUtils.lerp(endA, startA, ratio, startA);
        float resR = JsUtils.lerp(endR, startR, ratio, startR);
        float resG = JsUtils.lerp(endG, startG, ratio, startG);
        float resB = JsUtils.lerp(endB, startB, ratio, startB);

        // Each channel is scaled back to 0..255 and shifted into place. Alpha lands in the top
        // byte, so the result is negative when alpha is above 127.
        return (Math.round(resA * 255.0f) << 24) |
               (Math.round(linearToSrgb(resR) * 255.0f) << 16) |
               (Math.round(linearToSrgb(resG) * 255.0f) << 8) |
               Math.round(linearToSrgb(resB) * 255.0f);
    }

    /**
     * Builds a two-entry list in which the first state set uses a negative id, which
     * ColorStateList reads as a state that must be absent; that entry gets the color at 40% alpha.
     * The empty set matches every other state, so it must come last. An overrideColor of 0 falls
     * back to the theme's primary text color, so a fully transparent black cannot be requested.
     */
    public static ColorStateList resolveColorStateList(Context context, int overrideColor) {
        int primaryText = getThemeColor(context, android.R.attr.textColorPrimary, 0);
        int color = overrideColor == 0 ? primaryText : overrideColor;
        return new ColorStateList(
            new int[][]{new int[]{-16842910}, new int[0]},
            new int[]{withAlpha(0.4f, color), color}
        );
    }

    public static float getPrefFloat(Context context, String key, float defaultValue) {
        // Opens the store named by getPrefsName rather than the one AppUtils uses, and returns
        // defaultValue when the key is absent.
        SharedPreferences prefs = context.getSharedPreferences(getPrefsName(context), 0);
        return prefs.contains(key) ? prefs.getFloat(key, defaultValue) : defaultValue;
    }

    /**
     * Throws UninitializedPropertyAccessException naming sInstance while the static application
     * instance is null; the throw null after that call is never reached.
     */
    public static WhatsWebApplication getAppInstance() {
        WhatsWebApplication app = WhatsWebApplication.currentInstance;
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sInstance");
            throw null;
        }
        return app;
    }

    public static String getPrefsName(Context context) {
        // The store name is the package name followed by a suffix rebuilt by XORing baseKey with
        // digest, where digest would repeat if it ran out; with seven bytes against eight it never
        // wraps.
        StringBuilder base = new StringBuilder().append(context.getPackageName());
        byte[] baseKey = {-28, 124, -120, -108, -55, -94, -27};
        byte[] digest = {-69, 29, -20, -53, -91, -53, -121, 127};
        int idx = 0;
        for (int i = 0; i < baseKey.length; i++, idx++) {
            if (idx >= digest.length) idx = 0;
            baseKey[i] = (byte)(baseKey[i] ^ digest[idx]);
        }
        return base.append(new String(baseKey, StandardCharsets.UTF_8)).toString();
    }

    /**
     * Either calls callbacks.onReset or passes callbacks, wrapped in an EventHub, to AdCache.show.
     * An ad is considered only for non-VIP users, only when the native entry is absent or
     * AdConfig.nativeEnabled is set, and only when there is no banner counter or its count is 1.
     */
    public static void maybeShowReview(BaseActivity activity, Callbacks callbacks) {
        WhatsWebApplication app = WhatsWebApplication.currentInstance;
        WhatsWebApplication ctx = getAppInstance();

        PreferenceUtils.getInt(ctx, "USE_APP_COUNT_V_1_7_5", 0);

        boolean canShowAd;
        AdConfig adConfig = AdCache.config;
        adConfig.getClass();

        boolean vip = VipChecker.isVip();
        if (!vip) {
            AdIdWrapper adInfo = adConfig.getOrCreateConfig();
            AdCounter counter = adInfo.bannerInfo;
            boolean showNative = adInfo.nativeInfo != null ? AdConfig.nativeEnabled : true;
            boolean showBanner = counter == null || counter.count + 1 == 2;
            canShowAd = showNative && showBanner;
        } else {
            canShowAd = false;
        }

        // On a skip the banner counter advances and wraps from 2 to 0. For example, 0 becomes 1,
        // so the next call can pass the count check, while 1 becomes 2 and is reset to 0.
        if (!canShowAd) {
            AdConfig cfg = adConfig;
            cfg.getClass();
            if (!VipChecker.isVip()) {
                AdCounter counter = cfg.getOrCreateConfig().bannerInfo;
                if (counter != null) {
                    counter.count++;
                    if (counter.count >= 2) {
                        counter.count = 0;
                    }
                }
            }
            callbacks.onReset();
            return;
        }

        AdSession session = AdSession.getInstance();
        // The session gate gets 9000, and a false result ends the flow with onReset and no show.
        if (!session.canShow(10000L - 1000)) {
            callbacks.onReset();
            return;
        }

        adConfig.getClass();
        adConfig.getOrCreateConfig();

        boolean preloaded = false;
        try {
            AdSession adSession = AdSession.getInstance();
            preloaded = adSession.isReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When not ready, show is still called but with no listener, and onReset runs at once.
        // When ready, callbacks go only to the EventHub, and onReset is not called here.
        if (!preloaded) {
            AdCache.show(activity, null);
            callbacks.onReset();
            return;
        }

        EventHub eventHub = new EventHub(callbacks, 1);
        AdCache.show(activity, eventHub);
    }

    public static boolean isLightColor(int color) {
        double rf = Color.red(color);
        double gf = Color.green(color);
        double bf = Color.blue(color);
        // For example, mid grey 128 gives 1 - 128/255 = 0.498, which is true, while 127 gives
        // 0.502, which is false.
        double luminance = 0.299d * rf + 0.587d * gf + 0.114d * bf;
        // Uses Rec. 601 luma weights. The result is true when luma is above half scale, e.g.
        // pure white gives true.
        return 1.0d - (luminance / 255.0d) < 0.5d;
    }

    /**
     * The key is always 32 lowercase hex characters, because MD5 gives 16 bytes.
     */
    public static String cacheKeyForUrl(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ByteString byteStringCompanion = ByteString.EMPTY;
        // Key is the MD5 hex of the URL text.
        return ByteString.encodeUtf8(url.toString()).md5().hex();
    }

    /**
     * Throws the null-parameter exception when input is null. The parameter name in the message is
     * rebuilt at run time by ByteStringDecoder from encoded and key.
     */
    public static void ensureString(String input) {
        byte[] encoded = {-35, 74, -15};
        byte[] key = {-51, 48, -49, -41, 112, -3, -100, 101};
        BillingStrings.helper.getClass();
        Intrinsics.checkNotNullParameter(input, ByteStringDecoder.decode(encoded, key));
    }

    /**
     * Loads the named class, creates it through its no-argument constructor, and checks that it
     * implements GlideModule. The instance is then discarded, so the call only validates. A
     * missing class becomes IllegalArgumentException, and each reflective failure goes through
     * throwInstantiationError, which always throws; the throw null lines only tell the compiler
     * those branches cannot fall through.
     */
    public static void loadGlideModule(String name) {
        Class<?> clazz;
        Object instance;
        try {
            clazz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            Constructor<?> ctor = clazz.getDeclaredConstructor();
            instance = ctor.newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(clazz, e);
            throw null;
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
            throw null;
        }
        if (!(instance instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + instance);
        }
    }

    /**
     * Code 1 gives 192, and codes 2 to 5 give 576 doubled each step, up to 4608. Codes 6 and 7
     * read a byte or a two-byte value from input and add one, so code 6 with byte 255 gives 256.
     * Codes 8 to 15 give 256 doubled each step, up to 32768. Zero and any other value give -1.
     */
    public static int resolveSampleRate(int versionBits, ParsableByteArray input) {
        switch (versionBits) {
            case 1:
                return 192;
            case 2:
                return 0x240;
            case 3:
                return 0x480;
            case 4:
                return 0x900;
            case 5:
                return 0x1200;
            case 6:
                return input.readUnsignedByte() + 1;
            case 7:
                return input.readUnsignedShort() + 1;
            case 8:
                return 0x100;
            case 9:
                return 0x200;
            case 10:
                return 0x400;
            case 11:
                return 0x800;
            case 12:
                return 0x1000;
            case 13:
                return 0x2000;
            case 14:
                return 0x4000;
            case 15:
                return 0x8000;
            default:
                return -1;
        }
    }

    /**
     * Reads a decimal number that must fill the rest of its line, so "42\n" gives 42. Input such
     * as "42x\n", "-1\n" or "3000000000\n" throws IOException quoting the value and the trailing
     * text. Parse failures become IOException and leave through sneakyThrow, although the method
     * declares nothing.
     */
    public static int readNonNegativeInt(BufferedSource source) {
        try {
            try {
                long value = source.readDecimalLong();
                String trailing = source.readUtf8LineStrict(Long.MAX_VALUE);
                if (value >= 0L && value <= 2147483647L && trailing.length() <= 0) {
                    return (int) value;
                }
                throw new IOException("expected an int but was \"" + value + trailing + "\"");
            } catch (NumberFormatException e) {
                throw new IOException(e.getMessage());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An unset attribute returns defaultValue. Value types 28 to 31 send value.data as a color int
     * to resolveColorStateList, where a data of 0 falls back to the primary text color. Other
     * types go through getColorStateList.
     */
    public static ColorStateList resolveColorStateListOr(Context context, int attr, ColorStateList defaultValue) {
        Resources.Theme theme = context.getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(new int[]{attr});
        try {
            TypedValue value = typedArray.peekValue(0);
            if (value == null) {
                return defaultValue;
            } else if (value.type >= 28 && value.type <= 31) {
                return resolveColorStateList(context, value.data);
            } else {
                ColorStateList list = typedArray.getColorStateList(0);
                return list != null ? list : defaultValue;
            }
        } finally {
            typedArray.recycle();
        }
    }

    public static boolean getThemeBoolean(Context context, int attr, boolean defaultValue) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            // The finally block returns the TypedArray to its pool even when the read throws;
            // defaultValue covers an unset attribute.
            return typedArray.getBoolean(0, defaultValue);
        } finally {
            typedArray.recycle();
        }
    }

    public static int getThemeColor(Context context, int attr, int defaultValue) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return typedArray.getColor(0, defaultValue);
        } finally {
            typedArray.recycle();
        }
    }

    public static Drawable getThemeDrawable(Context context, int attr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            // Returns null when attr is unset, because getDrawable takes no default.
            return typedArray.getDrawable(0);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Converts between enum ordinals and the integer in the theme. A default ordinal of 1 or 2
     * becomes a fallback of 1 or 2, and anything else becomes 0. A read value of 1 gives
     * I0.e.CENTER, 2 gives I0.e.END, and any other value, including 0, gives I0.e.START.
     */
    public static I0.e getThemeAlignment(Context context, int attr, I0.e defaultValue) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            int defaultOrdinal = defaultValue.ordinal();
            int ordinal = 0;
            if (defaultOrdinal != 1) {
                if (defaultOrdinal == 2) {
                    ordinal = 2;
                }
            } else {
                ordinal = 1;
            }
            int value = typedArray.getInt(0, ordinal);
            if (value != 1) {
                return value != 2 ? I0.e.START : I0.e.END;
            }
            return I0.e.CENTER;
        } finally {
            typedArray.recycle();
        }
    }

    public static void throwInstantiationError(Class<?> cls, ReflectiveOperationException exception) {
        // Always throws, with the reflective exception kept as the cause.
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, exception);
    }

    /**
     * Gathers field names from every Vary header, split on commas and trimmed, into a set that is
     * ordered and deduplicated without regard to case. For example, "Accept-Encoding,
     * accept-encoding" gives one entry, spelled as first seen. A trailing comma adds an empty
     * string, and with no Vary header the shared empty set is returned.
     */
    public static Set parseVaryHeaders(Headers headers) {
        int size = headers.size();
        Set<String> result = null;
        for (int i0 = 0; i0 < size; i0++) {
            if (!"Vary".equalsIgnoreCase(headers.name(i0))) continue;
            String name = headers.value(i0);
            // The set is created only when a Vary header appears, so the no-Vary case allocates
            // nothing.
            if (result == null) {
                Comparator<String> caseInsensitiveOrder = String.CASE_INSENSITIVE_ORDER;
                Intrinsics.checkNotNullExpressionValue(caseInsensitiveOrder, "CASE_INSENSITIVE_ORDER");
                result = new TreeSet(caseInsensitiveOrder);
            }
            List<String> parts = (List<String>) StringsKt.split(name, new char[]{','}, false, 0);
            for (String field : parts) {
                Object trimmed = StringsKt.trim(field);
                result.add(trimmed.toString());
            }
        }
        if (result == null) {
            return SetsKt.emptySet();
        }
        return result;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
