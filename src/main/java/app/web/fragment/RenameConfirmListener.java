/*
 * Confirms the rename dialog built by PopupActionListener. On click it reads the edited name and
 * rejects a blank one with a toast. An unchanged name just closes the dialog. Otherwise it
 * launches a FileRenamer coroutine in the WebFileManagerViewModel's scope with the current full
 * name and the new name plus the original extension.
 */
package app.web.fragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.data.WebMediaData;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel;
import com.lanvedor.web.dual.app.scanner.ui.fragment.DocsFragment;

import app.filemanager.DocRenameData;
import app.filemanager.FileRenamer;
import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

public final class RenameConfirmListener implements View.OnClickListener {

    public final AppCompatEditText editText;
    /**
     * Holder shared with the dialog builder; onClick overwrites it with the current text on every
     * press.
     */
    public final Ref.ObjectRef nameHolder;
    public final WebMediaData mediaData;
    /**
     * The name without its extension as first shown, used to detect an unchanged edit.
     */
    public final String baseName;
    public final DocsFragment fragment;
    public final String suffix;

    public RenameConfirmListener(Ref.ObjectRef objectRef, AppCompatEditText editText, DocsFragment docsFragment, String str, WebMediaData webMediaData, String str2) {
        nameHolder = objectRef;
        this.editText = editText;
        fragment = docsFragment;
        baseName = str;
        mediaData = webMediaData;
        suffix = str2;
    }

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef objectRef = nameHolder;
        DocsFragment docsFragment = fragment;
        Intrinsics.checkNotNullParameter(docsFragment, "this$0");
        String str = baseName;
        WebMediaData fileData = mediaData;
        String str2 = suffix;
        Intrinsics.checkNotNullParameter(str2, "$suffix");
        String str3 = String.valueOf(editText.getText());
        objectRef.element = str3;
        // isBlank counts whitespace-only input such as "  " as empty; the dialog stays open for
        // another try.
        if (StringsKt.isBlank(str3)) {
            ToastUtils.showFormatted(docsFragment.getString(R.string.str_file_name_not_empty));
        } else if (str.equals(objectRef.element)) {
            // Name unchanged: just close the dialog
            Dialog dialog = docsFragment.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } else {
            // The extension cannot be edited: e.g. entering "notes" with suffix ".pdf" gives
            // "notes.pdf", paired with the current full file name as the rename source.
            DocRenameData docRenameData = new DocRenameData(fileData.getFileName(), objectRef.element + str2);
            docRenameData.toString();
            WebFileManagerViewModel model = docsFragment.getViewModel();
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The coroutine starts on the main dispatcher in the view model's scope, so it is
            // cancelled if the view model is cleared.
            BuildersKt.launch(viewModelScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new FileRenamer(model, docRenameData, null));
        }
    }


}
