/*
 * Sequence whose iterator depends on kind. Kind 0 yields the lines of a BufferedReader source,
 * kind 1 runs a suspending block through a builder iterator, and kind 2 returns a stored iterator.
 * Any other kind asks an Iterable source for a new iterator.
 */
package io;

import kotlin.jvm.functions.Function2;

import kotlin.sequences.Sequence;
import app.sequences.SequenceBuilderIterator;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LineSequence implements Sequence {
    
    // Selects what iterator() builds from the source.
    public final int kind;
    public final Object source;
    
    public LineSequence(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
    
    public LineSequence(Function2 block) {
        this.kind = 1;
        this.source = (SuspendLambda) block;
    }
    
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new LineIterator(this);
            case 1:
                {
                    SuspendLambda block = (SuspendLambda) source;
                    SequenceBuilderIterator iterator1 =
                            new SequenceBuilderIterator();
                    // The coroutine is created without being started. The builder iterator keeps
                    // it as its next step and serves as both its receiver and its completion.
                    iterator1.nextStep = IntrinsicsKt.createCoroutineUnintercepted(
                            (Function2) block, iterator1, iterator1);
                    return iterator1;
                }
            case 2:
                // Returns the same iterator every time, so this sequence can be iterated only
                // once.
                return (Iterator) source;
            default:
                return ((Iterable) source).iterator();
        }
    }
}
