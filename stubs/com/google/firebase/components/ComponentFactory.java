// Stand-in for Firebase's interface com.google.firebase.components.ComponentFactory, which no
// registry serves. Used only by app.analytics2.AnalyticsComponentFactory.
package com.google.firebase.components;

/** Makes one component from the container of its dependencies. */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
