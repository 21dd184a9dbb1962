/*
 * Inflates or wraps the fragment_web layout and exposes its root FrameLayout plus twelve required
 * descendants: panels, nested frames, a scroll-lockable scroll view, offline and tips text, a
 * progress bar, a floating menu and a text input. bind looks up each child in a fixed order and
 * throws on the first one absent, so a returned binding never holds a null field.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ui.view.ScrollLockNestedScrollView;
import com.lanvedor.web.dual.app.scanner.ui.view.WebFloatMenuView;

public final class FragmentWebBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, not from an ID lookup; it is what getRoot returns.
     */
    public final FrameLayout layoutRoot;
    public final FrameLayout topPanel;
    public final FrameLayout layoutFrame;
    public final FrameLayout webFrame;
    public final ScrollLockNestedScrollView scrollView;
    public final FrameLayout layoutContent;
    public final FrameLayout layoutWebView;
    public final TextView offlineView;
    public final TextView switchedTipsView;
    public final ProgressBar loadingView;
    public final WebFloatMenuView floatMenu;
    public final FrameLayout bottomPanel;
    public final EditText inputView;
    /** The same scroll view under the name some callers use. */
    public final ScrollLockNestedScrollView scrollLayout;

    /**
     * Argument order must match the field list, with the root first. scrollLayout has no parameter
     * of its own and is filled from scrollView.
     */
    public FragmentWebBinding(FrameLayout layoutRoot, FrameLayout topPanel, FrameLayout layoutFrame, FrameLayout webFrame, ScrollLockNestedScrollView scrollView, FrameLayout layoutContent, FrameLayout layoutWebView, TextView offlineView, TextView switchedTipsView, ProgressBar loadingView, WebFloatMenuView floatMenu, FrameLayout bottomPanel, EditText inputView) {
        this.layoutRoot = layoutRoot;
        this.topPanel = topPanel;
        this.layoutFrame = layoutFrame;
        this.webFrame = webFrame;
        this.scrollView = scrollView;
        this.layoutContent = layoutContent;
        this.layoutWebView = layoutWebView;
        this.offlineView = offlineView;
        this.switchedTipsView = switchedTipsView;
        this.loadingView = loadingView;
        this.floatMenu = floatMenu;
        this.bottomPanel = bottomPanel;
        this.inputView = inputView;
        this.scrollLayout = scrollView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and is left unattached.
     */
    public static FragmentWebBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentWebBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root is returned rather than the parent.
        // Attaching happens only through the explicit addView, which needs a non-null parent when
        // attachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentWebBinding bind(View view) {
        // Each lookup stores its ID in id first, so the exception can turn it into the resource
        // name of the view that was absent.
        int id;
        id = R.id.top_panel;
        // findChildViewById searches the root's descendants, so the root's own ID is never
        // matched. The casts throw ClassCastException if a found view has a different type than
        // the field expects.
        FrameLayout topPanel = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (topPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.layout_frame;
        FrameLayout layoutFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (layoutFrame == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.web_frame;
        FrameLayout webFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (webFrame == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.scroll_view;
        ScrollLockNestedScrollView scrollView = (ScrollLockNestedScrollView) ViewBindings.findChildViewById(view, id);
        if (scrollView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.layout_content;
        FrameLayout layoutContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (layoutContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.layout_web_view;
        FrameLayout layoutWebView = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (layoutWebView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.offline_view;
        TextView offlineView = (TextView) ViewBindings.findChildViewById(view, id);
        if (offlineView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.switched_tips_view;
        TextView switchedTipsView = (TextView) ViewBindings.findChildViewById(view, id);
        if (switchedTipsView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.loading_view;
        ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.float_menu;
        // floatMenu and scrollView use custom classes from the ui.view package, so the layout must
        // declare those exact types for their casts to pass.
        WebFloatMenuView floatMenu = (WebFloatMenuView) ViewBindings.findChildViewById(view, id);
        if (floatMenu == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.bottom_panel;
        FrameLayout bottomPanel = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (bottomPanel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.input_view;
        EditText inputView = (EditText) ViewBindings.findChildViewById(view, id);
        if (inputView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Only reached once all twelve lookups have succeeded; the root itself must be a
        // FrameLayout for this cast.
        return new FragmentWebBinding((FrameLayout) view, topPanel, layoutFrame, webFrame, scrollView, layoutContent, layoutWebView, offlineView, switchedTipsView, loadingView, floatMenu, bottomPanel, inputView);
    }

    @Override
    public final View getRoot() {
        return this.layoutRoot;
    }
}
