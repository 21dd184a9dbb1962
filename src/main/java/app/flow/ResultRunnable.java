/*
 * Hands a TextProvider's result to an AdCallbackBase: mode 0 reports success with the provider's
 * state, and any other mode clears that state and reports failure.
 */
package app.flow;

import app.base.AdCallbackBase;

public final class ResultRunnable implements Runnable {
  public final TextProvider owner;
  public final AdCallbackBase callback;
  public final int mode;

  public ResultRunnable(TextProvider textProvider, AdCallbackBase resultListener, int mode) {
    this.mode = mode;
    this.owner = textProvider;
    this.callback = resultListener;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        if (this.callback != null) {
          // The provider's state must be an UpdateInfo here, or the cast throws
          // ClassCastException.
          this.callback.onSuccess((UpdateInfo) this.owner.state);
          return;
        } else {
          this.owner.getClass();
          return;
        }
      default:
        // The state is cleared even when there is no callback, so a failed run leaves the provider
        // without a stored result.
        this.owner.state = null;
        if (this.callback != null) {
          this.callback.onFailure();
          return;
        }
        return;
    }
  }
}
