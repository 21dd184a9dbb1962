/*
 * Shows one contact's exported chat as a paged message list with media playback. createBinding
 * builds the view binding, and initViews reads the contact from the launch intent, sets the title,
 * the three icon listeners and the adapter, observes the view model's chat live data and requests
 * the first page. loadPage runs LoadPageBlock on the view model's scope, off the main thread. The
 * lazily created player holder follows the lifecycle: playback resumes in onResume, pauses in
 * onPause and the player is released in onDestroy.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity;

import callback.Callback;

import com.google.android.exoplayer2.util.Util;

import filesaved.ObserverWrapper;


import webstate.DeviceCheck;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.LazyKt;

import buffer.RingBuffer;

import com.google.android.exoplayer2.ExoPlayer;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.adapter.ChatDetailsAdapter;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.bean.ChatPageInfo;
import com.lanvedor.web.dual.app.scanner.data.WebMediaContact;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityChatDetailsBinding;
import com.lanvedor.web.dual.app.scanner.ui.ExportedChatViewModel;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileDetailsDialogFragment;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

import strings.ByteStringDecoder;

import logging.DebugLogger;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;

import util.FeatureFlags;

import chat.LoadPageBlock;

import details.AdapterListener;
import details.ClickListener;
import details.PlayerHolder;
import details.LazyProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class ChatDetailsActivity extends BaseActivity<ActivityChatDetailsBinding> {

    /**
     * Intent extra key that holds the WebMediaContact, which initViews reads; decoded once when
     * the class loads.
     */
    public static final String EXTRA_CONTACT;

    /**
     * Static, so one instance, created with 25, is shared by every activity of this class.
     */
    public static final RingBuffer byteBuffer;


    /**
     * Read from DeviceCheck when the activity object is built, before onCreate, and fixed for its
     * lifetime; it drives both the local night mode and isLightTheme.
     */
    public final boolean darkMode;

    /**
     * ExportedChatViewModel, created on the first getValue through the LazyProvider that is given
     * 0.
     */
    public final Lazy viewModel;

    /**
     * Set in initViews from the intent extra and null until then; initViews leaves the screen if
     * it is still null.
     */
    public WebMediaContact contact;

    /**
     * Page state passed to loadPage; the first request uses this instance as constructed.
     */
    public final ChatPageInfo pageInfo;

    public final ChatDetailsAdapter adapter;

    /**
     * PlayerHolder created on the first getValue through the LazyProvider that is given 1; the
     * lifecycle callbacks below all reach it through this field.
     */
    public final Lazy playerHolder;

    public FileDetailsDialogFragment fileDetailsDialog;

    static {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_CONTACT = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        byteBuffer = new RingBuffer(25);
    }

    /**
     * The lazy fields put off view-model lookup and player creation until first use.
     */
    public ChatDetailsActivity() {
        this.darkMode = DeviceCheck.isDarkTheme();
        this.viewModel = LazyKt.lazy(new LazyProvider(this, 0));
        this.pageInfo = new ChatPageInfo();
        this.adapter = new ChatDetailsAdapter();
        this.playerHolder = LazyKt.lazy(new LazyProvider(this, 1));
    }

    @Override // com.lanvedor.web.dual.app.scanner.base.BaseActivity
    public final ViewBinding createBinding() {
        // Inflated without a parent and not attached to one, so the binding holds this view as its
        // root.
        View view = getLayoutInflater().inflate(com.lanvedor.web.dual.app.scanner.R.layout.activity_chat_details, null, false);
        // id of the child view that is looked up next; named in the error if it is missing
        int missingId = 2131296877;
        // Each lookup runs only if the previous one succeeded, and missingId is advanced first, so
        // it names the first child not found; for example, if the message list is absent,
        // missingId is 2131297443 and the error names that id's resource.
        ImageView primaryIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296877);
        if (primaryIcon != null) {
            missingId = 2131296967;
            ImageView secondaryIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296967);
            if (secondaryIcon != null) {
                missingId = 2131296976;
                ImageView tertiaryIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296976);
                if (tertiaryIcon != null) {
                    missingId = 2131297443;
                    RecyclerView messageList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297443);
                    if (messageList != null) {
                        missingId = 2131297537;
                        // The Space and StatusBarView are only checked for presence and are not
                        // kept in the binding.
                        if ((Space) ViewBindings.findChildViewById(view, 2131297537) != null) {
                            missingId = 2131297562;
                            if ((StatusBarView) ViewBindings.findChildViewById(view, 2131297562) != null) {
                                missingId = 2131297813;
                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297813);
                                if (titleText != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    ActivityChatDetailsBinding activityChatDetailsBinding = new ActivityChatDetailsBinding(root,
                                            primaryIcon, secondaryIcon, tertiaryIcon, messageList, titleText);
                                    byte[] b139 = {};
                                    byte[] key139 = {};
                                    int index = 0;
                                    int keyIndex = 0;
                                    // Repeating-key XOR decode in place, wrapping the key index to
                                    // zero; the error message below uses the same scheme.
                                    while (index < b139.length) {
                                        if (keyIndex >= key139.length) {
                                            keyIndex = 0;
                                        }
                                        b139[index] ^= key139[keyIndex];
                                        index++;
                                        keyIndex++;
                                    }
                                    String tag = new String(b139, StandardCharsets.UTF_8);

                                    return activityChatDetailsBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName throws Resources.NotFoundException if
        // the id has no resource entry.
        String resourceName = view.getResources().getResourceName(missingId);
        byte[] message = {};
        byte[] messageKey = {};
        int index = 0;
        int keyIndex = 0;
        while (index < message.length) {
            if (keyIndex >= messageKey.length) {
                keyIndex = 0;
            }
            message[index] ^= messageKey[keyIndex];
            index++;
            keyIndex++;
        }
        // The decoded prefix is followed by the resource name, so the message identifies the
        // missing view.
        String text = new String(message, StandardCharsets.UTF_8).concat(resourceName);
        // Stops binding creation here, and no partial binding is returned.
        throw new NullPointerException(text);
    }

    @Override // com.lanvedor.web.dual.app.scanner.base.BaseActivity
    public final void initViews() {
        boolean lite = FeatureFlags.enabled;

        byte[] b140 = {};
        byte[] key140 = {};
        int index = 0;
        int keyIndex = 0;
        // Same repeating-key XOR decode, producing the text that is logged next.
        while (index < b140.length) {
            if (keyIndex >= key140.length) {
                keyIndex = 0;
            }
            b140[index] ^= key140[keyIndex];
            index++;
            keyIndex++;
        }
        String tag = new String(b140, StandardCharsets.UTF_8);
        DebugLogger.log(tag);

        // Stores the parcelable extra under EXTRA_CONTACT; Objects.toString accepts null, so a
        // missing extra just leaves contact null for the check below.
        Objects.toString(this.contact = (WebMediaContact) getIntent().getParcelableExtra(EXTRA_CONTACT));

        // Without a contact there is nothing to show, so the screen is left before any listener,
        // observer or page load is set up.
        if (this.contact == null) {
            onBackPressed();
            return;
        }


        TextView textView = ((ActivityChatDetailsBinding) getBinding()).titleText;

        WebMediaContact webMediaContact = this.contact;
        // The early return above means this check cannot fail here; it makes the non-null contract
        // explicit.
        Intrinsics.checkNotNull(webMediaContact);

        // The title is a string resource formatted with the contact's name.
        String strString = getString(2131821666, webMediaContact.getContact().getName());
        textView.setText(strString);


        ((ActivityChatDetailsBinding) getBinding()).primaryIcon.setOnClickListener(new ClickListener(this, 0));

        ((ActivityChatDetailsBinding) getBinding()).tertiaryIcon.setOnClickListener(new ClickListener(this, 1));

        ((ActivityChatDetailsBinding) getBinding()).secondaryIcon.setOnClickListener(new ClickListener(this, 2));

        ((ActivityChatDetailsBinding) getBinding()).messageList.setAdapter(this.adapter);

        ((ActivityChatDetailsBinding) getBinding()).messageList.addItemDecoration(new ChatDetailsAdapter.ItemDeration());

        // One AdapterListener handles child-view clicks in the message rows, and a second instance
        // handles load-more requests.
        this.adapter.setOnItemChildClickListener(new AdapterListener(this));

        this.adapter.getLoadMoreModule().setOnLoadMoreListener(new AdapterListener(this));

        this.adapter.getLoadMoreModule().setEnableLoadMore(true);

        // Getting the value here creates the view model if it does not exist yet.
        LiveData liveData = ((ExportedChatViewModel) this.viewModel.getValue()).chatsLiveData;

        ObserverWrapper observer = new ObserverWrapper(new Callback(this, 21), (short) 0);

        // The observer is bound to this activity's lifecycle, so it gets updates only while the
        // activity is at least started and is removed on destroy.
        liveData.observe(this, observer);

        // Starts loading with the initial page state once the list, the listeners and the observer
        // are in place.
        loadPage(this.pageInfo);
    }

    @Override // com.lanvedor.web.dual.app.scanner.base.BaseActivity
    public final boolean isLightTheme() {
        // Inverse of the dark-mode flag captured at construction.
        return !this.darkMode;
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        // For the AppCompat delegate, mode 2 is night and mode 1 is not night; it is set before
        // super.onCreate so the base class builds the UI in that mode.
        if (this.darkMode) {
            getDelegate().setLocalNightMode(2);
        } else {
            getDelegate().setLocalNightMode(1);
        }
        super.onCreate(savedInstanceState);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();

        // getValue would create the holder if it did not exist yet; the player is released after
        // the superclass teardown and must not be used afterwards.
        ExoPlayer mediaPlayer = ((PlayerHolder) this.playerHolder.getValue()).player;
        mediaPlayer.release();
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        PlayerHolder playerHolder = (PlayerHolder) this.playerHolder.getValue();
        // Stops playback while the screen is hidden but keeps the player, so onResume can restart
        // it.
        playerHolder.player.setPlayWhenReady(false);
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        PlayerHolder playerHolder = (PlayerHolder) this.playerHolder.getValue();
        // Resumes playback when the screen returns, including the first resume after onCreate.
        playerHolder.player.setPlayWhenReady(true);
    }

    /**
     * Starts an asynchronous load of one page for the current contact and returns at once; the
     * work runs in LoadPageBlock.
     */
    public final void loadPage(ChatPageInfo pageInfo) {


        ExportedChatViewModel exportedChatViewModel = (ExportedChatViewModel) this.viewModel.getValue();
        WebMediaContact webMediaContact = this.contact;

        // Requires initViews to have set the contact; calling this earlier throws.
        Intrinsics.checkNotNull(webMediaContact);

        // Calling getClass on the view model acts as a null check before it is used.
        exportedChatViewModel.getClass();
        // Rejects a null pageInfo, using the decoded parameter name in the failure.
        Intrinsics.checkNotNullParameter(pageInfo, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

        ByteStringDecoder.decode(new byte[]{}, new byte[]{});

        // Runs on the IO dispatcher in the view model's scope, so the load outlives configuration
        // changes and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(exportedChatViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadPageBlock(webMediaContact, pageInfo, exportedChatViewModel, null));
    }
}
