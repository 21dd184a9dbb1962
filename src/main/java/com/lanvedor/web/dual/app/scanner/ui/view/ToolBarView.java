/*
 * Builds a toolbar by inflating a layout into this ConstraintLayout, binding its child views, and
 * turning taps on them into ToolBarAction events for one listener. The constructor fails at once,
 * naming the first required child that is absent. After construction, callers drive the look:
 * setControlVisible picks which action buttons show for a LoginState, applyTheme and
 * setKeyboardIcon swap drawables, and setBackVisible toggles the back arrow. onClick debounces
 * most taps through ClickGuard and forwards them, passing an anchor view for the title box and the
 * more button.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import kotlin.jvm.internal.Intrinsics;

import app.webui.LoginState;
import app.webui.ToolBarAction;

import app.util.ClickGuard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutToolBarBinding;

import app.dispatch5.AdManager;

/**
 * Implements OnClickListener itself, so the single onClick serves every child it registers.
 */
public final class ToolBarView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Taken from getContext() after inflation rather than from the constructor argument.
     */
    public final Context context;
    /**
     * Assigned only on the constructor's success path. Every other method reaches the child views
     * through it.
     */
    public final LayoutToolBarBinding binding;
    /**
     * Holds the last value given to setControlVisible and is null until that first call.
     */
    public LoginState loginState;
    /**
     * Receives every toolbar action. While it is null, taps that pass the debounce do nothing
     * further.
     */
    public AdManager listener;

    /**
     * Runs the Kotlin non-null check on context, then inflates and resolves the children. It
     * throws NullPointerException if any required child is absent, so no toolbar is built.
     */
    public ToolBarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // With this as parent, inflate attaches the layout's views under this toolbar and returns
        // the parent. So root is this same view, and the lookups below search its children.
        final View root = inflate(getContext(), R.layout.layout_tool_bar, this);
        final Context context1 = getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
        this.context = context1;
        // i always holds the ID about to be looked up. When a lookup returns null, the nesting
        // falls through to the end with i still naming that view.
        int i = 2131296799;
        // Each nested step requires one more child. Every one must exist before the binding is
        // built.
        Group proControl = (Group) ViewBindings.findChildViewById(root, 2131296799);
        if (proControl != null) {
            i = 2131296808;
            Group proIcon = (Group) ViewBindings.findChildViewById(root, 2131296808);
            if (proIcon != null) {
                i = 2131296853;
                ImageButton ibFileSaved = (ImageButton) ViewBindings.findChildViewById(root, 2131296853);
                if (ibFileSaved != null) {
                    i = 2131296854;
                    ImageButton ibKeyboard = (ImageButton) ViewBindings.findChildViewById(root, 2131296854);
                    if (ibKeyboard != null) {
                        i = 2131296855;
                        ImageButton ibMore = (ImageButton) ViewBindings.findChildViewById(root, 2131296855);
                        if (ibMore != null) {
                            i = 2131296857;
                            ImageButton ibRefresh = (ImageButton) ViewBindings.findChildViewById(root, 2131296857);
                            if (ibRefresh != null) {
                                i = 2131296908;
                                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, 2131296908);
                                if (ivBack != null) {
                                    i = 2131296918;
                                    ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(root, 2131296918);
                                    if (ivLogo != null) {
                                        i = 2131296923;
                                        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(root, 2131296923);
                                        if (ivClose != null) {
                                            i = 2131296928;
                                            ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(root, 2131296928);
                                            if (ivDownload != null) {
                                                i = 2131296954;
                                                ImageView ivHelp = (ImageView) ViewBindings.findChildViewById(root, 2131296954);
                                                if (ivHelp != null) {
                                                    i = 2131296989;
                                                    ImageView ivRepost = (ImageView) ViewBindings.findChildViewById(root, 2131296989);
                                                    if (ivRepost != null) {
                                                        i = 2131296992;
                                                        ImageView ivSelectAll = (ImageView) ViewBindings.findChildViewById(root, 2131296992);
                                                        if (ivSelectAll != null) {
                                                            i = 2131296995;
                                                            ImageView ivShare = (ImageView) ViewBindings.findChildViewById(root, 2131296995);
                                                            if (ivShare != null) {
                                                                i = 2131297050;
                                                                LinearLayout lSelectBox = (LinearLayout) ViewBindings.findChildViewById(root, 2131297050);
                                                                if (lSelectBox != null) {
                                                                    i = 2131297788;
                                                                    TextView tvSelected = (TextView) ViewBindings.findChildViewById(root, 2131297788);
                                                                    if (tvSelected != null) {
                                                                        i = 2131297818;
                                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, 2131297818);
                                                                        if (tvTitle != null) {
                                                                            // Reached only when every lookup succeeded. The
                                                                            // binding takes the root followed by the found views
                                                                            // in its constructor's order.
                                                                            binding = new LayoutToolBarBinding(
                                                                                    (ConstraintLayout) root,
                                                                                    ibFileSaved,
                                                                                    ibKeyboard,
                                                                                    ibMore,
                                                                                    ibRefresh,
                                                                                    ivBack,
                                                                                    ivLogo,
                                                                                    ivClose,
                                                                                    ivDownload,
                                                                                    ivHelp,
                                                                                    ivRepost,
                                                                                    ivSelectAll,
                                                                                    ivShare,
                                                                                    lSelectBox,
                                                                                    tvTitle
                                                                            );

                                                                            // Registers this toolbar for each tappable child.
                                                                            // ivLogo and tvTitle get no listener, so onClick
                                                                            // never sees them.
                                                                            ivBack.setOnClickListener(this);
                                                                            ivHelp.setOnClickListener(this);
                                                                            ivClose.setOnClickListener(this);
                                                                            ivSelectAll.setOnClickListener(this);
                                                                            ivShare.setOnClickListener(this);
                                                                            ivRepost.setOnClickListener(this);
                                                                            ivDownload.setOnClickListener(this);
                                                                            ibMore.setOnClickListener(this);
                                                                            ibFileSaved.setOnClickListener(this);
                                                                            ibKeyboard.setOnClickListener(this);
                                                                            ibRefresh.setOnClickListener(this);
                                                                            lSelectBox.setOnClickListener(this);
                                                                            // Leaves before the throw below, which therefore
                                                                            // runs only after a failed lookup.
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded ID into package:type/name text for the message. It
        // throws NotFoundException instead if the ID is unknown.
        final String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Each branch gives all six views one background drawable for that theme. The file-saved image
     * is the same in both themes, while the more and keyboard icons change with the theme.
     */
    public final void applyTheme(boolean isDarkTheme, boolean currentKeyboardStatus) {
        if (isDarkTheme) {
            binding.ivBack.setBackgroundResource(2131166320);
            binding.ivHelp.setBackgroundResource(2131166320);
            binding.ibRefresh.setBackgroundResource(2131166320);
            binding.ibFileSaved.setImageResource(2131165834);
            binding.ibFileSaved.setBackgroundResource(2131166320);
            // Within the dark theme, currentKeyboardStatus chooses between two keyboard icons. The
            // light branch below makes the same choice from its own pair.
            binding.ibKeyboard.setImageResource(currentKeyboardStatus ? 2131165854 : 2131165852);
            binding.ibKeyboard.setBackgroundResource(2131166320);
            binding.ibMore.setImageResource(2131165872);
            binding.ibMore.setBackgroundResource(2131166320);
        } else {
            binding.ivBack.setBackgroundResource(2131166282);
            binding.ivHelp.setBackgroundResource(2131166282);
            binding.ibRefresh.setBackgroundResource(2131166282);
            binding.ibFileSaved.setImageResource(2131165834);
            binding.ibFileSaved.setBackgroundResource(2131166282);
            binding.ibKeyboard.setImageResource(currentKeyboardStatus ? 2131165853 : 2131165851);
            binding.ibKeyboard.setBackgroundResource(2131166282);
            binding.ibMore.setImageResource(2131165871);
            binding.ibMore.setBackgroundResource(2131166282);
        }
    }

    public final LoginState getLoginState() {
        return loginState;
    }

    @Override
    public final void onClick(View view) {
        if (Intrinsics.areEqual(view, binding.lSelectBox)) {
            // ClickGuard is asked first, and a tap it reports as too fast returns before the
            // listener is read.
            if (ClickGuard.isFastClick(binding.ivClose.getId())) return;
            // Read into a local once, so the null check and the call use the same reference.
            AdManager listener = this.listener;
            if (listener != null) {
                // The select box passes itself so the listener can anchor UI to it. Only this
                // branch and MORE pass a view; the rest pass null.
                listener.onMenuClicked(ToolBarAction.TITLE, binding.lSelectBox);
            }
        } else if (Intrinsics.areEqual(view, binding.ivBack)) {
            if (ClickGuard.isFastClick(binding.ivClose.getId())) return;
            AdManager listener = this.listener;
            if (listener != null) {
                listener.onMenuClicked(ToolBarAction.BACK, null);
            }
        } else if (Intrinsics.areEqual(view, binding.ivHelp)) {
            // Help, refresh, close, share, repost, download, more, file-saved and keyboard each
            // debounce on their own view's ID.
            if (ClickGuard.isFastClick(binding.ivHelp.getId())) return;
            AdManager listener = this.listener;
            if (listener != null) {
                listener.onMenuClicked(ToolBarAction.HELP, null);
            }
        } else if (Intrinsics.areEqual(view, binding.ibRefresh)) {
            if (ClickGuard.isFastClick(binding.ibRefresh.getId())) return;
            AdManager listener = this.listener;
            if (listener != null) {
                listener.onMenuClicked(ToolBarAction.REFRESH, null);
            }
        } else if (Intrinsics.areEqual(view, binding.ivClose)) {
            if (ClickGuard.isFastClick(binding.ivClose.getId())) return;
            AdManager listener = this.listener;
            if (listener != null) {
                listener.onMenuClicked(ToolBarAction.CLOSE_SELECT, null);
            }
        } else if (Intrinsics.areEqual(view, binding.ivSelectAll)) {
            // There is no debounce here. The selected flag flips first, even when no listener is
            // set, and the action reported follows the new state. An unselected box becomes
            // selected and sends SELECT_ALL; the next tap sends UNSELECT_ALL.
            binding.ivSelectAll.setSelected(!binding.ivSelectAll.isSelected());
            AdManager listener = this.listener;
            if (listener != null) {
                listener.onMenuClicked(binding.ivSelectAll.isSelected() ? ToolBarAction.SELECT_ALL : ToolBarAction.UNSELECT_ALL, null);
            }
        } else if (Intrinsics.areEqual(view, binding.ivShare)) {
            if (ClickGuard.isFastClick(binding.ivShare.getId())) return;
            AdManager listener = this.listener;
            if (listener != null) {
                listener.onMenuClicked(ToolBarAction.SHARE, null);
            }
        } else if (Intrinsics.areEqual(view, binding.ivRepost)) {
            if (ClickGuard.isFastClick(binding.ivRepost.getId())) return;
            AdManager listener = this.listener;
            if (listener != null) {
                listener.onMenuClicked(ToolBarAction.REPOST, null);
            }
        } else if (Intrinsics.areEqual(view, binding.ivDownload)) {
            if (ClickGuard.isFastClick(binding.ivDownload.getId())) return;
            AdManager listener = this.listener;
            if (listener != null) {
                // The same tap reports DOWNLOAD while ivDownload is selected and DELETE otherwise.
                // This class never sets that flag.
                listener.onMenuClicked(binding.ivDownload.isSelected() ? ToolBarAction.DOWNLOAD : ToolBarAction.DELETE, null);
            }
        } else if (Intrinsics.areEqual(view, binding.ibMore)) {
            if (ClickGuard.isFastClick(binding.ibMore.getId())) return;
            AdManager listener = this.listener;
            if (listener != null) {
                // Passes the more button as the anchor view.
                listener.onMenuClicked(ToolBarAction.MORE, binding.ibMore);
            }
        } else if (Intrinsics.areEqual(view, binding.ibFileSaved)) {
            if (ClickGuard.isFastClick(binding.ibFileSaved.getId())) return;
            AdManager listener = this.listener;
            if (listener != null) {
                listener.onMenuClicked(ToolBarAction.FILES_SAVED, null);
            }
        } else if (Intrinsics.areEqual(view, binding.ibKeyboard)) {
            if (ClickGuard.isFastClick(binding.ibKeyboard.getId())) return;
            AdManager listener = this.listener;
            if (listener != null) {
                listener.onMenuClicked(ToolBarAction.KEYBOARD, null);
            }
        }
    }

    /**
     * Visibility is written only when the current state differs from the request, and hiding uses
     * GONE so the arrow frees its space. An INVISIBLE arrow with a false request stays INVISIBLE;
     * a true request makes it VISIBLE.
     */
    public final void setBackVisible(boolean isShowBack) {
        if ((binding.ivBack.getVisibility() == VISIBLE) != isShowBack) {
            binding.ivBack.setVisibility(!isShowBack ? GONE : VISIBLE);
        }
    }

    /**
     * The state is stored before the switch, so getLoginState reflects it even for an ordinal with
     * no case.
     */
    public final void setControlVisible(LoginState loginState) {
        Intrinsics.checkNotNullParameter(loginState, "loginState");
        this.loginState = loginState;
        // Switches on declaration position, so reordering LoginState's constants changes which
        // layout each state gets. Ordinals other than 0, 1 and 2 leave every visibility unchanged.
        switch (loginState.ordinal()) {
            // First constant: refresh, help and more are shown; keyboard and file-saved are
            // hidden.
            case 0:
                View ibRefresh = binding.ibRefresh;
                Intrinsics.checkNotNullExpressionValue(ibRefresh, "ibRefresh");
                ibRefresh.setVisibility(VISIBLE);
                View ibKeyboard = binding.ibKeyboard;
                Intrinsics.checkNotNullExpressionValue(ibKeyboard, "ibKeyboard");
                ibKeyboard.setVisibility(GONE);
                View ibFileSaved = binding.ibFileSaved;
                Intrinsics.checkNotNullExpressionValue(ibFileSaved, "ibFileSaved");
                ibFileSaved.setVisibility(GONE);
                View ivHelp = binding.ivHelp;
                Intrinsics.checkNotNullExpressionValue(ivHelp, "ivHelp");
                ivHelp.setVisibility(VISIBLE);
                View ibMore = binding.ibMore;
                Intrinsics.checkNotNullExpressionValue(ibMore, "ibMore");
                ibMore.setVisibility(VISIBLE);
                break;
            // Ordinals 1 and 2 give the same layout: refresh, keyboard, file-saved and more are
            // shown, and help is hidden.
            case 1:
                View ibRefresh3 = binding.ibRefresh;
                Intrinsics.checkNotNullExpressionValue(ibRefresh3, "ibRefresh");
                ibRefresh3.setVisibility(VISIBLE);
                View ibKeyboard3 = binding.ibKeyboard;
                Intrinsics.checkNotNullExpressionValue(ibKeyboard3, "ibKeyboard");
                ibKeyboard3.setVisibility(VISIBLE);
                View ibFileSaved2 = binding.ibFileSaved;
                Intrinsics.checkNotNullExpressionValue(ibFileSaved2, "ibFileSaved");
                ibFileSaved2.setVisibility(VISIBLE);
                View ivHelp2 = binding.ivHelp;
                Intrinsics.checkNotNullExpressionValue(ivHelp2, "ivHelp");
                ivHelp2.setVisibility(GONE);
                View ibMore2 = binding.ibMore;
                Intrinsics.checkNotNullExpressionValue(ibMore2, "ibMore");
                ibMore2.setVisibility(VISIBLE);
                break;
            case 2:
                View ibRefresh2 = binding.ibRefresh;
                Intrinsics.checkNotNullExpressionValue(ibRefresh2, "ibRefresh");
                ibRefresh2.setVisibility(VISIBLE);
                View ibKeyboard2 = binding.ibKeyboard;
                Intrinsics.checkNotNullExpressionValue(ibKeyboard2, "ibKeyboard");
                ibKeyboard2.setVisibility(VISIBLE);
                View ibFileSaved3 = binding.ibFileSaved;
                Intrinsics.checkNotNullExpressionValue(ibFileSaved3, "ibFileSaved");
                ibFileSaved3.setVisibility(VISIBLE);
                View ivHelp3 = binding.ivHelp;
                Intrinsics.checkNotNullExpressionValue(ivHelp3, "ivHelp");
                ivHelp3.setVisibility(GONE);
                View ibMore3 = binding.ibMore;
                Intrinsics.checkNotNullExpressionValue(ibMore3, "ibMore");
                ibMore3.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Uses the same four drawables as applyTheme's keyboard icon. The first flag selects the pair
     * applyTheme uses for the dark theme when true or the light theme when false. The second picks
     * within that pair, as currentKeyboardStatus does there.
     */
    public final void setKeyboardIcon(boolean currentKeyborad, boolean lastKeyborad) {
        if (currentKeyborad) {
            binding.ibKeyboard.setImageResource(lastKeyborad ? 2131165854 : 2131165852);
        } else {
            binding.ibKeyboard.setImageResource(lastKeyborad ? 2131165853 : 2131165851);
        }
    }
}
