/*
 * Quick-adapter binding for document entries (WebMediaData) in a file list. In selection mode each
 * row shows a check image that reflects the item's checked flag and hides the type image;
 * otherwise the reverse. An icon is chosen from the file extension, long names are shortened
 * around the middle, and colours follow DeviceCheck.themeMode. A child click on the check view
 * toggles the item's flag and rebinds the row; the click is then passed on to the base adapter.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import webstate.ThemeMode;
import webstate.DeviceCheck;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanvedor.web.dual.app.scanner.data.WebMediaData;

import java.util.List;

public final class DocsAdapter extends AbsFileAdapter<WebMediaData> {
    public DocsAdapter(int layoutResId, List items) {
        super(layoutResId, items);
    }

    @Override
    public final void convert(BaseViewHolder holder, WebMediaData item) {
        WebMediaData data = (WebMediaData) item;

        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(data, "item");

        ImageView checkView = (ImageView) holder.getView(2131296944);
        ImageView typeView = (ImageView) holder.getView(2131296943);

        // selectable comes from AbsFileAdapter; switching it needs a rebind before rows change.
        boolean isSelectable = this.selectable;
        if (isSelectable) {
            int visibleState = 0;
            checkView.setVisibility(visibleState);
            int resource = data.isChecked() ? 2131165868 : 2131165869;
            checkView.setImageResource(resource);
            // INVISIBLE (4) rather than GONE keeps the view's space, so the row layout does not
            // shift between modes.
            typeView.setVisibility(4);
        } else {
            checkView.setVisibility(4);
            typeView.setVisibility(0);
        }

        String displayName = data.getFileName();
        String name = data.getFileName();

        // Pick the file-type icon from the extension
        int iconRes;
        // The checks ignore case, so "REPORT.PDF" matches. They run in order, and a name matching
        // none of them gets the generic icon.
        if (StringsKt.endsWith(name, ".pdf", true)) {
            iconRes = 2131165914;
        } else if (StringsKt.endsWith(name, ".xls", true) || StringsKt.endsWith(name, ".xlsx", true)) {
            iconRes = 2131165996;
        } else if (StringsKt.endsWith(name, ".txt", true)) {
            iconRes = 2131165971;
        } else if (StringsKt.endsWith(name, ".ppt", true) || StringsKt.endsWith(name, ".pptx", true)) {
            iconRes = 2131165922;
        } else if (StringsKt.endsWith(name, ".doc", true) || StringsKt.endsWith(name, ".docx", true)) {
            iconRes = 2131165819;
        } else {
            iconRes = 2131165895;
        }
        holder.setImageResource(2131296926, iconRes);

        int viewResId = 2131297765;
        String truncated = displayName;
        // Names longer than 26 characters keep 13 at each end; a 40-character name becomes 13 +
        // "..." + 13 = 29 characters, while 26 or fewer are shown whole.
        if (displayName.length() > 26) {
            CharSequence start = displayName.subSequence(0, 13);
            CharSequence end = displayName.subSequence(displayName.length() - 13, displayName.length());

            truncated = start + "..." + end;
        }

        holder.setText(viewResId, truncated);

        // LIGHT gets one set of background, text colour and type image; every other theme mode
        // gets the other set.
        if (DeviceCheck.themeMode == ThemeMode.LIGHT) {
            int color = getContext().getResources().getColor(2131034942);
            holder.setBackgroundColor(2131297902, color);
            holder.setTextColorRes(2131297765, 2131034168);

            int resource = 2131165828;
            typeView.setImageResource(resource);
        } else {
            int color = getContext().getResources().getColor(2131034318);
            holder.setBackgroundColor(2131297902, color);
            holder.setTextColorRes(2131297765, 2131034942);

            int resource = 2131165478;
            typeView.setImageResource(resource);
        }
    }

    @Override
    public final void setOnItemChildClick(View view, int checkedId) {
        Intrinsics.checkNotNullParameter(view, "v");

        int clickedId = view.getId();

        int checkBoxId = 2131296594;
        // The checkedId parameter is the adapter position; it indexes getData() and is passed to
        // notifyItemChanged.
        if (this.selectable) {
            boolean isClickedCheck = (view.getId() == checkBoxId);

            if (isClickedCheck) {

                Object item = getData().get(checkedId);

                WebMediaData itemObj = (WebMediaData) item;

                boolean currentChecked = itemObj.isChecked();

                boolean newChecked = !currentChecked;

                itemObj.setChecked(newChecked);
                // Rebinding the row makes convert redraw the check image from the new flag.
                notifyItemChanged(checkedId);
            }
        }

        // Called for every child click, including ones that just toggled the flag.
        super.setOnItemChildClick(view, checkedId);
    }
}
