/*
 * Shows a screen of five tappable views and a native banner that appears only when
 * VipChecker.isVip() is false. createBinding inflates the layout, checks that every required child
 * view exists and builds ActivityChatToolsBinding from the root and the few views it keeps. The
 * other methods reach that binding through getBinding. initViews gives each tappable view its own
 * ChatToolsClickListener, and the lifecycle methods drive the banner through loading, listener
 * registration and reset.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity;

import app.listener.ChatToolsClickListener;

import kotlin.jvm.internal.Intrinsics;

import bridge.AdConfig;

import units.AdUnits;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.billing3.VipChecker;

import com.lanvedor.web.dual.app.scanner.ad.InternalReferralView;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityChatToolsBinding;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

import ads.AdIdWrapper;
import ads.NativeAdContainer;

public final class ChatToolsActivity extends BaseActivity<ActivityChatToolsBinding> {
	
	public static final int DEFAULT_CODE = 0;

	/**
	 * Runs 21 child lookups in a fixed order and returns the binding only when all of them
	 * succeed. Most ImageViews, the Space, the StatusBarView and every TextView are only checked
	 * for presence and are not passed to the binding.
	 */
	@Override
	public final ViewBinding createBinding() {
		// Inflated with a null parent and attachToRoot false, so the view comes back detached. Its
		// root is cast to ConstraintLayout when the binding is built.
		View inflate = getLayoutInflater().inflate(2131492893, null, false);
		// id is reassigned just before each lookup, so after a null result it still names the
		// missing view. For example, if the banner at 2131296429 is found but the ImageView at
		// 2131296902 is not, id is 2131296902 at the throw.
		int id = 2131296429;
		NativeBannerProvider nativeBannerProvider = (NativeBannerProvider) ViewBindings.findChildViewById(inflate, 2131296429);
		if (nativeBannerProvider != null) {
			id = 2131296902;
			if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296902)) != null) {
				id = 2131296903;
				if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296903)) != null) {
					id = 2131296904;
					if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296904)) != null) {
						id = 2131296905;
						if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296905)) != null) {
							id = 2131296906;
							if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296906)) != null) {
								id = 2131296908;
								ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296908);
								if (imageView != null) {
									id = 2131296933;
									if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296933)) != null) {
										id = 2131296960;
										if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296960)) != null) {
											id = 2131296985;
											if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296985)) != null) {
												id = 2131297567;
												if (((Space) ViewBindings.findChildViewById(inflate, 2131297567)) != null) {
													id = 2131297594;
													if (((StatusBarView) ViewBindings.findChildViewById(inflate, 2131297594)) != null) {
														id = 2131297705;
														if (((TextView) ViewBindings.findChildViewById(inflate, 2131297705)) != null) {
															id = 2131297734;
															if (((TextView) ViewBindings.findChildViewById(inflate, 2131297734)) != null) {
																id = 2131297754;
																if (((TextView) ViewBindings.findChildViewById(inflate, 2131297754)) != null) {
																	id = 2131297780;
																	if (((TextView) ViewBindings.findChildViewById(inflate, 2131297780)) != null) {
																		id = 2131297818;
																		if (((TextView) ViewBindings.findChildViewById(inflate, 2131297818)) != null) {
																			id = 2131297901;
																			View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131297901);
																			if (findChildViewById2 != null) {
																				id = 2131297908;
																				View findChildViewById3 = ViewBindings.findChildViewById(inflate, 2131297908);
																				if (findChildViewById3 != null) {
																					id = 2131297915;
																					View findChildViewById4 = ViewBindings.findChildViewById(inflate, 2131297915);
																					if (findChildViewById4 != null) {
																						id = 2131297920;
																						View findChildViewById5 = ViewBindings.findChildViewById(inflate, 2131297920);
																						if (findChildViewById5 != null) {
																							// Reached only when all 21 lookups returned a view.
																							// The four plain Views are passed without a cast.
																							return new ActivityChatToolsBinding((ConstraintLayout) inflate, nativeBannerProvider, imageView, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5);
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
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName turns the numeric id left by the failed lookup into a readable name for
		// the message.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
	}

	/**
	 * Each of the five views gets a separate ChatToolsClickListener holding this activity and a
	 * distinct index from 0 to 4. The index is the only argument that differs between them.
	 */
	@Override
	public final void initViews() {
		((ActivityChatToolsBinding) getBinding()).iconView.setOnClickListener(new ChatToolsClickListener(this, 0));
		((ActivityChatToolsBinding) getBinding()).firstToolEntry.setOnClickListener(new ChatToolsClickListener(this, 1));
		((ActivityChatToolsBinding) getBinding()).fourthToolEntry.setOnClickListener(new ChatToolsClickListener(this, 2));
		((ActivityChatToolsBinding) getBinding()).secondToolEntry.setOnClickListener(new ChatToolsClickListener(this, 3));
		((ActivityChatToolsBinding) getBinding()).thirdToolEntry.setOnClickListener(new ChatToolsClickListener(this, 4));
	}

	/**
	 * The banner provider is reset after the base onDestroy has run.
	 */
	@Override
	public final void onDestroy() {
		super.onDestroy();
		((ActivityChatToolsBinding) getBinding()).bannerProvider.reset();
	}

	/**
	 * Registers the banner listener when the screen leaves the foreground. onResume unregisters it
	 * again once an ad is ready.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		((ActivityChatToolsBinding) getBinding()).bannerProvider.registerListener();
	}

	/**
	 * There are three outcomes. For VIP users the banner is set to GONE (8). For everyone else it
	 * is set to VISIBLE (0) and then either starts a new ad load, when isAdReady is false, or
	 * unregisters the listener.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		if (!VipChecker.isVip()) {
			((ActivityChatToolsBinding) getBinding()).bannerProvider.setVisibility(0);
			if (!((ActivityChatToolsBinding) getBinding()).bannerProvider.isAdReady()) {
				NativeBannerProvider nativeBannerProvider = ((ActivityChatToolsBinding) getBinding()).bannerProvider;
				AdConfig adConfig = AdUnits.WhatsWeb_Adaptive_B_All_New;
				// Throws NullPointerException if the AdUnits field is null, before any wrapper is
				// built.
				Intrinsics.checkNotNullExpressionValue(adConfig, "WhatsWeb_Adaptive_B_All_New");
				AdIdWrapper adIdWrapper = new AdIdWrapper(adConfig);
				NativeAdContainer nativeAdContainer = new NativeAdContainer(this);
				InternalReferralView internalReferralView = new InternalReferralView(this);
				// A fresh NativeAdContainer and InternalReferralView are created on each resume
				// that finds no ready ad. The load is tagged with the placement name
				// Adaptive_ChatTools.
				nativeBannerProvider.loadAd(this, adIdWrapper, nativeAdContainer, internalReferralView, "Adaptive_ChatTools");
				return;
			}
			((ActivityChatToolsBinding) getBinding()).bannerProvider.unregisterListener();
			// Returning here skips the GONE branch, so a non-VIP banner stays visible.
			return;
		}
		((ActivityChatToolsBinding) getBinding()).bannerProvider.setVisibility(8);
	}
}
