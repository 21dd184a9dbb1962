package settings;

/**
 * Settings of the media cache. mode 2 lets a config's override source be used on Android 8.0 and
 * later only; any other mode decides by the config's type.
 */
public final class CacheSettings {
    /**
     * Not volatile. The default of 0 is not 2, so the config's type decides.
     */
    public static int mode;
}
