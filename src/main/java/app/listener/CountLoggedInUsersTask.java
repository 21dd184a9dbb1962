package app.listener;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.data.db.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.litepal.LitePal;

import app.db.UserRepository;
import analytics.AnalyticsTracker;

public final class CountLoggedInUsersTask extends x9.i_2 implements E9.p {

    @Override
    public final v9.d create(Object obj, v9.d completion) {
        return new CountLoggedInUsersTask(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountLoggedInUsersTask) create((Q9.D) obj, (v9.d) obj2)).invokeSuspend(r9.x.a);
    }

    /**
     * Counts stored users that have logged in and reports the count only when more than one
     * account is logged in, and only if the check before it passes.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
        B1.e.t(obj);
        WhatsWebApplication context = WhatsWebApplication.instance;
        if (B1.c.j().h()) {
            List cachedUsers = UserRepository.cachedUsers;
            int count = 0;
            List<User> users_count = LitePal.findAll(User.class);
            F9.l_2.e(users_count, "findAll(...)");
            // Iterates over a copy of the query result, so changes to the list during the loop do
            // not affect it.
            for (User user : (ArrayList<User>) s9.h_2.c0((Collection) users_count)) {
                if (user.getHasLoggedIn()) {
                    count++;
                }
            }
            // A count of 0 or 1 is never logged.
            if (count > 1) {
                AnalyticsTracker.logEvent("login_nums", String.valueOf(count));
            }
        }
        return r9.x.a;
    }

    public CountLoggedInUsersTask(int arity, v9.d completion) {
        super(arity, completion);
    }
}
