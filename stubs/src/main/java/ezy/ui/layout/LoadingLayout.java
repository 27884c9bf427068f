// Stand-in for LoadingLayout (com.github.czy1121:loadinglayout), which no registry serves: only what this app calls.
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Its XML children are the content; loading, empty and error are a centred spinner, message and retry button over them. */
public class LoadingLayout extends FrameLayout {

    private final LinearLayout state;
    private final ProgressBar progress;
    private final TextView message;
    private final Button retry;
    private CharSequence emptyText = "暂无数据";
    private CharSequence errorText = "加载失败";

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        state = new LinearLayout(context);
        state.setOrientation(LinearLayout.VERTICAL);
        state.setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        message = new TextView(context);
        message.setTextColor(0xFF999999);
        message.setGravity(Gravity.CENTER);
        retry = new Button(context);
        retry.setText("点我重试");
        state.addView(progress);
        state.addView(message);
        state.addView(retry);
        state.setVisibility(GONE);
    }

    private void show(boolean content, boolean loading, CharSequence text, boolean canRetry) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != state) child.setVisibility(content ? VISIBLE : GONE);
        }
        if (state.getParent() == null) addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        state.setVisibility(content ? GONE : VISIBLE);
        progress.setVisibility(loading ? VISIBLE : GONE);
        message.setText(text);
        message.setVisibility(text == null ? GONE : VISIBLE);
        retry.setVisibility(canRetry && retry.hasOnClickListeners() ? VISIBLE : GONE);
    }

    public void showContent() {
        show(true, false, null, false);
    }

    public void showLoading() {
        show(false, true, null, false);
    }

    public void showEmpty() {
        show(false, false, emptyText, false);
    }

    public void showError() {
        show(false, false, errorText, true);
    }

    public void setErrorText(CharSequence text) {
        errorText = text;
    }

    public void setRetryText(CharSequence text) {
        retry.setText(text);
    }

    public void setRetryListener(View.OnClickListener listener) {
        retry.setOnClickListener(listener);
    }
}
