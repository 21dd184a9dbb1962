/*
 * Runs a PremiumLayoutAdjuster when posted as a Runnable; both branches of the mode switch call
 * the same invoke, so the mode does not change what happens.
 */
package app.listener;

import com.lanvedor.web.dual.app.scanner.ui.activity.PremiumActivity;

public final class DelayedInvoker implements Runnable {
  public final PremiumLayoutAdjuster action;
  public final int mode;

  public DelayedInvoker(PremiumLayoutAdjuster action, int mode) {
    this.mode = mode;
    this.action = action;
  }

  @Override
  public final void run() {
    PremiumLayoutAdjuster action = this.action;
    switch (mode) {
      case 0: {
        int code = PremiumActivity.defaultCode;
        action.invoke();
        return;
      }
      default: {
        int code = PremiumActivity.defaultCode;
        action.invoke();
        return;
      }
    }
  }
}
