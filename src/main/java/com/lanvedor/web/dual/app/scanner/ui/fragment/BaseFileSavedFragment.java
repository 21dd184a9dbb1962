/*
 * An abstract base for fragments that list saved files, with a list, a title and an icon as
 * placeholder. Subclasses supply three things: the list adapter, a FileSavedState that gives the
 * title text, and the ChatExporter used as the data source. initViews shows the placeholder,
 * starts a coroutine in the FileSavedViewModel's scope that runs LoadFilesBlock over that
 * exporter, and observes the view model's pendingLiveData. setLoading switches between the
 * placeholder and the list. updateSelectionUi writes the selection count, the select-all state and
 * the bottom bar's visibility into the host activity, but only when that activity is a
 * FileSavedActivityNew.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import H8.CallbackObserver;
import media.ChatExporter;
import H8.LoadFilesBlock;

import handlers.FileSavedState;
import J8.OnGlobalLayout;
import J8.ViewModelOwnerFactory;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import app.media.MediaHost;

import functions.BooleanCallback;

import base.FileSavedData;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.base.BaseFragment;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityFileSavedNewBinding;
import com.lanvedor.web.dual.app.scanner.databinding.FragmentFileSavedBaseBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivityNew;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedViewModel;

import strings.ByteStringDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseFileSavedFragment extends BaseFragment<FragmentFileSavedBaseBinding> {
   /**
    * Resolved on the first getViewModel call, not when the fragment is constructed; the owner and
    * factory come from the two ViewModelOwnerFactory instances.
    */
   public final Lazy viewModelLazy$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
           Reflection.getOrCreateKotlinClass(FileSavedViewModel.class),
           new ViewModelOwnerFactory(this, 0), new ViewModelOwnerFactory(this, 2));

   public final FileSavedViewModel getViewModel() {
      return (FileSavedViewModel)this.viewModelLazy$delegate.getValue();
   }

   /**
    * Each call adds a new OnGlobalLayout listener built from this fragment and the callback; it
    * needs the binding to exist already.
    */
   public final void setActionListener(BooleanCallback callback) {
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
      ((FragmentFileSavedBaseBinding)this.getBinding()).rootView.getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayout(this, callback));
   }

   /**
    * updateSelectionUi reads both the data size and the selected count from this adapter.
    */
   public abstract FileSavedData getAdapter();

   public final RecyclerView getRecyclerView() {
      FragmentFileSavedBaseBinding binding = (FragmentFileSavedBaseBinding)this.getBinding();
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
      return binding.recyclerView;
   }

   /**
    * initViews reads titleRes from this state for the title text.
    */
   public abstract FileSavedState getFileSavedState();

   @Override
   public final ViewBinding createBinding(LayoutInflater inflater, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
      View view = this.getLayoutInflater().inflate(2131492971, null, false);
      // missingId follows the lookup in progress, so the exception below names the first child
      // that is absent.
      int missingId = 2131296902;
      ImageView icon = (ImageView)ViewBindings.findChildViewById(view, 2131296902);
      if (icon != null) {
         missingId = 2131297443;
         RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, 2131297443);
         if (recyclerView != null) {
            missingId = 2131297709;
            TextView title = (TextView)ViewBindings.findChildViewById(view, 2131297709);
            if (title != null) {
               ConstraintLayout root = (ConstraintLayout)view;
               FragmentFileSavedBaseBinding binding = new FragmentFileSavedBaseBinding(root, icon, recyclerView, title);
               ByteStringDecoder.decode(new byte[]{}, new byte[]{});
               return binding;
            }
         }
      }

      // Reached only when a child view is missing; that view's resource name is appended to the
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
    * When loading is true, the title and icon are shown and the list is hidden; when false, it is
    * the reverse. 0 is View.VISIBLE and 8 is View.GONE, so hidden views take no layout space.
    */
   public final void setLoading(boolean loading) {
      FragmentFileSavedBaseBinding binding = (FragmentFileSavedBaseBinding)this.getBinding();
      // showList ends up as the negation of loading.
      boolean showList = false;
      ByteStringDecoder.decode(new byte[]{}, new byte[]{});
      TextView title = binding.title;
      int visibility;
      if (loading) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      title.setVisibility(visibility);
      ByteStringDecoder.decode(new byte[]{}, new byte[]{});
      ImageView icon = binding.icon;
      if (loading) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      icon.setVisibility(visibility);
      ByteStringDecoder.decode(new byte[]{}, new byte[]{});
      RecyclerView recyclerView = binding.recyclerView;
      if (!loading) {
         showList = true;
      }

      if (showList) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      recyclerView.setVisibility(visibility);
   }

   @Override
   public void initViews() {
      // The placeholder is shown before loading starts, so the empty list is not visible while
      // data is pending.
      setLoading(true);
      FileSavedState state = getFileSavedState();
      FragmentFileSavedBaseBinding binding = (FragmentFileSavedBaseBinding)this.getBinding();
      int titleRes = state.titleRes;
      binding.title.setText(titleRes);
      ((FragmentFileSavedBaseBinding)this.getBinding()).icon.setImageResource(2131165835);
      FileSavedViewModel model = getViewModel();
      ChatExporter source = getChatExporter();
      model.getClass();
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
      // The exporter from getChatExporter must be non-null, or this check throws before anything
      // is launched.
      Intrinsics.checkNotNullParameter(source, new String(encoded, charset));
      CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      // The load runs on the main dispatcher inside viewModelScope, so it is cancelled when the
      // view model is cleared, not when this fragment's view is destroyed.
      BuildersKt.launch(viewModelScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadFilesBlock(source, model, null));
      LiveData filesLiveData = getViewModel().pendingLiveData;
      MediaHost callback = new MediaHost(this, 3);
      // The fragment itself is the lifecycle owner, so values are delivered only while it is at
      // least started; each value goes through CallbackObserver to the MediaHost callback.
      filesLiveData.observe(this, new CallbackObserver(callback, (byte)0));
   }

   public abstract ChatExporter getChatExporter();

   /**
    * Does nothing unless the host activity is a FileSavedActivityNew, so a fragment hosted
    * elsewhere shows no selection UI.
    */
   public final void updateSelectionUi() {
      boolean match = true;
      int visible = 0;
      FragmentActivity activity = this.getActivity();
      FileSavedActivityNew fileSavedActivity;
      if (activity instanceof FileSavedActivityNew) {
         fileSavedActivity = (FileSavedActivityNew)activity;
      } else {
         fileSavedActivity = null;
      }

      if (fileSavedActivity != null) {
         int total = ((ArrayList)this.getAdapter().getData()).size();
         int selected = this.getAdapter().getSelectedCount();
         ActivityFileSavedNewBinding binding = (ActivityFileSavedNewBinding)fileSavedActivity.getBinding();
         Locale locale = Locale.US;
         String template = fileSavedActivity.getString(2131821403);
         Intrinsics.checkNotNullExpressionValue(template, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
         // Locale.US fixes the number format; the selected count and then the total fill the
         // template, so 2 of 5 fills it with 2 and 5.
         String countText = String.format(locale, template, Arrays.copyOf(new Object[]{Integer.valueOf(selected), Integer.valueOf(total)}, 2));
         ByteStringDecoder.decode(new byte[]{}, new byte[]{});
         binding.countText.setText(countText);
         binding = (ActivityFileSavedNewBinding)fileSavedActivity.getBinding();
         // Select-all is on only when every item is selected; 0 of 0 also counts as all selected.
         boolean allSelected = total != selected ? false : match;
         binding.selectAllView.setSelected(allSelected);
         binding = (ActivityFileSavedNewBinding)fileSavedActivity.getBinding();
         ByteStringDecoder.decode(new byte[]{}, new byte[]{});
         // The bottom bar is visible only when at least one item is selected, and GONE otherwise.
         binding.bottomBar.setVisibility(selected <= 0 ? 8 : visible);
      }
   }
}
