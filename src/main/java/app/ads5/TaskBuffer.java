/*
 * Task holding a list of items and an optional AdConfig reference.
 */
package app.ads5;

import bridge.AdConfig;

import adcore.TaskBase;

import java.util.ArrayList;

public final class TaskBuffer extends TaskBase {
    public final ArrayList items = new ArrayList();
    public AdConfig callback = null;

    @Override
    public final long getDuration() {
        throw null;
    }
}
