/*
 * Runs a failure report on an AdCallbackBase; UpgradeCallback posts it to the main thread with
 * mode 0.
 */
package app.flow;

import app.base.AdCallbackBase;

public final class CallbackRunnable implements Runnable {
  public final AdCallbackBase callback;
  public final int mode;

  public CallbackRunnable(AdCallbackBase resultListener, int mode) {
    this.mode = mode;
    this.callback = resultListener;
  }

  @Override
  public final void run() {
    // Either mode calls onFailure when a callback is set and does nothing when it is null.
    switch (this.mode) {
      case 0:
        if (this.callback != null) {
          this.callback.onFailure();
          return;
        }
        return;
      default:
        if (this.callback != null) {
          this.callback.onFailure();
          return;
        }
        return;
    }
  }
}
