/*
 * A RecyclerView adapter that shows a list of SecretGuideItem banners for the guide dialog. The
 * constructor picks one of two styles from the alternate flag: a banner drawable, title and
 * subtitle colours read from app resources, and a background colour parsed from a string. Those
 * four values are fixed for the adapter's life and applied the same way to every row.
 * createViewHolder inflates the banner layout and gathers its five child views into a binding, and
 * onBindViewHolder fills the icon and texts from the item at the given position. Because
 * createViewHolder is static and the typed onBindViewHolder is public, code outside the
 * RecyclerView can build and bind a row on its own, as the dialog's page callback does to measure
 * it.
 */
package com.lanvedor.web.dual.app.scanner.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import I8.SecretGuideItem;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.databinding.ItemSecretGuideDialogBannerBinding;

import appcontext.ActivityRef;

import strings.ByteStringDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class SecretGuideDialog$Companion$Adapter extends RecyclerView.Adapter {
   /**
    * Style values set once in the constructor and applied unchanged to every bound row; being
    * final, they cannot be switched later, so a new style needs a new adapter.
    */
   public final int bannerBackgroundColor;
   public final int bannerImageRes;
   public final int subtitleColor;
   public final int titleColor;
   /**
    * The list is stored as given, not copied; onBindViewHolder reads it by position and casts each
    * element to SecretGuideItem, so any other element type fails with ClassCastException at bind
    * time.
    */
   public final ArrayList items;

   public SecretGuideDialog$Companion$Adapter(ArrayList items, boolean alternate) {
      super();

      ByteStringDecoder.decode(new byte[]{}, new byte[]{});
      this.items = items;
      WhatsWebApplication.companion.getClass();
      // Colours come from the resources of the context returned by ActivityRef.getContext(), not
      // from a parent view.
      Resources resources = ActivityRef.getContext().getResources();
      String colorValue;
      // Each branch assigns all four final style fields, which Java requires before the
      // constructor ends.
      if (alternate) {
         this.bannerImageRes = 2131165906;
         this.titleColor = resources.getColor(2131034918);
         this.subtitleColor = resources.getColor(2131034932);
         colorValue = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
         // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
         // value makes construction fail.
         this.bannerBackgroundColor = Color.parseColor(colorValue);
      } else {
         this.bannerImageRes = 2131165905;
         this.titleColor = resources.getColor(2131034909);
         this.subtitleColor = resources.getColor(2131034926);
         colorValue = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
         this.bannerBackgroundColor = Color.parseColor(colorValue);
      }
   }

   /**
    * Inflates with attachToRoot false because RecyclerView attaches item views itself.
    */
   public static ViewHolder createViewHolder(ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      View view = LayoutInflater.from(parent.getContext()).inflate(com.lanvedor.web.dual.app.scanner.R.layout.item_secret_guide_dialog_banner, parent, false);
      // missingId always holds the id of the lookup in progress, so when a lookup returns null the
      // thrown message names the first absent child; for example, if the icon is found but
      // bannerImage is not, the banner image's id is reported.
      int missingId = 2131296938;
      ImageView icon = (ImageView)ViewBindings.findChildViewById(view, 2131296938);
      if (icon != null) {
         missingId = 2131296952;
         ImageView bannerImage = (ImageView)ViewBindings.findChildViewById(view, 2131296952);
         if (bannerImage != null) {
            missingId = 2131297794;
            TextView subtitle = (TextView)ViewBindings.findChildViewById(view, 2131297794);
            if (subtitle != null) {
               missingId = 2131297813;
               TextView title = (TextView)ViewBindings.findChildViewById(view, 2131297813);
               if (title != null) {
                  missingId = 2131297880;
                  View background = ViewBindings.findChildViewById(view, 2131297880);
                  if (background != null) {
                     // The inflated root must be a ConstraintLayout; the binding keeps it as
                     // rootView, which becomes the holder's item view.
                     ConstraintLayout root = (ConstraintLayout)view;
                     ItemSecretGuideDialogBannerBinding binding = new ItemSecretGuideDialogBannerBinding(root, icon, bannerImage, subtitle, title, background);
                     ByteStringDecoder.decode(new byte[]{}, new byte[]{});
                     return new ViewHolder(binding);
                  }
               }
            }
         }
      }

      // Reached only when a child view is missing; that id's resource name is appended to the
      // NullPointerException message.
      String resourceName = view.getResources().getResourceName(missingId);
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
      String message = new String(encoded, charset).concat(resourceName);
      throw new NullPointerException(message);
   }

   /**
    * Copies the per-item icon, title and subtitle, then applies the adapter-wide style; position
    * must be within items, or get throws IndexOutOfBoundsException.
    */
   public final void onBindViewHolder(ViewHolder holder, int position) {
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
      Intrinsics.checkNotNullParameter(holder, new String(encoded, charset));
      SecretGuideItem item = (SecretGuideItem)this.items.get(position);
      ItemSecretGuideDialogBannerBinding binding = holder.binding;
      binding.icon.setImageResource(item.imageRes);
      binding.bannerImage.setImageResource(this.bannerImageRes);
      binding.title.setText(item.title);
      binding.title.setTextColor(this.titleColor);
      binding.subtitle.setText(item.subtitle);
      binding.subtitle.setTextColor(this.subtitleColor);
      binding.background.setBackgroundColor(this.bannerBackgroundColor);
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      onBindViewHolder((ViewHolder)holder, position);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createViewHolder(parent);
   }

   /**
    * Keeps the binding so each bind reaches the child views without searching the view tree again.
    */
   public static final class ViewHolder extends RecyclerView.ViewHolder {
      public final ItemSecretGuideDialogBannerBinding binding;

      public ViewHolder(ItemSecretGuideDialogBannerBinding binding) {
         super(binding.rootView);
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
         new String(encoded, charset);
         this.binding = binding;
      }
   }
}
