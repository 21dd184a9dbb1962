/*
 * The coroutine body switches from the user list to the main screen for one user. It wraps the
 * captured User into a UserInfo. Then it packs that UserInfo, ad timing info and an action code
 * into one Bundle. It starts MainActivity with the Bundle and finishes the list activity. It never
 * suspends.
 */
package app.user;

import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;
import android.os.Bundle;

import com.lanvedor.web.dual.app.scanner.ad.AdExtraInfo;
import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.data.db.User;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity;

import app.ads2.BaseAdLoader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenMainActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The activity is used both as the Intent's context and as the screen finished afterwards.
     */
    public final UserListActivity activity;
    public final User user;

    public OpenMainActivityCoroutine(UserListActivity userListActivity, User user, Continuation<Object> continuation) {
        super(2, continuation);
        this.activity = userListActivity;
        this.user = user;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // Each launch gets a new instance holding the same activity and user.
        return new OpenMainActivityCoroutine(this.activity, this.user, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenMainActivityCoroutine) create((CoroutineScope) obj, (Continuation<?>) ((Continuation) obj2))).invokeSuspend((Unit) Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserInfo wrapUserInfo = UserInfo.CREATOR.wrapUserInfo(this.activity, this.user);
        Intent intent = new Intent(this.activity, MainActivity.class);
        Bundle bundle = new Bundle();
        // The extras keys are plain strings, so renaming any of them requires the same change
        // wherever these extras are read.
        bundle.putParcelable("USERINFO", wrapUserInfo);
        long location = BaseAdLoader.lastShownTime;
        // The first AdExtraInfo argument is the constant true; the second is the static last-shown
        // time read at this moment.
        bundle.putParcelable("AD_EXTRA_INFO", new AdExtraInfo(true, location));
        bundle.putInt("ACTION", 1);
        intent.putExtras(bundle);
        // startActivity comes before finish, so the list screen is closed only after the new
        // screen has been requested.
        this.activity.startActivity(intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
