package app.flow;

import app.callbacks.Callback;

/**
 * The update prompt's callback, as UpdateManager hands it out.
 */
public interface UpdateCallback extends Callback {
}
