package app.flow;

import result.ResultListener;

/**
 * Mode 0 delivers the provider's current state to the listener; any other mode clears that state
 * before signalling dismiss.
 */
public final class ResultRunnable implements Runnable {
  public final TextProvider owner;
  public final ResultListener callback;
  public final int mode;

  public ResultRunnable(TextProvider textProvider, ResultListener resultListener, int mode) {
    this.mode = mode;
    this.owner = textProvider;
    this.callback = resultListener;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case 0:
        if (this.callback != null) {
          this.callback.onResult((ConsentState) this.owner.state);
          return;
        } else {
          this.owner.getClass();
          return;
        }
      default:
        this.owner.state = null;
        if (this.callback != null) {
          this.callback.onDismiss();
          return;
        }
        return;
    }
  }
}
