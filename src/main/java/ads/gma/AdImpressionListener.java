/*
 * Adds one impression notification to the AdListener2 lifecycle callbacks.
 */
package ads.gma;

public interface AdImpressionListener extends AdListener2 {
  void onAdImpression();
}
