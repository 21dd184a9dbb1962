/*
 * Two-outcome callback with one method for success and one for failure, neither carrying data.
 */
package ads.runtime;

public interface ResultCallback {
    void onFailure();

    void onSuccess();
}
