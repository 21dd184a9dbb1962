package entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An item of the saved-chat lists (the chat details and the export preview): a date row or a
 * message, each naming the view type that the multi-type adapters show it with.
 */
public interface ChatListItem extends MultiItemEntity {
}
