package flow;

import app.listener.Callbacks;

/**
 * A flow step's outcome listener: the same two outcomes as Callbacks, success or reset.
 */
public interface FlowListener extends Callbacks {
}
