/*
 * Click handler for UserRenameDialog, with the index fixed at construction choosing the action: 0
 * empties the binding's b text, 1 dismisses the dialog, and any other value confirms. Confirming
 * does nothing while the binding's e is disabled. Otherwise it dismisses the dialog and, if a
 * RenameCallback is set, reads the entered text and launches UpdateUserNameAction with the
 * callback's activity and user.
 */
package app.feedback;

import app.action.RenameCallback;
import app.user.UpdateUserNameAction;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lanvedor.web.dual.app.scanner.data.db.User;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutDialogUserRenameBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RenameClickListener implements View.OnClickListener {
    public final int which;
    public final UserRenameDialog dialog;

    public RenameClickListener(UserRenameDialog userRenameDialog, int i) {
        this.which = i;
        this.dialog = userRenameDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        int i = this.which;
        UserRenameDialog dialog = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                LayoutDialogUserRenameBinding layoutDialogUserRenameBinding = dialog.binding;
                if (layoutDialogUserRenameBinding != null) {
                    layoutDialogUserRenameBinding.b.setText("");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                LayoutDialogUserRenameBinding layoutDialogUserRenameBinding2 = dialog.binding;
                if (layoutDialogUserRenameBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (layoutDialogUserRenameBinding2.e.isEnabled()) {
                    // The binding's views outlive dismiss(), so the text can still be read after
                    // the dialog closes.
                    dialog.dismiss();
                    RenameCallback it = dialog.callback;
                    // With no callback, the confirm click only closes the dialog.
                    if (it != null) {
                        LayoutDialogUserRenameBinding layoutDialogUserRenameBinding3 = dialog.binding;
                        if (layoutDialogUserRenameBinding3 != null) {
                            Editable text = layoutDialogUserRenameBinding3.b.getText();
                            // A null Editable or a null string falls back to "", so the action
                            // always receives a non-null name, possibly an empty one.
                            if (text == null || (str = text.toString()) == null) {
                                str = "";
                            }
                            boolean entered = UserListActivity.entered;
                            // The callback's activity and user must really be a UserListActivity
                            // and a User; other types fail these casts with ClassCastException.
                            UserListActivity activity = (UserListActivity) it.activity;
                            // The coroutine is dispatched on the main thread within this scope, so
                            // it is cancelled if the activity is destroyed before it finishes.
                            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            // Runs the rename on the activity's lifecycle scope.
                            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UpdateUserNameAction(activity, (User) it.user, str, null));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
