/*
 * Dialog dismiss handler for WebFragment: type 0 clears the downloading flag and turns the
 * keyboard helper's watching back on, and any other type drops the fragment's voiceInputDialog
 * reference.
 */
package app.web.fragment;

import android.content.DialogInterface;

import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import app.util.KeyboardInsetAdjuster;
import kotlin.jvm.internal.Intrinsics;

public final class WebDismissListener implements DialogInterface.OnDismissListener {

    public final int type;
    public final WebFragment fragment;

    public WebDismissListener(WebFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {

        switch (type) {
            case 0:
                final WebFragment webFragment2 = fragment;
                webFragment2.downloading = false;
                KeyboardInsetAdjuster softKeyboardHelper =
                        webFragment2.softKeyboardHelper;
                // A null helper means the lateinit-style property was never set; the throw ends
                // the handler before watching is written.
                if (softKeyboardHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSoftHideKeyBoardUtil");
                    softKeyboardHelper = null;
                }
                softKeyboardHelper.watching = true;
                return;
            default:

                final WebFragment webFragment = fragment;
                // Leaves voiceInputDialog null after any dismissal whose type is not 0.
                webFragment.voiceInputDialog = null;
        }
    }
}
