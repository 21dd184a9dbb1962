/*
 * Callback contract for an ad's load failure, successful load and display.
 */
package ads;

public interface AdListener2 {
    void onAdFailed();

    void onAdLoaded();

    void onAdShown();
}
