/*
 * Rename dialog that builds its view binding in onCreate and hands every button click to
 * RenameClickListener. onCreate removes the title, inflates the layout, verifies six child views,
 * sets the window to a fixed fraction of the screen width with a transparent background, and wires
 * the binding's c, d and e to listener indices 0, 1 and 2. It then fills b with originalName, and
 * only afterwards attaches a TextChangeWatcher and a FocusChangeListener, both given this dialog,
 * before requesting focus. The binding field is the state shared with the listeners, which read it
 * after onCreate.
 */
package app.feedback;

import app.action.RenameCallback;
import app.listener.TextChangeWatcher;
import app.listeners.FocusChangeListener;
import screen.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.databinding.LayoutDialogUserRenameBinding;

/**
 * Dialog for entering a new user name. Set `callback` and `originalName` before the dialog is
 * shown, because onCreate reads `originalName` and the confirm click reads `callback`.
 */
public final class UserRenameDialog extends Dialog {
    /**
     * Assigned once in onCreate and read by RenameClickListener; it stays null until onCreate
     * runs.
     */
    public LayoutDialogUserRenameBinding binding;
    /**
     * Read only when the confirm click runs; null makes confirm just close the dialog.
     */
    public RenameCallback callback;
    /**
     * Copied into b once in onCreate, so later changes to the field never reach the view; null
     * shows as empty text.
     */
    public String originalName;

    @Override // android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature (1) has to be requested before setContentView below.
        requestWindowFeature(1);
        View inflate = getLayoutInflater().inflate(2131493000, null, false);
        // i is set to each view's ID before its lookup, so the throw at the end names the first
        // view that is missing; if all six exist, the method returns before reaching it.
        int i = 2131296724;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131296724);
        if (appCompatEditText != null) {
            i = 2131296922;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296922);
            if (imageView != null) {
                i = 2131296988;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131296988);
                if (imageView2 != null) {
                    i = 2131297714;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297714);
                    if (textView != null) {
                        i = 2131297771;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297771);
                        if (textView2 != null) {
                            i = 2131297818;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297818);
                            if (textView3 != null) {
                                // The root is cast to CardView, so the layout's root must be one;
                                // imageView2 and textView3 are only checked for presence and are
                                // not passed to the binding.
                                CardView cardView = (CardView) inflate;
                                LayoutDialogUserRenameBinding layoutDialogUserRenameBinding = new LayoutDialogUserRenameBinding(cardView, appCompatEditText, imageView, textView, textView2);
                                this.binding = layoutDialogUserRenameBinding;
                                setContentView(cardView);
                                Window window = getWindow();
                                if (window != null) {
                                    WindowManager.LayoutParams attributes = window.getAttributes();
                                    if (attributes != null) {
                                        // Width is 0.80833334 of the screen width, truncated to an
                                        // int: 1080 px gives 873.
                                        attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.80833334f);
                                    }
                                    window.setAttributes(attributes);
                                    // A transparent window background lets the CardView's own
                                    // shape show without the default dialog background around it.
                                    window.setBackgroundDrawable(ResourcesCompat.getDrawable(window.getContext().getResources(), android.R.color.transparent, null));
                                }
                                // These branches throw an UninitializedPropertyAccessException
                                // naming binding; binding is assigned above, so they fire only if
                                // it is cleared in between.
                                LayoutDialogUserRenameBinding layoutDialogUserRenameBinding2 = this.binding;
                                if (layoutDialogUserRenameBinding2 != null) {
                                    layoutDialogUserRenameBinding2.c.setOnClickListener(new RenameClickListener(this, 0));
                                    LayoutDialogUserRenameBinding layoutDialogUserRenameBinding3 = this.binding;
                                    if (layoutDialogUserRenameBinding3 != null) {
                                        layoutDialogUserRenameBinding3.d.setOnClickListener(new RenameClickListener(this, 1));
                                        LayoutDialogUserRenameBinding layoutDialogUserRenameBinding4 = this.binding;
                                        if (layoutDialogUserRenameBinding4 != null) {
                                            // Index 2 is the confirm path, which checks
                                            // e.isEnabled() first, so e's enabled state decides
                                            // whether a rename goes ahead.
                                            layoutDialogUserRenameBinding4.e.setOnClickListener(new RenameClickListener(this, 2));
                                            LayoutDialogUserRenameBinding layoutDialogUserRenameBinding5 = this.binding;
                                            if (layoutDialogUserRenameBinding5 != null) {
                                                // Filled before the watcher is attached below, so
                                                // setting the starting name does not trigger the
                                                // watcher; only later edits do.
                                                layoutDialogUserRenameBinding5.b.setText(this.originalName);
                                                LayoutDialogUserRenameBinding layoutDialogUserRenameBinding6 = this.binding;
                                                if (layoutDialogUserRenameBinding6 != null) {
                                                    layoutDialogUserRenameBinding6.b.addTextChangedListener(new TextChangeWatcher(this, 7));
                                                    LayoutDialogUserRenameBinding layoutDialogUserRenameBinding7 = this.binding;
                                                    if (layoutDialogUserRenameBinding7 != null) {
                                                        // Registered before requestFocus, so the focus
                                                        // gained there already reaches this listener.
                                                        layoutDialogUserRenameBinding7.b.setOnFocusChangeListener(new FocusChangeListener(this, 1));
                                                        LayoutDialogUserRenameBinding layoutDialogUserRenameBinding8 = this.binding;
                                                        if (layoutDialogUserRenameBinding8 != null) {
                                                            layoutDialogUserRenameBinding8.b.requestFocus();
                                                            return;
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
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
        // Reached only through a failed lookup; getResourceName turns the ID in i into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public UserRenameDialog(Context context) {
        super(context);
    }
}
