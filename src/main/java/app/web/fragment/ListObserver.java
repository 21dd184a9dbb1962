/*
 * Observes a file list and mirrors it into one of three fragments chosen by kind: 0 for
 * DocsFragment, 1 for ImageFragment and anything else for VideoFragment. Each branch follows the
 * same steps: a null list only shows the empty view; otherwise the fragment's fileList is cleared
 * and refilled from the new list, the adapter is told to redraw everything, and a saved position
 * is restored when every item is checked. The fragment passed in must be the type its kind
 * selects, or the cast throws.
 */
package app.web.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.AbsFileFragment;
import com.lanvedor.web.dual.app.scanner.ui.fragment.DocsFragment;
import com.lanvedor.web.dual.app.scanner.ui.fragment.ImageFragment;
import com.lanvedor.web.dual.app.scanner.ui.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListObserver implements Observer {
    public final int kind;
    public final AbsFileFragment fragment;

    /**
     * The kind fixes which fragment cast onChanged uses; for example, kind 1 with a VideoFragment
     * throws ClassCastException on the first update.
     */
    public ListObserver(AbsFileFragment absFileFragment, int i4) {
        this.kind = i4;
        this.fragment = absFileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i4 = this.kind;
        List list = (List) obj;
        switch (i4) {
            case 0:
                DocsFragment docsFragment = (DocsFragment) this.fragment;
                Intrinsics.checkNotNullParameter(docsFragment, "this$0");
                // A null update leaves the current fileList and adapter data untouched and returns
                // after setting the empty view.
                if (list == null) {
                    BaseQuickAdapter baseQuickAdapter = docsFragment.getAdapter();
                    // The adapter must already exist; if getAdapter returns null, this throws an
                    // UninitializedPropertyAccessException naming mAdapter.
                    if (baseQuickAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    baseQuickAdapter.setEmptyView(docsFragment.createEmptyView());
                    return;
                }
                list.size();
                // An empty list sets the empty view but does not return, so the old rows are still
                // cleared below.
                if (list.isEmpty()) {
                    BaseQuickAdapter baseQuickAdapter2 = docsFragment.getAdapter();
                    if (baseQuickAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    baseQuickAdapter2.setEmptyView(docsFragment.createEmptyView());
                }
                ArrayList arrayList = docsFragment.fileList;
                // fileList must be initialised before updates arrive; a null list throws an
                // exception naming mData.
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mData");
                    throw null;
                }
                // Clearing before addAll replaces the contents in place, so the fragment keeps the
                // same list object; a new list of 4 files leaves exactly 4 entries.
                arrayList.clear();
                ArrayList arrayList2 = docsFragment.fileList;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mData");
                    throw null;
                }
                // The observed list's elements are copied in, so later changes to that list do not
                // reach fileList.
                arrayList2.addAll((Collection) list);
                RecyclerView.Adapter adapter = docsFragment.getAdapter();
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // The adapter is notified only after both clear and addAll, so one full refresh
                // covers the whole replacement.
                adapter.notifyDataSetChanged();
                // The position is restored only when all items are checked and the saved position
                // is positive; otherwise setPosition is not called.
                if (docsFragment.getViewModel().isAllChecked() && docsFragment.getViewModel().getPosition() > 0) {
                    docsFragment.setPosition(docsFragment.getViewModel().getPosition());
                }
                if (!docsFragment.getViewModel().isAllChecked()) {
                    ArrayList arrayList3 = docsFragment.fileList;
                    if (arrayList3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mData");
                        throw null;
                    }
                    arrayList3.size();
                }
                boolean z3 = docsFragment.getActivity() instanceof FileSavedActivity;
                return;
            case 1:
                ImageFragment imageFragment = (ImageFragment) this.fragment;
                Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                // Same null handling as the docs branch: only the empty view changes, and fileList
                // keeps its previous items.
                if (list == null) {
                    BaseQuickAdapter baseQuickAdapter3 = imageFragment.getAdapter();
                    if (baseQuickAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    baseQuickAdapter3.setEmptyView(imageFragment.createEmptyView());
                    return;
                }
                list.size();
                // An empty list still falls through, so fileList ends up empty with the empty view
                // shown.
                if (list.isEmpty()) {
                    BaseQuickAdapter baseQuickAdapter4 = imageFragment.getAdapter();
                    if (baseQuickAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    baseQuickAdapter4.setEmptyView(imageFragment.createEmptyView());
                }
                ArrayList arrayList5 = imageFragment.fileList;
                if (arrayList5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mData");
                    throw null;
                }
                // Clear comes before addAll; reversing the two would wipe out the new items.
                arrayList5.clear();
                ArrayList arrayList6 = imageFragment.fileList;
                if (arrayList6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mData");
                    throw null;
                }
                arrayList6.addAll((Collection) list);
                RecyclerView.Adapter adapter2 = imageFragment.getAdapter();
                // As in the docs branch, a null adapter at this point throws an exception naming
                // mAdapter.
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                adapter2.notifyDataSetChanged();
                // With all items checked and a saved position of 3, setPosition(3) is called; a
                // saved 0 is skipped.
                if (imageFragment.getViewModel().isAllChecked() && imageFragment.getViewModel().getPosition() > 0) {
                    imageFragment.setPosition(imageFragment.getViewModel().getPosition());
                }
                if (!imageFragment.getViewModel().isAllChecked()) {
                    ArrayList arrayList7 = imageFragment.fileList;
                    if (arrayList7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mData");
                        throw null;
                    }
                    arrayList7.size();
                }
                boolean z4 = imageFragment.getActivity() instanceof FileSavedActivity;
                return;
            default:
                // Reached for every kind other than 0 and 1, so an unexpected kind such as 7 lands
                // here and needs a VideoFragment.
                VideoFragment videoFragment = (VideoFragment) this.fragment;
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                // A null list returns early here too, after only swapping in the empty view.
                if (list == null) {
                    BaseQuickAdapter baseQuickAdapter5 = videoFragment.getAdapter();
                    if (baseQuickAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    baseQuickAdapter5.setEmptyView(videoFragment.createEmptyView());
                    return;
                }
                list.size();
                if (list.isEmpty()) {
                    BaseQuickAdapter baseQuickAdapter6 = videoFragment.getAdapter();
                    if (baseQuickAdapter6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    baseQuickAdapter6.setEmptyView(videoFragment.createEmptyView());
                }
                ArrayList arrayList9 = videoFragment.fileList;
                if (arrayList9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mData");
                    throw null;
                }
                // Replaces the fragment's items with the new list while keeping the same ArrayList
                // instance.
                arrayList9.clear();
                ArrayList arrayList10 = videoFragment.fileList;
                if (arrayList10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mData");
                    throw null;
                }
                arrayList10.addAll((Collection) list);
                RecyclerView.Adapter adapter3 = videoFragment.getAdapter();
                if (adapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                // The whole data set is refreshed, not just the changed rows.
                adapter3.notifyDataSetChanged();
                // Restores the view model's saved position only when it is above 0 and all items
                // are checked.
                if (videoFragment.getViewModel().isAllChecked() && videoFragment.getViewModel().getPosition() > 0) {
                    videoFragment.setPosition(videoFragment.getViewModel().getPosition());
                }
                if (!videoFragment.getViewModel().isAllChecked()) {
                    ArrayList arrayList11 = videoFragment.fileList;
                    if (arrayList11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mData");
                        throw null;
                    }
                    arrayList11.size();
                }
                boolean z5 = videoFragment.getActivity() instanceof FileSavedActivity;
                return;
        }
    }
}
