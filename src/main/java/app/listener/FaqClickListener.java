/*
 * Handles clicks on the FAQ screen, with the action fixed per listener choosing the branch. Four
 * branches expand or collapse an answer under a question header, one goes back, and one opens
 * FeedbackActivity. The header view's selected flag holds the expanded state. Each click reads the
 * flag, flips the answer's visibility, sets the flag to match, and logs a faq_click event labelled
 * for that question.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import analytics.AnalyticsTracker;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityFaqBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.FaqActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.FeedbackActivity;

/**
 * Click handler for the FAQ screen; each question header expands or collapses its answer.
 */
public final class FaqClickListener implements View.OnClickListener {

    /**
     * 0 opens feedback and 1 goes back. 2, 3 and 4 toggle the answers under the fifth, eighth and
     * seventh headers. Any other value toggles the answer under the third header.
     */
    public final int action;
    public final FaqActivity activity;

    public FaqClickListener(FaqActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FaqActivity faqActivity = this.activity;
        switch (action) {
            default:
                int defaultCode = FaqActivity.DEFAULT_CODE;
                // Selected means expanded. A selected header hides its answer and clears the flag;
                // otherwise the answer is shown and the flag set, so two clicks return to the
                // starting state.
                if (((ActivityFaqBinding) faqActivity.getBinding()).thirdLayout.isSelected()) {
                    ((ActivityFaqBinding) faqActivity.getBinding()).fourthLayout.setVisibility(View.GONE);
                    ((ActivityFaqBinding) faqActivity.getBinding()).thirdLayout.setSelected(false);
                } else {
                    ((ActivityFaqBinding) faqActivity.getBinding()).fourthLayout.setVisibility(View.VISIBLE);
                    ((ActivityFaqBinding) faqActivity.getBinding()).thirdLayout.setSelected(true);
                }
                // The event is logged on every click, whether it opened or closed the answer.
                AnalyticsTracker.logEventWithLabel("faq_click", "advanced_expire");
                break;
            case 1:
                defaultCode = FaqActivity.DEFAULT_CODE;
                faqActivity.onBackPressed();
                break;
            case 2:
                defaultCode = FaqActivity.DEFAULT_CODE;
                if (((ActivityFaqBinding) faqActivity.getBinding()).fifthLayout.isSelected()) {
                    ((ActivityFaqBinding) faqActivity.getBinding()).sixthLayout.setVisibility(View.GONE);
                    ((ActivityFaqBinding) faqActivity.getBinding()).fifthLayout.setSelected(false);
                } else {
                    ((ActivityFaqBinding) faqActivity.getBinding()).sixthLayout.setVisibility(View.VISIBLE);
                    ((ActivityFaqBinding) faqActivity.getBinding()).fifthLayout.setSelected(true);
                }
                AnalyticsTracker.logEventWithLabel("faq_click", "logout_unexpected");
                break;
            case 3:
                defaultCode = FaqActivity.DEFAULT_CODE;
                if (((ActivityFaqBinding) faqActivity.getBinding()).eighthLayout.isSelected()) {
                    // This answer is looked up by id on the activity rather than through the
                    // binding. Only its header's selected flag comes from the binding.
                    faqActivity.findViewById(R.id.faq_layout_205).setVisibility(View.GONE);
                    ((ActivityFaqBinding) faqActivity.getBinding()).eighthLayout.setSelected(false);
                } else {
                    faqActivity.findViewById(R.id.faq_layout_205).setVisibility(View.VISIBLE);
                    ((ActivityFaqBinding) faqActivity.getBinding()).eighthLayout.setSelected(true);
                }
                AnalyticsTracker.logEventWithLabel("faq_click", "code_unsuccess");
                break;
            case 4:
                defaultCode = FaqActivity.DEFAULT_CODE;
                if (((ActivityFaqBinding) faqActivity.getBinding()).seventhLayout.isSelected()) {
                    // Same lookup by id as action 3, here for the answer under the seventh header.
                    faqActivity.findViewById(R.id.faq_layout_15a).setVisibility(View.GONE);
                    ((ActivityFaqBinding) faqActivity.getBinding()).seventhLayout.setSelected(false);
                } else {
                    faqActivity.findViewById(R.id.faq_layout_15a).setVisibility(View.VISIBLE);
                    ((ActivityFaqBinding) faqActivity.getBinding()).seventhLayout.setSelected(true);
                }
                AnalyticsTracker.logEventWithLabel("faq_click", "cannot_login");
                break;
            case 0:
                defaultCode = FaqActivity.DEFAULT_CODE;
                AnalyticsTracker.logEventWithLabel("faq_click", "still_problem");
                // The event is logged before FeedbackActivity starts. This screen is not finished,
                // so back returns to it.
                faqActivity.startActivity(new Intent(faqActivity, FeedbackActivity.class));
                break;
        }
    }
}
