/*
 * Shows a four-digit PIN lock screen that opens MainActivity when the typed digits match the
 * password stored in the first LitePal LockPwdInfo row, with optional fingerprint unlock when two
 * preference flags are both on. createBinding inflates the layout and resolves every required
 * view; initViews then sets up the fingerprint path, the title and all click listeners, except
 * that the first call in a process shows a cached ad in place of the fingerprint and title setup.
 * Digit entry is tracked by four boolean flags plus inputBuffer: getInputStep derives the next
 * slot from the flags, and onDigitInput, given a slot and a digit, marks it and compares the whole
 * entry on the fourth. A match clears the app-wide pinLocked flag and switches to MainActivity,
 * three failures reveal the forgot-password controls, and onBackPressed resets entry state and
 * steps back out of that flow.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.password;

import analytics.AnalyticsTracker;

import app.bridge.DelegateHolder;

import app.display.StatusBarHelper;

import app.listener.TextChangeWatcher;

import app.unlock.password.FingerprintResultCallback;

import app.unlock.password.UnlockButtonListener;

import app.unlock.password.UnlockDelayedTask;

import app.signal.CancelSignalListener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import prefs.PreferenceUtils;

import com.lanvedor.web.dual.app.scanner.adapter.QuestionAdapter;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.data.db.LockPwdInfo;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityUnlockBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.view.ClearEditText;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;
import com.lanvedor.web.dual.app.scanner.utils.FingerPrintUtils$Companion$fingerVerify$callbackHandler$1;

import java.util.List;

import org.litepal.LitePal;

import adcache.AdCache;

import app.dispatch2.ColorUtils;

/**
 * Every view access below casts getBinding() to ActivityUnlockBinding, the type createBinding
 * returns.
 */
public final class UnlockPswActivity extends BaseActivity<ActivityUnlockBinding> {
    // The first call of initViews runs the ad flow instead of setting up the lock screen
    public static boolean initialized = false;
    /** Set once the main screen has requested its ad in this lock cycle; the back-to-exit path clears it. */
    public static boolean locked;
    /**
     * Reset to an empty string by onBackPressed along with the rest of the entry state; no other
     * method in this class reads or writes it.
     */
    public String lastInput = "";
    public QuestionAdapter questionAdapter;
    /**
     * Digits typed so far for the current attempt. onDigitInput appends only while its length is
     * under 4, and onBackPressed empties it with setLength(0); being final, the same builder is
     * reused across attempts rather than replaced.
     */
    public final StringBuilder inputBuffer = new StringBuilder();
    /**
     * One flag per PIN slot. onDigitInput sets the flag for the slot it fills, getInputStep reads
     * all four to find the next slot, and onBackPressed clears them together. Example: after two
     * digits the flags are true, true, false, false and getInputStep returns 3.
     */
    public boolean digit1Entered, digit2Entered, digit3Entered, digit4Entered;
    /**
     * Count of failed four-digit comparisons. The forgot-password group is shown on the step to
     * exactly 3; onBackPressed resets the count to 0 only when leaving the forgetPswMain panel, so
     * counting then starts again from zero.
     */
    public int wrongAttempts = 0;
    /**
     * Set in initViews to the same string resource shown in questionText; no other code here reads
     * it.
     */
    public String hintText = "";
    /**
     * True after a matching PIN in onDigitInput, false after a mismatch. onBackPressed reads it on
     * the forgetPswQuestion path to choose between opening MainActivity and returning RESULT_OK.
     */
    public boolean unlockSucceeded = false;
    /** The security question picked on the forgot-password panel, and the answer typed for it. */
    public String question = "";
    public String answer = "";

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the root is not attached here; it is
        // later cast to ConstraintLayout as the binding root.
        View inflate = getLayoutInflater().inflate(2131492914, null, false);
        // i always holds the ID currently being looked up, so when a lookup returns null and the
        // nesting unwinds to the throw at the end, i names the view that was missing.
        int i = 2131296452;
        // Each lookup is nested inside the previous non-null check, so the first missing view
        // stops the chain. Example: if the first three views are found and the fourth returns
        // null, i equals the fourth ID and the exception message names that resource.
        ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(inflate, 2131296452);
        if (clearEditText != null) {
            i = 2131296484;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296484);
            if (imageView != null) {
                i = 2131296503;
                View findChildViewById = ViewBindings.findChildViewById(inflate, 2131296503);
                if (findChildViewById != null) {
                    i = 2131296555;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296555);
                    if (textView != null) {
                        i = 2131296564;
                        // Some views, like this ConstraintLayout, are only checked for presence
                        // and never passed to the binding constructor; they must still exist in
                        // the layout or createBinding throws.
                        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296564) != null) {
                            i = 2131296580;
                            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296580) != null) {
                                i = 2131296584;
                                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296584) != null) {
                                    i = 2131296592;
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296592);
                                    if (constraintLayout4 != null) {
                                        i = 2131296752;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296752);
                                        if (imageView2 != null) {
                                            i = 2131296753;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131296753);
                                            if (textView2 != null) {
                                                i = 2131296754;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131296754);
                                                if (textView3 != null) {
                                                    i = 2131296772;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131296772);
                                                    if (textView4 != null) {
                                                        i = 2131296825;
                                                        Group group = (Group) ViewBindings.findChildViewById(inflate, 2131296825);
                                                        if (group != null) {
                                                            i = 2131296826;
                                                            Group group2 = (Group) ViewBindings.findChildViewById(inflate, 2131296826);
                                                            if (group2 != null) {
                                                                i = 2131296831;
                                                                Group group3 = (Group) ViewBindings.findChildViewById(inflate, 2131296831);
                                                                if (group3 != null) {
                                                                    i = 2131296848;
                                                                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131296848);
                                                                    if (findChildViewById2 != null) {
                                                                        i = 2131296849;
                                                                        View findChildViewById3 = ViewBindings.findChildViewById(inflate, 2131296849);
                                                                        if (findChildViewById3 != null) {
                                                                            i = 2131296850;
                                                                            View findChildViewById4 = ViewBindings.findChildViewById(inflate, 2131296850);
                                                                            if (findChildViewById4 != null) {
                                                                                i = 2131296851;
                                                                                View findChildViewById5 = ViewBindings.findChildViewById(inflate, 2131296851);
                                                                                if (findChildViewById5 != null) {
                                                                                    i = 2131296916;
                                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296916);
                                                                                    if (imageView3 != null) {
                                                                                        i = 2131296927;
                                                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296927) != null) {
                                                                                            i = 2131297434;
                                                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, 2131297434);
                                                                                            if (imageView5 != null) {
                                                                                                i = 2131297454;
                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131297454);
                                                                                                if (textView5 != null) {
                                                                                                    i = 2131297457;
                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131297457) != null) {
                                                                                                        i = 2131297516;
                                                                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131297516) != null) {
                                                                                                            i = 2131297594;
                                                                                                            StatusBarView statusBarView = (StatusBarView) ViewBindings.findChildViewById(inflate, 2131297594);
                                                                                                            if (statusBarView != null) {
                                                                                                                i = 2131297664;
                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131297664);
                                                                                                                if (textView8 != null) {
                                                                                                                    i = 2131297665;
                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, 2131297665);
                                                                                                                    if (textView9 != null) {
                                                                                                                        i = 2131297666;
                                                                                                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131297666) != null) {
                                                                                                                            i = 2131297686;
                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, 2131297686);
                                                                                                                            if (textView11 != null) {
                                                                                                                                i = 2131297687;
                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, 2131297687);
                                                                                                                                if (textView12 != null) {
                                                                                                                                    i = 2131297688;
                                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, 2131297688);
                                                                                                                                    if (textView13 != null) {
                                                                                                                                        i = 2131297689;
                                                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, 2131297689);
                                                                                                                                        if (textView14 != null) {
                                                                                                                                            i = 2131297690;
                                                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, 2131297690);
                                                                                                                                            if (textView15 != null) {
                                                                                                                                                i = 2131297691;
                                                                                                                                                TextView textView16 = (TextView) ViewBindings.findChildViewById(inflate, 2131297691);
                                                                                                                                                if (textView16 != null) {
                                                                                                                                                    i = 2131297692;
                                                                                                                                                    TextView textView17 = (TextView) ViewBindings.findChildViewById(inflate, 2131297692);
                                                                                                                                                    if (textView17 != null) {
                                                                                                                                                        i = 2131297693;
                                                                                                                                                        TextView textView18 = (TextView) ViewBindings.findChildViewById(inflate, 2131297693);
                                                                                                                                                        if (textView18 != null) {
                                                                                                                                                            i = 2131297694;
                                                                                                                                                            TextView textView19 = (TextView) ViewBindings.findChildViewById(inflate, 2131297694);
                                                                                                                                                            if (textView19 != null) {
                                                                                                                                                                i = 2131297695;
                                                                                                                                                                TextView textView20 = (TextView) ViewBindings.findChildViewById(inflate, 2131297695);
                                                                                                                                                                if (textView20 != null) {
                                                                                                                                                                    i = 2131297704;
                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(inflate, 2131297704) != null) {
                                                                                                                                                                        i = 2131297718;
                                                                                                                                                                        TextView textView22 = (TextView) ViewBindings.findChildViewById(inflate, 2131297718);
                                                                                                                                                                        if (textView22 != null) {
                                                                                                                                                                            i = 2131297891;
                                                                                                                                                                            View findChildViewById6 = ViewBindings.findChildViewById(inflate, 2131297891);
                                                                                                                                                                            if (findChildViewById6 != null) {
                                                                                                                                                                                i = 2131297892;
                                                                                                                                                                                View findChildViewById7 = ViewBindings.findChildViewById(inflate, 2131297892);
                                                                                                                                                                                if (findChildViewById7 != null) {
                                                                                                                                                                                    i = 2131297896;
                                                                                                                                                                                    View findChildViewById8 = ViewBindings.findChildViewById(inflate, 2131297896);
                                                                                                                                                                                    if (findChildViewById8 != null) {
                                                                                                                                                                                        i = 2131297897;
                                                                                                                                                                                        View findChildViewById9 = ViewBindings.findChildViewById(inflate, 2131297897);
                                                                                                                                                                                        if (findChildViewById9 != null) {
                                                                                                                                                                                            i = 2131297898;
                                                                                                                                                                                            View findChildViewById10 = ViewBindings.findChildViewById(inflate, 2131297898);
                                                                                                                                                                                            if (findChildViewById10 != null) {
                                                                                                                                                                                                i = 2131297899;
                                                                                                                                                                                                View findChildViewById11 = ViewBindings.findChildViewById(inflate, 2131297899);
                                                                                                                                                                                                if (findChildViewById11 != null) {
                                                                                                                                                                                                    // Reached only when every lookup succeeded. Argument
                                                                                                                                                                                                    // order must match the ActivityUnlockBinding
                                                                                                                                                                                                    // constructor exactly; many neighbouring arguments
                                                                                                                                                                                                    // share a static type (TextView, View, Group), so a
                                                                                                                                                                                                    // swapped pair would still compile and bind the
                                                                                                                                                                                                    // wrong widgets.
                                                                                                                                                                                                    return new ActivityUnlockBinding((ConstraintLayout) inflate, clearEditText, imageView, findChildViewById, textView, constraintLayout4, imageView2, textView2, textView3, textView4, group, group2, group3, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5, imageView3, imageView5, textView5, statusBarView, textView8, textView9, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView22, findChildViewById6, findChildViewById7, findChildViewById8, findChildViewById9, findChildViewById10, findChildViewById11);
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null. getResourceName turns the numeric ID held
        // in i into its resource name so the message points at the layout entry to restore;
        // getResourceName itself throws if the ID is unknown to the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        // initialized is static, so this check is per process, not per instance: only the first
        // UnlockPswActivity built after the process starts shows the ad, and every later one,
        // including one recreated after a configuration change, takes the lock-screen branch.
        if (!initialized) {
            // The activity is wrapped in a DelegateHolder and handed to the ad cache; on this path
            // the fingerprint icon visibility, lock icon and title keep whatever the layout
            // defines.
            AdCache.instance.show(this, new DelegateHolder(this));
            // Set only after show returns, so a show call that throws leaves the flag false and
            // the next initViews tries the ad again.
            initialized = true;
        } else {
            // Both preferences default to false when the key is absent, so without either key the
            // PIN-only branch runs.
            boolean pinOpen = PreferenceUtils.getBoolean(this, "PIN_OPEN", false);
            boolean fingerprintActivated = PreferenceUtils.getBoolean(this, "ACTIVATE_FINGERPRINT", false);
            ((ActivityUnlockBinding) getBinding()).fingerprintIcon.setVisibility(pinOpen && fingerprintActivated ? 0 : 8);
            // Fingerprint mode needs both flags; the icon visibility just above uses the same
            // condition (0 is View.VISIBLE, 8 is View.GONE), so the icon and the authenticate call
            // stay in step.
            if (pinOpen && fingerprintActivated) {
                // Logs the lock mode before any authentication, so the event is recorded even when
                // no fingerprint hardware is found below.
                AnalyticsTracker.logEventWithLabel("startup_pwd_lock", "pin_fingerprint");
                ((ActivityUnlockBinding) getBinding()).lockIcon.setImageResource(2131165522);
                ((ActivityUnlockBinding) getBinding()).titleText.setText(getString(2131821586));
                // The result callback gets this activity and tag 2, and is wrapped by the
                // FingerPrintUtils callback handler passed to authenticate.
                FingerprintResultCallback fingerprintResultCallback = new FingerprintResultCallback(this, 2);
                // Authentication starts only on API 23 or later and only when hardware is
                // detected; otherwise the fingerprint icon and title are still shown but nothing
                // listens for a finger.
                if (Build.VERSION.SDK_INT >= 23) {
                    FingerprintManagerCompat from = FingerprintManagerCompat.from(this);
                    if (from.isHardwareDetected()) {
                        // A new CancellationSignal is created on each initViews call; the
                        // CancelSignalListener with tag 6 runs when that signal is cancelled.
                        CancellationSignal cancellationSignal = new CancellationSignal();
                        cancellationSignal.setOnCancelListener(new CancelSignalListener(6));
                        // No CryptoObject, flags 0 and a null Handler are passed; results reach
                        // FingerprintResultCallback through the wrapping handler.
                        from.authenticate(null, 0, cancellationSignal, new FingerPrintUtils$Companion$fingerVerify$callbackHandler$1(fingerprintResultCallback), null);
                    }
                }
            } else {
                // PIN-only mode: logs the other label and sets the other icon and title; the
                // fingerprint icon was already hidden by the visibility line above.
                AnalyticsTracker.logEventWithLabel("startup_pwd_lock", "pin");
                ((ActivityUnlockBinding) getBinding()).lockIcon.setImageResource(2131165507);
                ((ActivityUnlockBinding) getBinding()).titleText.setText(getString(2131820753));
            }
        }
        // Everything from here runs on every initViews call, including the first one that only
        // showed the ad, so the keypad and all listeners are wired either way. Each key gets its
        // own UnlockButtonListener whose integer tag is not the key's digit, for example numKey0
        // uses 7 and numKey7 uses 1.
        StatusBarHelper.applyDarkStatusBar(this);
        ((ActivityUnlockBinding) getBinding()).statusBar.setBackgroundColor(ContextCompat.getColor(this, 2131034942));
        ((ActivityUnlockBinding) getBinding()).fingerprintIcon.setOnClickListener(new UnlockButtonListener(this, 0));
        ((ActivityUnlockBinding) getBinding()).numKey0.setOnClickListener(new UnlockButtonListener(this, 7));
        ((ActivityUnlockBinding) getBinding()).numKey1.setOnClickListener(new UnlockButtonListener(this, 10));
        ((ActivityUnlockBinding) getBinding()).numKey2.setOnClickListener(new UnlockButtonListener(this, 11));
        ((ActivityUnlockBinding) getBinding()).numKey3.setOnClickListener(new UnlockButtonListener(this, 12));
        ((ActivityUnlockBinding) getBinding()).numKey4.setOnClickListener(new UnlockButtonListener(this, 13));
        ((ActivityUnlockBinding) getBinding()).numKey5.setOnClickListener(new UnlockButtonListener(this, 14));
        ((ActivityUnlockBinding) getBinding()).numKey6.setOnClickListener(new UnlockButtonListener(this, 15));
        ((ActivityUnlockBinding) getBinding()).numKey7.setOnClickListener(new UnlockButtonListener(this, 1));
        ((ActivityUnlockBinding) getBinding()).numKey8.setOnClickListener(new UnlockButtonListener(this, 2));
        ((ActivityUnlockBinding) getBinding()).numKey9.setOnClickListener(new UnlockButtonListener(this, 3));
        ((ActivityUnlockBinding) getBinding()).deleteIcon.setOnClickListener(new UnlockButtonListener(this, 8));
        ((ActivityUnlockBinding) getBinding()).forgetPswText.setOnClickListener(new UnlockButtonListener(this, 9));
        ((ActivityUnlockBinding) getBinding()).backIcon.setOnClickListener(new UnlockButtonListener(this, 4));
        // The same string resource is both stored in hintText and shown as the question prompt.
        String string = getString(2131821258);
        this.hintText = string;
        ((ActivityUnlockBinding) getBinding()).questionText.setText(getString(2131821258));
        ((ActivityUnlockBinding) getBinding()).questionParent.setOnClickListener(new UnlockButtonListener(this, 5));
        ((ActivityUnlockBinding) getBinding()).submitText.setOnClickListener(new UnlockButtonListener(this, 6));
        ((ActivityUnlockBinding) getBinding()).answerEdit.addTextChangedListener(new TextChangeWatcher(this, 5));
        // Loads all LockPwdInfo rows to test whether any password record exists; findFirst is only
        // called when that list is non-empty.
        List<LockPwdInfo> findAll = LitePal.findAll(LockPwdInfo.class);
        if (!findAll.isEmpty()) {
            LockPwdInfo lockPwdInfo2 = (LockPwdInfo) LitePal.findFirst(LockPwdInfo.class);
            LockPwdInfo lockPwdInfo3 = lockPwdInfo2;
            lockPwdInfo3.getPassword();
            lockPwdInfo3.getQuesstion();
            lockPwdInfo3.getAnswer();
        }
    }

    @Override
    public final boolean isChatToolsActivity() {
        // Fixed to true for every instance of this screen.
        return true;
    }

    // Position of the next PIN digit to enter, 5 once all four are filled
    public final int getInputStep() {
        // The checks run from an empty entry upward; each branch requires the earlier slots set
        // and the later ones clear.
        if (!this.digit1Entered && !this.digit2Entered && !this.digit3Entered && !this.digit4Entered) {
            return 1;
        }
        if (this.digit1Entered && !this.digit2Entered && !this.digit3Entered && !this.digit4Entered) {
            return 2;
        }
        if (this.digit1Entered && this.digit2Entered && !this.digit3Entered && !this.digit4Entered) {
            return 3;
        }
        // Reached only when the first three tests failed. The result is 4 only for exactly true,
        // true, true, false; every other combination, including all four true or a gap such as
        // false, true, false, false, yields 5.
        if (!this.digit1Entered || !this.digit2Entered || !this.digit3Entered || this.digit4Entered) {
            return 5;
        }
        return 4;
    }

    // Marks the digit at the given position as entered; the fourth one checks the stored PIN
    public final void onDigitInput(int i, String str) {
        // Positions outside 1 to 4 match no branch, so a call with 5, the value getInputStep gives
        // once all slots are set, changes nothing.
        StringBuilder sb = this.inputBuffer;
        // Each of the four branches does the same three things for its slot: set the slot
        // background to the same filled drawable, set its flag, and append the digit if the buffer
        // holds fewer than four characters.
        if (i == 1) {
            ActivityUnlockBinding activityUnlockBinding3 = (ActivityUnlockBinding) getBinding();
            Drawable drawable = getResources().getDrawable(2131165372);
            activityUnlockBinding3.firstNumParent.setBackground(drawable);
            this.digit1Entered = true;
            // The length guard caps the buffer: with single-character digits at most four are
            // kept, and an extra call still sets the flag and background but appends nothing.
            if (sb.length() < 4) {
                sb.append(str);
            }
        } else if (i == 2) {
            ActivityUnlockBinding activityUnlockBinding4 = (ActivityUnlockBinding) getBinding();
            Drawable drawable2 = getResources().getDrawable(2131165372);
            activityUnlockBinding4.secondNumParent.setBackground(drawable2);
            this.digit2Entered = true;
            if (sb.length() < 4) {
                sb.append(str);
            }
        } else if (i == 3) {
            ActivityUnlockBinding activityUnlockBinding5 = (ActivityUnlockBinding) getBinding();
            Drawable drawable3 = getResources().getDrawable(2131165372);
            activityUnlockBinding5.thirdNumParent.setBackground(drawable3);
            this.digit3Entered = true;
            if (sb.length() < 4) {
                sb.append(str);
            }
        } else if (i == 4) {
            ActivityUnlockBinding activityUnlockBinding6 = (ActivityUnlockBinding) getBinding();
            Drawable drawable4 = getResources().getDrawable(2131165372);
            activityUnlockBinding6.fourthNumParent.setBackground(drawable4);
            this.digit4Entered = true;
            if (sb.length() < 4) {
                sb.append(str);
            }
            // The stored PIN comes from the first LockPwdInfo row; with no row, lockPwdInfo is
            // null and every attempt takes the failure branch.
            LockPwdInfo lockPwdInfo = (LockPwdInfo) LitePal.findFirst(LockPwdInfo.class);
            if (lockPwdInfo != null) {
                lockPwdInfo.getPassword();
            }
            sb.equals(lockPwdInfo != null ? lockPwdInfo.getPassword() : null);
            TextUtils.isEmpty(lockPwdInfo != null ? lockPwdInfo.getPassword() : null);
            // Intrinsics.areEqual is a null-safe equals on the String form of the buffer. Example:
            // typing 1, 2, 3, 4 gives "1234", which matches a stored "1234"; a stored null never
            // matches.
            if (lockPwdInfo != null && Intrinsics.areEqual(sb.toString(), lockPwdInfo.getPassword())) {
                AnalyticsTracker.logEventWithLabel("success_lock", "pin");
                this.unlockSucceeded = true;
                // Clears pinLocked on the shared app instance before MainActivity starts, so the
                // lock state is already released when that screen opens.
                ColorUtils.getAppInstance().pinLocked = false;
                startActivity(new Intent(this, MainActivity.class));
                // finish removes this screen from the task, so back from MainActivity does not
                // land on the lock screen again.
                finish();
            } else {
                AnalyticsTracker.logEventWithLabel("fail_lock", "pin");
                this.unlockSucceeded = false;
                ActivityUnlockBinding activityUnlockBinding7 = (ActivityUnlockBinding) getBinding();
                // All four slots switch to a second drawable, distinct from the filled one set
                // while typing, to mark the rejected entry.
                Drawable drawable5 = getResources().getDrawable(2131165374);
                activityUnlockBinding7.firstNumParent.setBackground(drawable5);
                ActivityUnlockBinding activityUnlockBinding8 = (ActivityUnlockBinding) getBinding();
                Drawable drawable6 = getResources().getDrawable(2131165374);
                activityUnlockBinding8.secondNumParent.setBackground(drawable6);
                ActivityUnlockBinding activityUnlockBinding9 = (ActivityUnlockBinding) getBinding();
                Drawable drawable7 = getResources().getDrawable(2131165374);
                activityUnlockBinding9.thirdNumParent.setBackground(drawable7);
                ActivityUnlockBinding activityUnlockBinding10 = (ActivityUnlockBinding) getBinding();
                Drawable drawable8 = getResources().getDrawable(2131165374);
                activityUnlockBinding10.fourthNumParent.setBackground(drawable8);
                ((ActivityUnlockBinding) getBinding()).otherCode.setVisibility(0);
                ActivityUnlockBinding activityUnlockBinding11 = (ActivityUnlockBinding) getBinding();
                // After one second an UnlockDelayedTask with tag 1 runs on the UI thread through
                // the view's message queue. This method never clears inputBuffer or the four
                // flags; onBackPressed does.
                activityUnlockBinding11.firstNumParent.postDelayed(new UnlockDelayedTask(this, 1), 1000L);
                int i2 = this.wrongAttempts + 1;
                this.wrongAttempts = i2;
                // Uses == 3, not >= 3, so the forgot-password group is made visible and the event
                // logged once, on the third failure; a fourth failure makes the count 4 and leaves
                // the group as it is.
                if (i2 == 3) {
                    ((ActivityUnlockBinding) getBinding()).forgetPswGroup.setVisibility(0);
                    AnalyticsTracker.logEvent("show_forgot_pwd");
                }
            }
        }
    }

    /**
     * Does not call super.onBackPressed, so the back key never closes the screen by default; only
     * the forgetPswQuestion branch below calls finish. The slot backgrounds switch to a third
     * drawable, separate from the filled and failed ones.
     */
    @Override
    public final void onBackPressed() {
        ((ActivityUnlockBinding) getBinding()).tipText.setVisibility(8);
        ((ActivityUnlockBinding) getBinding()).firstNumParent.setBackground(getResources().getDrawable(2131165375));
        ((ActivityUnlockBinding) getBinding()).secondNumParent.setBackground(getResources().getDrawable(2131165375));
        ((ActivityUnlockBinding) getBinding()).thirdNumParent.setBackground(getResources().getDrawable(2131165375));
        ((ActivityUnlockBinding) getBinding()).fourthNumParent.setBackground(getResources().getDrawable(2131165375));
        ((ActivityUnlockBinding) getBinding()).otherCode.setVisibility(8);
        // Clearing all four flags makes getInputStep return 1 again, and with the buffer emptied
        // the next digit starts a fresh four-digit entry.
        this.digit1Entered = false;
        this.digit2Entered = false;
        this.digit3Entered = false;
        this.digit4Entered = false;
        StringBuilder sb = this.inputBuffer;
        sb.setLength(0);
        this.lastInput = "";
        // The forgetPswQuestion check comes first, so if both it and forgetPswMain are visible,
        // back exits rather than stepping back. Example: back while forgetPswMain is visible hides
        // it and shows forgetPswQuestion; a second back then reaches this branch and finishes the
        // activity.
        if (((ActivityUnlockBinding) getBinding()).forgetPswQuestion.getVisibility() == 0) {
            // A prior successful unlock opens MainActivity with pinLocked cleared, the same steps
            // as the success path in onDigitInput.
            if (this.unlockSucceeded) {
                ColorUtils.getAppInstance().pinLocked = false;
                startActivity(new Intent(this, MainActivity.class));
            } else {
                // -1 is Activity.RESULT_OK, delivered to a caller that started this screen for a
                // result.
                setResult(-1);
            }
            finish();
            return;
        }
        // Leaving the forgot-password panel resets wrongAttempts to 0, so three new failures are
        // needed before the forgot-password group appears again.
        if (((ActivityUnlockBinding) getBinding()).forgetPswMain.getVisibility() == 0) {
            this.wrongAttempts = 0;
            ((ActivityUnlockBinding) getBinding()).forgetPswMain.setVisibility(8);
            ((ActivityUnlockBinding) getBinding()).forgetPswGroup.setVisibility(8);
            ((ActivityUnlockBinding) getBinding()).forgetPswQuestion.setVisibility(0);
        }
    }
}
