/*
 * Shows the update prompt as a full-width dialog pinned to the bottom of the screen.
 * UpdateManager.showDialog uses it in place of the AlertDialog from showAlert. The title, message
 * and button labels come from TextProvider for the manager's wrapper. The two actions hand off to
 * ConsentClickListener with mode 0 or 1. While UpdateManager.isRequired() is true, the dialog
 * cannot be cancelled and the negative action is hidden.
 */
package app.flow;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.ads2.AdsHelper;
import app.listener.DismissListener;

public final class BottomUpdateDialog extends Dialog {
  public final UpdateManager manager;
  public final Activity activity;

  /**
   * The third parameter supplies the dialog's context and theme, and activity2 is kept for texts
   * and click handling. UpdateManager.showDialog passes the same activity for both.
   */
  public BottomUpdateDialog(UpdateManager updateManager, final Activity activity, AdsHelper adsHelper, Activity activity2) {
    super(activity, 2131886362);
    this.manager = updateManager;
    this.activity = activity2;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // The window is widened to the screen, pinned to the bottom and given a transparent background
    // before the content is set. When getWindow() returns null these steps are skipped and the
    // default window layout stays.
    Window window = getWindow();
    if (window != null) {
      WindowManager.LayoutParams windowparams = window.getAttributes();
      windowparams.width = WindowManager.LayoutParams.MATCH_PARENT;
      windowparams.height = WindowManager.LayoutParams.WRAP_CONTENT;
      windowparams.gravity = Gravity.BOTTOM;
      window.setAttributes(windowparams);
      window.setGravity(Gravity.BOTTOM);
      window.setBackgroundDrawableResource(android.R.color.transparent);
      window.getDecorView().setSystemUiVisibility(2054);
    }
    super.onCreate(savedInstanceState);
    setContentView(2131492958);
    // A required update blocks both outside taps and back-press cancellation.
    setCanceledOnTouchOutside(!(this.manager.isRequired()));
    setCancelable(!(this.manager.isRequired()));
    setOnDismissListener(new DismissListener(this, 2));
    setOnShowListener(new DialogShowHandler(this, 1));
    final TextView titleView = (TextView) findViewById(2131297822);
    final Activity activity = this.activity;
    if (titleView != null) {
      titleView.setText(TextProvider.instance().title(activity, this.manager.wrapper));
    }
    final TextView contentView = (TextView) findViewById(2131297821);
    if (contentView != null) {
      contentView.setText(TextProvider.instance().message(activity, this.manager.wrapper));
    }
    final TextView positiveButton = (TextView) findViewById(2131297823);
    if (positiveButton != null) {
      positiveButton.setText(TextProvider.instance().positiveLabel(activity, this.manager.wrapper));
    }
    final View positiveAction = findViewById(2131296606);
    if (positiveAction != null) {
      positiveAction.setOnClickListener(new ConsentClickListener(this, activity, 0));
    }
    final TextView negativeButton = (TextView) this.findViewById(-1);
    if (negativeButton != null) {
      negativeButton.setText(TextProvider.instance().negativeLabel(activity, this.manager.wrapper));
      // Visible only when the update is not required, matching showAlert, which adds no negative
      // button in that case.
      negativeButton.setVisibility(!(this.manager.isRequired()) ? 0 : 8);
    }
    final View negativeAction = this.findViewById(-1);
    if (negativeAction != null) {
      negativeAction.setOnClickListener(new ConsentClickListener(this, activity, 1));
      negativeAction.setVisibility(!(this.manager.isRequired()) ? 0 : 8);
    }
  }
}
