/*
 * Builds the dialog AppOpenManager uses around app-open ads; variant selects which OpenAdConfig
 * layout it shows and whether the user can cancel it. Both variants read windowMode, layoutId and
 * headerLayoutRes from AppOpenManager.getAdState() when onCreate runs, so that config must be in
 * place before the dialog is shown. owner.target must be an AppOpenManager or the casts in
 * onCreate fail.
 */
package app.appopen;

import app.listener.CallbackHandler;

import compat.WindowInsetsHelper;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public final class AppOpenDialog extends Dialog {

    public final int variant;
    /**
     * The handler that created the dialog; its target field is cast to AppOpenManager during
     * onCreate.
     */
    public final CallbackHandler owner;

    public AppOpenDialog(CallbackHandler callbackHandler, Context context, int theme, int variant) {
        super(context, theme);
        this.variant = variant;
        this.owner = callbackHandler;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Variant 0 is the non-cancelable dialog on layoutId; any other variant is cancelable and
        // uses headerLayoutRes.
        switch (variant) {
            case 0:
                AppOpenManager aomgr = (AppOpenManager) owner.target;
                aomgr.getClass();
                // When windowMode is -1 and a window exists, the window feature is requested and
                // the attributes, flags, system UI visibility and status bar color are set before
                // super.onCreate and setContentView, because Android requires requestWindowFeature
                // to run before content is added.
                if (AppOpenManager.getAdState().windowMode == -1) {
                    Window window = getWindow();
                    if (window != null) {
                        requestWindowFeature(1);
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        attributes.width = -1;
                        attributes.height = -1;
                        attributes.gravity = 17;
                        window.setAttributes(attributes);
                        window.setGravity(17);
                        window.getDecorView().setSystemUiVisibility(3334);
                        window.addFlags(-2080374784);
                        // applyFullScreen is called only on API level 30 and above; lower levels
                        // keep just the visibility value set above.
                        if (Build.VERSION.SDK_INT >= 30) {
                            WindowInsetsHelper.applyFullScreen(window);
                        }
                        window.setStatusBarColor(0);
                    }
                }
                super.onCreate(bundle);
                ((AppOpenManager) owner.target).getClass();
                setContentView(AppOpenManager.getAdState().layoutId);
                setCanceledOnTouchOutside(false);
                setCancelable(false);
                return;
            default:
                AppOpenManager aomgr2 =
                        (AppOpenManager) owner.target;
                aomgr2.getClass();
                // Same window setup as variant 0; only the layout resource and the cancel behavior
                // differ.
                if (AppOpenManager.getAdState()
                                .windowMode
                        == -1) {
                    Window window2 = getWindow();
                    if (window2 != null) {
                        requestWindowFeature(1);
                        WindowManager.LayoutParams attributes2 = window2.getAttributes();
                        attributes2.width = -1;
                        attributes2.height = -1;
                        attributes2.gravity = 17;
                        window2.setAttributes(attributes2);
                        window2.setGravity(17);
                        window2.getDecorView().setSystemUiVisibility(3334);
                        window2.addFlags(-2080374784);
                        if (Build.VERSION.SDK_INT >= 30) {
                            WindowInsetsHelper.applyFullScreen(window2);
                        }
                        window2.setStatusBarColor(0);
                    }
                }
                super.onCreate(bundle);
                ((AppOpenManager) owner.target).getClass();
                setContentView(AppOpenManager.getAdState()
                        .headerLayoutRes);
                setCanceledOnTouchOutside(true);
                setCancelable(true);
                return;
        }
    }
}
