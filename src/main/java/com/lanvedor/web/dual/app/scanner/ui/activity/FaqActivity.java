/*
 * Builds a screen from an inflated layout and checks that each of its many required child views
 * exists before any is used, then wires up its tappable areas. createBinding looks up every
 * required view in a fixed order and keeps a subset in ActivityFaqBinding. If a lookup fails, it
 * throws with the resource name of the first missing view. initViews then works through
 * getBinding: it underlines one text and gives six views a FaqClickListener each. The class
 * overrides no lifecycle methods and has no fields besides the DEFAULT_CODE constant.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity;

import app.listener.FaqClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityFaqBinding;

public final class FaqActivity extends BaseActivity<ActivityFaqBinding> {
	
	public static final int DEFAULT_CODE = 0;

	/**
	 * Performs 39 child lookups in a fixed order. Sixteen of the found views go into the binding
	 * along with the root. The other 23 are only checked for presence, so removing any of them
	 * from the layout still makes construction fail.
	 */
	@Override
	public final ViewBinding createBinding() {
		// Inflated detached, with a null parent and attachToRoot false. The root is later cast to
		// ConstraintLayout, so a layout with a different root type fails with ClassCastException
		// at the return, not with the NullPointerException below.
		View inflate = getLayoutInflater().inflate(2131492899, null, false);
		// id is reassigned just before each lookup, so after a null result it names the missing
		// view. For example, if the TextViews at 2131296441 and 2131296442 both exist but the
		// ConstraintLayout at 2131296563 does not, the throw reports 2131296563.
		int id = 2131296441;
		if (((TextView) ViewBindings.findChildViewById(inflate, 2131296441)) != null) {
			id = 2131296442;
			if (((TextView) ViewBindings.findChildViewById(inflate, 2131296442)) != null) {
				id = 2131296563;
				// Each kept view is typed by its cast. A view that has this ID but a different
				// class throws ClassCastException instead of failing the null check.
				ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296563);
				if (constraintLayout != null) {
					id = 2131296576;
					ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296576);
					if (constraintLayout2 != null) {
						id = 2131296577;
						ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296577);
						if (constraintLayout3 != null) {
							id = 2131296583;
							ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296583);
							if (constraintLayout4 != null) {
								id = 2131296585;
								ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296585);
								if (constraintLayout5 != null) {
									id = 2131296591;
									ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296591);
									if (constraintLayout6 != null) {
										id = 2131296601;
										ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296601);
										if (constraintLayout7 != null) {
											id = 2131296602;
											// Checked only for presence: the ConstraintLayout at
											// this ID is neither stored nor passed to the binding.
											if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296602)) != null) {
												id = 2131296603;
												ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296603);
												if (constraintLayout8 != null) {
													id = 2131296773;
													if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296773)) != null) {
														id = 2131296830;
														// A ConstraintLayout Group, kept in the binding. A
														// Group draws nothing itself and applies its
														// visibility to the views it references.
														Group group = (Group) ViewBindings.findChildViewById(inflate, 2131296830);
														if (group != null) {
															id = 2131296908;
															ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296908);
															if (imageView != null) {
																id = 2131296929;
																if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296929)) != null) {
																	id = 2131297071;
																	if (((TextView) ViewBindings.findChildViewById(inflate, 2131297071)) != null) {
																		id = 2131297072;
																		if (((TextView) ViewBindings.findChildViewById(inflate, 2131297072)) != null) {
																			id = 2131297076;
																			if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131297076)) != null) {
																				id = 2131297411;
																				if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131297411)) != null) {
																					id = 2131297436;
																					if (((TextView) ViewBindings.findChildViewById(inflate, 2131297436)) != null) {
																						id = 2131297437;
																						if (((TextView) ViewBindings.findChildViewById(inflate, 2131297437)) != null) {
																							id = 2131297438;
																							if (((TextView) ViewBindings.findChildViewById(inflate, 2131297438)) != null) {
																								id = 2131297439;
																								if (((TextView) ViewBindings.findChildViewById(inflate, 2131297439)) != null) {
																									id = 2131297455;
																									if (((TextView) ViewBindings.findChildViewById(inflate, 2131297455)) != null) {
																										id = 2131297456;
																										if (((TextView) ViewBindings.findChildViewById(inflate, 2131297456)) != null) {
																											id = 2131297607;
																											// The four ImageViews from here on are all kept, in
																											// lookup order, as the binding arguments after the
																											// first ImageView.
																											ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131297607);
																											if (imageView2 != null) {
																												id = 2131297609;
																												ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, 2131297609);
																												if (imageView3 != null) {
																													id = 2131297611;
																													ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, 2131297611);
																													if (imageView4 != null) {
																														id = 2131297612;
																														ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, 2131297612);
																														if (imageView5 != null) {
																															id = 2131297651;
																															if (((TextView) ViewBindings.findChildViewById(inflate, 2131297651)) != null) {
																																id = 2131297659;
																																if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131297659)) != null) {
																																	id = 2131297735;
																																	// The only TextView the binding keeps. Every other
																																	// TextView lookup is just a presence check.
																																	TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297735);
																																	if (textView2 != null) {
																																		id = 2131297758;
																																		if (((TextView) ViewBindings.findChildViewById(inflate, 2131297758)) != null) {
																																			id = 2131297768;
																																			if (((TextView) ViewBindings.findChildViewById(inflate, 2131297768)) != null) {
																																				id = 2131297809;
																																				if (((TextView) ViewBindings.findChildViewById(inflate, 2131297809)) != null) {
																																					id = 2131297810;
																																					if (((TextView) ViewBindings.findChildViewById(inflate, 2131297810)) != null) {
																																						id = 2131297833;
																																						if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131297833)) != null) {
																																							id = 2131297887;
																																							if (((Space) ViewBindings.findChildViewById(inflate, 2131297887)) != null) {
																																								id = 2131297888;
																																								View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131297888);
																																								if (findChildViewById2 != null) {
																																									// Reached only when all 39 lookups found a view. The
																																									// 17 arguments are the root followed by the 16 kept
																																									// views in lookup order, so ActivityFaqBinding's
																																									// constructor must take exactly this order and these
																																									// types.
																																									return new ActivityFaqBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, group, imageView, imageView2, imageView3, imageView4, imageView5, textView2, findChildViewById2);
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
		// The only exit besides the return above. The message carries the resource name of the id
		// left by the failed lookup.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
	}

	/**
	 * Paint.setFlags replaces the whole flag set instead of adding to it, so any flags the paint
	 * already had, such as antialiasing, are cleared and only underline remains. The six click
	 * targets each get a separate FaqClickListener with this activity and a distinct index from 0
	 * to 5. Swapping indices between lines swaps what each view's listener receives.
	 */
	@Override
	public final void initViews() {
		// 8 is the underline text flag
		((ActivityFaqBinding) getBinding()).underlinedText.getPaint().setFlags(8);
		((ActivityFaqBinding) getBinding()).secondLayout.setOnClickListener(new FaqClickListener(this, 0));
		((ActivityFaqBinding) getBinding()).iconView.setOnClickListener(new FaqClickListener(this, 1));
		((ActivityFaqBinding) getBinding()).fifthLayout.setOnClickListener(new FaqClickListener(this, 2));
		((ActivityFaqBinding) getBinding()).eighthLayout.setOnClickListener(new FaqClickListener(this, 3));
		((ActivityFaqBinding) getBinding()).seventhLayout.setOnClickListener(new FaqClickListener(this, 4));
		((ActivityFaqBinding) getBinding()).thirdLayout.setOnClickListener(new FaqClickListener(this, 5));
	}
}
