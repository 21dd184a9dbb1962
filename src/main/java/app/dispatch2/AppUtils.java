/*
 * Static helpers used across the app: SharedPreferences string reads and writes, a hex message
 * digest, rounding with NaN checks and clamping, string interleaving, posting work to the main
 * thread, and kotlinx.serialization support for encoding nullable values and finding a serializer
 * for a KType. readPref and writePref both open the store named by the static prefsName, so that
 * field must be set before either is called. The serializer lookup tries the serializer caches
 * first and falls back to the module's contextual serializers only when they yield nothing. The
 * class is abstract, and subclasses supply lookup.
 */
package app.dispatch2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;

import kotlin.jvm.internal.TypeReference;

import com.google.android.exoplayer2.ParserException;

import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import kotlinx.serialization.internal.Platform_commonKt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class AppUtils {

    /**
     * Names the SharedPreferences file that readPref and writePref open; it is read on each call,
     * so a change takes effect on the next read or write.
     */
    public static String prefsName;
    public static boolean initialized;

    /**
     * Throws the exception built by ParserException.createForMalformedContainer with a null cause whenever the condition is
     * false; returns normally otherwise.
     */
    public static void requireTrue(String message, boolean condition) throws ParserException {
        if (!condition) {
            throw ParserException.createForMalformedContainer(message, null);
        }
    }

    /**
     * Writes value so that null is encoded even with a serializer whose descriptor rejects null; a
     * null serializer fails the parameter check before anything is written.
     */
    public static void encodeNullableSerializable(Encoder encoder, KSerializer serializer, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // When the descriptor reports isNullable() true, the serializer itself handles null, so the value
        // is passed through unchanged; otherwise null is written with encoder.encodeNull().
        if (serializer.getDescriptor().isNullable()) {
            encoder.encodeSerializableValue(serializer, value);
        } else if (value == null) {
            encoder.encodeNull();
        } else {
            encoder.encodeSerializableValue(serializer, value);
        }
    }

    /**
     * Returns defaultValue when the key is absent and, through getString's own fallback, when the
     * stored value is null; a key stored with a non-string type makes getString throw
     * ClassCastException.
     */
    public static String readPref(Context context, String key, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
        return prefs.contains(key) ? prefs.getString(key, defaultValue) : defaultValue;
    }

    /**
     * Wraps the type in an invariant projection, the form Kotlin reflection uses for a plain type
     * argument such as the String in List<String>.
     */
    public static KTypeProjection createInvariantProjection(TypeReference type) {
        return new KTypeProjection(KVariance.INVARIANT, type);
    }

    /**
     * Hashes the UTF-8 bytes of input and returns the digest as lowercase hex. The algorithm name
     * is not stored as text but rebuilt at run time by XORing algorithmBytes with algorithmKey.
     */
    public static String digestHex(String input) {
        try {
            byte[] algorithmBytes = {-20, 96, 116};
            byte[] algorithmKey = {-66, 30, 8, -63, -6, -93, -64, -59};
            // k restarts at zero when the key runs out; with three data bytes and an eight-byte
            // key it never wraps here.
            for (int i = 0, k = 0; i < algorithmBytes.length; i++, k++) {
                if (k >= algorithmKey.length) {
                    k = 0;
                }
                algorithmBytes[i] = (byte) (algorithmBytes[i] ^ algorithmKey[k]);
            }
            MessageDigest md = MessageDigest.getInstance(new String(algorithmBytes, StandardCharsets.UTF_8));
            md.update(input.getBytes(StandardCharsets.UTF_8));
            byte[] bytes = md.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xFF turns the signed byte into 0..255, so byte -1 gives "ff" rather than
                // "ffffffff".
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    // Single-digit bytes get a decoded prefix before the digit.
                    byte[] prefixBytes = {-43};
                    byte[] prefixKey = {-11, 89, -59, -127, 49, -102, -60, -48};
                    for (int j = 0, k = 0; j < prefixBytes.length; j++, k++) {
                        if (k >= prefixKey.length) {
                            k = 0;
                        }
                        prefixBytes[j] = (byte) (prefixBytes[j] ^ prefixKey[k]);
                    }
                    builder.append(new String(prefixBytes, StandardCharsets.UTF_8));
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // After the trace is printed, execution falls through to the empty-string return
            // below.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Alternates characters, starting with a, and a must be the same length as b or one longer.
     * For example, "ace" and "bd" give a, b, c, d and then e, which is "abcde". Any other length
     * difference throws IllegalArgumentException.
     */
    public static String interleave(String a, String b) {
        if (a.length() - b.length() >= 0 && a.length() - b.length() <= 1) {
            StringBuilder sb = new StringBuilder(a.length() + b.length());
            for (int i = 0; i < a.length(); i++) {
                sb.append(a.charAt(i));
                // This check fails only on the last step, when a is one character longer.
                if (b.length() > i) {
                    sb.append(b.charAt(i));
                }
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }

    public static int roundToInt(double v) {
        if (Double.isNaN(v)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Clamps to the int range before casting, so 3e9 and positive infinity give
        // Integer.MAX_VALUE instead of an overflowed cast. Inside the range Math.round rounds half
        // up, so 2.5 gives 3 and -2.5 gives -2.
        return v > 2.147483647E9d ? Integer.MAX_VALUE : v < -2.147483648E9d ? Integer.MIN_VALUE : (int) Math.round(v);
    }

    public static int roundFloatToInt(float v) {
        if (Float.isNaN(v)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // No clamp is needed because Math.round(float) already saturates at the int limits, so
        // 1e10f gives Integer.MAX_VALUE. NaN, which Math.round would turn into 0, is rejected
        // above.
        return Math.round(v);
    }

    public static long roundToLong(double v) {
        if (Double.isNaN(v)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round(double) saturates at the long limits, so only NaN needs a check.
        return Math.round(v);
    }

    public static void postToMainThread(Runnable runnable) {
        // A zero delay still queues the runnable on the main looper, so it runs after the caller
        // returns even when called on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 0L);
    }

    /**
     * Resolves in two stages, the class caches and then the module, and returns null when neither
     * gives a serializer. type must be a TypeReference or the cast below throws
     * ClassCastException. A star projection in any argument throws IllegalArgumentException.
     */
    public static final KSerializer serializerForType(SerializersModule module, KType type, boolean useNullableSerializer) {
        KClass kClass = Platform_commonKt.kclass(type);
        TypeReference ct = (TypeReference) type;
        // Bit 0 of c marks the type as nullable; the serializer found is wrapped with getNullable at the
        // end for such types.
        boolean nullable = ct.isMarkedNullable();
        // Argument types are kept in declaration order, because both the parametrized cache key
        // and the module fallback depend on that order.
        List arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) ct.getArguments(), 10));
        for (KTypeProjection typeProjection : (Iterable<KTypeProjection>) ct.getArguments()) {
            KType argType = typeProjection.getType();
            if (argType == null) {
                throw new IllegalArgumentException("Star projections in type arguments are not allowed, but had " + type);
            }
            arguments.add(argType);
        }
        KSerializer serializer;
        // Non-generic types use the plain cache, and generic ones use the parametrized cache keyed
        // by the argument list.
        if (arguments.isEmpty()) {
            if (!nullable) {
                KSerializer cached = SerializersCacheKt.findCachedSerializer(kClass, false);
                serializer = cached != null ? cached : null;
            } else {
                serializer = SerializersCacheKt.findCachedSerializer(kClass, true);
            }
        } else {
            Object bound;
            if (!nullable) {
                bound = SerializersCacheKt.findParametrizedCachedSerializer(kClass, arguments, false);
            } else {
                bound = SerializersCacheKt.findParametrizedCachedSerializer(kClass, arguments, true);
            }
            // With useNullableSerializer, a failed lookup result of type Failure becomes null so
            // the module fallback below is tried.
            if (useNullableSerializer) {
                serializer = bound instanceof Failure ? null : (KSerializer) bound;
            } else if (bound instanceof Failure) {
                // Without useNullableSerializer, a failed parametrized lookup ends the search at
                // once and skips the module fallback.
                return null;
            } else {
                serializer = (KSerializer) bound;
            }
        }
        // A cache hit returns here unchanged, so the nullable wrapping further down applies only
        // to module results.
        if (serializer != null) {
            return serializer;
        }
        // For a non-generic type the module is asked for a contextual serializer with no argument
        // serializers. For a generic type each argument is resolved first, and if that fails the
        // method returns null.
        if (arguments.isEmpty()) {
            serializer = module.getContextual(kClass, EmptyList.INSTANCE);
        } else {
            List resolved = SerializersKt.serializersForParameters(module, arguments, useNullableSerializer);
            if (resolved == null) return null;
            // A contextual serializer from the module is tried only when no parametrized
            // serializer can be built from the argument serializers.
            serializer = SerializersKt.parametrizedSerializerOrNull(kClass, resolved, () -> ((KType) arguments.get(0)).getClassifier());
            if (serializer == null) {
                serializer = module.getContextual(kClass, resolved);
            }
        }
        if (serializer == null) return null;
        // A nullable type, such as String?, gets its module result wrapped with getNullable here.
        if (nullable) {
            serializer = BuiltinSerializersKt.getNullable(serializer);
        }
        return serializer;
    }

    public static void writePref(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
        editor.putString(key, value);
        // commit writes synchronously and blocks the calling thread until the store is written,
        // and its boolean result is not checked.
        editor.commit();
    }

    public abstract List lookup(String name, List candidates);
}
