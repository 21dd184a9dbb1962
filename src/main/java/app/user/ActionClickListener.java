/*
 * A single View.OnClickListener serves two unrelated rename actions, and the kind fixed at
 * construction chooses between them. The four Object-typed slots are untyped holders whose cast
 * depends on kind. A caller must fill them in the order the chosen branch expects, or onClick
 * fails with ClassCastException. The fields are final, so every click re-reads the same captured
 * values.
 */
package app.user;

import app.action.RenameCallback;

import app.feedback.UserRenameDialog;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import analytics.AnalyticsTracker;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanvedor.web.dual.app.scanner.bean.DownloadBean;
import com.lanvedor.web.dual.app.scanner.data.db.User;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    public final Object argument;
    public final Object extra;
    public final Object target;
    public final KeyEvent.Callback source;
    /**
     * Branch selector: 0 means the user-list rename popup, and any other value means the web
     * rename-and-download dialog.
     */
    public final int kind;

    public ActionClickListener(Object target, KeyEvent.Callback source, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        KeyEvent.Callback source = this.source;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                boolean entered = UserListActivity.entered;
                PopupWindow popupWindow = (PopupWindow) target;
                UserListActivity activity = (UserListActivity) source;
                // Each checkNotNullParameter throws at once on a null captured value, before any
                // popup or dialog is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String originalName = (String) argument;
                Intrinsics.checkNotNullParameter(originalName, "$originalName");
                User user = (User) extra;
                // The popup is dismissed first, so it is not left showing under the new rename
                // dialog.
                popupWindow.dismiss();
                AnalyticsTracker.logEvent("multi_rename");
                UserRenameDialog userRenameDialog = new UserRenameDialog(activity);
                // The callback carries the activity and the captured user; the constant 2 is
                // passed unchanged as RenameCallback's own selector.
                userRenameDialog.callback = new RenameCallback(2, activity, user);
                userRenameDialog.originalName = originalName;
                userRenameDialog.show();
                return;
            }
            default: {
                WebFragment fragment = (WebFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DownloadBean downloadBean = (DownloadBean) argument;
                Intrinsics.checkNotNullParameter(downloadBean, "$downloadBean");
                Dialog dialog = (Dialog) extra;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The field's text is read at click time and becomes the new name. An empty field
                // yields an empty string.
                String it = String.valueOf(((AppCompatEditText) source).getText());
                fragment.renameAndDownload(it, downloadBean, dialog);
                return;
            }
        }
    }

}
