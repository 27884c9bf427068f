// Stand-in for XPopup's BubbleAttachPopupView (com.lxj:xpopup), which no registry serves: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

/** An attach popup whose content sits on a rounded bubble background (no arrow). */
public class BubbleAttachPopupView extends AttachPopupView {
    private final GradientDrawable bubble = new GradientDrawable();

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubble.setColor(Color.WHITE);
        bubble.setCornerRadius(6 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected View createImplView() {
        View content = super.createImplView();
        FrameLayout container = new FrameLayout(getContext());
        container.setBackground(bubble);
        container.addView(content);
        container.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return container;
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.setColor(color);
        return this;
    }
}
