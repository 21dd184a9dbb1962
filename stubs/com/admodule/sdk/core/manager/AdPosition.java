// Stands in for the ad module SDK's (com.admodule.sdk) ad position: the name of a place in the app
// where an ad may show.
package com.admodule.sdk.core.manager;

public final class AdPosition {
    public final String name;

    public AdPosition(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
