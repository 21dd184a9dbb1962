/*
 * Base activity for screens that build their layout from a ViewBinding. onCreate registers the
 * activity in ActivityStack, switches the window to edge-to-edge drawing, asks the subclass for
 * its binding and makes it the content view. It then installs an insets listener on the binding's
 * root, sets the status bar appearance and only then calls setupViews. A resumed flag follows
 * onResume and onPause and is reported by isActive, and onDestroy removes the activity from
 * ActivityStack.
 */
package com.lanvedor.web.dual.app.scanner.base;

import kotlin.jvm.internal.Intrinsics;

import lazyinit.LazyFactory;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBinding;

import state.StateOwner;

import insethandlers.InsetsListener;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import host.ScreenHost;

public abstract class BaseActivityNew<T extends ViewBinding> extends AppCompatActivity implements StateOwner, ScreenHost {
    public boolean resumed;
    public static final int DEFAULT_FLAGS = 0;
    public ViewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate, so the activity is already in the list for the rest of
        // creation; onDestroy does the matching removal.
        stack.ActivityStack.activities.add(this);
        super.onCreate(savedInstanceState);
        // With decor fitting turned off, content is drawn under the system bars, so padding for
        // them has to come from the insets listener installed below.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);

        ViewBinding viewBinding = this.inflateBinding();
        // XOR-decode the parameter name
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
        // The binding must be stored before getBinding is called below and before setupViews;
        // getBinding throws while it is unset.
        this.binding = viewBinding;
        this.setContentView(viewBinding.getRoot());

        ViewCompat.setOnApplyWindowInsetsListener(this.getBinding().getRoot(), new InsetsListener(this, 9));

        WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(this.getWindow(), this.getWindow().getDecorView());

        // XOR-decode the expression description
        byte[] encodedExpression = {};
        byte[] expressionKey = {};
        int expressionIndex = 0;
        int expressionKeyIndex = 0;
        while (expressionIndex < encodedExpression.length) {
            if (expressionKeyIndex >= expressionKey.length) {
                expressionKeyIndex = 0;
            }
            encodedExpression[expressionIndex] ^= expressionKey[expressionKeyIndex];
            expressionIndex++;
            expressionKeyIndex++;
        }
        Charset expressionCharset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNull(insetsController, new String(encodedExpression, expressionCharset));
        // true requests the light status bar appearance, which draws dark icons. Subclasses change
        // this by overriding isLightStatusBars.
        if (this.isLightStatusBars()) {
            insetsController.setAppearanceLightStatusBars(true);
        } else {
            insetsController.setAppearanceLightStatusBars(false);
        }

        this.setupViews();
    }

    @Override
    public void onResume() {
        // Set before super.onResume and the LazyFactory call, so code run from either of them
        // already sees the activity as active.
        this.resumed = true;
        super.onResume();
        LazyFactory.onActivityResumed(this);
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, so isActive reports false during the pause callbacks.
        this.resumed = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        stack.ActivityStack.activities.remove(this);
        super.onDestroy();
    }
    /**
     * Called once in each onCreate, early on; the root of the returned binding becomes the content
     * view.
     */
    public abstract ViewBinding inflateBinding();

    /**
     * Runs last in onCreate, once the binding is stored and insets handling is installed.
     */
    public abstract void setupViews();

    public boolean isLightStatusBars() {
        return true;
    }

    public abstract void onApplyInsets(Insets insets);

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate has stored the
     * binding. The throw null after that call is never reached.
     */
    public final ViewBinding getBinding() {
        ViewBinding binding = this.binding;

        if (binding != null) {
            return binding;
        } else {
            // XOR-decode the property name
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
            Intrinsics.throwUninitializedPropertyAccessException(new String(encoded, charset));
            throw null;
        }
    }

    @Override
    public final boolean isActive() {
        return this.resumed;
    }
}
