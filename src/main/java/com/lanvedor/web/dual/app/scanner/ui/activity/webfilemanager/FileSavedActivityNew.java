/*
 * Presents saved files as four fragment pages in a ViewPager2 linked to a TabLayout, with swiping
 * turned off so pages change only through tabs or code. createBinding inflates and checks the
 * layout. initViews then wires click handlers, the pager, the tab titles and a starting page taken
 * from an intent extra. On each page selection one shared observer moves onto that page's LiveData
 * in the lazily created FileSavedViewModel, and it hides or shows one view by whether the list is
 * empty. A non-null selection in the view model pauses that observer and makes the first back
 * press clear the selection instead of leaving.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager;

import tabs.TabTitleStrategy;

import viewmodel.ViewModelInitializer;

import callback.Callback;

import filesaved.FileSavedClickListener;
import filesaved.ObserverWrapper;

import webstate.DeviceCheck;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityFileSavedNewBinding;
import com.lanvedor.web.dual.app.scanner.ui.fragment.BaseFileSavedFragment;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileDetailsDialogFragment;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedDocumentFragment;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedExportedChatsFragment;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedImageFragment;
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileSavedVideoFragment;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

import strings.ByteStringDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import logging.DebugLogger;

import kotlin.Lazy;

import util.FeatureFlags;
import kotlin.jvm.internal.Intrinsics;

public class FileSavedActivityNew extends BaseActivity<ActivityFileSavedNewBinding> {
    public static final String TAG;
    /**
     * Intent extra key read in initViews. Values 1 to 4 choose pages 0 to 3, and any other value,
     * including the -1 used when the extra is absent, leaves the pager where it is.
     */
    public static final String EXTRA_TAB_INDEX;

    public FileDetailsDialogFragment fileDetailsDialog;
    /**
     * Read once from DeviceCheck when the activity is constructed. onCreate uses it for the local
     * night mode and isLightTheme returns its inverse, which keeps the two in agreement.
     */
    public final boolean darkMode;
    /**
     * Built by LazyKt.lazy, so the initializer runs only on the first getViewModel call and later
     * calls return the same object.
     */
    public final Lazy viewModelLazy;
    /**
     * Each page fragment is created once per activity instance, and the pager adapter hands out
     * these same objects. getCurrentFragment therefore returns the object the adapter gave the
     * pager for that page.
     */
    public final FileSavedImageFragment imageFragment;
    public final FileSavedVideoFragment videoFragment;
    public final FileSavedDocumentFragment documentFragment;
    public final FileSavedExportedChatsFragment exportedChatsFragment;
    /**
     * Index i here is pager page i and tab i. initViews fills it in image, video, document,
     * exported-chats order, and both createFragment and getCurrentFragment index into it.
     */
    public final ArrayList<BaseFileSavedFragment> fragments;
    /**
     * One observer shared by the four category LiveData fields; onPageSelected keeps it registered
     * on at most one of them, the one for the selected page.
     */
    public final Observer selectionObserver;

    static {
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        TAG = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_TAB_INDEX = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Inflates the layout without a parent and looks up each required child by id; the innermost
     * branch builds the binding from the found views. missingId is set to each id just before its
     * lookup. If any lookup returns null, control drops out of the nested checks with missingId
     * naming the first absent view, and the method throws instead of returning a partial binding.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131492901, null, false);
        int missingId = 2131296604;
        // This ConstraintLayout, like the Space, the StatusBarView and the first TextView below,
        // must exist but is not passed to the binding constructor.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296604) != null) {
            missingId = 2131296797;
            Group firstGroup = (Group) ViewBindings.findChildViewById(view, 2131296797);
            if (firstGroup != null) {
                missingId = 2131296809;
                Group secondGroup = (Group) ViewBindings.findChildViewById(view, 2131296809);
                if (secondGroup != null) {
                    missingId = 2131296877;
                    ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, 2131296877);
                    if (firstImage != null) {
                        missingId = 2131296945;
                        ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, 2131296945);
                        if (secondImage != null) {
                            missingId = 2131296970;
                            ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, 2131296970);
                            if (thirdImage != null) {
                                missingId = 2131297016;
                                FrameLayout firstFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131297016);
                                if (firstFrame != null) {
                                    missingId = 2131297021;
                                    FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(view, 2131297021);
                                    if (secondFrame != null) {
                                        missingId = 2131297022;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                                2131297022);
                                        if (linearLayout != null) {
                                            missingId = 2131297023;
                                            FrameLayout thirdFrame = (FrameLayout) ViewBindings.findChildViewById(view,
                                                    2131297023);
                                            if (thirdFrame != null) {
                                                missingId = 2131297522;
                                                if ((Space) ViewBindings.findChildViewById(view, 2131297522) != null) {
                                                    missingId = 2131297562;
                                                    if ((StatusBarView) ViewBindings.findChildViewById(view, 2131297562)
                                                            != null) {
                                                        missingId = 2131297584;
                                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view,
                                                                2131297584);
                                                        if (tabLayout != null) {
                                                            missingId = 2131297585;
                                                            View firstView = ViewBindings.findChildViewById(view,
                                                                    2131297585);
                                                            if (firstView != null) {
                                                                missingId = 2131297774;
                                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                                        2131297774) != null) {
                                                                    missingId = 2131297775;
                                                                    TextView firstText = (TextView) ViewBindings.findChildViewById(view,
                                                                            2131297775);
                                                                    if (firstText != null) {
                                                                        missingId = 2131297813;
                                                                        TextView secondText = (TextView) ViewBindings.findChildViewById(view,
                                                                                2131297813);
                                                                        if (secondText != null) {
                                                                            missingId = 2131297883;
                                                                            View secondView = ViewBindings.findChildViewById(view,
                                                                                    2131297883);
                                                                            if (secondView != null) {
                                                                                missingId = 2131297900;
                                                                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view,
                                                                                        2131297900);
                                                                                if (viewPager != null) {
                                                                                    // All children were found, so the inflated view
                                                                                    // itself becomes the binding root; the cast assumes
                                                                                    // the layout's top element is a ConstraintLayout.
                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                    // Views of the same type, such as the three
                                                                                    // ImageViews or the three FrameLayouts, could be
                                                                                    // swapped here without a compile error, so this
                                                                                    // order must follow the binding constructor's
                                                                                    // parameters.
                                                                                    ActivityFileSavedNewBinding binding = new ActivityFileSavedNewBinding(root,
                                                                                            firstGroup, secondGroup, firstImage, secondImage, thirdImage,
                                                                                            firstFrame, secondFrame, linearLayout, thirdFrame,
                                                                                            tabLayout, firstView, firstText, secondText, secondView,
                                                                                            viewPager);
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
        // Reached only when a lookup failed. getResourceName turns the absent id into its full
        // package:type/entry name, and throws Resources.NotFoundException if the id is not a
        // resource.
        String resourceName = view.getResources().getResourceName(missingId);
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        // XORs every data byte in place with the key byte at keyIndex, and wraps keyIndex back to
        // 0 at the key's end so the key repeats over longer data.
        while (index < data.length) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The message is the decoded prefix followed by the resource name, so the exception states
        // exactly which view the layout lacks.
        String message = new String(data, charset).concat(resourceName);
        // Throwing here makes a layout without a required child fail when the binding is created,
        // not later as a null view in initViews.
        throw new NullPointerException(message);
    }

    /**
     * Every step reads getBinding(), so this must run after the binding exists. Listeners come
     * first, then the page list is filled before the adapter can ask for pages. After that come
     * the tab link, the page callback and the start page, and finally the selection observer.
     */
    @Override
    public final void initViews() {
        // Six views share one listener class; each listener gets this activity and a distinct
        // integer from 0 to 5.
        getBinding().d.setOnClickListener(new FileSavedClickListener(this, 0));
        getBinding().e.setOnClickListener(new FileSavedClickListener(this, 1));
        getBinding().i.setOnClickListener(new FileSavedClickListener(this, 2));
        getBinding().j.setOnClickListener(new FileSavedClickListener(this, 3));
        getBinding().h.setOnClickListener(new FileSavedClickListener(this, 4));
        getBinding().g.setOnClickListener(new FileSavedClickListener(this, 5));
        // Cleared first so that a second run does not append duplicates and push the list past
        // four entries; the add order fixes which fragment sits at which page index.
        fragments.clear();
        fragments.add(imageFragment);
        fragments.add(videoFragment);
        fragments.add(documentFragment);
        fragments.add(exportedChatsFragment);

        // createFragment returns the prebuilt instance at index i instead of a new fragment, so
        // the adapter and the fragments list point at the same objects.
        getBinding().p.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int i) {
                return fragments.get(i);
            }

            @Override
            public int getItemCount() {
                // Fixed at four. It must equal the number of entries in fragments, the four title
                // strings and the count given to TabTitleStrategy, or createFragment would index
                // past the list.
                return 4;
            }
        });
        // With swiping disabled, only tab taps through the mediator and the setCurrentItem calls
        // below move the pager.
        getBinding().p.setUserInputEnabled(false);

        // Title strings in page order: the first labels page 0, and so on through page 3.
        String[] resArray = {
                getString(2131820852),
                getString(2131821656),
                getString(2131820726),
                getString(2131820765)
        };
        // attach() throws if the pager has no adapter, so it must follow setAdapter. Afterwards,
        // tapping tab i selects page i and page changes move the tab highlight.
        new TabLayoutMediator(getBinding().k, getBinding().p, new TabTitleStrategy(resArray, 4)).attach();
        getBinding().p.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Detaching from all four first keeps the shared observer on at most one list;
                // removeObserver on a LiveData it is not registered with does nothing.
                getViewModel().imagesLiveData.removeObserver(selectionObserver);
                getViewModel().videosLiveData.removeObserver(selectionObserver);
                getViewModel().documentsLiveData.removeObserver(selectionObserver);
                getViewModel().exportedChatsLiveData.removeObserver(selectionObserver);

                switch (position) {
                    // Once the activity is at least started, observe delivers the LiveData's
                    // current value. Switching to page 1, for example, at once re-evaluates the
                    // view's visibility from videosLiveData. A position outside 0 to 3 leaves the
                    // observer detached.
                    case 0 -> getViewModel().imagesLiveData.observe(FileSavedActivityNew.this, selectionObserver);
                    case 1 -> getViewModel().videosLiveData.observe(FileSavedActivityNew.this, selectionObserver);
                    case 2 -> getViewModel().documentsLiveData.observe(FileSavedActivityNew.this, selectionObserver);
                    case 3 -> getViewModel().exportedChatsLiveData.observe(FileSavedActivityNew.this, selectionObserver);
                }

                // Only the fourth page, index 3, sends a decoded message to DebugLogger.
                if (position == 3) {
                    boolean flag = FeatureFlags.enabled;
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
                    DebugLogger.log(new String(data, charset));
                }
            }
        });

        int startPosition = getIntent().getIntExtra(EXTRA_TAB_INDEX, -1);
        // The extra is 1-based: for example, 3 selects page 2 with no scroll animation.
        switch (startPosition) {
            case 1: getBinding().p.setCurrentItem(0, false); break;
            case 2: getBinding().p.setCurrentItem(1, false); break;
            case 3: getBinding().p.setCurrentItem(2, false); break;
            case 4: getBinding().p.setCurrentItem(3, false); break;
        }

        // Registered with this activity as owner, so LiveData drops it when the activity is
        // destroyed; the wrapped Callback receives this activity and the integer 2.
        getViewModel().selectedFilesLiveData.observe(this, new ObserverWrapper(new Callback(this, 2)));
    }

    @Override
    public final boolean isStatusBarVisible() {
        return true;
    }

    @Override
    public final boolean isLightTheme() {
        return !darkMode;
    }

    /**
     * The mode is set before super.onCreate so AppCompat applies it during creation rather than
     * through a later configuration change. darkMode picks an explicit YES or NO, never the system
     * setting.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (darkMode) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * The first call runs the lazy initializer; the cast throws ClassCastException if the
     * initializer yields any other type.
     */
    public final FileSavedViewModel getViewModel() {
        return (FileSavedViewModel) viewModelLazy.getValue();
    }

    /**
     * A non-null selection value means selection mode. The first back press clears it, and the
     * early return keeps the activity open; only a press with no selection reaches
     * super.onBackPressed.
     */
    @Override
    public final void onBackPressed() {
        if (getViewModel().selectedFilesLiveData.getValue() != null) {
            getViewModel().selectedFilesLiveData.setValue(null);
            getBinding().f.setSelected(false);
            return;
        }
        super.onBackPressed();
    }

    /**
     * All fields are set here, before onCreate, so the fragments and the observer exist when
     * initViews runs; the view model itself waits until first use.
     */
    public FileSavedActivityNew() {
        darkMode = DeviceCheck.isDarkTheme();
        viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this, 2));
        imageFragment = new FileSavedImageFragment();
        videoFragment = new FileSavedVideoFragment();
        documentFragment = new FileSavedDocumentFragment();
        exportedChatsFragment = new FileSavedExportedChatsFragment();
        fragments = new ArrayList<>();
        // Receives whichever category list the current page observes and toggles one view: an
        // empty list sets GONE, while a list of three items, for example, sets VISIBLE.
        selectionObserver = o -> {
            List<?> selectedFiles = (List<?>) o;
            // checkNotNullParameter throws when the posted list is null, so a category LiveData
            // must not hold null while observed.
            Intrinsics.checkNotNullParameter(selectedFiles, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            // Acts only while no selection is active; during selection mode, list updates leave
            // the view's visibility untouched.
            if (getViewModel().selectedFilesLiveData.getValue() == null) {
                ActivityFileSavedNewBinding binding = getBinding();
                ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                binding.e.setVisibility(selectedFiles.isEmpty() ? View.GONE : View.VISIBLE);
            }
        };
    }

    /**
     * Returns the fragment at the pager's current index. Before initViews fills the list it is
     * empty, and get throws IndexOutOfBoundsException.
     */
    public final BaseFileSavedFragment getCurrentFragment() {
        return fragments.get(getBinding().p.getCurrentItem());
    }
}
