package com.ixlavia.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.ixlavia.app.R;
import com.ixlavia.app.util.BadgeLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screens' bottom bar: one box (icon over title, with a badge) per menu item. A tap selects
 * the tab and tells the listener its position and id.
 */
public class LottieBottomNavbar extends LinearLayout {
    private final List<LinearLayout> containerList = new ArrayList<>();
    private List<BottomMenu> menu = new ArrayList<>();
    private IBottomClickListener listener;

    public LottieBottomNavbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void setMenu(List<BottomMenu> menu) {
        this.menu = menu;
        removeAllViews();
        containerList.clear();
        for (int i = 0; i < menu.size(); i++) {
            BottomMenu item = menu.get(i);
            BadgeLinearLayout tab = new BadgeLinearLayout(getContext());
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(item.getIconRes());
            tab.addView(icon, new LayoutParams(SizeUtils.dp2px(24f), SizeUtils.dp2px(24f)));
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setTextSize(11f);
            tab.addView(title);
            final int position = i;
            tab.setOnClickListener(v -> {
                setSelected(position);
                if (listener != null) listener.menuClicked(position, item.getId());
            });
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            containerList.add(tab);
        }
    }

    public void setSelected(int position) {
        int selectedColor = getContext().getResources().getColor(R.color.color_new_blue, null);
        for (int i = 0; i < containerList.size(); i++) {
            LinearLayout tab = containerList.get(i);
            tab.setSelected(i == position);
            ((TextView) tab.getChildAt(1)).setTextColor(i == position ? selectedColor : Color.parseColor("#999999"));
        }
    }

    public void setMenuClickListener(IBottomClickListener listener) {
        this.listener = listener;
    }

    /** Draws the bar above the content, which may reach under it. */
    public void setNavbarPositionTop() {
        bringToFront();
    }

    public void setAppButtonsHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);
    }

    /** The position of the tab with this title, or -1. */
    public int findTabIndexByTitle(String title) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.get(i).getTitle().equals(title)) return i;
        }
        return -1;
    }

    public List<LinearLayout> getContainerList() {
        return containerList;
    }
}
