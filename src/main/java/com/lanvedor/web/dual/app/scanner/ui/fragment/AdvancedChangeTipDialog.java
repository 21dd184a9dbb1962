/*
 * Shows a bottom sheet of tips that fills the height and has a transparent background. It holds
 * two choice texts, three formatted tip texts and a next button. Each tip text is built from a
 * resource string with the inserted app name drawn in color and bold. The two view groups are kept
 * in fields, and three click handlers receive this dialog with distinct indexes. When shown with a
 * non-empty tag, a task is also scheduled one second later.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment;

import app.concurrent.TaskRunner;

import app.web.fragment.AdvancedTipClickListener;
import app.web.fragment.PeekHeightUpdater;
import app.web.fragment.ModeListener;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.text.HighlightedText;

public class AdvancedChangeTipDialog extends BottomSheetDialogFragment {
    public Group basicGroup;
    public Group advancedView;
    public ModeListener callback;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131492966, container, false);
        // A color of 0 is fully transparent, so only the layout's own backgrounds show.
        view.setBackgroundColor(0);

        TextView whatsAppPage = view.findViewById(2131297608);
        TextView business = view.findViewById(2131297605);
        TextView nextBtn = view.findViewById(2131297756);
        basicGroup  = view.findViewById(2131296835);
        advancedView = view.findViewById(2131296822);

        // One listener class serves all three views, told apart by the index passed with this
        // dialog.
        whatsAppPage.setOnClickListener(new AdvancedTipClickListener(this, 0));
        business.setOnClickListener(new AdvancedTipClickListener(this, 1));
        nextBtn.setOnClickListener(new AdvancedTipClickListener(this, 2));

        String whatsAppStr = getString(2131820640);
        String businessStr = getString(2131820578);

        // Each tip string is formatted with an app name, and then exactly that inserted name is
        // marked, colored and made bold.
        String fullText = getString(2131821422, whatsAppStr);
        HighlightedText highlightedText = HighlightedText.create(fullText);
        highlightedText.markRange(whatsAppStr);
        highlightedText.applyColor();
        highlightedText.applyBold();

        String secondFullText = getString(2131821583, businessStr);
        HighlightedText highlightedText1 = HighlightedText.create(secondFullText);
        highlightedText1.markRange(businessStr);
        highlightedText1.applyColor();
        highlightedText1.applyBold();

        String thirdFullText = getString(2131821435, businessStr);
        HighlightedText highlightedText2 = HighlightedText.create(thirdFullText);
        highlightedText2.markRange(businessStr);
        highlightedText2.applyColor();
        highlightedText2.applyBold();

        ((TextView)view.findViewById(2131297606)).setText(highlightedText);
        ((TextView)view.findViewById(2131297846)).setText(highlightedText1);
        ((TextView)view.findViewById(2131297663)).setText(highlightedText2);

        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The Material sheet container's own background is removed and its height set to -1,
        // MATCH_PARENT, so the sheet spans the full height.
        BottomSheetDialog dialog = (BottomSheetDialog)getDialog();
        if (dialog != null) {
            View bottomSheetInternal = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheetInternal != null) {
                bottomSheetInternal.setBackground(null);
                ViewGroup.LayoutParams layoutParams = bottomSheetInternal.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = -1;
                    bottomSheetInternal.setLayoutParams(layoutParams);
                }
            }
        }
        View anchorView = getView();
        if (anchorView != null) {
            // Posting waits until the content view is laid out, so the peek height is computed
            // from its measured size.
            anchorView.post(new PeekHeightUpdater(anchorView));
        }
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
        // Without a tag, only the sheet is shown and no follow-up task is scheduled.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // new Handler() binds to the calling thread's Looper, so show must be called on a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(new TaskRunner(this, str, false, 5), 1000L);
    }
}
