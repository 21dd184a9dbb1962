/*
 * Five ad lifecycle callbacks, where only load failure carries a code and message.
 */
package ads.gma;

public interface AdListener2 {
  void onAdClicked();

  void onAdClosed();

  void onAdFailedToLoad(int errorCode, String msg);

  void onAdLoaded();

  void onAdOpened();
}
