/*
 * Plain data holder for one native ad, filled in by NativeAdManager.parseAdsJson; desc carries the
 * localized headline, body and call to action chosen for the device language.
 */
package ads.web;

import subscription.SubscriptionDelegate;

import app.ads.core.AdComponent;

public final class NativeAdInfoEntity implements AdComponent {
    public boolean isGPApp;
    public String adMediaUrl;
    public String iconUrl;
    public String clickUrl;
    public String utm;
    /**
     * Defaults to true when the JSON item omits enc.
     */
    public boolean enc;
    public SubscriptionDelegate desc;

    /**
     * The debug text lists every field except enc.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PCNativeAdInfoEntity{");
        builder.append("isGPApp=");
        builder.append(this.isGPApp);
        builder.append(", adMediaUrl='");
        builder.append(this.adMediaUrl);
        builder.append('\'');
        builder.append(", iconUrl='");
        builder.append(this.iconUrl);
        builder.append('\'');
        builder.append(", clickUrl='");
        builder.append(this.clickUrl);
        builder.append('\'');
        builder.append(", utm='");
        builder.append(this.utm);
        builder.append('\'');
        builder.append(", desc=");
        builder.append(this.desc);
        builder.append('}');
        return builder.toString();
    }

    /**
     * The AdComponent hook does nothing for this type.
     */
    @Override
    public final void markLoaded() {
    }
}
