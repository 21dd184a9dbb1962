/*
 * Returns, on each invoke, the activity's ExportedChatViewModel when kind is 0 and a new
 * PlayerHolder for any other kind.
 */
package details;

import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.web.dual.app.scanner.ui.ExportedChatViewModel;
import com.lanvedor.web.dual.app.scanner.ui.activity.ChatDetailsActivity;

import kotlin.jvm.functions.Function0;

/** The chat details screen's lazy values: kind 0 its view model, kind 1 its audio player. */
public final class LazyProvider implements Function0<Object> {
    public final ChatDetailsActivity activity;
    public final int kind;

    public LazyProvider(ChatDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            // ViewModelProvider keeps one instance per activity, so repeated invokes of kind 0
            // return the same view model.
            return new ViewModelProvider(activity).get(ExportedChatViewModel.class);
        }
        // Every call here builds another ExoPlayer, so a caller wanting one player must invoke
        // once.
        return new PlayerHolder(activity);
    }
}
