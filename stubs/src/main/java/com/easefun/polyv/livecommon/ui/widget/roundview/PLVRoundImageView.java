// Stand-in for PLVRoundImageView (Polyv live SDK), which no registry serves: only what this app calls.
package com.easefun.polyv.livecommon.ui.widget.roundview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Layout type only: an image view. */
public class PLVRoundImageView extends AppCompatImageView {

    public PLVRoundImageView(Context context) {
        super(context);
    }

    public PLVRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
