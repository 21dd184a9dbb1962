/*
 * A Runnable that opens PermissionStorageGuideActivity from the given WebFragment, passing its
 * byte type as the KEY_TYPE extra.
 */
package app.web.fragment;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvedor.web.dual.app.scanner.ui.activity.PermissionStorageGuideActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

public final class StorageGuideLauncher implements Runnable{


    public final WebFragment fragment;
    public final FragmentActivity activity;
    public final byte type;

    public StorageGuideLauncher(WebFragment webFragment, FragmentActivity fragmentActivity,  byte i) {
        fragment = webFragment;
        activity = fragmentActivity;
        type = i;
    }

    @Override
    public void run() {
        Fragment fragment2 = fragment;

        int requestCode = PermissionStorageGuideActivity.REQUEST_CODE;
        // The activity serves only as the Context for the Intent; the launch goes through the
        // fragment with a plain startActivity, so no result comes back.
        Intent intent = new Intent(activity, PermissionStorageGuideActivity.class);
        intent.putExtra("KEY_TYPE", this.type);
        fragment2.startActivity(intent);
    }
}
