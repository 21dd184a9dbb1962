// Stand-in for BaseRecyclerViewAdapterHelper's OnLoadMoreListener (com.chad.library): told when
// the list has been scrolled to its last item and the next page should be loaded.
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
