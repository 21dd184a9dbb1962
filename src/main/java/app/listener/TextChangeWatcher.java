/*
 * Reacts to edits in text fields across several screens and dialogs, choosing the screen by mode
 * and casting owner to match. afterTextChanged handles modes 0 to 5, mode 7 and any value above 7.
 * Depending on the screen, it enables buttons, recolours counters, hides error tips, caps length,
 * or launches a search coroutine on the view model's scope. Mode 6 does its work in onTextChanged
 * instead, and beforeTextChanged does nothing. Every branch reads the owner's binding or fields
 * directly, so the owner's views must exist before the watcher receives text.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityAudioTextBinding;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityNotesBinding;
import com.lanvedor.web.dual.app.scanner.databinding.ActivitySetPswOrQuesstionBinding;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityUnlockBinding;
import com.lanvedor.web.dual.app.scanner.databinding.DialogVoiceInputPreviewBinding;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutDialogUserRenameBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.FeedbackActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.NotesActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.audiotext.AudioTextActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryViewModel;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.SetPswActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.UnlockPswActivity;

import app.listeners.CountrySearchCoroutine;
import app.feedback.UserRenameDialog;
import app.feedback.VoiceInputPreviewDialog;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TextChangeWatcher implements TextWatcher {
    /**
     * 0 is feedback, 1 notes, 2 audio text, 3 country list, 4 set password, 5 unlock, 6 handled in
     * onTextChanged, 7 rename, and any higher value the voice input preview.
     */
    public final int mode;
    public final Object owner;

    public TextChangeWatcher(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private final void onEditableChanged(Editable editable) {
    }

    private final void onTextPreviewSpan(CharSequence sequence, int start, int before, int count) {
    }

    private final void onTextPreviewRange(CharSequence sequence, int start, int before, int count) {
    }

    private final void onTextPreviewEnd(CharSequence sequence, int start, int before, int count) {
    }

    private final void onTextPreviewAfter(CharSequence sequence, int start, int before, int count) {
    }

    private final void onTextPreviewCount(CharSequence sequence, int start, int before, int count) {
    }

    private final void onTextPreviewLength(CharSequence sequence, int start, int before, int count) {
    }

    private final void onTextPreviewOffset(CharSequence sequence, int start, int before, int count) {
    }

    private final void onTextPreviewIndex(CharSequence sequence, int start, int before, int count) {
    }

    private final void onTextPreviewStep(CharSequence sequence, int start, int before, int count) {
    }

    private final void onTextPreviewBefore(CharSequence sequence, int start, int before, int count) {
    }

    private final void onTextPreviewStart(CharSequence sequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0: {
                FeedbackActivity activity = (FeedbackActivity) owner;
                // Submit stays disabled for null text and for text that StringsKt.isBlank accepts.
                if (s != null && !StringsKt.isBlank(s)) {
                    activity.setSendButtonEnabled(true);
                } else {
                    activity.setSendButtonEnabled(false);
                }
                return;
            }
            case 1: {
                // An empty note disables save and sets one background resource; any character
                // enables save and sets the other.
                int length = s.length();
                BaseActivity activity = (NotesActivity) owner;
                if (length == 0) {
                    ((ActivityNotesBinding) activity.getBinding()).btnSave.setEnabled(false);
                    ((ActivityNotesBinding) activity.getBinding()).btnSave.setBackgroundResource(2131166227);
                } else {
                    ((ActivityNotesBinding) activity.getBinding()).btnSave.setEnabled(true);
                    ((ActivityNotesBinding) activity.getBinding()).btnSave.setBackgroundResource(2131166228);
                }
                return;
            }
            case 2: {
                // Text is limited to 1000 characters
                if (s.length() > 1000) {
                    // Deleting from the Editable inside afterTextChanged calls this watcher again
                    // with the trimmed text. For example, a paste reaching 1005 characters is cut
                    // back to 1000, and the counter ends at 1000/1000.
                    s.delete(1000, s.length());
                }
                AudioTextActivity activity = (AudioTextActivity) owner;
                ActivityAudioTextBinding binding = (ActivityAudioTextBinding) activity.getBinding();
                String countText = s.length() + "/1000";
                binding.tvCount.setText(countText);
                // The counter colour has three bands: red at 1000, light grey at 0 and dark grey
                // in between, so 42 characters show dark grey.
                if (s.length() >= 1000) {
                    ((ActivityAudioTextBinding) activity.getBinding()).tvCount.setTextColor(activity.colorRed);
                } else if (s.length() == 0) {
                    ((ActivityAudioTextBinding) activity.getBinding()).tvCount.setTextColor(activity.colorLightGray);
                } else {
                    ((ActivityAudioTextBinding) activity.getBinding()).tvCount.setTextColor(activity.colorDarkGray);
                }
                // 0 is View.VISIBLE and 8 is View.GONE. The delete and done icons show only when
                // there is text, and the language label's colour follows the same rule.
                if (s.length() > 0) {
                    View ivDelete = ((ActivityAudioTextBinding) activity.getBinding()).ivDelete;
                    ivDelete.setVisibility(0);
                    View ivShare = ((ActivityAudioTextBinding) activity.getBinding()).ivDoneText;
                    ivShare.setVisibility(0);
                    ((ActivityAudioTextBinding) activity.getBinding()).tvChangeLanguage.setTextColor(activity.colorCharcoal);
                } else {
                    View ivDelete = ((ActivityAudioTextBinding) activity.getBinding()).ivDelete;
                    ivDelete.setVisibility(8);
                    View ivShare = ((ActivityAudioTextBinding) activity.getBinding()).ivDoneText;
                    ivShare.setVisibility(8);
                    ((ActivityAudioTextBinding) activity.getBinding()).tvChangeLanguage.setTextColor(activity.colorSilver);
                }
                return;
            }
            case 3: {
                CountryViewModel viewModel = (CountryViewModel) ((CountryActivity) owner).getViewModel();
                String query;
                // Null text runs the search with an empty query instead of skipping it.
                if (s == null || (query = s.toString()) == null) {
                    query = "";
                }
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                // Each edit launches its own coroutine on the main dispatcher, carrying the query
                // as it stood at that edit.
                BuildersKt.launch(viewModelScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new CountrySearchCoroutine(viewModel, query, null));
                return;
            }
            case 4: {
                // String.valueOf keeps subtitle non-null. The answer-error tip is hidden once any
                // text is present, and this branch never shows it again.
                String password = String.valueOf(s);
                SetPswActivity activity = (SetPswActivity) owner;
                activity.subtitle = password;
                if (activity.subtitle.length() > 0) {
                    View tipInput = ((ActivitySetPswOrQuesstionBinding) activity.getBinding()).tvAnswerError;
                    tipInput.setVisibility(8);
                }
                return;
            }
            case 5: {
                String password = String.valueOf(s);
                UnlockPswActivity activity = (UnlockPswActivity) owner;
                // The unlock screen follows the same rule: the typed answer is stored, and any
                // non-empty text hides the tip.
                activity.answer = password;
                if (activity.answer.length() > 0) {
                    View tipInput = ((ActivityUnlockBinding) activity.getBinding()).tipText;
                    tipInput.setVisibility(8);
                }
                return;
            }
            // Mode 6 returns here because its handling runs in onTextChanged.
            case 6:
                return;
            case 7: {
                UserRenameDialog dialog = (UserRenameDialog) owner;
                LayoutDialogUserRenameBinding binding = dialog.binding;
                String name = s != null ? s.toString() : null;
                // Confirm is enabled only when the name is not null and StringsKt.isBlank rejects it; the
                // clear icon follows the same rule.
                boolean enabled = !(name == null || StringsKt.isBlank(name));
                binding.e.setEnabled(enabled);
                LayoutDialogUserRenameBinding binding1 = dialog.binding;
                String text = s != null ? s.toString() : null;
                int visibility = text != null && !StringsKt.isBlank(text) ? 0 : 8;
                binding1.c.setVisibility(visibility);
                return;
            }
            default: {
                VoiceInputPreviewDialog dialog = (VoiceInputPreviewDialog) owner;
                DialogVoiceInputPreviewBinding binding = dialog.mBinding;
                // The preview mirrors the edited text. Empty text gives the clear and confirm
                // labels the disabled colour, and non-empty text gives each its own colour.
                binding.tvContent.setText(s);
                if (s.length() == 0) {
                    dialog.mBinding.tvClear.setTextColor(dialog.disabledTextColor);
                    dialog.mBinding.tvConfirm.setTextColor(dialog.disabledTextColor);
                } else {
                    dialog.mBinding.tvClear.setTextColor(dialog.clearTextColor);
                    dialog.mBinding.tvConfirm.setTextColor(dialog.confirmTextColor);
                }
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        // Only mode 6 reacts here; every other mode returns at once.
        switch (mode) {
            case 6: {
                // Enables the positive action only for non-empty input
                int length = s.toString().length();
                I0.j_2 dialog = (I0.j_2) owner;
                I0.g_2 builder = dialog.c_3;
                boolean emptyDisabled = length == 0;
                dialog.m.setEnabled(!emptyDisabled);
                if (dialog.k != null) {
                    dialog.k.setVisibility(8);
                    // Length 0 makes this true and any positive length makes it false, so the
                    // second setEnabled repeats the first.
                    boolean disabled = emptyDisabled && length == 0 || length < -1;
                    // Non-empty input passes builder.n to p5.b_2.p, and empty input passes 0.
                    int color = !disabled ? builder.n : 0;
                    p5.b_2.p(dialog.g, color);
                    dialog.m.setEnabled(!disabled);
                }
                return;
            }
            default:
                return;
        }
    }
}
