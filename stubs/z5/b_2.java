// Stand-in for Firebase's component description (com.google.firebase.components.Component), which
// no registry serves; used only by a merged case of app.ads2.AdsHelper (Firebase's registrar
// processor) that the app's own code never calls.
package z5;

import java.util.Set;

/** One registered component: its name, interfaces, dependencies, instantiation, type, factory and events. */
public final class b_2 {
    public final String a;
    public final Set b;
    public final Set c;
    public final int d;
    public final int e;
    public final Object f;
    public final Set g;

    public b_2(String name, Set providedInterfaces, Set dependencies, int instantiation, int type, Object factory, Set publishedEvents) {
        this.a = name;
        this.b = providedInterfaces;
        this.c = dependencies;
        this.d = instantiation;
        this.e = type;
        this.f = factory;
        this.g = publishedEvents;
    }
}
