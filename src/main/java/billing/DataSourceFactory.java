package billing;

import app.listener.Callbacks;
import com.lanvedor.web.dual.app.scanner.data.db.User;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity;
import android.webkit.WebChromeClient;

import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import webstate.WebMode;

/**
 * What a web dialog reports back to: for the mode switch, the mode in use and the MainActivity
 * that changes it; for the file chooser, the web view that asked and the chooser's parameters.
 */
public final class DataSourceFactory implements Callbacks {
    /**
     * Each constructor fills only its own fields, and the rest stay null.
     */
    public WebMode mode;
    public Object activity;
    public Object webView;
    public WebChromeClient.FileChooserParams params;
    public User user;

    public DataSourceFactory(WebMode mode, MainActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    public DataSourceFactory(Object webView, WebChromeClient.FileChooserParams fileChooserParams) {
        this.webView = webView;
        this.params = fileChooserParams;
    }

    public DataSourceFactory(UserListActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    /** The ad step ended without an ad: the account is opened in the main screen. */
    @Override
    public final void onReset() {
        // Precondition: this instance was built with the UserListActivity constructor. With the
        // MainActivity constructor the cast fails, and with the web view constructor activity is
        // null.
        UserListActivity.returnToMain((UserListActivity) this.activity, true, this.user);
    }

    /** The ad was shown and closed: the account is opened in the main screen. */
    @Override
    public final void onSuccess() {
        // Same outcome as onReset: the account opens whether or not an ad was shown.
        UserListActivity.returnToMain((UserListActivity) this.activity, true, this.user);
    }
}
