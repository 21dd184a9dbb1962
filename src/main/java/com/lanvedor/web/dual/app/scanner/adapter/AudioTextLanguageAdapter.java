/*
 * RecyclerView adapter that lists Locale objects as language rows. Each row shows the language and
 * country names in that locale's own language, and the first row adds a resource string. A check
 * icon appears on the row whose language_country key matches selectedLocaleTag. Each row gets an
 * AdClickListener that carries this adapter and the row's Locale. The caller fills locales and
 * selectedLocaleTag and must rebind rows for a change to show.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.holder.HeightCallback;

import com.lanvedor.web.dual.app.scanner.databinding.ItemAudioTextLanguageBinding;

import ads.web.AdClickListener;

import java.util.ArrayList;
import java.util.Locale;

import webjs.JsUtils;

public final class AudioTextLanguageAdapter extends RecyclerView.Adapter {
    /**
     * Raw list; every element must be a Locale, or the cast in onBindViewHolder fails.
     */
    public ArrayList locales = new ArrayList();
    public HeightCallback languageSelector;
    /**
     * Compared against the row's language and country joined with "_", for example "en_US".
     */
    public String selectedLocaleTag = "";

    @Override
    public final int getItemCount() {
        return locales.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewholder, int index) {
        Intrinsics.checkNotNullParameter(viewholder, "holder");

        // The position indexes the locales list directly, so the list and the count from
        // getItemCount must stay in step.
        Object locale = locales.get(index);
        Locale langLocale = (Locale) locale;
        // Each name is given in the locale's own language, so Locale("fr","FR") shows as "français
        // (France)".
        String language = langLocale.getDisplayLanguage(langLocale);
        String country = langLocale.getDisplayCountry(langLocale);

        ItemAudioTextLanguageBinding binding = ((LanguageViewHolder) viewholder).binding;

        // Only position 0 gets the extra string appended after the country.
        if (index == 0) {
            int defaultTextRes = 2131821427;
            String defaultText = binding.getRoot().getResources().getString(defaultTextRes);
            String displayText = language + " (" + country + ") " + defaultText;
            binding.textView.setText(displayText);
        } else {
            String displayText = language + " (" + country + ")";
            binding.textView.setText(displayText);
        }

        String lang = langLocale.getLanguage();
        String country2 = langLocale.getCountry();
        // The key built here must have the same form as selectedLocaleTag for the check icon to
        // show.
        String fullLocale = JsUtils.concat(lang, "_", country2);
        String selectedTag = selectedLocaleTag;
        boolean isSelected = Intrinsics.areEqual(fullLocale, selectedTag);
        ImageView checkIcon = binding.checkIcon;
        // 0 is VISIBLE and 8 is GONE. Both cases are set on every bind, so a recycled row does not
        // keep a stale check.
        int visibility = isSelected ? 0 : 8;
        checkIcon.setVisibility(visibility);

        // A new listener is made on each bind, so it always carries the Locale currently shown in
        // that row.
        AdClickListener clickListener = new AdClickListener(1, this, langLocale);
        binding.getRoot().setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int index) {
        Intrinsics.checkNotNullParameter(group, "parent");

        Context context = group.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        View itemView = inflater.inflate(2131492975, group, false);

        // The id variable is reused: once the check icon is found, it switches to the text view's
        // id, so the exception below names whichever view was missing.
        int checkIconId = 2131296920;
        View checkIconView = ViewBindings.findChildViewById(itemView, checkIconId);
        if (checkIconView != null) {
            checkIconId = 2131297755;
            View textView = ViewBindings.findChildViewById(itemView, checkIconId);
            if (textView != null) {
                ConstraintLayout rootView = (ConstraintLayout) itemView;
                ImageView checkIcon = (ImageView) checkIconView;
                TextView localeTextView = (TextView) textView;

                ItemAudioTextLanguageBinding binding = new ItemAudioTextLanguageBinding(rootView, checkIcon, localeTextView);
                return new LanguageViewHolder(binding);
            }
        }

        String resourceName = itemView.getResources().getResourceName(checkIconId);
        String exceptionMsg = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(exceptionMsg);
    }

    /**
     * Holds the hand-built binding so onBindViewHolder can reach the row's views without looking
     * them up again.
     */
    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final ItemAudioTextLanguageBinding binding;

        public LanguageViewHolder(ItemAudioTextLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
