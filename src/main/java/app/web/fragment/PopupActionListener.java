/*
 * Routes clicks from the document list's popup menu and one other caller through a single listener
 * whose action code picks the branch. Actions 0 to 3 dismiss the popup and then open, rename,
 * repost or share the chosen WebMediaData for the DocsFragment. Rename builds the fragment's
 * dialog, splits the file name at its last dot and attaches RenameConfirmListener and
 * EditTextBackgroundWatcher to it. Any other code casts the three stored objects to other types
 * and forwards them, with the clicked view, to s1_2.T.
 */
package app.web.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;

import com.applovin.impl.s1_2;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.data.WebMediaData;
import com.lanvedor.web.dual.app.scanner.data.db.FileData;
import com.lanvedor.web.dual.app.scanner.ui.fragment.DocsFragment;

import analytics.AnalyticsTracker;
import screen.ScreenUtils;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.util.List;
import java.util.Objects;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class PopupActionListener implements View.OnClickListener {

    public final int action;

    public final Object host;
    public final Object payload;
    public final Object target;

    /**
     * Typed constructor for the popup actions: the popup becomes target, the data becomes payload
     * and the fragment becomes host.
     */
    public PopupActionListener(PopupWindow popupWindow, WebMediaData webMediaData, DocsFragment docsFragment, int i) {
        this.action = i;
        this.target = popupWindow;
        this.payload = webMediaData;
        this.host = docsFragment;
    }

    /**
     * This generic constructor stores its second argument as host and its third as payload, the
     * reverse of the typed one. Callers must pass objects matching the casts in the chosen branch,
     * or onClick throws ClassCastException.
     */
    public PopupActionListener(Object obj, Object obj2, Object obj3, int i) {
        this.action = i;
        this.target = obj;
        this.host = obj2;
        this.payload = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PopupWindow popupWindow = (PopupWindow) this.target;
                Intrinsics.checkNotNullParameter(popupWindow, "$popWindow");
                DocsFragment docsFragment = (DocsFragment) this.host;
                Intrinsics.checkNotNullParameter(docsFragment, "this$0");
                WebMediaData webMediaData = (WebMediaData) this.payload;
                Intrinsics.checkNotNullParameter(webMediaData, "$webMediaData");
                popupWindow.dismiss();
                docsFragment.openFile(webMediaData);
                return;
            }
            case 1: {
                PopupWindow popupWindow = (PopupWindow) this.target;
                DocsFragment docsFragment = (DocsFragment) this.host;
                Intrinsics.checkNotNullParameter(docsFragment, "this$0");
                WebMediaData webMediaData = (WebMediaData) this.payload;
                popupWindow.dismiss();
                AnalyticsTracker.logEvent("rename_docs");
                docsFragment.selectedMedia = webMediaData;
                (docsFragment.dialog = new Dialog(docsFragment.requireContext())).requestWindowFeature(1);
                Dialog dialog2 = docsFragment.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.setContentView(R.layout.dialog_media_rename);
                Dialog dialog3 = docsFragment.dialog;
                Intrinsics.checkNotNull(dialog3);
                dialog3.setCancelable(true);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Dialog dialog4 = docsFragment.dialog;
                Intrinsics.checkNotNull(dialog4);
                Window window = dialog4.getWindow();
                if (window != null) {
                    layoutParams.copyFrom(window.getAttributes());
                    // The width is 80 % of the screen width, e.g. 1080 px gives 864; -2 is
                    // WRAP_CONTENT for the height. These params are applied to the window only
                    // after show().
                    layoutParams.width = (int) (ScreenUtils.getScreenWidth(docsFragment.requireContext()) * 0.8f);
                    layoutParams.height = -2;
                    window.setBackgroundDrawable(ResourcesCompat.getDrawable(docsFragment.getResources(), android.R.color.transparent, null));
                }
                webMediaData.getFileName();
                Dialog dialog5 = docsFragment.dialog;
                Intrinsics.checkNotNull(dialog5);
                ((TextView) dialog5.findViewById(R.id.tv_title_custom_layout)).setText(docsFragment.getText(R.string.str_edit_name));
                Dialog dialog6 = docsFragment.dialog;
                Intrinsics.checkNotNull(dialog6);
                AppCompatEditText appCompatEditText = (AppCompatEditText) dialog6.findViewById(R.id.et_file_name);
                Dialog dialog7 = docsFragment.dialog;
                Intrinsics.checkNotNull(dialog7);
                TextView textView2 = (TextView) dialog7.findViewById(R.id.tv_file_extension);
                Dialog dialog8 = docsFragment.dialog;
                Intrinsics.checkNotNull(dialog8);
                // 8 is View.GONE, hiding the length indicator.
                dialog8.findViewById(R.id.tv_rename_length).setVisibility(8);
                // Everything before the last "." is the editable name, the rest is the extension
                List parts = StringsKt.split(webMediaData.getFileName(), new String[]{"."}, false, 0);
                StringBuilder sb = new StringBuilder();
                int lastIndex = parts.size() - 1;
                // Trace for "report.final.pdf": the parts are report, final and pdf. The loop
                // covers indexes 0 and 1 and adds a dot only after index 0, giving "report.final",
                // and the suffix below becomes ".pdf".
                for (int i = 0; i < lastIndex; i++) {
                    sb.append((String) parts.get(i));
                    if (i < parts.size() - 2) {
                        sb.append(".");
                    }
                }
                String baseName = sb.toString();
                Intrinsics.checkNotNullExpressionValue(baseName, "toString(...)");
                String suffix = "." + parts.get(parts.size() - 1);
                textView2.setText(suffix);
                appCompatEditText.setText(baseName);
                // The cursor starts at the end of the name, and selectAllOnFocus selects the whole
                // name when the field gains focus.
                appCompatEditText.setSelection(baseName.length());
                appCompatEditText.setSelectAllOnFocus(true);
                // Holder shared with RenameConfirmListener, which fills it with the entered name
                // on each confirm.
                Ref.ObjectRef objectRef = new Ref.ObjectRef();
                Dialog dialog9 = docsFragment.dialog;
                Intrinsics.checkNotNull(dialog9);
                TextView textView3 = (TextView) dialog9.findViewById(R.id.tv_rename);
                textView3.setOnClickListener(new RenameConfirmListener(objectRef, appCompatEditText, docsFragment, baseName, webMediaData, suffix));
                // Mode 0 switches the rename button's background between the blank and non-blank
                // drawables as the user types.
                appCompatEditText.addTextChangedListener(new EditTextBackgroundWatcher(textView3, 0));
                Dialog dialog10 = docsFragment.dialog;
                Intrinsics.checkNotNull(dialog10);
                dialog10.show();
                Dialog dialog11 = docsFragment.dialog;
                Intrinsics.checkNotNull(dialog11);
                Window window2 = dialog11.getWindow();
                if (window2 != null) {
                    window2.setAttributes(layoutParams);
                }
                return;
            }
            case 2: {
                PopupWindow popupWindow = (PopupWindow) this.target;
                Intrinsics.checkNotNullParameter(popupWindow, "$popWindow");
                FileData fileData = (WebMediaData) this.payload;
                Intrinsics.checkNotNullParameter(fileData, "$webMediaData");
                DocsFragment docsFragment = (DocsFragment) this.host;
                Intrinsics.checkNotNullParameter(docsFragment, "this$0");
                popupWindow.dismiss();
                // Files no longer on disk are skipped, so the popup just closes. Otherwise the
                // path is wrapped as a content Uri in a one-element list for AppConfig.repost.
                if (new File(fileData.getFilePath()).exists()) {
                    File file = new File(fileData.getFilePath());
                    if (file.exists()) {
                        AppConfig.repost(docsFragment.requireContext(),
                                CollectionsKt.arrayListOf(new Uri[]{AppConfig.getUriForFile(docsFragment.requireContext(), file)}));
                    }
                }
                return;
            }
            case 3: {
                PopupWindow popupWindow = (PopupWindow) this.target;
                Intrinsics.checkNotNullParameter(popupWindow, "$popWindow");
                FileData fileData = (WebMediaData) this.payload;
                Intrinsics.checkNotNullParameter(fileData, "$webMediaData");
                DocsFragment docsFragment = (DocsFragment) this.host;
                Intrinsics.checkNotNullParameter(docsFragment, "this$0");
                popupWindow.dismiss();
                // Uses the same existence check as repost, then passes the Uri to AppConfig.share.
                if (new File(fileData.getFilePath()).exists()) {
                    File file = new File(fileData.getFilePath());
                    if (file.exists()) {
                        Uri uri = AppConfig.getUriForFile(docsFragment.requireContext(), file);
                        Objects.toString(uri);
                        AppConfig.share(docsFragment.requireContext(), CollectionsKt.arrayListOf(new Uri[]{uri}));
                    }
                }
                return;
            }
            default: {
                // Here host is cast to an Activity and payload and target to other types, so this
                // branch only works with the generic constructor and matching objects.
                Activity activity = (Activity) this.host;
                com.applovin.impl.sdk.j_2 sdkInstance = (com.applovin.impl.sdk.j_2) this.payload;
                s1_2.T((s1_2) this.target, activity, sdkInstance, view);
                return;
            }
        }
    }

}
