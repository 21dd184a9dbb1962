/*
 * Keeps the guide dialog's tab strip in step with its pager: each time a page is selected, that
 * same index is passed to the tab layout held in the owner's binding.
 */
package com.lanvedor.web.dual.app.scanner.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import app.feedback.NewGuideDialog;

import androidx.viewpager2.widget.ViewPager2;

import com.lanvedor.web.dual.app.scanner.databinding.DialogNewGuideBinding;

public final class NewGuideDialog$onCreate$3 extends ViewPager2.OnPageChangeCallback {

    public final NewGuideDialog owner;

    public NewGuideDialog$onCreate$3(NewGuideDialog owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int i) {
        DialogNewGuideBinding dialogNewGuideBinding = this.owner.mBinding;
        if (dialogNewGuideBinding != null) {
            dialogNewGuideBinding.tabLayout.setCurrentTab(i);
        } else {
            // If the binding was never set, Kotlin's uninitialized-property error is raised rather
            // than a null dereference.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
