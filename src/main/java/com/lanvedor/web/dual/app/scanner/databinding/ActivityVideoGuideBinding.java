/*
 * Binds the video guide layout's playback views, such as the texture view, cover, seek and
 * progress bars, time texts and the inline and fullscreen controls, to final fields. The inflate
 * overloads feed bind, which casts the root and then looks up twenty ids in a fixed order,
 * stopping at the first one that is absent. Every looked-up view is stored, and the root is stored
 * twice: as rootView and as layoutRoot. A complete layout yields a binding whose fields are all
 * non-null; any gap throws a NullPointerException naming the missing id.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class ActivityVideoGuideBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Filled from the same root view as rootView in bind, so both fields refer to one object.
     */
    public final ConstraintLayout layoutRoot;
    public final Group controlsGroup;
    public final View controlsOverlay;
    public final ImageView coverImage;
    public final TextView durationText;
    public final ImageView fullModeButton;
    public final ImageView fullModeImage;
    public final View fullModeOverlay;
    public final ImageView fullPlayButton;
    public final View fullscreenBottomBar;
    public final ImageView fullscreenToggle;
    public final View fullscreenTopBar;
    public final ImageView inlineButton;
    public final ImageView inlinePlayButton;
    public final View normalControls;
    public final TextView positionText;
    public final ProgressBar progressBar;
    public final SeekBar seekBar;
    public final TextureView textureView;
    public final TextView tvProgress;
    public final FrameLayout videoContainer;

    /**
     * The constructor stores the references without checks; a non-null value in every field is
     * guaranteed only for instances built by bind.
     */
    public ActivityVideoGuideBinding(ConstraintLayout rootView, ConstraintLayout layoutRoot, Group controlsGroup, View controlsOverlay, ImageView coverImage, TextView durationText, ImageView fullModeButton, ImageView fullModeImage, View fullModeOverlay, ImageView fullPlayButton, View fullscreenBottomBar, ImageView fullscreenToggle, View fullscreenTopBar, ImageView inlineButton, ImageView inlinePlayButton, View normalControls, TextView positionText, ProgressBar progressBar, SeekBar seekBar, TextureView textureView, TextView tvProgress, FrameLayout videoContainer) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.controlsGroup = controlsGroup;
        this.controlsOverlay = controlsOverlay;
        this.coverImage = coverImage;
        this.durationText = durationText;
        this.fullModeButton = fullModeButton;
        this.fullModeImage = fullModeImage;
        this.fullModeOverlay = fullModeOverlay;
        this.fullPlayButton = fullPlayButton;
        this.fullscreenBottomBar = fullscreenBottomBar;
        this.fullscreenToggle = fullscreenToggle;
        this.fullscreenTopBar = fullscreenTopBar;
        this.inlineButton = inlineButton;
        this.inlinePlayButton = inlinePlayButton;
        this.normalControls = normalControls;
        this.positionText = positionText;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.textureView = textureView;
        this.tvProgress = tvProgress;
        this.videoContainer = videoContainer;
    }

    public static ActivityVideoGuideBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is passed as false so the returned view is the layout root that bind expects,
     * not parent; attaching is then done with addView. parent must be non-null when attachToParent
     * is true.
     */
    public static ActivityVideoGuideBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_video_guide, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityVideoGuideBinding bind(View view) {
        // The id checked last stays in id when control breaks out of the labelled block, which is
        // how the exception knows which view was absent.
        int id = 0;
        missingId:
        {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any missing-id check.
            ConstraintLayout layoutRoot = (ConstraintLayout) view;
            // Lookups run in this order and stop at the first null, so when several views are
            // absent only the earliest in this sequence is reported.
            id = R.id.controls_group;
            // findChildViewById is generic and the assignment fixes the expected type. A view with
            // the right id but a different class therefore fails with ClassCastException here, not
            // with the missing-id error.
            Group controlsGroup = ViewBindings.findChildViewById(view, id);
            if (controlsGroup == null) {
                break missingId;
            }
            id = R.id.controls_overlay;
            View controlsOverlay = ViewBindings.findChildViewById(view, id);
            if (controlsOverlay == null) {
                break missingId;
            }
            id = R.id.cover_image;
            ImageView coverImage = ViewBindings.findChildViewById(view, id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.duration_text;
            TextView durationText = ViewBindings.findChildViewById(view, id);
            if (durationText == null) {
                break missingId;
            }
            id = R.id.full_mode_button;
            ImageView fullModeButton = ViewBindings.findChildViewById(view, id);
            if (fullModeButton == null) {
                break missingId;
            }
            id = R.id.full_mode_image;
            ImageView fullModeImage = ViewBindings.findChildViewById(view, id);
            if (fullModeImage == null) {
                break missingId;
            }
            id = R.id.full_mode_overlay;
            View fullModeOverlay = ViewBindings.findChildViewById(view, id);
            if (fullModeOverlay == null) {
                break missingId;
            }
            id = R.id.full_play_button;
            ImageView fullPlayButton = ViewBindings.findChildViewById(view, id);
            if (fullPlayButton == null) {
                break missingId;
            }
            id = R.id.fullscreen_bottom_bar;
            View fullscreenBottomBar = ViewBindings.findChildViewById(view, id);
            if (fullscreenBottomBar == null) {
                break missingId;
            }
            id = R.id.fullscreen_toggle;
            ImageView fullscreenToggle = ViewBindings.findChildViewById(view, id);
            if (fullscreenToggle == null) {
                break missingId;
            }
            id = R.id.fullscreen_top_bar;
            View fullscreenTopBar = ViewBindings.findChildViewById(view, id);
            if (fullscreenTopBar == null) {
                break missingId;
            }
            id = R.id.inline_button;
            ImageView inlineButton = ViewBindings.findChildViewById(view, id);
            if (inlineButton == null) {
                break missingId;
            }
            id = R.id.inline_play_button;
            ImageView inlinePlayButton = ViewBindings.findChildViewById(view, id);
            if (inlinePlayButton == null) {
                break missingId;
            }
            id = R.id.normal_controls;
            View normalControls = ViewBindings.findChildViewById(view, id);
            if (normalControls == null) {
                break missingId;
            }
            id = R.id.position_text;
            TextView positionText = ViewBindings.findChildViewById(view, id);
            if (positionText == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }
            // For example, if seek_bar is absent but every earlier id exists, id equals
            // R.id.seek_bar at the break. texture_view, tv_progress and video_container are never
            // looked up, and the message names seek_bar.
            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(view, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.texture_view;
            TextureView textureView = ViewBindings.findChildViewById(view, id);
            if (textureView == null) {
                break missingId;
            }
            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(view, id);
            if (tvProgress == null) {
                break missingId;
            }
            id = R.id.video_container;
            FrameLayout videoContainer = ViewBindings.findChildViewById(view, id);
            if (videoContainer == null) {
                break missingId;
            }
            // The root view is passed as rootView and again as layoutRoot.
            return new ActivityVideoGuideBinding((ConstraintLayout) view, layoutRoot, controlsGroup, controlsOverlay, coverImage, durationText, fullModeButton, fullModeImage, fullModeOverlay, fullPlayButton, fullscreenBottomBar, fullscreenToggle, fullscreenTopBar, inlineButton, inlinePlayButton, normalControls, positionText, progressBar, seekBar, textureView, tvProgress, videoContainer);
        }
        // getResourceName returns a name of the form package:type/entry, so the message ends with
        // something like ":id/video_container".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object held in layoutRoot.
        return this.rootView;
    }
}
