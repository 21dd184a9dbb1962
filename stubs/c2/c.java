// Stand-in for an internal interface of a library merged into app.ads2.AdsHelper that could not be
// identified (an integer setting and a reset step, both empty in AdsHelper); used only by that
// merged case, which the app's own code never calls.
package c2;

public interface c {
    void h(int value);

    void j();
}
