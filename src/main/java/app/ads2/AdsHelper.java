/*
 * Groups small unrelated helpers: static utilities plus instance methods for many library
 * interfaces, where the int mId fixed at construction picks the branch taken in construct and
 * create. The static utilities build a ChunkHeader from a billing Purchase, look up a dotted label
 * sequence in a newline-separated sorted suffix table, and turn an OkHttp protocol list into ALPN
 * strings or length-prefixed bytes. Instance methods return fixed values, do nothing, or build
 * objects: a Gson collection, a digest holder, a configuration keyed by priority, or a rewritten
 * list of Firebase components. No instance state other than mId is read, so call order does not
 * matter.
 */
package app.ads2;

import app.lifecycle.AdEvent;
import app.report.ChunkHeader;
import strings.ByteStringDecoder;

import com.android.billingclient.api.Purchase;
import com.google.firebase.components.ComponentRegistrar;

import okhttp3.Protocol;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;

import android.graphics.Bitmap;
import android.os.SystemClock;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;
import kotlin.collections.CollectionsKt;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

/**
 * One class serves several unrelated interfaces; only construct and create branch on mId.
 */
public final class AdsHelper implements ui.adapter.ItemSelectListener, javax.inject.Provider, c2.c, I3.a_2, O1.o_2, com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks, R0.b_2, com.google.gson.internal.ObjectConstructor, com.bumptech.glide.util.pool.FactoryPools.Factory, Lifecycle {
    public static AdsHelper helper;
    /**
     * Branch selector: 16 and 17 pick the map or set in construct, 4 picks the first branch in
     * create, and the Object constructor fixes it at 19.
     */
    public final int mId;

    /** Kind 22 is LandeNorHistoryAdapter's default row callback, replaced by the screen's own: it does nothing. */
    @Override
    public void onItemSelected(int position) {
    }

    public AdsHelper(int i) {
        this.mId = i;
    }

    /**
     * Copies purchase fields into a new ChunkHeader together with the caller's title; size takes
     * the purchaseTime value of the purchase.
     */
    public static ChunkHeader fromPurchase(Purchase purchase, String title) {
        ChunkHeader chunkHeader = new ChunkHeader();
        chunkHeader.tag = ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        chunkHeader.title = title;
        chunkHeader.author = purchase.a();
        chunkHeader.summary = purchase.d();
        chunkHeader.size = purchase.c.optLong("purchaseTime");
        chunkHeader.mime = purchase.b;
        chunkHeader.charset = purchase.a;
        return chunkHeader;
    }

    // Binary search over the newline-separated entries of a sorted suffix table.
    public static final String findPublicSuffix(byte[] bytes, byte[][] labels, int labelIndex) {
        // Each pass finds the entry around the midpoint by walking back to the previous newline
        // (byte 10), or to -1 at the start, then forward to the next newline, so the table must
        // end with a newline. The entry is compared with labels from labelIndex on, joined by dots
        // (byte 46). Example: labels {co, uk} from index 0 against entry co.uk: c and o match,
        // label 0 runs out so a dot is expected and matches, then u and k match, the entry ends
        // with compare 0 and nothing left on either side, so co.uk is returned.
        PublicSuffixDatabase suffixTable = PublicSuffixDatabase.get();
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int mid;
            for (mid = (low + high) / 2; mid > -1 && bytes[mid] != 10; mid--) {}
            int start = mid + 1;
            int offset = 1;
            int end;
            while (true) {
                end = start + offset;
                if (bytes[end] == 10) {
                    break;
                }
                offset++;
            }
            int entryLength = end - start;
            int currentLabel = labelIndex;
            int expectDot = 0;
            int labelByte = 0;
            int entryByte = 0;
            int compare;
            while (true) {
                int value;
                if (expectDot != 0) {
                    value = 46;
                    expectDot = 0;
                } else {
                    // Label bytes are read unsigned so they compare in the same 0 to 255 range as
                    // the entry bytes.
                    value = labels[currentLabel][labelByte] & 0xff;
                }
                // Negative means the labels sort before this entry, positive means after.
                compare = value - (bytes[start + entryByte] & 0xff);
                if (compare != 0) {
                    break;
                }
                entryByte++;
                labelByte++;
                if (entryByte == entryLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByte) {
                    continue;
                }
                // Once the last label is used up the loop stops even if the entry has more bytes;
                // the remaining-length check below settles the order.
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = 1;
                // Set to -1 so the increment that follows the dot comparison brings it back to 0
                // for the next label.
                labelByte = -1;
            }
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                // All compared bytes matched, so leftover lengths decide: equal means an exact
                // match, leftover label bytes mean the target sorts after this entry, and a longer
                // entry means the target sorts before it.
                int entryRemaining = entryLength - entryByte;
                int labelRemaining = labels[currentLabel].length - labelByte;
                int labelCount = labels.length;
                for (int next = currentLabel + 1; next < labelCount; next++) {
                    labelRemaining += labels[next].length;
                }
                if (labelRemaining >= entryRemaining) {
                    if (labelRemaining <= entryRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(bytes, start, entryLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            // Searching continues before this entry; high becomes the index of its preceding
            // newline, or -1 for the first entry, which ends the loop.
            high = mid;
        }
        // The range emptied without an exact match.
        return null;
    }

    /**
     * Keeps list order, drops HTTP_1_0, and maps each remaining Protocol to its toString value,
     * which in OkHttp is the ALPN identifier such as http/1.1 or h2.
     */
    public static ArrayList protocolsToStrings(List protocols) {
        Iterable<Protocol> iterable = protocols;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if ((Protocol) obj != Protocol.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        // The filtered size serves as the initial capacity.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Protocol) it.next()).toString());
        }
        return arrayList2;
    }

    /**
     * Writes each protocol as one length byte followed by its UTF-8 bytes, the ALPN wire form:
     * HTTP_1_1 and HTTP_2 give 8, http/1.1, 2, h2, twelve bytes in total. The length is the
     * string's char count, which equals its byte count for these ASCII identifiers.
     */
    public static byte[] encodeProtocols(List protocols) {
        okio.Buffer buffer = new okio.Buffer();
        for (String str : (ArrayList<String>) protocolsToStrings(protocols)) {
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        return buffer.readByteArray();
    }

    /**
     * True only when java.vm.name is exactly Dalvik; a missing property gives false.
     */
    public static boolean isDalvikVm() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    @Override
    public boolean a(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public com.airbnb.lottie.value.Keyframe b() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void onDecodeComplete(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, Bitmap bitmap) {
    }

    /**
     * Gson constructor for collections: mId 16 gives an insertion-ordered map, 17 an
     * insertion-ordered set, and any other value, including 19, a sorted concurrent map.
     */
    @Override
    public Object construct() {
        switch (this.mId) {
            case 16:
                return new LinkedHashMap<>();
            case 17:
                return new LinkedHashSet<>();
            default:
                return new ConcurrentSkipListMap<>();
        }
    }

    /**
     * Builds a new object on every call: mId 4 takes the H1.C branch, and every other mId wraps a
     * fresh SHA-256 MessageDigest, with the checked exception rethrown unchecked.
     */
    @Override
    public Object create() {
        switch (this.mId) {
            case 4:
                return new H1.C();
            default:
                try {
                    return new cache.disk.DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public long timeUsToTargetTime(long l) {
        // Returns the time unchanged.
        return l;
    }

    @Override
    public long e() {
        // Milliseconds since boot, including deep sleep, which never goes backwards.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public boolean f(float f) {
        return false;
    }

    @Override
    public float g() {
        return 0.0F;
    }

    /**
     * Builds a configuration keyed by w3.c priority, each entry holding two long values and a flag
     * set, then wraps it with an AdEvent of code 6.
     */
    @Override
    public Object get() {
        AdEvent clock = new AdEvent(6);
        HashMap configs = new HashMap<>();
        w3.c defaultPriority = w3.c.DEFAULT;
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // DEFAULT gets 30000 and 86400000 with no flags.
        configs.put(defaultPriority, new F3.c(30000L, 86400000L, defaultFlags));
        w3.c highestPriority = w3.c.HIGHEST;
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // HIGHEST gets 1000 and 86400000 with no flags.
        configs.put(highestPriority, new F3.c(1000L, 86400000L, highestFlags));
        w3.c veryLowPriority = w3.c.VERY_LOW;
        if ((Set) Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        F3.e[] idleFlags = {F3.e.DEVICE_IDLE};
        // VERY_LOW is the only entry with a flag, DEVICE_IDLE, held in an unmodifiable set.
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        configs.put(veryLowPriority, new F3.c(86400000L, 86400000L, veryLowFlags));
        // If w3.c gains a constant that is not configured here, this throws on every call instead
        // of returning a partial map.
        if (configs.keySet().size() < w3.c.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        // The clock event and the three-entry map are passed on as built.
        return new F3.b_2(clock, configs);
    }

    @Override
    public void h(int i) {
    }

    @Override
    public void onObtainBounds() {
    }

    @Override
    public boolean isEmpty() {
        // Always reports empty.
        return true;
    }

    @Override
    public void j() {
    }

    @Override
    public float k() {
        return 1.0F;
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // Calls onStart at once and keeps no reference, so removeListener has nothing to undo and
        // no listener ever receives onStop from here.
        listener.onStart();
    }

    public Integer r() {
        // Always -1.
        return -1;
    }

    /**
     * Returns the registrar's components in the same order, rebuilding each named component with a
     * wrapping factory.
     */
    public List t(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList();
        for (z5.b_2 component : (List<z5.b_2>) componentRegistrar.getComponents()) {
            String name = component.a;
            // Components with a null name are added unchanged.
            if (name != null) {
                // The wrapper receives code 12, the name and the original component.
                F3.i_2 factory = new F3.i_2(12, name, component);
                int type = component.e;
                Set publishedEvents = component.g;
                Set providedInterfaces = component.b;
                Set dependencies = component.c;
                int instantiation = component.d;
                // Every other field is carried over as is; only the factory is replaced.
                component = new z5.b_2(name, providedInterfaces, dependencies, instantiation, type, factory, publishedEvents);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    // The argument, a library type that is not identified, is not kept.
    public AdsHelper(Object d) {
        // Fixes mId at 19, which falls to the default branches of construct and create.
        this.mId = 19;
    }
}
