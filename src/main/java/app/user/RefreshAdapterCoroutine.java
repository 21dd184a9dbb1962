/*
 * The coroutine body replaces everything the list activity's user adapter shows with the captured
 * list, then asks the adapter to redraw. It never suspends. The adapter field is read three
 * separate times. Each read throws UninitializedPropertyAccessException naming "adapter" if the
 * field is still null, so the activity must set its adapter before this runs.
 */
package app.user;

import kotlinx.coroutines.CoroutineScope;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserListActivity activity;
    /**
     * The list must not be the adapter's own data list, because the clear step would empty it
     * before addAll copies it, leaving both empty.
     */
    public final ArrayList list;

    public RefreshAdapterCoroutine(UserListActivity userListActivity, ArrayList arrayList, Continuation<Object> continuation) {
        super(2, continuation);
        this.activity = userListActivity;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // Each launch gets a new instance sharing the same activity and list reference.
        return new RefreshAdapterCoroutine(this.activity, this.list, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshAdapterCoroutine) create((CoroutineScope) obj, (Continuation<?>) ((Continuation) obj2))).invokeSuspend((Unit) Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserListActivity userListActivity = this.activity;
        BaseQuickAdapter baseQuickAdapter = userListActivity.userAdapter;
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Clearing before adding makes this a replace, not an append. For example, with 3 shown
        // items and a 2-item list, the adapter ends with exactly those 2.
        baseQuickAdapter.getData().clear();
        BaseQuickAdapter baseQuickAdapter2 = userListActivity.userAdapter;
        if (baseQuickAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Items are copied in list order, so the displayed order is the list's order.
        baseQuickAdapter2.getData().addAll(this.list);
        BaseQuickAdapter baseQuickAdapter3 = userListActivity.userAdapter;
        if (baseQuickAdapter3 != null) {
            // The bulk notification is needed because the data list was mutated directly; without
            // it the view keeps drawing the old rows.
            baseQuickAdapter3.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
