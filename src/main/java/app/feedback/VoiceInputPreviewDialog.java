/*
 * Full-screen dialog that shows a piece of text in two panels, clPreview and clEdit, and passes
 * user actions to VoiceInputClickListener, TextChangeWatcher and TextLongClickListener, each built
 * with this dialog and an index. The constructor stores the starting text and the
 * VoiceInputCallback and parses three colors. onCreate inflates the layout, verifies twelve child
 * views, builds the binding, makes the window fill the screen, wires every handler, and finally
 * loads the starting text into etText. The binding is the state the handlers share with this
 * class, and onBackPressed uses it to step from the edit panel back to the preview before letting
 * the dialog close.
 */
package app.feedback;

import app.listener.TextChangeWatcher;
import app.audiotext.TextLongClickListener;
import app.voice.VoiceInputCallback;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.databinding.DialogVoiceInputPreviewBinding;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

public final class VoiceInputPreviewDialog extends Dialog {
    /**
     * Null until onCreate; every access checks it and throws UninitializedPropertyAccessException
     * naming mBinding if it is still null, so onBackPressed must not run before onCreate.
     */
    public DialogVoiceInputPreviewBinding mBinding;
    /**
     * Fixed at construction; no method in this class calls it, but the handlers built with this
     * dialog can reach it through the public field.
     */
    public final VoiceInputCallback callback;
    /**
     * The three colors are parsed once from hex strings into ARGB ints; Color.parseColor throws
     * IllegalArgumentException on an unparsable string, which would fail construction.
     */
    public final int clearTextColor;
    public final int disabledTextColor;
    public final int confirmTextColor;
    /**
     * Loaded into etText as the last step of onCreate; a null value shows as empty text.
     */
    public final String initialText;

    public VoiceInputPreviewDialog(Context context, String text, VoiceInputCallback voiceInputCallback) {
        // Uses the default dialog theme; no view exists yet, because everything is built later in
        // onCreate.
        super(context);
        this.initialText = text;
        this.callback = voiceInputCallback;
        this.clearTextColor = Color.parseColor("#353535");
        this.confirmTextColor = Color.parseColor("#13BF72");
        this.disabledTextColor = Color.parseColor("#B8B8B8");
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        // Back closes the edit panel first: while clEdit is visible, one press hides it and shows
        // clPreview, and only a second press reaches super and closes the dialog.
        DialogVoiceInputPreviewBinding dialogVoiceInputPreviewBinding = this.mBinding;
        if (dialogVoiceInputPreviewBinding != null) {
            ConstraintLayout clEdit = dialogVoiceInputPreviewBinding.clEdit;
            Intrinsics.checkNotNullExpressionValue(clEdit, "clEdit");
            // Only VISIBLE (0) counts as open; an INVISIBLE or GONE clEdit lets back fall through
            // to the default handling.
            if (clEdit.getVisibility() == 0) {
                DialogVoiceInputPreviewBinding dialogVoiceInputPreviewBinding2 = this.mBinding;
                if (dialogVoiceInputPreviewBinding2 != null) {
                    ConstraintLayout clEdit2 = dialogVoiceInputPreviewBinding2.clEdit;
                    Intrinsics.checkNotNullExpressionValue(clEdit2, "clEdit");
                    // GONE (8) takes clEdit out of the layout and VISIBLE (0) on clPreview
                    // restores the preview; returning here consumes the back press.
                    clEdit2.setVisibility(8);
                    DialogVoiceInputPreviewBinding dialogVoiceInputPreviewBinding3 = this.mBinding;
                    if (dialogVoiceInputPreviewBinding3 != null) {
                        ConstraintLayout clPreview = dialogVoiceInputPreviewBinding3.clPreview;
                        Intrinsics.checkNotNullExpressionValue(clPreview, "clPreview");
                        clPreview.setVisibility(0);
                        return;
                    }
                    // These throws name mBinding and happen only if the binding disappears between
                    // the checks in this method.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // The default handling cancels the dialog when it is cancelable, which Dialog is
            // unless a caller turns that off.
            super.onBackPressed();
            return;
        }
        // Reached only when onCreate has not yet set mBinding.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first; the layout is then inflated without a parent, so its root can
        // become the content view below.
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131492959, null, false);
        // Twelve lookups follow, and each stores its ID in i first; the first lookup that returns
        // null drops out of the nesting to the throw at the end, with i still naming that view.
        // For example, if the EditText is missing, i holds its ID and the message names it, even
        // though both ConstraintLayout checks before it passed.
        int i = 2131296574;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296574);
        if (constraintLayout != null) {
            i = 2131296590;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296590);
            if (constraintLayout2 != null) {
                i = 2131296722;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131296722);
                if (editText != null) {
                    i = 2131296923;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296923);
                    if (imageView != null) {
                        i = 2131297014;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131297014);
                        if (imageView2 != null) {
                            i = 2131297502;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, 2131297502);
                            if (nestedScrollView != null) {
                                i = 2131297567;
                                Space space = (Space) ViewBindings.findChildViewById(inflate, 2131297567);
                                if (space != null) {
                                    i = 2131297594;
                                    StatusBarView statusBarView = (StatusBarView) ViewBindings.findChildViewById(inflate, 2131297594);
                                    if (statusBarView != null) {
                                        i = 2131297716;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297716);
                                        if (textView != null) {
                                            i = 2131297719;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297719);
                                            if (textView2 != null) {
                                                i = 2131297790;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297790);
                                                if (textView3 != null) {
                                                    i = 2131297818;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131297818);
                                                    if (textView4 != null) {
                                                        // The root is cast to FrameLayout, so the layout's
                                                        // root must be one; the binding takes the root and
                                                        // eight of the found views, while nestedScrollView,
                                                        // space, statusBarView and textView4 are only
                                                        // checked for presence.
                                                        FrameLayout frameLayout = (FrameLayout) inflate;
                                                        DialogVoiceInputPreviewBinding dialogVoiceInputPreviewBinding = new DialogVoiceInputPreviewBinding(frameLayout, constraintLayout, constraintLayout2, editText, imageView, imageView2, textView, textView2, textView3);
                                                        // setContentView runs before mBinding is assigned,
                                                        // but nothing in between reads the field.
                                                        setContentView(frameLayout);
                                                        this.mBinding = dialogVoiceInputPreviewBinding;
                                                        Window window = getWindow();
                                                        if (window != null) {
                                                            // A transparent background with -1 (MATCH_PARENT)
                                                            // width and height makes the window cover the whole
                                                            // screen rather than showing a framed dialog box.
                                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                                            WindowManager.LayoutParams attributes = window.getAttributes();
                                                            attributes.width = -1;
                                                            attributes.height = -1;
                                                            window.setAttributes(attributes);
                                                        }
                                                        DialogVoiceInputPreviewBinding dialogVoiceInputPreviewBinding2 = this.mBinding;
                                                        // mBinding was just assigned, so this and the
                                                        // following null checks throw only if the field is
                                                        // cleared between steps; each throw names mBinding.
                                                        if (dialogVoiceInputPreviewBinding2 != null) {
                                                            // Click handlers are told apart only by the index
                                                            // they receive: rootView 0, tvContent 1, tvClear 2,
                                                            // tvConfirm 3, ivVoice 4 and ivBack 5. rootView is
                                                            // the window-filling FrameLayout, so taps that no
                                                            // child view takes land on handler 0.
                                                            dialogVoiceInputPreviewBinding2.rootView.setOnClickListener(new VoiceInputClickListener(this, 0));
                                                            DialogVoiceInputPreviewBinding dialogVoiceInputPreviewBinding3 = this.mBinding;
                                                            if (dialogVoiceInputPreviewBinding3 != null) {
                                                                dialogVoiceInputPreviewBinding3.etText.addTextChangedListener(new TextChangeWatcher(this, 8));
                                                                DialogVoiceInputPreviewBinding dialogVoiceInputPreviewBinding4 = this.mBinding;
                                                                if (dialogVoiceInputPreviewBinding4 != null) {
                                                                    dialogVoiceInputPreviewBinding4.ivBack.setOnClickListener(new VoiceInputClickListener(this, 5));
                                                                    DialogVoiceInputPreviewBinding dialogVoiceInputPreviewBinding5 = this.mBinding;
                                                                    if (dialogVoiceInputPreviewBinding5 != null) {
                                                                        // ivBack got index 5 just above, so the indices do
                                                                        // not follow the order of these calls.
                                                                        dialogVoiceInputPreviewBinding5.tvContent.setOnClickListener(new VoiceInputClickListener(this, 1));
                                                                        DialogVoiceInputPreviewBinding dialogVoiceInputPreviewBinding6 = this.mBinding;
                                                                        if (dialogVoiceInputPreviewBinding6 != null) {
                                                                            dialogVoiceInputPreviewBinding6.tvClear.setOnClickListener(new VoiceInputClickListener(this, 2));
                                                                            DialogVoiceInputPreviewBinding dialogVoiceInputPreviewBinding7 = this.mBinding;
                                                                            if (dialogVoiceInputPreviewBinding7 != null) {
                                                                                dialogVoiceInputPreviewBinding7.tvConfirm.setOnClickListener(new VoiceInputClickListener(this, 3));
                                                                                DialogVoiceInputPreviewBinding dialogVoiceInputPreviewBinding8 = this.mBinding;
                                                                                if (dialogVoiceInputPreviewBinding8 != null) {
                                                                                    dialogVoiceInputPreviewBinding8.ivVoice.setOnClickListener(new VoiceInputClickListener(this, 4));
                                                                                    DialogVoiceInputPreviewBinding dialogVoiceInputPreviewBinding9 = this.mBinding;
                                                                                    if (dialogVoiceInputPreviewBinding9 != null) {
                                                                                        // ivVoice has both a click handler (index 4) and a
                                                                                        // long-click handler.
                                                                                        dialogVoiceInputPreviewBinding9.ivVoice.setOnLongClickListener(new TextLongClickListener(this, 1));
                                                                                        DialogVoiceInputPreviewBinding dialogVoiceInputPreviewBinding10 = this.mBinding;
                                                                                        if (dialogVoiceInputPreviewBinding10 != null) {
                                                                                            // Runs last, after every handler including the
                                                                                            // TextChangeWatcher is attached, so the watcher also
                                                                                            // reacts to the starting text; moving this call
                                                                                            // above the watcher would skip that first
                                                                                            // notification.
                                                                                            dialogVoiceInputPreviewBinding10.etText.setText(this.initialText);
                                                                                            return;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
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
        // Only missing views lead here; getResourceName converts the ID kept in i into its
        // resource name, so the message points at the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
