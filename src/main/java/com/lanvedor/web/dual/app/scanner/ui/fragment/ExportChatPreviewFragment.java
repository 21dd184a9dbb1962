/*
 * Shows a selectable list of chat entries for export and prepares the host web page that produces
 * them. The constructor links this fragment to the host WebFragment. initViews then wires the
 * views, the adapter with load-more and the view model's result LiveData, and calls
 * injectExportParams. That method writes the page parameters into the host WebView as window
 * globals and runs a loaded script, or calls showContent at once when there is no controller or no
 * script. loadChatData needs contactBackup to be set before it loads anything: it stamps a request
 * time and launches a page load in the view model's scope. The full-screen loading overlay, the
 * ProgressDialog and the LoadingDialog are three separate indicators, each shown and cleared on
 * its own path.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment;

import callback.StatusCallback;

import progress.ProgressDialog;

import loading.LoadingDialog;

import exportpreview.PreviewClickListener;
import exportpreview.PreviewAdapterListener;
import exportpreview.ExportState;
import exportpreview.LoadChatPageBlock;
import exportpreview.PreviewTouchListener;
import exportpreview.PreviewLazyInitializer;

import webcontrol.ScriptResultCallback;
import webcontrol.WebController;

import common.DateFormats;
import common.ScriptLoader;

import host.HostReference;

import settings.AppSettings;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import task.ExportTask;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.adapter.ChatExportPreviewAdapter;
import com.lanvedor.web.dual.app.scanner.base.BaseFragment;
import com.lanvedor.web.dual.app.scanner.bean.ChatPageInfo;
import com.lanvedor.web.dual.app.scanner.bean.ExportChatDate;
import com.lanvedor.web.dual.app.scanner.bean.SelectableChatBean;
import com.lanvedor.web.dual.app.scanner.data.db.ChatContactBackup;
import com.lanvedor.web.dual.app.scanner.databinding.FragmentExportChatPreviewBinding;
import com.lanvedor.web.dual.app.scanner.utils.KeyUtils;

import strings.ByteStringDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;

import config.FeatureFlags;

import entity.ChatListItem;

import appcontext.ApplicationProvider;

import observer.ObserverWrapper;

import logging.DebugLogger;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.LazyKt;

/**
 * The generic argument ties getBinding() to the view binding built by createBinding, so every
 * getBinding() call here assumes that method has already run and the view exists.
 */
public final class ExportChatPreviewFragment extends BaseFragment<FragmentExportChatPreviewBinding> {

    public static final int DEFAULT_VALUE;

    /**
     * Holder whose target injectExportParams casts to WebFragment without a type check, so a
     * non-null host must wrap a WebFragment. When host is null, injectExportParams only copies
     * includeMedia and touches no web page.
     */
    public final HostReference host;
    /**
     * One instance lives for the life of the fragment. injectExportParams hands it to the
     * WebController and copies four of its values into window globals.
     */
    public final ChatPageInfo chatPageInfo;

    /**
     * Evaluated on the first getValue() through PreviewLazyInitializer mode 1 and cast to
     * ExportChatPreviewViewModel at each use. Mode 0 of the same initializer backs bindingLazy.
     */
    public final Lazy viewModelLazy;

    /**
     * Holds ChatListItem rows of mixed kinds. Only SelectableChatBean rows can be selected and
     * counted.
     */
    public final ChatExportPreviewAdapter chatAdapter;
    public final Lazy bindingLazy;
    /**
     * Fixed at construction. injectExportParams copies it into chatPageInfo before any parameters
     * reach the page.
     */
    public final boolean includeMedia;
    public ExportChatDate export;

    /**
     * Kept so loadChatData can tell whether its dialog is still on screen and avoid opening a
     * second one.
     */
    public ProgressDialog progressDialog;

    /**
     * Zero means no page has been requested yet. The first loadChatData call, and any refresh
     * call, replaces it with the current wall-clock time in milliseconds.
     */
    public long lastRequestTime;

    /**
     * updateSelectedCount selects the select-all icon only when the selected count equals this
     * value exactly.
     */
    public int selectedPosition;

    public float density;

    /**
     * Set in initViews from the chat list's context, before PreviewTouchListener is attached. It
     * is the scaled distance in pixels that a touch must move before it counts as a scroll.
     */
    public int touchSlop;

    /**
     * While this is null, loadChatData can still show its progress dialog but requests no data.
     */
    public ChatContactBackup contactBackup;

    public ExportTask exportTask;

    /**
     * Kept so showLoadingDialog does not stack dialogs, and so onDestroyView can dismiss it.
     */
    public LoadingDialog loadingDialog;

    /**
     * Starts as IDLE for each new fragment.
     */
    public ExportState exportState;

    static {
        DEFAULT_VALUE = 0;
        // Decodes an obfuscated string; the result is not used.
        byte[] encoded = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < encoded.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
    }

    /**
     * The no-argument form leaves host null and includeMedia false, so an instance built this way
     * never registers with a WebFragment and never injects page parameters.
     */
    public ExportChatPreviewFragment() {
        this(null, false);
    }

    /**
     * Only the lazies are created here. Neither the binding nor the view model is touched until
     * first use, so nothing here needs a view or a context.
     */
    public ExportChatPreviewFragment(HostReference host, boolean includeMedia) {
        this.host = host;
        this.includeMedia = includeMedia;
        this.viewModelLazy = LazyKt.lazy(new PreviewLazyInitializer(this, 1));
        this.bindingLazy = LazyKt.lazy(new PreviewLazyInitializer(this, 0));
        this.chatPageInfo = new ChatPageInfo();
        AppSettings.companion.getClass();
        boolean darkTheme = AppSettings.isDarkTheme();
        // The adapter reads the theme once. A theme change made later reaches the list only
        // through a new fragment.
        this.chatAdapter = new ChatExportPreviewAdapter(darkTheme);
        this.exportState = ExportState.IDLE;
        // The hosting page keeps its preview, to show it once the export script has run.
        if (host != null && host.target instanceof WebFragment) {
            ((WebFragment) host.target).exportPreviewFragment = this;
        }
    }

    /**
     * Takes the current selected count. A positive count enables export and shows the formatted
     * count. Zero or a negative value disables export, hides the count (visibility 8 is GONE) and
     * clears the select-all icon.
     */
    public final void updateSelectedCount(int updateType) {
        if (updateType > 0) {
            getBinding().exportButton.setEnabled(true);
            getBinding().exportText.setSelected(true);
            TextView selectCount = getBinding().selectedCountText;
            // Visibility 0 is VISIBLE. The count text is shown only while something is selected.
            selectCount.setVisibility(0);
            String string = selectCount.getResources().getString(2131821404);
            // The string resource is used as a format pattern with the count as its single
            // argument. Locale.US keeps the number in ASCII digits whatever the device language; a
            // count of 3 is formatted as "3" in the pattern's placeholder.
            String format = String.format(Locale.US, string, Arrays.copyOf(new Object[]{Integer.valueOf(updateType)}, 1));
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            selectCount.setText(format);
            // With selectedPosition 10, a count of 10 selects the icon and a count of 9 clears it,
            // so the icon tracks an exact match only.
            getBinding().selectAllIcon.setSelected(this.selectedPosition == updateType);
            return;
        }
        getBinding().exportButton.setEnabled(false);
        getBinding().exportText.setSelected(false);
        TextView selectCount2 = getBinding().selectedCountText;
        selectCount2.setVisibility(8);
        getBinding().selectAllIcon.setSelected(false);
    }

    /**
     * Has two independent parts. A progress dialog is shown when the fragment is attached, ready
     * and not already showing one. The data request runs whenever contactBackup is set, even if
     * the dialog part was skipped.
     */
    public final void loadChatData(boolean refresh) {
        if (isAdded() && isFragmentReady()) {
            Dialog dialog = this.progressDialog;
            if (dialog == null || !dialog.isShowing()) {
                FragmentActivity activeActivity = getActivity();
                // Without an activity there is no window for the dialog, so this call loads data
                // with no dialog.
                if (activeActivity != null) {
                    int style = ProgressDialog.STYLE;
                    // Decodes two obfuscated strings; the results are not used.
                    byte[] encoded = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < encoded.length) {
                        if (keyIndex >= key.length) {
                            keyIndex = 0;
                        }
                        encoded[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(encoded, charset);
                    byte[] encoded2 = {};
                    byte[] key2 = {};
                    int index2 = 0;
                    int keyIndex2 = 0;
                    while (index2 < encoded2.length) {
                        if (keyIndex2 >= key2.length) {
                            keyIndex2 = 0;
                        }
                        encoded2[index2] ^= key2[keyIndex2];
                        index2++;
                        keyIndex2++;
                    }
                    Charset charset2 = StandardCharsets.UTF_8;
                    new String(encoded2, charset2);
                    // The new dialog is stored only after show(), and the isShowing check above
                    // then blocks a second dialog while this one is visible.
                    ProgressDialog newDialog = new ProgressDialog(activeActivity);
                    newDialog.show();
                    this.progressDialog = newDialog;
                }
            }
        }
        ChatContactBackup chatContactBackup = this.contactBackup;
        if (chatContactBackup != null) {
            // Calls that are neither the first nor a refresh reuse the earlier timestamp, so all
            // pages of one listing share one request time. A refresh stamps a new time.
            if (this.lastRequestTime == 0L || refresh) {
                this.lastRequestTime = System.currentTimeMillis();
            }
            ExportChatPreviewViewModel viewModel = (ExportChatPreviewViewModel) this.viewModelLazy.getValue();
            long requestTime = this.lastRequestTime;
            List items = this.chatAdapter.getData();
            viewModel.getClass();
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            items.size();
            SimpleDateFormat dateFormat = DateFormats.dateFormat;
            Date date = new Date(requestTime);
            DateFormats.dateTimeFormat.format(date);
            // A call with refresh false resets the view model's page offset to zero. A call with
            // refresh true keeps the offset but uses the new request time.
            if (!refresh) {
                viewModel.pageOffset = 0;
            }
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The block runs on the main dispatcher inside viewModelScope, so it is cancelled when
            // the view model is cleared. It receives the backup, the request time and the
            // adapter's current item list.
            BuildersKt.launch(viewModelScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadChatPageBlock(viewModel, chatContactBackup, requestTime, items, null));
        }
    }

    /**
     * Walks every adapter row and counts only SelectableChatBean rows marked selected. For
     * example, rows [header, selected, unselected, selected] give 2, and an empty list gives 0.
     */
    public final int getSelectedCount() {
        int i = 0;
        for (ChatListItem chatListItem : (List<ChatListItem>) this.chatAdapter.getData()) {
            if ((chatListItem instanceof SelectableChatBean) && ((SelectableChatBean) chatListItem).isSelected()) {
                i++;
            }
        }
        return i;
    }

    /**
     * Sends the export parameters and the loaded script to the host page. If the host has no
     * controller, or the script comes back empty, it calls showContent on the host's registered
     * preview instead, so the loading overlay still clears.
     */
    public final void injectExportParams() {
        boolean withMedia = this.includeMedia;
        ChatPageInfo chatPageInfo = this.chatPageInfo;
        // This copy happens even when host is null, so chatPageInfo always reflects the
        // constructor flag.
        chatPageInfo.setIncludeMedia(withMedia);
        HostReference host = this.host;
        if (host != null) {
            // Decodes an obfuscated string; the result is not used.
            byte[] encoded = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < encoded.length) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            // The cast assumes the host target is a WebFragment. Any other type fails here with a
            // ClassCastException.
            WebFragment webFragment = (WebFragment) host.target;
            if (webFragment.webController != null) {
                WhatsWebApplication.companion.getClass();
                WhatsWebApplication application = ApplicationProvider.getApplication();
                String scriptKey = ScriptLoader.key;
                String script;
                try {
                    byte[] encoded2 = {};
                    byte[] key2 = {};
                    int index2 = 0;
                    int keyIndex2 = 0;
                    while (index2 < encoded2.length) {
                        if (keyIndex2 >= key2.length) {
                            keyIndex2 = 0;
                        }
                        encoded2[index2] ^= key2[keyIndex2];
                        index2++;
                        keyIndex2++;
                    }
                    Charset charset2 = StandardCharsets.UTF_8;
                    // The script is read through ScriptLoader with a key derived by KeyUtils. Any
                    // exception is printed and turned into an empty script, which takes the same
                    // path as having no script.
                    script = ScriptLoader.load(application, new String(encoded2, charset2),
                            KeyUtils.derive(ScriptLoader.key));
                } catch (Exception e) {
                    e.printStackTrace();
                    script = "";
                }
                // No script means nothing will call back after it runs, so the preview is shown
                // directly here.
                if (script.length() == 0) {
                    ExportChatPreviewFragment fragment = webFragment.getExportPreviewFragment();
                    if (fragment != null) {
                        Objects.toString(chatPageInfo);
                        fragment.showContent();
                    }
                } else {
                    WebController controller = webFragment.webController;
                    if (controller != null) {
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                        // The controller keeps a reference to the same chatPageInfo object, not a
                        // snapshot, so later changes to it are visible to the controller.
                        controller.chatPageInfo = chatPageInfo;
                        String currentId = chatPageInfo.getCurrentId();
                        long rowId = chatPageInfo.getRowId();
                        boolean includeMedia = chatPageInfo.getIncludeMedia();
                        long lastTimestamp = chatPageInfo.getLastTimestamp();
                        // Page parameters are set as globals before the export script runs.
                        String paramsScript = new StringBuilder("\n            window.__export_chat_currentId__ = \"")
                                .append(currentId).append("\";\n            window.__export_chat_rowId__ = ")
                                .append(rowId).append(";\n            window.__export_chat_includeMedia__ = ")
                                .append(includeMedia).append(";\n            window.__export_chat_lastTimestamp__ = ")
                                .append(lastTimestamp).append("").toString();
                        // AgentWeb, its WebCreator and its WebView are each checked for null. If
                        // any is missing, the step is skipped without an error.
                        AgentWeb agentWeb = controller.agentWeb;
                        if (agentWeb != null) {
                            WebCreator webCreator = agentWeb.getWebCreator();
                            if (webCreator != null) {
                                WebView webView = webCreator.getWebView();
                                if (webView != null) {
                                    // The parameter script is submitted with a null callback
                                    // because its result is not needed. It goes in before the main
                                    // script below.
                                    webView.evaluateJavascript(paramsScript, null);
                                }
                            }
                        }
                        AgentWeb agentWeb2 = controller.agentWeb;
                        if (agentWeb2 != null) {
                            WebCreator webCreator = agentWeb2.getWebCreator();
                            if (webCreator != null) {
                                WebView webView = webCreator.getWebView();
                                if (webView != null) {
                                    // The main script's result goes to ScriptResultCallback mode
                                    // 0.
                                    webView.evaluateJavascript(script, new ScriptResultCallback(0));
                                }
                            }
                        }
                    }
                }
            } else {
                // Same fallback as the empty-script case: with no controller, the preview is shown
                // without running anything on the page.
                ExportChatPreviewFragment fragment = webFragment.getExportPreviewFragment();
                if (fragment != null) {
                    Objects.toString(chatPageInfo);
                    fragment.showContent();
                }
            }
        }
    }

    /**
     * Clears the loading overlay, then shows the content layout and hides the placeholder (0 is
     * VISIBLE, 8 is GONE). It is the only shown path that reveals the list, and it is reached from
     * the host after injection or from the fallbacks in injectExportParams.
     */
    public final void showContent() {
        hideLoading();
        View contentLayout = getBinding().contentLayout;
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        contentLayout.setVisibility(0);
        View placeholderLayout = getBinding().placeholderLayout;
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        placeholderLayout.setVisibility(8);
    }

    /**
     * Shows the themed LoadingDialog only while the fragment is attached and has a context, and
     * only if no earlier dialog is still showing. In the shown code, the flag changes only which
     * debug line is logged.
     */
    public final void showLoadingDialog(boolean showContent) {
        if (isAdded() && getContext() != null) {
            Dialog dialog = this.loadingDialog;
            if (dialog == null || !dialog.isShowing()) {
                if (showContent) {
                    boolean loggingEnabled = FeatureFlags.loggingEnabled;
                    DebugLogger.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    boolean loggingEnabled = FeatureFlags.loggingEnabled;
                    DebugLogger.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                            ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                Context requireContext = requireContext();
                // Decodes an obfuscated string; the result is not used.
                byte[] encoded = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < encoded.length) {
                    if (keyIndex >= key.length) {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                AppSettings.companion.getClass();
                // The dialog reads the theme when it is created, so each new dialog follows the
                // current setting.
                boolean darkTheme = AppSettings.isDarkTheme();
                (this.loadingDialog = new LoadingDialog(requireContext, darkTheme)).show();
            }
        }
    }

    /**
     * The animation is cancelled before the overlay is hidden, so it does not keep running out of
     * sight.
     */
    public final void hideLoading() {
        getBinding().loadingAnimation.cancelAnimation();
        getBinding().loadingLayout.setVisibility(8);
    }

    /**
     * Runs while the binding is still valid, before the base class tears the view down. Clearing
     * loadingDialog lets a later showLoadingDialog create a fresh dialog.
     */
    @Override
    public final void onDestroyView() {
        hideLoading();
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.loadingDialog = null;
        }
        super.onDestroyView();
    }

    /**
     * Pauses the Lottie animation only when the overlay is VISIBLE (0). The base onPause runs
     * after the view is handled.
     */
    @Override
    public final void onPause() {
        View loadingLayout = getBinding().loadingLayout;
        // Decodes an obfuscated string; the result is not used.
        byte[] encoded = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < encoded.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        if (loadingLayout.getVisibility() == 0) {
            LottieAnimationView lottieAnimationView = getBinding().loadingAnimation;
            lottieAnimationView.pauseAnimation();
        }
        super.onPause();
    }

    /**
     * The base onResume runs first. The animation resumes only when the overlay is still VISIBLE,
     * so an overlay already hidden by showContent stays still.
     */
    @Override
    public final void onResume() {
        super.onResume();
        View loadingLayout = getBinding().loadingLayout;
        // Decodes an obfuscated string; the result is not used.
        byte[] encoded = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < encoded.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        if (loadingLayout.getVisibility() == 0) {
            LottieAnimationView lottieAnimationView = getBinding().loadingAnimation;
            lottieAnimationView.resumeAnimation();
        }
    }

    /**
     * Inflates the layout without a parent, then looks up each child in a fixed order. Every
     * lookup must succeed before the binding is built; the first one that fails ends the nesting
     * and falls through to the exception below.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, Bundle bundle) {
        View view = inflater.inflate(2131492969, null, false);
        // missingId is updated before each lookup, so after a failure it holds the id of the first
        // view that was not found.
        int missingId = 2131296560;
        ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296560);
        if (loadingLayout != null) {
            missingId = 2131296578;
            ConstraintLayout placeholderLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131296578);
            if (placeholderLayout != null) {
                missingId = 2131296892;
                ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296892);
                if (backIcon != null) {
                    missingId = 2131296902;
                    ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296902);
                    if (headerIcon != null) {
                        missingId = 2131296970;
                        ImageView selectAllIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296970);
                        if (selectAllIcon != null) {
                            missingId = 2131297017;
                            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297017);
                            if (contentLayout != null) {
                                missingId = 2131297022;
                                LinearLayout selectAllLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297022);
                                if (selectAllLayout != null) {
                                    missingId = 2131297048;
                                    LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view,
                                            2131297048);
                                    if (loadingAnimation != null) {
                                        missingId = 2131297443;
                                        RecyclerView chatList = (RecyclerView) ViewBindings.findChildViewById(view,
                                                2131297443);
                                        if (chatList != null) {
                                            missingId = 2131297522;
                                            // The two Space views are checked only for presence
                                            // and are not passed to the binding.
                                            if ((Space) ViewBindings.findChildViewById(view, 2131297522) != null) {
                                                missingId = 2131297537;
                                                if ((Space) ViewBindings.findChildViewById(view, 2131297537) != null) {
                                                    missingId = 2131297673;
                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view,
                                                            2131297673);
                                                    if (titleText != null) {
                                                        missingId = 2131297674;
                                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view,
                                                                2131297674);
                                                        if (subtitleText != null) {
                                                            missingId = 2131297709;
                                                            TextView hintText = (TextView) ViewBindings.findChildViewById(view,
                                                                    2131297709);
                                                            if (hintText != null) {
                                                                missingId = 2131297711;
                                                                TextView exportText = (TextView) ViewBindings.findChildViewById(view,
                                                                        2131297711);
                                                                if (exportText != null) {
                                                                    missingId = 2131297713;
                                                                    TextView selectedCountText = (TextView) ViewBindings.findChildViewById(view,
                                                                            2131297713);
                                                                    if (selectedCountText != null) {
                                                                        missingId = 2131297731;
                                                                        TextView optionText = (TextView) ViewBindings.findChildViewById(view,
                                                                                2131297731);
                                                                        if (optionText != null) {
                                                                            missingId = 2131297774;
                                                                            TextView labelText = (TextView) ViewBindings.findChildViewById(view,
                                                                                    2131297774);
                                                                            if (labelText != null) {
                                                                                missingId = 2131297813;
                                                                                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view,
                                                                                        2131297813);
                                                                                if (descriptionText != null) {
                                                                                    missingId = 2131297880;
                                                                                    View topDivider = ViewBindings.findChildViewById(view,
                                                                                            2131297880);
                                                                                    if (topDivider != null) {
                                                                                        missingId = 2131297884;
                                                                                        View middleDivider = ViewBindings.findChildViewById(view,
                                                                                                2131297884);
                                                                                        if (middleDivider != null) {
                                                                                            missingId = 2131297886;
                                                                                            View exportButton = ViewBindings.findChildViewById(view,
                                                                                                    2131297886);
                                                                                            if (exportButton != null) {
                                                                                                missingId = 2131297897;
                                                                                                View bottomDivider = ViewBindings.findChildViewById(view,
                                                                                                        2131297897);
                                                                                                if (bottomDivider != null) {
                                                                                                // The inflated root is cast to ConstraintLayout, so
                                                                                                // the layout's root element must be of that type.
                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                FragmentExportChatPreviewBinding binding = new FragmentExportChatPreviewBinding(rootLayout,
                                                                                                        loadingLayout, placeholderLayout, backIcon, headerIcon, selectAllIcon,
                                                                                                        contentLayout, selectAllLayout, loadingAnimation, chatList, titleText,
                                                                                                        subtitleText, hintText, exportText, selectedCountText, optionText,
                                                                                                        labelText, descriptionText, topDivider, middleDivider, exportButton,
                                                                                                        bottomDivider);
                                                                                                ByteStringDecoder.decode(new byte[]{},
                                                                                                        new byte[]{});
                                                                                                return binding;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Decodes the prefix of the missing view message.
        byte[] encoded = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < encoded.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(encoded, charset).concat(resourceName);
        // The message names the missing view, so a layout edit that drops or renames a view fails
        // here with that view's name.
        throw new NullPointerException(message);
    }

    /**
     * Order matters here. Listeners and theme states come first, then the loading overlay and
     * animation, then the empty selection state and the list. injectExportParams runs only after
     * the list and adapter are ready, and the LiveData observer is attached last.
     */
    @Override
    public final void initViews() {
        // PreviewClickListener takes the fragment and a mode number: 0 for back, 1 for the option
        // text, 2 for export and 3 for select-all.
        getBinding().backIcon.setOnClickListener(new PreviewClickListener(this, 0));
        getBinding().optionText.setOnClickListener(new PreviewClickListener(this, 1));
        getBinding().exportButton.setOnClickListener(new PreviewClickListener(this, 2));
        AppSettings.companion.getClass();
        // The selected state is used as the theme switch for these views. Their selector resources
        // pick colors or drawables from state_selected, so both branches set every view to keep
        // them consistent.
        if (AppSettings.isDarkTheme()) {
            getBinding().topDivider.setSelected(true);
            getBinding().backIcon.setSelected(true);
            getBinding().descriptionText.setSelected(true);
            getBinding().middleDivider.setSelected(true);
            getBinding().headerIcon.setSelected(true);
            getBinding().hintText.setSelected(true);
            getBinding().titleText.setSelected(true);
            getBinding().subtitleText.setSelected(true);
            getBinding().bottomDivider.setSelected(true);
            getBinding().labelText.setSelected(true);
            getBinding().optionText.setSelected(true);
        } else {
            getBinding().topDivider.setSelected(false);
            getBinding().backIcon.setSelected(false);
            getBinding().descriptionText.setSelected(false);
            getBinding().middleDivider.setSelected(false);
            getBinding().headerIcon.setSelected(false);
            getBinding().hintText.setSelected(false);
            getBinding().titleText.setSelected(false);
            getBinding().subtitleText.setSelected(false);
            getBinding().bottomDivider.setSelected(false);
            getBinding().labelText.setSelected(false);
            getBinding().optionText.setSelected(false);
        }
        // The overlay stays VISIBLE until hideLoading runs, normally through showContent.
        getBinding().loadingLayout.setVisibility(0);
        // An animation whose asset can't be read leaves the loading view still (logged) instead
        // of failing the screen.
        getBinding().loadingAnimation.setFailureListener(error -> DebugLogger.log("ExportChatPreview", String.valueOf(error)));
        // The image asset folder is set before the animation, so images the animation refers to
        // resolve against the theme's folder.
        if (AppSettings.isDarkTheme()) {
            getBinding().loadingAnimation.setImageAssetsFolder(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            getBinding().loadingAnimation.setAnimation(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            getBinding().loadingAnimation.setImageAssetsFolder(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            getBinding().loadingAnimation.setAnimation(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        getBinding().loadingAnimation.playAnimation();
        // Starts with nothing selected, so the export button is disabled and the count is hidden
        // until rows are chosen.
        updateSelectedCount(0);
        // touchSlop must be set before the touch listener below can use it.
        this.touchSlop = ViewConfiguration.get(getBinding().chatList.getContext()).getScaledTouchSlop();
        getBinding().chatList.setOnTouchListener(new PreviewTouchListener(this, 0));
        // The decoration is added on every initViews call, so a repeated view creation adds
        // another decoration to a new RecyclerView, not to the old one.
        getBinding().chatList.addItemDecoration(new ChatExportPreviewAdapter.ItemDecoration());
        RecyclerView chatList = getBinding().chatList;
        BaseQuickAdapter adapter = this.chatAdapter;
        chatList.setAdapter(adapter);
        // The same PreviewAdapterListener type handles both row clicks and load-more requests,
        // with a separate instance for each.
        adapter.setOnItemClickListener(new PreviewAdapterListener(this));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new PreviewAdapterListener(this));
        // Load-more is turned on only after its listener is set, so the first trigger already has
        // a handler.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Runs after the adapter is attached because its fallbacks call showContent synchronously,
        // and that touches the binding and reveals the list.
        injectExportParams();
        getBinding().selectAllLayout.setOnClickListener(new PreviewClickListener(this, 3));
        // The view model's result LiveData is observed with the fragment as lifecycle owner.
        // StatusCallback mode 4, wrapped in ObserverWrapper, receives each result.
        LiveData exportStatus = ((ExportChatPreviewViewModel) this.viewModelLazy.getValue()).resultLiveData;
        StatusCallback statusCallback = new StatusCallback(this, 4);
        exportStatus.observe(this, new ObserverWrapper(statusCallback, '\0'));
        // Only a debug line differs with includeMedia here. The flag's real effect on the export
        // goes through chatPageInfo.
        if (this.includeMedia) {
            boolean loggingEnabled = FeatureFlags.loggingEnabled;
            DebugLogger.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            boolean loggingEnabled = FeatureFlags.loggingEnabled;
            DebugLogger.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
                    ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
