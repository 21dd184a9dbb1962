package filesaved;

import android.content.Context;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.web.dual.app.scanner.adapter.filesaved.FileSavedHistoryAdapter;
import com.lanvedor.web.dual.app.scanner.adapter.filesaved.FileSavedImageAdapter;
import com.lanvedor.web.dual.app.scanner.data.WebMediaContact;
import com.lanvedor.web.dual.app.scanner.data.WebMediaData;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedViewModel;
import com.lanvedor.web.dual.app.scanner.ui.fragment.BaseFileSavedFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.db.FileDataQuery;
import config.AppConfig;
import selection.SelectionListener;
import base.FileSavedData;
import utils.FileUriProvider;

/**
 * The selection work of a saved-files page, whatever its adapter: the pages of images and videos
 * hold WebMediaData rows, the document page too, the exported-chats page WebMediaContact items.
 */
public final class FileSavedSelection {
    private FileSavedSelection() {
    }

    /** Puts the page's new file list into its adapter and refreshes the selection bar. */
    public static void showFiles(BaseFileSavedFragment page, List files) {
        FileSavedData adapter = page.getAdapter();
        // The image adapter takes the list through replaceData; every other adapter has its
        // backing list refilled in place and then redrawn.
        if (adapter instanceof FileSavedImageAdapter) {
            ((FileSavedImageAdapter) adapter).replaceData(files);
        } else {
            List data = adapter.getData();
            data.clear();
            data.addAll((Collection) files);
            notifyChanged(page);
        }
        page.updateSelectionUi();
    }

    /** Switches the page's list into or out of selection mode (leaving it unchecks every item). */
    public static void setSelectMode(BaseFileSavedFragment page, boolean selecting) {
        // The page's UI is refreshed after the mode change, so the bar reads the new mode.
        page.getAdapter().setSelectionMode(selecting);
        page.updateSelectionUi();
    }

    public static boolean isChecked(Object item) {
        // Anything that is not a WebMediaContact is taken as WebMediaData; any other row type
        // fails the cast.
        if (item instanceof WebMediaContact) {
            return ((WebMediaContact) item).isSelected();
        }
        return ((WebMediaData) item).isChecked();
    }

    public static void setChecked(Object item, boolean checked) {
        if (item instanceof WebMediaContact) {
            ((WebMediaContact) item).setSelected(checked);
        } else {
            ((WebMediaData) item).setChecked(checked);
        }
    }

    public static String getPath(Object item) {
        if (item instanceof WebMediaContact) {
            // Exported chats give their media path here, not their zip path.
            return ((WebMediaContact) item).getMediaPath();
        }
        return ((WebMediaData) item).getFilePath();
    }

    /** Checks or unchecks every item of the page. */
    public static void setAllChecked(BaseFileSavedFragment page, boolean checked) {
        // Every item of the adapter is covered, not only the visible rows.
        for (Object item : page.getAdapter().getData()) {
            setChecked(item, checked);
        }
        notifyChanged(page);
        page.updateSelectionUi();
    }

    public static ArrayList checkedItems(BaseFileSavedFragment page) {
        ArrayList checked = new ArrayList();
        for (Object item : page.getAdapter().getData()) {
            if (isChecked(item)) {
                checked.add(item);
            }
        }
        return checked;
    }

    /** Content URIs of the page's checked files, for sharing or reposting them. */
    public static ArrayList<Uri> checkedUris(Context context, BaseFileSavedFragment page) {
        ArrayList items = checkedItems(page);
        // History rows have their URIs built by the view model; every other page builds one URI
        // per checked file's path.
        if (page.getAdapter() instanceof FileSavedHistoryAdapter) {
            return FileSavedViewModel.collectSelectedUris(items);
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (Object item : items) {
            uris.add(FileUriProvider.getUri(context, new File(getPath(item))));
        }
        return uris;
    }

    /**
     * Deletes the page's checked files: an exported chat with its backup rows, a saved file with its
     * FileData row; the items leave the list.
     */
    public static void deleteChecked(BaseFileSavedFragment page) {
        // The checked items are collected first, because the adapter's list is changed only after
        // every file is deleted.
        ArrayList items = checkedItems(page);
        for (Object item : items) {
            if (item instanceof WebMediaContact) {
                ((WebMediaContact) item).deleteItem();
            } else {
                WebMediaData data = (WebMediaData) item;
                new File(data.getFilePath()).delete();
                FileDataQuery.deleteFileById(data.getId(), data.getDbName());
            }
        }
        // removeAll goes by equals, so an equal unchecked row would leave too.
        page.getAdapter().getData().removeAll(items);
        notifyChanged(page);
        page.updateSelectionUi();
    }

    /**
     * The selection part of a tap on a page's row: a long press starts the selection with the row
     * checked, a tap in selection mode (the adapter has flipped the check) refreshes the count.
     * Answers whether the tap was one of these.
     */
    public static boolean handleSelectionClick(BaseFileSavedFragment page, Object item, int action) {
        if (action == SelectionListener.ACTION_LONG_PRESS) {
            setChecked(item, true);
            // A non-null list turns selection mode on for every page that observes it, starting
            // with this row checked.
            page.getViewModel().selectedFilesLiveData.setValue(checkedItems(page));
            page.updateSelectionUi();
            return true;
        }
        // The adapter has already flipped the check; only the count and bar need redrawing.
        if (action == SelectionListener.ACTION_SELECTION_CHANGED) {
            page.updateSelectionUi();
            return true;
        }
        return false;
    }

    /** Opens one saved file in an app that views its type. */
    public static void open(BaseFileSavedFragment page, String path, String mimeType) {
        Context context = page.requireContext();
        // Kind 0 of the open callback is used; it gets the page.
        FileUriProvider.openFile(context, FileUriProvider.getUri(context, new File(path)), mimeType, new handlers.FileOpenCallback(page, 0));
    }

    /** Shares one saved file through the system chooser. */
    public static void share(BaseFileSavedFragment page, String path) {
        Context context = page.requireContext();
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(FileUriProvider.getUri(context, new File(path)));
        AppConfig.share(context, uris);
    }

    public static void notifyChanged(BaseFileSavedFragment page) {
        // The list may have no adapter yet, and then nothing is redrawn.
        RecyclerView.Adapter adapter = page.getRecyclerView().getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
