/*
 * Tab entry for the tab layout, carrying a selected and an unselected icon resource ID and no
 * title.
 */
package app.feedback;

import com.flyco.tablayout.listener.CustomTabEntity;

public final class TabInfo implements CustomTabEntity {
    public final int selectedIcon;
    public final int unselectedIcon;

    /**
     * The first argument is the selected icon and the second the unselected one.
     */
    public TabInfo(int i, int i2) {
        this.selectedIcon = i;
        this.unselectedIcon = i2;
    }

    /** An icon-only tab: it has no title. */
    @Override
    public final String getTabTitle() {
        return null;
    }

    @Override
    public final int getTabSelectedIcon() {
        return this.selectedIcon;
    }

    @Override
    public final int getTabUnselectedIcon() {
        return this.unselectedIcon;
    }
}
