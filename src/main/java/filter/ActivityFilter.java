package filter;

import app.ads.core.AdConfigBase;

/**
 * The ad unit of an ad type and the activities (excludedActivities) it is never shown on.
 */
public final class ActivityFilter extends AdConfigBase {
    public boolean isExcluded(Class activityClass) {
        // The check is by exact class: a subclass of an excluded activity is not excluded.
        return excludedActivities.contains(activityClass);
    }
}
