/*
 * Base for named tasks whose subclasses supply their own interval; toString returns the name.
 */
package timing;

import kotlin.jvm.internal.Intrinsics;

public abstract class TimedTask {
    public final boolean autoRestart;
    public long lastRunTime;
    public TimedQueue queue;
    public final String name;

    public TimedTask(String name, boolean autoRestart) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.autoRestart = autoRestart;
        // lastRunTime begins at -1 and keeps that value until another class assigns a run time.
        this.lastRunTime = -1L;
    }

    public abstract long computeInterval();

    @Override
    public final String toString() {
        return this.name;
    }
}
