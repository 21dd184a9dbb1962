package com.lanvedor.web.dual.app.scanner.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listener.ActionClickListener;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutPathPermissionStorageGuideBinding;

/**
 * Guide shown over the web page that tells the user how to give the storage permission the web
 * page's download or upload needs. KEY_TYPE says which of the two it is; closing it returns to
 * the page.
 */
public final class PermissionStorageGuideActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1001;
    public static final int defaultMode = 0;
    /** 0 for a download, any other value for an upload. */
    public byte type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutPathPermissionStorageGuideBinding binding = LayoutPathPermissionStorageGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra also reads as 0, so the download text is what shows by default.
        type = getIntent().getByteExtra("KEY_TYPE", (byte) defaultMode);
        binding.tvGuide.setText(type == defaultMode ? R.string.storage_guide_download : R.string.storage_guide_upload);
        binding.ivClose.setOnClickListener(new ActionClickListener(this, 1));
    }
}
