package app.web.fragment;

import Q9.D;

import app.util.PermissionHelper;

/**
 * Coroutine body that returns the result of checking all permissions, the same as
 * ConsentStateTask.
 */
public final class ConsentStateTaskAlt extends x9.i_2 implements E9.p {

    public ConsentStateTaskAlt(int arity, v9.d continuation) {
        super(arity, continuation);
    }

    @Override
    public final v9.d create(Object obj, v9.d continuation2) {
        // Arity is fixed at 2 here, matching the two-argument invoke.
        return new ConsentStateTaskAlt(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((ConsentStateTaskAlt) create((D) obj, (v9.d) continuation2)).invokeSuspend(r9.x.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w9.a_2 coroutine_SUSPENDED = w9.a_2.COROUTINE_SUSPENDED;
        B1.e.t(obj);
        return PermissionHelper.checkAllPermissions();
    }
}
