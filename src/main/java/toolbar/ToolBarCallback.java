package toolbar;

import android.view.View;

/** Told of each click on a ToolBarViewNew control. */
public interface ToolBarCallback {
    /**
     * Receives which control was clicked and the clicked view itself.
     */
    void onButtonClick(ToolBarButton button, View view);
}
