/*
 * Keeps a custom view only on the selected tab: selection asks the activity to set one,
 * unselection clears it, and reselection changes nothing.
 */
package app.filemanager;

import com.google.android.material.tabs.TabLayout;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;

public final class FileSavedTabListener implements TabLayout.OnTabSelectedListener {
    public final FileSavedActivity activity;

    public FileSavedTabListener(FileSavedActivity fileSavedActivity) {
        this.activity = fileSavedActivity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // A null tab is skipped rather than dereferenced.
        if (tab != null) {
            tab.setCustomView(null);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        FileSavedActivity activity = this.activity;
        int i = FileSavedActivity.defaultTabIndex;
        activity.setTabCustomView(tab);
    }
}
