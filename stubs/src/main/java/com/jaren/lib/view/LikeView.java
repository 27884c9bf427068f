// Stand-in for LikeView (com.jaren:likeview), which no registry serves: only what this app calls.
package com.jaren.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Layout type only: the app never calls it. */
public class LikeView extends View {

    public LikeView(Context context) {
        super(context);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
