/*
 * Binds User items into account rows through BaseQuickAdapter, which supplies the view holder, the
 * context and the item list. The full convert sets the name, the avatar image and the
 * status-or-notice visibility. The payload convert handles partial updates and only refreshes the
 * name. Both paths fall back to a default name built from the user's key when the stored name is
 * empty.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.signature.ObjectKey;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.data.db.User;

import utils.ScreenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class UserAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

    /**
     * i is the item layout resource passed to BaseQuickAdapter, and list is the starting data.
     */
    public UserAdapter(int i, List list) {
        super(i, list);
    }

    /**
     * Partial rebind: only an Integer payload equal to 1 refreshes the name, and every other
     * payload is ignored, so the avatar and status views stay as they were.
     */
    @Override
    public final void convert(BaseViewHolder baseViewHolder, User user, List list) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(user, "item");
        Intrinsics.checkNotNullParameter(list, "payloads");

        for (Object payload : list) {
            if (payload instanceof Integer) {
                if (Intrinsics.areEqual(payload, 1)) {
                    TextView textView = (TextView) baseViewHolder.getView(R.id.tv_account_name);
                    String userName = user.getUserName();

                    // An empty stored name is replaced by a default built from the context and the
                    // user's key.
                    if (userName.length() == 0) {
                        userName = UserInfo.CREATOR.getDefaultName(getContext(), user.getKey());
                    }

                    textView.setText(userName);
                }
            }
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, User user) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(user, "item");

        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_account_name);

        CircleImageView circleImageView = (CircleImageView) baseViewHolder.getView(R.id.img_account);

        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.btn_status);

        TextView noticeView = (TextView) baseViewHolder.getView(R.id.tv_notice);

        String userName = user.getUserName();
        if (userName.length() == 0) {
            userName = UserInfo.CREATOR.getDefaultName(getContext(), user.getKey());
        }

        textView.setText(userName);
        // A 1dp border is added only when an avatar path is present.
        if (user.getAvatarPath().length() > 0) {
            circleImageView.setBorderWidth(ScreenUtils.dpToPx(1.0F));
        }

        // The placeholder shown while loading depends on login state: ic_avatar_placeholder for
        // logged-in users and ic_avatar_guest otherwise.
        RequestBuilder request = (RequestBuilder) com.bumptech.glide.Glide.with(getContext())
                .load(user.getAvatarPath())
                .placeholder(user.getHasLoggedIn() ? R.drawable.ic_avatar_placeholder : R.drawable.ic_avatar_guest);

        DownsampleStrategy strategy = DownsampleStrategy.DEFAULT;
        RequestBuilder transformed = (RequestBuilder) request.transform(new CenterCrop());
        // Keying the cache on the avatar hash makes Glide load the image again when the hash
        // changes, even if the path stays the same.
        RequestBuilder signed = (RequestBuilder) transformed.signature(new ObjectKey(user.getAvatarHash()));
        signed.into(circleImageView);

        // A positive lastModified shows the status button and hides the notice, and zero or a
        // negative value does the reverse.
        if (user.getLastModified() > 0) {
            imageView.setVisibility(View.VISIBLE);
            noticeView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
            noticeView.setVisibility(View.VISIBLE);
        }
    }
}
