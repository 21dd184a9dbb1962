// Stand-in for an internal piece of ExoPlayer (its Timeline as the player core reads it), which the
// build cannot reach under this name. Used only by a merged case of app.media.util.DispatchTask.
package app.player;

public abstract class Timeline2 {
    public abstract boolean isEmpty();

    /** Fills period with the period of the given uid and returns it. */
    public abstract PeriodWindow getPeriodByUid(Object uid, PeriodWindow period);
}
