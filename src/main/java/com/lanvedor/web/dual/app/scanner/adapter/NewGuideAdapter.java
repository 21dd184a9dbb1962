/*
 * Feeds a two-page guide pager in which each page shows an example image and two step lines, with
 * chosen words set in bold or regular monospace fonts. onCreateViewHolder inflates the page layout
 * and checks that every expected child view exists before it builds the binding. onBindViewHolder
 * picks the image and string resources by position and passes them to bindStyledText and
 * bindStepTwo. Those two methods join the pieces with single spaces and work out each font span's
 * offsets from the lengths of the pieces. The context given to the constructor supplies every
 * string and font.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutDialogGuidePager2Binding;

import kotlin.jvm.internal.Intrinsics;

public final class NewGuideAdapter extends RecyclerView.Adapter<NewGuideAdapter.PagerViewHolder> {
    /**
     * Every string and font looked up at bind time comes from this context; inflating a page uses
     * the parent's context instead.
     */
    public final Context context;

    /**
     * Span that applies one given Typeface object to the text it covers.
     */
    public static final class CustomTypefaceSpan extends TypefaceSpan {
        private final Typeface typeface;

        public CustomTypefaceSpan(Typeface typeface) {
            // The family name passed to the parent is not what gets applied, because both
            // overrides below set the stored typeface and do not call the parent.
            super("sans-serif");
            this.typeface = typeface;
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            Intrinsics.checkNotNullParameter(textPaint, "ds");
            textPaint.setTypeface(this.typeface);
        }

        /**
         * Measuring with the same typeface used for drawing keeps the measured widths and line
         * wrapping in line with the drawn text.
         */
        @Override
        public final void updateMeasureState(TextPaint textPaint) {
            Intrinsics.checkNotNullParameter(textPaint, "paint");
            textPaint.setTypeface(this.typeface);
        }
    }

    public static final class PagerViewHolder extends RecyclerView.ViewHolder {
        public final LayoutDialogGuidePager2Binding binding;

        public PagerViewHolder(LayoutDialogGuidePager2Binding layoutDialogGuidePager2Binding) {
            super(layoutDialogGuidePager2Binding.root);
            this.binding = layoutDialogGuidePager2Binding;
        }
    }

    public NewGuideAdapter(Context context) {
        this.context = context;
    }

    // The first and third words get the bold font, the second word and the trailing text the regular one.
    public final void bindStyledText(TextView textView, String prefix, String variable, String command, String path) {
        // The offsets below assume exactly one space between parts; with a 4-char prefix and a
        // 5-char variable, the command starts at 4 + 5 + 2 = 11.
        String fullText = prefix + " " + variable + " " + command + " " + path;
        SpannableString spannableString = new SpannableString(fullText);

        Context context = this.context;

        Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.jetbrainsmono_bold);
        // If a font fails to load, its spans are skipped and those words show in the TextView's
        // default font, but the text is still set.
        if (boldTypeface != null) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge would
            // not join the span; the separating spaces get no span and keep the view's own font.
            spannableString.setSpan(new CustomTypefaceSpan(boldTypeface), 0, prefix.length(), 33);

            int commandBoldStart = prefix.length() + variable.length() + 2;
            spannableString.setSpan(new CustomTypefaceSpan(boldTypeface), commandBoldStart, commandBoldStart + command.length(), 33);
        }

        Typeface regularTypeface = ResourcesCompat.getFont(context, R.font.jetbrainsmono_regular);
        if (regularTypeface != null) {
            // The variable starts after the prefix and one space, so a 4-char prefix puts it at
            // offsets 5 up to 5 + variable length.
            spannableString.setSpan(new CustomTypefaceSpan(regularTypeface), prefix.length() + 1, prefix.length() + 1 + variable.length(), 33);

            // The path span is measured back from the end, so a 30-char string with a 12-char path
            // covers offsets 18 to 30.
            spannableString.setSpan(new CustomTypefaceSpan(regularTypeface), spannableString.length() - path.length(), spannableString.length(), 33);
        }

        textView.setText(spannableString);
    }

    /**
     * Builds the second step line from three string resources, with the first and last pieces in
     * bold and the middle one in regular, using the same single-space offset scheme as
     * bindStyledText.
     */
    public final void bindStepTwo(TextView textView) {
        Context context = this.context;
        String webText = context.getString(R.string.web);
        Intrinsics.checkNotNullExpressionValue(webText, "getString(...)");
        String codeText = context.getString(R.string.code);
        Intrinsics.checkNotNullExpressionValue(codeText, "getString(...)");
        String stepText = context.getString(R.string.step_2_3);
        Intrinsics.checkNotNullExpressionValue(stepText, "getString(...)");
        String fullText = webText + " " + codeText + " " + stepText;
        SpannableString spannableString = new SpannableString(fullText);
        Typeface boldTypeface = ResourcesCompat.getFont(context, R.font.jetbrainsmono_bold);

        if (boldTypeface != null) {
            spannableString.setSpan(new CustomTypefaceSpan(boldTypeface), 0, webText.length(), 33);
            spannableString.setSpan(new CustomTypefaceSpan(boldTypeface), spannableString.length() - stepText.length(), spannableString.length(), 33);
        }

        Typeface regularTypeface = ResourcesCompat.getFont(context, R.font.jetbrainsmono_regular);

        if (regularTypeface != null) {
            spannableString.setSpan(new CustomTypefaceSpan(regularTypeface), webText.length() + 1, webText.length() + 1 + codeText.length(), 33);
        }

        textView.setText(spannableString);
    }

    @Override
    public final int getItemCount() {
        // Fixed at two pages; onBindViewHolder treats position 0 as the first page and any other
        // position as the second.
        return 2;
    }

    @Override
    public final void onBindViewHolder(PagerViewHolder pagerViewHolder, int i) {
        Intrinsics.checkNotNullParameter(pagerViewHolder, "holder");

        Context context = this.context;

        LayoutDialogGuidePager2Binding binding = pagerViewHolder.binding;

        // Both pages share the title, the click word and the second step line; they differ only in
        // the image, the target word (button or icon) and the detail text.
        if (i == 0) {
            binding.imgExample.setImageResource(R.drawable.ic_step_1_1);

            TextView tvStep1 = binding.tvStep1;
            Intrinsics.checkNotNullExpressionValue(tvStep1, "tvStep1");

            String stepTitle = context.getString(R.string.step_1);
            Intrinsics.checkNotNullExpressionValue(stepTitle, "getString(...)");

            String clickText = context.getString(R.string.click);
            Intrinsics.checkNotNullExpressionValue(clickText, "getString(...)");

            String targetText = context.getString(R.string.button);
            Intrinsics.checkNotNullExpressionValue(targetText, "getString(...)");

            String detailText = context.getString(R.string.step_1_1);
            Intrinsics.checkNotNullExpressionValue(detailText, "getString(...)");

            bindStyledText(tvStep1, stepTitle, clickText, targetText, detailText);

            TextView tvStep2 = binding.tvStep2;
            Intrinsics.checkNotNullExpressionValue(tvStep2, "tvStep2");

            bindStepTwo(tvStep2);

        } else {

            binding.imgExample.setImageResource(R.drawable.ic_step_1_2);

            TextView tvStep1 = binding.tvStep1;
            Intrinsics.checkNotNullExpressionValue(tvStep1, "tvStep1");

            String stepTitle = context.getString(R.string.step_1);
            Intrinsics.checkNotNullExpressionValue(stepTitle, "getString(...)");

            String clickText = context.getString(R.string.click);
            Intrinsics.checkNotNullExpressionValue(clickText, "getString(...)");

            String targetText = context.getString(R.string.icon);
            Intrinsics.checkNotNullExpressionValue(targetText, "getString(...)");

            String detailText = context.getString(R.string.step_1_2);
            Intrinsics.checkNotNullExpressionValue(detailText, "getString(...)");

            bindStyledText(tvStep1, stepTitle, clickText, targetText, detailText);

            TextView tvStep2 = binding.tvStep2;
            Intrinsics.checkNotNullExpressionValue(tvStep2, "tvStep2");

            bindStepTwo(tvStep2);
        }
    }

    @Override
    public final PagerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_dialog_guide_pager2, viewGroup, false);

        // missingId is moved forward just before each lookup, so when a lookup returns null the
        // exception names the first absent view.
        int missingId = R.id.frame_container;

        // frame_container, ic_frame, ic_laser, ic_priate_logo, ic_round_corner, past_code and
        // title_flash are only checked for presence; the binding keeps just the root, the image
        // and the two step text views.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frame_container)) != null) {
            missingId = R.id.img_example;
            ImageView imgExample = (ImageView) ViewBindings.findChildViewById(view, R.id.img_example);

            if (imgExample != null) {
                missingId = R.id.ic_frame;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.ic_frame)) != null) {
                    missingId = R.id.ic_laser;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.ic_laser)) != null) {
                        missingId = R.id.ic_priate_logo;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.ic_priate_logo)) != null) {
                            missingId = R.id.ic_round_corner;
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.ic_round_corner)) != null) {
                                missingId = R.id.past_code;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.past_code)) != null) {
                                    missingId = R.id.title_flash;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.title_flash)) != null) {
                                        missingId = R.id.tv_step_1;
                                        TextView tvStep1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_step_1);

                                        if (tvStep1 != null) {
                                            missingId = R.id.tv_step_2;
                                            TextView tvStep2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_step_2);

                                            if (tvStep2 != null) {
                                                // The inflated root itself must be a
                                                // NestedScrollView for this cast to succeed.
                                                NestedScrollView nestedScrollView = (NestedScrollView) view;

                                                LayoutDialogGuidePager2Binding layoutDialogGuidePager2Binding = new LayoutDialogGuidePager2Binding(nestedScrollView, imgExample, tvStep1, tvStep2);

                                                return new PagerViewHolder(layoutDialogGuidePager2Binding);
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

        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
