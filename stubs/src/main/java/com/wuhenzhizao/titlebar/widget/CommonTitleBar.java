// Stand-in for CommonTitleBar (com.wuhenzhizao:titlebar), which no registry serves: only what this app calls.
package com.wuhenzhizao.titlebar.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlavia.app.R;

/** Left, center and right slots; each is a text, an image button, an inflated custom view or nothing (null). */
public class CommonTitleBar extends RelativeLayout {

    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;
    public static final int ACTION_CENTER_TEXT = 9;

    private static final int TYPE_TEXT = 1;
    private static final int TYPE_BUTTON = 2;
    private static final int TYPE_CUSTOM = 3;

    private View leftCustomView;
    private TextView centerTextView;
    private TextView rightTextView;
    private ImageButton rightImageButton;
    private View rightCustomView;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(44));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        int leftType = a.getInt(R.styleable.CommonTitleBar_leftType, 0);
        if (leftType == TYPE_TEXT) {
            addText(a.getString(R.styleable.CommonTitleBar_leftText), 15, ALIGN_PARENT_START, ACTION_LEFT_TEXT);
        } else if (leftType == TYPE_BUTTON) {
            addButton(a.getResourceId(R.styleable.CommonTitleBar_leftImageResource,
                    R.drawable.abc_ic_ab_back_material), ALIGN_PARENT_START, ACTION_LEFT_BUTTON);
        } else if (leftType == TYPE_CUSTOM) {
            leftCustomView = addCustom(a.getResourceId(R.styleable.CommonTitleBar_leftCustomView, 0), ALIGN_PARENT_START);
        }
        // A centerType of 2 adds nothing here, while the library shows its search view for it;
        // search actions never reach the listener.
        int centerType = a.getInt(R.styleable.CommonTitleBar_centerType, 0);
        if (centerType == TYPE_TEXT) {
            centerTextView = addText(a.getString(R.styleable.CommonTitleBar_centerText), 17, CENTER_HORIZONTAL, ACTION_CENTER_TEXT);
            centerTextView.setSingleLine(true);
            centerTextView.setEllipsize(android.text.TextUtils.TruncateAt.END);
            centerTextView.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 3 / 5);
        } else if (centerType == TYPE_CUSTOM) {
            addCustom(a.getResourceId(R.styleable.CommonTitleBar_centerCustomView, 0), CENTER_HORIZONTAL);
        }
        int rightType = a.getInt(R.styleable.CommonTitleBar_rightType, 0);
        if (rightType == TYPE_TEXT) {
            rightTextView = addText(a.getString(R.styleable.CommonTitleBar_rightText), 15, ALIGN_PARENT_END, ACTION_RIGHT_TEXT);
        } else if (rightType == TYPE_BUTTON) {
            rightImageButton = addButton(a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0),
                    ALIGN_PARENT_END, ACTION_RIGHT_BUTTON);
        } else if (rightType == TYPE_CUSTOM) {
            rightCustomView = addCustom(a.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0), ALIGN_PARENT_END);
        }
        a.recycle();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private LayoutParams params(int rule) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        lp.addRule(CENTER_VERTICAL);
        return lp;
    }

    private TextView addText(CharSequence text, int sp, int rule, int action) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        // Colour and size are fixed here; the library reads them from attributes such as
        // leftTextColor, centerTextSize and rightTextColor, which this stub never looks up.
        view.setTextColor(0xFF333333);
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setOnClickListener(v -> onAction(v, action));
        addView(view, params(rule));
        return view;
    }

    private ImageButton addButton(int resId, int rule, int action) {
        ImageButton view = new ImageButton(getContext());
        if (resId != 0) view.setImageResource(resId);
        view.setBackground(null);
        view.setPadding(dp(12), dp(10), dp(12), dp(10));
        view.setOnClickListener(v -> onAction(v, action));
        addView(view, params(rule));
        return view;
    }

    private View addCustom(int layoutId, int rule) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(view, params(rule));
        return view;
    }

    private void onAction(View v, int action) {
        if (listener != null) listener.onClicked(v, action, null);
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    /** The bar has no status-bar filler here, so the colour goes to the window's status bar. */
    public void setStatusBarColor(int color) {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (c instanceof Activity) ((Activity) c).getWindow().setStatusBarColor(color);
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    public View getLeftCustomView() {
        return leftCustomView;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
