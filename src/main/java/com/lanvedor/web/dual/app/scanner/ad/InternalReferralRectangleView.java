/*
 * Renders a tappable referral card (headline, body, small icon and optional large image) that
 * promotes one of two fixed apps described by the static ReferralContent items. The constructor
 * inflates and binds the layout, fills it from XML attributes, and wires both the card root and
 * the download label to handleReferralClick. setContent later replaces the texts, the images and
 * the content field that a click reads. A click passes the current content's package name to k.E1
 * and then notifies the optional OnInternalReferralListener.
 */
package com.lanvedor.web.dual.app.scanner.ad;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import c.i.d.p.k;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutInternalReferralBinding;
import appcontext.ActivityRef;

import java.util.Objects;

public final class InternalReferralRectangleView extends ConstraintLayout {
    /**
     * Shared by every instance and built once in the static initializer; HomeAdView chooses
     * between these two.
     */
    public static final ReferralContent recoveryItem;
    public static final ReferralContent statusItem;
    public final LayoutInternalReferralBinding binding;
    /**
     * Optional; a null listener only skips the notification after a click.
     */
    public OnInternalReferralListener referralListener;
    /**
     * Read on each click, so it must match what the card shows; setContent keeps the two in step.
     */
    public ReferralContent content;

    public InternalReferralRectangleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Set before inflation so a click never sees null. The XML attributes below change only
        // what the card shows, not this field, so it stays recoveryItem until setContent is
        // called.
        this.content = recoveryItem;
        View inflate = View.inflate(context, R.layout.layout_internal_referral_rectangle, this);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i always holds the id being looked up, so the exception names the first view that is
        // missing; for example, if cv_icon_1 and gp_bg_main exist but iv_big does not, the message
        // names iv_big.
        int i = R.id.cv_icon_1;
        CardView cardView = (CardView) inflate.findViewById(R.id.cv_icon_1);
        if (cardView != null) {
            i = R.id.gp_bg_main;
            Group group = (Group) inflate.findViewById(R.id.gp_bg_main);
            if (group != null) {
                i = R.id.iv_big;
                RoundedImageView roundedImageView = (RoundedImageView) inflate.findViewById(R.id.iv_big);
                if (roundedImageView != null) {
                    i = R.id.iv_icon_1;
                    ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_icon_1);
                    if (imageView != null) {
                        i = R.id.tv_ad_label_1;
                        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.tv_ad_label_1);
                        if (imageView2 != null) {
                            i = R.id.tv_body_1;
                            TextView textView = (TextView) inflate.findViewById(R.id.tv_body_1);
                            if (textView != null) {
                                i = R.id.tv_download_1;
                                TextView textView2 = (TextView) inflate.findViewById(R.id.tv_download_1);
                                if (textView2 != null) {
                                    i = R.id.tv_headline_1;
                                    TextView textView3 = (TextView) inflate.findViewById(R.id.tv_headline_1);
                                    if (textView3 != null) {
                                        LayoutInternalReferralBinding layoutInternalReferralBinding = new LayoutInternalReferralBinding((ConstraintLayout) inflate, constraintLayout, cardView, group, roundedImageView, imageView, imageView2, textView, textView2, textView3);
                                        this.binding = layoutInternalReferralBinding;
                                        // Attribute indices as used here: 0 is the large image, 1
                                        // the body, 2 whether to show the large image, 3 the small
                                        // icon and 4 the headline. The image attributes fall back
                                        // to the recovery drawables, the flag falls back to false,
                                        // and missing text attributes give null.
                                        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.InternalReferralView);
                                        int resourceId = obtainStyledAttributes.getResourceId(0, R.drawable.promote_recovery_feature_banner_size);
                                        int resourceId2 = obtainStyledAttributes.getResourceId(3, R.drawable.promote_recovery);
                                        CharSequence text = obtainStyledAttributes.getText(4);
                                        CharSequence text2 = obtainStyledAttributes.getText(1);
                                        boolean z = obtainStyledAttributes.getBoolean(2, false);
                                        // The attributes are recycled once all five values have
                                        // been copied into locals.
                                        obtainStyledAttributes.recycle();
                                        // The large image is loaded only when the flag is set;
                                        // otherwise it is hidden with GONE so that it takes no
                                        // space.
                                        if (z) {
                                            ImageView imageView3 = layoutInternalReferralBinding.ivBig;
                                            imageView3.setVisibility(0);
                                            ((RequestBuilder) Glide.with(context).load(resourceId).placeholder(R.drawable.promote_recovery_feature_banner_size)).into(layoutInternalReferralBinding.ivBig);
                                        } else {
                                            ImageView imageView4 = layoutInternalReferralBinding.ivBig;
                                            imageView4.setVisibility(8);
                                        }
                                        ((RequestBuilder) Glide.with(context).load(resourceId2).placeholder(R.drawable.promote_recovery)).into(layoutInternalReferralBinding.ivIcon1);
                                        TextView textView4 = layoutInternalReferralBinding.tvHeadline1;
                                        textView4.setText(text);
                                        TextView textView5 = layoutInternalReferralBinding.tvBody1;
                                        textView5.setText(text2);
                                        // clRoot is this view itself, so a tap anywhere on the
                                        // card and a tap on the download label both lead to the
                                        // same handler.
                                        layoutInternalReferralBinding.clRoot.setOnClickListener(v -> handleReferralClick(this));
                                        layoutInternalReferralBinding.tvDownload1.setOnClickListener(v -> handleReferralClick(this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static and given the view explicitly; the lambdas in the constructor pass this.
     */
    public static final void handleReferralClick(InternalReferralRectangleView view) {
        // Uses the package name from the content field at the moment of the click.
        k.E1(ActivityRef.getContext(), view.content.packageName);
        OnInternalReferralListener listener = view.referralListener;
        if (listener != null) {
            listener.onReferralClick();
        }
    }

    public final OnInternalReferralListener getOnInternalReferral() {
        return this.referralListener;
    }

    public final void setOnInternalReferral(OnInternalReferralListener onInternalReferralListener) {
        this.referralListener = onInternalReferralListener;
    }

    /**
     * Replaces the content field that clicks read, then rebuilds the texts and the small icon. The
     * large image is reloaded or hidden depending on showBigIcon, so a card that showed one item
     * can correctly switch to the other.
     */
    public final void setContent(ReferralContent referralContent) {
        this.content = referralContent;
        String str = referralContent.title;
        TextView textView = this.binding.tvHeadline1;
        textView.setText(str);
        String str2 = referralContent.body;
        TextView textView2 = this.binding.tvBody1;
        textView2.setText(str2);
        int i = referralContent.smallIcon;
        ((RequestBuilder) Glide.with(getContext()).load(i).placeholder(R.drawable.promote_recovery)).into(this.binding.ivIcon1);
        if (referralContent.showBigIcon) {
            ImageView imageView = this.binding.ivBig;
            imageView.setVisibility(0);
            ((RequestBuilder) Glide.with(getContext()).load(referralContent.bigIcon).placeholder(R.drawable.promote_recovery_feature_banner_size)).into(this.binding.ivBig);
            return;
        }
        ImageView imageView2 = this.binding.ivBig;
        imageView2.setVisibility(8);
    }

    /**
     * The texts, images and flag are final, but packageName is mutable and starts as an empty
     * string. The static initializer sets it after construction.
     */
    public static final class ReferralContent {
        public final String title;
        public final String body;
        @DrawableRes
        public final int bigIcon;
        @DrawableRes
        public final int smallIcon;
        public final boolean showBigIcon;
        public String packageName;

        public ReferralContent(String str, String str2, @DrawableRes int i, @DrawableRes int i2, boolean z) {
            this.title = str;
            this.body = str2;
            this.bigIcon = i;
            this.smallIcon = i2;
            this.showBigIcon = z;
            this.packageName = "";
        }

        /**
         * Compares only the five constructor values; two items that differ only in packageName are
         * equal.
         */
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ReferralContent) {
                    ReferralContent other = (ReferralContent) obj;
                    if (Objects.equals(this.title, other.title) && Objects.equals(this.body, other.body) && this.bigIcon == other.bigIcon && this.smallIcon == other.smallIcon && this.showBigIcon == other.showBigIcon) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Mixes the same five fields as equals, with 31 as the multiplier and int overflow
         * wrapping. For example, with a null title and body, bigIcon 2, smallIcon 3 and
         * showBigIcon true: ((2*31)+3)*31 = 2015, plus 1 gives 2016.
         */
        public final int hashCode() {
            String str = this.title;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.body;
            int i = (((((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.bigIcon) * 31) + this.smallIcon) * 31;
            boolean z = this.showBigIcon;
            int i2 = 0;
            if (z) {
                i2 = 1;
            }
            return i + i2;
        }

        /**
         * Prints the five fields that equals compares; packageName is left out.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("Suit(title=");
            sb.append(this.title);
            sb.append(", body=");
            sb.append(this.body);
            sb.append(", bigIcon=");
            sb.append(this.bigIcon);
            sb.append(", smallIcon=");
            sb.append(this.smallIcon);
            sb.append(", showBidIcon=");
            sb.append(this.showBigIcon);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Called after the package name has been handed off on a click, whichever of the two click
     * targets was used.
     */
    public interface OnInternalReferralListener {
        void onReferralClick();
    }

    static {
        // Runs once when the class is first loaded and reads the strings through
        // WhatsWebApplication.getSInstance() at that time. Because the fields are final, later
        // resource changes are not reflected.
        ReferralContent referralContent = new ReferralContent(WhatsWebApplication.getSInstance().getString(R.string.promote_recovery_title), WhatsWebApplication.getSInstance().getString(R.string.promote_recovery_desc), R.drawable.promote_recovery_feature_banner_size, R.drawable.promote_recovery, true);
        // The package name is assigned after construction because the constructor sets it to an
        // empty string; HomeAdView uses it for its install checks, and clicks use it too.
        referralContent.packageName = "com.whatsappdelete.msg.photo.recovery";
        recoveryItem = referralContent;
        ReferralContent referralContent2 = new ReferralContent(WhatsWebApplication.getSInstance().getString(R.string.promote_status_title), WhatsWebApplication.getSInstance().getString(R.string.promote_status_desc), R.drawable.promote_status_feature_banner_size, R.drawable.promote_status, true);
        referralContent2.packageName = "com.droid.whatsapp.status.saver.downloader";
        statusItem = referralContent2;
    }
}
