/*
 * Reacts to a dialog becoming visible, with kind deciding what target is. Kinds 0 and 1 set the
 * UpdateManager's updating flag, which makes the load callbacks and the activity tracker skip new
 * checks, then tell the manager's callback and pending task that the dialog is shown. Kind 0 also
 * hides the system bars. Kind 2 closes the app-open manager's loading dialog if it is still up,
 * and any other kind sets up a policy web view and loads the privacy page into it.
 */
package app.flow;

import app.appopen.AppOpenManager;
import app.callbacks.Callback;
import app.listener.CallbackHandler;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.droid.developer.ui.PolicyWebView;

// Implement OnShowListener interface
public final class DialogShowHandler implements DialogInterface.OnShowListener {
    
    public final int kind;
    public final Object target;
    
    public DialogShowHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        final Object target = this.target;
        
        switch (this.kind) {
            case 1:
                final UpdateManager manager = ((BottomUpdateDialog) target).manager;
                // The flag is set before the callbacks run, so anything they trigger already reads
                // it as true.
                manager.updating.set(true);
                
                if (manager.getCallback() != null) {
                    ((Callback) manager.getCallback()).onShown();
                }
                if (manager.task != null) {
                    manager.task.onShown();
                }
                break;
            
            case 0:
                final UpdateManager mgr = (UpdateManager) target;
                mgr.updating.set(true);
                
                Window window = mgr.dialog.getWindow();
                // Hides the navigation and status bars in immersive mode. The step is skipped when
                // the dialog has no window.
                int flags =
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE;
                
                if (window != null) {
                    window.getDecorView().setSystemUiVisibility(flags);
                }
                
                if (mgr.getCallback() != null) {
                    ((Callback) mgr.getCallback()).onShown();
                }
                if (mgr.task != null) {
                    mgr.task.onShown();
                }
                break;
            
            case 2:
                final AppOpenManager mgr2 = ((AppOpenManager) ((CallbackHandler) target).target);
                // Nothing happens unless an activity reference exists and the loading dialog is
                // still showing. The dismissal goes through the shared ad state's callback
                // handler.
                if (mgr2.activityRef != null) {
                    final Dialog loadingDialog = mgr2.loadingDialog;
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        final CallbackHandler instance  = AppOpenManager.getAdState().callbackHandler;
                        final Activity activity = (Activity) mgr2.activityRef.get();
                        instance.dismissDialog();
                    }
                }
                break;
            
            default:
                final PolicyWebView webView = (PolicyWebView) target;
                final WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportZoom(true);
                // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so the page is loaded from the
                // network each time, never from cache.
                settings.setCacheMode(2);
                
                // A plain WebViewClient keeps link navigation inside this view instead of handing
                // it to another app.
                webView.setWebViewClient(new WebViewClient());
                webView.loadUrl("https://www.policyhost.example/privacy.html");
                break;
        }
    }
}
