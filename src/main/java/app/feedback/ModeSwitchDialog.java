/*
 * Implements two dialogs in one class, chosen by the constructor and recorded in variant. Variant
 * 0 is a full-screen, non-cancelable loading overlay with a spinner and optional message; onCreate
 * posts a delayed DispatchTask on a main-looper Handler, and DialogDismissListener cancels it and
 * stops the spinner on dismiss. Variant 1 offers a basic and an advanced web mode: onCreate styles
 * both options for the dark or light theme, wires ModeClickListener to each and marks
 * DeviceCheck.webMode as selected. A tap calls applyMode, which restyles the options, closes the
 * dialog and, if the mode changed, hands it to MainActivity through the DataSourceFactory.
 */
package app.feedback;

import app.dispatch2.DispatchTask;
import app.listener.ViewLayoutListener;
import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import webstate.DeviceCheck;
import webstate.WebMode;

import analytics.AnalyticsTracker;

import billing.DataSourceFactory;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutAdLoadingBinding;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutSwitchModeBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import java.util.Objects;

/**
 * Only variant 0 installs a dismiss listener; for variant 1 the work that follows a close happens
 * inline in applyMode and onBackPressed instead.
 */
public final class ModeSwitchDialog extends Dialog {
    /**
     * Variant 0 reads this as a LoadingCallback in DialogDismissListener and starts it at null, so
     * dismissing leaves AdManager.sharedState alone until a caller assigns one; variant 1 holds
     * the MainActivity passed to its constructor.
     */
    public Object activity;
    /**
     * Variant 0 keeps the message String given to setMessage here, so a message set before
     * onCreate is applied once the view exists; variant 1 keeps the LayoutSwitchModeBinding built
     * in onCreate, null until then, which is why every access checks it.
     */
    public Object binding;
    /**
     * Variant 0: a Handler on the main looper that runs the delayed task posted in onCreate.
     * Variant 1: the WebMode currently selected, seeded from DeviceCheck.webMode and rewritten by
     * each applyMode call.
     */
    public Object handler;
    /**
     * Static, so one flag is shared by every instance and outlives a closed dialog;
     * ModeClickListener sets it to true before applying either option, and no method of this class
     * writes it.
     */
    public static boolean userSwitched = false;
    // 0: ad loading dialog, 1: mode switch dialog; the Object fields hold different types per variant
    public final int variant;
    /**
     * Variant 0: the LayoutAdLoadingBinding created in onCreate, null before that, which
     * setMessage and DialogDismissListener rely on. Variant 1: the DataSourceFactory from the
     * constructor, whose mode and activity applyMode and onBackPressed read.
     */
    public Object state;

    /**
     * Builds the loading variant; the Handler is bound to the main looper, so the task posted in
     * onCreate runs on the UI thread whichever thread created the dialog.
     */
    public ModeSwitchDialog(Context context) {
        super(context, 2131886080);
        variant = 0;
        this.activity = null;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Mode switch variant; it starts from DeviceCheck.webMode as the selection until the user
     * picks an option.
     */
    public ModeSwitchDialog(DataSourceFactory activity, MainActivity mainActivity) {
        // Uses the platform full-screen no-title theme, so the dialog spans the whole screen;
        // onCreate then makes the window background transparent, so the activity shows through
        // wherever the layout draws nothing.
        super(mainActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        variant = 1;
        Intrinsics.checkNotNullParameter(mainActivity, "activity");
        // The DataSourceFactory goes to state, not to activity; applyMode and onBackPressed reach
        // MainActivity through the factory's own activity field.
        this.state = activity;
        this.activity = mainActivity;
        // Seeds the selection with the global mode, so a dialog closed without any tap still holds
        // the mode that was active when it was built.
        this.handler = DeviceCheck.webMode;
    }

    /**
     * Highlights the option that matches webMode and records it in handler. The drawables used
     * depend on DeviceCheck.isDarkTheme (the dark or the light set). When z is true, it also dismisses the dialog and asks
     * MainActivity to switch, but only if the mode differs from dataSourceFactory.mode. This needs
     * the binding created in onCreate; calling it earlier throws an uninitialized property
     * exception.
     */
    public void applyMode(WebMode webMode, boolean z) {
        // Stored before any styling, so the z branch below reads the same value back from this
        // field rather than from the parameter.
        this.handler = webMode;
        Objects.toString(webMode);
        // Any value other than ADVANCED, null included, takes the BASIC styling path in the else
        // branch; for example applyMode(null, false) shows basic as selected.
        if (webMode == WebMode.ADVANCED) {
            // Dark theme: the selected advanced option keeps the drawable onCreate first gave both
            // options, and the basic option gets the alternate dark drawable; the BASIC branch
            // swaps the two.
            if (DeviceCheck.isDarkTheme()) {
                LayoutSwitchModeBinding binding = (LayoutSwitchModeBinding) this.binding;
                // Before onCreate has built the binding, this throws
                // UninitializedPropertyAccessException naming binding, so applyMode must not be
                // called on a dialog that has not been created.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.basicOption.setBackground(AppCompatResources.getDrawable(getContext(), 2131166313));
                LayoutSwitchModeBinding binding5 = (LayoutSwitchModeBinding) this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.advancedOption.setBackground(AppCompatResources.getDrawable(getContext(), 2131166399));
            } else {
                // Light theme follows the same rule with the light drawable pair: the selected
                // option keeps onCreate's initial background and the other receives the alternate
                // one.
                LayoutSwitchModeBinding binding2 = (LayoutSwitchModeBinding) this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.basicOption.setBackground(AppCompatResources.getDrawable(getContext(), 2131166314));
                LayoutSwitchModeBinding binding6 = (LayoutSwitchModeBinding) this.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.advancedOption.setBackground(AppCompatResources.getDrawable(getContext(), 2131166402));
            }
            LayoutSwitchModeBinding binding7 = (LayoutSwitchModeBinding) this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Check marks follow the selection: VISIBLE (0) on the chosen option and GONE (8) on
            // the other, so the hidden mark takes no layout space.
            binding7.advancedCheck.setVisibility(0);
            LayoutSwitchModeBinding binding8 = (LayoutSwitchModeBinding) this.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding8.basicCheck.setVisibility(8);
        } else {
            // Mirror of the ADVANCED branch with the two option backgrounds exchanged; this is
            // also where a null webMode lands.
            if (DeviceCheck.isDarkTheme()) {
                LayoutSwitchModeBinding binding3 = (LayoutSwitchModeBinding) this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.basicOption.setBackground(AppCompatResources.getDrawable(getContext(), 2131166399));
                LayoutSwitchModeBinding binding9 = (LayoutSwitchModeBinding) this.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding9.advancedOption.setBackground(AppCompatResources.getDrawable(getContext(), 2131166313));
            } else {
                LayoutSwitchModeBinding binding4 = (LayoutSwitchModeBinding) this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.basicOption.setBackground(AppCompatResources.getDrawable(getContext(), 2131166402));
                LayoutSwitchModeBinding binding10 = (LayoutSwitchModeBinding) this.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding10.advancedOption.setBackground(AppCompatResources.getDrawable(getContext(), 2131166314));
            }
            LayoutSwitchModeBinding binding11 = (LayoutSwitchModeBinding) this.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // BASIC selected: the advanced check becomes GONE and the basic one VISIBLE, the
            // reverse of the ADVANCED branch.
            binding11.advancedCheck.setVisibility(8);
            LayoutSwitchModeBinding binding12 = (LayoutSwitchModeBinding) this.binding;
            if (binding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding12.basicCheck.setVisibility(0);
        }
        // With z false, as in onCreate's initial call, only the visuals change and the dialog
        // stays open; ModeClickListener passes true, so a tap both restyles and closes.
        if (z) {
            // The dialog is dismissed before the mode switch, so it is already closed if a later
            // step throws, for example when MainActivity's webFragment is not yet initialized.
            super.dismiss();
            DataSourceFactory dataSourceFactory = (DataSourceFactory) this.state;
            // Without a DataSourceFactory the call only closes the dialog; no mode is applied and
            // no toast is shown.
            if (dataSourceFactory != null) {
                WebMode webMode4 = (WebMode) this.handler;
                // Reads the selection back from handler; a null WebMode fails this check with an
                // exception after the dialog is already dismissed.
                Intrinsics.checkNotNullParameter(webMode4, "webMode");
                webMode4.toString();
                // Example: the factory's mode is BASIC and the user taps advanced, so the modes
                // differ and the switch, toast and fragment updates run; tapping the option that
                // is already active only dismisses.
                if (dataSourceFactory.mode != webMode4) {
                    int i = MainActivity.webState;
                    MainActivity mainActivity = (MainActivity) dataSourceFactory.activity;
                    // The switch is delegated to applyWebMode on the factory's MainActivity; the
                    // lines after it only show a toast and hide parts of WebFragment.
                    mainActivity.applyWebMode(webMode4);
                    // The toast text depends on the new mode, one string resource for ADVANCED and
                    // another for BASIC, each passed to ToastUtils with 0.
                    if (webMode4 == WebMode.ADVANCED) {
                        ToastUtils.showToastResource(2131821421, 0);
                    } else {
                        ToastUtils.showToastResource(2131821423, 0);
                    }
                    WebFragment webFragment = mainActivity.webFragment;
                    // webFragment is a late-initialized MainActivity property; if it is unset this
                    // throws naming mFragmentWeb, after the mode has already been applied and the
                    // toast shown.
                    if (webFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFragmentWeb");
                        throw null;
                    }
                    // The overlay and then the menu of the web fragment are hidden after each real
                    // change, each call guarded by its own initialization check.
                    webFragment.setOverlayVisible(false);
                    WebFragment webFragment2 = mainActivity.webFragment;
                    if (webFragment2 != null) {
                        webFragment2.setMenuVisible(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mFragmentWeb");
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Stores the string first and updates the view only when the binding exists and the text is
     * non-empty, so a message set before onCreate is replayed there, while null or an empty string
     * leaves the current text as it was. Example: setMessage with a non-empty text before show()
     * only fills binding, and onCreate's setMessage(binding) later writes it to the TextView. Only
     * variant 0 keeps a message in binding; on variant 1 this call replaces the
     * LayoutSwitchModeBinding with a String.
     */
    public void setMessage(String s) {
        this.binding = s;
        if (((LayoutAdLoadingBinding) this.state) == null || TextUtils.isEmpty(s)) {
            return;
        }
        ((LayoutAdLoadingBinding) this.state).message.setText(s);
    }

    @Override
    public void onBackPressed() {
        // Variant 1 closes the dialog and reports an analytics event; variant 0 falls through to
        // the platform behaviour, which ignores back here because onCreate made that dialog
        // non-cancelable.
        switch (this.variant) {
            case 1:
                // Back cancels the dialog through the platform and dismiss is called explicitly
                // too; no WebMode is applied on this path, so the mode in effect stays unchanged.
                super.onBackPressed();
                super.dismiss();
                DataSourceFactory dataSourceFactory = (DataSourceFactory) this.state;
                if (dataSourceFactory != null) {
                    // The label reflects the factory's current mode, not the dialog's selection in
                    // handler; for example a factory in BASIC logs switch_mode with label basic.
                    if (dataSourceFactory.mode == WebMode.BASIC) {
                        AnalyticsTracker.logEventWithLabel("switch_mode", "basic");
                    } else {
                        AnalyticsTracker.logEventWithLabel("switch_mode", "advanced");
                    }
                    int i = MainActivity.webState;
                    MainActivity mainActivity = (MainActivity) dataSourceFactory.activity;
                    mainActivity.getClass();
                }
                break;
            default:
                // Variant 0: setCancelable(false) in onCreate makes the platform default ignore
                // back, so the overlay stays up until it is dismissed in code.
                super.onBackPressed();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Both branches inflate their layout and look up each required child by ID; the first one
        // missing throws NullPointerException with that child's resource name before
        // setContentView runs.
        switch (this.variant) {
            case 0:
                super.onCreate(bundle);
                // Inflated without a parent; the root is a ConstraintLayout that becomes both the
                // content view and the root of the binding.
                View viewInflate = getLayoutInflater().inflate(2131492992, null, false);
                // i holds the ID being looked up at each step, so the throw at the end of the
                // branch can report which view was missing.
                int i = 2131297062;
                SpinKitView spinKitView = (SpinKitView) ViewBindings.findChildViewById(viewInflate, 2131297062);
                if (spinKitView != null) {
                    i = 2131297684;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131297684);
                    if (textView != null) {
                        // The binding is kept in state; setMessage and DialogDismissListener
                        // depend on it existing from here on.
                        this.state = new LayoutAdLoadingBinding((ConstraintLayout) viewInflate, spinKitView, textView);
                        setContentView((ConstraintLayout) viewInflate);
                        Window window = getWindow();
                        if (window != null) {
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            if (attributes != null) {
                                // Width and height of -1 are MATCH_PARENT, so the overlay fills
                                // the screen; with a transparent background and zero dim, the
                                // spinner sits over the visible activity without a dark scrim.
                                attributes.width = -1;
                                attributes.height = -1;
                                window.setAttributes(attributes);
                            }
                            window.setBackgroundDrawable(ResourcesCompat.getDrawable(getContext().getResources(), android.R.color.transparent, null));
                            window.setDimAmount(0.0f);
                        }
                        // Neither back nor a touch outside can close the overlay; it ends only
                        // through an explicit dismiss.
                        setCancelable(false);
                        setCanceledOnTouchOutside(false);
                        // Replays any message stored through setMessage before the view existed; a
                        // null or empty one is skipped there.
                        setMessage((String) this.binding);
                        // The dismiss listener is registered before the delayed post, and on
                        // dismiss it removes every callback on this Handler, so closing the dialog
                        // within 1000 ms keeps the DispatchTask from running.
                        setOnDismissListener(new DialogDismissListener(this));
                        ((Handler) this.handler).postDelayed(new DispatchTask(this, 6), 1000L);
                        return;
                    }
                }
                // Reached only when the spinner or the message view is missing; i names whichever
                // lookup failed.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            default:
                super.onCreate(bundle);
                // A window feature has to be requested before setContentView; the platform throws
                // if it is requested after content has been added.
                requestWindowFeature(1);
                View viewInflate2 = getLayoutInflater().inflate(2131493018, null, false);
                // Same lookup pattern with i2: two CardViews, a plain View, four ImageViews, one
                // Space, four TextViews and two ConstraintLayouts are required, and a null for any
                // of them jumps to the throw at the end.
                int i2 = 2131296528;
                // The two CardViews are only checked for presence and are not passed to the
                // binding.
                if (((CardView) ViewBindings.findChildViewById(viewInflate2, 2131296528)) != null) {
                    i2 = 2131296529;
                    if (((CardView) ViewBindings.findChildViewById(viewInflate2, 2131296529)) != null) {
                        i2 = 2131296568;
                        View viewFindChildViewById = ViewBindings.findChildViewById(viewInflate2, 2131296568);
                        if (viewFindChildViewById != null) {
                            i2 = 2131296896;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate2, 2131296896);
                            if (imageView != null) {
                                i2 = 2131296897;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate2, 2131296897);
                                if (imageView2 != null) {
                                    i2 = 2131296909;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(viewInflate2, 2131296909);
                                    if (imageView3 != null) {
                                        i2 = 2131296910;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(viewInflate2, 2131296910);
                                        if (imageView4 != null) {
                                            // These five Space lookups have no null check and do
                                            // not update i2, so they are optional and a missing
                                            // one never aborts inflation.
                                            Space space = (Space) ViewBindings.findChildViewById(viewInflate2, 2131297543);
                                            Space space2 = (Space) ViewBindings.findChildViewById(viewInflate2, 2131297544);
                                            Space space3 = (Space) ViewBindings.findChildViewById(viewInflate2, 2131297545);
                                            Space space4 = (Space) ViewBindings.findChildViewById(viewInflate2, 2131297546);
                                            Space space5 = (Space) ViewBindings.findChildViewById(viewInflate2, 2131297547);
                                            i2 = 2131297567;
                                            if (((Space) ViewBindings.findChildViewById(viewInflate2, 2131297567)) != null) {
                                                i2 = 2131297700;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate2, 2131297700);
                                                if (textView2 != null) {
                                                    i2 = 2131297701;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate2, 2131297701);
                                                    if (textView3 != null) {
                                                        i2 = 2131297706;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate2, 2131297706);
                                                        if (textView4 != null) {
                                                            i2 = 2131297707;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate2, 2131297707);
                                                            if (textView5 != null) {
                                                                i2 = 2131297848;
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate2, 2131297848);
                                                                if (constraintLayout != null) {
                                                                    i2 = 2131297849;
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate2, 2131297849);
                                                                    if (constraintLayout2 != null) {
                                                                        // The binding takes the root plus twelve of the
                                                                        // found views; from here on applyMode can run, since
                                                                        // every binding access it makes needs this field to
                                                                        // be non-null.
                                                                        this.binding = new LayoutSwitchModeBinding((ConstraintLayout) viewInflate2, viewFindChildViewById, imageView, imageView2, imageView3, imageView4, textView2, textView3, textView4, textView5, constraintLayout, constraintLayout2);
                                                                        setContentView((ConstraintLayout) viewInflate2);
                                                                        Window window2 = getWindow();
                                                                        if (window2 != null) {
                                                                            // Outside touches are disabled only when a window
                                                                            // exists; back still closes the dialog through
                                                                            // onBackPressed.
                                                                            setCanceledOnTouchOutside(false);
                                                                            // A transparent window background lets the activity
                                                                            // behind the full-screen theme show around the
                                                                            // inflated layout.
                                                                            window2.setBackgroundDrawable(ResourcesCompat.getDrawable(window2.getContext().getResources(), android.R.color.transparent, null));
                                                                        }
                                                                        LayoutSwitchModeBinding binding = (LayoutSwitchModeBinding) this.binding;
                                                                        if (binding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // ModeClickListener maps index 0 to BASIC and 1 to
                                                                        // ADVANCED; each tap sets userSwitched and calls
                                                                        // applyMode with z true.
                                                                        binding.basicOption.setOnClickListener(new ModeClickListener(this, 0));
                                                                        LayoutSwitchModeBinding binding2 = (LayoutSwitchModeBinding) this.binding;
                                                                        if (binding2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        binding2.advancedOption.setOnClickListener(new ModeClickListener(this, 1));
                                                                        // Header, icons, check marks and text colours use
                                                                        // two styling sets depending on whether the theme
                                                                        // is dark. applyMode picks its option
                                                                        // backgrounds from the same condition.
                                                                        if (DeviceCheck.isDarkTheme()) {
                                                                            LayoutSwitchModeBinding binding3 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding3 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Header, icons, check images and text colours set
                                                                            // in this block stay as set; applyMode only swaps
                                                                            // option backgrounds and check visibility
                                                                            // afterwards.
                                                                            binding3.headerView.setBackground(AppCompatResources.getDrawable(getContext(), 2131166378));
                                                                            LayoutSwitchModeBinding binding4 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding4 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Both options start with the same background
                                                                            // drawable; applyMode, called right after this
                                                                            // block, then gives the unselected option the
                                                                            // alternate one.
                                                                            binding4.basicOption.setBackground(AppCompatResources.getDrawable(getContext(), 2131166399));
                                                                            LayoutSwitchModeBinding binding5 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding5 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding5.basicIcon.setImageResource(2131165999);
                                                                            LayoutSwitchModeBinding binding6 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding6 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Both check marks share one image, so which one
                                                                            // shows is decided solely by the visibility
                                                                            // applyMode sets.
                                                                            binding6.advancedCheck.setImageResource(2131165989);
                                                                            LayoutSwitchModeBinding binding7 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding7 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Titles and subtitles take fixed colours per
                                                                            // option, independent of the selection, so the
                                                                            // selected state shows only through background and
                                                                            // check mark.
                                                                            binding7.advancedTitle.setTextColor(ContextCompat.getColor(getContext(), 2131034234));
                                                                            LayoutSwitchModeBinding binding8 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding8 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding8.basicTitle.setTextColor(ContextCompat.getColor(getContext(), 2131034232));
                                                                            LayoutSwitchModeBinding binding9 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding9 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding9.advancedOption.setBackground(AppCompatResources.getDrawable(getContext(), 2131166399));
                                                                            LayoutSwitchModeBinding binding10 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding10 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding10.advancedIcon.setImageResource(2131166001);
                                                                            LayoutSwitchModeBinding binding11 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding11 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding11.basicCheck.setImageResource(2131165989);
                                                                            LayoutSwitchModeBinding binding12 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding12 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding12.advancedSubtitle.setTextColor(ContextCompat.getColor(getContext(), 2131034234));
                                                                            LayoutSwitchModeBinding binding13 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding13 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding13.basicSubtitle.setTextColor(ContextCompat.getColor(getContext(), 2131034232));
                                                                        } else {
                                                                            // The light theme sets the same eleven properties as
                                                                            // the dark block, each from the light resource set.
                                                                            LayoutSwitchModeBinding binding14 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding14 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding14.headerView.setBackground(AppCompatResources.getDrawable(getContext(), 2131166379));
                                                                            LayoutSwitchModeBinding binding15 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding15 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding15.basicOption.setBackground(AppCompatResources.getDrawable(getContext(), 2131166402));
                                                                            LayoutSwitchModeBinding binding16 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding16 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding16.basicIcon.setImageResource(2131166000);
                                                                            LayoutSwitchModeBinding binding17 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding17 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding17.advancedCheck.setImageResource(2131165990);
                                                                            LayoutSwitchModeBinding binding18 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding18 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding18.advancedTitle.setTextColor(ContextCompat.getColor(getContext(), 2131034235));
                                                                            LayoutSwitchModeBinding binding19 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding19 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding19.basicTitle.setTextColor(ContextCompat.getColor(getContext(), 2131034233));
                                                                            LayoutSwitchModeBinding binding20 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding20 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding20.advancedOption.setBackground(AppCompatResources.getDrawable(getContext(), 2131166402));
                                                                            LayoutSwitchModeBinding binding21 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding21 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding21.advancedIcon.setImageResource(2131166002);
                                                                            LayoutSwitchModeBinding binding22 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding22 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding22.basicCheck.setImageResource(2131165990);
                                                                            LayoutSwitchModeBinding binding23 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding23 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding23.advancedSubtitle.setTextColor(ContextCompat.getColor(getContext(), 2131034235));
                                                                            LayoutSwitchModeBinding binding24 = (LayoutSwitchModeBinding) this.binding;
                                                                            if (binding24 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            binding24.basicSubtitle.setTextColor(ContextCompat.getColor(getContext(), 2131034233));
                                                                        }
                                                                        // Marks the global DeviceCheck.webMode with z false,
                                                                        // so the dialog opens showing the current mode
                                                                        // without dismissing or switching; it reads
                                                                        // DeviceCheck.webMode again instead of the value the
                                                                        // constructor stored, and overwrites handler with
                                                                        // it.
                                                                        applyMode(DeviceCheck.webMode, false);
                                                                        LayoutSwitchModeBinding binding25 = (LayoutSwitchModeBinding) this.binding;
                                                                        if (binding25 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Registers a ViewLayoutListener, given this dialog
                                                                        // and 3, on the header's view tree, so it is invoked
                                                                        // on global layout passes once the content is
                                                                        // attached.
                                                                        binding25.headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(this, 3));
                                                                        LayoutSwitchModeBinding binding26 = (LayoutSwitchModeBinding) this.binding;
                                                                        if (binding26 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // The basic option's title and subtitle are set from
                                                                        // string resources at runtime; the advanced texts
                                                                        // keep whatever the layout defines.
                                                                        binding26.basicTitle.setText(getContext().getString(2131820839));
                                                                        LayoutSwitchModeBinding binding27 = (LayoutSwitchModeBinding) this.binding;
                                                                        if (binding27 != null) {
                                                                            binding27.basicSubtitle.setText(getContext().getString(2131821068));
                                                                            return;
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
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
                // Reached when any required child is missing; i2 holds the ID of the failed
                // lookup, so the message names it.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i2)));
        }
    }
}
