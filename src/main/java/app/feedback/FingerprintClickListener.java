/*
 * Handles the two buttons of a FingerprintHolder dialog, chosen by the constructor's index; both
 * dismiss first and do nothing more when the holder's host is null. Index 0 opens a fingerprint
 * enrollment screen chosen by the device brand, falling back to the security settings and then to
 * the top settings screen. Each screen that opens sets the static
 * PswLockSettingActivity.fingerprintVerified flag and logs which screen was reached. Any other
 * index reads whether fingerprints are enrolled into PswLockSettingActivity.hasFingerprints.
 */
package app.feedback;

import analytics.AnalyticsTracker;

import callback.PopupCallback;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.lanvedor.web.dual.app.scanner.ui.activity.password.PswLockSettingActivity;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final /* synthetic */ class FingerprintClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FingerprintHolder f$0;

    public /* synthetic */ FingerprintClickListener(FingerprintHolder fingerprintHolder, int i) {
        this.$r8$classId = i;
        this.f$0 = fingerprintHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FingerprintHolder fingerprintHolder = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                fingerprintHolder.dismiss();
                PopupCallback popupCallback = fingerprintHolder.host;
                if (popupCallback != null) {
                    AnalyticsTracker.logEventWithLabel("fingerprint_popup", "ok");
                    // The host's activity must be a PswLockSettingActivity or the cast throws;
                    // getClass() throws if it is null.
                    Context activity = (PswLockSettingActivity) popupCallback.activity;
                    activity.getClass();
                    String brand = Build.BRAND;
                    Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                    // Locale.ROOT keeps the lowercasing independent of the user's language, so the
                    // fixed brand strings below compare the same in every locale.
                    String lowerBrand = brand.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerBrand, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    // Open the fingerprint enrollment screen that fits the vendor, falling back to the general settings
                    try {
                        // On an exact match a named settings component is launched with
                        // ACTION_VIEW; if that activity does not exist, the exception goes to the
                        // outer catch.
                        if ("huawei".equals(lowerBrand)) {
                            Intent intent = new Intent();
                            ComponentName componentName = new ComponentName("com.android.settings",
                                    "com.android.settings.fingerprint.FingerprintSettingsActivity");
                            intent.setAction("android.intent.action.VIEW");
                            intent.setComponent(componentName);
                            activity.startActivity(intent);
                            PswLockSettingActivity.fingerprintVerified = true;
                            AnalyticsTracker.logEventWithLabel("fingerprint_setting", "fingerprint");
                        } else if (!StringsKt.startsWith(lowerBrand, "samsung", false) && !StringsKt.startsWith(lowerBrand, "moto", false)) {
                            // Three exact brands get the biometric enrollment action and every
                            // other brand the fingerprint one; for example, brand "Acme"
                            // lowercases to "acme", matches nothing and launches
                            // FINGERPRINT_ENROLL.
                            if (!"blackshark".equals(lowerBrand) && !lowerBrand.equals("xiaomi") && !lowerBrand.equals("redmi")) {
                                activity.startActivity(new Intent("android.settings.FINGERPRINT_ENROLL"));
                            } else {
                                activity.startActivity(new Intent("android.settings.BIOMETRIC_ENROLL"));
                            }
                            PswLockSettingActivity.fingerprintVerified = true;
                            AnalyticsTracker.logEventWithLabel("fingerprint_setting", "fingerprint");
                        } else {
                            // For the prefix brands a failed launch is swallowed here, so the flag
                            // is set and "fingerprint" is logged even though no screen opened, and
                            // the outer fallbacks never run.
                            try {
                                activity.startActivity(new Intent("android.settings.FINGERPRINT_ENROLL"));
                            } catch (Exception ignored) {
                            }
                            PswLockSettingActivity.fingerprintVerified = true;
                            AnalyticsTracker.logEventWithLabel("fingerprint_setting", "fingerprint");
                        }
                    } catch (Exception e) {
                        // Reached when the first launch throws, for example
                        // ActivityNotFoundException for an action no activity handles; each
                        // fallback sets the flag only if its own launch succeeds.
                        try {
                            activity.startActivity(new Intent("android.settings.SECURITY_SETTINGS"));
                            PswLockSettingActivity.fingerprintVerified = true;
                            AnalyticsTracker.logEventWithLabel("fingerprint_setting", "security");
                        } catch (Exception securityException) {
                            try {
                                // Last resort; if even the top settings screen fails, the flag
                                // stays as it was and nothing is logged.
                                activity.startActivity(new Intent("android.settings.SETTINGS"));
                                PswLockSettingActivity.fingerprintVerified = true;
                                AnalyticsTracker.logEventWithLabel("fingerprint_setting", "settings");
                            } catch (Exception settingsException) {
                            }
                        }
                    }
                }
                return;
            default:
                fingerprintHolder.dismiss();
                PopupCallback popupCallback2 = fingerprintHolder.host;
                if (popupCallback2 != null) {
                    // The check uses the host activity as context, runs after the dialog is
                    // dismissed and overwrites the static flag on every click.
                    FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from((PswLockSettingActivity) popupCallback2.activity);
                    Intrinsics.checkNotNullExpressionValue(fingerprintManager, "from(...)");
                    fingerprintManager.hasEnrolledFingerprints();
                    boolean previousStatus = PswLockSettingActivity.fingerprintVerified;
                    PswLockSettingActivity.hasFingerprints = fingerprintManager.hasEnrolledFingerprints();
                }
                return;
        }
    }
}
