// Stand-in for Firebase's interface com.google.firebase.components.ComponentContainer (what a
// component factory gets its dependencies from), which no registry serves. Used only by
// app.analytics2.AnalyticsComponentFactory, which the app's own code never hands to Firebase.
package com.google.firebase.components;

public interface ComponentContainer {
}
