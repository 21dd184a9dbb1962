/*
 * Full-screen guide dialog with a tab strip over a ViewPager2 of pages. onCreate inflates the
 * layout, verifies every required child view and wraps the kept ones in a DialogNewGuideBinding
 * stored in mBinding. It then reads mBinding back for each setup step: two icon-only tabs, a
 * NewGuideAdapter for the pages, a page-change callback and a tab-select listener that both get
 * this dialog, and DismissClickListeners on the confirm text and close icon. mBinding is set only
 * there, so it stays null until onCreate has run.
 */
package app.feedback;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.core.SharedHolder;

import com.flyco.tablayout.CommonTabLayout;
import com.lanvedor.web.dual.app.scanner.adapter.NewGuideAdapter;
import com.lanvedor.web.dual.app.scanner.databinding.DialogNewGuideBinding;
import com.lanvedor.web.dual.app.scanner.ui.dialog.NewGuideDialog$onCreate$3;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NewGuideDialog extends Dialog {
    /**
     * Null until onCreate binds the views; each use in onCreate checks it and throws
     * UninitializedPropertyAccessException naming mBinding if it is null.
     */
    public DialogNewGuideBinding mBinding;

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131492947, null, false);
        // i tracks the ID under test, so a failed lookup leaves the exception below naming exactly
        // that view; two of the views are only checked for presence and not kept.
        int i = 2131296594;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296594)) != null) {
            i = 2131296923;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296923);
            if (imageView != null) {
                i = 2131297614;
                CommonTabLayout commonTabLayout = (CommonTabLayout) ViewBindings.findChildViewById(inflate, 2131297614);
                if (commonTabLayout != null) {
                    i = 2131297747;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297747);
                    if (textView != null) {
                        i = 2131297818;
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131297818)) != null) {
                            i = 2131297918;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, 2131297918);
                            if (viewPager2 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                // The binding holds the root plus the four views used below; the
                                // two presence-only views stay reachable only through the layout.
                                DialogNewGuideBinding binding = new DialogNewGuideBinding(constraintLayout, imageView, commonTabLayout, textView, viewPager2);
                                // Content is set before the window attributes are changed, and
                                // mBinding is assigned before any step that reads it.
                                setContentView(constraintLayout);
                                this.mBinding = binding;
                                Window window = getWindow();
                                if (window != null) {
                                    WindowManager.LayoutParams attributes = window.getAttributes();
                                    // -1 is MATCH_PARENT for width and height, so the guide covers
                                    // the whole screen; the transparent background drops the
                                    // default dialog frame.
                                    attributes.width = -1;
                                    attributes.height = -1;
                                    window.setAttributes(attributes);
                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                }
                                DialogNewGuideBinding dialogNewGuideBinding = this.mBinding;
                                // mBinding was assigned just above, so this check and the later
                                // ones pass; each else branch throws for the uninitialized
                                // property.
                                if (dialogNewGuideBinding != null) {
                                    // Two tabs, each built from a selected and an unselected icon
                                    // resource and with no title; list order gives the tab order.
                                    ArrayList tabs = CollectionsKt.arrayListOf(new TabInfo[]{new TabInfo(2131165781, 2131165780), new TabInfo(2131165777, 2131165776)});
                                    dialogNewGuideBinding.tabLayout.setTabData(tabs);
                                    DialogNewGuideBinding dialogNewGuideBinding2 = this.mBinding;
                                    if (dialogNewGuideBinding2 != null) {
                                        Context context = getContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                        // The pager's pages come from NewGuideAdapter, built with
                                        // the dialog's context; the tab data set above is separate
                                        // from it.
                                        dialogNewGuideBinding2.viewPager.setAdapter(new NewGuideAdapter(context));
                                        DialogNewGuideBinding dialogNewGuideBinding3 = this.mBinding;
                                        if (dialogNewGuideBinding3 != null) {
                                            // The page-change callback and, below, the tab-select
                                            // listener both receive this dialog, so either can
                                            // reach the other control through the public mBinding.
                                            dialogNewGuideBinding3.viewPager.registerOnPageChangeCallback(new NewGuideDialog$onCreate$3(this));
                                            DialogNewGuideBinding dialogNewGuideBinding4 = this.mBinding;
                                            if (dialogNewGuideBinding4 != null) {
                                                dialogNewGuideBinding4.tabLayout.setOnTabSelectListener(new SharedHolder(this, 7));
                                                DialogNewGuideBinding dialogNewGuideBinding5 = this.mBinding;
                                                if (dialogNewGuideBinding5 != null) {
                                                    // Confirm and close use different indexes of
                                                    // DismissClickListener, but both only dismiss the
                                                    // dialog.
                                                    dialogNewGuideBinding5.tvConfirm.setOnClickListener(new DismissClickListener(this, 0));
                                                    DialogNewGuideBinding dialogNewGuideBinding6 = this.mBinding;
                                                    if (dialogNewGuideBinding6 != null) {
                                                        dialogNewGuideBinding6.ivClose.setOnClickListener(new DismissClickListener(this, 1));
                                                        return;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Uses the default dialog theme of the given context.
     */
    public NewGuideDialog(Context context) {
        super(context);
    }
}
