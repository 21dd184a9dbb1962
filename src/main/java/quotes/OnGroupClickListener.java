package quotes;

import android.content.Context;

/**
 * Answers a tap on a quote group: the adapter's item click opens the group's quotes from this
 * context.
 */
public class OnGroupClickListener {
    /**
     * The context that the group's quotes screen is started from.
     */
    public final Context context;

    public OnGroupClickListener(Context context) {
        this.context = context;
    }
}
