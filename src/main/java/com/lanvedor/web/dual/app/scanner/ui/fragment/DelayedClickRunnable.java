/*
 * Runnable that the direct-chat fragment posts 100 ms after a click, once the keyboard is hidden.
 * It carries the host activity and the fragment as plain objects and casts them back when it runs.
 * The mode picks which of the fragment's two actions to finish.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedClickRunnable implements Runnable {
    public final Object hostActivity;
    public final Object targetFragment;
    public final int mode;
    
    // mode 0 opens the chat for the typed number, mode 1 shows the ad and then sends the message
    @Override
    public final void run() {
        switch (mode) {
            case 1:
                final DirectChatFragment fragment = (DirectChatFragment) targetFragment;
                final FragmentActivity activity = (FragmentActivity) hostActivity;
                // The Kotlin intrinsic throws if the activity reference is null.
                Intrinsics.checkNotNullExpressionValue(activity, "this");
                DirectChatFragment.showAdThenSendFor(fragment, activity);
                return;
            case 0:
                DirectChatViewModel viewModel = DirectChatFragment.requireViewModel((DirectChatFragment)targetFragment);
                DirectChatFragment owner = (DirectChatFragment)targetFragment;
                FragmentActivity ownerActivity = (FragmentActivity)hostActivity;
                Intrinsics.checkNotNullExpressionValue(ownerActivity, "this");
                viewModel.sendMessage(ownerActivity, DirectChatFragment.
                        access$getBinding(owner).etPhoneNumber.getText().toString());
                return;
            default:
                // Any mode other than 0 or 1 ends in a NullPointerException from throw null.
                throw null;
        }
    }
    
    /**
     * Arguments come in the order mode, activity, fragment; run casts them to FragmentActivity and
     * DirectChatFragment, so other types fail there.
     */
    public DelayedClickRunnable(final int mode, final Object hostActivity, final Object targetFragment) {
        this.mode = mode;
        this.hostActivity = hostActivity;
        this.targetFragment = targetFragment;
    }
}
