/*
 * Adapts fingerprint authentication outcomes to a boolean callback: a match reports true, a
 * rejected finger reports false, and an error reports nothing. The constructor stores the argument
 * cast to ResultCallback and each handler casts it back to BooleanCallback, so the object must
 * implement both types.
 */
package com.lanvedor.web.dual.app.scanner.utils.pwd;

import functions.BooleanCallback;

import lambda.ResultCallback;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import strings.ByteStringDecoder;

public final class FingerPrintAuthCallback extends FingerprintManagerCompat.AuthenticationCallback {
    public final ResultCallback callback;

    public FingerPrintAuthCallback(BooleanCallback callback) {
        // Throws ClassCastException here, at construction, if the argument is not also a
        // ResultCallback.
        this.callback = (ResultCallback) callback;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errorMessage) {
        // Errors such as cancellation or lockout end the scan without invoking the callback, so
        // its owner gets no result.
        super.onAuthenticationError(errorCode, errorMessage);
        // Decoded results are discarded
        ByteStringDecoder.decode(new byte[]{},
                new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public final void onAuthenticationFailed() {
        super.onAuthenticationFailed();
        // A rejected finger does not end the scan, so the callback may receive false several times
        // before a true.
        Boolean b = Boolean.FALSE;
        ((BooleanCallback) this.callback).invoke(b);
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        // Success is terminal and reports true.
        Boolean b = Boolean.TRUE;
        ((BooleanCallback) this.callback).invoke(b);
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
