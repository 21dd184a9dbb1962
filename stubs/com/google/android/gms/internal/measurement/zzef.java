// Stand-in for an internal piece of Google's measurement SDK (com.google.android.gms.internal.measurement.zzef,
// its measurement client), which no registry serves. Used only by app.analytics.MeasurementBridge,
// which the app's own code never constructs. The build has no measurement service: events, user
// properties and listeners are kept in memory only, nothing is sent, and the screen, app instance
// and app ids are unknown (null).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class zzef {
    /** The most user properties an app may set. */
    private static final int MAX_USER_PROPERTIES = 25;

    private final AtomicLong eventIds = new AtomicLong(System.nanoTime());
    private final List<Bundle> events = new CopyOnWriteArrayList<>();
    private final List<Bundle> conditionalUserProperties = new CopyOnWriteArrayList<>();
    private final List<zzhg> listeners = new CopyOnWriteArrayList<>();
    private volatile zzhf interceptor;

    /** The most user properties of the origin. */
    public int zza(String origin) {
        return MAX_USER_PROPERTIES;
    }

    /** A new event id. */
    public long zzb() {
        return eventIds.incrementAndGet();
    }

    /** The test flag of the given index: none is set. */
    public Object zzi(int flag) {
        return null;
    }

    /** The current screen class. */
    public String zzm() {
        return null;
    }

    /** The current screen name. */
    public String zzn() {
        return null;
    }

    /** The app instance id. */
    public String zzo() {
        return null;
    }

    /** The GMP app id. */
    public String zzp() {
        return null;
    }

    /** The conditional user properties whose name starts with the prefix. */
    public List zzq(String name, String prefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            String propertyName = property.getString("name");
            if (prefix == null || (propertyName != null && propertyName.startsWith(prefix))) {
                found.add(property);
            }
        }
        return found;
    }

    /** The user properties of the origin: none are kept. */
    public Map zzr(String origin, String prefix, boolean includeInternal) {
        return new HashMap<>();
    }

    /** Begins an ad exposure; nothing is measured. */
    public void zzv(String adUnitId) {
    }

    /** Clears the conditional user property of the name. */
    public void zzw(String origin, String name, Bundle params) {
        for (Bundle property : conditionalUserProperties) {
            if (name != null && name.equals(property.getString("name"))) {
                conditionalUserProperties.remove(property);
            }
        }
    }

    /** Ends an ad exposure; nothing is measured. */
    public void zzx(String adUnitId) {
    }

    /** Logs an event. */
    public void zzz(String origin, String name, Bundle params) {
        zzA(origin, name, params, System.currentTimeMillis());
    }

    /** Logs an event at the given time. */
    public void zzA(String origin, String name, Bundle params, long timestamp) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        event.putLong("timestamp", timestamp);
        events.add(event);
    }

    public void zzC(zzhg listener) {
        listeners.add(listener);
    }

    /** Sets a conditional user property. */
    public void zzE(Bundle conditionalUserProperty) {
        conditionalUserProperties.add(conditionalUserProperty);
    }

    public void zzK(zzhf interceptor) {
        this.interceptor = interceptor;
    }

    public void zzP(zzhg listener) {
        listeners.remove(listener);
    }
}
