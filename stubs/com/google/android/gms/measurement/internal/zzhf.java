// Stand-in for an internal piece of Google's measurement SDK (com.google.android.gms.measurement.internal.zzhf,
// an event interceptor), which no registry serves. Used only by app.analytics.MeasurementBridge,
// which the app's own code never constructs.
package com.google.android.gms.measurement.internal;

public interface zzhf {
}
