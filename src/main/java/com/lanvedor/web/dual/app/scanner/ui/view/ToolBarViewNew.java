/*
 * Custom toolbar that inflates its layout, binds nine child views and forwards taps on seven of
 * them to the callback as ToolBarButton values. The callback must be a ToolBarPresenter.
 * setControlVisible uses the LoginState to decide which of the secret, option, keyboard, login and
 * theme buttons are shown. Icons and backgrounds follow a light or dark palette. setKeyboardState
 * and setSecretState read the dark flag from UiState.isDarkMode, but only when a callback is set;
 * without one they use light icons. The last LoginState and SecretState are kept, so setThemeMode
 * can redraw the secret icon later.
 */
package com.lanvedor.web.dual.app.scanner.ui.view;

import toolbar.LoginState;
import toolbar.SecretState;
import toolbar.ToolBarButton;
import toolbar.ToolBarCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.databinding.LayoutToolBarNewBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import activity.ActivityRef;

import strings.ByteStringDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import presenter.ToolBarPresenter;

import state.UiState;

/**
 * The view itself is the click listener for all its buttons, so onClick has to tell them apart by
 * comparing the clicked view with the binding fields.
 */
public final class ToolBarViewNew extends ConstraintLayout implements View.OnClickListener {
    /**
     * Assigned only on the constructor's success path; if any child lookup fails the constructor
     * throws, so every constructed instance has a non-null binding.
     */
    public final LayoutToolBarNewBinding binding;
    /**
     * Null until setCallback is called; every read checks it, so taps before then are dropped and
     * icon choices fall back to the light palette.
     */
    public ToolBarCallback callback;
    /**
     * Last value passed to setControlVisible; null before the first call.
     */
    public LoginState loginState;
    /**
     * Last value passed to setSecretState; setThemeMode skips the secret icon while this is still
     * null.
     */
    public SecretState secretState;

    public ToolBarViewNew(Context context, AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNull(context, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // Inflating with this view as the root attaches the layout's children to it and returns
        // that root. The returned view serves as the lookup root and is later cast to
        // ConstraintLayout as the binding root.
        View view = View.inflate(getContext(), 2131493028, this);
        // missingId always holds the id of the lookup about to run. When a lookup returns null,
        // the failure path below therefore names exactly that resource. For example, if the
        // keyboard view is absent, control leaves the nested ifs with missingId equal to
        // 2131296929.
        int missingId = 2131296877;
        ImageView backView = (ImageView) ViewBindings.findChildViewById(view, 2131296877);
        if (backView != null) {
            missingId = 2131296886;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131296886);
            if (iconView != null) {
                missingId = 2131296923;
                ImageView loginView = (ImageView) ViewBindings.findChildViewById(view, 2131296923);
                if (loginView != null) {
                    missingId = 2131296929;
                    ImageView keyboardView = (ImageView) ViewBindings.findChildViewById(view, 2131296929);
                    if (keyboardView != null) {
                        missingId = 2131296943;
                        ImageView themeView = (ImageView) ViewBindings.findChildViewById(view, 2131296943);
                        if (themeView != null) {
                            missingId = 2131296965;
                            ImageView optionView = (ImageView) ViewBindings.findChildViewById(view, 2131296965);
                            if (optionView != null) {
                                missingId = 2131296969;
                                ImageView secretView = (ImageView) ViewBindings.findChildViewById(view, 2131296969);
                                if (secretView != null) {
                                    missingId = 2131297026;
                                    LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(view,
                                            2131297026);
                                    if (titleLayout != null) {
                                        missingId = 2131297813;
                                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131297813);
                                        if (titleView != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            LayoutToolBarNewBinding newBinding = new LayoutToolBarNewBinding(root,
                                                    backView, iconView, loginView, keyboardView, themeView,
                                                    optionView, secretView, titleLayout, titleView);
                                            ByteStringDecoder.decode(new byte[]{},
                                                    new byte[]{});
                                            binding = newBinding;
                                            // Seven of the nine bound views get this listener. The
                                            // icon view and the title text are not registered;
                                            // taps on the title go through the title row instead.
                                            backView.setOnClickListener(this);
                                            titleLayout.setOnClickListener(this);
                                            secretView.setOnClickListener(this);
                                            optionView.setOnClickListener(this);
                                            keyboardView.setOnClickListener(this);
                                            loginView.setOnClickListener(this);
                                            themeView.setOnClickListener(this);
                                            // Returning here skips the failure path below; falling
                                            // past the nested ifs always ends in the throw.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // XOR-decode the message prefix for the missing view
        byte[] encoded = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        // Each byte is XORed with the key byte at keyIndex, and keyIndex wraps to 0 at the key
        // length, so a key shorter than the data is repeated across it.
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
        // The message ends with the full resource name of the child that was not found, so the
        // crash identifies the missing layout element.
        throw new NullPointerException(message);
    }

    public final LoginState getLoginState() {
        return loginState;
    }

    public final LayoutToolBarNewBinding getMBinding() {
        return binding;
    }

    public final SecretState getSecretState() {
        return secretState;
    }

    /**
     * Rejects a null view first. It then compares the clicked view by equals with the bound fields
     * in order: back, title row, secret, option, keyboard, login, theme. The first match sends its
     * button and the view to the presenter and returns. A view that matches none of them, or a tap
     * while callback is null, does nothing.
     */
    @Override
    public final void onClick(View view) {
        // XOR-decode the parameter name for the null check
        byte[] encoded = {-18};
        byte[] key = {};
        int length = encoded.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNull(view, new String(encoded, charset));

        LayoutToolBarNewBinding binding = getMBinding();
        if (view.equals(binding.ivBack)) {
            // Copying the field into a local keeps the null check and the call on the same
            // reference.
            ToolBarCallback callback = this.callback;
            if (callback != null) {
                ((ToolBarPresenter) callback).onButtonClick(ToolBarButton.BACK, view);
            }
            return;
        }
        if (view.equals(binding.layoutTitle)) {
            ToolBarCallback callback2 = this.callback;
            if (callback2 != null) {
                ((ToolBarPresenter) callback2).onButtonClick(ToolBarButton.TITLE, view);
            }
            return;
        }
        if (view.equals(binding.ivSecret)) {
            ToolBarCallback callback3 = this.callback;
            if (callback3 != null) {
                ((ToolBarPresenter) callback3).onButtonClick(ToolBarButton.SECRET, view);
            }
            return;
        }
        if (view.equals(binding.ivOption)) {
            ToolBarCallback callback4 = this.callback;
            if (callback4 != null) {
                ((ToolBarPresenter) callback4).onButtonClick(ToolBarButton.OPTION, view);
            }
            return;
        }
        if (view.equals(binding.ivKeyboard)) {
            ToolBarCallback callback5 = this.callback;
            if (callback5 != null) {
                ((ToolBarPresenter) callback5).onButtonClick(ToolBarButton.KEYBOARD, view);
            }
            return;
        }
        if (view.equals(binding.ivLogin)) {
            ToolBarCallback callback6 = this.callback;
            if (callback6 != null) {
                ((ToolBarPresenter) callback6).onButtonClick(ToolBarButton.LOGIN, view);
            }
            return;
        }
        if (view.equals(binding.ivTheme)) {
            ToolBarCallback callback7 = this.callback;
            if (callback7 != null) {
                ((ToolBarPresenter) callback7).onButtonClick(ToolBarButton.THEME, view);
            }
        }
    }


    /**
     * Changes visibility only when it differs from the request; 0 is visible and 8 is GONE. For z
     * true while the button is GONE, (8 == 0) is false, which differs from true, so visibility is
     * set to 0. A second identical call finds 0 and does nothing.
     */
    public final void setBackVisible(boolean z) {
        LayoutToolBarNewBinding binding = getMBinding();
        ImageView imageView = binding.ivBack;
        ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        if ((imageView.getVisibility() == 0) != z) {
            ImageView imageView2 = binding.ivBack;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView2.setVisibility(z ? 0 : 8);
        }
    }

    /**
     * Rejects null, so this method can replace the callback but never clear it.
     */
    public final void setCallback(ToolBarCallback toolBarCallback) {
        // XOR-decode the parameter name for the null check
        byte[] encoded = {};
        byte[] key = {};
        int length = encoded.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNull(toolBarCallback, new String(encoded, charset));
        this.callback = toolBarCallback;
    }

    public final void setControlVisible(LoginState loginState) {
        Intrinsics.checkNotNull(loginState, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        // The state is stored before the branches, so it is kept even when no visibility changes.
        this.loginState = loginState;
        // Branches on the constant's position, not its name, so reordering LoginState changes
        // which layout each state gets. Ordinal 0 shows option, login and theme and hides secret
        // and keyboard. Ordinals 1 and 2 show secret, option, keyboard and theme and hide login.
        // Any other ordinal leaves visibility as it was. The back button is never touched here.
        int ordinal = loginState.ordinal();
        if (ordinal == 0) {
            ImageView imageView = this.binding.ivSecret;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView.setVisibility(View.GONE);
            ImageView imageView2 = this.binding.ivOption;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView2.setVisibility(View.VISIBLE);
            ImageView imageView3 = this.binding.ivKeyboard;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView3.setVisibility(View.GONE);
            ImageView imageView4 = this.binding.ivLogin;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView4.setVisibility(View.VISIBLE);
            ImageView imageView5 = this.binding.ivTheme;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView5.setVisibility(View.VISIBLE);
        } else if (ordinal == 1 || ordinal == 2) {
            ImageView imageView6 = this.binding.ivSecret;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView6.setVisibility(View.VISIBLE);
            ImageView imageView7 = this.binding.ivOption;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView7.setVisibility(View.VISIBLE);
            ImageView imageView8 = this.binding.ivKeyboard;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView8.setVisibility(View.VISIBLE);
            ImageView imageView9 = this.binding.ivLogin;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView9.setVisibility(View.GONE);
            ImageView imageView10 = this.binding.ivTheme;
            ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            imageView10.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks one of four keyboard icons from z and the dark flag. Dark uses 2131165859 for true and
     * 2131165857 for false; light uses 2131165858 and 2131165856. setThemeMode uses the same
     * pairs, so a change here must be made there too.
     */
    public final void setKeyboardState(boolean z) {
        ToolBarCallback toolBarCallback = this.callback;
        boolean z2;
        if (toolBarCallback != null) {
            ToolBarPresenter presenter = (ToolBarPresenter) toolBarCallback;
            ActivityRef activityRef = MainActivity.ref;
            // The getClass results are discarded; these calls only make a null host or a null
            // INSTANCE throw NullPointerException before isDarkMode is read.
            presenter.host.getClass();
            UiState.INSTANCE.getClass();
            z2 = UiState.isDarkMode();
        } else {
            // Without a callback the light pair is used, whatever UiState reports.
            z2 = false;
        }
        if (z2) {
            this.binding.ivKeyboard.setImageResource(z ? 2131165859 : 2131165857);
        } else {
            this.binding.ivKeyboard.setImageResource(z ? 2131165858 : 2131165856);
        }
    }

    public final void setSecretState(SecretState secretState) {
        // XOR-decode the parameter name for the null check
        byte[] encoded = {};
        byte[] key = {};
        boolean dark = false;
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
        Intrinsics.checkNotNull(secretState, new String(encoded, charset));
        // Stored before drawing so that setThemeMode can redraw this icon when the palette
        // changes.
        this.secretState = secretState;
        ImageView imageView = this.binding.ivSecret;
        ToolBarCallback toolBarCallback = this.callback;
        if (toolBarCallback != null) {
            ToolBarPresenter presenter = (ToolBarPresenter) toolBarCallback;
            ActivityRef activityRef = MainActivity.ref;
            presenter.host.getClass();
            UiState.INSTANCE.getClass();
            dark = UiState.isDarkMode();
        }
        // dark stays false when no callback is set, so lightIcon is shown in that case.
        imageView.setImageResource(dark ? secretState.darkIcon : secretState.lightIcon);
    }

    /**
     * Here z chooses the palette directly, unlike setKeyboardState and setSecretState, which ask
     * UiState.isDarkMode.
     */
    public final void setThemeMode(boolean z) {
        LayoutToolBarNewBinding binding = getMBinding();

        int i = 0;
        ImageView[] imageViewArr = {binding.ivBack, binding.ivSecret, binding.ivOption, binding.ivKeyboard, binding.ivLogin, binding.ivTheme};
        // The bound of 6 matches the array length; the title row and title text get no background
        // here.
        for (int i2 = 0; i2 < 6; i2++) {
            ImageView view = imageViewArr[i2];
            if (z) {
                view.setBackgroundResource(2131166291);
            } else {
                view.setBackgroundResource(2131166265);
            }
        }

        if (z) {
            binding.rootView.setBackgroundColor(ContextCompat.getColor(getContext(), 2131034265));

            // Skipped while no SecretState has been set, so the secret icon keeps whatever the
            // layout or an earlier call gave it.
            SecretState secretState = this.secretState;
            if (secretState != null) {
                binding.ivSecret.setImageResource(secretState.darkIcon);
            }

            LayoutToolBarNewBinding binding2 = getMBinding();
            // The keyboard icon follows UiState.isKeyboardOpen, not a parameter, and only when a
            // callback exists. Otherwise i stays 0 and the false variant is used, for example
            // 2131165857 in dark mode.
            if (this.callback != null) {
                UiState.INSTANCE.getClass();
                i = UiState.isKeyboardOpen() ? 1 : 0;
            }
            binding2.ivKeyboard.setImageResource(i != 0 ? 2131165859 : 2131165857);
            binding.ivTheme.setImageResource(2131165875);
        } else {
            // The light branch mirrors the dark one, using the light color, lightIcon, the light
            // keyboard pair and theme icon 2131165874 instead of 2131165875.
            binding.rootView.setBackgroundColor(ContextCompat.getColor(getContext(), 2131034959));

            SecretState secretState2 = this.secretState;
            if (secretState2 != null) {
                binding.ivSecret.setImageResource(secretState2.lightIcon);
            }

            LayoutToolBarNewBinding binding3 = getMBinding();
            if (this.callback != null) {
                UiState.INSTANCE.getClass();
                i = UiState.isKeyboardOpen() ? 1 : 0;
            }
            binding3.ivKeyboard.setImageResource(i != 0 ? 2131165858 : 2131165856);
            binding.ivTheme.setImageResource(2131165874);
        }
    }

}
