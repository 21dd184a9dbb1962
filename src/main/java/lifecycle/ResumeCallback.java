package lifecycle;

/**
 * Waits for the application to be ready (remote config fetched): onReady when it is, onFailed
 * when the fetch failed.
 */
public interface ResumeCallback {
    void onReady();

    void onFailed();
}
