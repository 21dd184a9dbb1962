/*
 * Lists exported chat histories in a vertical list. initViews sets up the RecyclerView and points
 * it at the history adapter, then observes exportedChatsLiveData through an ObserverWrapper around
 * a Callback bound to this fragment. The adapter's taps go to ExportClickListener. The three
 * getters tie this fragment to the EXPORTED_CHATS state and exporter constants.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment;

import chats.Callback;

import media.ChatExporter;
import media.ObserverWrapper;

import handlers.FileSavedState;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import exports.ExportClickListener;

import com.lanvedor.web.dual.app.scanner.adapter.filesaved.FileSavedDocsAdapter;
import com.lanvedor.web.dual.app.scanner.adapter.filesaved.FileSavedHistoryAdapter;

import base.FileSavedData;

public final class FileSavedExportedChatsFragment extends BaseFileSavedFragment {

    public final FileSavedHistoryAdapter historyAdapter = new FileSavedHistoryAdapter();

    public final ExportClickListener clickListener = new ExportClickListener(
            this, 5
    );


    @Override
    public final void initViews() {
        super.initViews();

        RecyclerView recyclerView = getRecyclerView();
        // Uses the document adapter's decoration class, so this list is spaced the same way as the
        // document list.
        recyclerView.addItemDecoration(
                new FileSavedDocsAdapter.ItemDeration(getContext())
        );
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(historyAdapter);

        getViewModel().exportedChatsLiveData.observe(this, new ObserverWrapper(
                new Callback(this, 5), 0
        ));

        historyAdapter.onItemClickListener = clickListener;
    }

    @Override
    public final FileSavedData getAdapter() {
        // The history adapter is returned as the FileSavedData for this tab, so the base class's
        // generic adapter access reaches the chat list.
        return historyAdapter;
    }

    @Override
    public final FileSavedState getFileSavedState() {
        return FileSavedState.EXPORTED_CHATS;
    }

    @Override
    public final ChatExporter getChatExporter() {
        return ChatExporter.EXPORTED_CHATS;
    }
}
