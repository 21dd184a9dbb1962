/*
 * Iterates the lines of the BufferedReader held by a LineSequence, reading one line ahead. hasNext
 * reads and caches a line only when none is cached. Once readLine returns null it marks the end,
 * so the reader is not read again. next hands out the cached line and clears it, and IOExceptions
 * escape unchecked.
 */
package io;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator<String>, KMappedMarker {
    public final LineSequence source;
    public String nextLine;
    public boolean done;
    
    public LineIterator(LineSequence source) {
        this.source = source;
    }
    
    @Override
    public final boolean hasNext() {
        try {
            // Repeated hasNext calls without next read nothing new, so no line is skipped.
            if (this.nextLine == null && !this.done) {
                this.nextLine = ((BufferedReader) this.source.source).readLine();
                if (this.nextLine == null) {
                    this.done = true;
                }
            }
            
            return (this.nextLine != null);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }
    
    @Override
    public final String next() {
        // After the end, next throws NoSuchElementException instead of returning null.
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            String answer = this.nextLine;
            this.nextLine = null;
            Intrinsics.checkNotNull(answer);
            return answer;
        }
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
