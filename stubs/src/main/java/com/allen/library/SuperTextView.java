// Stand-in for SuperTextView (com.github.lygttpod:SuperTextView), which no registry serves: only what this app calls.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ixlavia.app.R;

/** A row: left icon and text at the start; right text, icon and an optional switch at the end. */
public class SuperTextView extends RelativeLayout {

    private final ImageView leftIcon;
    private final TextView leftTextView;
    private final LinearLayout rightGroup;
    private final TextView rightTextView;
    private final ImageView rightIcon;
    private SwitchCompat switchView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout leftGroup = group(ALIGN_PARENT_START);
        leftIcon = icon(leftGroup);
        // Text sizes and colours are fixed here: 15sp dark grey on the left, 14sp light grey on
        // the right. The library's SuperTextView takes them from attributes such as sLeftTextColor
        // and sLeftTextSize, which this stub never reads.
        leftTextView = text(leftGroup, 15, 0xFF333333);
        rightGroup = group(ALIGN_PARENT_END);
        rightTextView = text(rightGroup, 14, 0xFF999999);
        rightIcon = icon(rightGroup);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        leftTextView.setText(a.getString(R.styleable.SuperTextView_sLeftTextString));
        rightTextView.setText(a.getString(R.styleable.SuperTextView_sRightTextString));
        setIcon(leftIcon, a.getResourceId(R.styleable.SuperTextView_sLeftIconRes, 0));
        setIcon(rightIcon, a.getResourceId(R.styleable.SuperTextView_sRightIconRes, 0));
        if (a.getInt(R.styleable.SuperTextView_sRightViewType, 0) == 1) switchView();
        a.recycle();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private LinearLayout group(int rule) {
        LinearLayout group = new LinearLayout(getContext());
        group.setGravity(Gravity.CENTER_VERTICAL);
        group.setPadding(dp(15), 0, dp(15), 0);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        lp.addRule(CENTER_VERTICAL);
        addView(group, lp);
        return group;
    }

    private ImageView icon(LinearLayout group) {
        ImageView view = new ImageView(getContext());
        view.setVisibility(GONE);
        view.setPadding(dp(4), 0, dp(4), 0);
        group.addView(view);
        return view;
    }

    private TextView text(LinearLayout group, int sp, int color) {
        TextView view = new TextView(getContext());
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        group.addView(view);
        return view;
    }

    private void setIcon(ImageView view, int resId) {
        if (resId == 0) return;
        view.setImageResource(resId);
        view.setVisibility(VISIBLE);
    }

    private SwitchCompat switchView() {
        if (switchView == null) {
            switchView = new SwitchCompat(getContext());
            rightGroup.addView(switchView);
        }
        return switchView;
    }

    public void setLeftString(CharSequence text) {
        leftTextView.setText(text);
    }

    public void setLeftIcon(int resId) {
        setIcon(leftIcon, resId);
    }

    public String getRightString() {
        return rightTextView.getText().toString();
    }

    public void setRightString(String text) {
        rightTextView.setText(text);
    }

    public void setRightTvClickListener(View.OnClickListener listener) {
        rightTextView.setOnClickListener(listener);
    }

    public void setRightImageViewClickListener(View.OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }

    public void setSwitchIsChecked(boolean checked) {
        switchView().setChecked(checked);
    }

    public void setSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView().setOnCheckedChangeListener(listener);
    }
}
