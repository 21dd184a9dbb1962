/*
 * Parses bit fields from byte arrays in three reading layouts and, in mode 3, holds cache sizes
 * computed from a MemorySizeCalculator. The same int fields mean different things per mode. In
 * mode 0, position is the byte index, byteOffsetEnd the bit within it and bitOffsetEnd the byte
 * limit; in modes 1 and 2, byteOffsetEnd is the byte index, bitOffsetEnd the bit and position the
 * limit. Reads and skips advance these offsets and then check them against the limit. The
 * Exp-Golomb helpers are built on readBit and readBits.
 */
package app.media.util;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

import cache.disk.MemorySizeCalculator;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * Reads bits from a byte array. Mode 1 skips emulation prevention bytes, mode 2 reads the
 * low bits of each byte first, and mode 3 only holds computed memory sizes.
 */
public final class BitReader {

    public int position;
    public int byteOffsetEnd;
    public final int mode;
    public int bitOffsetEnd;
    public Object data;

    /**
     * Mode 0 over an empty array with limit 0, so nothing can be read until reset supplies data.
     */
    public BitReader() {
        this.mode = 0;
        this.data = Util.EMPTY_BYTE_ARRAY;
    }

    public int bitsLeft() {
        // Mode-0 layout: the bytes from position to the limit times eight, minus the bits already
        // used in the current byte. Example: limit 4, position 1 and bit 3 give 3*8-3 = 21.
        return (bitOffsetEnd - position) * 8 - byteOffsetEnd;
    }

    /**
     * Mode-1 check: finds the target byte and bit for n more bits, then walks the bytes crossed,
     * moving the target one byte further for each emulation prevention byte. Returns true when the
     * target lies before the limit, or exactly at it with bit 0. Example: byte 0, bit 6 and n 5
     * give byte 1, bit 3.
     */
    public boolean canSkipBits(int n) {
        int bitIdx = byteOffsetEnd;
        int byteIncrement = n / 8;
        int targetPos = bitIdx + byteIncrement;
        int targetBit = bitOffsetEnd + n - byteIncrement * 8;

        if (targetBit > 7) {
            targetPos++;
            targetBit -= 8;
        }

        int idx = bitIdx + 1;
        while (idx <= targetPos && targetPos < this.position) {
            if (isStartCodeAt(idx)) {
                // The 03 byte carries no payload, so the target moves one byte further and the
                // index jumps ahead so the same zeros are not matched again.
                idx += 2;
                targetPos++;
            }
            idx++;
        }

        boolean reached = true;
        if (targetPos >= this.position) {
            if (targetPos != this.position || targetBit != 0) {
                reached = false;
            }
        }
        return reached;
    }

    public void checkInvariants() {
        boolean valid;
        // Mode 0 accepts a byte index in [0, limit), or exactly at the limit with bit 0. The other
        // modes apply the same rule to byteOffsetEnd against position, with bitOffsetEnd as the
        // bit.
        switch (this.mode) {
            case 0:
                if ((this.position < 0) || (this.position >= this.bitOffsetEnd)) {
                    valid = (this.position >= 0 && this.position == this.bitOffsetEnd && byteOffsetEnd == 0);
                } else {
                    valid = true;
                }
                Assertions.checkState(valid);
                break;
            default:
                if ((byteOffsetEnd < 0) || (byteOffsetEnd >= this.position)) {
                    valid = (byteOffsetEnd >= 0 && byteOffsetEnd == this.position && bitOffsetEnd == 0);
                } else {
                    valid = true;
                }
                Assertions.checkState(valid);
                break;
        }
    }

    /**
     * Mode-1 look-ahead: counts zero bits until a 1 bit or the limit, then restores both offsets.
     * Returns true only when the scan stopped before the limit and the full Exp-Golomb code fits:
     * the zeros, the 1 and as many suffix bits, zeroCount*2+1 bits in all.
     */
    public boolean isAtEndOfStream() {
        int savedByteOffset = byteOffsetEnd;
        int savedBitOffset = bitOffsetEnd;
        int zeroCount = 0;
        while (byteOffsetEnd < position && !readBit()) {
            zeroCount++;
        }
        boolean isEnd = (byteOffsetEnd == position);
        byteOffsetEnd = savedByteOffset;
        bitOffsetEnd = savedBitOffset;
        return (!isEnd) && canSkipBits(zeroCount * 2 + 1);
    }

    public int getPosition() {
        // Byte index in the mode-0 layout; valid only on a byte boundary, which is asserted.
        Assertions.checkState(byteOffsetEnd == 0);
        return position;
    }

    public boolean readBit() {
        // Modes 0 and 1 read the most significant bit first. Mode 2 reads the least significant
        // bit first, so bit offset 0 is the byte's lowest bit.
        switch (this.mode) {
            case 0:
                boolean isBitSet = ((((byte[]) this.data)[position] & (0x80 >> byteOffsetEnd)) != 0);
                advanceBit();
                return isBitSet;
            case 1:
                boolean isCurrentBitSet = ((((byte[]) this.data)[byteOffsetEnd] & (0x80 >> bitOffsetEnd)) != 0);
                advanceBit();
                return isCurrentBitSet;
            default:
                boolean isLastBitSet = (((((byte[]) this.data)[byteOffsetEnd] & 0xFF) >> bitOffsetEnd) & 0x01) == 1;
                skipBits(1);
                return isLastBitSet;
        }
    }

    public int readBits(int numBits) {
        int extractedBits = 0;
        switch (this.mode) {
            case 0:
                // The zero check matters because Java takes shift counts mod 32: -1 >>> 32 would
                // stay -1 and leave the result unmasked.
                if (numBits != 0) {
                    byteOffsetEnd += numBits;
                    int remainingBits;
                    // Each whole byte crossed is shifted into place above the bits still owed.
                    // Example: bit 4 and numBits 12 set the offset to 16; one pass takes the
                    // current byte shifted left 8, the next byte supplies the low 8 bits, and the
                    // mask keeps 12 bits. Ending at exactly 8 moves to the next byte at bit 0.
                    for (remainingBits = byteOffsetEnd; remainingBits > 8; remainingBits = byteOffsetEnd) {
                        byteOffsetEnd = remainingBits - 8;
                        extractedBits |= (((byte[]) this.data)[this.position++] & 0xFF) << byteOffsetEnd;
                    }
                    extractedBits = (-1 >>> (32 - numBits)) & (extractedBits | ((((byte[]) this.data)[this.position] & 0xFF) >> (8 - remainingBits)));
                    if (remainingBits == 8) {
                        byteOffsetEnd = 0;
                        this.position++;
                    }
                    checkInvariants();
                }
                break;
            case 1:
                bitOffsetEnd += numBits;
                int consumedBytes = byteOffsetEnd;
                int bitsLeft = bitOffsetEnd;
                while (bitsLeft > 8) {
                    bitsLeft -= 8;
                    bitOffsetEnd = bitsLeft;
                    extractedBits |= (((byte[]) this.data)[consumedBytes] & 0xFF) << bitsLeft;
                    // Works as in mode 0, except that stepping onto the next byte jumps over an
                    // emulation prevention byte by moving two bytes instead of one.
                    if (isStartCodeAt(consumedBytes + 1)) {
                        consumedBytes = byteOffsetEnd + 2;
                    } else {
                        consumedBytes = byteOffsetEnd + 1;
                    }
                    byteOffsetEnd = consumedBytes;
                }
                extractedBits = (-1 >>> (32 - numBits)) & (extractedBits | ((((byte[]) this.data)[consumedBytes] & 0xFF) >> (8 - bitsLeft)));
                if (bitsLeft == 8) {
                    bitOffsetEnd = 0;
                    byteOffsetEnd = consumedBytes + (isStartCodeAt(consumedBytes + 1) ? 2 : 1);
                }
                checkInvariants();
                break;
            default:
                int currentByteOffset = byteOffsetEnd;
                // Mode 2 fills from the low end: the current byte, shifted down by the bit offset,
                // gives up to 8-bitOffset low bits, and each further byte lands above them.
                // Example: bit 5 and numBits 6 take bits 5-7 of one byte as bits 0-2, and the next
                // byte's low three bits as bits 3-5.
                int firstBitfield = Math.min(numBits, 8 - bitOffsetEnd);
                int nextByteOffset = currentByteOffset + 1;
                extractedBits = (((byte[]) this.data)[currentByteOffset] & 0xFF) >> bitOffsetEnd;
                extractedBits &= 255 >> (8 - firstBitfield);

                while (firstBitfield < numBits) {
                    extractedBits |= ((((byte[]) this.data)[nextByteOffset] & 0xFF) << firstBitfield);
                    firstBitfield += 8;
                    nextByteOffset++;
                }
                extractedBits &= (-1 >>> (32 - numBits));
                // The offsets move only after extraction, through skipBits, which also checks the
                // limit.
                skipBits(numBits);
                break;
        }
        return extractedBits;
    }

    public void readBitsToBytes(byte[] byteArray, int n) {
        // Mode 0: copies n bits into byteArray from its first byte, most significant bit first.
        // Each whole output byte joins the current byte shifted left by the bit offset with the
        // top bits of the next byte.
        int byteCount = n >> 3;
        for (int i = 0; i < byteCount; i++) {
            byteArray[i] = (byte) (((byte[]) this.data)[this.position++] << byteOffsetEnd);
            byteArray[i] = (byte) (byteArray[i] | ((byte) ((((byte[]) this.data)[this.position] & 0xFF) >> (8 - byteOffsetEnd))));
        }

        int remainder = n & 7;
        if (remainder == 0) {
            return;
        }

        // For a partial last byte, its top remainder bits are cleared and then filled, while the
        // low bits already in byteArray are kept. Example: bit 0 and n 12 copy one byte, then put
        // the next four bits in the top half of byteArray[1].
        byteArray[byteCount] = (byte) (byteArray[byteCount] & (255 >> remainder));
        int localOffset = byteOffsetEnd;
        localOffset += remainder;

        if (localOffset > 8) {
            byteArray[byteCount] = (byte) (byteArray[byteCount] | (((((byte[]) this.data)[this.position++] & 0xFF) << byteOffsetEnd) & 0xFF));
            localOffset -= 8;
        }

        byteOffsetEnd = localOffset;
        byteArray[byteCount] = (byte) (byteArray[byteCount] | ((byte) (((((byte[]) this.data)[this.position] & 0xFF) >> (8 - localOffset)) << (8 - remainder))));

        if (localOffset == 8) {
            byteOffsetEnd = 0;
            this.position++;
        }
        checkInvariants();
    }

    public void readBytes(byte[] buffer, int length) {
        // Requires a byte boundary in the mode-0 layout; copies length bytes from position into
        // buffer starting at index 0.
        Assertions.checkState(byteOffsetEnd == 0);
        System.arraycopy((byte[]) this.data, position, buffer, 0, length);
        position += length;
        checkInvariants();
    }

    public int readSignedExpGolomb() {
        // Maps code numbers 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2: odd raw values become positive and
        // even ones negative.
        int raw = readUnsignedExpGolomb();
        int sign = (raw % 2 == 0) ? -1 : 1;
        return sign * ((raw + 1) / 2);
    }

    public void reset(byte[] bytes, int end) {
        // Points the reader at a new array in the mode-0 layout (byte 0, bit 0, limit end); mode
        // keeps the value it was constructed with.
        this.data = bytes;
        this.position = 0;
        this.byteOffsetEnd = 0;
        this.bitOffsetEnd = end;
    }

    public void setPosition(int pos) {
        // Takes an absolute bit index: 19 becomes byte 2, bit 3.
        position = pos / 8;
        byteOffsetEnd = pos - (position * 8);
        checkInvariants();
    }

    public boolean isStartCodeAt(int index) {
        // True when index is at least 2, below the limit in position, and the bytes at index-2,
        // index-1 and index are 0x00 0x00 0x03, the emulation prevention pattern of H.264/H.265
        // NAL units.
        if (2 <= index && index < this.position) {
            return ((((byte[]) this.data)[index] == 3) &&
                    (((byte[]) this.data)[index - 2] == 0) &&
                    (((byte[]) this.data)[index - 1] == 0));
        }
        return false;
    }

    public void advanceBit() {
        // Steps one bit with carry into the next byte; outside mode 0, moving onto a new byte also
        // jumps over an emulation prevention byte.
        switch (this.mode) {
            case 0:
                byteOffsetEnd++;
                if (byteOffsetEnd == 8) {
                    byteOffsetEnd = 0;
                    this.position++;
                }
                checkInvariants();
                break;
            default:
                bitOffsetEnd++;
                if (bitOffsetEnd == 8) {
                    bitOffsetEnd = 0;
                    byteOffsetEnd += isStartCodeAt(byteOffsetEnd + 1) ? 2 : 1;
                }
                checkInvariants();
                break;
        }
    }

    public void skipBits(int numBits) {
        switch (this.mode) {
            case 0:
                int bytesToSkip = numBits / 8;
                this.position += bytesToSkip;
                byteOffsetEnd = (numBits - bytesToSkip * 8) + byteOffsetEnd;
                if (byteOffsetEnd > 7) {
                    this.position++;
                    byteOffsetEnd -= 8;
                }
                checkInvariants();
                break;
            case 1:
                int currentPos = byteOffsetEnd;
                int totalBitSkips = numBits / 8;
                byteOffsetEnd = byteOffsetEnd + totalBitSkips;
                bitOffsetEnd = (numBits - totalBitSkips * 8) + bitOffsetEnd;
                if (bitOffsetEnd > 7) {
                    byteOffsetEnd++;
                    bitOffsetEnd -= 8;
                }
                // Scans each byte between the old and the new index; every emulation prevention
                // byte found pushes the end one byte further, since it carries no payload.
                while (++currentPos <= byteOffsetEnd) {
                    if (isStartCodeAt(currentPos)) {
                        byteOffsetEnd++;
                        currentPos += 2;
                    }
                }
                checkInvariants();
                break;
            default:
                // Mode 2 has no emulation bytes, so it only adds and carries, then asserts the
                // limit directly.
                int bytesToMove = numBits / 8;
                byteOffsetEnd = byteOffsetEnd + bytesToMove;
                bitOffsetEnd = (numBits - bytesToMove * 8) + bitOffsetEnd;
                if (bitOffsetEnd > 7) {
                    byteOffsetEnd++;
                    bitOffsetEnd -= 8;
                }
                Assertions.checkState(byteOffsetEnd >= 0 && (byteOffsetEnd < this.position || (byteOffsetEnd == this.position && bitOffsetEnd == 0)));
                break;
        }
    }

    public void skipBytes(int n) {
        // Skips n whole bytes in the mode-0 layout; only allowed on a byte boundary.
        Assertions.checkState(byteOffsetEnd == 0);
        position = position + n;
        checkInvariants();
    }

    public int readUnsignedExpGolomb() {
        // Reads zeros up to a 1 bit, then that many suffix bits, giving 2^zeros - 1 + suffix.
        // Example: 00101 has two zeros and suffix 01, so the result is 3 + 1 = 4.
        int zeroCount = 0;
        while (!readBit()) {
            zeroCount++;
        }
        int result = (1 << zeroCount) - 1;
        result += zeroCount > 0 ? readBits(zeroCount) : 0;
        return result;
    }

    public void byteAlign() {
        // Moves to the start of the next byte unless the reader is already on a byte boundary.
        if (byteOffsetEnd == 0) {
            return;
        }
        byteOffsetEnd = 0;
        position++;
        checkInvariants();
    }
    public BitReader(byte[] top, int byteOffset, int bitOffset) {
        // Mode 1 starting at byteOffset, bit 0; the third argument is stored in position, which
        // this mode uses as the byte limit.
        this.mode = 1;
        this.data = top;
        this.byteOffsetEnd = byteOffset;
        this.position = bitOffset;
        this.bitOffsetEnd = 0;
        checkInvariants();
    }

    public BitReader(byte[] data) {
        // Mode 2 over the whole array: reading starts at byte 0, bit 0, with the array length as
        // the limit.
        this.mode = 2;
        this.data = data;
        this.position = data.length;
    }
    public BitReader(byte[] start, int end) {
        // Mode 0 starting at byte 0, bit 0, with end as the byte limit.
        mode = 0;
        this.data = start;
        this.bitOffsetEnd = end;
    }
    public BitReader(MemorySizeCalculator memorySizeCalculator) {
        // Mode 3: byteOffsetEnd becomes the memory cache size, position the bitmap pool size and
        // bitOffsetEnd the array pool size, all in bytes.
        this.mode = 3;
        Context context = memorySizeCalculator.context;
        this.data = context;
        ActivityManager activityManager = memorySizeCalculator.activityManager;
        int maxSize = activityManager.isLowRamDevice() ? 2097152 : 4194304;
        this.bitOffsetEnd = maxSize;
        // The budget is the app memory class in MiB converted to bytes, times 0.33 on low-RAM
        // devices or 0.4 otherwise; one screen takes width*height*4 bytes.
        int memoryClass = Math.round(activityManager.getMemoryClass() * 1048576 * (activityManager.isLowRamDevice() ? 0.33f : 0.4f));
        float screenSize = ((DisplayMetrics) memorySizeCalculator.screenDimensions.target).widthPixels * ((DisplayMetrics) memorySizeCalculator.screenDimensions.target).heightPixels * 4;
        int pool = Math.round(memorySizeCalculator.bitmapPoolScale * screenSize);
        int total = Math.round(screenSize * 2.0f);
        int remainingMemory = memoryClass - maxSize;
        // If two screens for the memory cache plus the scaled pool fit in the budget left after
        // the array pool, those sizes are used as they are. Otherwise that remainder is split in
        // the ratio 2 : bitmapPoolScale. Example: a 60 MiB remainder with scale 4 gives divisor 6,
        // a 20 MiB cache and a 40 MiB pool.
        if (total + pool <= remainingMemory) {
            this.byteOffsetEnd = total;
            this.position = pool;
        } else {
            float divisor = 2.0f + memorySizeCalculator.bitmapPoolScale;
            this.byteOffsetEnd = Math.round((remainingMemory / divisor) * 2.0f);
            this.position = Math.round((remainingMemory / divisor) * memorySizeCalculator.bitmapPoolScale);
        }
        // Runs only when DEBUG-level (3) logging is enabled for the MemorySizeCalculator tag.
        if (Log.isLoggable("MemorySizeCalculator", 3)) {
            Formatter.formatFileSize(context, this.byteOffsetEnd);
            Formatter.formatFileSize(context, this.position);
            Formatter.formatFileSize(context, maxSize);
            Formatter.formatFileSize(context, memoryClass);
            activityManager.getMemoryClass();
            activityManager.isLowRamDevice();
        }
    }
}
