package ads.web;

import adbase.AdComponent;

/**
 * Base type for native ad components, with no members of its own.
 */
public abstract class AbstractNativeAd implements AdComponent {
}
