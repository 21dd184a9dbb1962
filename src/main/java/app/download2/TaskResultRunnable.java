/*
 * Runnable that handles a finished download or a breakpoint-info event, with mode set by the
 * constructor. In mode 0 (task, cause, IOException) a cause of 1 stores the downloaded avatar's
 * URL and file path on the listener's AvatarLoader and its UserInfo, then passes the UserInfo on.
 * A non-guest MainActivity updates it in a coroutine, while a guest one sends it to its bound
 * service through a Messenger. Mode 1 (task, BreakpointInfo, cause) only checks its inputs and
 * formats the info.
 */
package app.download2;

import app.bridge.DelegateHolder;
import app.listener.Marker;
import app.listener.UserInfoUpdater;
import avatar.AvatarLoader;
import app.service.reply.WebHolderCallback;
import app.webui.WhatsWebView;

import support.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.fragment.app.FragmentActivity;

import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import java.io.IOException;
import java.util.Objects;

import com.liulishuo.okdownload.DownloadTask;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import kotlinx.coroutines.CoroutineStart;

public final class TaskResultRunnable implements java.lang.Runnable
{
    public final DownloadTask task;
    /**
     * Holds an IOException in mode 0 and a BreakpointInfo in mode 1; run casts it according to
     * mode.
     */
    public final Object info;
    public final int mode;
    /**
     * In mode 0 only the value 1 leads to the avatar update.
     */
    public final int cause;
    
    /**
     * The BreakpointInfo form sets mode 1.
     */
    public TaskResultRunnable(final DownloadTask task, final BreakpointInfo info, final int cause) {
        this.mode = 1;
        this.task = task;
        this.info = info;
        this.cause = cause;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                final DownloadTask task = this.task;
                final DelegateHolder listener = (DelegateHolder) (Object) task.getListener();
                final int cause = this.cause;
                final IOException ex = (IOException)this.info;
                Intrinsics.checkNotNullParameter(task, "task");
                StringBuilderUtils.checkParameter(cause, "cause");
                Thread.currentThread().getName();
                // Causes 1 through 6 share one branch that formats the exception; only 1 goes on
                // to update the avatar.
                switch (cause) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6: {
                        Objects.toString(ex);
                        if (cause == 1) {
                            // listener.target is taken as the AvatarLoader for this download, and
                            // its url is replaced with the task's URL.
                            final AvatarLoader avatarInfo = (AvatarLoader)listener.target;
                            final String url = task.getUrl();
                            Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
                            avatarInfo.getClass();
                            avatarInfo.url = url;
                            final UserInfo userInfo = (UserInfo)((AvatarLoader)listener.target).userInfo;
                            if (userInfo != null) {
                                // The path is the parent directory's absolute path, a '/', then
                                // the file name: a parent of /d and a file a.png give /d/a.png.
                                userInfo.setAvatarPath(new StringBuilder().append(task.getParentFile().getAbsolutePath()).append("/").append(task.getFilename()).toString());
                            }
                            final AvatarLoader avatarInfo2 = (AvatarLoader)listener.target;
                            // The hand-off stops silently at any missing link: no owner, a
                            // fragment without an activity, an activity that isn't a Marker, or no
                            // UserInfo.
                            final WebHolderCallback replyHolder = (WebHolderCallback)avatarInfo2.owner;
                            if (replyHolder != null) {
                                final UserInfo userInfo2 = (UserInfo)avatarInfo2.userInfo;
                                final FragmentActivity activity = ((WhatsWebView)replyHolder).fragment.getActivity();
                                if (activity != null) {
                                    if (activity instanceof Marker) {
                                        final MainActivity mainActivity = (MainActivity)(Marker)activity;
                                        if (userInfo2 != null) {
                                            // A non-guest activity updates the user info in a
                                            // GlobalScope coroutine on the IO dispatcher, so this
                                            // runnable returns without waiting. A guest activity
                                            // without a serviceMessenger gets no update.
                                            if (!mainActivity.isGuest) {
                                                final GlobalScope scope = GlobalScope.INSTANCE;
                                                final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new UserInfoUpdater(mainActivity, userInfo2, null));
                                            }
                                            else if (mainActivity.serviceMessenger != null) {
                                                // hand the user info over to the bound service
                                                final Message message = new Message();
                                                // Code 8 with replyTo set gives the service a
                                                // Messenger to answer the activity; the UserInfo
                                                // travels in the bundle under USERINFO.
                                                message.what = 8;
                                                message.replyTo = mainActivity.replyMessenger;
                                                final Bundle bundle = new Bundle();
                                                bundle.putParcelable("USERINFO", userInfo2);
                                                message.setData(bundle);
                                                try {
                                                    final Messenger serviceMessenger = mainActivity.serviceMessenger;
                                                    Intrinsics.checkNotNull(serviceMessenger);
                                                    serviceMessenger.send(message);
                                                }
                                                catch (final RemoteException ex2) {
                                                    // A send failure is only printed; the avatar fields
                                                    // set above stay changed.
                                                    ex2.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return;
                    }
                    default:
                        throw null;
                }
            }
            default: {
                final DownloadTask task2 = this.task;
                final DelegateHolder listener2 = (DelegateHolder) (Object) task2.getListener();
                // Mode 1 only checks task, info and cause and calls toString on the info,
                // discarding every result.
                final BreakpointInfo breakpointInfo = (BreakpointInfo)this.info;
                final int cause2 = this.cause;
                Intrinsics.checkNotNullParameter(task2, "task");
                Intrinsics.checkNotNullParameter(breakpointInfo, "info");
                StringBuilderUtils.checkParameter(cause2, "cause");
                Thread.currentThread().getName();
                breakpointInfo.toString();
                return;
            }
        }
    }
    
    public TaskResultRunnable(final DownloadTask task, final int cause, final IOException info) {
        // The IOException form sets mode 0.
        this.mode = 0;
        this.task = task;
        this.cause = cause;
        this.info = info;
    }
}
