/*
 * Hides the questionnaire dialog's loading group once the embedded page reports at least 70
 * percent load progress. The spinner and loading text can therefore disappear before the page has
 * fully finished loading.
 */
package app.feedback;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.constraintlayout.widget.Group;

import com.lanvedor.web.dual.app.scanner.databinding.DialogQuestionnaireBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressChromeClient extends WebChromeClient {
    public final QuestionnaireDialog dialog;

    public ProgressChromeClient(QuestionnaireDialog questionnaireDialog) {
        this.dialog = questionnaireDialog;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress runs from 0 to 100, so a report of 69 leaves the group shown and 70 or more
        // hides it. Every later report above the cutoff hides it again, which has no further
        // effect.
        if (newProgress >= 70) {
            DialogQuestionnaireBinding dialogQuestionnaireBinding = this.dialog.binding;
            if (dialogQuestionnaireBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Group loadingViews = dialogQuestionnaireBinding.c;
            Intrinsics.checkNotNull(loadingViews);
            // 8 is View.GONE, so the group also gives up its layout space.
            loadingViews.setVisibility(8);
        }
    }
}
