/*
 * A Runnable for WebFragment whose type picks a scroll or focus action on the fragment's view
 * binding: 0 marks a layout as pending, 1 scrolls to the top, 2 scrolls to the bottom and then
 * posts a type 3 copy, 3 locks scrolling when the keyboard is enabled, and any other type hides
 * the keyboard and clears the input's focus. Every branch except 0 reads binding, which throws
 * while it is unset.
 */
package app.web.fragment;

import com.lanvedor.web.dual.app.scanner.databinding.FragmentWebBinding;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import screen.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WebScrollRunnable implements Runnable {

    public final int type;
    public final WebFragment fragment;

    public WebScrollRunnable(WebFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                WebFragment webFragment2 = fragment;
                // Type 0 touches no views, so it works even before binding is set.
                webFragment2.layoutPending = true;
                return;
            case 1:
                WebFragment webFragment5 = fragment;
                FragmentWebBinding fragmentWebBinding4 = webFragment5.binding;
                if (fragmentWebBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    fragmentWebBinding4 = null;
                }
                fragmentWebBinding4.scrollView.scrollTo(0, 0);
                // Scrolling is locked only after the jump to the top, and only when the fragment
                // reports the keyboard enabled.
                if (webFragment5.isKeyboardEnabled()) {
                    FragmentWebBinding fragmentWebBinding5 = webFragment5.binding;
                    if (fragmentWebBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        fragmentWebBinding5 = null;
                    }
                    fragmentWebBinding5.scrollView.setScrollable(false);
                }
                return;

            case 2:

                WebFragment webFragment3 = fragment;
                FragmentWebBinding fragmentWebBinding2 = webFragment3.binding;
                if (fragmentWebBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    fragmentWebBinding2 = null;
                }
                // Integer.MAX_VALUE as the target scrolls as far down as the view allows; the view clamps it.
                fragmentWebBinding2.scrollView.scrollTo(fragmentWebBinding2.scrollView.getScrollX(), Integer.MAX_VALUE);
                FragmentWebBinding fragmentWebBinding3 = webFragment3.binding;
                if (fragmentWebBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    fragmentWebBinding3 = null;
                }
                // post puts the type 3 step on the scroll view's message queue, so the lock runs
                // on a later pass, after this scrollTo call has returned.
                fragmentWebBinding3.scrollView.post(new WebScrollRunnable(webFragment3, 3));
                return;
            case 3:
                WebFragment webFragment4 = fragment;
                // The same lock as in type 1, here deferred from type 2; without the keyboard
                // enabled the view stays scrollable.
                if (webFragment4.isKeyboardEnabled()) {
                    FragmentWebBinding fragmentWebBinding6 = webFragment4.binding;
                    if (fragmentWebBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        fragmentWebBinding6 = null;
                    }
                    fragmentWebBinding6.scrollView.setScrollable(false);
                }
                return;
            default :
                WebFragment webFragment = fragment;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch expects an attached fragment.
                ScreenUtils.hideKeyboard(webFragment.requireActivity());
                FragmentWebBinding fragmentWebBinding = webFragment.binding;
                if (fragmentWebBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    fragmentWebBinding = null;
                }
                // Clearing focus after hiding the keyboard leaves inputView unfocused.
                fragmentWebBinding.inputView.clearFocus();
        }

    }
}
