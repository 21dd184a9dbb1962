// Stand-in for Firebase's component registrar interface com.google.firebase.components.ComponentRegistrar,
// which no registry serves; only the member that app.ads2.AdsHelper calls.
package com.google.firebase.components;

import java.util.List;

/** Lists the components a Firebase library registers. */
public interface ComponentRegistrar {
    List getComponents();
}
