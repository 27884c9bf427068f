// Stand-in for XPopup's AttachPopupView (com.lxj:xpopup), which no registry serves: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** Placed next to popupInfo.atView: below it (above when there is no room), or on the side asked for. */
public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getImplView();
        View anchor = popupInfo.atView;
        if (content == null || anchor == null) {
            return;
        }
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(self);
        anchor.getLocationOnScreen(at);
        int ax = at[0] - self[0];
        int ay = at[1] - self[1];
        int w = content.getMeasuredWidth();
        int h = content.getMeasuredHeight();
        int x = ax;
        int y;
        PopupPosition position = popupInfo.popupPosition;
        if (position == PopupPosition.Left) {
            x = ax - w;
            y = ay;
        } else if (position == PopupPosition.Right) {
            x = ax + anchor.getWidth();
            y = ay;
        } else if (position == PopupPosition.Top) {
            y = ay - h;
        } else if (position == PopupPosition.Bottom || ay + anchor.getHeight() + h <= getHeight()) {
            y = ay + anchor.getHeight();
        } else {
            y = ay - h;
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, Math.min(y, getHeight() - h));
        content.layout(x, y, x + w, y + h);
    }
}
