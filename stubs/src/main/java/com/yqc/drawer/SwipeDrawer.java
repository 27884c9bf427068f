// Stand-in for SwipeDrawer (com.yqc.drawer), which no registry serves: only what this app calls.
package com.yqc.drawer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Child 0 is the main view; child 1 is the bottom drawer, which slides up over it when opened. */
public class SwipeDrawer extends FrameLayout {

    public static final int DIRECTION_BOTTOM = 4;
    public static final int STATE_OPEN = 1;
    public static final int STATE_CLOSE = 2;
    public static final int STATE_PROGRESS = 3;

    private OnDrawerChange onDrawerChange;
    private float progress;
    private ValueAnimator animator;

    public SwipeDrawer(Context context) {
        super(context);
    }

    public SwipeDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place();
    }

    private void place() {
        View drawer = getChildCount() > 1 ? getChildAt(1) : null;
        if (drawer != null) drawer.setTranslationY((1 - progress) * getHeight());
    }

    public void setOnDrawerChange(OnDrawerChange listener) {
        onDrawerChange = listener;
    }

    /** Opens the drawer of that direction (only the bottom one exists) or closes it when open. */
    public void toggleDrawer(int direction) {
        if (direction == DIRECTION_BOTTOM) slideTo(progress < 1 ? 1 : 0);
    }

    public void closeDrawer() {
        if (progress > 0) slideTo(0);
    }

    private void slideTo(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(progress, target).setDuration(200);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            place();
            if (progress != target && onDrawerChange != null) onDrawerChange.onChange(this, STATE_PROGRESS, progress);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (progress == target && onDrawerChange != null) {
                    onDrawerChange.onChange(SwipeDrawer.this, target == 1 ? STATE_OPEN : STATE_CLOSE, target);
                }
            }
        });
        animator.start();
    }
}
