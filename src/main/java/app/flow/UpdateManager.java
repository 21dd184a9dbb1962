/*
 * Decides whether the installed build needs an update, shows the update prompt and carries out the
 * chosen action. isUpdateNeeded compares the app's versionCode with the rule held in state.
 * showDialog picks BottomUpdateDialog when an AdsHelper is reachable through wrapper; otherwise
 * showAlert builds an AlertDialog. Both dialogs read isRequired() to decide whether the user may
 * dismiss them. handleAction opens a web page, a store page or another app, then calls
 * dismissDialog unless the update is required. The shared instance keeps the current dialog, the
 * state and the updating flag, which dismissDialog and the abort branches reset to false.
 */
package app.flow;

import subscription.SubscriptionDelegate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.billing4.BillingUtils;
import app.lifecycle.AdEvent;
import app.holder.HeightCallback;
import session.AdSession;
import app.ads2.AdsHelper;
import app.listener.DismissListener;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpdateManager {
    /**
     * Shared manager, created once when the class loads.
     */
    public static final UpdateManager instance;
    /**
     * Marks an update flow in progress; dismissDialog and the abort branches of showDialog and
     * showAlert set it back to false.
     */
    public final AtomicBoolean updating;
    public ConsentState state;
    public int retryCount;
    public WeakReference activityRef;
    /**
     * The prompt this manager currently owns. Both showDialog and showAlert dismiss a
     * still-showing one before replacing it, so a new prompt does not stack on an old one.
     */
    public Dialog dialog;
    public ActivityTracker listener;
    /**
     * Passed to TextProvider for every text. Through its SubscriptionDelegate target it also leads
     * to the AdsHelper and the UpdateCallback.
     */
    public HeightCallback wrapper;
    public LifecycleHook callbackHolder;
    /**
     * Completed and cleared when a prompt cannot be shown.
     */
    public AdSession task;

    static {
        UpdateManager manager = new UpdateManager();
        instance = manager;
    }

    public UpdateManager() {
        this.updating = new AtomicBoolean(false);
        this.state = null;
        this.retryCount = 0;
        this.activityRef = null;
        this.dialog = null;
        this.listener = null;
        this.callbackHolder = null;
        this.task = null;
    }

    /**
     * Returns the first run of digits and dots parsed as an int, or -1 for empty text, no match,
     * or a run that Integer.parseInt rejects. For example, " 45 " gives 45, "v1.2" finds "1.2" and
     * gives -1, and "" gives -1; callers skip -1.
     */
    public static int parseVersion(String text) {
        if (TextUtils.isEmpty(text)) {
            return -1;
        } else {
            Matcher matcher = Pattern.compile("[0-9.]+").matcher(text);
            if (matcher.find()) {
                try {
                    return Integer.parseInt(matcher.group());
                } catch (Exception e) {
                    return -1;
                }
            } else {
                return -1;
            }
        }
    }

    public static void showDialog(UpdateManager manager, Activity activity) {
        // The activity must be alive and unrestricted to host a dialog. Otherwise the flow is
        // aborted: the task is completed and cleared, and updating returns to false.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && !activity.isRestricted()) {

            HeightCallback wrapper = manager.wrapper;
            AdsHelper adsHelper;
            if (wrapper == null) {
                adsHelper = null;
            } else {
                // wrapper.target must be a SubscriptionDelegate; whether its adsHelper is null
                // decides which style of prompt appears.
                adsHelper = (AdsHelper) ((SubscriptionDelegate) wrapper.target).adsHelper;
            }
            if (adsHelper == null) {
                manager.showAlert(activity);
            } else {
                // Dismissing first keeps manager.dialog pointing at the prompt that is actually on
                // screen.
                if (manager.dialog != null && manager.dialog.isShowing()) {
                    manager.dialog.dismiss();
                    manager.dialog = null;
                }

                manager.dialog = new BottomUpdateDialog(manager, activity, adsHelper, activity);
                manager.dialog.show();
            }
        } else {
            if (manager.getCallback() != null) {
                UpdateCallback callback = manager.getCallback();
            }

            if (manager.task != null) {
                manager.task.complete();
            }

            manager.task = null;
            manager.updating.set(false);
        }

    }

    /**
     * Returns false unless state is set, state.gdprApplies is true and an application is given. A
     * non-empty countryCode rule decides the result on its own. Otherwise an update is needed when
     * versionCode is below statusCode: statusCode 40 with versionCode 39 gives true, and with
     * versionCode 40 gives false.
     */
    public static boolean isUpdateNeeded(UpdateManager manager, WhatsWebApplication application) {
        if (manager.state != null && manager.state.gdprApplies && application != null) {
            try {
                // A NameNotFoundException from this lookup is caught below and yields false.
                PackageInfo packageInfo = (new WeakReference<>(application)).get().getPackageManager().getPackageInfo((new WeakReference<>(application)).get().getPackageName(), 0);
                if (packageInfo == null) {
                    return false;
                } else {
                    int versionCode = packageInfo.versionCode;
                    int count;
                    int index;
                    int version;
                    String[] parts;
                    // The rule lists exact versions joined by "&" or spaces, or upper bounds after "<" or "<=".
                    if (!TextUtils.isEmpty(manager.state.countryCode)) {
                        String rule = manager.state.countryCode;
                        String[] versions;
                        // Example: rule "12&15" with versionCode 15 matches the second entry and
                        // returns true. With versionCode 14 nothing matches, and false is returned
                        // without consulting statusCode.
                        if (rule.contains("&")) {
                            versions = rule.trim().split("&");
                            count = versions.length;

                            for (index = 0; index < count; ++index) {
                                version = parseVersion(versions[index]);
                                if (version != -1 && versionCode == version) {
                                    return true;
                                }
                            }

                            return false;
                        }

                        if (!rule.contains("<=") && !rule.contains("<")) {
                            // Example: rule "12 15". Repeated spaces produce empty pieces, which
                            // parse to -1 and are skipped.
                            parts = rule.split(" ");
                            count = parts.length;

                            for (index = 0; index < count; ++index) {
                                version = parseVersion(parts[index]);
                                if (version != -1 && versionCode == version) {
                                    return true;
                                }
                            }

                            return false;
                        }

                        boolean inclusive;
                        // An "=" anywhere in the rule makes the bound inclusive and switches the
                        // separator to "<=".
                        if (!rule.contains("=")) {
                            inclusive = false;
                        } else {
                            inclusive = true;
                        }

                        if (inclusive) {
                            parts = rule.trim().split("<=");
                        } else {
                            parts = rule.trim().split("<");
                        }

                        // Example: rule "<=30" splits into "" and "30". The empty piece yields -1
                        // and is skipped, and versionCode 30 passes because 30 <= 30. With "<30",
                        // the same versionCode fails because the comparison is strict.
                        count = parts.length;

                        for (index = 0; index < count; ++index) {
                            version = parseVersion(parts[index]);
                            if (version != -1 && (inclusive && versionCode <= version || !inclusive && versionCode < version)) {
                                return true;
                            }
                        }

                        return false;
                    }

                    if (versionCode >= manager.state.statusCode) {
                        return false;
                    }

                    return true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }

        return false;
    }

    /**
     * Builds an AlertDialog with the same TextProvider texts as BottomUpdateDialog. The negative
     * button is added only when the update is not required, and isRequired() also drives both
     * cancel flags. An unusable activity triggers the same abort as in showDialog.
     */
    public final void showAlert(Activity activity) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && !activity.isRestricted()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(!this.isRequired());
            builder.setTitle(TextProvider.instance().title(activity, this.wrapper));
            builder.setMessage(TextProvider.instance().message(activity, this.wrapper));
            builder.setPositiveButton(TextProvider.instance().positiveLabel(activity, this.wrapper), new DialogClickHandler(0, this, activity));
            if (!this.isRequired()) {
                builder.setNegativeButton(TextProvider.instance().negativeLabel(activity, this.wrapper), new DialogClickHandler(1, this, activity));
            }

            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
                this.dialog = null;
            }

            this.dialog = builder.create();
            this.dialog.setOnDismissListener(new DismissListener(this, 1));
            this.dialog.setOnShowListener(new DialogShowHandler(this, 0));
            this.dialog.setCancelable(!this.isRequired());
            this.dialog.setCanceledOnTouchOutside(!this.isRequired());
            // show() comes before getButton because AlertDialog creates its buttons while showing;
            // before that, getButton would return null.
            this.dialog.show();
            // Turning off all-caps keeps the positive and negative labels in the case TextProvider
            // supplies.
            Button positiveButton = ((AlertDialog) this.dialog).getButton(-1);
            if (positiveButton != null) {
                positiveButton.setAllCaps(false);
            }

            Button negativeButton = ((AlertDialog) this.dialog).getButton(-2);
            if (negativeButton != null) {
                negativeButton.setAllCaps(false);
            }
        } else {
            if (this.getCallback() != null) {
                UpdateCallback callback = this.getCallback();
            }

            if (this.task != null) {
                this.task.complete();
            }

            this.task = null;
            this.updating.set(false);
        }

    }

    /**
     * Dismisses and forgets the current dialog only while the activity is usable. updating is
     * reset to false on every path, including when dismiss throws, so a failed dismiss cannot
     * leave the flow marked as running.
     */
    public final void dismissDialog(Activity activity) {
        try {
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing() && !activity.isRestricted()) {
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                    this.dialog = null;
                }

                this.updating.set(false);
            } else {
                this.updating.set(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.updating.set(false);
        }

    }

    /**
     * Carries out the action named by state.purposeList. "Web" opens state.lastUpdated in a
     * viewer, "Update" opens the store page for state.vendorList with state.policyUrl, and
     * "NewApp" launches the vendorList package or falls back to its store page. A null purposeList
     * throws NullPointerException from the string switch. Any other value goes straight to the
     * dismiss check.
     */
    public final void handleAction(Activity activity, ConsentState state) {
        if (state != null) {
            String action = state.purposeList;
            switch (action) {
                case "Web":
                    Uri uri = null;
                    try {
                        // The link is URL-decoded only when hasConsent is set; if decoding throws,
                        // the raw string is parsed instead.
                        if (state.hasConsent) {
                            uri = Uri.parse(URLDecoder.decode(state.lastUpdated));
                        } else {
                            uri = Uri.parse(state.lastUpdated);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        uri = Uri.parse(state.lastUpdated);
                    }
                    try {
                        // Failure to start the viewer, for example when no app handles the Uri, is
                        // logged and swallowed.
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "Update":
                    BillingUtils.openMarketPageWithReferrer(activity, state.vendorList, state.policyUrl);
                    break;
                case "NewApp":
                    String packageName = state.vendorList;
                    String policyUrl = state.policyUrl;
                    boolean installed;
                    // getPackageInfo serves as the install check; NameNotFoundException means the
                    // package is absent.
                    try {
                        activity.getPackageManager().getPackageInfo(packageName, 0);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        installed = false;
                    }
                    if (installed) {
                        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);

                        try {
                            activity.startActivity(intent);
                            break;
                        } catch (Exception e) {
                            // If starting the launch intent throws, the store page opens instead,
                            // the same outcome as for an uninstalled package.
                            BillingUtils.openMarketPageWithReferrer(activity, packageName, policyUrl);
                        }
                    } else {
                        BillingUtils.openMarketPageWithReferrer(activity, packageName, policyUrl);
                    }
            }

            // Same condition as isRequired(): a required update leaves the prompt open and
            // updating unchanged.
            if (state.gdprApplies && state.consentGiven) {
                return;
            }

            this.dismissDialog(activity);
        }

    }

    /**
     * Returns null when no wrapper is set. Otherwise wrapper.target must be a SubscriptionDelegate
     * whose target is an AdEvent, or the casts throw.
     */
    public final UpdateCallback getCallback() {
        return this.wrapper == null ? null : (AdEvent) ((SubscriptionDelegate) this.wrapper.target).target;
    }

    /**
     * True only when state is set and both gdprApplies and consentGiven are true. This one flag
     * controls cancelability, the negative action and whether handleAction dismisses.
     */
    public final boolean isRequired() {
        return this.state != null && this.state.gdprApplies ? this.state.consentGiven : false;
    }
}
