// Stand-in for Firebase's class
// com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar (its factory step
// that makes the analytics connector), which no registry serves. Used only by
// app.analytics2.AnalyticsComponentFactory, which the app's own code never hands to Firebase. The
// build has no Firebase analytics, so the connector made here passes nothing on.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static AnalyticsConnector _lambda$getComponents$0(ComponentContainer container) {
        return new AnalyticsConnector() {
        };
    }
}
