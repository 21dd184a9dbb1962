/*
 * One click handler shared by four list adapters. kind picks the type the stored adapter is cast
 * to and what a click at position does. Kind 0 moves the selection and reports the old and new
 * index, and kind 1 passes the position on. Kind 2 sets the question selection and reports the
 * item text, and any other kind opens the quotes details screen for the group. The QuestionAdapter
 * constructor fixes kind to 2. The other constructor takes kind from the caller, who must pair it
 * with the matching adapter type or the cast fails.
 */
package ui.adapter;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;

import quotes.OnGroupClickListener;

import config.AppConfig;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.dual.app.scanner.adapter.LandeNorAdapter;
import com.lanvedor.web.dual.app.scanner.adapter.LandeNorHistoryAdapter;
import com.lanvedor.web.dual.app.scanner.adapter.QuestionAdapter;
import com.lanvedor.web.dual.app.scanner.adapter.QuotesGroupAdapter;
import com.lanvedor.web.dual.app.scanner.ui.activity.quotes.QuotesDetailsActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;

    public final int position;
    public final RecyclerView.Adapter adapter;

    public ItemClickListener(int position, QuestionAdapter questionAdapter) {
        this.kind = 2;
        this.position = position;
        this.adapter = questionAdapter;
    }

    public ItemClickListener(RecyclerView.Adapter recyclerAdapter, int position, int kind) {
        this.kind = kind;
        this.adapter = recyclerAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LandeNorAdapter landeNorAdapter = (LandeNorAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(landeNorAdapter, "");
                int selected = landeNorAdapter.selectedPosition;
                int clicked = this.position;
                // Clicking the row that is already selected does nothing. Otherwise the listener
                // sees the old index first, then the adapter records the new one and redraws every
                // row.
                if (selected != clicked) {
                    landeNorAdapter.fontProvider.onIndexChanged(selected, clicked);
                    landeNorAdapter.selectedPosition = this.position;
                    landeNorAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                LandeNorHistoryAdapter landeNorHistoryAdapter = (LandeNorHistoryAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(landeNorHistoryAdapter, "");
                landeNorHistoryAdapter.textFormatter.onItemSelected(this.position);
                return;
            case 2:
                QuestionAdapter questionAdapter = (QuestionAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(questionAdapter, "");
                // selectedPosition is static on QuestionAdapter, so every instance of that adapter
                // shares the selection.
                QuestionAdapter.selectedPosition = this.position;
                questionAdapter.notifyDataSetChanged();
                TextSelectListener textSelectListener = questionAdapter.listener;
                if (textSelectListener != null) {
                    textSelectListener.onTextSelected((String) questionAdapter.items.get(this.position));
                    return;
                }
                return;
            default:
                QuotesGroupAdapter quotesGroupAdapter = (QuotesGroupAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(quotesGroupAdapter, "");
                OnGroupClickListener groupListener = quotesGroupAdapter.listener;
                // Without a group listener the click is ignored. The group at position is read
                // only for a null check, and the intent carries just the index under groupIndex.
                // The analytics label comes from AppConfig.quoteGroupLabels at the same index, so
                // both arrays must cover position.
                if (groupListener != null) {
                    Intrinsics.checkNotNullExpressionValue(quotesGroupAdapter.groups[this.position], "get(...)");
                    int defaultIndex = QuotesDetailsActivity.defaultIndex;
                    Context context = groupListener.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intent putExtra = new Intent(context, QuotesDetailsActivity.class).putExtra("groupIndex", this.position);
                    Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    context.startActivity(putExtra);
                    AnalyticsTracker.logEventWithLabel("quotes_choose", AppConfig.quoteGroupLabels[this.position]);
                    return;
                }
                return;
        }
    }
}
