/*
 * Shows saved videos in a three-column grid, laid out like the image tab. initViews reuses the
 * image adapter's item decoration and installs the video adapter. It registers VideoSource mode 0
 * as the action listener and VideoSource mode 1 as the observer of videosLiveData, wrapped in an
 * ObserverWrapper. Item taps go to VideoClickListener, and the getters return the VIDEO state and
 * exporter.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment;

import media.ChatExporter;
import media.ObserverWrapper;

import handlers.FileSavedState;
import handlers.VideoSource;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.dual.app.scanner.adapter.filesaved.FileSavedImageAdapter;
import com.lanvedor.web.dual.app.scanner.adapter.filesaved.FileSavedVideoAdapter;

import videos.VideoClickListener;

import base.FileSavedData;

public final class FileSavedVideoFragment extends BaseFileSavedFragment {

    public final FileSavedVideoAdapter adapter = new FileSavedVideoAdapter();

    public final VideoClickListener clickListener = new VideoClickListener(
            this
    );

    @Override
    public final void initViews() {
        super.initViews();

        RecyclerView recyclerView = getRecyclerView();
        // The decoration class is taken from FileSavedImageAdapter, so video and image grids get
        // the same spacing.
        recyclerView.addItemDecoration(
                new FileSavedImageAdapter.ItemDeration(0)
        );
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);

        setActionListener(new VideoSource(this, 0));

        getViewModel().videosLiveData.observe(this, new ObserverWrapper(
                new VideoSource(this, 1)
        ));

        // The listener is built with only the fragment, unlike the other tabs' listeners, which
        // also take a number.
        adapter.onMediaClickListener = clickListener;
    }

    @Override
    public final FileSavedData getAdapter() {
        return adapter;
    }

    @Override
    public final FileSavedState getFileSavedState() {
        return FileSavedState.VIDEO;
    }

    @Override
    public final ChatExporter getChatExporter() {
        return ChatExporter.VIDEO;
    }
}
