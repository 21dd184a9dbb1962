package loading;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Told of a click in a file list's adapter, to reload the list.
 */
public interface LoadListener {
    /**
     * view is the clicked child; adapter is the list to reload.
     */
    void onAdapterClick(BaseQuickAdapter adapter, View view);
}
