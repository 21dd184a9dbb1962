/*
 * Implements service connection callbacks whose kind, set at construction, picks how a bound
 * binder is used. Kind 0 wraps the binder in a Messenger stored on the main activity and, when not
 * in the main process, asks for user info once connected. The other kinds log each connection
 * change through their target and post follow-up tasks built from this connection. Disconnection
 * under kind 0 changes no state.
 */
package app.listener;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import app.dispatch2.ColorUtils;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import java.util.Objects;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final int kind;
    /**
     * Cast per branch: MainActivity for kind 0, h5.i_2 for kind 1 and j5.o_2 for every other kind.
     */
    public final Object target;

    public ServiceConnectionImpl(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Objects.toString(iBinder);
                Thread.currentThread().getName();
                // Stored on the activity before requestUserInfo runs, so the messenger is in place
                // for that call.
                Messenger messenger = new Messenger(iBinder);
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.serviceMessenger = messenger;
                WhatsWebApplication app = WhatsWebApplication.currentInstance;
                // The main process skips the request; only other processes ask for user info here.
                if (ColorUtils.getAppInstance().isMainProcess()) {
                    return;
                }
                mainActivity.requestUserInfo();
                return;
            case 1:
                h5.i_2 serviceBinderHolder = (h5.i_2) obj;
                serviceBinderHolder.b.b("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // The binder is handed on in a posted task rather than handled inline in the
                // connection callback.
                serviceBinderHolder.a().post(new g5.b_2(this, iBinder));
                return;
            default:
                j5.o_2 serviceHolder = (j5.o_2) obj;
                serviceHolder.b.a("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
                // The default kind mirrors kind 1 with its own holder and task types.
                serviceHolder.a().post(new j5.m_2(this, iBinder));
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Objects.toString(componentName);
                return;
            case 1:
                h5.i_2 serviceBinderHolder = (h5.i_2) obj;
                serviceBinderHolder.b.b("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                // Disconnection is likewise posted, as a task built from this connection with
                // argument 1.
                serviceBinderHolder.a().post(new h5.h_2(this, 1));
                return;
            default:
                j5.o_2 serviceHolder = (j5.o_2) obj;
                serviceHolder.b.a("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
                serviceHolder.a().post(new j5.n(this, 1));
                return;
        }
    }
}
