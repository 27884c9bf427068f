// Stand-in for XPopup's FullScreenPopupView (com.lxj:xpopup), which no registry serves: only what this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) {
        super(context);
    }

    @Override
    protected View createImplView() {
        View content = super.createImplView();
        content.getLayoutParams().width = LayoutParams.MATCH_PARENT;
        content.getLayoutParams().height = LayoutParams.MATCH_PARENT;
        return content;
    }
}
