/*
 * Shows the saved documents as a vertical list and opens one when it is chosen. initViews sets up
 * the RecyclerView, then observes two view-model streams, documents and selected files, each
 * through a SafeObserver wrapping a DocumentSource bound to this fragment. The two sources differ
 * only by their second argument. openMedia checks an item's MIME type against documentMimeType: on
 * a match it shows the file's location in a toast, and otherwise it opens the file with its own
 * MIME type through FileUriProvider.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment;

import callbacks.SafeObserver;

import media.ChatExporter;

import handlers.FileSavedState;
import handlers.DocumentSource;
import handlers.FileOpenCallback;

import toasts.ToastHelper;

import android.app.Dialog;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.DocumentClickListener;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.adapter.filesaved.FileSavedDocsAdapter;
import com.lanvedor.web.dual.app.scanner.data.WebMediaData;

import strings.ByteStringDecoder;

import base.FileSavedData;

import logging.DebugLogger;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import util.FeatureFlags;
import utils.FileUriProvider;

public final class FileSavedDocumentFragment extends BaseFileSavedFragment {

    public final FileSavedDocsAdapter adapter = new FileSavedDocsAdapter();

    public Dialog dialog;

    public final DocumentClickListener clickListener = new DocumentClickListener(
            this, 5
    );

    public WebMediaData selectedMedia;

    public int selectedPosition;


    @Override
    public final void initViews() {
        super.initViews();

        RecyclerView recyclerView = getRecyclerView();
        recyclerView.addItemDecoration(new FileSavedDocsAdapter.ItemDeration(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Passing the fragment as lifecycle owner means LiveData delivers updates only while the
        // fragment is active and drops the observer when it is destroyed.
        getViewModel().documentsLiveData.observe(this, new SafeObserver(
                1, new DocumentSource(this, 0)
        ));

        adapter.onItemClickListener = clickListener;

        getViewModel().selectedFilesLiveData.observe(this, new SafeObserver(
                1, new DocumentSource(this, 1)
        ));
    }

    @Override
    public final FileSavedData getAdapter() {
        return adapter;
    }

    @Override
    public final FileSavedState getFileSavedState() {
        return FileSavedState.DOCUMENT;
    }

    @Override
    public final ChatExporter getChatExporter() {
        return ChatExporter.DOCUMENT;
    }


    public static final String documentMimeType;

    static {
        // Both decodes run once, when the class is loaded. Only the second result is kept.
        ByteStringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        documentMimeType = ByteStringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    public final void openMedia(WebMediaData mediaData) {

        // Read before the branch because the open path below passes this value unchanged as the
        // type for the viewer.
        String mimeType = mediaData.getMimeType();
        boolean enabled = FeatureFlags.enabled;

        // XOR-decode the log message in place
        byte[] message = {};
        byte[] key = {};

        // j goes back to 0 when it reaches the key length, so the key repeats over the message.
        // For example, a 5-byte message with a 2-byte key uses key indices 0, 1, 0, 1, 0.
        for (int i = 0, j = 0; i < message.length; i++, j++) {
            if (j >= key.length) {
                j = 0;
            }

            message[i] ^= key[j];
        }

        DebugLogger.log(new String(message, StandardCharsets.UTF_8));

        // Objects.equals also treats two null MIME types as equal, so a null type on both sides
        // takes the toast branch.
        if (Objects.equals(documentMimeType, mediaData.getMimeType())) {
            ToastHelper.show(getString(
                            R.string.fmt_document_location, mediaData.getFilePath()
                    )
            );

            // Returning here means a matching item is never handed to an external viewer; the user
            // sees only its path.
            return;
        }

        // A content URI is built from the stored path, then passed with the MIME type and a
        // FileOpenCallback to start the open.
        FileUriProvider.openFile(
                requireContext(),
                FileUriProvider.getUri(
                        requireContext(),
                        new File(mediaData.getFilePath())
                ),
                mimeType,
                new FileOpenCallback(this, 0)
        );
    }
}
