/*
 * Base for pages that list saved web media files of one type. It shares a lazily resolved
 * WebFileManagerViewModel, and each subclass supplies the adapter, the file type and the reload.
 * Selection mode is kept in showSelection, mirrored into the adapter's selectable flag and saved
 * across recreation. It is turned on from the page menu and off after a delete. setPosition
 * reports the page index and file type to the view model. Checked files can be shared through a
 * chooser, sent toward WhatsApp, or deleted after a confirmation, and each UpdateFilesEvent
 * reloads the files.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment;

import app.listeners.ProviderLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import fragmenthelpers.StoreLambda;
import fragmenthelpers.FactoryLambda;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import kotlin.LazyKt;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.adapter.AbsFileAdapter;
import com.lanvedor.web.dual.app.scanner.base.BaseFragment;
import com.lanvedor.web.dual.app.scanner.bean.UpdateFilesEvent;
import com.lanvedor.web.dual.app.scanner.data.WebMediaData;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.PageState;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public abstract class AbsFileFragment<T extends ViewBinding> extends BaseFragment<T> {
    public int position;
    public boolean showSelection;
    private final Lazy viewModel;

    public AbsFileFragment() {
        // The view model is not created here: ViewModelLazy resolves it on the first getViewModel
        // call, taking its store from a lazily built owner value and its factory from this
        // fragment. LazyThreadSafetyMode.NONE gives that lazy no locking, so it should only be
        // read from one thread.
        ProviderLambda ownerProducer = new ProviderLambda(this, 3);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(ownerProducer, 2));
        StoreLambda storeLambda = new StoreLambda(lazy, 0);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WebFileManagerViewModel.class), storeLambda, new FactoryLambda(0, this, lazy));
    }

    @Override
    public final boolean isEventBusEnabled() {
        return true;
    }

    public final WebFileManagerViewModel getViewModel() {
        return (WebFileManagerViewModel)viewModel.getValue();
    }

    public abstract AbsFileAdapter getAdapter();

    public abstract int getFileType();

    /**
     * Reads the shared allChecked flag; an unset value counts as false.
     */
    public final boolean isLoading() {
        MutableLiveData mutableLiveData = getViewModel().allChecked;
        Boolean bool = (Boolean)mutableLiveData.getValue();
        return bool != null ? bool.booleanValue() : false;
    }

    public abstract void refreshFiles();

    /**
     * Goes back to page position 0, leaves selection mode and redraws every row so the check
     * controls disappear.
     */
    public final void resetSelection() {
        setPosition(0);
        this.showSelection = false;
        getAdapter().selectable = this.showSelection;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * The first checked item in adapter order gives selectItemName. If nothing is checked,
     * selectItemName keeps whatever value it had before. The view model then gets the index
     * together with this page's file type.
     */
    public final void setPosition(int i) {
        this.position = i;
        for (Object item : getAdapter().getData()) {
            if (((WebMediaData) item).isChecked()) {
                getViewModel().selectItemName = ((WebMediaData) item).getFileName();
                break;
            }
        }
        getViewModel().updatePageState(this.position, getFileType());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // A fresh creation starts outside selection mode; after recreation the flag saved in
        // onSaveInstanceState is restored.
        this.showSelection = bundle == null ? false : bundle.getBoolean("KEY_SHOW_SELECTION");
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        bundle.putBoolean("KEY_SHOW_SELECTION", this.showSelection);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Sets allChecked to TRUE, enters selection mode and reports position 0. The adapter is
     * redrawn last so rows see both the new selectable flag and the updated page state.
     */
    public final void enableSelection() {
        MutableLiveData mutableLiveData = getViewModel().allChecked;
        mutableLiveData.setValue(Boolean.TRUE);
        Objects.toString(mutableLiveData.getValue());
        this.showSelection = true;
        getAdapter().selectable = this.showSelection;
        setPosition(0);
        getAdapter().notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void update(UpdateFilesEvent updateFilesEvent) {
        Intrinsics.checkNotNullParameter(updateFilesEvent, "updateFilesEvent");
        refreshFiles();
    }
    /** While the page's files are read, FileSavedActivity hides its count title (PageState.Scanning). */
    public final void showLoadingStart() {
        getViewModel().pageState.setValue(PageState.Scanning);
    }

    public final void hideLoadingStart() {
        // Returns the page to PageState.Idle, which ends the Scanning state set by
        // showLoadingStart.
        getViewModel().pageState.setValue(PageState.Idle);
    }

    /** Shares the checked files of this page through the system chooser. */
    public final void doAction() {
        startActivity(Intent.createChooser(checkedFilesIntent(), getString(R.string.share_message)));
    }

    /** Forwards the checked files of this page to WhatsApp; without WhatsApp the chooser opens. */
    public final void sendToScanQR() {
        Intent intent = checkedFilesIntent();
        intent.setPackage("com.whatsapp");
        // A null resolution means no installed app handles the intent with that package. The
        // package is then cleared so the chooser can list every app that accepts the files.
        if (intent.resolveActivity(requireContext().getPackageManager()) == null) {
            intent.setPackage(null);
            intent = Intent.createChooser(intent, getString(R.string.share_message));
        }
        startActivity(intent);
    }

    /**
     * The view model supplies the checked files for this page's type, sent in one multi-item send
     * with any MIME type. The read grant lets the receiving app open the content URIs.
     */
    private Intent checkedFilesIntent() {
        ArrayList uris = getViewModel().getFilesByTab(getFileType());
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** Asks before the checked files of this page are deleted, then leaves selection. */
    public final void deleteShowDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.delete_files)
                .setMessage(R.string.about_delete_file_tips)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // After the delete the page leaves selection mode and returns to position 0.
                    getViewModel().deleteCheckedFiles(getFileType());
                    resetSelection();
                })
                .show();
    }

    /** The page's menu: selecting files puts the page and FileSavedActivity into selection. */
    public final void moreShowDialog() {
        new AlertDialog.Builder(requireContext())
                .setItems(new CharSequence[]{getString(R.string.select_files)}, (dialog, which) -> {
                    enableSelection();
                    // The host may be another activity; editing mode is entered only when it is a
                    // FileSavedActivity.
                    if (getActivity() instanceof FileSavedActivity) {
                        ((FileSavedActivity) getActivity()).enterEditing();
                    }
                })
                .show();
    }
}
