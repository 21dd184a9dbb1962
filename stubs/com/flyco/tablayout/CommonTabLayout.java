// Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout, not served by any
// registry): a row of tabs, each an icon (selected or unselected) with an optional title, one of
// them current; tapping a tab makes it current and tells the listener.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        this.tabEntities.clear();
        this.tabEntities.addAll(tabEntities);
        removeAllViews();
        for (int i = 0; i < this.tabEntities.size(); i++) {
            CustomTabEntity entity = this.tabEntities.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon);
            String title = entity.getTabTitle();
            // A tab with a null or empty title gets no text view in this stub. The library's
            // CommonTabLayout gives every tab a title view.
            if (title != null && !title.isEmpty()) {
                TextView text = new TextView(getContext());
                text.setText(title);
                tab.addView(text);
            }
            final int position = i;
            tab.setOnClickListener(v -> {
                if (currentTab != position) {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentTab >= this.tabEntities.size()) {
            currentTab = 0;
        }
        updateTabs();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only the icons and the selected state change in this stub. The library's CommonTabLayout
     * also recolors the titles and moves a drawn indicator, and this stub draws no indicator.
     */
    private void updateTabs() {
        for (int i = 0; i < getChildCount() && i < tabEntities.size(); i++) {
            View tab = getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            ImageView icon = (ImageView) ((LinearLayout) tab).getChildAt(0);
            CustomTabEntity entity = tabEntities.get(i);
            icon.setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
        }
    }
}
