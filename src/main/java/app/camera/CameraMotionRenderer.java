/*
 * Feeds camera-motion samples from the media stream to a CameraMotionListener as ExoPlayer plays.
 * The player installs the listener through handleMessage. render then pulls samples into one
 * reused input buffer, reading up to 100 ms ahead of the playback position, and turns each 16-byte
 * sample into three floats that it reports with a stream-relative time. onPositionReset and
 * onDisabled tell the listener to reset, and the position reset also rewinds lastSampleTime so
 * reading resumes at once.
 */
package app.camera;

import app.flow.AnswerSelectListener;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.video.spherical.CameraMotionListener;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import com.google.android.exoplayer2.Format;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer
{
    /**
     * Reused for every sample and cleared before each read, so bytes from the previous sample
     * don't carry into the next.
     */
    public final DecoderInputBuffer inputBuffer;
    /**
     * Wraps the input buffer's backing array while a sample's floats are read.
     */
    public final ParsableByteArray scratchData;
    /**
     * Subtracted from sample times so the listener gets times relative to the current stream.
     */
    public long streamOffset;
    public CameraMotionListener motionListener;
    /**
     * Time in microseconds of the newest sample read; Long.MIN_VALUE after a reset, so the
     * read-ahead check in render passes at once.
     */
    public long lastSampleTime;
    
    public CameraMotionRenderer() {
        super(6);
        this.inputBuffer = new DecoderInputBuffer(1);
        this.scratchData = new ParsableByteArray();
    }
    
    @Override
    public final String getName() {
        return "CameraMotionRenderer";
    }
    
    @Override
    public final boolean isEnded() {
        return this.hasReadStreamToEnd();
    }
    
    @Override
    public final boolean isReady() {
        // Readiness never depends on how many samples are buffered.
        return true;
    }
    
    @Override
    public final void onDisabled() {
        final CameraMotionListener motionListener = this.motionListener;
        if (motionListener != null) {
            motionListener.onCameraMotionReset();
        }
    }
    
    @Override
    public final void handleMessage(final int messageType, final Object message) {
        // Only this message type sets the listener, and a later message replaces the earlier one;
        // other types are ignored.
        if (messageType == 7) {
            this.motionListener = (CameraMotionListener)message;
        }
    }
    
    @Override
    public final void onPositionReset(final long positionUs, final boolean joining) {
        this.lastSampleTime = Long.MIN_VALUE;
        final CameraMotionListener motionListener = this.motionListener;
        if (motionListener != null) {
            motionListener.onCameraMotionReset();
        }
    }
    
    @Override
    public final void onStreamChanged(final com.google.android.exoplayer2.Format[] formats, final long startPositionUs, final long streamOffset) {
        this.streamOffset = streamOffset;
    }
    
    @Override
    public final void render(final long positionUs, final long elapsedRealtimeUs) {
        // Keeps reading until a sample lies 100 ms past the playback position: with positionUs
        // 2,000,000 the loop continues while lastSampleTime is below 2,100,000.
        while (!this.hasReadStreamToEnd() && this.lastSampleTime < 100000L + positionUs) {
            final DecoderInputBuffer inputBuffer = this.inputBuffer;
            inputBuffer.clear();
            final FormatHolder formatHolder = this.getFormatHolder();
            formatHolder.clear();
            // Only a completed buffer read (-4) is processed; any other read result, or an
            // end-of-stream buffer, ends this render call.
            if (this.readSource(formatHolder, inputBuffer, 0) != -4 || inputBuffer.isEndOfStream()) {
                break;
            }
            // The time is recorded before the listener and decode-only checks, so skipped samples
            // still count toward the read-ahead.
            this.lastSampleTime = inputBuffer.timeUs;
            if (this.motionListener == null || inputBuffer.isDecodeOnly()) {
                continue;
            }
            inputBuffer.flip();
            final ByteBuffer data = inputBuffer.data;
            int i = Util.SDK_INT;
            float[] array = null;
            parse: {
                // a sample is 16 bytes: 4 skipped bytes followed by three floats
                if (data.remaining() == 16) {
                    final byte[] array2 = data.array();
                    final int limit = data.limit();
                    final ParsableByteArray scratchData = this.scratchData;
                    scratchData.reset(array2, limit);
                    // Starts after the 4 leading bytes, shifted by arrayOffset because the
                    // ByteBuffer may not begin at index 0 of its array.
                    scratchData.setPosition(data.arrayOffset() + 4);
                    i = 0;
                    array = new float[3];
                    while (i < 3) {
                        // Each big-endian int is reinterpreted bit for bit as a float.
                        array[i] = Float.intBitsToFloat(scratchData.readInt());
                        ++i;
                    }
                    break parse;
                }
                array = null;
            }
            // Samples of any other size are dropped without notifying the listener.
            if (array == null) {
                continue;
            }
            // Example: a sample at 5,000,000 µs in a stream with offset 1,000,000 is reported at
            // 4,000,000.
            this.motionListener.onCameraMotion(this.lastSampleTime - this.streamOffset, array);
        }
    }
    
    @Override
    public final int supportsFormat(final Format format) {
        int support;
        // Claims only the camera-motion MIME type; every other format gets 0.
        if ("application/x-camera-motion".equals(format.sampleMimeType)) {
            support = 4;
        }
        else {
            support = 0;
        }
        return support;
    }
}
