/*
 * Lists countries with a flag, a name and a "+"-prefixed dial code, and routes a tap on a row to
 * an AdClickListener built with the adapter, the position and that CountryInfo. The holder keeps
 * the three row views directly instead of the binding. setCountries is the update path: it
 * refreshes the whole list only when the contents actually differ, and it clears the list on null.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import ui.adapter.ResultListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.databinding.ItemRvCountryBinding;

import app.resources2.CountryInfo;

import ads.web.AdClickListener;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class RvCountryAdapter extends RecyclerView.Adapter<RvCountryAdapter.CountryViewHolder> {
    /**
     * setCountries may replace this with the caller's own list object, which is not copied.
     */
    public ArrayList<CountryInfo> countries = new ArrayList<>();
    public ResultListener listener;

    public static final class CountryViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final ImageView flagView;
        public final TextView dialCodeView;

        public CountryViewHolder(ItemRvCountryBinding itemRvCountryBinding) {
            super(itemRvCountryBinding.root);
            this.nameView = itemRvCountryBinding.countryName;
            this.flagView = itemRvCountryBinding.countryFlag;
            this.dialCodeView = itemRvCountryBinding.countryCode;
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList<CountryInfo> arrayList = this.countries;
        return arrayList.size();
    }

    @Override
    public final void onBindViewHolder(CountryViewHolder countryViewHolder, int i) {
        CountryViewHolder holder = countryViewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        ArrayList<CountryInfo> arrayList = this.countries;
        // The position must lie inside countries; get throws when it does not.
        CountryInfo countryInfo = arrayList.get(i);

        // A null entry is skipped, so nothing on that row is set during this bind.
        if (countryInfo != null) {
            int flag = countryInfo.getFlagResId();
            holder.flagView.setImageResource(flag);

            String name = String.valueOf(countryInfo.name);
            holder.nameView.setText(name);

            String str = "+";

            // For example, a phoneCode of 44 gives "+44".
            String dialCode = str + countryInfo.phoneCode;

            holder.dialCodeView.setText(dialCode);

            // The listener receives this adapter, the bound position and the CountryInfo itself.
            AdClickListener clickListener = new AdClickListener(this, i, countryInfo);
            holder.itemView.setOnClickListener(clickListener);

        }
    }

    @Override
    public final CountryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rv_country, viewGroup, false);

        int missingId = R.id.country_code;
        TextView countryCode = (TextView) ViewBindings.findChildViewById(view, R.id.country_code);

        if (countryCode != null) {
            missingId = R.id.country_flag;
            ImageView countryFlag = (ImageView) ViewBindings.findChildViewById(view, R.id.country_flag);

            if (countryFlag != null) {
                missingId = R.id.country_name;
                TextView countryName = (TextView) ViewBindings.findChildViewById(view, R.id.country_name);

                if (countryName != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    ItemRvCountryBinding itemRvCountryBinding = new ItemRvCountryBinding(countryFlag, countryCode, countryName, constraintLayout);

                    return new CountryViewHolder(itemRvCountryBinding);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Null empties the current list in place and refreshes. Otherwise the old and new contents are
     * compared element by element with equals, and only a difference replaces the list reference
     * and refreshes; a list with equal contents leaves the old one held.
     */
    public final void setCountries(ArrayList<CountryInfo> list) {
        if (list == null) {
            this.countries.clear();
            notifyDataSetChanged();
            return;
        }
        // If list is the same object already held, both arrays come from it and always match, so
        // an in-place change to that list does not cause a refresh here.
        Object[] currentItems = this.countries.toArray(new CountryInfo[0]);
        Object[] newItems = list.toArray(new CountryInfo[0]);
        if (!Arrays.equals(currentItems, newItems)) {
            this.countries = list;
            notifyDataSetChanged();
        }
    }
}
