/*
 * A coroutine body that builds the KaomojiFragment's item list for one group. Rows stored through
 * LitePal come first and are marked liked; then each remaining index of likeFlags is added, marked
 * not liked. Nothing suspends, and the finished ArrayList is the coroutine's result. The rows read
 * here are the ones LikeToggleTask saves and deletes.
 */
package app.web.fragment;

import kotlinx.coroutines.CoroutineScope;

import com.lanvedor.web.dual.app.scanner.data.db.Likes;
import com.lanvedor.web.dual.app.scanner.ui.fragment.KaomojiFragment;

import java.util.ArrayList;
import java.util.Iterator;

import org.litepal.LitePal;

import ui.adapter.LikeItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class KaomojiLikeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * One int per item index; its length sets how many items the list holds, and each entry is
     * copied into the LikeItem for that index.
     */
    public final int[] likeFlags;
    public final KaomojiFragment fragment;
    public final int groupId;

    public KaomojiLikeLoader(final int[] likeFlags, final KaomojiFragment fragment, final int groupId,
                             final Continuation continuation) {
        super(2, continuation);
        this.likeFlags = likeFlags;
        this.fragment = fragment;
        this.groupId = groupId;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new KaomojiLikeLoader(this.likeFlags, this.fragment, this.groupId, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((KaomojiLikeLoader) this.create((CoroutineScope) o,
                (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final ArrayList<LikeItem> list = new ArrayList<LikeItem>();

        // Matches rows whose type is the fragment's label and whose groupId is this group, newest
        // lastModified first; a stored index must be below likeFlags.length, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        for (final Likes likes : LitePal.where(
                        new String[]{"type=? and groupId=?",
                                this.fragment.label, String.valueOf(this.groupId)})
                .order("lastModified desc").find(Likes.class)) {
            list.add(new LikeItem(likes.getIndex(), this.likeFlags[likes.getIndex()], true));
        }
        // Every item that has no stored like is appended as not liked
        for (int length = this.likeFlags.length, i = 0; i < length; ++i) {
            final int n = this.likeFlags[i];
            boolean found = false;
            final Iterator<LikeItem> iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                // Linear scan over the items added so far; for example, with four flags and stored
                // indices 2 then 0, the list ends as 2, 0, 1, 3.
                if (i == iterator2.next().index) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                list.add(new LikeItem(i, n, false));
            }
        }
        return list;
    }
}
