package com.lanvedor.web.dual.app.scanner.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/** The app's signing certificate, as the lowercase hex SHA-1 of its first signature. */
public final class AppSignature {
    private AppSignature() {
    }

    /** The signature digest, or an empty text when the package or its signature can't be read. */
    public static String getSignature(Context context) {
        try {
            // Only the first signature is hashed, so an app signed with several certificates gives
            // the digest of the first one alone.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] hash = MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray());
            StringBuilder builder = new StringBuilder();
            for (byte value : hash) {
                // & 0xff reads the byte as unsigned, so byte -1 gives "ff" and not "ffffffff".
                String hex = Integer.toHexString(value & 0xff);
                // Single-digit values get a leading zero, e.g. 0x0a gives "0a", so a SHA-1 digest
                // is always 40 characters.
                if (hex.length() == 1) {
                    builder.append('0');
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
