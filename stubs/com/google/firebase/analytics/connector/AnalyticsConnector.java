// Stand-in for Firebase's interface com.google.firebase.analytics.connector.AnalyticsConnector
// (what other Firebase libraries log analytics events through), which no registry serves. Used
// only through app.analytics2.AnalyticsComponentFactory.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
