package app.listener;

import com.lanvedor.web.dual.app.scanner.data.db.User;

import java.util.List;

import org.litepal.LitePal;

import app.db.UserRepository;

public final class LoadUsersTask extends x9.i_2 implements E9.p {

    @Override
    public final v9.d create(Object obj, v9.d completion) {
        return new LoadUsersTask(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadUsersTask) create((Q9.D) obj, (v9.d) obj2)).invokeSuspend(r9.x.a);
    }

    /**
     * Returns every stored user straight from the database, bypassing the cached list.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
        B1.e.t(obj);
        List cachedUsers = UserRepository.cachedUsers;
        // findAll yields an empty list, not null, when no users exist, which the check after it
        // enforces.
        List<User> findAll = LitePal.findAll(User.class);
        F9.l_2.e(findAll, "findAll(...)");
        return findAll;
    }

    public LoadUsersTask(int arity, v9.d completion) {
        super(arity, completion);
    }
}
