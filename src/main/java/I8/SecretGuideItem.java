package I8;

/** One banner of the secret-space guide: its icon, title and subtitle. */
public final class SecretGuideItem {
    /**
     * The icon's image resource id; the fields are final, so a changed banner needs a new item.
     */
    public final int imageRes;
    public final String title;
    public final String subtitle;

    public SecretGuideItem(int imageRes, String title, String subtitle) {
        this.imageRes = imageRes;
        this.title = title;
        this.subtitle = subtitle;
    }
}
