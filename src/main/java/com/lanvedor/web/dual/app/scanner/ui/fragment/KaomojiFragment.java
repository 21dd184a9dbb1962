/*
 * Shows kaomoji in a RecyclerView backed by KaomojiAdapter, with its binding built by
 * createBinding. initViews wires the list in a fixed order: first the adapter, then a spacing
 * decoration, then a FragmentHolder wrapping this fragment as the adapter's click handler. Last it
 * launches a LoadKaomojiCoroutine, given this fragment, on the fragment's lifecycle scope, so the
 * load is cancelled when that lifecycle is destroyed.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.web.fragment.FragmentHolder;
import app.web.fragment.LoadKaomojiCoroutine;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.db.FileCategories;
import screen.ScreenUtils;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.adapter.KaomojiAdapter;
import com.lanvedor.web.dual.app.scanner.base.BaseFragment;
import com.lanvedor.web.dual.app.scanner.bean.Kaomoji;
import com.lanvedor.web.dual.app.scanner.databinding.FragmentKaomojiBinding;

/**
 * <pre>
 *     desc   : 符号键盘
 * </pre>
 */
public final class KaomojiFragment extends BaseFragment<FragmentKaomojiBinding> {

    public final KaomojiAdapter adapter = new KaomojiAdapter();
    public Kaomoji.Group group;
    /**
     * Fixed when the fragment is built, from the second entry of FileCategories.categoryNames.
     */
    public final String label = FileCategories.categoryNames[1];

    /**
     * 构造方法
     */
    public KaomojiFragment() {
        super();
    }

    @Override
    public final void initViews() {
        getBinding().recyclerView.setAdapter(this.adapter);
        getBinding().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets 12 dp, in pixels, on its left, right and bottom. Only the item
                // at adapter position 0 also gets it on top, so items end up 12 dp apart with a
                // matching outer margin. For other items the top keeps the value it arrived with.
                int dp12 = ScreenUtils.dpToPx(12f);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = dp12;
                }
                outRect.set(dp12, outRect.top, dp12, dp12);
            }
        });
        this.adapter.clickHandler = new FragmentHolder(this);
        // 用协程读取显示所用数据
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadKaomojiCoroutine(this, null));
    }

    /**
     * 获取视图绑定
     *
     * @param inflater 布局填充器
     * @param bundle   状态
     * @return 绑定
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, Bundle bundle) {
        // The passed inflater and bundle are not used; the fragment's own inflater inflates the
        // layout without a parent, and the root is cast to ConstraintLayout. If recycler_view is
        // absent, the resource name of that id goes into the NullPointerException message.
        @SuppressLint("InflateParams") View v = getLayoutInflater().inflate(R.layout.fragment_kaomoji, null, false);
        RecyclerView recyclerView = ViewBindings.findChildViewById(v, R.id.recycler_view);
        if (recyclerView != null) {
            return new FragmentKaomojiBinding((ConstraintLayout) v, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(R.id.recycler_view)));
    }
}
