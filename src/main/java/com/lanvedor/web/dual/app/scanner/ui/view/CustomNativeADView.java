/*
 * A ConstraintLayout that inflates a native ad layout, keeps public references to its child views,
 * starts a native ad request and fills those views from a loaded NativeAd. initNativeAd stores the
 * context and ids, resets the loaded and paused flags, and passes AdLoadUtils.loadNativeAd a
 * NativeAdLoadListener that wraps this view, along with muted-video options and AdChoices at the
 * top right. A loaded ad comes back through the static bindNativeAd, which calls setNativeAd.
 * setNativeAd registers each asset view with the NativeAdView and attaches the ad last. All state
 * fields are public, so other classes can read or set paused, loaded, errorCode and listener
 * directly.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.adkit.lib.ads.sdk.AdIds;
import com.common.ads.util.AdLoadUtils;
import com.dualweb.scanner.app.ads.core.nativead.listener.NativeAdLoadListener;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ui.view.ratingbar.BaseRatingBar;

public class CustomNativeADView extends ConstraintLayout {
    public static final String TAG = CustomNativeADView.class.getSimpleName();
    public NativeAdView nativeAdView;
    public ImageView iconView;
    public NativeAd nativeAd;
    public TextView headlineView;
    public MediaView mediaView;
    public TextView bodyView;
    public BaseRatingBar ratingBar;
    public TextView callToActionView;
   public ImageView adLabelView;
   public Context context;
   public AdIds adIds;
   public ConstraintLayout rootLayout;
   public boolean paused = true, loaded;
   public NativeADListener listener;
        public CustomNativeADView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls below resolve against that layout's ids.
        LayoutInflater.from(context).inflate(R.layout.layout_media_native_ad, this);
        nativeAdView = findViewById(R.id.ad_view);
        mediaView = findViewById(R.id.media_view);
        iconView = findViewById(R.id.iv_icon);
        headlineView = findViewById(R.id.tv_headline);
        bodyView = findViewById(R.id.tv_body);
        ratingBar = findViewById(R.id.rating_bar);
        callToActionView = findViewById(R.id.tv_download);
        adLabelView = findViewById(R.id.iv_ad_label);
        rootLayout = findViewById(R.id.cl_root);

    }
    
    
    public void initNativeAd(Context context, AdIds adIds){
        String message = "initNativeAD context: " + context + " adIds: " + adIds;
        // With a null context it records errorCode 0 and returns before touching the stored
        // context, ids or flags, so no request is made.
        if(context == null){
            errorCode = 0;
            return;
        }
        this.context = context;
        this.adIds = adIds;
        if(context != null){
            // Both flags are reset before each request so state from an earlier load does not
            // carry over, since the listener receives this view and can see these fields.
            loaded = false;
            paused = false;
            //load ad
           NativeAdLoadListener adListener = new NativeAdLoadListener(this);
           // Video ads start muted, and the AdChoices icon is placed in the top-right corner.
           VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                   .build();
           AdLoadUtils.loadNativeAd(context, adIds, adOptions, 1, adListener);
        }
    }

    public int errorCode;

    /**
     * Static entry point for code that holds the view and a loaded ad; it only delegates to the
     * private setNativeAd.
     */
    public static void bindNativeAd(CustomNativeADView adView, NativeAd nativeVar) {
        adView.setNativeAd(nativeVar);
    }

    private void setNativeAd(NativeAd nativeAd) {
        // The ad is stored before the check below, so a null ad or one without media content still
        // replaces the field, while the views keep whatever they showed before.
        this.nativeAd = nativeAd;

        if(nativeAd == null || nativeAd.getMediaContent() == null){
            return;
        }

        // The media view is registered with the NativeAdView before it receives content, so the
        // SDK renders the ad's media in it.
        nativeAdView.setMediaView(mediaView);
       final float ratio =  nativeAd.getMediaContent().getAspectRatio();
        mediaView.setMediaContent(nativeAd.getMediaContent());
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        // The post defers the height change until after layout, when getMeasuredWidth returns the
        // real width rather than 0.
        mediaView.post(()-> {
            float parentWidth = mediaView.getMeasuredWidth();
            // Only media wider than 16:9 keeps its own ratio; for example, width 1080 and ratio
            // 2.5 give height 432. Ratio 16/9 exactly or narrower falls to half the width, so 1080
            // gives 540.
            if(ratio > (16f/9f)){//16:9
               mediaView.getLayoutParams().height = (int) (parentWidth/ratio);
            }else {
                // The cast applies to parentWidth before the division, so this is integer
                // division: a width of 1081 gives 540.
                mediaView.getLayoutParams().height = (int) parentWidth / 2;
            }
        });

        NativeAd.Image image =  nativeAd.getIcon();
       // The icon view is registered only when the ad has an icon; otherwise it is hidden with
       // GONE.
       if(image != null){
           nativeAdView.setIconView(iconView);
           iconView.setImageDrawable(image.getDrawable());
       }else {
           iconView.setVisibility(GONE);
       }
       String headline = nativeAd.getHeadline();
       nativeAdView.setHeadlineView(headlineView);
       headlineView.setText(headline);

       String body = nativeAd.getBody();
       nativeAdView.setBodyView(bodyView);
       bodyView.setText(body);

       Double starRating =  nativeAd.getStarRating();
       // A missing rating or a rating of 0 hides the bar instead of showing empty stars.
       if(starRating != null && starRating > 0){
           nativeAdView.setStarRatingView(ratingBar);
           ratingBar.setRating(starRating.floatValue());
       }else{
           ratingBar.setVisibility(GONE);
       }

       String cta = nativeAd.getCallToAction();
       // With a null call-to-action, the button is neither registered nor given new text.
       if(cta != null){
           nativeAdView.setCallToActionView(callToActionView);
           callToActionView.setText(cta);
       }
        // The ad is attached only after every asset view has been registered, so the SDK can map
        // its assets to those views.
        nativeAdView.setNativeAd(nativeAd);
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    public void setNativeADListener(NativeADListener listener){
        this.listener = listener;
    }
    /**
     * The callback pair is kept in the public listener field, which setNativeADListener sets.
     */
    public interface NativeADListener{
        void onAdLoaded();
        void onAdFailed();
    }
}
