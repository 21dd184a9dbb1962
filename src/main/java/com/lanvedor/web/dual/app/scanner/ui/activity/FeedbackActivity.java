/*
 * Builds the feedback screen: initViews registers a layout listener on the content area, stores a
 * device description in deviceInfo, and attaches one FeedbackClickListener to each option group
 * and to the back and send buttons, with a TextChangeWatcher on the input field. Option groups are
 * ConstraintLayout Group objects, so bindClickListeners expands each one into the views it
 * references. setSendButtonEnabled changes the send button's enabled state and text color. All of
 * these read the view binding that createBinding inflates.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity;

import app.listener.FeedbackClickListener;
import app.listener.GlobalLayoutListener;
import app.listener.TextChangeWatcher;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityFeedbackBinding;

public final class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    public static final int DEFAULT_VALUE = 0;
    public String feedbackText = "";
    public String deviceInfo = "";

    @Override
    public final boolean isChatToolsActivity() {
        return true;
    }

    @Override
    public final ViewBinding createBinding() {
        // The getBinding() casts elsewhere in this class assume the object returned here is this
        // ActivityFeedbackBinding.
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    // Sets the listener on every view referenced by the group.
    public static void bindClickListeners(Group group, View.OnClickListener listener) {
        int[] referencedIds = group.getReferencedIds();
        Intrinsics.checkNotNullExpressionValue(referencedIds, "getReferencedIds(...)");
        for (int viewId : referencedIds) {
            // Each id is looked up from the group's root view, so a referenced id with no matching
            // view there makes setOnClickListener throw a NullPointerException.
            View view = group.getRootView().findViewById(viewId);
            view.setOnClickListener(listener);
        }
    }
    public int selectedPosition = DEFAULT_VALUE;
    @Override
    public final void initViews() {
        View rootView = ((ActivityFeedbackBinding) getBinding()).contentLayout;
        TextView sendTextView = ((ActivityFeedbackBinding) getBinding()).sendButton;

        ViewTreeObserver vto = rootView.getViewTreeObserver();
        // The listener object stays registered and is called on every global layout pass of the
        // view tree until something removes it.
        vto.addOnGlobalLayoutListener(new GlobalLayoutListener(rootView, sendTextView, this, 0));
        // Produces text such as "Device: X Model: Y Manufacturer: Z", with the three Build fields
        // substituted for X, Y and Z.
        deviceInfo = "Device: " + Build.DEVICE + " Model: " + Build.MODEL + " Manufacturer: " + Build.MANUFACTURER;

        // Each listener gets its own index, 0 to 6 for the seven option groups, 7 for back and 8
        // for send, so every view in one group shares a single index.
        bindClickListeners(((ActivityFeedbackBinding) getBinding()).optionGroup1,new FeedbackClickListener(this,0));
        bindClickListeners(((ActivityFeedbackBinding) getBinding()).optionGroup2,new FeedbackClickListener(this,1));
        bindClickListeners(((ActivityFeedbackBinding) getBinding()).optionGroup3,new FeedbackClickListener(this,2));
        bindClickListeners(((ActivityFeedbackBinding) getBinding()).optionGroup4,new FeedbackClickListener(this,3));
        bindClickListeners(((ActivityFeedbackBinding) getBinding()).optionGroup5,new FeedbackClickListener(this,4));
        bindClickListeners(((ActivityFeedbackBinding) getBinding()).optionGroup6,new FeedbackClickListener(this,5));
        bindClickListeners(((ActivityFeedbackBinding) getBinding()).optionGroup7,new FeedbackClickListener(this,6));
        ((ActivityFeedbackBinding) getBinding()).backButton.setOnClickListener(new FeedbackClickListener(this,7));
        ((ActivityFeedbackBinding) getBinding()).sendButton.setOnClickListener(new FeedbackClickListener(this,8));
        ((ActivityFeedbackBinding) getBinding()).feedbackInput.addTextChangedListener(new TextChangeWatcher(this,0));

    }

    /**
     * Sets whether the send button accepts clicks and, in the same call, sets its text color
     * resolved against the current theme.
     */
    public void setSendButtonEnabled(boolean enabled) {
        ((ActivityFeedbackBinding) getBinding()).sendButton.setEnabled(enabled);
        if (enabled) {
            ((ActivityFeedbackBinding) getBinding()).sendButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.twenty_five_d9_white, getTheme()));
        } else {
            ((ActivityFeedbackBinding) getBinding()).sendButton.setTextColor(ResourcesCompat.getColor(getResources(), R.color.twenty_five_d9_white, getTheme()));
        }
    }
}
