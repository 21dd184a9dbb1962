package retry;

/**
 * A hook in the application's lifecycle hook list for the ads: type 0, so the lifecycle dispatch
 * passes it by; it counts the foreground phases it sees.
 */
public final class AdObserver {
    public final int type = 0;
    public Object target;
    public int resumeCount;

    public void onResume() {
        resumeCount++;
    }
}
