/*
 * Wraps the fragment_direct_chat layout, whose root is a LinearLayout, in typed fields. inflate
 * creates the tree and calls bind. bind fetches eight child views by ID in order and throws,
 * naming the ID, as soon as one is missing. Every view it finds is kept, so each field matches
 * exactly one lookup.
 */
package com.lanvedor.web.dual.app.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvedor.web.dual.app.scanner.R;

public final class FragmentDirectChatBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * vChooseCountry is typed as plain View, so only View methods are available on it without a
     * cast.
     */
    public final View vChooseCountry;
    public final TextView tvCountryCode;
    public final EditText etPhoneNumber;
    public final ImageView ivClear;
    public final EditText etMessage;
    public final TextView tvAddContact;
    public final TextView tvSend;
    public final RecyclerView countryRv;

    /**
     * Fields are assigned in the order the parameters arrive; bind supplies them in its lookup
     * order.
     */
    public FragmentDirectChatBinding(LinearLayout root, View vChooseCountry, TextView tvCountryCode, EditText etPhoneNumber,
            ImageView ivClear, EditText etMessage, TextView tvAddContact, TextView tvSend, RecyclerView countryRv) {
        this.root = root;
        this.vChooseCountry = vChooseCountry;
        this.tvCountryCode = tvCountryCode;
        this.etPhoneNumber = etPhoneNumber;
        this.ivClear = ivClear;
        this.etMessage = etMessage;
        this.tvAddContact = tvAddContact;
        this.tvSend = tvSend;
        this.countryRv = countryRv;
    }

    public static FragmentDirectChatBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * A null parent together with attachToParent set to true throws at addView.
     */
    public static FragmentDirectChatBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false, then adding by hand, means bind receives the same
        // root view in both cases.
        View view = layoutInflater.inflate(R.layout.fragment_direct_chat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentDirectChatBinding bind(View view) {
        // The ID being searched; it stays set when a lookup fails, so the error can name it.
        int id = 0;
        missingId:
        {
            // Each step assigns id, searches, and breaks on null; with et_phone_number missing,
            // for instance, iv_clear and the later IDs are skipped and the message names
            // et_phone_number.
            id = R.id.v_choose_country;
            View vChooseCountry = ViewBindings.findChildViewById(view, id);
            if (vChooseCountry == null) {
                break missingId;
            }
            id = R.id.tv_country_code;
            TextView tvCountryCode = ViewBindings.findChildViewById(view, id);
            if (tvCountryCode == null) {
                break missingId;
            }
            id = R.id.et_phone_number;
            EditText etPhoneNumber = ViewBindings.findChildViewById(view, id);
            if (etPhoneNumber == null) {
                break missingId;
            }
            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(view, id);
            if (ivClear == null) {
                break missingId;
            }
            id = R.id.et_message;
            EditText etMessage = ViewBindings.findChildViewById(view, id);
            if (etMessage == null) {
                break missingId;
            }
            id = R.id.tv_add_contact;
            TextView tvAddContact = ViewBindings.findChildViewById(view, id);
            if (tvAddContact == null) {
                break missingId;
            }
            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(view, id);
            if (tvSend == null) {
                break missingId;
            }
            id = R.id.country_rv;
            RecyclerView countryRv = ViewBindings.findChildViewById(view, id);
            if (countryRv == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast to pass.
            return new FragmentDirectChatBinding((LinearLayout) view, vChooseCountry, tvCountryCode, etPhoneNumber, ivClear,
                    etMessage, tvAddContact, tvSend, countryRv);
        }
        // Runs only after a break; getResourceName maps the int to its package:type/entry name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
