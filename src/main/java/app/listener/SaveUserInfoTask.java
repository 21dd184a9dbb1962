package app.listener;

import com.lanvedor.web.dual.app.scanner.bean.UserInfo;

import java.util.List;

import app.db.UserRepository;

public final class SaveUserInfoTask extends x9.i_2 implements E9.p {
    public final UserInfo userInfo;

    /**
     * Arity 2 matches the receiver and continuation taken by invoke.
     */
    public SaveUserInfoTask(UserInfo userInfo, v9.d completion) {
        super(2, completion);
        this.userInfo = userInfo;
    }

    @Override
    public final v9.d create(Object obj, v9.d completion) {
        return new SaveUserInfoTask(this.userInfo, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveUserInfoTask) create((Q9.D) obj, (v9.d) obj2)).invokeSuspend(r9.x.a);
    }

    /**
     * Runs the save through the repository and returns its result as the coroutine result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 suspended = w9.a_2.COROUTINE_SUSPENDED;
        B1.e.t(obj);
        List cachedUsers = UserRepository.cachedUsers;
        return UserRepository.saveUserInfo(this.userInfo);
    }
}
