// Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreModule (com.chad.library): the marker an
// adapter implements to get a load-more module (BaseQuickAdapter.getLoadMoreModule()).
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
