/*
 * Handles clicks on the notes screen, with the action chosen by the mode given at construction.
 * Modes 1 and 2 switch the layout into input mode by changing group visibilities. Any mode other
 * than 0, 1 and 2 hides the keyboard and launches a NotesRefreshTask in the activity's lifecycle
 * scope.
 */
package app.listener;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import analytics.AnalyticsTracker;
import screen.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;

import com.lanvedor.web.dual.app.scanner.databinding.ActivityNotesBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.NotesActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NotesClickListener implements View.OnClickListener {
  public final NotesActivity activity;
  public final int mode;

  public NotesClickListener(NotesActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    NotesActivity activity = this.activity;
    switch (mode) {
      // Goes through the activity's back handling instead of finishing it directly.
      case 0: {
        String tag = NotesActivity.TAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
        return;
      }
      // Sets the list and empty-state groups to GONE and the input group to VISIBLE.
      case 1: {
        String tag = NotesActivity.TAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ActivityNotesBinding) activity.getBinding()).listGroup.setVisibility(8);
        ((ActivityNotesBinding) activity.getBinding()).emptyGroup.setVisibility(8);
        ((ActivityNotesBinding) activity.getBinding()).inputGroup.setVisibility(0);
        AnalyticsTracker.logEventWithLabel("notes_click", "add");
        return;
      }
      // Same as mode 1 but leaves the empty-state group as it is, and logs the same add label.
      case 2: {
        String tag = NotesActivity.TAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ActivityNotesBinding) activity.getBinding()).listGroup.setVisibility(8);
        ((ActivityNotesBinding) activity.getBinding()).inputGroup.setVisibility(0);
        AnalyticsTracker.logEventWithLabel("notes_click", "add");
        return;
      }
      default: {
        String tag = NotesActivity.TAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ScreenUtils.hideKeyboard(activity);
        // The lifecycle scope cancels the task when the activity is destroyed, and the task starts
        // on the main dispatcher.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotesRefreshTask(activity, null));
        return;
      }
    }
  }
}
