// Stand-in for an internal piece of the Play Billing library (its logger's transport holder), which
// no registry serves; used only by a merged case of bridge.AdConfig that the app's own code never
// constructs.
package media;

import com.google.android.gms.internal.play_billing.zzfz;

import transport.TransportHub;

/** Sends billing log records, unless setting up the transport failed. */
public class LogTransport {
    public TransportHub.Transport transport;
    public boolean failed;

    public void send(zzfz record) {
        if (failed || transport == null) {
            return;
        }
        transport.send(record);
    }
}
