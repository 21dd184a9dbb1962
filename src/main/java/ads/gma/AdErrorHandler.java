/*
 * Single callback that hands an AdError2 value to an error handler.
 */
package ads.gma;

public interface AdErrorHandler {
  void handleError(AdError2 error);
}
