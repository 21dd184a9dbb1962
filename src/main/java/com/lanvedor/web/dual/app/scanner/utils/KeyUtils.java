package com.lanvedor.web.dual.app.scanner.utils;

import app.dispatch2.AppUtils;

/** Keys derived from a base key, as the app derives its config key (ImageCipher.packageHash). */
public final class KeyUtils {
    private KeyUtils() {
    }

    /** The hex digest of the base key: for the package name, the key of the app's encrypted content. */
    public static String derive(String baseKey) {
        // Nothing is cached; the digest is computed on every call.
        return AppUtils.digestHex(baseKey);
    }
}
