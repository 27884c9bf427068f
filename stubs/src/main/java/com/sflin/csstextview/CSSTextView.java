// Stand-in for CSSTextView (com.sflin:csstextview), which no registry serves: only what this app calls.
package com.sflin.csstextview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view that colours (and optionally makes clickable) the first occurrence of a phrase of its text. */
public class CSSTextView extends AppCompatTextView {

    public CSSTextView(Context context) {
        super(context);
    }

    public CSSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CSSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CSSTextView setTextArrColor(String text, int color) {
        return span(text, new ForegroundColorSpan(color));
    }

    public CSSTextView setTextArrColor(String text, int color, OnClickSpan onClickSpan) {
        setMovementMethod(LinkMovementMethod.getInstance());
        return span(text, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClickSpan.onClick(text);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
            }
        });
    }

    private CSSTextView span(String text, Object span) {
        int start = getText().toString().indexOf(text);
        if (start < 0) return this;
        SpannableString styled = new SpannableString(getText());
        styled.setSpan(span, start, start + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(styled, BufferType.SPANNABLE);
        return this;
    }

    public interface OnClickSpan {
        void onClick(String text);
    }
}
