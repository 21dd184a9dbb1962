package app.media.util;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyDisplayInfo;

/**
 * Tells a 4G connection (network code 5) from 5G non-standalone (code 10): told the phone's service
 * state (before API 31) or display info (from API 31), it reports the code to the wrapper.
 */
public final class TelephonyStateListener extends PhoneStateListener {
    public final AdListenerWrapper wrapper;

    public TelephonyStateListener(AdListenerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        // A null state reads as empty and is reported as 4G.
        String state = serviceState == null ? "" : serviceState.toString();
        // The NR state is read from the state's text; either value counts as non-standalone 5G.
        boolean nrNsa = state.contains("nrState=CONNECTED") || state.contains("nrState=NOT_RESTRICTED");
        AdListenerWrapper.setStateAndNotify(this.wrapper, nrNsa ? 10 : 5);
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int override = telephonyDisplayInfo.getOverrideNetworkType();
        // 3 and 4 are the NR non-standalone overrides, 5 NR advanced.
        boolean nrNsa = override == 3 || override == 4 || override == 5;
        // Any other override, including none, is reported as 4G.
        AdListenerWrapper.setStateAndNotify(this.wrapper, nrNsa ? 10 : 5);
    }
}
