/*
 * Shows a full-screen questionnaire invitation dialog and, once the user joins, hosts the form
 * inside it. onCreate inflates the layout and binds its views by hand, throwing if any required
 * view is missing. It then applies a dark or light variant and wires two views to
 * QuestionnaireClickListener in modes 0 and 1. That listener and ProgressChromeClient read and
 * write this dialog's public fields, so webView, formLoaded and trackClose are state shared by all
 * three classes. Back press, the close path and dismiss together clear the owner activity's
 * reference, log a close unless the user joined, and destroy the web view.
 */
package app.feedback;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.droid.developer.ui.PolicyWebView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.DialogQuestionnaireBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import analytics.AnalyticsTracker;
import webstate.DeviceCheck;
import app.media.MediaHost;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireDialog extends Dialog {
    /**
     * Assigned in onCreate. Every reader checks it and throws Kotlin's uninitialized-property
     * exception if it is used before onCreate has run.
     */
    public DialogQuestionnaireBinding binding;
    /**
     * When true, the close path in QuestionnaireClickListener lowers the stored tips countdown
     * from 1 to 0.
     */
    public final boolean countDownEnabled;
    /**
     * Set by the join path the first time the loading group is shown, so the group is shown at
     * most once per dialog instance.
     */
    public boolean formLoaded;
    /**
     * May be null. When it is set, its holder is cast to MainActivity and that activity's
     * questionnaireDialog field is cleared on join, close or back press.
     */
    public final MediaHost owner;
    /**
     * Created lazily on the first join tap and destroyed in dismiss.
     */
    public PolicyWebView webView;
    /**
     * Starts true so closes are logged as user_research close. The join path clears it.
     */
    public boolean trackClose = true;

    public QuestionnaireDialog(MediaHost owner, boolean countDownEnabled, FragmentActivity fragmentActivity) {
        // The second argument is the theme resource id passed to Dialog.
        super(fragmentActivity, 2131886417);
        this.owner = owner;
        this.countDownEnabled = countDownEnabled;
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public final void dismiss() {
        // The window is dismissed first, then the web view, if one was ever created, is destroyed
        // to release it.
        super.dismiss();
        WebView webView = this.webView;
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override // android.app.Dialog, android.view.Window.Callback
    public final void onBackPressed() {
        // onCreate makes the dialog non-cancelable, so super.onBackPressed does not close it. The
        // explicit dismiss at the end of this method is what closes it.
        super.onBackPressed();
        // Unlike the close path, a back press logs the close event but leaves the tips countdown
        // preference untouched.
        if (this.trackClose) {
            AnalyticsTracker.logEventWithLabel("user_research", "close");
        }
        MediaHost mediaHost = this.owner;
        if (mediaHost != null) {
            ((MainActivity) mediaHost.holder).questionnaireDialog = null;
        }
        dismiss();
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, which is
        // called further down.
        requestWindowFeature(1);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_questionnaire, null, false);
        // i holds the id of the view being checked. Each failed lookup overwrites it with that
        // view's id, so the exception at the end names the exact view that is missing.
        int i = R.id.bottomView;
        // Views are looked up in a fixed order and the first null lookup ends the chain.
        // bottomView, logo_bk, space and top_view_topSpace are only checked for presence and are
        // not kept.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bottomView)) != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.default_tips);
            if (group != null) {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.logo);
                if (imageView != null) {
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.logo_bk)) != null) {
                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.scroll_view);
                        if (((Space) ViewBindings.findChildViewById(inflate, R.id.space)) != null) {
                            SpinKitView spinKitView = (SpinKitView) ViewBindings.findChildViewById(inflate, R.id.spin_kit);
                            if (spinKitView != null) {
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_1);
                                if (textView != null) {
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_2);
                                    if (textView2 != null) {
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_3);
                                        if (textView3 != null) {
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_4);
                                            if (textView4 != null) {
                                                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.topView);
                                                if (findChildViewById != null) {
                                                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.topViewGroup);
                                                    if (findChildViewById2 != null) {
                                                        if (((Space) ViewBindings.findChildViewById(inflate, R.id.top_view_topSpace)) != null) {
                                                            // The binding is built only after every checked view
                                                            // was found, so its fields are non-null from here
                                                            // on.
                                                            this.binding = new DialogQuestionnaireBinding(constraintLayout, constraintLayout, group, imageView, spinKitView, textView, textView2, textView3, textView4, findChildViewById, findChildViewById2);
                                                            setContentView(constraintLayout);
                                                            Window window = getWindow();
                                                            if (window != null) {
                                                                // -1 for both width and height is MATCH_PARENT, so
                                                                // the dialog window fills the screen.
                                                                window.setLayout(-1, -1);
                                                                // A non-cancelable dialog ignores outside touches
                                                                // and the default back handling. It closes only
                                                                // through the close listener or through
                                                                // onBackPressed's own dismiss.
                                                                setCancelable(false);
                                                                setCanceledOnTouchOutside(false);
                                                                window.setBackgroundDrawable(ResourcesCompat.getDrawable(window.getContext().getResources(), 2131034205, null));
                                                            }
                                                            // The theme check picks one of two resource sets for
                                                            // binding field j's background and for the text
                                                            // colour of fields h and i. Both branches otherwise
                                                            // do the same work.
                                                            if (DeviceCheck.isDarkTheme()) {
                                                                DialogQuestionnaireBinding dialogQuestionnaireBinding = this.binding;
                                                                if (dialogQuestionnaireBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                dialogQuestionnaireBinding.j.setBackground(AppCompatResources.getDrawable(getContext(), 2131166376));
                                                                DialogQuestionnaireBinding dialogQuestionnaireBinding2 = this.binding;
                                                                if (dialogQuestionnaireBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                dialogQuestionnaireBinding2.h.setTextColor(ContextCompat.getColor(getContext(), 2131034942));
                                                                DialogQuestionnaireBinding dialogQuestionnaireBinding3 = this.binding;
                                                                if (dialogQuestionnaireBinding3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                dialogQuestionnaireBinding3.i.setTextColor(ContextCompat.getColor(getContext(), 2131034942));
                                                            } else {
                                                                DialogQuestionnaireBinding dialogQuestionnaireBinding = this.binding;
                                                                if (dialogQuestionnaireBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                dialogQuestionnaireBinding.j.setBackground(AppCompatResources.getDrawable(getContext(), 2131166377));
                                                                DialogQuestionnaireBinding dialogQuestionnaireBinding2 = this.binding;
                                                                if (dialogQuestionnaireBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                dialogQuestionnaireBinding2.h.setTextColor(ContextCompat.getColor(getContext(), 2131034244));
                                                                DialogQuestionnaireBinding dialogQuestionnaireBinding3 = this.binding;
                                                                if (dialogQuestionnaireBinding3 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                dialogQuestionnaireBinding3.i.setTextColor(ContextCompat.getColor(getContext(), 2131034244));
                                                            }
                                                            DialogQuestionnaireBinding dialogQuestionnaireBinding3 = this.binding;
                                                            if (dialogQuestionnaireBinding3 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // Mode 0, the join path, goes on field f and mode 1,
                                                            // the close path, goes on field d.
                                                            dialogQuestionnaireBinding3.f.setOnClickListener(new QuestionnaireClickListener(this, 0));
                                                            DialogQuestionnaireBinding dialogQuestionnaireBinding4 = this.binding;
                                                            if (dialogQuestionnaireBinding4 != null) {
                                                                dialogQuestionnaireBinding4.d.setOnClickListener(new QuestionnaireClickListener(this, 1));
                                                                // This return is the only normal exit. Every other
                                                                // path falls through to the exception below.
                                                                return;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                        // These else branches run as the nested checks
                                                        // unwind, each recording the id of the lookup that
                                                        // returned null.
                                                        i = R.id.top_view_topSpace;
                                                    } else {
                                                        i = R.id.topViewGroup;
                                                    }
                                                } else {
                                                    i = R.id.topView;
                                                }
                                            } else {
                                                i = R.id.title_4;
                                            }
                                        } else {
                                            i = R.id.title_3;
                                        }
                                    } else {
                                        i = R.id.title_2;
                                    }
                                } else {
                                    i = R.id.title_1;
                                }
                            } else {
                                i = R.id.spin_kit;
                            }
                        } else {
                            i = R.id.space;
                        }
                    } else {
                        i = R.id.logo_bk;
                    }
                } else {
                    i = R.id.logo;
                }
            } else {
                i = R.id.default_tips;
            }
        }
        // getResourceName turns the recorded id into its full resource name for the message. For
        // example, a missing title_3 leaves i set to R.id.title_3.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
