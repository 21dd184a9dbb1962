/*
 * Ad error categories, with a single constant: AD_NOT_LOADED_ERROR.
 */
package ads.gma;

public enum AdErrorCategory {
  AD_NOT_LOADED_ERROR
}
