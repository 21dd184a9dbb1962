/*
 * Routes taps on the chat tools screen to one action, chosen by the mode given at construction, so
 * one listener class serves several buttons. Mode 0 closes the screen. Modes 1 to 3, and any other
 * value, open a tool screen and then record analytics events with AnalyticsTracker.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

import com.lanvedor.web.dual.app.scanner.ui.activity.ChatToolsActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.KaomojiActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.audiotext.AudioTextActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.landenor.LandeNorActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.quotes.QuotesActivity;

public final class ChatToolsClickListener implements View.OnClickListener {
  public final ChatToolsActivity activity;
  /**
   * Selects the branch in onClick: 0, 1, 2 and 3 are handled by their own cases, and every other
   * value falls to the kaomoji branch.
   */
  public final int mode;

  public ChatToolsClickListener(ChatToolsActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ChatToolsActivity activity = this.activity;
    switch (mode) {
      case 0: {
        int code = ChatToolsActivity.DEFAULT_CODE;
        // Throws if the held activity is null, before it is used.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        return;
      }
      // Only this tool logs a single event; the quotes, fancy font and kaomoji branches also log
      // an enter event labelled tool.
      case 1: {
        int code = ChatToolsActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, AudioTextActivity.class));
        AnalyticsTracker.logEventWithLabel("chat_tools_click", "audio_to_text");
        return;
      }
      case 2: {
        int code = ChatToolsActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, QuotesActivity.class));
        AnalyticsTracker.logEventWithLabel("chat_tools_click", "quotes");
        AnalyticsTracker.logEventWithLabel("enter_quotes", "tool");
        return;
      }
      case 3: {
        int code = ChatToolsActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // This screen is logged under the fancy_font label.
        activity.startActivity(new Intent(activity, LandeNorActivity.class));
        AnalyticsTracker.logEventWithLabel("chat_tools_click", "fancy_font");
        AnalyticsTracker.logEventWithLabel("enter_fancy", "tool");
        return;
      }
      // Catches every mode outside 0 to 3, so mode 4 or -1 both open the kaomoji screen.
      default: {
        int code = ChatToolsActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, KaomojiActivity.class));
        AnalyticsTracker.logEventWithLabel("chat_tools_click", "kaomoji");
        AnalyticsTracker.logEventWithLabel("enter_kaomoji", "tool");
        return;
      }
    }
  }
}
