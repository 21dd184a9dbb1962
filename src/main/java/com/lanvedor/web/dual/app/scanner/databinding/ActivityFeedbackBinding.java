/*
 * Binds the feedback layout to final fields. Every view bind looks up is kept: the back icon, a
 * content area, the main feedback field, seven option labels, seven option Groups, a second text
 * field and the send control. inflate builds the tree and hands its root to bind, which checks the
 * ids in a fixed order and throws a NullPointerException naming the first one absent. The
 * constructor only stores its arguments, and getRoot returns the root it received.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final ConstraintLayout contentLayout;
    public final EditText feedbackInput;
    public final TextView optionDownload;
    /**
     * Seven ConstraintLayout Group helpers. A visibility change on any one of them applies to
     * every view it references.
     */
    public final Group optionGroup1;
    public final Group optionGroup2;
    public final Group optionGroup3;
    public final Group optionGroup4;
    public final Group optionGroup5;
    public final Group optionGroup6;
    public final Group optionGroup7;
    public final TextView optionLogout;
    public final TextView optionNotKnowHow;
    public final TextView optionOthers;
    public final TextView optionScanFailed;
    public final TextView optionTooManyAds;
    public final TextView optionTwoDevices;
    public final EditText othersInput;
    public final TextView sendButton;

    /**
     * Assigns each argument unchanged, with no null checks. bind guarantees non-null values
     * because it throws before calling here if any lookup fails.
     */
    public ActivityFeedbackBinding(ConstraintLayout rootView, ImageView backButton, ConstraintLayout contentLayout, EditText feedbackInput, TextView optionDownload, Group optionGroup1, Group optionGroup2, Group optionGroup3, Group optionGroup4, Group optionGroup5, Group optionGroup6, Group optionGroup7, TextView optionLogout, TextView optionNotKnowHow, TextView optionOthers, TextView optionScanFailed, TextView optionTooManyAds, TextView optionTwoDevices, EditText othersInput, TextView sendButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.feedbackInput = feedbackInput;
        this.optionDownload = optionDownload;
        this.optionGroup1 = optionGroup1;
        this.optionGroup2 = optionGroup2;
        this.optionGroup3 = optionGroup3;
        this.optionGroup4 = optionGroup4;
        this.optionGroup5 = optionGroup5;
        this.optionGroup6 = optionGroup6;
        this.optionGroup7 = optionGroup7;
        this.optionLogout = optionLogout;
        this.optionNotKnowHow = optionNotKnowHow;
        this.optionOthers = optionOthers;
        this.optionScanFailed = optionScanFailed;
        this.optionTooManyAds = optionTooManyAds;
        this.optionTwoDevices = optionTwoDevices;
        this.othersInput = othersInput;
        this.sendButton = sendButton;
    }

    /**
     * Uses a null parent, so the root is neither attached nor given layout params from a
     * container.
     */
    public static ActivityFeedbackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout root as the returned view for bind.
        // attachToParent then adds it by hand, which needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityFeedbackBinding bind(View view) {
        // Each lookup stores its id here first, so the error after the labeled block names the
        // first missing view. The starting 0 is never reported.
        int id = 0;
        missingId:
        {
            id = R.id.iv_back;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.feedback_content;
            // feedback_content must be a ConstraintLayout. A different view type under that id
            // fails this assignment with a ClassCastException rather than the missing-view error.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.et_feedback;
            EditText feedbackInput = ViewBindings.findChildViewById(view, id);
            if (feedbackInput == null) {
                break missingId;
            }
            // optionDownload is looked up before the Groups, and the other six option labels
            // follow after them. There are seven option TextViews in all, matching the seven
            // Groups in number only.
            id = R.id.option_download;
            TextView optionDownload = ViewBindings.findChildViewById(view, id);
            if (optionDownload == null) {
                break missingId;
            }
            // The Groups are required in order from option_group1 to option_group7. A gap in the
            // layout is reported at the first missing number.
            id = R.id.option_group1;
            Group optionGroup1 = ViewBindings.findChildViewById(view, id);
            if (optionGroup1 == null) {
                break missingId;
            }
            id = R.id.option_group2;
            Group optionGroup2 = ViewBindings.findChildViewById(view, id);
            if (optionGroup2 == null) {
                break missingId;
            }
            id = R.id.option_group3;
            Group optionGroup3 = ViewBindings.findChildViewById(view, id);
            if (optionGroup3 == null) {
                break missingId;
            }
            id = R.id.option_group4;
            Group optionGroup4 = ViewBindings.findChildViewById(view, id);
            if (optionGroup4 == null) {
                break missingId;
            }
            id = R.id.option_group5;
            Group optionGroup5 = ViewBindings.findChildViewById(view, id);
            if (optionGroup5 == null) {
                break missingId;
            }
            id = R.id.option_group6;
            Group optionGroup6 = ViewBindings.findChildViewById(view, id);
            if (optionGroup6 == null) {
                break missingId;
            }
            id = R.id.option_group7;
            Group optionGroup7 = ViewBindings.findChildViewById(view, id);
            if (optionGroup7 == null) {
                break missingId;
            }
            id = R.id.option_logout;
            TextView optionLogout = ViewBindings.findChildViewById(view, id);
            if (optionLogout == null) {
                break missingId;
            }
            id = R.id.option_not_know_how;
            TextView optionNotKnowHow = ViewBindings.findChildViewById(view, id);
            if (optionNotKnowHow == null) {
                break missingId;
            }
            id = R.id.option_others;
            TextView optionOthers = ViewBindings.findChildViewById(view, id);
            if (optionOthers == null) {
                break missingId;
            }
            id = R.id.option_scan_failed;
            TextView optionScanFailed = ViewBindings.findChildViewById(view, id);
            if (optionScanFailed == null) {
                break missingId;
            }
            id = R.id.option_too_many_ads;
            TextView optionTooManyAds = ViewBindings.findChildViewById(view, id);
            if (optionTooManyAds == null) {
                break missingId;
            }
            id = R.id.option_two_devices;
            TextView optionTwoDevices = ViewBindings.findChildViewById(view, id);
            if (optionTwoDevices == null) {
                break missingId;
            }
            // et_others is a second text field, separate from et_feedback found earlier, and both
            // are required.
            id = R.id.et_others;
            EditText othersInput = ViewBindings.findChildViewById(view, id);
            if (othersInput == null) {
                break missingId;
            }
            id = R.id.tv_send;
            // The send control is a TextView with the id tv_send. As the last lookup, its absence
            // is reported only when every earlier view exists.
            TextView sendButton = ViewBindings.findChildViewById(view, id);
            if (sendButton == null) {
                break missingId;
            }
            // Passes the views in the constructor's parameter order. The cast requires the
            // layout's root element to be a ConstraintLayout.
            return new ActivityFeedbackBinding((ConstraintLayout) view, backButton, contentLayout, feedbackInput, optionDownload, optionGroup1, optionGroup2, optionGroup3, optionGroup4, optionGroup5, optionGroup6, optionGroup7, optionLogout, optionNotKnowHow, optionOthers, optionScanFailed, optionTooManyAds, optionTwoDevices, othersInput, sendButton);
        }
        // getResourceName turns the missing id into its resource name so the exception message
        // points at the exact view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the root given to bind, which is the view to display.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
