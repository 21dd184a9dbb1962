/*
 * Error for trying to show an ad that was never loaded for a placement, reported under the GMA
 * domain.
 */
package ads.gma;

import ads.model.AdConfig;

public final class AdNotLoadedError extends BaseAdError {

  /**
   * The arguments array holds unitId, then name, then the same description text, in that order.
   */
  public static AdNotLoadedError ofPlacement(AdConfig config) {
    var description = "Cannot show ad that is not loaded for placement " + config.unitId;
    return new AdNotLoadedError(AdErrorCategory.AD_NOT_LOADED_ERROR,
        description,
        new Object[]{config.unitId, config.name, description});
  }

  public AdNotLoadedError(Enum<?> errorCategory, String errorDescription,
      Object[] errorArguments) {
    super(errorCategory, errorDescription, errorArguments);
  }

  @Override
  public String getDomain() {
    return "GMA";
  }
}
