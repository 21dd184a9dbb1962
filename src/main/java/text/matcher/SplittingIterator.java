/*
 * Lazily splits a character sequence on one separator character and yields the pieces as Strings.
 * hasNext computes the next piece once and caches it in next. next() hands that piece out and
 * resets the state, so the following hasNext computes again. offset is where the next search
 * starts, with -1 meaning the input is used up. remaining counts down the piece limit.
 */
package text.matcher;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.NoSuchElementException;

import splitstrategy.CharSplitStrategy;

import splitter.SplitterSettings;

import state.States;

public final class SplittingIterator implements Iterator {
    public int state;
    public final CharSplitStrategy splitter;
    public int offset;
    public final NoneMatcher trimmer;
    public final CharSequence input;
    public String next;
    public int remaining;

    public SplittingIterator(CharSplitStrategy strategy, SplitterSettings settings, CharSequence charSequence) {
        this.splitter = strategy;
        this.state = 2;
        this.offset = 0;
        this.trimmer = (NoneMatcher) settings.trimmer;
        this.remaining = settings.limit;
        this.input = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int currentState = this.state;
        // State 4 is held only while a piece is being computed. Seeing it here means an earlier
        // computation threw before finishing, and the iterator then refuses further use.
        if (currentState == 4) {
            throw new IllegalStateException();
        }
        int ordinal = States.ordinal(currentState);
        boolean result = true;
        if (ordinal != 0) {
            if (ordinal != 2) {
                this.state = 4;
                int start = this.offset;
                String value;
                while (true) {
                    int end = this.offset;
                    if (end == -1) {
                        this.state = 3;
                        value = null;
                        break;
                    }
                    SingleCharMatcher separator = (SingleCharMatcher) this.splitter.separator;
                    CharSequence charSequence = this.input;
                    int length = charSequence.length();
                    Preconditions.checkPositionIndex(end, length);
                    // Find the next separator at or after the current offset
                    while (true) {
                        if (end >= length) {
                            end = -1;
                            break;
                        }
                        if (charSequence.charAt(end) == separator.character) {
                            break;
                        }
                        end++;
                    }
                    // With no separator left, this piece runs to the end of the input, and an
                    // offset of -1 ends the iteration on the next call.
                    if (end == -1) {
                        end = charSequence.length();
                        this.offset = -1;
                    } else {
                        this.offset = end + 1;
                    }
                    int nextOffset = this.offset;
                    if (nextOffset == start) {
                        // Don't yield a zero-length string
                        nextOffset++;
                        this.offset = nextOffset;
                        if (nextOffset > charSequence.length()) {
                            this.offset = -1;
                        }
                        continue;
                    }
                    // The trimmer matches no character, so trimming only reads the boundary characters
                    if (start < end) {
                        charSequence.charAt(start);
                    }
                    if (end > start) {
                        charSequence.charAt(end - 1);
                    }
                    // When one piece of the limit is left, it takes everything from start to the
                    // end, separators included, and iteration stops after it. For example, a limit
                    // of 2 on "a,b,c" yields "a", then "b,c".
                    int left = this.remaining;
                    if (left == 1) {
                        end = charSequence.length();
                        this.offset = -1;
                        if (end > start) {
                            charSequence.charAt(end - 1);
                        }
                    } else {
                        this.remaining = left - 1;
                    }
                    // Trace for "a,b": the first call finds the comma at 1, yields "a" and leaves
                    // offset 2. The second finds no comma, yields "b" and sets offset to -1. The
                    // third reports no more pieces.
                    value = charSequence.subSequence(start, end).toString();
                    break;
                }
                this.next = value;
                // State 3 comes only from the exhausted branch, so hasNext reports false and next
                // stays null. Otherwise state 1 marks a cached piece.
                if (this.state != 3) {
                    this.state = 1;
                } else {
                    result = false;
                }
                return result;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to state 2 makes the following hasNext compute a fresh piece instead of
            // returning the one just handed out.
            this.state = 2;
            Object obj = this.next;
            this.next = null;
            return obj;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
