package ui.adapter;

import nullcheck.NullChecks;

import analytics.AnalyticsTracker;

import quotes.QuotesGroupListener;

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
                NullChecks.checkParameterNotNull(landeNorAdapter, "");
                int selected = landeNorAdapter.selectedPosition;
                int clicked = this.position;
                if (selected != clicked) {
                    landeNorAdapter.fontProvider.onIndexChanged(selected, clicked);
                    landeNorAdapter.selectedPosition = this.position;
                    landeNorAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                LandeNorHistoryAdapter landeNorHistoryAdapter = (LandeNorHistoryAdapter) this.adapter;
                NullChecks.checkParameterNotNull(landeNorHistoryAdapter, "");
                landeNorHistoryAdapter.textFormatter.onItemSelected(this.position);
                return;
            case 2:
                QuestionAdapter questionAdapter = (QuestionAdapter) this.adapter;
                NullChecks.checkParameterNotNull(questionAdapter, "");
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
                NullChecks.checkParameterNotNull(quotesGroupAdapter, "");
                QuotesGroupListener groupListener = quotesGroupAdapter.listener;
                if (groupListener != null) {
                    NullChecks.checkExpressionNotNull(quotesGroupAdapter.groups[this.position], "get(...)");
                    int defaultIndex = QuotesDetailsActivity.defaultIndex;
                    Context context = groupListener.context;
                    NullChecks.checkParameterNotNull(context, "context");
                    Intent putExtra = new Intent(context, QuotesDetailsActivity.class).putExtra("groupIndex", this.position);
                    NullChecks.checkExpressionNotNull(putExtra, "putExtra(...)");
                    context.startActivity(putExtra);
                    AnalyticsTracker.logEventWithLabel("quotes_choose", AppConfig.quoteGroupLabels[this.position]);
                    return;
                }
                return;
        }
    }
}
