/*
 * Empty abstract base that gives native ad types the AdComponent interface without adding members.
 */
package ads.web;

import app.ads.core.AdComponent;

public abstract class AbstractNativeAd implements AdComponent {
}
