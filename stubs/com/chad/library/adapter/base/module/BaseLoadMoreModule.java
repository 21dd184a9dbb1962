// Stand-in for BaseRecyclerViewAdapterHelper's BaseLoadMoreModule (com.chad.library): while load
// more is enabled, binding the adapter's last item asks the listener for the next page once; the
// caller then ends that load with loadMoreComplete() (more may follow) or loadMoreEnd() (no more).
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BaseLoadMoreModule {
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableLoadMore;
    private boolean loading;
    private boolean end;

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public void setEnableLoadMore(boolean enable) {
        this.enableLoadMore = enable;
    }

    public boolean isLoading() {
        return loading;
    }

    /** The page asked for has come in; binding the last item may ask for another. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** The last page has come in: no more loads are asked for until reset(). */
    public void loadMoreEnd() {
        loading = false;
        end = true;
    }

    /** Starts over (a new list): loads are asked for again. */
    public void reset() {
        loading = false;
        end = false;
    }

    /** Called as the item at position of itemCount items is bound. */
    public void autoLoadMore(int position, int itemCount) {
        if (!enableLoadMore || loading || end || onLoadMoreListener == null || itemCount == 0
                || position < itemCount - 1) {
            return;
        }
        loading = true;
        onLoadMoreListener.onLoadMore();
    }
}
