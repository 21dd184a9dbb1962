package app.feedback;

/**
 * Two tab icon IDs, given in the order selected, then unselected.
 */
public final class TabInfo {
    public final int selectedIcon;
    public final int unselectedIcon;

    public TabInfo(int i, int i2) {
        this.selectedIcon = i;
        this.unselectedIcon = i2;
    }
}
