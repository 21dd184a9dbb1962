/*
 * Card-style view that inflates a referral layout into itself and binds its children by id,
 * failing with the first missing id. It then reads themed attributes for an initial title, body
 * and icon. After that it picks one of three fixed referrals at random, preferring those whose
 * package has no launch intent on the device. The chosen referral's text, small icon and
 * background colour replace the themed values. Clicks on the card and on the action text go to
 * ReferralClickListener instances built with this view.
 */
package com.lanvedor.web.dual.app.scanner.ad;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import ads.ReferralClickListener;
import ads.Suit;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.RequestBuilder;

import kotlin.random.PlatformRandomKt;

import app.resources.ResourceAttrs;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutInternalReferralBinding;

import java.util.ArrayList;

public final class InternalReferralView extends ConstraintLayout {

    /**
     * The three referrals are built once in the static block; the constructor then chooses among
     * them by reading their label and resource fields.
     */
    public static final Suit AUTO_REPLY_REFERRAL;
    public static final Suit PHOTO_RECOVERY_REFERRAL;
    public static final Suit STATUS_SAVER_REFERRAL;
    /**
     * Starts as the photo-recovery referral and is replaced by the random pick before the
     * constructor returns normally.
     */
    public Suit currentReferral;


    public final LayoutInternalReferralBinding binding;

    static {
        // Each Suit is built from four resource ids, which are read later as titleResId, bodyResId
        // and smallIcon. Its label is used as the package name passed to
        // getLaunchIntentForPackage.
        Suit suit = new Suit(2131821115, 2131821114, 2131166266, 2131166264);
        suit.label = "com.whatsappdelete.msg.photo.recovery";
        PHOTO_RECOVERY_REFERRAL = suit;

        suit = new Suit(2131821117, 2131821116, 2131166270, 2131166268);
        suit.label = "com.droid.whatsapp.status.saver.downloader";
        STATUS_SAVER_REFERRAL = suit;

        suit = new Suit(2131821113, 2131821112, 2131166263, 2131166263);
        suit.label = "auto.reply.chat.responder.repeater.automatic.sender.replicator";
        AUTO_REPLY_REFERRAL = suit;
    }

    public InternalReferralView(Context context) {
        super(context, null, 0);
        currentReferral = PHOTO_RECOVERY_REFERRAL;

        // Because this view is passed as the parent, inflate attaches the layout's children to it
        // and returns this view itself, which is why the cast to ConstraintLayout holds.
        View root = View.inflate(context, 2131493007, this);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // missingId is advanced before each lookup, so if any lookup returns null the exception at
        // the end names that exact view. Some children, such as the card, group and two of the
        // spaces, are only checked for presence and are not kept.
        int missingId = 2131296640;
        if ((CardView) ViewBindings.findChildViewById(root, 2131296640) != null) {
            missingId = 2131296798;
            if ((Group) ViewBindings.findChildViewById(root, 2131296798) != null) {
                missingId = 2131296914;
                RoundedImageView bigIcon = (RoundedImageView) ViewBindings.findChildViewById(root, 2131296914);
                if (bigIcon != null) {
                    missingId = 2131296957;
                    ImageView smallIcon = (ImageView) ViewBindings.findChildViewById(root, 2131296957);
                    if (smallIcon != null) {
                        missingId = 2131297548;
                        if ((Space) ViewBindings.findChildViewById(root, 2131297548) != null) {
                            missingId = 2131297549;
                            Space space = (Space) ViewBindings.findChildViewById(root, 2131297549);
                            if (space != null) {
                                missingId = 2131297568;
                                if ((Space) ViewBindings.findChildViewById(root, 2131297568) != null) {
                                    missingId = 2131297569;
                                    Space space2 = (Space) ViewBindings.findChildViewById(root, 2131297569);
                                    if (space2 != null) {
                                        missingId = 2131297698;
                                        if ((ImageView) ViewBindings.findChildViewById(root, 2131297698) != null) {
                                            missingId = 2131297713;
                                            TextView bodyText = (TextView) ViewBindings.findChildViewById(root, 2131297713);
                                            if (bodyText != null) {
                                                missingId = 2131297728;
                                                TextView actionText = (TextView) ViewBindings.findChildViewById(root, 2131297728);
                                                if (actionText != null) {
                                                    missingId = 2131297750;
                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131297750);
                                                    if (titleText != null) {
                                                        // rootLayout fills two slots of the binding, because
                                                        // the inflated root is this view itself.
                                                        binding = new LayoutInternalReferralBinding(rootLayout, rootLayout, bigIcon,
                                                                smallIcon, space, space2, bodyText, actionText, titleText);

                                                        // With a null attribute set, only theme and default
                                                        // values for the ids in menuAttrIds are resolved,
                                                        // and indices 0 to 4 are positions in that array.
                                                        // Indices 0 and 2 are read but their results are
                                                        // discarded.
                                                        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, ResourceAttrs.menuAttrIds);
                                                        obtainStyledAttributes.getResourceId(0, 2131166266);
                                                        // The fallback for the small icon is the same
                                                        // drawable that is used as the Glide placeholder.
                                                        @DrawableRes int resourceId = obtainStyledAttributes.getResourceId(3, 2131166264);
                                                        CharSequence text = obtainStyledAttributes.getText(4);
                                                        CharSequence text2 = obtainStyledAttributes.getText(1);
                                                        obtainStyledAttributes.getBoolean(2, false);
                                                        // The TypedArray is returned to its pool here, so
                                                        // every attribute has to be read before this call.
                                                        obtainStyledAttributes.recycle();
                                                        // The two spaces and the big icon are hidden. GONE
                                                        // frees their layout room rather than just making
                                                        // them invisible, and the same three views are
                                                        // hidden again after the referral is applied.
                                                        space2.setVisibility(8);
                                                        space.setVisibility(8);
                                                        bigIcon.setVisibility(8);
                                                        ((RequestBuilder) Glide.with(context).load(resourceId)
                                                                .placeholder(2131166264)).into(smallIcon);
                                                        // These themed texts and the icon load above are
                                                        // interim: setTitle, setBody and setSmallIcon below
                                                        // overwrite them. A newer Glide request into the
                                                        // same ImageView also supersedes the earlier one.
                                                        titleText.setText(text);
                                                        bodyText.setText(text2);
                                                        // The card and the action text each get their own
                                                        // listener, built with this view and a different
                                                        // integer (0 and 1).
                                                        rootLayout.setOnClickListener(new ReferralClickListener(this, 0));
                                                        actionText.setOnClickListener(new ReferralClickListener(this, 1));
                                                        // A package counts as installed when PackageManager
                                                        // returns a launch intent for its label.
                                                        // isPkgInstalled2 tracks photo recovery,
                                                        // isPkgInstalled3 tracks status saver, and
                                                        // isPkgInstalled tracks auto reply.
                                                        boolean isPkgInstalled = false;
                                                        boolean isPkgInstalled2 = getContext().getPackageManager().getLaunchIntentForPackage(PHOTO_RECOVERY_REFERRAL.label) != null;
                                                        boolean isPkgInstalled3 = getContext().getPackageManager().getLaunchIntentForPackage(STATUS_SAVER_REFERRAL.label) != null;
                                                        if (getContext().getPackageManager().getLaunchIntentForPackage(AUTO_REPLY_REFERRAL.label) != null) {
                                                            isPkgInstalled = true;
                                                        }
                                                        // Prefer referrals whose app is not installed yet; fall back to all of them
                                                        ArrayList arrayList = new ArrayList();
                                                        if (!isPkgInstalled2) {
                                                            arrayList.add(PHOTO_RECOVERY_REFERRAL);
                                                        }
                                                        if (!isPkgInstalled3) {
                                                            arrayList.add(STATUS_SAVER_REFERRAL);
                                                        }
                                                        if (!isPkgInstalled) {
                                                            arrayList.add(AUTO_REPLY_REFERRAL);
                                                        }
                                                        // Example: if photo recovery and auto reply are
                                                        // installed, the list holds only status saver, so
                                                        // that one is always chosen. If all three are
                                                        // installed, the list is refilled with all three.
                                                        if (arrayList.size() == 0) {
                                                            arrayList = CollectionsKt.arrayListOf(new Suit[]{PHOTO_RECOVERY_REFERRAL, STATUS_SAVER_REFERRAL, AUTO_REPLY_REFERRAL});
                                                        }
                                                        int size = arrayList.size();
                                                        // nextInt(size) returns an index from 0 to size
                                                        // minus 1. The fallback above guarantees size is at
                                                        // least 1, so nextInt never receives 0, which would
                                                        // throw. With size 2, indexes 0 and 1 are equally
                                                        // likely.
                                                        currentReferral = (Suit) arrayList.get(PlatformRandomKt.asJavaRandom(kotlin.random.Random.Default).nextInt(size));
                                                        setTitle(currentReferral.titleResId);
                                                        setBody(currentReferral.bodyResId);
                                                        setSmallIcon(currentReferral.smallIcon);
                                                        space2.setVisibility(8);
                                                        space.setVisibility(8);
                                                        bigIcon.setVisibility(8);
                                                        // The background is set from a colour resource id,
                                                        // which setRootBackgroundColor resolves itself.
                                                        setRootBackgroundColor(2131034942);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the nested lookups returned null. getResourceName turns
        // the tracked id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    private void setBigIcon(@DrawableRes int resId) {
        ((RequestBuilder) Glide.with(getContext()).load(resId).placeholder(2131166266)).into(binding.ivBigIcon);
    }

    private void setTitle(int resId) {
        binding.tvTitle.setText(resId);
    }
    private void setBody(int resId) {
        binding.tvBody.setText(resId);
    }

    private void setSmallIcon(@DrawableRes int resId) {
        ((RequestBuilder) Glide.with(getContext()).load(resId).placeholder(2131166264)).into(binding.ivSmallIcon);
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it with a null theme.
     * invalidate then requests a redraw so the new background shows.
     */
    public final void setRootBackgroundColor(@ColorRes int ink) {
        binding.clRoot.setBackgroundColor(ResourcesCompat.getColor(getResources(), ink, null));
        invalidate();
    }

	public final OnInternalReferralListener getOnInternalReferral() {
		return null;
	}

	public void setOnInternalReferral(OnInternalReferralListener onInternalReferralListener) {
	}
}
