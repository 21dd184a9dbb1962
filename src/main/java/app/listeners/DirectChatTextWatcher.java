/*
 * Watches DirectChatActivity's input fields and keeps the send button's look and the static
 * pending values in step with them. Mode 0 watches the phone field and any other mode watches the
 * message field. Only afterTextChanged does work; the other two callbacks are empty.
 */
package app.listeners;

import app.resources2.CountryInfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityDirectChatBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DirectChatTextWatcher implements TextWatcher {
    public final int mode;
    public final DirectChatActivity activity;

    public DirectChatTextWatcher(DirectChatActivity directChatActivity, int i) {
        this.mode = i;
        this.activity = directChatActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        BaseActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0:
                // A null Editable is ignored, leaving both the views and the stored value
                // unchanged.
                if (editable != null) {
                    // Blank means empty or whitespace only, so "  " hides the clear button and
                    // gives the send button one text colour and background. Any other character,
                    // such as "1", shows the clear button and switches the send button to the
                    // other colour and background.
                    if (StringsKt.isBlank(editable)) {
                        CountryInfo countryInfo = DirectChatActivity.pendingCountry;
                        View view = ((ActivityDirectChatBinding) baseActivity.getBinding()).ivClear;
                        Intrinsics.checkNotNullExpressionValue(view, "ivClear");
                        view.setVisibility(8);
                        ((ActivityDirectChatBinding) baseActivity.getBinding()).tvSend.setTextColor(ContextCompat.getColor(baseActivity, 2131034193));
                        ((ActivityDirectChatBinding) baseActivity.getBinding()).tvSend.setBackgroundResource(2131166287);
                    } else {
                        CountryInfo countryInfo2 = DirectChatActivity.pendingCountry;
                        View view2 = ((ActivityDirectChatBinding) baseActivity.getBinding()).ivClear;
                        Intrinsics.checkNotNullExpressionValue(view2, "ivClear");
                        view2.setVisibility(0);
                        ((ActivityDirectChatBinding) baseActivity.getBinding()).tvSend.setTextColor(ContextCompat.getColor(baseActivity, 2131034194));
                        ((ActivityDirectChatBinding) baseActivity.getBinding()).tvSend.setBackgroundResource(2131166288);
                    }
                    CountryInfo countryInfo3 = DirectChatActivity.pendingCountry;
                    // The raw text, spaces included, is stored after every change in the static
                    // pendingPhone, which every DirectChatActivity instance shares.
                    DirectChatActivity.pendingPhone = editable.toString();
                    return;
                }
                return;
            default:
                if (editable != null) {
                    CountryInfo countryInfo4 = DirectChatActivity.pendingCountry;
                    ((ActivityDirectChatBinding) baseActivity.getBinding()).tvSend.setSelected(!StringsKt.isBlank(editable));
                    CountryInfo countryInfo5 = DirectChatActivity.pendingCountry;
                    DirectChatActivity.pendingMessage = editable.toString();
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Kept empty; the watcher reacts only once an edit is complete.
        switch (this.mode) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
        }
    }
}
