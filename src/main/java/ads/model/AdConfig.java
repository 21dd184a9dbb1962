/*
 * Holds the settings of one ad unit: unit id, name, title, url and priority, all set once in the
 * constructor. The priority is a boxed Integer, so it may be null.
 */
package ads.model;

/**
 * Configuration of one ad unit.
 */
public final class AdConfig {

    public final String unitId;

    public final String name;
    public final String title;

    public final String url;

    public final Integer priority;

    public AdConfig(String unitId, String name, String title, String url,
            Integer priority) {
        this.unitId = unitId;
        this.name = name;
        this.title = title;
        this.url = url;
        this.priority = priority;
    }
}
