/*
 * Reacts to focus changes for two hosts chosen by mode. Mode 0 treats target as a CountryActivity
 * and marks its search layout selected exactly while the search field has focus. Any other mode
 * treats target as a UserRenameDialog and, on every focus change, gained or lost, queues a
 * DispatchRunnable with mode 9 through binding.b.
 */
package app.listeners;

import app.feedback.UserRenameDialog;
import app.listener.DispatchRunnable;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityCountryBinding;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutDialogUserRenameBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int mode;
    public final Object target;

    public FocusChangeListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.mode) {
            case 0:
                int i = CountryActivity.DEFAULT_FLAG;
                // target is cast according to mode, so passing an object of the other type throws
                // ClassCastException on the first focus change.
                CountryActivity countryActivity = (CountryActivity) this.target;
                Intrinsics.checkNotNullParameter(countryActivity, "this$0");
                ((ActivityCountryBinding) countryActivity.getBinding()).layoutSearch.setSelected(z);
                return;
            default:
                UserRenameDialog userRenameDialog = (UserRenameDialog) this.target;
                Intrinsics.checkNotNullParameter(userRenameDialog, "this$0");
                LayoutDialogUserRenameBinding layoutDialogUserRenameBinding = userRenameDialog.binding;
                // A dialog whose binding is still null throws instead of posting.
                if (layoutDialogUserRenameBinding != null) {
                    layoutDialogUserRenameBinding.b.post(new DispatchRunnable(userRenameDialog, 9));
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
        }
    }
}
