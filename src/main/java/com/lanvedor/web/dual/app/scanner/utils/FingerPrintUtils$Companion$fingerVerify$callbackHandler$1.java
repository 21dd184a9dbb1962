package com.lanvedor.web.dual.app.scanner.utils;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import kotlin.jvm.functions.Function1;

/**
 * Hands the end of a fingerprint check to the result callback: true when a finger matched,
 * false when it did not or the check stopped with an error.
 */
public final class FingerPrintUtils$Companion$fingerVerify$callbackHandler$1 extends FingerprintManagerCompat.AuthenticationCallback {
    public final Function1 resultCallback;

    public FingerPrintUtils$Companion$fingerVerify$callbackHandler$1(Function1 resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        // A matched finger always reports true.
        resultCallback.invoke(Boolean.TRUE);
    }

    @Override
    public void onAuthenticationFailed() {
        // A single unmatched finger reports false, but the check goes on, so the callback can be
        // called again later with false or true.
        resultCallback.invoke(Boolean.FALSE);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // 5 is FINGERPRINT_ERROR_CANCELED: a cancelled check reports nothing.
        if (errMsgId != 5) {
            // Any other error ends the check and reports false, the same as a mismatch.
            resultCallback.invoke(Boolean.FALSE);
        }
    }
}
