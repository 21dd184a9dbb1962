package com.lanvedor.web.dual.app.scanner.ui.fragment;

import app.dispatch.SwitchingCallback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.web.dual.app.scanner.bean.DownloadBean;
import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.databinding.FragmentWebBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.web.WebChatViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.download.BlobDownloader;
import app.feedback.VoiceInputPreviewDialog;
import app.voice.VoiceInputCallback;
import config.AppConfig;
import app.download.DownloadResult;
import app.util.ToastUtils;
import com.lanvedor.web.dual.app.scanner.R;
import app.listener.MessageHandler;
import app.listener.ViewLayoutListener;
import app.util.KeyboardInsetAdjuster;
import app.webui.WhatsWebView;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import webdownload.DownloadCheckTask;
import webdownload.DownloadTask;

/**
 * The home screen's web page: hosts the WhatsWebView of the current user, forwards activity and
 * permission results to it, and starts the downloads that the page hands over.
 */
public final class WebFragment extends Fragment implements app.util.NetworkListener {

    /** Request codes of this fragment's own activity results. */
    public static final int REQUEST_TAKE_PICTURE = 2;
    public static final int REQUEST_RECORD_VIDEO = 3;
    /**
     * Any request code other than 2 or 5 that reaches onActivityResult is taken as a file chooser
     * result, 3 included.
     */
    public static final int REQUEST_VOICE_INPUT = 5;
    /** Set while a file chooser launched from the web page is open; cleared by ResetFlagTask. */
    public static boolean sKeyboardLocked;

    public FragmentWebBinding binding;
    public WhatsWebView webContainer;
    public WebChatViewModel viewModel;
    /**
     * Message 8 is posted 3 s after the switched tip shows.
     */
    public final MessageHandler uiHandler = new MessageHandler(this);
    public UserInfo userInfo;
    public int fromSource;
    public boolean showSwitchedTips;
    public Uri photoUri;
    /**
     * Set when a DownloadTask starts and cleared by any final download event; status 16 leaves it
     * set.
     */
    public boolean downloading;
    public boolean askedPermissionOnce;
    public boolean stopped;
    public boolean layoutPending;
    /**
     * Holds downloads handed over before the view model existed. onStart starts them again.
     */
    public final List<DownloadBean> pendingDownloads = new ArrayList<>();
    public KeyboardInsetAdjuster softKeyboardHelper;
    // the voice input dialog while it is shown; its dismiss listener (WebDismissListener) clears it
    public Dialog voiceInputDialog;
    public final PageState pageState = new PageState();
    /**
     * Kept here so that a web container made later gets it in onCreateView; starts enabled.
     */
    private boolean keyboardEnabled = true;
    /** Runs the app's scripts in this page (the export preview's); made with the web container. */
    public webcontrol.WebController webController;
    /** The export preview opened over this page (it names this page as its host), or null. */
    public Fragment exportPreviewFragment;
    private boolean darkMode;

    /** Whether the page in the web view has finished loading. */
    public static final class PageState {
        public boolean isLoaded;
    }

    public final FragmentWebBinding getMBinding() {
        return this.binding;
    }

    public final WebChatViewModel getMViewModel() {
        return this.viewModel;
    }

    public final WhatsWebView getWebContainer() {
        return this.webContainer;
    }

    /** The export preview opened over this page, as the caller's type, or null. */
    @SuppressWarnings("unchecked")
    public final <T extends Fragment> T getExportPreviewFragment() {
        return (T) this.exportPreviewFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentWebBinding.inflate(inflater, container, false);
        // The view model outlives view recreation, but its fragment reference is set again on
        // every view.
        this.viewModel = new ViewModelProvider(this).get(WebChatViewModel.class);
        this.viewModel.fragment = this;
        // The web container is made once per fragment instance and reused when the view is
        // recreated.
        if (this.webContainer == null) {
            this.webContainer = new WhatsWebView(requireContext(), this);
        }
        // webHelper stays null when the container has no AgentWeb.
        if (this.viewModel.webHelper == null && this.webContainer.agentWeb != null) {
            // Blob downloads run their script through the page's AgentWeb.
            this.viewModel.webHelper = new BlobDownloader(this.webContainer.agentWeb);
        }
        if (this.webController == null) {
            this.webController = new webcontrol.WebController(this.webContainer.agentWeb);
        }
        // Values set before the view existed reach the container here.
        this.webContainer.fromSource = this.fromSource;
        this.webContainer.userInfo = this.userInfo;
        this.webContainer.setMKeyboardEnableStateFromLock(this.keyboardEnabled);
        this.webContainer.setDarkMode(this.darkMode);
        this.softKeyboardHelper = new KeyboardInsetAdjuster(requireActivity());
        // The float menu's tools (quotes, fancy text, kaomoji, voice input) open through this page.
        this.binding.floatMenu.setOnEventListener(new SwitchingCallback(this, 0));
        // This needs binding to be set, or it returns early, so it runs after inflation.
        registerLayoutListener();
        showLoggedInProfile();
        return this.binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.stopped = false;
        // Downloads handed over while the fragment was stopped start now, in order.
        List<DownloadBean> queued = new ArrayList<>(this.pendingDownloads);
        this.pendingDownloads.clear();
        for (DownloadBean bean : queued) {
            startDownload(bean);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.stopped = true;
    }

    /** Lays the web container into the page frame once the frame has been measured. */
    public final void registerLayoutListener() {
        FragmentWebBinding fragmentWebBinding = this.binding;
        if (fragmentWebBinding == null) {
            return;
        }
        fragmentWebBinding.layoutWebView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(this, 4));
        // Forces a layout pass so the global layout listener fires even when nothing else changed.
        fragmentWebBinding.layoutWebView.requestLayout();
    }

    public final void updateLayout() {
        registerLayoutListener();
    }

    /** Shows the "switched account" tip for a newly entered user, hidden again after 3 s. */
    public final void showLoggedInProfile() {
        if (this.webContainer != null) {
            this.webContainer.userInfo = this.userInfo;
            this.webContainer.fromSource = this.fromSource;
        }
        FragmentWebBinding fragmentWebBinding = this.binding;
        if (fragmentWebBinding == null || !this.showSwitchedTips || this.userInfo == null) {
            return;
        }
        // Cleared before showing, so each setting of showSwitchedTips shows the tip only once.
        this.showSwitchedTips = false;
        fragmentWebBinding.switchedTipsView.setVisibility(View.VISIBLE);
        // A repeat call restarts the 3 s wait instead of hiding the tip early.
        this.uiHandler.removeMessages(8);
        this.uiHandler.sendEmptyMessageDelayed(8, 3000L);
    }

    /** Reloads the current page. */
    public final void handleRefresh() {
        if (this.webContainer != null) {
            // Stays false until the page reports that it has loaded again.
            this.pageState.isLoaded = false;
            this.webContainer.reloadPage();
        }
    }

    public final void refresh() {
        handleRefresh();
    }

    /** Loads the web app's home page again, e.g. after the web mode changed. */
    public final void reload() {
        if (this.webContainer != null) {
            this.pageState.isLoaded = false;
            this.webContainer.loadHomePage();
        }
    }

    /** Back to the home screen: the page loses focus and the keyboard closes. */
    public final void leaveWeb() {
        if (this.webContainer != null) {
            this.webContainer.setWebViewFocusable(false);
        }
        FragmentWebBinding fragmentWebBinding = this.binding;
        if (fragmentWebBinding != null) {
            fragmentWebBinding.inputView.clearFocus();
        }
    }

    public final boolean isLoggedIn() {
        return this.webContainer != null && this.webContainer.loggedIn;
    }

    public final void setDarkMode(boolean dark) {
        this.darkMode = dark;
        if (this.webContainer != null) {
            this.webContainer.setDarkMode(dark);
        }
    }

    public final void setKeyboardEnabled(boolean enabled) {
        this.keyboardEnabled = enabled;
        if (this.webContainer != null) {
            this.webContainer.setMKeyboardEnableStateFromLock(enabled);
            this.webContainer.setWebViewFocusable(enabled);
        }
    }

    public final boolean isKeyboardEnabled() {
        return this.keyboardEnabled;
    }

    public final void setMenuVisible(boolean visible) {
        if (this.binding != null) {
            this.binding.floatMenu.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void setOverlayVisible(boolean visible) {
        if (this.binding != null) {
            this.binding.loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * True when the permission is already granted; otherwise asks for it (the answer comes back
     * through onRequestPermissionsResult with the same code) and gives false.
     */
    public final boolean requestPermissionIfNeeded(int requestCode, String permission) {
        Context context = getContext();
        // When the fragment is detached, this gives false without asking.
        if (context == null) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Asked through the activity, which hands its answer on to this page (MainActivity).
        ActivityCompat.requestPermissions(requireActivity(), new String[]{permission}, requestCode);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.webContainer != null) {
            this.webContainer.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.webContainer == null) {
            return;
        }
        if (requestCode == REQUEST_TAKE_PICTURE) {
            new app.web.fragment.WebRunnable(this, resultCode, 1).run();
            return;
        }
        if (requestCode == REQUEST_VOICE_INPUT) {
            // -1 is Activity.RESULT_OK. Empty or cancelled recognition does nothing.
            if (resultCode == -1 && data != null) {
                ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (results != null && !results.isEmpty()) {
                    // The recognised text shows in the preview, which sends it to the chat; a
                    // result from the open preview's own mic goes after its text.
                    if (this.voiceInputDialog instanceof VoiceInputPreviewDialog) {
                        ((VoiceInputPreviewDialog) this.voiceInputDialog).mBinding.etText.append(results.get(0));
                    } else {
                        // Only the first, best-ranked result is used.
                        VoiceInputPreviewDialog dialog = new VoiceInputPreviewDialog(requireContext(), results.get(0), new VoiceInputCallback(this));
                        dialog.setOnDismissListener(new app.web.fragment.WebDismissListener(this, 1));
                        this.voiceInputDialog = dialog;
                        dialog.show();
                    }
                }
            }
            return;
        }
        // Stays null on cancel or when no data came back. The page then gets code -1 and its file
        // request ends with no files.
        Uri[] uris = null;
        if (resultCode == -1 && data != null) {
            // A multiple pick comes back as ClipData and a single one in getData. ClipData wins
            // when both are present.
            if (data.getClipData() != null) {
                int count = data.getClipData().getItemCount();
                uris = new Uri[count];
                for (int i = 0; i < count; i++) {
                    uris[i] = data.getClipData().getItemAt(i).getUri();
                }
            } else if (data.getData() != null) {
                uris = new Uri[]{data.getData()};
            }
        }
        this.webContainer.onFilesChosen(uris, uris == null ? -1 : requestCode);
    }

    /** Opens the camera for a photo that goes to the page's pending file request. */
    public final void takePicture() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The external cache is used when present; getExternalCacheDir gives null without external
        // storage, so the internal cache is used then.
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "capture");
        dir.mkdirs();
        // The millisecond time keeps names distinct between captures.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        // Kept in a field because, with EXTRA_OUTPUT set, the camera writes the image to this URI
        // instead of returning it in the result.
        this.photoUri = AppConfig.getUriForFile(context, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, this.photoUri);
        // Lets the camera app write to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startForResult(intent, REQUEST_TAKE_PICTURE);
    }

    /** Opens the camera for a video that goes to the page's pending file request. */
    public final void recordVideo(Context context) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        startForResult(intent, REQUEST_RECORD_VIDEO);
    }

    /** Starts speech recognition; the text shows in the voice input preview. */
    public final void startVoiceInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        startForResult(intent, REQUEST_VOICE_INPUT);
    }

    /**
     * A failed launch, for example when no app handles the intent, ends the page's pending file
     * request with no files, whatever the request code.
     */
    private void startForResult(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            if (this.webContainer != null) {
                this.webContainer.onFilesChosen(null, -1);
            }
        }
    }

    /** Checks whether the file was saved before and, if not, starts it (with the ad step). */
    public final void downloadWithPermission(DownloadBean bean) {
        // Dropped, not queued, when the view model or activity is absent.
        if (this.viewModel == null || getActivity() == null) {
            return;
        }
        final DownloadCheckTask task = new DownloadCheckTask(bean, this.viewModel);
        // The task runs in the lifecycle scope, so it is cancelled when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> task.run(continuation));
    }

    /**
     * Saves the file under its new name. A download that the page handed over with no new name
     * (WebDownloadListener, WhatsWebView.processHeader) is first named after its origin name and
     * checked, as a renamed download is.
     */
    public final void startDownload(DownloadBean bean) {
        if (bean.getNewFileName().isEmpty()) {
            renameAndDownload(bean.getOriginName(), bean, null);
            return;
        }
        // Queued until onStart while the view model is absent.
        if (this.viewModel == null) {
            this.pendingDownloads.add(bean);
            return;
        }
        this.downloading = true;
        final DownloadTask task = new DownloadTask(bean, this.viewModel);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> task.run(continuation));
    }

    public final void startDownload(String newFileName, DownloadBean bean, Dialog dialog) {
        // A null or empty name keeps the bean's current new name.
        if (newFileName != null && newFileName.length() > 0) {
            bean.setNewFileName(newFileName);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        startDownload(bean);
    }

    /**
     * How a page download ended (DownloadTask): status 1 saved, 4 saved before, 8 already on disk
     * under its name; 2 failed; 16 only tells that the file is fetched now.
     */
    public final void onDownloadEvent(DownloadResult result) {
        // Status 16 reports progress only, so downloading stays set and no toast shows.
        if (result.status == 16) {
            return;
        }
        // Cleared before the isAdded check, so a detached fragment is not left marked as
        // downloading.
        this.downloading = false;
        if (!isAdded()) {
            return;
        }
        if (result.status == 1 || result.status == 8) {
            ToastUtils.showToastResource(R.string.download_saved, 0);
        } else if (result.status == 4) {
            ToastUtils.showToastResource(R.string.download_saved_before, 0);
        } else {
            ToastUtils.showToastResource(R.string.download_failed, 0);
        }
    }

    /**
     * The rename dialog's answer: the file takes the typed name and goes through the check
     * (downloadWithPermission), which starts it unless it was saved before.
     */
    public final void renameAndDownload(String name, DownloadBean bean, Dialog dialog) {
        bean.setNewFileName(name);
        if (dialog != null) {
            dialog.dismiss();
        }
        downloadWithPermission(bean);
    }
}
