/*
 * One holder class that does a different job depending on type, with value and count meaning
 * different things in each. It can transcode a bitmap to bytes using a stored format and quality,
 * act as a dialog callback, and build text in a char array that it hands back to a shared pool. It
 * can also keep a growable list of longs, read a variable-length integer whose byte length is
 * marked by leading zero bits, track a cursor over a list, and lazily load the device codec list.
 * Each method casts value to the type it expects, so it must be called only on a holder built for
 * that use.
 */
package app.media.util;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.engine.Resource;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import app.feedback.ActionCallback;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.Options;
import app.mediacodec.CodecListSource;
import app.serialization.CharBufferPool;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import app.webui.WhatsWebView;
import app.action.PermissionDialogAction;

import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class TypedHolder implements ActionCallback, ResourceTranscoder, CodecListSource {
    /**
     * Set by the constructor; toString checks it, and type 7 prints the char contents.
     */
    public final int type;
    /**
     * Quality for transcoding, used length for the char and long buffers, cursor for hasMore,
     * bytes consumed by readVarint, or the argument passed to MediaCodecList.
     */
    public int count;
    /**
     * Format, char array, long array, byte buffer, list or codec array, depending on use.
     */
    public Object value;

    public TypedHolder(Object value, int count, int type) {
        this.type = type;
        this.value = value;
        this.count = count;
    }

    @Override
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Both feature checks answer from the capabilities object alone.
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // Compresses the bitmap with value as the format and count as the quality, recycles the
        // input resource and returns the bytes; a type 3 holder uses JPEG at 100.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) value, count, stream);
        resource.recycle();
        return new BytesResource(stream.toByteArray());
    }

    @Override
    public void onNegative() {
        // Nothing to do.
    }

    @Override
    public void onPositive() {
        // The web holder's permission dialog (count is its request code): opens the app's settings.
        new PermissionDialogAction((WhatsWebView) value, count, 2).onPositive();
    }

    /**
     * Returns the char array to the shared pool only if the pooled total stays below maxSize;
     * otherwise it is dropped. For example, with 900 chars pooled, a 200-char array and a max of
     * 1000, it is not kept.
     */
    public void recycle() {
        CharBufferPool pool = CharBufferPool.instance;
        char[] chars = (char[]) this.value;
        Intrinsics.checkNotNullParameter(chars, "array");
        // The size check and the add happen under the pool's lock, so two returns at once cannot
        // both pass the limit.
        synchronized (pool) {
            int poolSize = CharBufferPool.pooledSize;
            if (chars.length + poolSize < CharBufferPool.maxSize) {
                CharBufferPool.pooledSize = poolSize + chars.length;
                CharBufferPool.arrays.addLast(chars);
            }
        }
    }

    /**
     * True while count, used as a cursor, is below the list size.
     */
    public boolean hasMore() {
        return count < ((ArrayList) value).size();
    }

    /**
     * Sets up the value each type needs; type 7 leaves value null, and type 8 starts count at
     * zero.
     */
    public TypedHolder(int i) {
        this.type = i;
        switch (i) {
            case 3:
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                this.value = format;
                this.count = 100;
                return;
            case 4:
                // Eight bytes hold the longest integer readVarint accepts: one marker byte and up
                // to seven more.
                this.value = new ParsableByteArray(8);
                return;
            case 7:
                return;
            case 8:
                this.count = 0;
                return;
            default:
                // Any other type gets a 32-slot long array for appendLong and getLongAt.
                this.value = new long[32];
                return;
        }
    }

    /**
     * Synchronized so concurrent increments are not lost.
     */
    public synchronized void increment() {
        this.count++;
    }

    /**
     * Only the first count entries are valid; any other index throws with the current size.
     */
    public long getLongAt(int index) {
        if (index < 0 || index >= this.count) {
            int i = this.count;
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + i);
        }
        return ((long[]) this.value)[index];
    }

    public void appendLong(long value) {
        int i = this.count;
        long[] jArr = (long[]) this.value;
        // A full array is doubled before writing, so 32 entries grow to 64 on the 33rd append.
        if (i == jArr.length) {
            this.value = Arrays.copyOf(jArr, i * 2);
        }
        long[] jArr2 = (long[]) this.value;
        int i2 = this.count;
        this.count = i2 + 1;
        jArr2[i2] = value;
    }

    public TypedHolder(ArrayList builders) {
        this.type = 9;
        this.value = builders;
    }

    /**
     * Peeks one marker byte; a zero byte has no length marker and returns Long.MIN_VALUE. The
     * number of zero bits before the first set bit is the number of extra bytes, which follow
     * big-endian.
     */
    public long readVarint(ExtractorInput input) throws IOException {
        // The bytes are peeked with peekFully rather than read.
        input.peekFully(((ParsableByteArray) this.value).getData(), 0, 1, false);
        int first = ((ParsableByteArray) this.value).getData()[0] & 255;
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        // Leading zero bits of the first byte give the number of extra bytes.
        int mask = 128;
        int length = 0;
        while ((first & mask) == 0) {
            mask >>= 1;
            length++;
        }
        // The marker bit is cleared and the extra bytes are shifted in. Example: bytes 0x40 0x05
        // mean one extra byte, so the value goes from 0 to 5 and count grows by 2.
        int result = first & (~mask);
        input.peekFully(((ParsableByteArray) this.value).getData(), 1, length, false);
        for (int index = 0; index < length; index++) {
            result = (result << 8) + (((ParsableByteArray) this.value).getData()[index + 1] & 255);
        }
        // count accumulates the bytes taken by every value read so far.
        this.count += length + 1;
        return result;
    }

    /**
     * Grows value when its length is not greater than size plus additional, to the larger of that
     * sum and double size. Example: size 10, additional 5 and length 12 give a new length of 20; a
     * length of 16 is left unchanged.
     */
    public void ensureCapacity(int size, int additional) {
        int required = size + additional;
        char[] chars = (char[]) this.value;
        if (chars.length <= required) {
            int doubled = size * 2;
            if (required < doubled) {
                required = doubled;
            }
            char[] copy = Arrays.copyOf(chars, required);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
            this.value = copy;
        }
    }

    /**
     * An empty string returns before touching the buffer; otherwise the text is copied at count
     * and count moves past it.
     */
    public void append2(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        int length = text.length();
        if (length == 0) {
            return;
        }
        ensureCapacity(this.count, length);
        char[] chars = (char[]) this.value;
        int position = this.count;
        text.getChars(0, text.length(), chars, position);
        this.count += length;
    }

    /**
     * count becomes 1 when either flag is set and 0 when both are clear; value stays null.
     */
    public TypedHolder(boolean first, boolean second) {
        this.type = 5;
        this.count = (first || second) ? 1 : 0;
    }

    /**
     * The codec array is loaded on first use by this method or getCodecInfoAt, with count as the
     * MediaCodecList argument, and is kept for later calls.
     */
    @Override
    public int getCodecCount() {
        if (((MediaCodecInfo[]) this.value) == null) {
            this.value = new MediaCodecList(this.count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.value).length;
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        if (((MediaCodecInfo[]) this.value) == null) {
            this.value = new MediaCodecList(this.count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.value)[index];
    }

    @Override
    public boolean secureDecodersExplicit() {
        return true;
    }

    /**
     * Type 7 prints the first count chars of value; every other type uses Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 7:
                return new String((char[]) this.value, 0, this.count);
            default:
                return super.toString();
        }
    }
}
