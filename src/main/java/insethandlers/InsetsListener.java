package insethandlers;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.lanvedor.web.dual.app.scanner.base.BaseActivityNew;

/**
 * Window insets listener whose kind picks the owner; kind 9: a BaseActivityNew screen's root,
 * which gets the system bars' insets in onApplyInsets.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final Object owner;
    public final int kind;

    public InsetsListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Other kinds leave the insets alone. In both cases the insets go back unconsumed, so
        // child views still receive them.
        if (this.kind == 9) {
            // systemBars covers the status and navigation bars, not the soft keyboard.
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ((BaseActivityNew<?>) this.owner).onApplyInsets(bars);
        }
        return insets;
    }
}
