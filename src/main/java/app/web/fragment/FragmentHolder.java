/*
 * Carries one KaomojiFragment reference, set once in the constructor and never reassigned.
 */
package app.web.fragment;

import com.lanvedor.web.dual.app.scanner.ui.fragment.KaomojiFragment;

public final class FragmentHolder {
    public final KaomojiFragment fragment;

    public FragmentHolder(KaomojiFragment fragment) {
        this.fragment = fragment;
    }
}
