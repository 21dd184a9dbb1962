/*
 * A page-change listener for the guide dialog's ViewPager2 that resizes the pager for the selected
 * page and highlights the matching dot. Each page's height is measured only once: a throwaway
 * holder is created and bound through the dialog's adapter, and its height is stored in the
 * dialog's SparseIntArray under that position. The pager is made taller when a page needs more
 * room, and is never made shorter. The callback needs the dialog's binding to be set; if it is
 * null, it throws the uninitialized-property exception.
 */
package com.lanvedor.web.dual.app.scanner.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.lanvedor.web.dual.app.scanner.databinding.DialogSecretGuideBinding;

import strings.ByteStringDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class SecretGuideDialog$onCreate$3 extends ViewPager2.OnPageChangeCallback {
   public final SecretGuideDialog dialog;

   public SecretGuideDialog$onCreate$3(SecretGuideDialog dialog) {
      super();
      this.dialog = dialog;
   }

   @Override
   public final void onPageSelected(int position) {
      SecretGuideDialog guideDialog = this.dialog;
      DialogSecretGuideBinding binding = guideDialog.binding;
      if (binding != null) {
         ByteStringDecoder.decode(new byte[]{}, new byte[]{});
         ViewPager2 pager = binding.pager;
         SparseIntArray heightCache = guideDialog.heightCache;
         // A negative indexOfKey means this position has not been measured yet; later visits reuse
         // the cached height.
         if (heightCache.indexOfKey(position) < 0) {
            SecretGuideDialog$Companion$Adapter adapter = guideDialog.adapter;
            adapter.getClass();
            // Measure the page off-screen to know its height
            SecretGuideDialog$Companion$Adapter.ViewHolder holder = SecretGuideDialog$Companion$Adapter.createViewHolder(pager);
            adapter.onBindViewHolder(holder, position);
            View root = holder.binding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            // EXACTLY (1073741824) fixes the width to the pager's width, and UNSPECIFIED (0)
            // leaves the height unbounded, so the measured height is what the content needs at
            // that width; if the pager has not been laid out, the width is 0.
            root.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), 1073741824),
                    View.MeasureSpec.makeMeasureSpec(0, 0));
            heightCache.put(position, root.getMeasuredHeight());
         }

         int height = heightCache.get(position);
         // The pager only grows: with a 400 px pager, a page needing 520 sets the height to 520,
         // while a page needing 300 leaves it at 400.
         if (pager.getHeight() < heightCache.get(position)) {
            ViewGroup.LayoutParams layoutParams = pager.getLayoutParams();
            layoutParams.height = height;
            pager.setLayoutParams(layoutParams);
         }

         DialogSecretGuideBinding currentBinding = guideDialog.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
         }

         // There are exactly three dots; positions 0 to 2 select one, and a position of 3 or more
         // leaves all of them unselected.
         List dots = ArraysKt.asList(new ImageView[]{currentBinding.dot1, currentBinding.dot2, currentBinding.dot3});
         int size = dots.size();
         for (int index = 0; index < size; index++) {
            ((ImageView)dots.get(index)).setSelected(index == position);
            ((ImageView)dots.get(index)).requestLayout();
         }
         return;
      }

      byte[] encoded = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      // XOR-decode the embedded bytes with the repeating 8-byte key
      while (index < encoded.length) {
         if (keyIndex >= key.length) {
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
