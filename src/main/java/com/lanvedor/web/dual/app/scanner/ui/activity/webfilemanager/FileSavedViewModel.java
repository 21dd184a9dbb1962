/*
 * Holds the saved-file lists the activity observes, one MutableLiveData per page plus one for the
 * current selection, and offers static helpers that prepare those lists. filterNonEmpty hands a
 * non-empty list to a coroutine block on the IO dispatcher. copyAvailableFiles turns database rows
 * into WebMediaData and prunes rows whose files are gone, and collectSelectedUris maps selected
 * media items to URIs.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager;

import kotlin.jvm.internal.Intrinsics;

import filesaved.CoroutineBlock;
import filesaved.MediaLoadContinuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.data.WebMediaData;
import com.lanvedor.web.dual.app.scanner.data.db.FileData;

import app.dispatch2.ColorUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import media.MediaItem;

import app.db.FileDataQuery;

import utils.FileUriProvider;

public final class FileSavedViewModel extends ViewModel {

    /**
     * Raw MutableLiveData; the activity casts each value to List in its shared observer, so any
     * other type posted here fails there.
     */
    public final MutableLiveData imagesLiveData = new MutableLiveData<>();

    public final MutableLiveData videosLiveData = new MutableLiveData<>();

    public final MutableLiveData documentsLiveData = new MutableLiveData<>();

    public final MutableLiveData exportedChatsLiveData = new MutableLiveData<>();

    /**
     * Null means no selection is active; the activity's back handling resets it to null to leave
     * selection mode.
     */
    public final MutableLiveData selectedFilesLiveData = new MutableLiveData<>();

    public final MutableLiveData pendingLiveData = new MutableLiveData<>();

    static {
        // Decodes an obfuscated string with a repeating 8-byte key
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
    }

    /**
     * Null or empty input returns a fresh empty list at once without switching threads. Otherwise
     * CoroutineBlock runs on Dispatchers.IO and withContext's result is returned, which under the
     * suspend calling convention may be the suspension marker rather than the finished value.
     */
    public static final Object filterNonEmpty(FileSavedViewModel fileSavedViewModel, List list, MediaLoadContinuation continuation) {
        Object result;
        if (list == null || list.isEmpty()) {
            result = new ArrayList();

        } else {
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            result = BuildersKt.withContext(dispatcher, new CoroutineBlock(list, null), continuation);
        }
        return result;
    }

    public static final ArrayList copyAvailableFiles(FileSavedViewModel fileSavedViewModel, ArrayList arrayList) {
        ArrayList list = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            FileData fileData = (FileData) it.next();
            WebMediaData webMediaData = new WebMediaData(false, true);
            webMediaData.setId(fileData.getId());
            webMediaData.setFileName(fileData.getFileName());
            webMediaData.setFilePath(fileData.getFilePath());
            webMediaData.setOriginFileName(fileData.getOriginFileName());
            webMediaData.setFileType(fileData.getFileType());
            webMediaData.setDuration(fileData.getDuration());
            webMediaData.setDownloadSuc(fileData.getDownloadSuc());
            webMediaData.setMimeType(fileData.getMimeType());
            webMediaData.setLastModifiedTime(fileData.getLastModifiedTime());
            webMediaData.setDbName(fileData.getDbName());
            // Each row is copied first and then checked. A row whose file still exists on disk is
            // kept; one whose file is gone is deleted from its database by id and db name, so each
            // call also prunes stale entries.
            if (new File(fileData.getFilePath()).exists()) {
                list.add(webMediaData);
            } else {
                FileDataQuery.deleteFileById(fileData.getId(), fileData.getDbName());
            }
        }
        return list;
    }

    public static ArrayList collectSelectedUris(List list) {
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // Throws if list is null; each element is then cast to MediaItem, so any other element
        // type raises ClassCastException.
        Intrinsics.checkNotNullParameter(list, new String(data, charset));
        ArrayList uris = new ArrayList<>();

        for (MediaItem item : (List<MediaItem>) list) {
            // Only selected items yield a URI, in list order; an empty list, or one with nothing
            // selected, returns an empty list.
            if (item.isSelected()) {
                WhatsWebApplication application = ColorUtils.getAppInstance();
                File file = new File(item.getMediaPath());
                uris.add(FileUriProvider.getUri(application, file));
            }
        }

        return uris;
    }
}
