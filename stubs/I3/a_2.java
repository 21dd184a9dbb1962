// Stand-in for an internal piece of Firebase's data transport runtime (its clock interface), which
// no registry serves; implemented only by a merged case of app.ads2.AdsHelper (the uptime clock).
package I3;

/** A source of the current time in milliseconds. */
public interface a_2 {
    long e();
}
