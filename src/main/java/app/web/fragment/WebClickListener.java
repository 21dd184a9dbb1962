/*
 * A shared click listener for WebFragment whose fixed type picks the action: 0 opens the video
 * guide, 1 and 2 show and hide the menu, 3 launches RefreshTask on the main dispatcher in the
 * fragment's lifecycle scope, and any other value shows a warning toast.
 */
package app.web.fragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ui.activity.VideoGuideActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import analytics.AnalyticsTracker;
import app.util.ToastUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public final class WebClickListener implements View.OnClickListener {

    public final int type;
    public final WebFragment fragment;

    public WebClickListener(WebFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }



    @Override
    public void onClick(View view) {
        final WebFragment webFragment2 = fragment;
        switch (type) {
            case 0:
                // getActivity is null when the fragment is not attached to an activity; then the
                // click does nothing and logs nothing.
                if (webFragment2.getActivity() != null) {
                    Context requireActivity = webFragment2.getActivity();
                    if (requireActivity != null) {
                        Context requireContext = requireActivity;
                        AnalyticsTracker.logEventWithLabel("click_tutorial_video", "show");
                        boolean z = VideoGuideActivity.portrait;
                        Intent intent = new Intent(requireContext, VideoGuideActivity.class);
                        // An Activity context can start another activity without
                        // FLAG_ACTIVITY_NEW_TASK.
                        requireContext.startActivity(intent);
                    }
                }
                return;

            case 1:
                webFragment2.setMenuVisible(true);
                return;

            case 2:
                webFragment2.setMenuVisible(false);
                return;

            case 3:
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(webFragment2);
                CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                // Because the task runs in the lifecycle scope, the refresh is cancelled if the
                // fragment's lifecycle is destroyed first.
                BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RefreshTask(webFragment2, null));

                return;
            // Every type outside 0 to 3 ends here, including negative values.
            default:
                ToastUtils.showFormatted(webFragment2.getString(R.string.dual_device_wanrning_tip));



        }
    }
}
