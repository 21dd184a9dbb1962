package app.web.fragment;

import Q9.D;

import com.lanvedor.web.dual.app.scanner.data.db.Likes;
import com.lanvedor.web.dual.app.scanner.ui.fragment.KaomojiFragment;

import java.util.ArrayList;
import java.util.Iterator;

import org.litepal.LitePal;

import ui.adapter.LikeItem;

/**
 * Coroutine body that builds the like list for one kaomoji group: liked entries first, newest
 * first, then every remaining index as not liked.
 */
public final class KaomojiLikeLoader extends x9.i_2 implements E9.p {
    public final int[] likeFlags;
    public final KaomojiFragment fragment;
    public final int groupId;

    public KaomojiLikeLoader(final int[] likeFlags, final KaomojiFragment fragment, final int groupId,
                             final v9.d continuation) {
        this.likeFlags = likeFlags;
        this.fragment = fragment;
        this.groupId = groupId;
        super(2, continuation);
    }

    @Override
    public final v9.d create(final Object o, final v9.d continuation) {
        return new KaomojiLikeLoader(this.likeFlags, this.fragment, this.groupId, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((KaomojiLikeLoader) this.create((D) o,
                (v9.d) o2)).invokeSuspend(r9.x.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final w9.a_2 coroutine_SUSPENDED = w9.a_2.COROUTINE_SUSPENDED;
        B1.e.t(o);
        final ArrayList<LikeItem> list = new ArrayList<LikeItem>();

        for (final Likes likes : LitePal.where(
                        new String[]{"type=? and groupId=?",
                                this.fragment.label, String.valueOf(this.groupId)})
                .order("lastModified desc").find(Likes.class)) {
            // The stored index must lie within likeFlags, or this lookup throws.
            list.add(new LikeItem(likes.getIndex(), this.likeFlags[likes.getIndex()], true));
        }
        // Every item that has no stored like is appended as not liked
        for (int length = this.likeFlags.length, i = 0; i < length; ++i) {
            final int n = this.likeFlags[i];
            boolean found = false;
            final Iterator<LikeItem> iterator2 = list.iterator();
            while (iterator2.hasNext()) {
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
