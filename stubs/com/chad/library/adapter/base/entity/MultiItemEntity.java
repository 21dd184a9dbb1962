// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (com.chad.library): an item that
// names the view type it is shown with.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
