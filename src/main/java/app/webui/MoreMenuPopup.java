/*
 * Popup window for the web screen's more menu. The constructor inflates the layout, looks up every
 * required child view and wraps them in a LayoutWebMore2Binding; it throws if any view is missing.
 * Each time the window is shown, updateState restyles it for the dark or light theme, re-derives
 * the selected state of the mode, full screen and dark icons from DeviceCheck, and attaches new
 * MoreMenuClickListener instances with ids 0 to 5. The caller sets the callback field before
 * showing. While the callback or its activity is null, the popup shows the light theme with all
 * three icons unselected.
 */
package app.webui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.TextViewCompat;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutWebMore2Binding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import webstate.DeviceCheck;
import webstate.FunPanelCallback;
import webstate.ScreenMode;
import webstate.ThemeMode;
import webstate.WebMode;

import java.util.Objects;

public final class MoreMenuPopup extends PopupWindow {

    /**
     * Used to load the theme drawables in updateState.
     */
    public final Context context;
    /**
     * When true, updateState hides the full screen, dark and starred rows; the mode and notes rows
     * stay visible.
     */
    public final boolean hideExtras;
    /**
     * Holds every view found in the constructor; it is never null once construction returns,
     * because a missing view throws.
     */
    public final LayoutWebMore2Binding binding;

    /**
     * Set by the owner after construction and read on every show and click. A null value makes
     * updateState fall back to light styling and leaves the click actions with no target.
     */
    public FunPanelCallback callback;

    public MoreMenuPopup(Context context, boolean hideExtras) {
        // A null AttributeSet gives the default PopupWindow style.
        super(context, (AttributeSet)null);
        this.context = context;
        this.hideExtras = hideExtras;
        // Inflated without a parent, so the layout's own root becomes the window content.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_web_more_2, null, false);

        // Each required view is looked up in turn. The first one missing throws a
        // NullPointerException naming its resource, and the lookups after it are not attempted.
        ImageView whatsBtnView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.btn_binding);
        if (whatsBtnView != null) {
            ImageView darkBtnView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.dark_button_bind);
            if (darkBtnView != null) {
                CheckBox basicBtnView = (CheckBox)ViewBindings.findChildViewById(rootView, R.id.view_btn_bind);
                if (basicBtnView != null) {
                    ImageView checkbox = (ImageView)ViewBindings.findChildViewById(rootView, R.id.checkbox_);
                    if (checkbox != null) {
                        ImageView dialogView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.dialog_result_);
                        if (dialogView != null) {
                            ImageView preferenceEngine = (ImageView)ViewBindings.findChildViewById(rootView, R.id.preference_engine_bind);
                            if (preferenceEngine != null) {
                                LinearLayout camouflageBtnView = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.camouflage_view_);
                                if (camouflageBtnView != null) {
                                    // The inflated root must be a FrameLayout or the cast throws.
                                    // It is passed to the binding twice, once as the root and once
                                    // as a child slot.
                                    FrameLayout container = (FrameLayout)rootView;
                                    LinearLayout enterLlView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.enter_ll_);
                                    if (enterLlView != null) {
                                        LinearLayout notesLlView = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.notes_ll_);
                                        if (notesLlView != null) {
                                            LinearLayout contentView = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.layout_content_);
                                            if (contentView != null) {
                                                LinearLayout lock_screenView = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.lock_screen);
                                                if (lock_screenView != null) {
                                                    LinearLayout autoReplyLlView = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.autoreply_ll_);
                                                    if (autoReplyLlView != null) {
                                                        TextView tvItemView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_item_);
                                                        if (tvItemView != null) {
                                                            TextView tvCheck = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_check_);
                                                            if (tvCheck != null) {
                                                                TextView tvNotesView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_notes_);
                                                                if (tvNotesView != null) {
                                                                    TextView tvFullView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_full_);
                                                                    if (tvFullView != null) {
                                                                        TextView tvAutoReplyView = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_auto_reply_);
                                                                        if (tvAutoReplyView != null) {
                                                                            // The arguments must follow the binding
                                                                            // constructor's parameter order. Several share a
                                                                            // type, so a swapped pair would still compile and
                                                                            // bind the wrong views.
                                                                            binding = new LayoutWebMore2Binding(container, whatsBtnView, darkBtnView, basicBtnView, checkbox, dialogView, preferenceEngine, camouflageBtnView, container, enterLlView, notesLlView, contentView, lock_screenView, autoReplyLlView, tvItemView, tvCheck, tvNotesView, tvFullView, tvAutoReplyView);
                                                                            setContentView(container);
                                                                            // Outside touches plus focus let the popup close on
                                                                            // a tap outside it or on Back.
                                                                            setOutsideTouchable(true);
                                                                            setFocusable(true);
                                                                            // A non-null background is set because PopupWindow
                                                                            // relies on one to handle outside touches on some
                                                                            // platform levels. A BitmapDrawable with no bitmap
                                                                            // draws nothing.
                                                                            setBackgroundDrawable(new BitmapDrawable());
                                                                            return;
                                                                        } else {
                                                                            // Each error branch looks up the resource name of
                                                                            // the view that was not found, so the message names
                                                                            // the exact id.
                                                                            String resourceName = rootView.getResources().getResourceName(R.id.tv_auto_reply_);
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                        }
                                                                    } else {
                                                                        String resourceName = rootView.getResources().getResourceName(R.id.tv_full_);
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                    }
                                                                } else {
                                                                    String resourceName = rootView.getResources().getResourceName(R.id.tv_notes_);
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                }
                                                            } else {
                                                                String resourceName = rootView.getResources().getResourceName(R.id.tv_check_);
                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                            }
                                                        } else {
                                                            String resourceName = rootView.getResources().getResourceName(R.id.tv_item_);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                        }
                                                    } else {
                                                        String resourceName = rootView.getResources().getResourceName(R.id.autoreply_ll_);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                    }
                                                } else {
                                                    String resourceName = rootView.getResources().getResourceName(R.id.lock_screen);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                }
                                            } else {
                                                String resourceName = rootView.getResources().getResourceName(R.id.layout_content_);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                            }
                                        } else {
                                            String resourceName = rootView.getResources().getResourceName(R.id.notes_ll_);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                    } else {
                                        String resourceName = rootView.getResources().getResourceName(R.id.enter_ll_);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                } else {
                                    String resourceName = rootView.getResources().getResourceName(R.id.camouflage_view_);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                            } else {
                                String resourceName = rootView.getResources().getResourceName(R.id.preference_engine_bind);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        } else {
                            String resourceName = rootView.getResources().getResourceName(R.id.dialog_result_);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    } else {
                        String resourceName = rootView.getResources().getResourceName(R.id.checkbox_);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                } else {
                    String resourceName = rootView.getResources().getResourceName(R.id.view_btn_bind);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            } else {
                String resourceName = rootView.getResources().getResourceName(R.id.dark_button_bind);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            // The outermost branch: reached when the very first lookup fails.
            String resourceName = rootView.getResources().getResourceName(R.id.btn_binding);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Re-applies theme styling, selection state, click listeners and row visibility. It runs after
     * every show, so changes made while the popup was hidden appear the next time it opens.
     */
    public final void updateState() {
        boolean enabled = false;
        ThemeMode themeMode;

        FunPanelCallback l = this.callback;
        // Without a callback or activity the theme counts as light, whatever DeviceCheck holds.
        if (l == null || l.activity == null) {
            themeMode = null;
        } else {
            themeMode = DeviceCheck.themeMode;
        }

        // enabled means dark theme. It is also used below as the dark icon's selected state.
        if (themeMode == ThemeMode.DARK) {
            enabled = true;
        }

        LayoutWebMore2Binding binding = this.binding;
        if (enabled) {
            // Dark branch: every row gets a white icon, the night text style and the dark selector
            // background, whatever its selection.
            binding.llContent.setBackground(AppCompatResources.getDrawable(this.context, R.drawable.ic_circle_more_web_dark_item_hot));

            Drawable dw = AppCompatResources.getDrawable(this.context, R.drawable.ic_web_more_bottom_white);
            if (dw != null) {
                // setCompoundDrawables draws only within the drawable's bounds, so the bounds are
                // set to its minimum size first. A missing drawable is passed on as null and shows
                // no icon.
                dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
            }
            binding.cbBottom.setCompoundDrawables(dw, null, null, null);

            binding.ivMode.setImageResource(R.drawable.ic_web_more_whatsbinding_white);
            TextViewCompat.setTextAppearance(binding.tvMode, R.style.ShapeAppearance_Night_More);

            binding.llMode.setBackground(AppCompatResources.getDrawable(this.context, R.drawable.bg_inset_radius_selector_dark));

            binding.ivFullScreen.setImageResource(R.drawable.ic_web_more_googles_white);
            TextViewCompat.setTextAppearance(binding.tvFullScreen, R.style.ShapeAppearance_Night_More);
            binding.llFullScreen.setBackground(AppCompatResources.getDrawable(this.context, R.drawable.bg_inset_radius_selector_dark));

            binding.ivDark.setImageResource(R.drawable.ic_web_more_dark_white);

            TextViewCompat.setTextAppearance(binding.tvDark, R.style.ShapeAppearance_Night_More);
            binding.llDark.setBackground(AppCompatResources.getDrawable(this.context, R.drawable.bg_inset_radius_selector_dark));

            binding.ivStarred.setImageResource(R.drawable.ic_web_more_multi_chat_white);
            TextViewCompat.setTextAppearance(binding.tvStarred, R.style.ShapeAppearance_Night_More);
            binding.llStarred.setBackground(AppCompatResources.getDrawable(this.context, R.drawable.bg_inset_radius_selector_dark));

            binding.ivNotes.setImageResource(R.drawable.ic_web_more_lock_screen_white);
            TextViewCompat.setTextAppearance(binding.tvNotes, R.style.ShapeAppearance_Night_More);
            binding.llNotes.setBackground(AppCompatResources.getDrawable(this.context, R.drawable.bg_inset_radius_selector_dark));


        } else {
            // Light branch: black icons and the light selector. Rows whose icon is selected get
            // the highlighted text style.
            binding.llContent.setBackground(AppCompatResources.getDrawable(this.context, R.drawable.ic_circle_more_web_item_hot));
            Drawable dw = AppCompatResources.getDrawable(this.context, R.drawable.ic_web_more_bottom_black);
            if (dw != null) {
                dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
            }

            binding.cbBottom.setCompoundDrawables(dw, null, null, null);

            binding.ivMode.setImageResource(R.drawable.ic_web_more_whatsbinding_black);

            // Reads the selection left by the last click or the last updateState. The icon's
            // selection is re-derived from DeviceCheck only further down this method.
            if (binding.ivMode.isSelected()) {
                TextViewCompat.setTextAppearance(binding.tvMode, R.style.ShapeAppearance_Night_More_Cord);
            } else {
                TextViewCompat.setTextAppearance(binding.tvMode, R.style.ShapeAppearance);
            }

            binding.llMode.setBackground(AppCompatResources.getDrawable(this.context, R.drawable.bg_inset_radius_selector));

            binding.ivFullScreen.setImageResource(R.drawable.ic_web_more_googles_black);

            if (binding.ivFullScreen.isSelected()) {
                TextViewCompat.setTextAppearance(binding.tvFullScreen, R.style.ShapeAppearance_Night_More_Cord);
            } else {
                TextViewCompat.setTextAppearance(binding.tvFullScreen, R.style.ShapeAppearance);
            }

            binding.llFullScreen.setBackground(AppCompatResources.getDrawable(this.context, R.drawable.bg_inset_radius_selector));
            binding.ivDark.setImageResource(R.drawable.ic_web_more_dark_black);

            if (binding.ivDark.isSelected()) {
                TextViewCompat.setTextAppearance(binding.tvDark, R.style.ShapeAppearance_Night_More_Cord);
            } else {
                TextViewCompat.setTextAppearance(binding.tvDark, R.style.ShapeAppearance);
            }

            binding.llDark.setBackground(AppCompatResources.getDrawable(this.context, R.drawable.bg_inset_radius_selector));
            binding.ivStarred.setImageResource(R.drawable.ic_web_more_multi_chat_black);
            // The starred and notes rows have no selected state here, so in the light theme they
            // always take the plain style.
            TextViewCompat.setTextAppearance(binding.tvStarred, R.style.ShapeAppearance);

            binding.llStarred.setBackground(AppCompatResources.getDrawable(this.context, R.drawable.bg_inset_radius_selector));
            binding.ivNotes.setImageResource(R.drawable.ic_web_more_lock_screen_black);
            TextViewCompat.setTextAppearance(binding.tvNotes, R.style.ShapeAppearance);

            binding.llNotes.setBackground(AppCompatResources.getDrawable(this.context, R.drawable.bg_inset_radius_selector));

        }

        // Listeners are replaced on every call. Each id matches a case in MoreMenuClickListener.
        binding.flRoot.setOnClickListener(new MoreMenuClickListener(this, 0));

        Objects.toString(this.callback);

        FunPanelCallback l2 = this.callback;
        Objects.toString(l2 != null ? l2.activity : null);

        l2 = this.callback;
        // DeviceCheck is refreshed only when an activity exists, and always before its web and
        // screen modes are read below.
        if (l2 != null && l2.activity != null) {
            DeviceCheck.refresh();
        }

        l2 = this.callback;
        Objects.toString((l2 != null ? l2.activity : null) != null ? DeviceCheck.webMode : null);

        // The mode icon is selected exactly when the mode is BASIC. With no activity the compared
        // value is null, so the icon is unselected.
        binding.ivMode.setSelected((((l2 = this.callback) != null ? l2.activity : null) != null ? DeviceCheck.webMode : null) == WebMode.BASIC);

        binding.ivMode.isSelected();
        binding.llMode.setOnClickListener(new MoreMenuClickListener(this, 1));
        l2 = this.callback;
        Objects.toString(l2 != null && l2.activity != null ? DeviceCheck.screenMode : null);

        ImageView imageView = binding.ivFullScreen;
        l2 = this.callback;
        MainActivity activity = l2 != null ? l2.activity : null;

        // Same pattern for full screen: the icon is selected only for FULL_SCREEN, and only when
        // an activity is present.
        imageView.setSelected((activity != null ? DeviceCheck.screenMode : null) == ScreenMode.FULL_SCREEN);
        binding.ivFullScreen.isSelected();
        binding.llFullScreen.setOnClickListener(new MoreMenuClickListener(this, 2));

        // The dark icon mirrors the theme chosen at the top of this method.
        binding.ivDark.setSelected(enabled);
        binding.llDark.setOnClickListener(new MoreMenuClickListener(this, 3));
        binding.llStarred.setOnClickListener(new MoreMenuClickListener(this, 4));
        // Id 5 reaches the listener's default branch, which opens the notes screen.
        binding.llNotes.setOnClickListener(new MoreMenuClickListener(this, 5));

        // 8 is View.GONE, so the hidden rows take no space. The flag is final and nothing here
        // makes them visible again, so they stay hidden for this popup's whole life.
        if (this.hideExtras){
            binding.llFullScreen.setVisibility(8);
            binding.llDark.setVisibility(8);
            binding.llStarred.setVisibility(8);
        }


    }

    @Override
    public final void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // super runs first, so the popup appears and updateState then restyles its views in place.
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        updateState();
    }


    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        // Same order as showAsDropDown: show first, then refresh the state.
        super.showAtLocation(parent, gravity, x, y);
        this.updateState();
    }

}
