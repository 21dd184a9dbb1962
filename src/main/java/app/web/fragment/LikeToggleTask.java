/*
 * A coroutine body that flips the like state of one item in the KaomojiFragment's adapter. It
 * looks up a LitePal Likes row by label, group index and item index, then either saves a new row
 * or deletes the one it found. It sets the LikeItem's liked flag to match, launches
 * AdapterRefreshTask on the main dispatcher to redraw, and logs an analytics event for the group.
 * The adapter's items list is read and written in place, so position must stay valid until the
 * task runs.
 */
package app.web.fragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lanvedor.web.dual.app.scanner.bean.Kaomoji;
import com.lanvedor.web.dual.app.scanner.data.db.Likes;
import com.lanvedor.web.dual.app.scanner.ui.fragment.KaomojiFragment;

import java.util.Objects;

import org.litepal.LitePal;

import analytics.AnalyticsTracker;
import config.AppConfig;
import ui.adapter.LikeItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public final class LikeToggleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KaomojiFragment fragment;
    public final int position;

    public LikeToggleTask(final KaomojiFragment fragment, final int position,
                          final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new LikeToggleTask(this.fragment, this.position, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((LikeToggleTask) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);

        final Kaomoji.Group group = this.fragment.group;

        // Without a group there is nothing to key the row on, so the task ends with no database or
        // UI change.
        if (group == null) {
            return Unit.INSTANCE;
        }

        final String[] array = new String[4];
        array[0] = "type=? and groupId=? and index=?";


        final int index = group.index;
        // position must be a valid index into adapter.items, or get throws
        // IndexOutOfBoundsException.
        final int index2 = ((LikeItem) this.fragment.adapter.items.get(this.position)).index;
        final String value = String.valueOf(index);
        final String value2 = String.valueOf(index2);
        final String label = this.fragment.label;
        // Fills slots 1 to 3 with the placeholder values in the order the clause names them:
        // label, group index, item index.
        int i = 1;
        array[i] = label;
        array[++i] = value;
        array[++i] = value2;
        final Likes likes = (Likes) LitePal.where(array)
                .findFirst(Likes.class);

        // Toggle: store a new like, or remove the existing one
        Objects.toString(likes);
        if (likes == null) {
            final Likes likes2 = new Likes();
            likes2.setType(label);
            likes2.setIndex(index2);
            likes2.setGroupId(index);
            // KaomojiLikeLoader orders by this time, so a fresh like sorts first.
            likes2.setLastModified(System.currentTimeMillis());
            likes2.save();
            ((LikeItem) this.fragment.adapter.items.get(this.position)).liked = true;
        } else {
            likes.delete();
            ((LikeItem) this.fragment.adapter.items.get(this.position)).liked = false;
        }


        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // The refresh runs on Dispatchers.Main in the fragment's lifecycle scope, so the adapter
        // is touched on the main thread and the job is cancelled along with that lifecycle.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AdapterRefreshTask(this.fragment, null));


        // group.index must be a valid index into AppConfig.kaomojiCategories.
        AnalyticsTracker.logEventWithLabel("kaomoji_like", AppConfig.kaomojiCategories[index]);



        return Unit.INSTANCE;
    }
}
