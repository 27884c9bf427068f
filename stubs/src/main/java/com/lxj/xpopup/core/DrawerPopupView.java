// Stand-in for XPopup's DrawerPopupView (com.lxj:xpopup), which no registry serves: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.enums.PopupPosition;

/** A drawer along the full height of the screen, at the right edge when popupPosition is Right, else the left. */
public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected View createImplView() {
        View view = super.createImplView();
        view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        return view;
    }

    @Override
    protected int getImplGravity() {
        return popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
    }
}
