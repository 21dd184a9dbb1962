package adconfig;

import mediation.MediationInfo;

/** The configuration of the ads component: its mediation metadata and the time of its last ad event. */
public final class AdsConfig {
    public MediationInfo mediationInfo;
    /** When the last ad event happened, in milliseconds since the epoch. */
    public long lastEventTime;
}
