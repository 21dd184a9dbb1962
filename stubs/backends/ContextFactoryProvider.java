// Stand-in for an internal piece of Firebase's data transport runtime (the provider of the backend
// context factory), which no registry serves; used only by a merged case of bridge.AdConfig.
package backends;

import javax.inject.Provider;

/** Hands out one context factory. */
public class ContextFactoryProvider implements Provider<ContextFactory> {
    public final ContextFactory factory;

    public ContextFactoryProvider(ContextFactory factory) {
        this.factory = factory;
    }

    @Override
    public ContextFactory get() {
        return factory;
    }
}
