package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Gives each tab of a TabLayoutMediator its title from the array (count titles in all). */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final String[] titles;
    public final int count;

    public TabTitleStrategy(String[] titles, int count) {
        this.titles = titles;
        this.count = count;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Positions at or past count keep an untitled tab; count must not exceed titles.length.
        if (position < count) {
            tab.setText(titles[position]);
        }
    }
}
