/*
 * A shared, stateless ComponentFactory whose create passes the component container to
 * AnalyticsConnectorRegistrar._lambda$getComponents$0 and returns the object that call builds.
 */
package app.analytics2;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class AnalyticsComponentFactory implements ComponentFactory {
    public static final AnalyticsComponentFactory instance = new AnalyticsComponentFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }
}
