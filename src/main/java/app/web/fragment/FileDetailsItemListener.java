/*
 * Reacts to taps on the media details list adapter for the dialog fragment it wraps. A tap on a
 * whole item moves the content list to that position. A tap on one of three specific child views
 * toggles the tile visibility. Both handlers read and change fields on the fragment.
 */
package app.web.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanvedor.web.dual.app.scanner.bean.DisplayMediaFile;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileDetailsDialogFragment;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FileDetailsItemListener implements OnItemClickListener, OnItemChildClickListener {

    public final FileDetailsDialogFragment fragment;

    public FileDetailsItemListener(FileDetailsDialogFragment fileDetailsDialogFragment) {
        this.fragment = fileDetailsDialogFragment;
    }

    // Item click: scroll the pager to the tapped item
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LinkedHashMap linkedHashMap = FileDetailsDialogFragment.progressByPath;
        FileDetailsDialogFragment fileDetailsDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(fileDetailsDialogFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // Tapping the page already shown does nothing. Otherwise playback pauses and the file
        // being left has its saved progress reset to 0 before the list smooth-scrolls.
        if (position != fileDetailsDialogFragment.currentIndex) {
            fileDetailsDialogFragment.pausePlayback();
            DisplayMediaFile currentFile = fileDetailsDialogFragment.currentFile;
            if (currentFile != null) {
                currentFile.setProgress(0L);
            }

            RecyclerView recyclerView = fileDetailsDialogFragment.contentRecyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRv");
                throw null;
            }
            recyclerView.smoothScrollToPosition(position);
            // firstFrame is lowered right away; FileDetailsScrollListener finishes the page change
            // on the same list once the scroll settles.
            fileDetailsDialogFragment.firstFrame.set(false);
        }
    }

    // Item child click: any of the handled children toggles the tile visibility
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LinkedHashMap progressMap = FileDetailsDialogFragment.progressByPath;
        FileDetailsDialogFragment fileDetailsDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(fileDetailsDialogFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        // The three ids are raw resource ids compared directly. All three lead to the same call,
        // and any other child id is ignored.
        if (id == 2131296594) {
            fileDetailsDialogFragment.toggleTileVisibility();
        } else if (id == 2131297432) {
            fileDetailsDialogFragment.toggleTileVisibility();
        } else if (id == 2131296926) {
            fileDetailsDialogFragment.toggleTileVisibility();
        }
    }
}
