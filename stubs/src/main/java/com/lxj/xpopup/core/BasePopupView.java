// Stand-in for XPopup's BasePopupView (com.lxj:xpopup), which no registry serves: only what this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A full-screen layer holding the popup's content: in view mode it is added over the activity's
 * content, otherwise it fills a transparent full-screen Dialog. onCreate runs once after the first
 * attach (again after a destroy-on-dismiss).
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private View implView;
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> onClickOutside());
    }

    protected int getInnerLayoutId() {
        return getImplLayoutId();
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    /** Runs each time the popup has been shown. */
    protected void onShow() {
    }

    /** Runs each time the popup is dismissed, before it leaves its host. */
    protected void onDismiss() {
    }

    /** The content view; FrameLayout.LayoutParams from the layout root. */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, false);
    }

    /** Gravity of the content inside the full-screen layer, or -1 to keep the layout's own. */
    protected int getImplGravity() {
        return -1;
    }

    protected View getImplView() {
        return implView;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * Unlike XPopup, which plays a show animation and calls onShow and the callback's onShow only
     * once it ends, this stub adds the popup at once with no animation, and runs onCreate,
     * beforeShow, onShow and the callbacks before show() returns.
     */
    public BasePopupView show() {
        Activity activity = getActivity();
        if (showing || activity == null || activity.isFinishing()) {
            return this;
        }
        boolean first = !created;
        if (first) {
            implView = createImplView();
            implView.setClickable(true);
            if (getImplGravity() != -1) {
                ((LayoutParams) implView.getLayoutParams()).gravity = getImplGravity();
            }
            addView(implView);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        if (popupInfo.isViewMode) {
            ViewGroup host = activity.findViewById(android.R.id.content);
            host.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && onBackKey(event));
            dialog.setContentView(this);
            if (popupInfo.isMoveUpToKeyboard) {
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            dialog.show();
        }
        requestFocus();
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (first) {
            created = true;
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (callback != null) {
            callback.beforeShow(this);
        }
        showing = true;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    /**
     * Unlike XPopup, which animates the popup out and calls onDismiss and the callback's onDismiss
     * after that animation ends, this stub removes the popup at once and runs every dismiss step
     * before dismiss() returns.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        showing = false;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
        if (callback != null) {
            callback.onDismiss(this);
        }
    }

    private void destroy() {
        Activity activity = getActivity();
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : fm.getFragments()) {
                if (fragment.getView() != null && isInside(fragment.getView())) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        lifecycle = new LifecycleRegistry(this);
        removeAllViews();
        implView = null;
        created = false;
    }

    private boolean isInside(View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == this) {
                return true;
            }
        }
        return false;
    }

    private void onClickOutside() {
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onClickOutside(this);
        }
        if (popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return onBackKey(event);
        }
        return super.dispatchKeyEvent(event);
    }

    private boolean onBackKey(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed
                && (popupInfo.xPopupCallback == null || !popupInfo.xPopupCallback.onBackPressed(this))) {
            dismiss();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (implView == null) {
            return;
        }
        MarginLayoutParams lp = (MarginLayoutParams) implView.getLayoutParams();
        int width = limitSpec(getMeasuredWidth(), getPopupWidth(), getMaxWidth(), lp.leftMargin + lp.rightMargin, lp.width);
        int height = limitSpec(getMeasuredHeight(), getPopupHeight(), getMaxHeight(), lp.topMargin + lp.bottomMargin, lp.height);
        implView.measure(width, height);
    }

    private static int limitSpec(int size, int exact, int max, int margins, int childDimension) {
        if (exact > 0) {
            return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        }
        int limit = max > 0 ? Math.min(size, max) : size;
        int spec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(limit, MeasureSpec.EXACTLY), margins, childDimension);
        if (MeasureSpec.getSize(spec) > limit) {
            spec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.getMode(spec));
        }
        return spec;
    }
}
