/*
 * Shows saved images in a three-column grid. initViews uses two ImageSource instances bound to
 * this fragment, told apart by their second argument. Mode 0 is registered as the action listener
 * and mode 1 observes imagesLiveData through an ObserverWrapper. Taps on items reach
 * ImageClickListener through the adapter's onMediaClickListener field. The getters tie this tab to
 * the IMAGE state and exporter.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment;

import callbacks.ImageClickListener;

import media.ChatExporter;
import media.ObserverWrapper;

import handlers.FileSavedState;
import handlers.ImageSource;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.dual.app.scanner.adapter.filesaved.FileSavedImageAdapter;

import base.FileSavedData;

public final class FileSavedImageFragment extends BaseFileSavedFragment {

    public final FileSavedImageAdapter adapter = new FileSavedImageAdapter();

    public final ImageClickListener clickListener = new ImageClickListener(
            this, 4
    );

    @Override
    public final void initViews() {
        super.initViews();

        RecyclerView recyclerView = getRecyclerView();
        recyclerView.addItemDecoration(
                new FileSavedImageAdapter.ItemDeration(0)
        );
        // With three spans per row, seven images fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);

        setActionListener(new ImageSource(
                this, 0)
        );

        getViewModel().imagesLiveData.observe(this, new ObserverWrapper(
                new ImageSource(this, 1)
        ));

        // Assigned to onMediaClickListener rather than onItemClickListener, which is the field the
        // list-based tabs use.
        adapter.onMediaClickListener = clickListener;
    }

    @Override
    public final FileSavedData getAdapter() {
        return adapter;
    }

    @Override
    public final FileSavedState getFileSavedState() {
        return FileSavedState.IMAGE;
    }

    @Override
    public final ChatExporter getChatExporter() {
        return ChatExporter.IMAGE;
    }
}
