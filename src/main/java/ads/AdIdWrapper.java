/*
 * Wraps an AdConfig with two mutable slots for banner and native info, and takes its identity from
 * the config alone.
 */
package ads;

import bridge.AdConfig;
import counter.AdCounter;
import app.lifecycle.AdEvent;
import kotlin.jvm.internal.Intrinsics;

public final class AdIdWrapper {
    public final AdConfig adIds;
    public AdCounter bannerInfo;
    public AdEvent nativeInfo;

    public AdIdWrapper(AdConfig adConfig) {
        Intrinsics.checkNotNullParameter(adConfig, "adIds");
        this.adIds = adConfig;
    }

    /**
     * Only adIds is compared, so wrappers around equal configs are equal even when bannerInfo or
     * nativeInfo differ. hashCode uses the same single field to keep the equals contract.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdIdWrapper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adIds, ((AdIdWrapper) obj).adIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.adIds.hashCode();
    }

    @Override
    public final String toString() {
        return "AdIdWrapper(adIds=" + this.adIds + ")";
    }
}
