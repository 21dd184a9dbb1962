// Stand-in for the Play Billing library's internal log message class com/google/android/gms/internal/play_billing/zzff,
// which no registry serves; it is only held and handed on.
package com.google.android.gms.internal.play_billing;

public class zzff {
}
