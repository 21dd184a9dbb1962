package details;

import android.net.Uri;
import android.view.View;

import com.lanvedor.web.dual.app.scanner.data.WebMediaContact;
import com.lanvedor.web.dual.app.scanner.ui.activity.ChatDetailsActivity;

import java.io.File;
import java.util.ArrayList;

import config.AppConfig;
import utils.FileUriProvider;

/**
 * The chat details screen's top bar: kind 0 (back) closes the screen, kind 1 hands the saved
 * chat's zip file to WhatsApp (repost), kind 2 shares it.
 */
public final class ClickListener implements View.OnClickListener {
    public final ChatDetailsActivity activity;
    public final int kind;

    public ClickListener(ChatDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Back needs no contact, so it is handled before the null check.
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        WebMediaContact contact = activity.contact;
        // Until a saved chat is loaded, repost and share do nothing.
        if (contact == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // Repost and share both send this one zip file.
        uris.add(FileUriProvider.getUri(activity, new File(contact.getZipPath())));
        if (kind == 1) {
            AppConfig.repost(activity, uris);
        } else {
            AppConfig.share(activity, uris);
        }
    }
}
