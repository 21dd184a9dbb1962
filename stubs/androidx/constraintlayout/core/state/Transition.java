// Stand-in for the easing lookup of androidx.constraintlayout.core.state.Transition
// (constraintlayout-core, which is not in the served constraintlayout 1.1.3). Used only by a
// merged case of app.dispatch.SwitchingCallback that the app's own code never constructs. The
// easing engine is not rebuilt: every named easing runs linearly, clamped to 0..1.
package androidx.constraintlayout.core.state;

public class Transition {
    public static float d(String easing, float fraction) {
        return Math.max(0f, Math.min(1f, fraction));
    }
}
