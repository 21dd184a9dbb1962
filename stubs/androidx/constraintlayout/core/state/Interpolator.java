// Stand-in for androidx.constraintlayout.core.state.Interpolator (constraintlayout-core, which is
// not in the served constraintlayout 1.1.3). Used only by a merged case of
// app.dispatch.SwitchingCallback that the app's own code never constructs.
package androidx.constraintlayout.core.state;

public interface Interpolator {
    float getInterpolation(float v);
}
